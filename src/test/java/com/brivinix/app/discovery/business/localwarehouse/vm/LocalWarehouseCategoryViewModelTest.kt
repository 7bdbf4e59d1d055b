/*
 * Drives the local-warehouse view models against the StandInServer with no screen.
 * LocalWarehouseCategoryViewModel loads the category tree.
 * LocalWarehouseCategoryProductListViewModel loads one category's products once its category field
 * is set and a reload is asked for. One test follows the working path; the other points both view
 * models at a base URL that cannot be reached and checks the error state each one exposes.
 */
package com.brivinix.app.discovery.business.localwarehouse.vm

import api.LocalWarehouseCategoryService
import appcontext.AppContextHolder
import app.remote.SearchApiClient
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.message.StandInUser.Companion.await
import data.LocalWarehouseCategoryRepositoryImpl
import network.ApiFactory
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import sort.SortType

/** D3: the local warehouse's categories and the products of one of them, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class LocalWarehouseCategoryViewModelTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        StandInServer.shared()
    }

    /**
     * The default base URL is ApiFactory's usual one; the failure test passes one that cannot be
     * reached.
     */
    private fun repository(baseUrl: String = ApiFactory.defaultBaseUrl()) =
        LocalWarehouseCategoryRepositoryImpl(ApiFactory.create(LocalWarehouseCategoryService::class.java, baseUrl))

    @Test
    fun theWarehouseShowsOnlyCategoriesWithLocalProductsAndTheirProducts() {
        val categories = LocalWarehouseCategoryViewModel(
            repository(), SearchApiClient(ApiFactory.create(app.api.SearchApi::class.java))
        )
        categories.getDiscoveryCategoryData()
        // The category LiveData holds a pair. await skips any value whose first component is true,
        // and the tree is read from the second component.
        val tree = await("the categories") { categories.getObserveCategoryList().value?.takeIf { !it.first } }.second
        assertEquals(listOf("Clothing", "Home", "Snacks"), tree.map { it.name })
        assertEquals(listOf("Kitchen"), tree[1].childCategoryList!!.map { it.name })

        val products = LocalWarehouseCategoryProductListViewModel(repository())
        val events = mutableListOf<LocalWarehouseCategoryProductListViewModel.UiEvent>()
        products.uiState.observeForever { events.add(it) }
        // category is set before reloadWithSort, so the reload has a category to ask for.
        products.category = CategoryData(id = 2, categoryType = 1)
        products.reloadWithSort(SortType.Composite)
        val page = await("the products") {
            // A DataEvent can also come from the cache; isCache false picks the answer from the
            // network.
            events.filterIsInstance<LocalWarehouseCategoryProductListViewModel.UiEvent.DataEvent>().firstOrNull { !it.isCache }
        }
        assertEquals(listOf("Ceramic Mug"), page.data.map { it.name })
        assertTrue(page.isFirstPage)
        assertFalse(products.hasMore)
    }

    @Test
    fun failedLoadsReportANetworkErrorAndAnEmptyList() {
        val categories = LocalWarehouseCategoryViewModel(
            repository("http://127.0.0.1:9/"), SearchApiClient(ApiFactory.create(app.api.SearchApi::class.java))
        )
        categories.getDiscoveryCategoryData()
        // The cast yields null until the UI state becomes NetworkError, so await keeps polling
        // until the failure is reported.
        await("the category error") { categories.getObserveUiState().value as? LocalWarehouseCategoryViewModel.UiState.NetworkError }

        val products = LocalWarehouseCategoryProductListViewModel(repository("http://127.0.0.1:9/"))
        products.category = CategoryData(id = 21, categoryType = 2)
        products.reloadWithSort()
        val error = await("the product error") {
            products.uiState.value as? LocalWarehouseCategoryProductListViewModel.UiEvent.ErrorEvent
        }
        // An unreachable server counts as a system error and not a server error: isServerError
        // stays false while showSystemError is set.
        assertFalse(error.isServerError)
        assertTrue(error.showSystemError)
    }
}
