package cart.exchange

import com.brivinix.app.framework.utils.deviceOnline
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.CartApi
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.cart.ui.widget.ViewCartTopExchangeBuy
import com.brivinix.app.cart.business.cart.vm.CartViewModel
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import discount.DiscountType
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.home.ui.topic.TopicsActivityTest
import com.brivinix.app.tap
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The exchange-buy sheet (E2) on the stand-in: it lists the add-on offers, both on screen, and puts the one tapped into the cart at its deal price; the cart's strip opens the deals' rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ExchangeBuyDialogFragmentTest {

    @Before
    fun online() = deviceOnline()

    private fun cartLine(user: StandInUser, sku: String): JSONObject? {
        val stores = user.post("/order-service/cart/listV2", JSONObject()).getJSONObject("data").getJSONArray("list")
        for (i in 0 until stores.length()) {
            val records = stores.getJSONObject(i).optJSONArray("records") ?: continue
            for (j in 0 until records.length()) records.getJSONObject(j).takeIf { it.getString("skuCode") == sku }?.let { return it }
        }
        return null
    }

    /** The sheet opened for [user] as the cart's strip opens it: the cart's offers and its add-on rule handed on to it. */
    private fun openSheet(user: StandInUser): Pair<ActivityController<AppCompatActivity>, ExchangeBuyDialogFragment> {
        val api = ApiFactory.service(ApiFactory.client(), CartApi::class.java)
        CartManager.instance.init(api)
        val vm = CartViewModel(api)
        vm.fetchExchangeBuyList()
        // The cart's banner hands the offers it shows on to the sheet.
        CartManager.instance.updateExchangeProducts(await("the offers") { vm.cartList.value?.takeIf { it.isNotEmpty() } })
        // The cart's add-on rule gives the sheet its limits, as the cart's strip opens it.
        runBlocking { CartManager.instance.refreshCart() }
        val addOn = await("the cart's add-on rule") { CartManager.instance.addOnData.value }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val sheet = ExchangeBuyDialogFragment.newInstance(addOn.addOnSkuTotalLimit!!, addOn.addOnSkuQuantityLimit!!) {}
        sheet.show(controller.get().supportFragmentManager, "exchange")
        shadowOf(Looper.getMainLooper()).idle()
        return controller to sheet
    }

    @Test
    fun theTappedOfferGoesIntoTheCart() {
        val user = StandInUser("exchange-buy@example.com")
        val (controller, sheet) = openSheet(user)
        val activity = controller.get()
        val list = sheet.mBinding.recyclerView
        val offers = CartManager.instance.exchangeBuyProducts
        // Both offers show at once on the sheet.
        val cart = await("the offers' rows") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_cart) }
        assertEquals(offers.size, list.childCount)

        tap(cart)
        assertTrue(sheet.mBinding.tvCount.text.toString(), sheet.mBinding.tvCount.text.contains("1/10"))
        // The add is sent once the taps settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val line = await("the offer in the cart") { cartLine(user, offers[0].skuCode!!) }
        assertEquals(1, line.getInt("quantity"))
        // At the deal's price: the offer carries its deal group.
        assertEquals(offers[0].activityPrice, line.getString("sellPrice"))

        // The deal's line comes back in its group, so the cart's strip holds it to the rule's 2 of each, and the shop does too.
        runBlocking { CartManager.instance.refreshCart() }
        val deal = UpdateCartRequest.Cart(offers[0].skuCode!!, 2, null, 1, offers[0].groupId, DiscountType.DiscountAdditional.value)
        assertFalse(CartManager.instance.checkSkuMaxQuantity(listOf(deal), UpdateCartRequest.UpdateCartType.ADD).first)
        assertFalse(runBlocking { CartManager.instance.updateCart(listOf(deal.copy(quantity = 3)), false) }.isSuccess)
        // The cart's add-on strip opens the deals' rules.
        ViewCartTopExchangeBuy(activity).findViewById<View>(R.id.tv_exchange_buy).performClick()
        val rules = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(TopicsActivityTest.findText(rules, activity.getString(R.string.cart_exchange_discount_tips)) != null)
    }

    @Test
    fun anOfferTakenOutOfTheCartElsewhereNoLongerCountsWhenTheSheetComesBack() {
        val user = StandInUser("exchange-back@example.com")
        val (controller, sheet) = openSheet(user)
        val offer = CartManager.instance.exchangeBuyProducts[0]
        tap(await("the offer's row") { sheet.mBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_cart) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        await("the offer in the cart") { cartLine(user, offer.skuCode!!) }

        // The offer's page takes it out of the cart again, and the user comes back to the sheet.
        val none = UpdateCartRequest.Cart(offer.skuCode!!, 0, null, 1, offer.groupId, DiscountType.DiscountAdditional.value)
        assertTrue(runBlocking { CartManager.instance.updateCart(listOf(none), false) }.isSuccess)
        controller.pause().resume()
        assertTrue(sheet.mBinding.tvCount.text.toString(), sheet.mBinding.tvCount.text.contains("0/10"))
    }
}
