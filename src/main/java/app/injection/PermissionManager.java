/*
 * Asks the user to turn on notifications for the app through a custom dialog and reports when they
 * are on. showPermissionDialog stores the success callback and shows the dialog. Its settings
 * button opens the system settings and registers this object as a lifecycle observer of the
 * activity. On the next ON_RESUME with notifications enabled, it runs the callback and dismisses
 * the dialog. The dialog's dismiss listener then unregisters the observer.
 */
package app.injection;

import androidx.core.app.NotificationManagerCompat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.DialogRequestNotifyPermissionBinding;

import com.brivinix.app.framework.widget.dialog.CommonDialog;

import javax.inject.Inject;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.framework.extension.KotlinExtendUtils;

@SourceDebugExtension({"SMAP\nPermissionManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionManager.kt\ncom/brivinix/app/common/manager/PermissionManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 KotlinExtendUtils.kt\ncom/brivinix/app/framework/extension/KotlinExtendUtils\n*L\n1#1,88:1\n1#2:89\n47#3,12:90\n47#3,12:102\n*S KotlinDebug\n*F\n+ 1 PermissionManager.kt\ncom/brivinix/app/common/manager/PermissionManager\n*L\n60#1:90,12\n63#1:102,12\n*E\n"})
public final class PermissionManager implements LifecycleEventObserver {
   @NotNull
   public final ComponentActivity activity;
   @Nullable
   public CommonDialog dialog;
   @Nullable
   public Function0<Unit> permissionSuccess;

   @Inject
   public PermissionManager(@NotNull Activity myActivity) {
      // The cast throws ClassCastException unless the injected Activity is a ComponentActivity,
      // which supplies the lifecycle used by the observer.
      this.activity = (ComponentActivity)myActivity;
   }

   @NotNull
   public final ComponentActivity getActivity() {
      return this.activity;
   }

   public final boolean isNotificationEnabled() {
      // Reads the current setting on every call; nothing is cached.
      return NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
   }

   public final void openNotificationSettings() {
      Intent intent = new Intent();

      try {
         // On API 26 and above the package name goes in the standard app-package extra. The older
         // branch passes the package name and uid as plain extras. Both branches use the same
         // action string.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
         } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", this.activity.getPackageName());
            intent.putExtra("app_uid", this.activity.getApplicationInfo().uid);
         }

         this.activity.startActivity(intent);
      } catch (Exception e) {
         // Any failure to start the screen is printed and swallowed, so callers get no signal that
         // nothing opened.
         e.printStackTrace();
      }

   }

   public final void showPermissionDialog(@Nullable String exitDesc, @NotNull Function0<Unit> permissionSuccess) {
      // Stored before the dialog exists so onStateChanged can run it later; a new call replaces
      // any earlier callback.
      this.permissionSuccess = permissionSuccess;
      DialogRequestNotifyPermissionBinding binding = DialogRequestNotifyPermissionBinding.inflate(LayoutInflater.from(this.activity));
      CommonDialog.Builder builder = new CommonDialog.Builder(this.activity);
      builder.setCustomView(binding.getRoot());
      CommonDialog dialog = builder.build();
      // A null exitDesc keeps the text that the layout already has.
      if (exitDesc != null) {
         binding.exitDesc.setText(exitDesc);
      }

      View btnCloseDialog = binding.btnCloseDialog;
      btnCloseDialog.setOnClickListener(new PermissionDialogCloseListener(btnCloseDialog, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, dialog));
      View btnOpenNotifySetting = binding.btnOpenNotifySetting;
      btnOpenNotifySetting.setOnClickListener(new PermissionDialogOpenSettingsListener(btnOpenNotifySetting, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, this));
      // Dismissal by the close button or by onStateChanged unregisters this observer. A later
      // resume then no longer triggers the callback.
      dialog.setOnDismissListener(it -> onDialogDismissed(this, it));
      // Kept so onStateChanged can dismiss it; a second showPermissionDialog call overwrites the
      // reference to the first dialog.
      this.dialog = dialog;
      dialog.show();
   }

   public static void showPermissionDialog$default(PermissionManager manager, String exitDesc, Function0 permissionSuccess, int mask, Object ignored) {
      // Bit 1 of mask marks exitDesc as omitted, so it becomes null; permissionSuccess has no
      // default and is passed through as given.
      if ((mask & 1) != 0) {
         exitDesc = null;
      }

      manager.showPermissionDialog(exitDesc, permissionSuccess);
   }

   public static final void onDialogDismissed(PermissionManager manager, DialogInterface dialogInterface) {
      manager.activity.getLifecycle().removeObserver(manager);
   }

   @Override
   public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
      switch (event) {
      case ON_RESUME:
         // Only ON_RESUME is handled. If notifications are still off, nothing happens and the
         // dialog stays open for another try.
         if (this.isNotificationEnabled()) {
            Function0<Unit> success = this.permissionSuccess;
            if (success != null) {
               success.invoke();
            }

            CommonDialog currentDialog = this.dialog;
            if (currentDialog != null) {
               currentDialog.dismiss();
            }
         }
         break;
      default:
         break;
      }
   }
}
