package com.brivinix.app.cart.business.order.ui.activity

import android.content.Intent
import android.widget.TextView
import com.brivinix.app.AppApplication
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import config.CloudAppConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2
import stubs.server.StandInServer

/** F5: after paying, the pay-success screen goes on to the order paid, or to the order list when the cart became several orders; its bar asks a user without an e-mail to bind one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class PaySuccessActivityTest {

    @Before
    fun setUp() = Router2.init(RuntimeEnvironment.getApplication())

    /** The screen as checkout opens it, after tapping its order button. */
    private fun orderButtonOpens(severalOrders: Boolean): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity::class.java)
            .putExtra("extra_id", "O42").putExtra("extra_boolean", severalOrders)
        val activity = Robolectric.buildActivity(PaySuccessActivity::class.java, intent).setup().get()
        tap(activity.binding.orderDetail)
        assertTrue(activity.isFinishing)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun oneOrderOpensItsDetail() {
        val next = orderButtonOpens(severalOrders = false)
        assertEquals(OrderDetailActivity::class.java.name, next.component?.className)
        assertEquals("O42", next.getStringExtra("extra_id"))
    }

    @Test
    fun severalOrdersOpenTheOrderList() {
        assertEquals("com.brivinix.app.account.ui.order.MyOrderActivity", orderButtonOpens(severalOrders = true).component?.className)
    }

    /** On the app's own Application, which hands the notices their API at start. */
    @Test
    @Config(application = AppApplication::class)
    fun aUserWithoutAnEmailIsAskedToBindOne() {
        StandInServer.shared()
        deviceOnline()
        StandInUser("1+4165550177") // signed up with a phone
        CloudAppConfigManager.fetchConfig() // as the launch screen does
        val activity = Robolectric.buildActivity(PaySuccessActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity::class.java)).setup().get()
        val tip = activity.binding.tip.findViewById<TextView>(com.brivinix.app.common.R.id.coin_tip)
        StandInUser.await("the shop's notice") { tip.text.toString().takeIf { it == "Bind your email to hear when your order ships" } }
    }
}
