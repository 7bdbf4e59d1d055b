/*
 * Answers the web page's doLogin call by opening the native login screen and replying later
 * through a saved callback. The handler registers itself on the event bus as it is built. The
 * handler method stores the callback before navigating. onReceiveEvent runs on the main thread and
 * sends {"success": true} or {"success": false} for each code 3 event.
 */
package com.brivinix.app.framework.widget.webview.jsbridges

import bus.BusEvent
import bus.EventBus
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import router.Router2

/**
 * <pre>
 *     desc   : 登陆
 * </pre>
 */
class DoLoginHandler : BaseBridgeHandler() {
    /**
     * Replaced on each handler call and not cleared after a reply, so every later code 3 event
     * also reaches it.
     */
    private var wvjbResponseCallback: WVJBWebView.WVJBResponseCallback<String>? = null

    init {
        EventBus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <K> onReceiveEvent(event: BusEvent<K>) {
        // 3: login result event, data is the success flag
        if (event.code == 3) {
            Logger.info("EVENT_LOGIN_LOGIN_MSG data=${event.data}")
            val json = JSONObject()
            if (event.data as Boolean) {
                json.put("success", true)
            } else {
                json.put("success", false)
            }
            wvjbResponseCallback?.onResult(json.toString())
        }
    }

    override fun handler(data: String?, wvjbResponseCallback: WVJBWebView.WVJBResponseCallback<String>?) {
        try {
            // Stored before navigation so the reply path is ready when the login result event
            // arrives.
            this.wvjbResponseCallback = wvjbResponseCallback
            Router2.build("/user/login").navigate()
        } catch (e: Exception) {
            Logger.error(e, "DoLoginHandler invoke error")
        }
    }

    override val functionName: String
        get() = "doLogin"
}
