/*
 * Drives DiscoveryChildViewModel against the StandInServer through a DiscoveryRepositoryImpl built
 * by ApiFactory, and records every UiEvent it emits. The one test asks for second-level category
 * 11, first page, sorted by ascending price with shimmer on. It then waits for the success event
 * and checks the category id, the single product, its four SKUs, and that a shimmer event came
 * before every other event.
 */
package com.brivinix.app.discovery.business.category.vm

import api.DiscoveryService
import appcontext.AppContextHolder
import com.brivinix.app.discovery.business.category.bean.CategorySortBean
import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel.UiEvent
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.message.StandInUser.Companion.await
import data.DiscoveryRepositoryImpl
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** D1: a second-level category of the tab lists its products, after the shimmer rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DiscoveryChildViewModelTest {

    @Test
    fun aCategoryListsItsProducts() {
        // Both set-up calls come before the view model is built, so its first request has an app
        // context and a running server to reach.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        StandInServer.shared()
        val vm = DiscoveryChildViewModel(DiscoveryRepositoryImpl(ApiFactory.create(DiscoveryService::class.java)))
        val events = mutableListOf<UiEvent>()
        // observeForever keeps the LiveData active without a lifecycle owner, so events arrive in
        // the list in order; the check on events.first() relies on that order.
        vm.uiEvent.observeForever { events.add(it) }

        vm.fetchProductList(
            refresh = true, showShimmer = true, secondCategoryId = 11, brandName = null, loadMore = false,
            loadLast = false, warehouses = null, keyword = null, sourceTag = null, startPrice = null,
            endPrice = null, page = null, sortData = CategorySortBean.PRICE_ASC,
        )
        val page = await("the products") { events.filterIsInstance<UiEvent.FetchProductSuccessEvent>().firstOrNull() }
        assertEquals(11L, page.secondCategoryId)
        assertEquals(listOf("Cotton T-shirt"), page.list.map { it.name })
        assertEquals(4, page.list.single().skuList?.size) // the SKU sheet that the card's cart button opens
        assertEquals(UiEvent.ShowProductShimmerEvent::class, events.first()::class)
    }
}
