/*
 * Checks the analytics of the small style-4 card against the shared StandInServer. After wiring
 * the app context and track uploads, it binds the model, reports visibility states 1 and 2, clicks
 * twice at once and tracks a marker event. It then waits until the marker reaches the server and
 * expects exactly one show and one click for the deals card.
 */
package com.brivinix.app.home.view

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import `in`.AnalyticsTracker
import app.home.epoxy.ListItemSmallCardStyle4ViewModel
import appcontext.AppContextHolder
import com.brivinix.app.AppApplication
import com.brivinix.app.common.business.product.bean.SmallCardStyle4
import com.brivinix.app.framework.track.work.followTrackUploads
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** B1: a feed's small card reports its exposure when focused and one click per 800 ms, under its card key, to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SmallCardStyle4ViewTest {

    @Test
    fun focusedCardIsExposedAndQuickSecondTapIsDropped() {
        val server = StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        followTrackUploads(RuntimeEnvironment.getApplication() as AppApplication)
        val parent = FrameLayout(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        )
        val model = ListItemSmallCardStyle4ViewModel().smallCardStyle4(SmallCardStyle4(cardKey = "deals")).pageKey("home")
        val view = model.buildView(parent)
        model.bind(view)
        model.handlePostBind(view, 0)

        model.onVisibilityStateChanged(1, view)
        model.onVisibilityStateChanged(2, view)
        // The two clicks come back to back, inside the 800 ms window, so only the first must be
        // reported.
        view.getChildAt(0).performClick()
        view.getChildAt(0).performClick()
        // Uploaded after the card's events: the uploads run one after another.
        AnalyticsTracker.trackEvent("small_card_end")

        val events = StandInUser.await("the card's events at the stand-in") {
            // Each batch is a list. Flattening the batches and turning every event into a string
            // lets the wait end on the marker and the filter keep only events naming deals.
            server.trackBatches().flatMap { it as List<*> }.map { "$it" }.takeIf { "small_card_end" in "$it" }
        }
        val show = """{"element_id":"deals","event":"show","page_key":"home","module_name":"resource_position"}"""
        // The click event is the show JSON with its event name swapped, so the two may differ only
        // in that field.
        assertEquals(listOf(show, show.replace("show", "click")), events.filter { "deals" in it })
    }
}
