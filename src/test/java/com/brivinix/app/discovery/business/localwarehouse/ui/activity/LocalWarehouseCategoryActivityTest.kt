/*
 * Runs LocalWarehouseCategoryActivity under Robolectric, opened with extra_id 21, with the
 * StandInServer behind it. It checks that the first-level list selects the entry holding category
 * 21 and that the fragment lists that category's local products. It also checks that a product
 * already in a StandInUser's cart shows its quantity, and that a card's cart button opens the SKU
 * sheet whose chosen colour reaches the server cart. The helpers open the page, find the product
 * RecyclerView inside the fragment, and wait until it holds product rows.
 */
package com.brivinix.app.discovery.business.localwarehouse.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.common.sku.SkuAdapter
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.AppApplication
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import category.CategoryAdapter
import category.ProductListAdapter
import kotlinx.coroutines.runBlocking
import localwarehousefragment.LocalWarehouseProductListFragment
import network.ApiFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** D3: the local-warehouse category page opens on the first-level category that holds the one asked for, and lists its local products, each marked with how many of its SKUs the cart holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class LocalWarehouseCategoryActivityTest {

    companion object {
        /**
         * Starts the shared server once for the class, before any activity sends its first
         * request.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun open(): LocalWarehouseCategoryActivity {
        // setup() takes the activity through create, start and resume, so its views and fragment
        // exist when the method returns.
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalWarehouseCategoryActivity::class.java).putExtra("extra_id", 21L)
        return Robolectric.buildActivity(LocalWarehouseCategoryActivity::class.java, intent).setup().get()
    }

    /** The rows of the page's product list, once its products are in. */
    private fun LocalWarehouseCategoryActivity.productList(): RecyclerView = await("the products") {
        // The fragment or its view may not exist yet, so each step is null-safe and a null makes
        // await try again. takeIf keeps waiting until the adapter holds at least one
        // RvProductData.Data and not only rows of other kinds.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? LocalWarehouseProductListFragment
        fragment?.view?.let { findProductList(it) }?.takeIf { (it.adapter as ProductListAdapter).items.any { item -> item is RvProductData.Data } }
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
        // Index 1 is Home, the second of the three names: the page selects the first-level
        // category that holds category 21, not the first entry.
        assertEquals(1, categories.selectedIndex)

        val products = (activity.productList().adapter as ProductListAdapter).items.filterIsInstance<RvProductData.Data>()
        assertEquals(listOf("Ceramic Mug"), products.map { it.product.name })
        controller.pause().stop().destroy()
    }

    @Test
    fun aProductInTheCartIsMarkedWithItsPieces() {
        // The cart is filled on the server first, with two pieces of S2001-W. Then CartManager
        // gets a CartApi and is refreshed, all before the page is opened, so the rows can show the
        // count when they bind.
        val user = StandInUser("local-category-cart@example.com")
        val mug = JSONObject().put("skuCode", "S2001-W").put("quantity", 2)
        user.post("/order-service/cart/update", JSONObject().put("type", "add").put("cart", JSONArray().put(mug)))
        CartManager.instance.init(ApiFactory.service(ApiFactory.client(), CartApi::class.java))
        runBlocking { CartManager.instance.refreshCart() }

        val list = open().productList()
        val row = await("the mug's row") {
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildViewHolder(list.getChildAt(it)) as? ProductListAdapter.ProductViewHolder }
        }
        // If tvQuantity is hidden, takeIf gives null and the text becomes the string "null", so
        // the check passes only when the mark is visible and reads x2.
        assertEquals("x2", row.binding.tvQuantity.takeIf { it.isShown }?.text.toString())
    }

    /** On the app's own Application, which gives the cart its API at start: a card's cart button, tapped by a finger, opens the product's SKU sheet, and the colour picked there reaches the stand-in's cart. */
    @Test
    @Config(application = AppApplication::class)
    fun aCardsCartButtonOpensItsSkuSheet() {
        // The address is unique on every run, so the cart cannot already hold S2001-B from an
        // earlier run.
        val user = StandInUser("local-category-sheet-${System.nanoTime()}@example.com")
        val activity = open()
        val list = activity.productList()
        tap(await("the mug's cart button") { list.findViewById<View>(R.id.fl_shopping_cart) })
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as LocalWarehouseProductListFragment
        // The sheet is a child fragment of the list fragment. It is awaited until its view exists
        // because its bindings are read next.
        val sheet = await("the SKU sheet") { fragment.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Position 0 of the outer list is the first SpecHolder, and position 1 inside its own list
        // is the second value offered there.
        tap(await("the colours") { (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder)?.binding?.skuContent?.findViewHolderForAdapterPosition(1)?.itemView }) // Black
        tap(sheet.mBinding.btnAddCart)
        // Polls cart/listV2 for this user until the reply mentions S2001-B, showing the add
        // reached the server and not just the sheet.
        await("S2001-B in the cart") { user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString().takeIf { "S2001-B" in it } }
    }

    /** The fragment's product list (its sort bar holds a list of its own). */
    private fun findProductList(view: android.view.View): RecyclerView? = when {
        // Searches depth first. A RecyclerView matches only if its adapter is a
        // ProductListAdapter, every other ViewGroup is searched child by child, and the first
        // match wins.
        view is RecyclerView && view.adapter is ProductListAdapter -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findProductList(view.getChildAt(it)) }
        else -> null
    }
}
