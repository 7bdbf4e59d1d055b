package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.framework.utils.deviceOnline
import app.api.CartApi
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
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

    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    /** The cart's ticked lines grouped by store, as the cart's checkout hands them to order confirm. */
    private fun checkout(user: StandInUser): CartListForOrderEntity {
        user.post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("phoneNumber", "4165550100").put("country", "Canada").put("countryCode", "CA").put("state", "Ontario")
            .put("stateCode", "CA-ON").put("city", "Toronto")
            .put("street", "1 Main St").put("zipCode", "M5V 1A1"))
        user.post("/order-service/cart/update", JSONObject().put("type", "add")
            .put("cart", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))
        val cart = runBlocking { service(CartApi::class.java).queryCartList(QueryCartListRequest(emptyList())) }.data!!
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
        val info = await("the confirm info") { (vm.viewState.value as? OrderViewModel.OrderViewState.ShowConfirmOrder)?.confirmOrderInfo }
        // The shop's own total for those lines, with the welcome coins spent as the app asks.
        val shop = user.post("/order-service/order/confirm", JSONObject().put("isEchoooCoin", 1).put("list", JSONArray()
            .put(JSONObject().put("skuList", JSONArray().put(JSONObject().put("skuCode", "S1001-RM").put("quantity", 2))))))
        assertEquals(shop.getJSONObject("data").getJSONObject("pricing").getString("totalAmount"), info.pricing.totalAmount)
        assertEquals("Ann", info.address.firstName)

        vm.payMethod = info.paymentMethodList.first { it.payType == PayMethod.PayTypeEnum.BANK_CARD_PAY.type }
        vm.commitOrder()
        val placed = await("the placed order") { vm.viewState.value as? OrderViewModel.OrderViewState.ShowCommitOrderResult }
        val order = runBlocking { service(AfterSaleDetailUseCase::class.java).getOrderDetail(placed.commitOrderResult.orderId) }.data!!
        assertEquals(2, order.orderList.sumOf { group -> group.skuList.sumOf { it.quantity } })
        assertTrue(!placed.fullyDeductible)
    }

    @Test
    fun checkoutOpensOrderConfirmAndThenTheCheckoutCounter() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        Router2.build("/cart/cart_order_confirm").start(app)
        assertEquals("com.brivinix.app.cart.business.order.ui.activity.OrderConfirmActivity", shadowOf(app).nextStartedActivity?.component?.className)
        Router2.build("common/checkout_counter").putExtra("extra_id", "1").start(app)
        assertEquals("com.brivinix.app.common.business.pay.ui.CheckoutCounterDialog", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
