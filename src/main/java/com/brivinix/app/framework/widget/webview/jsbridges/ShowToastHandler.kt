/*
 * Shows a native toast for the web page's showToast call by parsing data as JSON into Action and
 * displaying its content. Null data does nothing, and no reply is sent through the callback. Any
 * exception is logged instead of thrown.
 */
package com.brivinix.app.framework.widget.webview.jsbridges

import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import logging.Logger

/**
 * <pre>
 *     desc   : 显示Natvie Toast
 * </pre>
 */
class ShowToastHandler : BaseBridgeHandler() {

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            val action = data?.let {
                MoshiUtils.fromJson<Action>(it)
            }
            action?.apply {
                content?.let { ToastUtils.showToast(it) }
            }
        } catch (e: Exception) {
            Logger.error(e, "ShowToastHandler invoke error")
        }
    }

    override val functionName: String
        get() = "showToast"

    data class Action(val content: String)
}
