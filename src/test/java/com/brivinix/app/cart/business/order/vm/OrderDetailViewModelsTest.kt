/*
 * Runs OrderDetailViewModel and LogisticsDetailViewModel on services built by ApiFactory and reads
 * their results from getEventLiveData. The detail test fetches an unpaid order, cancels it, then
 * cancels it again and expects the second attempt to come back as a server error. The tracking
 * test first asks for a track while the order is only paid and expects a null bean with the
 * server's message. It then advances the order twice and expects four nodes, newest first, with
 * isSigned set.
 */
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.OrderService

/** An order's detail and cancel (G3) and its parcel tracking (G4), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelsTest {

    @Before
    fun online() = deviceOnline()


    private fun <T> service(type: Class<T>) = ApiFactory.service(ApiFactory.client(), type)

    @Test
    fun detailOfAnUnpaidOrderThenItIsCancelledOnce() {
        val user = StandInUser("order-detail@example.com")
        val orderId = user.placeOrder()
        val vm = OrderDetailViewModel(service(OrderService::class.java))

        vm.fetchOrderDetail(orderId)
        val detail = await("the detail") { vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchOrderDetailEvent }
        assertEquals(orderId, detail.bean!!.baseInfo.orderId)
        assertEquals(1, detail.bean!!.orderList.size)

        vm.fetchCancelOrder(orderId)
        val cancelled = await("the cancel") { vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchCancelOrderEvent }
        assertTrue(cancelled.isSuccess)

        vm.fetchCancelOrder(orderId)
        // The live data still holds the first cancel event, so the wait skips that object by
        // identity and takes only a newly posted one.
        val again = await("the second cancel") {
            (vm.getEventLiveData().value as? OrderDetailViewModel.OrderDetailEvent.FetchCancelOrderEvent)?.takeIf { it !== cancelled }
        }
        assertFalse(again.isSuccess)
        assertTrue(again.isServerError)
    }

    @Test
    fun trackingFollowsTheParcelAndIsRefusedBeforeShipping() {
        val user = StandInUser("order-tracking@example.com")
        val orderId = user.placeOrder()
        user.server.markPaid(orderId)
        val vm = LogisticsDetailViewModel(service(LogisticsService::class.java))

        vm.fetchLogisticsDetail(orderId, false)
        val early = await("the refusal") { vm.getEventLiveData().value as? LogisticsDetailViewModel.LogisticsDetailEvent.FetchLogisticsDetailEvent }
        assertNull(early.bean)
        assertEquals("The order has not shipped yet", early.msg)

        // Two advances move a paid order through shipped to delivered, which isSigned reports.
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
