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
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** B8: the flash sale page, injected by the app's component, shows the running session's products and their flash prices from the stand-in; a product's sheet and its cart line (E1) carry its flash price. */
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
        // Each row shows the product's flash price, and its Buy now opens the product's SKU sheet at that price: the T-shirt's, whose
        // SKUs sell at 12.00 and 13.00 (the first row's lies under the floating cart).
        val row = await("the first row") { page.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as? FlashSaleAdapter.FlashSaleViewHolder }
        assertTrue(row.binding.priceText.text.toString(), row.binding.priceText.text.endsWith("8.80"))
        tap((page.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as FlashSaleAdapter.FlashSaleViewHolder).binding.statusLayout)
        val sheet = await("the SKU sheet") { page.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val colours = await("the colours") { sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder }
        assertEquals("Color", colours.binding.skuAttrTitle.skuTile.text.toString())
        assertTrue(sheet.mBinding.selectedSkuPrice.text.toString(), sheet.mBinding.selectedSkuPrice.text.endsWith("9.90"))
        // Red and M, added, are a cart line at the flash price.
        fun value(row: Int, at: Int): View = await("value $at of row $row") {
            (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(row) as? SkuAdapter.SpecHolder)?.binding?.skuContent?.findViewHolderForAdapterPosition(at)?.itemView
        }
        tap(value(0, 0))
        tap(value(1, 0))
        tap(sheet.mBinding.btnAddCart)
        val line = await("the line in the cart") {
            val stores = user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).getJSONObject("data").getJSONArray("list")
            (0 until stores.length()).flatMap { i -> stores.getJSONObject(i).getJSONArray("records").let { r -> (0 until r.length()).map(r::getJSONObject) } }
                .firstOrNull { it.getString("skuCode") == "S1001-RM" }
        }
        assertEquals("9.90", line.getString("sellPrice"))
        controller.pause().stop().destroy()
    }
}
