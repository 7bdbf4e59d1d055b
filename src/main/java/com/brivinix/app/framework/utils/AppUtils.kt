/*
 * Helpers that act on the system for the app. They copy text to the clipboard with an optional
 * toast, open settings screens, read the version name and check whether another package can be
 * launched. The settings helpers fall back along a chain: notification settings to the permission
 * page below Android 8.0, and the permission page to the general settings screen. Three of the
 * four settings launchers catch and print exceptions instead of throwing.
 */
package com.brivinix.app.framework.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import appcontext.AppContextHolder
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.toast.ToastUtils

object AppUtils {

    //复制到剪切板，showToast 为 false 时不显示复制成功
    fun copyToClipboard(
        context: Context,
        content: String,
        showToast: Boolean = true,
        toastMessage: String? = null
    ) {
        // Returns silently when the service is not a ClipboardManager, so nothing is copied and no
        // toast shows.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val clip = ClipData.newPlainText("key_address", content)
        clipboard.setPrimaryClip(clip)
        if (showToast) {
            // A custom message replaces the default copy_success text, and neither is shown when
            // showToast is false.
            if (toastMessage != null)
                ToastUtils.showToast(toastMessage)
            else
                ToastUtils.showToast(R.string.copy_success)
        }
    }

    /**
     * 跳转到APP权限设置页
     */
    fun forwardAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with the app's own package name targets this app's details screen.
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 跳转到APP通知设置页
     */
    fun forwardNotificationSetting(context: Context) {
        // 8.0及以上可以跳转到应用内通知设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            context.startActivity(intent)

        } else {
            // 其他版本跳转到应用权限设置页
            forwardPermissionSetting(context)
        }
    }


    /**
     * 跳转到应用权限设置页。没有则转到系统设置页
     */
    fun forwardPermissionSetting(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The general settings screen is opened only when the app details page fails to open.
            forwardSystemSettings(context)
        }
    }

    /**
     * 跳转到系统设置页
     */
    fun forwardSystemSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "unknown" when the package lookup throws. versionName itself can still come back
     * null, hence the nullable return.
     */
    fun getVersionName(): String? {
        return try {
            val packageManager = AppContextHolder.context.packageManager
            val packageInfo = packageManager.getPackageInfo(AppContextHolder.context.packageName, 0)
            packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            "unknown"
        }
    }

    fun Context.isInstallPackage(packageName: String): Boolean {
        val packageManager: PackageManager? = this.packageManager
        // A package counts as installed only if it exposes a launch intent, so installed apps
        // without a launcher entry return false.
        return packageManager?.getLaunchIntentForPackage(packageName) != null
    }
}
