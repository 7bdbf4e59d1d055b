package com.brivinix.app.cart.business.order.ui.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brivinix.app.AppApplication
import com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import app.cart.coin.CoinRechargeDialog
import app.cart.coin.DiscountCodeDialog
import app.cart.coin.OrderVoucherListDialog
import com.brivinix.app.cart.R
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

    /** Adds [quantity] of S1001-RM ($12) to [user]'s cart and checks it out from the cart page: the order confirm screen. */
    private fun checkOut(user: StandInUser, quantity: Int): OrderConfirmActivity {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        user.post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("phoneNumber", "4165550100").put("country", "Canada").put("countryCode", "CA").put("state", "Ontario")
            .put("stateCode", "CA-ON").put("city", "Toronto").put("street", "1 Main St").put("zipCode", "M5V 1A1"))
        user.post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", quantity))))

        val cart = Robolectric.buildActivity(CartSinglePageActivity::class.java).setup().get()
        val fragment = await("the cart") { cart.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull() }
        // The start hands the account's default address to the cart (MainViewModel, as the main screen opens).
        CartManager.instance.setDefaultAddress(runBlocking { ApiFactory.create(UserApi::class.java, ApiFactory.defaultBaseUrl()).fetchDefaultShippingAddress() }.data)
        await("the cart's line") { CartManager.instance.cartProductList.value.takeIf { lines -> lines.any { it.skuCode == "S1001-RM" } } }
        // Ticks all; a tap that an earlier class's cart state took is tapped again after a while.
        var tapped = 0L
        await("the line ticked") {
            CartManager.instance.selectedProducts().takeIf { it.isNotEmpty() }.also {
                if (it == null && System.currentTimeMillis() - tapped > 3000) fragment.mBinding.llSelectAll.performClick().also { tapped = System.currentTimeMillis() }
            }
        }
        fragment.mBinding.tvTakeOrder.performClick()
        val intent = await("order confirm") { shadowOf(app).nextStartedActivity }
        assertEquals(OrderConfirmActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(OrderConfirmActivity::class.java, intent).setup().get()
    }

    /** The shop's total for [quantity] of S1001-RM with the voucher, discount code and coins asked for. */
    private fun shopsTotal(user: StandInUser, quantity: Int, voucher: String? = null, code: String? = null, coins: Boolean = true): String {
        val body = JSONObject().put("isEchoooCoin", if (coins) 1 else 0).put("voucherCode", voucher).put("couponCode", code).put("list", JSONArray()
            .put(JSONObject().put("skuList", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", quantity)))))
        return user.post("/order-service/order/pricing", body).getJSONObject("data").getString("totalAmount")
    }

    private fun OrderConfirmActivity.awaitTotal(what: String, total: String) =
        await(what) { binding.operationLayout.tvTotalPrice.text?.takeIf { total in it } }

    private inline fun <reified T : Fragment> OrderConfirmActivity.awaitDialog(): T =
        await(T::class.java.simpleName) { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }

    /** The item view at [position] of a list, once laid out. */
    private fun RecyclerView.row(position: Int): View = await("row $position") {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun theCartsCheckoutOpensOrderConfirmWithTheShopsTotal() {
        val user = StandInUser("order-confirm-screen-${System.nanoTime()}@example.com")
        val confirm = checkOut(user, 2)
        confirm.awaitTotal("the shop's total on the screen", shopsTotal(user, 2))
    }

    /** J2: the voucher row's list reprices the order with the voucher picked; the discount code row with a code the shop knows. */
    @Test
    fun pickingAVoucherOrADiscountCodeRepricesTheOrder() {
        val user = StandInUser("order-voucher-${System.nanoTime()}@example.com")
        val confirm = checkOut(user, 4)
        confirm.awaitTotal("the total without a voucher", shopsTotal(user, 4))

        confirm.binding.couponCodeLayout.discountCodeLayout.performClick()
        val vouchers = confirm.awaitDialog<OrderVoucherListDialog>()
        // $39.60 of goods (the T-shirt at its flash price): the first group holds the one usable voucher, $5 off orders over $30.
        (vouchers.mBinding.couponList.row(0).findViewById<RecyclerView>(R.id.coupon_list)).row(0).performClick()
        vouchers.mBinding.btnConfirm.performClick()
        // A voucher takes the place of the coins.
        confirm.awaitTotal("the total with WELCOME5", shopsTotal(user, 4, voucher = "WELCOME5", coins = false))
        assertEquals("-\$5.00", confirm.binding.couponCodeLayout.discountCodeTip.text.toString())

        confirm.binding.couponCodeLayout.couponLayout.performClick()
        val code = confirm.awaitDialog<DiscountCodeDialog>()
        code.mBinding.discountCodeEditText.setText("NOPE")
        code.mBinding.btnApplyDiscountCode.performClick()
        await("the shop's reason") { code.mBinding.invalidDiscountCodeTip.text?.takeIf { "NOPE doesn't exist" in it } }
        code.mBinding.discountCodeEditText.setText("SPRING10")
        Thread.sleep(1000) // past the button's guard against a double tap
        code.mBinding.btnApplyDiscountCode.performClick()
        await("the code accepted") { code.mBinding.tvSaveValueTip.text?.takeIf { it.isNotEmpty() } }
        code.mBinding.btnConfirm.performClick()
        // A code takes the place of the voucher.
        confirm.awaitTotal("the total with SPRING10", shopsTotal(user, 4, code = "SPRING10", coins = false))
        assertEquals("10% off with SPRING10", confirm.binding.couponCodeLayout.discountCodeStatus.text.toString())
    }

    /** J6: the coins line of the price detail opens the coin dialog with the lines that coins pay for; not using coins reprices the order without them. */
    @Test
    fun theCoinDialogTurnsTheCoinsOff() {
        val user = StandInUser("order-coins-${System.nanoTime()}@example.com")
        val confirm = checkOut(user, 2)
        confirm.awaitTotal("the total with coins", shopsTotal(user, 2))

        val fees = confirm.binding.priceInfo.discountList.row(0).findViewById<RecyclerView>(R.id.freight_fee_list)
        val coinsLine = (0 until fees.adapter!!.itemCount).map { fees.row(it) }.single { it.findViewById<View>(R.id.coin_switch_recharge).visibility == View.VISIBLE }
        coinsLine.findViewById<View>(R.id.end_layout).performClick()
        val coins = confirm.awaitDialog<CoinRechargeDialog>()
        assertEquals(1, coins.mBinding.productList.adapter!!.itemCount)
        coins.mBinding.ivDisUseSelect.performClick()
        coins.mBinding.btnConfirm.performClick()
        confirm.awaitTotal("the total without coins", shopsTotal(user, 2, coins = false))
    }
}
