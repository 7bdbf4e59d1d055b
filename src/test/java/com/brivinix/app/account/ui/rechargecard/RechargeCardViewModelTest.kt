package com.brivinix.app.account.ui.rechargecard

import app.di.provider.NetworkModule
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recharge card (J5): the balance comes from the shop, and a chosen amount makes a recharge order to pay; no amount makes none. */
@RunWith(RobolectricTestRunner::class)
class RechargeCardViewModelTest {

    private fun viewModel(email: String): Pair<RechargeCardViewModel, MutableList<RechargeCardViewModel.UiEvent>> {
        StandInUser(email)
        val module = NetworkModule.INSTANCE
        val vm = RechargeCardViewModel(module.providePayRepository(module.providePayApi(ApiFactory.client())))
        val events = mutableListOf<RechargeCardViewModel.UiEvent>()
        vm.eventLiveData.observeForever { events.add(it) }
        return vm to events
    }

    @Test
    fun anAmountMakesARechargeOrderToPay() {
        val (vm, events) = viewModel("recharge-vm@example.com")
        vm.fetchBalance()
        StandInUser.await("balance") { vm.balanceLiveData.value }
        vm.createRechargeOrder("100")
        val pay = StandInUser.await("recharge order") { events.filterIsInstance<RechargeCardViewModel.UiEvent.ShowPay>().firstOrNull() }
        assertTrue(pay.orderId.startsWith("R"))
        assertEquals(RechargeCardViewModel.UiEvent.HideLoading, StandInUser.await("loading ends") { events.lastOrNull() as? RechargeCardViewModel.UiEvent.HideLoading })
    }

    @Test
    fun noAmountMakesNoOrder() {
        val (vm, events) = viewModel("recharge-zero@example.com")
        vm.createRechargeOrder("0")
        StandInUser.await("loading ends") { events.lastOrNull() as? RechargeCardViewModel.UiEvent.HideLoading }
        assertTrue(events.none { it is RechargeCardViewModel.UiEvent.ShowPay })
    }
}
