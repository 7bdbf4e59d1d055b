package com.brivinix.app.home.ui.localwarehouse

import android.content.Intent
import android.view.View
import androidx.core.view.children
import app.binding2.ListItemProductBinding
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.discovery.business.localwarehouse.ui.activity.LocalWarehouseCategoryActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.home.R
import com.brivinix.app.home.ui.ProductDetailsActivity
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B12, the screen as the app injects it: the local mall's page shows its category row (the way to D3: a tapped category opens its page) and the stand-in's three local products as cards, on screen, a card opening its product; its header's Search opens the search page and its back closes the page. */
class LocalWarehouseActivityTest : AppStartTest() {

    /** The page, once its category row and local products are on screen. */
    private fun open(): LocalWarehouseActivity {
        deviceOnline()
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalWarehouseActivity::class.java).putExtra("extra_id", "local")
        val activity = Robolectric.buildActivity(LocalWarehouseActivity::class.java, intent).setup().get()
        // Before the cards come, the list holds a skeleton and ten placeholder products.
        await("the category row and the local products") { activity.binding.rvList.adapter?.itemCount?.takeIf { it == 4 } }
        await("the products on screen") { activity.binding.rvList.childCount.takeIf { it > 0 } }
        return activity
    }

    @Test
    fun thePageListsTheLocalProducts() {
        val activity = open()
        // A category of the row opens its page (D3).
        val category = await("the row's categories") { activity.binding.rvList.findViewById<View>(R.id.siv_icon)?.parent as? View }
        tap(category)
        assertEquals(LocalWarehouseCategoryActivity::class.java.name, nextStarted())
        tap(activity.binding.tvSearch)
        assertEquals(SearchActivity::class.java.name, nextStarted())
        tap(activity.binding.ivBack)
        assertTrue(activity.isFinishing)
    }

    /** A product card, one of two to a row, tapped by a finger, opens its product: the stand-in's local cards name the product page in their scheme. */
    @Test
    fun aProductCardOpensItsProduct() {
        val list = open().binding.rvList
        val card = await("a product card") { list.children.filterIsInstance<ListItemProductView>().firstOrNull { it.product != null } }
        assertTwoToARow(list, card)
        tap(ListItemProductBinding.bind(card.getChildAt(0)).card)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next?.component?.className)
        assertEquals(card.product?.code, next.getStringExtra("extra_product_code"))
    }
}
