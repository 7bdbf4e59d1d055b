/*
 * Builds LocalWarehouseViewModel against the shared StandInServer and drives
 * refreshHomeData("local") twice. One run checks that the popular searches arrive. The other,
 * against an unreachable address, checks that an error is reported and that the model is idle
 * again with no first page loaded. Each value is read by await, which idles the main looper until
 * the LiveData holds something. setUp must run first.
 */
package com.brivinix.app.home.viewmodel

import app.api.HomeApi
import app.api.SearchApi
import app.remote.MainApiClient
import app.remote.SearchApiClient
import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.SearchRepository
import stubs.server.StandInServer

/** B12: the local warehouse CMS page's hot searches, and its cards' load failing, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocalWarehouseViewModelTest {

    /**
     * All three collaborators share baseUrl, so a single override points every call at the same
     * server.
     */
    private fun viewModel(baseUrl: String = ApiFactory.defaultBaseUrl()) = LocalWarehouseViewModel(
        MainApiClient(ApiFactory.create(HomeApi::class.java, baseUrl)),
        SearchApiClient(ApiFactory.create(SearchApi::class.java, baseUrl)),
        ApiFactory.create(SearchRepository::class.java, baseUrl),
    )

    @Before
    fun setUp() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun hotSearchesOfThePageLoad() {
        val vm = viewModel()
        vm.refreshHomeData("local")
        // The list must contain the term "tea"; any other content passes.
        assertTrue(await("the hot searches") { vm.popularSearchesLiveData.value }.contains("tea"))
    }

    @Test
    fun unreachableServerReportsTheErrorAndAllowsAnotherTry() {
        val vm = viewModel("http://127.0.0.1:9/")
        vm.refreshHomeData("local")
        // The failure may land in either LiveData; the elvis takes the groups error first and
        // falls back to the API error, so await ends as soon as either is set.
        assertTrue(await("the error") { vm.groupsErrorLiveData.value ?: vm.apiErrorLiveData.value }.isNotEmpty())
        // After the failure the model must be idle and without a first page, which leaves it open
        // to another refresh.
        assertTrue(vm.idle)
        assertFalse(vm.firstPageLoaded)
    }
}
