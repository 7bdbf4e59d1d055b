package com.brivinix.app.discovery.business.localwarehouse.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.message.StandInUser.Companion.await
import category.CategoryAdapter
import category.ProductListAdapter
import localwarehousefragment.LocalWarehouseProductListFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** D3: the local-warehouse category page opens on the first-level category that holds the one asked for, and lists its local products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class LocalWarehouseCategoryActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    @Test
    fun opensOnTheAskedCategoryWithItsProducts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalWarehouseCategoryActivity::class.java)
            .putExtra("extra_id", 21L)
        val controller = Robolectric.buildActivity(LocalWarehouseCategoryActivity::class.java, intent).setup()
        val activity = controller.get()

        val categories = activity.binding.rvFirstCategory.adapter as CategoryAdapter
        val names = await("the categories") {
            categories.items.filterIsInstance<RvCategoryData.Data>().map { it.data.name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Clothing", "Home", "Snacks"), names)
        assertEquals(1, categories.selectedIndex)

        val products = await("the products") {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LocalWarehouseProductListFragment
            fragment?.view?.let { findProductList(it) }?.items?.filterIsInstance<RvProductData.Data>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Ceramic Mug"), products.map { it.product.name })
        controller.pause().stop().destroy()
    }

    /** The fragment's product list (its sort bar holds a list of its own). */
    private fun findProductList(view: android.view.View): ProductListAdapter? = when {
        view is RecyclerView && view.adapter is ProductListAdapter -> view.adapter as ProductListAdapter
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findProductList(view.getChildAt(it)) }
        else -> null
    }
}
