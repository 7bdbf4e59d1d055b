/*
 * Handles the "share" bridge call (分享) by parsing the payload into a ShareBean and showing a
 * ShareDialog on the current activity. The callback gets "success" only from the dialog's lambda.
 * With no activity, no payload or no bean, nothing is shown and no reply is sent.
 */
package com.brivinix.app.common.jsbridges

import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.brivinix.app.common.bean.ShareBean
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.widget.webview.jsbridges.BaseBridgeHandler
import com.brivinix.app.framework.widget.webview.jsbridges.WVJBWebView
import share.ShareDialog

/**
 * 分享
 */
class ShareHandler : BaseBridgeHandler() {

    override val functionName: String
        get() = "share"

    override fun handler(data: String?, callback: WVJBWebView.WVJBResponseCallback<String>?) {
        AppContextHolder.currentActivityRef()?.get()?.let { activity ->
            data?.let { dataJson ->
                val shareBean = MoshiUtils.fromJson<ShareBean>(dataJson)
                if (shareBean != null) {
                    // Needs the current activity to be an AppCompatActivity, since the cast throws
                    // otherwise.
                    ShareDialog.newInstance(shareBean, {
                        callback?.onResult("success")
                    }).show((activity as AppCompatActivity).supportFragmentManager, "ShareDialog")
                }
            }
        }
    }

}
