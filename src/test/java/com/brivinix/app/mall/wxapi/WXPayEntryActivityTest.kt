package com.brivinix.app.mall.wxapi

import android.content.Intent
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.framework.app.BaseApp
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** F4: WeChat hands its pay answer to the app's declared entry screen, which passes it on as the pay result and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class WXPayEntryActivityTest {

    class PayResults {
        val received = mutableListOf<BusEvent<*>>()

        @Subscribe
        fun onPayResult(event: BusEvent<WXPayResult?>) {
            received += event
        }
    }

    @Test
    fun weChatsAnswerIsPassedOnAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, WXPayEntryActivity::class.java.name)
        // WeChat starts the screen from its own app, so it is declared and open to other apps.
        assertTrue(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.exported)

        val results = PayResults().also { EventBus.register(it) }
        // onCreate hands the intent to WeChat's SDK.
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create().get()
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        EventBus.unregister(results)

        val event = results.received.single()
        assertEquals(5, event.code)
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, (event.data as WXPayResult).getStatusCode())
        assertTrue(activity.isFinishing)
    }
}
