package com.brivinix.app.home.business.flash.ui.activity

import android.content.Intent
import app.flashsale.FlashSaleFragment
import app.common.sku.SkuAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import flash.sale.adapter.FlashSaleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** B8: the flash sale page, injected by the app's component, shows the running session's products and their flash prices from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class FlashSaleActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    @Test
    fun theRunningSessionListsItsProductsWithTheAskedOneFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlashSaleActivity::class.java).putExtra("extra_product_code", "P2003")
        val controller = Robolectric.buildActivity(FlashSaleActivity::class.java, intent).setup()
        val activity = controller.get()
        await("the session's tabs") { activity.binding.tabLeft.descText.text?.takeIf { it.isNotEmpty() } }
        assertEquals(0, activity.binding.viewPager.currentItem)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<FlashSaleFragment>().first()
        val adapter = await("the products") { (page.mBinding.recyclerView.adapter as FlashSaleAdapter).takeIf { !it.placeholderMode } }
        assertEquals(listOf("P2003", "P1001", "P3002"), adapter.items.map { it.code })
        // Each row shows the product's flash price, and its Buy now opens the product's SKU sheet: the T-shirt's (the first row's lies under the floating cart).
        val row = await("the first row") { page.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as? FlashSaleAdapter.FlashSaleViewHolder }
        assertTrue(row.binding.priceText.text.toString(), row.binding.priceText.text.endsWith("8.80"))
        tap((page.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as FlashSaleAdapter.FlashSaleViewHolder).binding.statusLayout)
        val sheet = await("the SKU sheet") { page.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val colours = await("the colours") { sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder }
        assertEquals("Color", colours.binding.skuAttrTitle.skuTile.text.toString())
        controller.pause().stop().destroy()
    }
}
