/*
 * Places one order for a new user, then lists orders by type through a fresh OrderListViewModel on
 * each call, comparing only order ids.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.message.StandInUser
import constants.OrderType
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My orders (G1): the "all" and "waiting to pay" tabs list the order the user just placed; other tabs don't. */
@RunWith(RobolectricTestRunner::class)
class OrderListViewModelTest {

    private fun ordersOf(type: Int): List<String> {
        val vm = OrderListViewModel(ApiFactory.service(ApiFactory.client(), AfterSaleDetailUseCase::class.java))
        vm.reloadOrderList(type)
        // The list LiveData can hold a cached result first. takeIf skips any result with isCache
        // set, so the ids come from the server's answer.
        val event = StandInUser.await("orders") { vm.orderListLiveData.value?.takeIf { !it.isCache } }
        // Null data counts as an empty list.
        return event.data.orEmpty().map { it.orderId }
    }

    @Test
    fun thePlacedOrderIsListedUnderItsStatus() {
        val user = StandInUser("orders-vm@example.com")
        val orderId = user.placeOrder()
        assertEquals(listOf(orderId), ordersOf(OrderType.All.type))
        assertEquals(listOf(orderId), ordersOf(OrderType.WaitingPay.type))
        assertTrue(ordersOf(OrderType.WaitingShip.type).isEmpty())
    }
}
