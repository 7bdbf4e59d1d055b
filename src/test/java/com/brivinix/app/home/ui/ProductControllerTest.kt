package com.brivinix.app.home.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.home.adapter.TwoColsProductAdapter
import app.api.HomeApi
import app.api.SearchApi
import app.home.epoxy.ListItemBannerViewModel
import app.home.epoxy.ListItemFlashSaleViewModel
import app.product.models.ListItemProductModel
import app.product.models.StatusViewModel
import app.remote.MainApiClient
import app.remote.SearchApiClient
import appcontext.AppContextHolder
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.home.R
import com.brivinix.app.home.viewmodel.HomeProductViewModel
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** B1: the home tab's feed, the stand-in's card groups as the home list shows them, and its empty and error states. */
@RunWith(RobolectricTestRunner::class)
class ProductControllerTest {

    private fun controller() = ProductController(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) {}

    @Before
    fun setUp() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theStandInsCardGroupsBecomeTheFeedsBannerFlashSaleAndProductCards() {
        val vm = HomeProductViewModel(
            MainApiClient(ApiFactory.create(HomeApi::class.java, ApiFactory.defaultBaseUrl())),
            SearchApiClient(ApiFactory.create(SearchApi::class.java, ApiFactory.defaultBaseUrl())),
        )
        vm.fetchCardGroups()
        val groups = await("the home cards") { vm.popularGroups.value?.takeIf { it.isNotEmpty() } }
        val feed = groups.first { it.layoutType == 10 }.cards!!.filter { it.renderType == 1001 }
        // Each card carries its SKUs, which its cart-count badge and a one-SKU card's direct add read.
        assertTrue(feed.all { !it.data!!.toProduct().skuList.isNullOrEmpty() })

        val home = controller()
        home.setData(groups)
        val models = home.adapter.copyOfModels
        assertTrue(models.any { it is ListItemBannerViewModel })
        assertTrue(models.any { it is ListItemFlashSaleViewModel })
        assertEquals(feed.size, models.count { it is ListItemProductModel })

        // B8: the flash card's cells show the flash price, as the flash page does.
        val flash = groups.first { it.layoutType == 11 }.cards!!.map { it.data!!.toProduct() }
        val cell = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()).inflate(R.layout.home_list_item_two_cols_cell, null)
        TwoColsProductAdapter().TwoColsProductViewHolder(cell).bind(flash[0] to flash[1])
        assertEquals("\$9.90", cell.findViewById<View>(R.id.ly_left).findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun anEmptyFeedShowsPlaceholdersUntilALoadFailsThenTheRetryView() {
        // The device is online: an empty list means the feed is still on its way.
        deviceOnline()
        val home = controller()
        home.setData(emptyList())
        assertEquals(10, home.adapter.copyOfModels.count { it is ListItemProductModel })

        var retried = false
        home.onRetry = { retried = true }
        home.showErrorUi = true
        home.setData(emptyList())
        ShadowLooper.idleMainLooper() // a rebuild is posted to the main thread
        val status = home.adapter.copyOfModels.single() as StatusViewModel
        status.onRetry_Function0!!.invoke()
        assertTrue(retried)
    }
}
