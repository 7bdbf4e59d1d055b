/*
 * Checks two flash sale view models against StandInServer: FlashSaleViewModel loads the session
 * tabs, and FlashSaleFragmentViewModel loads one session's products with the asked product first.
 * Both take a FlashSaleRepository built by service(), so the error test changes only the base URL.
 * Each result is read with await, whose block returns null until the LiveData holds the wanted
 * event.
 */
package com.brivinix.app.home.business.flash.vm

import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.FlashSaleRepository
import stubs.server.StandInServer

/** B8: the flash sale page's session and its product pages, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FlashSaleViewModelTest {

    /**
     * The default is ApiFactory's shared base URL. A caller can pass another base URL to point the
     * same repository interface elsewhere.
     */
    private fun service(baseUrl: String = ApiFactory.defaultBaseUrl()) =
        ApiFactory.create(FlashSaleRepository::class.java, baseUrl)

    @Before
    fun setUp() {
        StandInServer.shared()
        // Set before each test, ahead of building either view model.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun sessionAndItsProductsLoadWithTheAskedProductFirst() {
        val page = FlashSaleViewModel(service())
        page.fetchGroup(null)
        // Any other event type casts to null, so the block keeps waiting until a FetchGroupEvent
        // arrives.
        val group = await("the session") {
            (page.getEvents().value as? FlashSaleViewModel.ViewEvent.FetchGroupEvent)?.group
        }
        // The page's three tabs: the running session first, each next one starting when the one before ends.
        assertEquals(listOf("11", "12", "13"), group.list.map { it.groupId })
        assertTrue(group.list[0].remainingTime > 0)
        // Session 12 starts the moment 11 ends. For example, if tab 11's remainingTime is 3600,
        // then tab 12's startTime minus currentTime must also be 3600.
        assertEquals(group.list[0].remainingTime, group.list[1].startTime - group.list[1].currentTime)

        val list = FlashSaleFragmentViewModel(service())
        // Asks for session 11's first page, with P2003 as the product to lead.
        list.fetchData("11", "P2003", null)
        val products = await("the products") {
            (list.stateLiveData.value as? FlashSaleFragmentViewModel.UiState.FetchDataEvent)?.list
        }
        assertEquals(listOf("P2003", "P1001", "P3002"), products.map { it.code })
        // After the first page has loaded, pageNum reads 1.
        assertEquals(1, list.pageNum)
    }

    @Test
    fun unreachableServerGivesAnEmptyListWithTheError() {
        // The repository is pointed at a local address that the test expects to refuse the
        // request.
        val offline = FlashSaleFragmentViewModel(service("http://127.0.0.1:9/"))
        offline.fetchData("11", null, "7")
        val failed = await("the error") { offline.stateLiveData.value as? FlashSaleFragmentViewModel.UiState.FetchDataEvent }
        // A failed load still arrives as a FetchDataEvent rather than as its own event type. Its
        // list is null and its msg carries text.
        assertNull(failed.list)
        assertTrue(failed.msg.isNotEmpty())
    }
}
