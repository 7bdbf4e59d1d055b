/*
 * Receives WeChat Pay results. onCreate creates an API object and passes the launching intent to
 * it, and it calls back onReq or onResp on this activity; onResp logs the result, posts it on the
 * event bus and closes the screen.
 */
package com.brivinix.app.mall.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logging.Logger
import bus.BusEvent
import bus.EventBus

/**
 * 微信支付结果回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.registerApp("YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Logger.log(" wx pay request: $req")
        when (req?.type) {

        }
    }

    override fun onResp(resp: BaseResp?) {
        Logger.log(" wx pay response: ${resp?.errCode} msg: ${resp?.errStr}")
        //code callback
        EventBus.post(BusEvent(5, WXPayResult(resp?.errCode ?: 0, resp?.errStr ?: "")))
        // The activity closes only after the result has been posted, so the result is sent before
        // it goes away.
        finish()
    }
}
