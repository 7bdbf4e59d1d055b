package com.brivinix.app.home.business.flash.ui.activity

import android.content.Intent
import android.view.View
import app.flashsale.FlashSaleFragment
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser.Companion.await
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
        assertEquals(2, adapter.items[0].skuList?.size) // the candle's SKU sheet, which its row's cart button opens
        // Each row shows the product's flash price.
        val list = page.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as FlashSaleAdapter.FlashSaleViewHolder
        assertTrue(row.binding.priceText.text.toString(), row.binding.priceText.text.endsWith("8.80"))
        controller.pause().stop().destroy()
    }
}
