package com.brivinix.app.home.view

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import `in`.AnalyticsTracker
import app.home.epoxy.ListItemSmallCardStyle4ViewModel
import appcontext.AppContextHolder
import com.brivinix.app.common.business.product.bean.SmallCardStyle4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B1: a feed's small card reports its exposure when focused and one click per 800 ms, under its card key. */
@RunWith(RobolectricTestRunner::class)
class SmallCardStyle4ViewTest {

    @Test
    fun focusedCardIsExposedAndQuickSecondTapIsDropped() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val parent = FrameLayout(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        )
        val model = ListItemSmallCardStyle4ViewModel().smallCardStyle4(SmallCardStyle4(cardKey = "deals")).pageKey("home")
        val view = model.buildView(parent)
        model.bind(view)
        model.handlePostBind(view, 0)
        val before = AnalyticsTracker.events.size

        model.onVisibilityStateChanged(1, view)
        model.onVisibilityStateChanged(2, view)
        view.getChildAt(0).performClick()
        view.getChildAt(0).performClick()

        val events = AnalyticsTracker.events.drop(before)
        assertEquals(listOf("exposure", "click"), events.map { it.kind })
        assertEquals(listOf("deals", "deals"), events.map { it.attributes["element_id"] })
    }
}
