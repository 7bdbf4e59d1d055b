package com.brivinix.app.account.vm

import com.brivinix.app.message.StandInUser
import network.ApiFactory
import network.api.AfterSaleDetailUseCase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Refunds (G2): a user without after-sale requests gets an empty refund list from the shop, not an error. */
@RunWith(RobolectricTestRunner::class)
class RefundListViewModelTest {

    @Test
    fun aUserWithoutRequestsHasAnEmptyRefundList() {
        StandInUser("refunds-vm@example.com")
        val vm = RefundListViewModel(ApiFactory.service(ApiFactory.client(), AfterSaleDetailUseCase::class.java))
        vm.refresh()
        val event = StandInUser.await("refunds") { vm.getListDataLive().value ?: vm.errorEvent.value }
        assertTrue(event.toString(), event is RefundListViewModel.ViewEvents.DataEvent<*> && (event.data as List<*>).isEmpty())
    }
}
