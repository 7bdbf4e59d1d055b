package com.brivinix.app.cart.business.order.ui.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brivinix.app.AppApplication
import com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import app.cart.coin.CoinRechargeDialog
import app.cart.coin.DiscountCodeDialog
import app.cart.coin.OrderVoucherListDialog
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.address.ui.activity.MyAddressActivity
import com.brivinix.app.tap
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast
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
                if (it == null && System.currentTimeMillis() - tapped > 3000) tap(fragment.mBinding.llSelectAll).also { tapped = System.currentTimeMillis() }
            }
        }
        // Check out waits for the cart's prices, as a finger does.
        tap(await("Check out, once the cart is priced") { fragment.mBinding.tvTakeOrder.takeIf { it.isEnabled } })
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

    /** The row of a list on the screen that [matches]. */
    private fun RecyclerView.row(what: String, matches: (View) -> Boolean): View = await(what) { children.firstOrNull(matches) }

    /** The order [user] placed last, as the shop's order detail gives it. */
    private fun lastOrder(user: StandInUser): JSONObject {
        fun get(path: String) = JSONObject(OkHttpClient().newCall(Request.Builder().url(user.server.baseUrl().trimEnd('/') + path)
            .header("token", user.token!!).build()).execute().body!!.string()).getJSONObject("data")
        val id = get("/order-service/order/list?orderType=0").getJSONArray("records").getJSONObject(0).getString("orderId")
        return get("/order-service/order/detail?orderId=$id")
    }

    /** F1, F4: a finger changes the address, chooses WeChat Pay and places the order; WeChat is not on the phone, so the order stays unpaid. */
    @Test
    fun aFingerPlacesTheOrderWithWeChatChosen() {
        val user = StandInUser("order-confirm-screen-${System.nanoTime()}@example.com")
        val confirm = checkOut(user, 2)
        confirm.awaitTotal("the shop's total on the screen", shopsTotal(user, 2))
        user.post("/user-service/address/add", JSONObject().put("firstName", "Bo").put("lastName", "Lee").put("phoneNumber", "4165550101")
            .put("country", "Canada").put("countryCode", "CA").put("state", "Ontario").put("stateCode", "CA-ON").put("city", "Toronto")
            .put("street", "2 Queen St").put("zipCode", "M5H 2N2"))

        tap(confirm.binding.addressInfoLayout)
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val book = Robolectric.buildActivity(MyAddressActivity::class.java, pick).setup().get()
        tap(book.binding.recyclerView.row("the second address") { it.findViewById<TextView>(R.id.tv_street_info).text == "2 Queen St" })
        shadowOf(confirm).receiveResult(pick, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        await("the address changed") { confirm.binding.receiverStreetInfo.text.takeIf { it == "2 Queen St" } }

        tap(confirm.binding.payMethodList.row("WeChat Pay's row") { it.findViewById<TextView>(com.brivinix.app.common.R.id.tv_pay_method)?.text == "WeChat Pay" })
        tap(confirm.binding.operationLayout.btnCommitOrder)
        // The app's toast shows 300 ms after it is asked for.
        await("WeChat's answer") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.brivinix.app.framework.R.id.tv_content)?.text?.takeIf { it == "WeChat is not installed" }
        }
        val order = lastOrder(user)
        assertEquals("2", order.getJSONObject("payMethod").getString("method"))
        assertEquals("2 Queen St", order.getJSONObject("address").getString("street"))
    }

    /** J2: the voucher row's list reprices the order with the voucher picked; the discount code row with a code the shop knows. */
    @Test
    fun pickingAVoucherOrADiscountCodeRepricesTheOrder() {
        val user = StandInUser("order-voucher-${System.nanoTime()}@example.com")
        val confirm = checkOut(user, 4)
        confirm.awaitTotal("the total without a voucher", shopsTotal(user, 4))

        tap(confirm.binding.couponCodeLayout.discountCodeLayout)
        val vouchers = confirm.awaitDialog<OrderVoucherListDialog>()
        // $39.60 of goods (the T-shirt at its flash price): the first group holds the one usable voucher, $5 off orders over $30.
        val group = vouchers.mBinding.couponList.row("the first group") { true }
        tap(group.findViewById<RecyclerView>(R.id.coupon_list).row("its voucher") { true })
        tap(vouchers.mBinding.btnConfirm)
        // A voucher takes the place of the coins.
        confirm.awaitTotal("the total with WELCOME5", shopsTotal(user, 4, voucher = "WELCOME5", coins = false))
        assertEquals("-\$5.00", confirm.binding.couponCodeLayout.discountCodeTip.text.toString())

        tap(confirm.binding.couponCodeLayout.couponLayout)
        val code = confirm.awaitDialog<DiscountCodeDialog>()
        code.mBinding.discountCodeEditText.setText("NOPE")
        tap(code.mBinding.btnApplyDiscountCode)
        await("the shop's reason") { code.mBinding.invalidDiscountCodeTip.text?.takeIf { "NOPE doesn't exist" in it } }
        code.mBinding.discountCodeEditText.setText("SPRING10")
        Thread.sleep(1000) // past the button's guard against a double tap
        tap(code.mBinding.btnApplyDiscountCode)
        await("the code accepted") { code.mBinding.tvSaveValueTip.text?.takeIf { it.isNotEmpty() } }
        tap(code.mBinding.btnConfirm)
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

        val fees = confirm.binding.priceInfo.discountList.row("the price group") { true }.findViewById<RecyclerView>(R.id.freight_fee_list)
        val coinsLine = fees.row("the coins line") { it.findViewById<View>(R.id.coin_switch_recharge).visibility == View.VISIBLE }
        tap(coinsLine.findViewById(R.id.end_layout))
        val coins = confirm.awaitDialog<CoinRechargeDialog>()
        assertEquals(1, coins.mBinding.productList.adapter!!.itemCount)
        tap(coins.mBinding.ivDisUseSelect)
        tap(coins.mBinding.btnConfirm)
        confirm.awaitTotal("the total without coins", shopsTotal(user, 2, coins = false))
    }
}
