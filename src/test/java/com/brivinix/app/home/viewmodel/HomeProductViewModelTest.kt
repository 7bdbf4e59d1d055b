/*
 * Builds HomeProductViewModel on real API clients and checks two outcomes. The version check
 * publishes a store URL. A card-group load against an unreachable address reports an error, leaves
 * the groups empty and keeps fetching true. Results are read by polling LiveData through await,
 * which idles the main looper every 20 ms until the value is non-null or 60 s pass. setUp must run
 * first so the shared StandInServer and the app context exist.
 */
package com.brivinix.app.home.viewmodel

import app.api.HomeApi
import app.api.SearchApi
import app.remote.MainApiClient
import app.remote.SearchApiClient
import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** A6/B1: the home tab's version check, and a feed load that fails, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeProductViewModelTest {

    /**
     * Both clients take the same baseUrl, so one argument moves the whole view model to another
     * server.
     */
    private fun viewModel(baseUrl: String = ApiFactory.defaultBaseUrl()) = HomeProductViewModel(
        MainApiClient(ApiFactory.create(HomeApi::class.java, baseUrl)),
        SearchApiClient(ApiFactory.create(SearchApi::class.java, baseUrl)),
    )

    @Before
    fun setUp() {
        // Obtains the shared StandInServer before any view model is built; the returned instance
        // is not kept.
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun versionCheckGivesTheStoreAndAFailedFeedKeepsTheListAndReportsIt() {
        val vm = viewModel()
        vm.fetchVersionCheck()
        // await stays in its loop while versionCheck is null, so this line returns only once the
        // check has produced a value.
        val version = await("the version check") { vm.versionCheck.value }
        assertEquals("market://details?id=com.brivinix.app.mall", version.storeUrl)

        // Port 9 on the local host serves as the offline server here; the asserts below expect its
        // calls to fail.
        val offline = viewModel("http://127.0.0.1:9/")
        offline.fetchCardGroups()
        assertTrue(await("the error") { offline.errorMessage.value }.isNotEmpty())
        // The failed load must leave an empty list, not null.
        assertEquals(emptyList<Any>(), offline.groups.value)
        assertTrue(offline.fetching)
    }
}
