/*
 * Drives ProductDetailsViewModel against the shared StandInServer through ProductRepositoryImpl.
 * For P1001 it expects a success event carrying "Cotton T-shirt" with four SKUs, the same details
 * stored on the view model, and then a stock-notice success. An unknown code must produce a
 * failure event with a non-empty error. Every step reads the single eventLiveData, so each await
 * waits for one event type.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.SavedStateHandle
import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preload.ProductRepositoryImpl
import service.ProductService
import stubs.server.StandInServer

/** B4: the product details page's data: the details, a stock notice, and an unknown product, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsViewModelTest {

    /**
     * The SavedStateHandle is empty, and ProductService is created without a base URL, so the
     * factory default is used.
     */
    private fun viewModel() =
        ProductDetailsViewModel(SavedStateHandle(), ProductRepositoryImpl(ApiFactory.create(ProductService::class.java)))

    @Before
    fun setUp() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun detailsLoadAndAStockNoticeIsTaken() {
        // The user object is discarded; only the sign-in and the account that StandInUser saves
        // through AccountManager matter.
        StandInUser("details@example.com")
        val vm = viewModel()
        vm.fetchProductDetails("P1001", null)
        val loaded = await("the details") {
            vm.eventLiveData.value as? ProductDetailsViewModel.ViewEvent.FetchProductDetailsSuccessEvent
        }
        assertEquals("Cotton T-shirt", loaded.productDetails.productName)
        // skuList!! makes the test fail outright if the details come back without a SKU list.
        assertEquals(4, loaded.productDetails.skuList!!.size)
        // The view model must also keep the loaded details in its own property.
        assertEquals(loaded.productDetails, vm.productDetails)

        // eventLiveData holds one value at a time, so this await ends only when the subscribe
        // success has replaced the details event.
        vm.subscribeStockNotice("P1001")
        await("the notice") { vm.eventLiveData.value as? ProductDetailsViewModel.ViewEvent.SubscribeStockNoticeSuccessEvent }
    }

    @Test
    fun unknownProductIsReportedAsAFailure() {
        val vm = viewModel()
        // "NOPE" is a product code the test expects the server not to know.
        vm.fetchProductDetails("NOPE", null)
        val failed = await("the failure") {
            vm.eventLiveData.value as? ProductDetailsViewModel.ViewEvent.FetchProductDetailsFailEvent
        }
        assertTrue(failed.error.isNotEmpty())
    }
}
