/*
 * Runs the search results screen against the StandInServer: opening it from a search, narrowing it
 * with the filter sheet, sorting it, starting a new search and opening it from a coupon link.
 * searchFor drives SearchActivity, takes the intent it started and builds SearchResultActivity
 * from a copy of it. products and shown read the productsLiveData of the ProductListFragment in
 * ly_container, which is null until the first list arrives. Most checks wait on that LiveData
 * through await, because the lists come back from the server asynchronously. The slow-sort test
 * changes the shared server's answerDelayMs and restores it in a finally block.
 */
package com.brivinix.app.common.business.search.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.sku.SkuAdapter
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.AppApplication
import com.brivinix.app.common.R
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import filter.FilterFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import productlist.ProductListFragment
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/** C2: a search from the search screen opens its results on the stand-in, and the filter sheet narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SearchResultActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // This is called once before any test in the class, so the server is up before the
            // first search.
            StandInServer.shared()
        }
    }

    /** Searches [word] on the search screen and opens the results screen that it starts. */
    private fun searchFor(word: String): SearchResultActivity {
        // The search screen is used as the entry point, so the typed word reaches the results
        // screen the same way it would for a user.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.binding.searchInput.setText(word)
        search.binding.search.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(SearchResultActivity::class.java, Intent(next)).setup().get()
    }

    private fun SearchResultActivity.products() =
        (supportFragmentManager.findFragmentById(R.id.ly_container) as ProductListFragment).productsLiveData.value

    /**
     * A product with a null name shows up as an empty string.
     */
    private fun SearchResultActivity.shown(): List<String>? = products()?.map { it.name.orEmpty() }

    @Test
    fun aSearchOpensItsResults() {
        val results = searchFor("mug")
        assertEquals(listOf("Ceramic Mug"), await("the results") { results.shown()?.takeIf { it.isNotEmpty() } })
        // The results screen shows the searched word in its own search box.
        assertEquals("mug", results.binding.search.text.toString())
    }

    /** B13's list card: its cart button opens the SKU sheet of the product's specs and prices, as the results carry them; the size tapped there reaches the cart. */
    @Test
    fun aCardsCartButtonOpensItsSkuSheet() {
        // The user is made before the search, and its post call reads the cart back at the end.
        val user = StandInUser("results-card@example.com")
        val results = searchFor("hoodie")
        await("the results") { results.shown()?.takeIf { it.isNotEmpty() } }
        val list = results.supportFragmentManager.findFragmentById(R.id.ly_container) as ProductListFragment
        // findViewById returns the first cart button found in the laid-out list, and await waits
        // until one is bound.
        tap(await("the card") { list.mBinding.rvList.findViewById<View>(R.id.shopping_cart_layout) })
        // The sheet is a child fragment of the list fragment. The test waits until its view
        // exists, because the bindings below need it.
        val sheet = await("the SKU sheet") { list.childFragmentManager.fragments.filterIsInstance<SKUDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The sheet lists one spec group.
        assertEquals(1, sheet.mBinding.skuContentList.adapter!!.itemCount) // Size
        assertTrue(sheet.mBinding.selectedSkuPrice.text.toString(), sheet.mBinding.selectedSkuPrice.text.contains("34.90"))
        // The sizes are in a RecyclerView nested inside the first spec row. await waits until both
        // levels have bound holders, and index 2 of the inner list is then tapped.
        tap(await("the sizes") { (sheet.mBinding.skuContentList.findViewHolderForAdapterPosition(0) as? SkuAdapter.SpecHolder)?.binding?.skuContent?.findViewHolderForAdapterPosition(2)?.itemView }) // XL
        tap(sheet.mBinding.btnAddCart)
        // The cart is read back from the server until the chosen SKU appears in it.
        await("S1002-XL in the cart") { user.post("/order-service/cart/listV2", JSONObject().put("skuList", JSONArray())).toString().takeIf { "S1002-XL" in it } }
    }

    @Test
    fun aCategoryTickedInTheFilterSheetNarrowsTheResults() {
        val results = searchFor("Northway")
        // The brand word matches two products, and their order is not checked here.
        assertEquals(setOf("Cotton T-shirt", "Fleece Hoodie"), await("the results") { results.shown()?.takeIf { it.size == 2 } }.toSet())

        results.filterBy("Hoodies")
        assertEquals(listOf("Fleece Hoodie"), await("the narrowed results") { results.shown()?.takeIf { it.size == 1 } })
    }

    /** Ticks the [category] in the filter sheet and confirms. */
    private fun SearchResultActivity.filterBy(category: String) {
        // The filter sheet is shown through a fragment transaction, so the looper is idled before
        // it is looked up by tag.
        tap(binding.sortLayout.bind.sortFilterText)
        ShadowLooper.idleMainLooper()
        val sheet = supportFragmentManager.findFragmentByTag("FilterFragment") as FilterFragment
        val sections = sheet.mBinding.recyclerView
        await("the filter groups") { sections.adapter!!.itemCount.takeIf { it > 0 } }
        // The first section of the sheet holds the categories.
        val categories = await("the categories") { sections.findViewHolderForAdapterPosition(0) as? FilterFragment.SectionHolder }
        val values = categories.binding.rvSection
        // Every value holder in the categories section must be bound. single throws if no value,
        // or more than one value, has the given text.
        tap((0 until values.adapter!!.itemCount).map { values.findViewHolderForAdapterPosition(it) as FilterFragment.ValueHolder }
            .single { it.binding.root.text == category }.binding.root)
        tap(sheet.mBinding.confirmButton)
    }

    @Test
    fun aNewSearchFromTheResultsStartsWithoutThePreviousFilter() {
        val results = searchFor("Northway")
        await("the results") { results.shown()?.takeIf { it.size == 2 } }
        results.filterBy("Hoodies")
        await("the narrowed results") { results.shown()?.takeIf { it.size == 1 } }

        // From the results screen, the search box opens SearchActivity for a result, with type 1.
        results.binding.search.performClick()
        val entry = shadowOf(results).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, entry.intent.component?.className)
        assertEquals(1, entry.intent.getIntExtra("type", 0))
        // This simulates the search screen returning the new word Maple.
        shadowOf(results).receiveResult(entry.intent, Activity.RESULT_OK, Intent().putExtra("extra_key_word", "Maple"))

        // Both Maple products come back, which shows the Hoodies filter from before no longer
        // applies.
        assertEquals(setOf("Ceramic Mug", "Chef Knife"), await("the new results") { results.shown()?.toSet()?.takeIf { "Ceramic Mug" in it } })
        assertEquals("Maple", results.binding.search.text.toString())
    }

    @Test
    fun thePriceSortGoesUpThenDownOnASecondTap() {
        val results = searchFor("Northway")
        await("the results") { results.shown()?.takeIf { it.size == 2 } }
        // Each sort takes a snapshot of the current list, waits out the tap interval and then
        // waits for a different list object.
        fun sortByPrice(): List<String> {
            val before = results.products()
            Thread.sleep(KotlinExtendUtils.DEFAULT_CLICK_INTERVAL + 50) // a tap within the interval is ignored
            results.binding.sortLayout.bind.priceCheck.performClick()
            return await("the sorted results") { results.products()?.takeIf { it !== before } }.map { it.name.orEmpty() }
        }
        // The first tap gives one order and the second tap gives the reverse.
        assertEquals(listOf("Cotton T-shirt", "Fleece Hoodie"), sortByPrice())
        assertEquals(listOf("Fleece Hoodie", "Cotton T-shirt"), sortByPrice())
    }

    /** Latest, then Price, tapped one right after the other: once both lists are in, no loading box is left over the results. */
    @Test
    fun twoSortsTappedInARowLeaveNoLoadingBoxOverTheResults() {
        val results = searchFor("Northway")
        await("the results") { results.shown()?.takeIf { it.size == 2 } }
        val list = results.supportFragmentManager.findFragmentById(R.id.ly_container) as ProductListFragment
        var lists = -1 // the list held now is delivered on observing
        // This counts each list delivered to the fragment's LiveData from here on.
        list.productsLiveData.observe(results) { lists++ }

        // The shop answers slowly, so the second sort is tapped before the first list comes back.
        StandInServer.shared().answerDelayMs = 300
        try {
            // The two sort taps come before either answer, because of the 300 ms delay.
            tap(results.binding.sortLayout.bind.latestCheck)
            tap(results.binding.sortLayout.bind.priceCheck)
            // The test waits until both sorted lists have arrived after the first delivery.
            await("both sorted lists") { lists.takeIf { it >= 2 } }
        } finally {
            // The server is shared by the whole class, so the delay is set back to 0 even if the
            // wait fails.
            StandInServer.shared().answerDelayMs = 0
        }
        // One second of looper time lets any delayed dismissal run before the dialogs are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Any dialog that is still showing with the framework's loading_tip view counts as a
        // loading box left behind.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && it.findViewById<View>(com.brivinix.app.framework.R.id.loading_tip) != null
        })
    }

    @Test
    fun aCouponsLinkShowsTheCouponAboveItsProducts() {
        StandInUser("coupon-searcher@example.com")
        // The screen is opened directly with a coupon code in extra_id, without going through a
        // search.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("extra_id", "SAVE10")
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val coupon = results.binding.coupon
        // The coupon block stays hidden until its data arrives.
        await("the coupon") { coupon.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("\$10 off orders over \$80", coupon.couponNameText.text.toString())
        assertEquals("Orders over \$80.00", coupon.limitText.text.toString())
        await("the products") { results.shown()?.takeIf { it.isNotEmpty() } }
    }
}
