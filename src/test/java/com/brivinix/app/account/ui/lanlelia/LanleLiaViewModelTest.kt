/*
 * Builds LanleLiaViewModel on the pay repository for a signed-in StandInUser, records every
 * UiEvent its uiState emits, and calls refresh. It then picks the first records event not marked
 * as cache, and the latest coin-type list with more than one entry.
 */
package com.brivinix.app.account.ui.lanlelia

import app.di.provider.NetworkModule
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coin records (J4): a refresh lists the user's coin records and the coin types to filter by, "all" first. */
@RunWith(RobolectricTestRunner::class)
class LanleLiaViewModelTest {

    @Test
    fun aRefreshListsTheRecordsAndTheCoinTypes() {
        StandInUser("coin-records-vm@example.com")
        val module = NetworkModule.INSTANCE
        val vm = LanleLiaViewModel(module.providePayRepository(module.providePayApi(ApiFactory.client())))
        val events = mutableListOf<LanleLiaViewModel.UiEvent>()
        // observeForever needs no lifecycle owner, and every emission is kept, so no event is
        // missed between the checks.
        vm.uiState.observeForever { events += it }
        vm.refresh()
        val records = StandInUser.await("records") {
            // Events with isCache set are skipped, so only the records that come back from the
            // refresh are checked.
            events.filterIsInstance<LanleLiaViewModel.UiEvent.DataEvent>().firstOrNull { !it.isCache }
        }
        assertTrue(records.isFirstPage)
        val types = StandInUser.await("types") {
            // The size check waits past any list of one entry or none, until the shop's types have
            // arrived.
            events.filterIsInstance<LanleLiaViewModel.UiEvent.DataTypeEvent>().lastOrNull()?.takeIf { it.data.size > 1 }
        }
        assertEquals(LanleLiaViewModel.ALL_COINS_TYPE, types.data.first())
    }
}
