/*
 * Handles the "notification" web bridge call (通知权限相关): it parses the JSON payload into an Action
 * and, by its op, checks notification permission, opens the settings, or shows a permission
 * dialog. The check and dialog ops reply with a JSON enabled flag. A PermissionManager is built
 * from the current activity on the first call that finds one, then reused.
 */
package com.brivinix.app.common.jsbridges

import appcontext.AppContextHolder
import com.brivinix.app.common.R
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import logging.Logger
import app.injection.PermissionManager

/**
 * 通知权限相关
 */
class NotificationHandler : BaseBridgeHandler() {
    /**
     * Only the dialog op reads content; a null content falls back to a string resource.
     */
    data class Action(val op: String, val content: String? = null) {
        companion object {
            const val OP_CHECK = "0"
            const val OP_SETTINGS = "1"
            const val OP_SETTINGS_WITH_DIALOG = "2"
        }
    }

    data class NotificationEnableState(val enabled: Boolean)


    /**
     * Stays null while no activity is available, so the check ops reply false and the others do
     * nothing.
     */
    private var permissionManager: PermissionManager? = null

    override val functionName: String
        get() = "notification"

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            if (permissionManager == null) {
                permissionManager = AppContextHolder.currentActivityRef()?.get()?.let {
                    PermissionManager(it)
                }
            }
            Logger.debug("NotificationHandler data=$data")
            val action = data?.let { jsonString ->
                MoshiUtils.fromJson<Action>(jsonString)
            }
            // A null payload or any op other than the three codes matches no branch, so the
            // callback never fires.
            when (action?.op) {
                Action.OP_CHECK -> {
                    // With no manager the reply is still sent, as false.
                    val enabled = permissionManager?.isNotificationEnabled() ?: false
                    callback?.onResult(MoshiUtils.toJson(NotificationEnableState(enabled)))
                }

                Action.OP_SETTINGS -> {
                    permissionManager?.openNotificationSettings()
                }

                Action.OP_SETTINGS_WITH_DIALOG -> {
                    val content = action.content ?: AppContextHolder.currentActivityRef()?.get()?.getString(R.string.common_notify_sku_content)
                    // The reply goes out from the lambda given to the dialog, so the permission is
                    // read again at that point, not before the dialog shows.
                    permissionManager?.showPermissionDialog(content, {
                        val enabled = permissionManager?.isNotificationEnabled() ?: false
                        callback?.onResult(MoshiUtils.toJson(NotificationEnableState(enabled)))
                    })
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed; no reply is sent.
            Logger.error(e, "NotificationHandler invoke error")
        }

    }

}
