/*
 * Handles "shareText" (分享文本) by reading the "content" key of a JSON object payload and passing it,
 * with the current activity, to ShareUtils.shareText. It never replies through the callback.
 */
package com.brivinix.app.common.jsbridges

import appcontext.AppContextHolder
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.utils.ShareUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView

/**
 * 分享文本
 */
class ShareTextHandler : BaseBridgeHandler() {
    override val functionName: String
        get() = "shareText"

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        AppContextHolder.currentActivityRef()?.get()?.let { activity ->
            data?.let { dataJson ->
                val content = MoshiUtils.fromJson<Map<String, String>>(dataJson)?.get("content")
                // A missing key or an empty value skips sharing without notice.
                if (!content.isNullOrEmpty()) {
                    ShareUtils.shareText(activity, content)
                }
            }
        }
    }

}
