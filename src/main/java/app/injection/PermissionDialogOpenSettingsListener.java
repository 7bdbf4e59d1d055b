/*
 * Handles clicks on the permission dialog's settings button, with the same per-view throttle as
 * the close button. An accepted click opens the system notification settings for the app. It then
 * registers the PermissionManager as an observer of the activity lifecycle, so the manager can
 * react when the user comes back.
 */
package app.injection;

import android.view.View;
import android.widget.TextView;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PermissionManager.kt\ncom/brivinix/app/common/manager/PermissionManager\n*L\n1#1,323:1\n64#2,3:324\n*E\n"})
public final class PermissionDialogOpenSettingsListener implements View.OnClickListener {
   public final View targetView;
   public final long intervalMillis;
   public final PermissionManager manager;

   public PermissionDialogOpenSettingsListener(View targetView, long intervalMillis, PermissionManager manager) {
      this.targetView = targetView;
      this.intervalMillis = intervalMillis;
      this.manager = manager;
   }

   @Override
   public final void onClick(View view) {
      long currentTimeMillis = System.currentTimeMillis();
      KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
      // Ignores clicks that come faster than the interval.
      if (currentTimeMillis - extendUtils.getLastClickTime(targetView) > intervalMillis) {
         extendUtils.setLastClickTime(targetView, currentTimeMillis);
         TextView textView = (TextView) targetView;
         // openNotificationSettings catches and prints any failure to start the settings screen.
         // The observer is therefore added even when no settings screen opened.
         manager.openNotificationSettings();
         // Observes ON_RESUME to detect when the user returns from the settings screen.
         manager.getActivity().getLifecycle().addObserver(manager);
      }
   }
}
