package com.brivinix.app.cart.business.order.ui.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brivinix.app.AppApplication
import com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import app.api.UserApi
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import router.Router2
import stubs.server.StandInServer

/** F1: the cart's checkout opens order confirm, injected with its view model, priced by the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class OrderConfirmActivityTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    @Before
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun theCartsCheckoutOpensOrderConfirmWithTheShopsTotal() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        val user = StandInUser("order-confirm-screen@example.com")
        user.post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("phoneNumber", "4165550100").put("country", "Canada").put("countryCode", "CA").put("state", "Ontario")
            .put("stateCode", "CA-ON").put("city", "Toronto").put("street", "1 Main St").put("zipCode", "M5V 1A1"))
        user.post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))

        val cart = Robolectric.buildActivity(CartSinglePageActivity::class.java).setup().get()
        val fragment = await("the cart") { cart.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull() }
        // The start hands the account's default address to the cart (MainViewModel, as the main screen opens).
        CartManager.instance.setDefaultAddress(runBlocking { ApiFactory.create(UserApi::class.java, ApiFactory.defaultBaseUrl()).fetchDefaultShippingAddress() }.data)
        await("the cart's line") { CartManager.instance.cartProductList.value.takeIf { lines -> lines.any { it.skuCode == "S1001-RM" } } }
        fragment.mBinding.llSelectAll.performClick()
        await("the line ticked") { CartManager.instance.selectedProducts().takeIf { it.isNotEmpty() } }
        fragment.mBinding.tvTakeOrder.performClick()
        val intent = await("order confirm") { shadowOf(app).nextStartedActivity }
        assertEquals(OrderConfirmActivity::class.java.name, intent.component?.className)

        val confirm = Robolectric.buildActivity(OrderConfirmActivity::class.java, intent).setup().get()
        val shop = user.post("/order-service/order/confirm", JSONObject().put("isEchoooCoin", 1).put("list", JSONArray()
            .put(JSONObject().put("skuList", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))))
        val total = shop.getJSONObject("data").getJSONObject("pricing").getString("totalAmount")
        await("the shop's total on the screen") { confirm.binding.operationLayout.tvTotalPrice.text?.takeIf { total in it } }
    }
}
