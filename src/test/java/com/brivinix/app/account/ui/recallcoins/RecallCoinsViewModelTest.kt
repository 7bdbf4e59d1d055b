/*
 * Signs a StandInUser in, builds RecallCoinsViewModel from pay and user repositories on one
 * client, calls fetchBalance, and waits for the balance LiveData to be set.
 */
package com.brivinix.app.account.ui.recallcoins

import app.di.provider.NetworkModule
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recall coins (J3): the coin wallet shows the signed-in user's balance from the shop. */
@RunWith(RobolectricTestRunner::class)
class RecallCoinsViewModelTest {

    @Test
    fun theBalanceComesFromTheShop() {
        StandInUser("coins-vm@example.com")
        val client = ApiFactory.client()
        val module = NetworkModule.INSTANCE
        val vm = RecallCoinsViewModel(
            module.providePayRepository(module.providePayApi(client)),
            module.provideUserRepository(module.provideAccountApi(client)),
        )
        vm.fetchBalance()
        // The wait lasts while balance.value is null; only the presence of the balance field is
        // checked, not its amount.
        val balance = StandInUser.await("balance") { vm.balance.value }
        assertNotNull(balance.balance)
    }
}
