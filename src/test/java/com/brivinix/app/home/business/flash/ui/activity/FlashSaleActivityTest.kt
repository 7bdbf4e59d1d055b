package com.brivinix.app.home.business.flash.ui.activity

import android.content.Intent
import app.flashsale.FlashSaleFragment
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser.Companion.await
import flash.sale.adapter.FlashSaleAdapter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** B8: the flash sale page, injected by the app's component, shows the running session's products from the stand-in. */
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
        controller.pause().stop().destroy()
    }
}
