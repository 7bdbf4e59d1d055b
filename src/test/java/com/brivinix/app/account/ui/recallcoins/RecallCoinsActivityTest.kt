package com.brivinix.app.account.ui.recallcoins

import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser
import java.math.BigDecimal
import java.text.NumberFormat
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import stubs.server.StandInServer

/** Recall coins (J3): the screen shows the user's coin balance and the products that earn coins, both from the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class RecallCoinsActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun StandInUser.get(path: String): JSONObject {
        val request = Request.Builder().url(server.baseUrl().trimEnd('/') + path).header("token", token!!).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    @Test
    fun showsTheBalanceAndTheEarnProducts() {
        val user = StandInUser("recall-coins-screen@example.com")
        val controller = Robolectric.buildActivity(RecallCoinsActivity::class.java).setup()
        val activity = controller.get()

        val balance = user.get("/third-pay-service/echoooCoin/info").getString("balance")
        val shown = StandInUser.await("the balance") {
            activity.binding.layoutBalance.balanceView.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(NumberFormat.getInstance().format(BigDecimal(balance)), shown)

        // The earn list is the shop's recommendation, first page first.
        val first = user.get("/search-service/recommend/echooo?current=1&pageSize=20").getJSONArray("records").getJSONObject(0)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
        val products = StandInUser.await("the earn products") { list.productsLiveData.value?.takeIf { it.isNotEmpty() } }
        assertEquals(first.getString("code"), products.first().code)
        controller.pause().stop().destroy()
    }
}
