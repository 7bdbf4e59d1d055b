package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.framework.utils.deviceOnline
import org.junit.Before
import com.brivinix.app.cart.business.order.service.LogisticsService
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.OrderService

/** An order's detail and cancel (G3) and its parcel tracking (G4), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelsTest {

    @Before
    fun online() = deviceOnline()

    /** An order of one mug, shipped to a full address as the checkout sends it. */
    private fun placeOrder(user: StandInUser): String {
        val line = JSONObject().put("skuCode", "S1001-RM").put("quantity", 1)
        val address = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("phoneNumber", "4165550100")
            .put("country", "Canada").put("state", "Ontario").put("city", "Toronto").put("street", "1 Main St").put("zipCode", "M5V 1A1")
        val body = JSONObject().put("list", JSONArray().put(JSONObject().put("skuList", JSONArray().put(line)))).put("userAddress", address)
        return user.post("/order-service/order/commit", body).getJSONObject("data").getString("orderId")
    }

    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    @Test
    fun detailOfAnUnpaidOrderThenItIsCancelledOnce() {
        val user = StandInUser("order-detail@example.com")
        val orderId = placeOrder(user)
        val vm = OrderDetailViewModel(service(OrderService::class.java))

        vm.fetchOrderDetail(orderId)
        val detail = await("the detail") { vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchOrderDetailEvent }
        assertEquals(orderId, detail.bean!!.baseInfo.orderId)
        assertEquals(1, detail.bean!!.orderList.size)

        vm.fetchCancelOrder(orderId)
        val cancelled = await("the cancel") { vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchCancelOrderEvent }
        assertTrue(cancelled.isSuccess)

        vm.fetchCancelOrder(orderId)
        val again = await("the second cancel") {
            (vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchCancelOrderEvent)?.takeIf { it !== cancelled }
        }
        assertFalse(again.isSuccess)
        assertTrue(again.isServerError)
    }

    @Test
    fun trackingFollowsTheParcelAndIsRefusedBeforeShipping() {
        val user = StandInUser("order-tracking@example.com")
        val orderId = placeOrder(user)
        user.server.markPaid(orderId)
        val vm = LogisticsDetailViewModel(service(LogisticsService::class.java))

        vm.fetchLogisticsDetail(orderId, false)
        val early = await("the refusal") { vm.getEventLiveData().value as? LogisticsDetailViewModel.LogisticsDetailEvent.FetchLogisticsDetailEvent }
        assertNull(early.bean)
        assertEquals("The order has not shipped yet", early.msg)

        user.server.advance(orderId)
        user.server.advance(orderId)
        vm.fetchLogisticsDetail(orderId, true)
        val track = await("the track") {
            (vm.getEventLiveData().value as? LogisticsDetailViewModel.LogisticsDetailEvent.FetchLogisticsDetailEvent)?.bean
        }
        assertTrue(track.isSigned)
        assertEquals(listOf("Delivered", "Shipped", "Paid", "Ordered"), track.nodeList.map { it.title })
    }
}
