/*
 * Tests TopicsActivity against the shared StandInServer by reading product names from the
 * ProductListFragment in the activity's container. Those products are then narrowed by a category
 * chip, the filter sheet's brand option or the price sort. The More drop-down is checked on topic
 * 3, which has nine categories. The companion's layOut and findText helpers are also used by
 * TopicsNewActivityTest.
 */
package com.brivinix.app.home.ui.topic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.widget.CategoryMorePopupDialog
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import filter.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import stubs.server.StandInServer

/** B9: the old topic page lists the topic's products from the stand-in, and its category chips and filter sheet narrow them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class TopicsActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }

        /**
         * The view is measured at an exact width of 1080 and at most 1920 high, then laid out at
         * its measured height. A RecyclerView then creates its rows so findText can reach them.
         */
        fun layOut(view: View) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1080, view.measuredHeight)
        }

        /**
         * A depth-first search in child order. It returns the first TextView whose whole text
         * equals the given string, or null when none does, as when rows are not laid out yet.
         */
        fun findText(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }
    }

    private fun open(topicId: String) = Robolectric.buildActivity(
        TopicsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TopicsActivity::class.java).putExtra("extra_id", topicId)
    ).setup()

    /**
     * Yields null while the fragment is missing, its LiveData has no value or the list is empty,
     * so it can serve as an await block. Products with a null name are dropped.
     */
    private fun TopicsActivity.products(): List<String>? =
        (supportFragmentManager.findFragmentById(binding.container.id) as? ProductListFragment)
            ?.productsLiveData?.value?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }

    @Test
    fun showsTheTopicsProducts() {
        val controller = open("2")
        val activity = controller.get()
        // The names are sorted before comparing, so only which products are listed is checked, not
        // the order the server sent.
        assertEquals(listOf("Ceramic Mug", "Chef Knife", "Scented Candle"), await("the topic's products") { activity.products() }.sorted())
        // The sort bar's category chips lie side by side: the second, Decor, keeps its products.
        tap(await("the category chips") { activity.binding.sort.bind.filterList.findViewHolderForAdapterPosition(1)?.itemView })
        assertEquals(listOf("Scented Candle"), await("Decor's products") { activity.products()?.takeIf { it.size == 1 } })
        controller.pause().stop().destroy()
    }

    @Test
    fun theFilterSheetKeepsOnlyTheChosenBrand() {
        val controller = open("2")
        val activity = controller.get()
        await("the topic's products") { activity.products() }
        tap(activity.binding.sort.bind.sortFilterText)
        val sheet = await("the filter sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val brand = await("the brand option") {
            // Layout runs inside the await block, so each retry lays out again once the sheet's
            // options have arrived.
            layOut(sheet.mBinding.recyclerView)
            findText(sheet.mBinding.recyclerView, "Lumen")
        }
        brand.performClick()
        sheet.mBinding.confirmButton.performClick()
        assertEquals(listOf("Scented Candle"), await("the filtered products") { activity.products()?.takeIf { it.size == 1 } })
        controller.pause().stop().destroy()
    }

    @Test
    fun thePriceSortOrdersTheProductsUpThenDown() {
        val controller = open("2")
        val activity = controller.get()
        await("the topic's products") { activity.products() }
        fun prices() = (activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as ProductListFragment)
            .productsLiveData.value.orEmpty().map { it.sellPrice!!.toBigDecimal() }
        tap(activity.binding.sort.bind.priceCheck)
        // Three conditions: all three prices are present, they are ascending, and they are not
        // also descending. The last rules out a list of equal prices passing as sorted up.
        val up = await("the products by price up") { prices().takeIf { it.size == 3 && it == it.sorted() && it != it.sortedDescending() } }
        Thread.sleep(900) // the sort bar drops a second tap within 800 ms
        tap(activity.binding.sort.bind.priceCheck)
        assertEquals(up.sortedDescending(), await("the products by price down") { prices().takeIf { it == up.sortedDescending() } })
        controller.pause().stop().destroy()
    }

    /** The sort bar's More (over 8 options: Snacks has 9 categories) drops the options down; it crashed, reading the drop-down's views before they existed. */
    @Test
    fun theMoreDropDownListsTheOptions() {
        val controller = open("3")
        val activity = controller.get()
        tap(await("More") { activity.binding.sort.bind.moreText.takeIf { it.isShown } })
        val more = await("the drop-down") { activity.supportFragmentManager.fragments.filterIsInstance<CategoryMorePopupDialog>().firstOrNull() }
        // After a non-zero count is seen, all nine of topic 3's categories must be offered.
        assertEquals(9, await("its options") { more.adapter.itemCount.takeIf { it > 0 } })
        controller.pause().stop().destroy()
    }
}
