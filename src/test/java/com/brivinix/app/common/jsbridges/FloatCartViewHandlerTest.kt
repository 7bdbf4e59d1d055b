/*
 * Tests FloatCartViewHandler, the page bridge call that adds a SKU to the cart and shows or hides
 * the floating cart. The test signs in a StandInUser, starts CartManager with a CartApi service
 * and makes a Theme_Base activity the top activity, in that order, before calling the handler. Op
 * 2 with a skuCode is checked three ways: by the page's answer, by the cart that the server
 * returns and by a CartFloatView that is visible in the activity's content view. Op 1 then hides
 * that same view.
 */
package com.brivinix.app.common.jsbridges

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.appcompat.app.AppCompatActivity
import app.api.CartApi
import appcontext.AppContextHolder
import com.brivinix.app.common.widget.CartFloatView
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** L9: the page's floatCartViewManager adds a product to the cart on the stand-in, shows the floating cart and answers "success"; hide hides it. */
@RunWith(RobolectricTestRunner::class)
class FloatCartViewHandlerTest {

    @Test
    fun anAddedProductReachesTheCartAndShowsTheFloatingCart() {
        val user = StandInUser("float-cart@example.com")
        // CartManager is started with a CartApi service, which has to happen before the handler
        // adds anything to the cart.
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity's views and the floating cart inflate
        // with Theme_Base.
        controller.get().setTheme(com.brivinix.app.framework.R.style.Theme_Base)
        val page = controller.setup().get()
        // The handler shows its floating cart on the top activity.
        AppContextHolder.setTopActivity(page)
        val handler = FloatCartViewHandler()
        val answers = mutableListOf<String>()

        handler.handler("""{"op":"2","skuCode":"S1001-RM"}""") { answers += it }
        // singleOrNull stays null until exactly one answer has arrived, and the assertion below
        // then checks it.
        await("the page's answer") { answers.singleOrNull() }
        assertEquals("success", answers.single())
        // The added SKU is the first record of the first group in the cart's list.
        val records = user.post("/order-service/cart/listV2", JSONObject()).getJSONObject("data").getJSONArray("list")
            .getJSONObject(0).getJSONArray("records")
        assertEquals("S1001-RM", records.getJSONObject(0).getString("skuCode"))
        // The floating cart is added as a direct child of the content view, and single fails if
        // there is not exactly one.
        val floatingCart = page.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<CartFloatView>().single()
        assertEquals(View.VISIBLE, floatingCart.visibility)

        // Hiding takes effect with no looper idle in between.
        handler.handler("""{"op":"1"}""", null)
        assertEquals(View.GONE, floatingCart.visibility)
    }
}
