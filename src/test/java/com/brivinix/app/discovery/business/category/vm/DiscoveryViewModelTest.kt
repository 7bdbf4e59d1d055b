/*
 * Checks DiscoveryViewModel's category tab against the StandInServer. It covers the category tree
 * and hot search words from the network, the cached tree sent on a later opening when the network
 * cannot be reached, the error event when the load fails, and the once-a-day flag that opens all
 * categories. Each test builds its view model through viewModel(), which collects every
 * DiscoveryEvent in order. Tests then wait on that list for the event type they need.
 */
package com.brivinix.app.discovery.business.category.vm

import api.DiscoveryService
import app.remote.SearchApiClient
import app.cache.CacheManager
import appcontext.AppContextHolder
import cachekeys.CacheKeys
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel.DiscoveryEvent
import com.brivinix.app.message.StandInUser.Companion.await
import data.DiscoveryRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** D1: the category tab's tree of categories and hot search words, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DiscoveryViewModelTest {

    @Before
    fun setUp() {
        // The app context is set before the shared server starts, and both are ready before any
        // view model sends a request.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        StandInServer.shared()
    }

    /**
     * Points both the repository and the search client at baseUrl and returns the view model with
     * a live list of its events. Passing a base URL that cannot be reached is how the tests force
     * network failures.
     */
    private fun viewModel(baseUrl: String = ApiFactory.defaultBaseUrl()): Pair<DiscoveryViewModel, List<DiscoveryEvent>> {
        val vm = DiscoveryViewModel(
            DiscoveryRepositoryImpl(ApiFactory.create(DiscoveryService::class.java, baseUrl)),
            SearchApiClient(ApiFactory.create(app.api.SearchApi::class.java, baseUrl)),
        )
        val events = mutableListOf<DiscoveryEvent>()
        vm.getUiEvents().observeForever { events.add(it) }
        return vm to events
    }

    @Test
    fun theTabShowsTheCategoryTreeAndHotWordsAndCachesTheTree() {
        val (vm, events) = viewModel()

        vm.fetchCategoryData()
        vm.fetchHotSearch()

        val tree = await("the categories") { events.filterIsInstance<DiscoveryEvent.FetchCategoryEvent>().firstOrNull() }
        // categoryList is null on a failed load, as the failure test shows, so the !! here also
        // makes the test fail if the load did not succeed.
        assertEquals(listOf("Clothing", "Home", "Snacks"), tree.categoryList!!.map { it.name })
        assertEquals(listOf("T-shirts", "Hoodies"), tree.categoryList!![0].childCategoryList!!.map { it.name })
        // lastOrNull is used so that, if the view model sends more than one hot-words event, the
        // latest one is checked.
        val hot = await("the hot words") { events.filterIsInstance<DiscoveryEvent.FetchHotSearchEvent>().lastOrNull() }
        assertEquals(listOf("hoodie", "tea", "mug", "candle", "cookies"), hot.items)

        // The next opening shows the cached tree before the network answers.
        await("the cached tree written") { runBlocking { CacheManager.instance.getCacheStr("discovery_all_category") } }
        // The second view model cannot reach any server, so a FetchCategoryCacheEvent can only
        // come from the tree that the first load stored under discovery_all_category.
        val (again, againEvents) = viewModel("http://127.0.0.1:9/")
        again.fetchCategoryData()
        val cached = await("the cached tree") { againEvents.filterIsInstance<DiscoveryEvent.FetchCategoryCacheEvent>().firstOrNull() }
        assertEquals(listOf("Clothing", "Home", "Snacks"), cached.categories.map { it.name })
    }

    @Test
    fun aFailedLoadGivesAnErrorAndNoCategories() {
        val (vm, events) = viewModel("http://127.0.0.1:9/")

        vm.fetchCategoryData()

        val failed = await("the failure") { events.filterIsInstance<DiscoveryEvent.FetchCategoryEvent>().firstOrNull() }
        assertNull(failed.categoryList)
        assertFalse(failed.errorText.isNullOrEmpty())
    }

    @Test
    fun allCategoriesOpenOnlyOnTheFirstVisitOfTheDay() {
        val (vm, events) = viewModel()

        vm.fetchIsFirstOpenToday()
        val first = await("the first visit") { events.filterIsInstance<DiscoveryEvent.ShowAllCategoryEvent>().firstOrNull() }
        await("the visit stored") { CacheUtils.get(CacheUtils.deviceCache, CacheKeys.lastOpenTimeKey()) }
        vm.fetchIsFirstOpenToday()
        val second = await("the second visit") { events.filterIsInstance<DiscoveryEvent.ShowAllCategoryEvent>().getOrNull(1) }

        assertTrue(first.show)
        assertFalse(second.show)
    }
}
