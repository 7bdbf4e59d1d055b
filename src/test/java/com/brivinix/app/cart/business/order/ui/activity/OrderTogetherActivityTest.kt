/*
 * Puts three units of one SKU in the cart through the cart update endpoint, then checks that
 * OrderTogetherActivity's cart badge shows that count and that its back button finishes the
 * screen. CartManager is initialised with a CartApi service before the screen is built. The count
 * is fetched only after the screen exists, so the badge takes the server's count.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.view.View
import app.api.CartApi
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.ui.AppStartTest
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Order together (F6), as the app injects it: its cart button carries the count of the cart on the stand-in, and back closes it. */
class OrderTogetherActivityTest : AppStartTest() {

    @Test
    fun theCartButtonCountsTheCart() {
        val user = StandInUser("order-together@example.com")
        user.post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S3002-400").put("quantity", 3))))
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))

        val controller = Robolectric.buildActivity(OrderTogetherActivity::class.java).setup()
        val activity = controller.get()
        // runBlocking holds this thread until the fetch is done, so only the badge's own update is
        // left for await.
        kotlinx.coroutines.runBlocking { CartManager.instance.fetchCartCount() }
        await("the cart count") { activity.binding.tvCartSize.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("3", activity.binding.tvCartSize.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvCartSize.visibility)

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
