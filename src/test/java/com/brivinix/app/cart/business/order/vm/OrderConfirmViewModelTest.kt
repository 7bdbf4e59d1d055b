/*
 * Checks the order-confirm view model against the services built by ApiFactory, and also its
 * request building. The first test adds an address and a two-unit cart and hands the cart to
 * setupCartList. It waits for ShowConfirmOrder and compares that total with one the server
 * computes for the same lines, then commits with bank-card payment and reads the placed order back
 * by id. The routing test only checks which component each route name starts. The last test feeds
 * buildSkuList hand-made store groups and probes getCurVoucher on Pricing values made by pricing.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.framework.utils.deviceOnline
import app.api.CartApi
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.FreightSolution
import com.brivinix.app.common.business.order.bean.OrderSKU
import com.brivinix.app.common.business.order.bean.OrderVoucher
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.order.bean.OrderVoucherItemList
import com.brivinix.app.framework.bean.CurrencyBean
import java.math.BigDecimal
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import network.api.MallApi
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** Order confirm (F1) on the stand-in: the cart's lines are priced with the shop's total, and the order is placed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OrderConfirmViewModelTest {

    @Before
    fun online() = deviceOnline()

    /**
     * Each call builds a new client with ApiFactory.client() and a service of the given interface
     * on it.
     */
    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    /** The cart's ticked lines grouped by store, as the cart's checkout hands them to order confirm. */
    private fun checkout(user: StandInUser): CartListForOrderEntity {
        // An address must exist before confirming, since the confirm info carries it and its first
        // name is asserted.
        user.post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("phoneNumber", "4165550100").put("country", "Canada").put("countryCode", "CA").put("state", "Ontario")
            .put("stateCode", "CA-ON").put("city", "Toronto")
            .put("street", "1 Main St").put("zipCode", "M5V 1A1"))
        // The same SKU and quantity are sent again to order/confirm below, so both totals price
        // identical lines.
        user.post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))
        // The !! makes a missing data field fail the test at once.
        val cart = runBlocking { service(CartApi::class.java).queryCartList(QueryCartListRequest(emptyList())) }.data!!
        // Each store group of the cart response becomes one ProductList with its records, source
        // code, title and title colour.
        return CartListForOrderEntity(cart.list.map {
            CartListForOrderEntity.ProductList(it.records!!, it.skuSourceCode, it.skuSourceTitle, it.skuSourceTitleColor)
        })
    }

    @Test
    fun theCartIsPricedByTheShopAndTheOrderIsPlaced() {
        val user = StandInUser("order-confirm@example.com")
        val cart = checkout(user)
        val vm = OrderViewModel(service(AfterSaleDetailUseCase::class.java), service(MallApi::class.java), RuntimeEnvironment.getApplication())

        vm.setupCartList(cart)
        // setupCartList answers through viewState; the wait lasts until it is ShowConfirmOrder and
        // takes its confirm info.
        val info = await("the confirm info") { (vm.viewState.value as? OrderViewModel.OrderViewState.ShowConfirmOrder)?.confirmOrderInfo }
        // The shop's own total for those lines, with the welcome coins spent as the app asks.
        val shop = user.post("/order-service/order/confirm", JSONObject().put("isEchoooCoin", 1).put("list", JSONArray()
            .put(JSONObject().put("skuList", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))))
        // The totals are compared as strings, so the formatting must match too, e.g. 18.00 against
        // 18.0 would fail.
        assertEquals(shop.getJSONObject("data").getJSONObject("pricing").getString("totalAmount"), info.pricing.totalAmount)
        assertEquals("Ann", info.address.firstName)

        // first throws if no bank-card method is offered, so the test needs the server to list
        // one.
        vm.payMethod = info.paymentMethodList.first { it.payType == PayMethod.PayTypeEnum.BANK_CARD_PAY.type }
        vm.commitOrder()
        val placed = await("the placed order") { vm.viewState.value as? OrderViewModel.OrderViewState.ShowCommitOrderResult }
        // The order is read back with getOrderDetail by the returned orderId, apart from the view
        // model.
        val order = runBlocking { service(AfterSaleDetailUseCase::class.java).getOrderDetail(placed.commitOrderResult.orderId) }.data!!
        // Sums quantities over every group and every SKU line; both units put in the cart must
        // have reached the order.
        assertEquals(2, order.orderList.sumOf { group -> group.skuList.sumOf { it.quantity } })
        assertTrue(!placed.fullyDeductible)
    }

    @Test
    fun checkoutOpensOrderConfirmAndThenTheCheckoutCounter() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        Router2.build("/cart/cart_order_confirm").start(app)
        // nextStartedActivity takes the oldest recorded start off the queue, so the two checks
        // read the two starts in order.
        assertEquals("com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity", shadowOf(app).nextStartedActivity?.component?.className)
        Router2.build("common/checkout_counter").putExtra("extra_id", "1").start(app)
        assertEquals("com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog", shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * What the order sends: each store's lines (a store left empty is not sent) with its delivery and remark, at the
     * price with coins while no pricing says otherwise; and the voucher in use, the voucher list's default, only while
     * one is in use and the order takes vouchers.
     */
    @Test
    fun theOrderSendsEachStoresLinesWithItsDeliveryRemarkAndVoucher() {
        val vm = OrderViewModel(service(AfterSaleDetailUseCase::class.java), service(MallApi::class.java), RuntimeEnvironment.getApplication())
        // The two prices differ so the sent price shows which was chosen: 9.00, the price with
        // coins, since no pricing is passed.
        val tea = CartProductEntity(skuCode = "S3001-20", sellPrice = BigDecimal("9.00"), quantity = 2, stock = 9, currency = CurrencyBean(),
            status = "1", noEchoooCoinPrice = "9.50")
        val stores = CartListForOrderEntity(listOf(
            CartListForOrderEntity.ProductList(listOf(tea), "default"), CartListForOrderEntity.ProductList(emptyList(), "overseas")))
        val express = ExpressDelivery.DeliverySolution("Express", "EXP", null, null, null, null, null, null, null)
        val remark = ConfirmOrderInfo.RemarkList.Remark("default", "Leave at the door", emptyList())

        // The delivery and the remark are both keyed by default, the code of the only store with
        // lines, and they reach that store's entry.
        val sent = vm.buildSkuList(stores, listOf(FreightSolution("default", express)), listOf(remark)).single()
        assertEquals(listOf(OrderSKU("S3001-20", 2, "9.00", null)), sent.skuList)
        assertEquals("EXP", sent.logisticsSolutionCode)
        assertEquals("Leave at the door", sent.remark)

        val welcome = OrderVoucherItem(voucherCode = "WELCOME5", isDefault = "1")
        // One input changes per case: vouchers taken and in use give the default voucher;
        // useVoucher left false gives null; isVoucherCode 0 gives null even while in use.
        assertEquals("WELCOME5", pricing("1", welcome).apply { useVoucher = true }.getCurVoucher()?.voucherCode)
        assertNull(pricing("1", welcome).getCurVoucher())
        assertNull(pricing("0", welcome).apply { useVoucher = true }.getCurVoucher())
    }

    /**
     * The amounts are fixed for all three calls; only isVoucherCode and the voucher list vary.
     */
    private fun pricing(takesVouchers: String?, vararg vouchers: OrderVoucherItem) = ConfirmOrderInfo.Pricing(
        totalDiscountAmount = null, totalDiscountDesc = null, isFreeShipping = 0, totalAmount = "18.00", currency = CurrencyBean(),
        deductableEchoooCoinAmount = "2.00", isVoucherCode = takesVouchers,
        voucherMsg = OrderVoucher(voucherInfos = listOf(OrderVoucherItemList("Available", vouchers.toList()))))
}
