/*
 * Drives ShareTextHandler directly with the JSON a page call would pass, then reads what
 * Robolectric recorded as started from the registered top activity. The chooser is expected to
 * start from that activity, which is why each test registers it before calling the handler.
 */
package com.brivinix.app.common.jsbridges

import android.app.Activity
import android.content.Intent
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L10: the page's `shareText` call opens the system share sheet with its text. */
@RunWith(RobolectricTestRunner::class)
class ShareTextHandlerTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly set-up activity
     * with an empty started-activity queue.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun pageTextGoesToTheShareSheet() {
        AppContextHolder.setTopActivity(activity)
        ShareTextHandler().handler("""{"content":"Look at this"}""", null)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The String-key getParcelableExtra is deprecated from API 33, and the typed overload does
        // not exist below it.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Look at this", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("shareText", ShareTextHandler().functionName)
    }

    @Test
    fun emptyOrBrokenDataSharesNothing() {
        AppContextHolder.setTopActivity(activity)
        ShareTextHandler().handler("""{"content":""}""", null)
        ShareTextHandler().handler("not json", null)
        // nextStartedActivity gives null only when nothing is queued, so one check covers both
        // calls: a launch from either one fails it.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
