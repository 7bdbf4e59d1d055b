/*
 * Puts ProductListController into an EpoxyRecyclerView inside an empty activity and checks what
 * its items render and emit. shown sets the data, forces a measure and layout pass and idles the
 * main looper, so view holders exist. firstCard then binds the first item's inner view to reach
 * its widgets. A card tap starts the product page activity, while the cart button goes to the
 * controller's callback, which appends to events.
 */
package com.brivinix.app.common.business.product

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.ListItemProductBinding
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.common.business.product.view.StatusView
import com.brivinix.app.framework.R
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import productlist.ProductClickEvent
import router.Router2

/** The product cards of the lists (B9, C2): a card shows its product, a tap opens the product page, the cart button of a product with several SKUs asks for the SKU sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ProductListControllerTest {

    /**
     * Collects every event the controller's callback receives. JUnit builds a new test instance
     * per test, so the list starts empty each time.
     */
    private val events = mutableListOf<ProductClickEvent>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // Router2 is set up so that a card tap can start the product page.
        Router2.init(app)
    }

    private fun shown(controller: ProductListController, products: List<Product>?): EpoxyRecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity).apply {
            // Lays items out in two vertical columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setController(controller)
        }
        activity.setContentView(list)
        controller.setData(products)
        // An exact 1080×1920 measure and layout gives the list room to create the view holders
        // that findViewHolderForAdapterPosition returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Lets work posted by setData run before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    private fun firstCard(products: List<Product>): ListItemProductBinding {
        val list = shown(ProductListController { events += it }, products)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView as ListItemProductView
        // The card view holds its layout as its first child, which is the view the binding binds
        // to.
        return ListItemProductBinding.bind(card.getChildAt(0))
    }

    @Test
    fun aCardShowsItsProductAndATapOpensTheProductPage() {
        val card = firstCard(listOf(Product(code = "P100", name = "Rice cooker", sellPrice = "25.00", skuCode = "S1")))

        assertEquals("Rice cooker", card.tvProductName.text.toString())
        // contains is used so that any text around the price, such as a currency sign, does not
        // matter.
        assertTrue(card.tvDiscountedPrice.text.toString().contains("25.00"))
        card.card.performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The activity class is checked by its name string.
        assertEquals("com.brivinix.app.home.ui.ProductDetailsActivity", next.component?.className)
        assertEquals("P100", next.getStringExtra("extra_product_code"))
        assertEquals("S1", next.getStringExtra("extra_product_sku_code"))
    }

    @Test
    fun theCartButtonOfAProductWithSeveralSkusAsksForTheSkuSheet() {
        val skus = listOf(ProductSKU.SKU(skuCode = "S1"), ProductSKU.SKU(skuCode = "S2"))
        // The product has two SKUs and no skuCode, so the cart tap cannot pick one.
        val card = firstCard(listOf(Product(code = "P200", name = "Kettle", sellPrice = "9.90", skuList = skus)))

        card.shoppingCartLayout.performClick()

        // single() fails unless exactly one event was emitted.
        val event = events.single() as ProductClickEvent.SelectSku
        assertEquals("P200", event.product.code)
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorAndItsRetryAsksTheHostAgain() {
        var retries = 0
        val controller = ProductListController { events += it }.apply {
            showErrorUi = true
            onRetry = { retries++ }
        }
        // Null data with showErrorUi set makes the controller show the status item.
        val list = shown(controller, null)

        val status = list.findViewHolderForAdapterPosition(0)!!.itemView as StatusView
        status.findViewById<View>(R.id.tv_retry).performClick()

        // After the retry the list still holds one item, the status view.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, retries)
    }
}
