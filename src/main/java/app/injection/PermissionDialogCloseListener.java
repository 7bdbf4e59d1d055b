/*
 * Handles clicks on the permission dialog's close button and dismisses the dialog. A click counts
 * only if more than intervalMillis has passed since the last accepted click on the same view. The
 * last-click time is kept per view through KotlinExtendUtils.
 */
package app.injection;

import android.view.View;
import android.widget.TextView;

import com.brivinix.app.framework.widget.dialog.CommonDialog;

import app.framework.extension.KotlinExtendUtils;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nKotlinExtendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils$setOnSingleClickListener$1\n+ 2 PermissionManager.kt\ncom/brivinix/app/common/manager/PermissionManager\n*L\n1#1,323:1\n61#2,2:324\n*E\n"})
public final class PermissionDialogCloseListener implements View.OnClickListener {
   public final View targetView;
   public final long intervalMillis;
   public final CommonDialog dialog;

   public PermissionDialogCloseListener(View targetView, long intervalMillis, CommonDialog dialog) {
      this.targetView = targetView;
      this.intervalMillis = intervalMillis;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      long currentTimeMillis = System.currentTimeMillis();
      KotlinExtendUtils extendUtils = KotlinExtendUtils.INSTANCE;
      // Ignores clicks that come faster than the interval.
      if (currentTimeMillis - extendUtils.getLastClickTime(targetView) > intervalMillis) {
         // The time is recorded before acting. With an interval of 500, a second tap 1 ms later
         // sees a gap of 1 and is ignored.
         extendUtils.setLastClickTime(targetView, currentTimeMillis);
         TextView textView = (TextView) targetView;
         // Dismissing fires the listener set in PermissionManager.showPermissionDialog, which
         // removes the manager's lifecycle observer.
         dialog.dismiss();
      }
   }
}
