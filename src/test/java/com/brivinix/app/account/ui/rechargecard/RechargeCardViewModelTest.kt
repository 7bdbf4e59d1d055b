/*
 * Drives RechargeCardViewModel on the pay repository with every event recorded. An order for the
 * amount "0" must end in HideLoading, with no ShowPay emitted.
 */
package com.brivinix.app.account.ui.rechargecard

import app.di.provider.NetworkModule
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recharge card (J5): no amount makes no recharge order (the screen's test, RechargeCardActivityTest, pays a chosen one). */
@RunWith(RobolectricTestRunner::class)
class RechargeCardViewModelTest {

    /**
     * Signs the given user in before the view model is built, and returns the view model with the
     * list its events fill.
     */
    private fun viewModel(email: String): Pair<RechargeCardViewModel, MutableList<RechargeCardViewModel.UiEvent>> {
        StandInUser(email)
        val module = NetworkModule.INSTANCE
        val vm = RechargeCardViewModel(module.providePayRepository(module.providePayApi(ApiFactory.client())))
        val events = mutableListOf<RechargeCardViewModel.UiEvent>()
        vm.eventLiveData.observeForever { events.add(it) }
        return vm to events
    }

    @Test
    fun noAmountMakesNoOrder() {
        val (vm, events) = viewModel("recharge-zero@example.com")
        vm.createRechargeOrder("0")
        // Waiting until HideLoading is the last event means the request has finished, so the check
        // below does not run too early.
        StandInUser.await("loading ends") { events.lastOrNull() as? RechargeCardViewModel.UiEvent.HideLoading }
        assertTrue(events.none { it is RechargeCardViewModel.UiEvent.ShowPay })
    }
}
