package com.brivinix.app.home.business.flash.ui.activity

import android.content.Intent
import android.view.View
import app.api.CartApi
import app.flashsale.FlashSaleFragment
import app.common.sku.SkuAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import flash.sale.adapter.FlashSaleAdapter
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2
import stubs.server.StandInServer

/** B8: the flash sale page, injected by the app's component, shows the running session's products and their flash prices from the stand-in; its tabs turn the pages, a product's sheet and its cart line (E1) carry its flash price, and the floating cart opens the cart. */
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
        Router2.init(RuntimeEnvironment.getApplication()) // as the app's start does
        val user = StandInUser("flash-sheet@example.com")
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        val intent = Intent(RuntimeEnvironment.getApplication(), FlashSaleActivity::class.java).putExtra("extra_product_code", "P2003")
        val controller = Robolectric.buildActivity(FlashSaleActivity::class.java, intent).setup()
        val activity = controller.get()
        await("the session's tabs") { activity.binding.tabLeft.descText.text?.takeIf { it.isNotEmpty() } }
        assertEquals(0, activity.binding.viewPager.currentItem)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<FlashSaleFragment>().first()
        val adapter = await("the products") { (page.mBinding.recyclerView.adapter as FlashSaleAdapter).takeIf { !it.placeholderMode } }
        assertEquals(listOf("P2003", "P1001", "P3002"), adapter.items.map { it.code })
        // The session tabs, tapped, turn the pages.
        tap(activity.binding.tabCenter.root)
        assertEquals(1, activity.binding.viewPager.currentItem)
        tap(activity.binding.tabLeft.root)
        assertEquals(0, activity.binding.viewPager.currentItem)
        // Each row shows the product's flash price, and its Buy now (the first row's, clear of the floating cart) opens the product's
        // SKU sheet at that price: the candle's, whose SKUs sell at 11.00.
        val row = await("the first row") { page.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as? FlashSaleAdapter.FlashSaleViewHolder }
        assertTrue(row.binding.priceText.text.toString(), row.binding.priceText.text.endsWith("8.80"))
        tap(row.binding.statusLayout)
        val sheet = await("the SKU sheet") { page.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val scents = await("the scents") { sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder }
        assertEquals("Scent", scents.binding.skuAttrTitle.skuTile.text.toString())
        assertTrue(sheet.mBinding.selectedSkuPrice.text.toString(), sheet.mBinding.selectedSkuPrice.text.endsWith("8.80"))
        // Vanilla, added, is a cart line at the flash price.
        tap(await("Vanilla") { scents.binding.skuContent.findViewHolderForAdapterPosition(0)?.itemView })
        tap(sheet.mBinding.btnAddCart)
        val line = await("the line in the cart") {
            val stores = user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).getJSONObject("data").getJSONArray("list")
            (0 until stores.length()).flatMap { i -> stores.getJSONObject(i).getJSONArray("records").let { r -> (0 until r.length()).map(r::getJSONObject) } }
                .firstOrNull { it.getString("skuCode") == "S2003-V" }
        }
        assertEquals("8.80", line.getString("sellPrice"))
        // The floating cart, tapped, opens the cart.
        tap(activity.findViewById<View>(com.brivinix.app.common.R.id.image_cart).parent.parent as View)
        assertEquals("com.brivinix.app.cart.business.cart.ui.activity.CartSinglePageActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }
}
