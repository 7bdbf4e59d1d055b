/*
 * Builds home feed Epoxy models and a four-column adapter by hand under Robolectric and binds them
 * into views under a Material-themed parent. It checks text, badge visibility, selection and click
 * callbacks. Each model test calls buildView, bind and handlePostBind in turn, then clicks the
 * root view.
 */
package com.brivinix.app.home.view

import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.home.adapter.FourColsProductAdapter
import app.home.epoxy.ListItemCategoryModel_
import app.home.epoxy.ListItemReceiveCouponAfterViewModel
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zhpan.bannerview.BannerViewPager
import org.robolectric.RobolectricTestRunner

/** B1: the home feed's Epoxy models bind their cards as the feed controller builds them. */
@RunWith(RobolectricTestRunner::class)
class HomeCardViewsTest {

    /**
     * Every view is inflated under this parent, whose context carries a Material Components light
     * theme.
     */
    private val parent = FrameLayout(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @Test
    fun categoryCardShowsTitleAndBadgeAndKeepsTheBadgeSpaceWithoutOne() {
        var clicks = 0
        val model = ListItemCategoryModel_().category(Category("1", null, "Phones", "New", "a")).clickListener { clicks++ }
        val view = model.buildView(parent)
        model.bind(view)
        model.handlePostBind(view, 0)
        assertEquals("Phones", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val badge = view.findViewById<TextView>(R.id.tv_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("New", badge.text.toString())
        view.performClick()
        assertEquals(1, clicks)

        // The second model is bound with the first as the previous model, on the same view. A null
        // badge must leave the badge INVISIBLE rather than GONE, so its space is kept.
        val next = ListItemCategoryModel_().category(Category("2", null, "Shoes", null, "b"))
        next.bind(view, model)
        next.handlePostBind(view, 1)
        assertEquals("Shoes", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.INVISIBLE, badge.visibility)
    }

    @Test
    fun claimedCouponBannerRendersRichSubtitleAndReportsClicks() {
        var clicked = false
        val model = ListItemReceiveCouponAfterViewModel()
            .setGroupData(GroupData(subTitleRich = "<b>3 coupons</b> ready"))
            .setOnClick { clicked = true }
        val view = model.buildView(parent)
        model.bind(view)
        model.handlePostBind(view, 0)
        val title = view.findViewById<TextView>(R.id.tv_title)
        // The bold tags are rendered rather than shown, so the plain text holds no markup.
        assertEquals("3 coupons ready", title.text.toString())
        assertTrue(title.isSelected)
        view.performClick()
        assertTrue(clicked)
    }

    /** A four-column card's pages share their cells: its last page, of two products, shows those two alone, none of the first page's. */
    @Test
    fun aFourColumnCardsShorterLastPageShowsNoProductOfTheFirst() {
        val adapter = FourColsProductAdapter()
        // The card's pages, as the card makes them: six products, four and then two.
        val pages = (1..6).map { Product(code = "P$it", sellPrice = "$it.00") }.windowed(4, 4, true)
        // The pager is created with the adapter and these pages before any cell is bound. Looping
        // is off, so positions 0 and 1 are the two pages.
        BannerViewPager<List<Product>>(parent.context).apply { setAdapter(adapter); setCanLoop(false); create(pages) }
        val cell = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(cell, 0)
        adapter.onBindViewHolder(cell, 1) // the same cell, reused for the last page
        val slots = listOf(R.id.ly_one, R.id.ly_two, R.id.ly_three, R.id.ly_four).map { cell.itemView.findViewById<View>(it) }
        // Slots one and two, for P5 and P6, stay visible. Slots three and four, filled by P3 and
        // P4 on the first bind, must turn INVISIBLE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE), slots.map { it.visibility })
    }
}
