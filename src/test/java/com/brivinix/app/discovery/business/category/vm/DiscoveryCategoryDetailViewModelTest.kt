/*
 * Builds DiscoveryCategoryDetailViewModel on a DiscoveryRepositoryImpl whose service ApiFactory
 * points at a given base URL. It records every value posted to products and waits until the first
 * arrives. The two tests differ only in the base URL: one expects category 21's products, the
 * other a single null.
 */
package com.brivinix.app.discovery.business.category.vm

import api.DiscoveryService
import appcontext.AppContextHolder
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.message.StandInUser.Companion.await
import data.DiscoveryRepositoryImpl
import network.ApiFactory
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** D2: the category detail page's products, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DiscoveryCategoryDetailViewModelTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Starts the shared StandInServer, which the first test expects to answer at
        // ApiFactory.defaultBaseUrl().
        StandInServer.shared()
    }

    private fun results(baseUrl: String, categoryId: Long): MutableList<List<Product>?> {
        val vm = DiscoveryCategoryDetailViewModel(DiscoveryRepositoryImpl(ApiFactory.create(DiscoveryService::class.java, baseUrl)))
        val posted = mutableListOf<List<Product>?>()
        // observeForever needs no lifecycle owner, so each value posted in the test is recorded.
        vm.products.observeForever { posted.add(it) }
        vm.fetchProductList(categoryId)
        // await returns as soon as one value is posted, and the callers' single() then also fails
        // if more than one arrived.
        await("the products") { posted.takeIf { it.isNotEmpty() } }
        return posted
    }

    @Test
    fun theDetailPageListsTheProductsOfItsCategory() {
        val posted = results(ApiFactory.defaultBaseUrl(), 21)

        assertEquals(listOf("Ceramic Mug", "Chef Knife"), posted.single()!!.map { it.name })
    }

    @Test
    fun aFailedLoadPostsNoList() {
        // An address at which the test expects the request to fail.
        val posted = results("http://127.0.0.1:9/", 21)

        // single() proves exactly one value was posted, and null shows a failed load posts null
        // instead of an empty list.
        assertNull(posted.single())
    }
}
