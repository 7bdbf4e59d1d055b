/*
 * Drives the quantity stepper widget with taps and checks the number it shows, the values it
 * reports through countChange and the toasts it raises. The stepper is built directly from a
 * themed context, and every reported value is collected in one list per test. Taps reset the
 * view's last click time and then run the main looper, so repeated taps are not dropped and posted
 * work completes. Limits are set through maxSize, limitMaxSize and defaultCount, and toZero and
 * increaseMaxListener are the hooks the stepper calls at its two ends.
 */
package com.brivinix.app.framework.widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.framework.extension.KotlinExtendUtils
import appcontext.AppContextHolder
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The quantity stepper of the SKU sheet and the cart items: its limits and what it reports. */
@RunWith(RobolectricTestRunner::class)
class ComIncreaseDecreaseTest {

    /**
     * A new stepper is built for each test, so limits and listeners never carry over between
     * tests.
     */
    private lateinit var stepper: ComIncreaseDecrease
    /**
     * Only values passed to countChange land here; setting defaultCount is expected to add
     * nothing.
     */
    private val reported = mutableListOf<Int>()

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ToastSub.init(RuntimeEnvironment.getApplication())
        // The widget is inflated with R.style.Theme_Base over the application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base)
        stepper = ComIncreaseDecrease(context, Robolectric.buildAttributeSet().build())
        stepper.countChange = { reported += it }
    }

    /** A tap as a person makes it: the stepper ignores repeats within its click interval. */
    private fun tap(id: Int) {
        val view = stepper.findViewById<View>(id)
        // Resetting the last click time to 0 makes each tap count, however quickly the tests tap.
        KotlinExtendUtils.setLastClickTime(view, 0)
        view.performClick()
        // Runs the main looper for 500 ms, so work that the click posts has run before the
        // assertions.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    private fun count() = stepper.findViewById<TextView>(R.id.product_count).text.toString()

    @Test
    fun theCountStepsWithinItsLimitsAndEachChangeIsReported() {
        // Trace: the count starts at 3; a plus tap gives 4 and reports 4; a second plus tap at the
        // limit of 4 stays at 4 and shows the limit toast; a minus tap gives 3 and reports 3, so
        // the reported list is [4, 3].
        stepper.defaultCount = 3
        stepper.limitMaxSize = 4
        assertEquals("3", count())
        assertTrue("a default is no change of the user's", reported.isEmpty())

        tap(R.id.increase_btn)
        assertEquals("4", count())
        assertNull(ShadowToast.getLatestToast())

        // at the purchase limit the count stays and the limit is told
        tap(R.id.increase_btn)
        assertEquals("4", count())
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_cart_limit_size_tips, "4"), toast)

        tap(R.id.decrease_btn)
        assertEquals(listOf(4, 3), reported)
    }

    @Test
    fun belowOneTheItemIsHandedToToZeroAndAnInterceptedIncreaseChangesNothing() {
        var toZero = 0
        stepper.toZero = { toZero++ }
        // At the floor of 1, a minus tap calls toZero once and leaves the count at 1 without
        // reporting a change.
        tap(R.id.decrease_btn)
        assertEquals(1, toZero)
        assertEquals("1", count())

        // A listener that returns true takes over the increase, so the count stays at 1 and
        // nothing is reported.
        stepper.increaseMaxListener = { true }
        tap(R.id.increase_btn)
        assertEquals("1", count())
        assertTrue(reported.isEmpty())
    }

    /** A count typed into the count's box is held to the purchase limit, as the plus button is. */
    @Test
    fun aTypedCountAboveThePurchaseLimitIsRefused() {
        // 6 is within maxSize (10) but above limitMaxSize (4), so the typed count is refused with
        // the same limit toast the plus button gives.
        stepper.maxSize = 10
        stepper.limitMaxSize = 4
        tap(R.id.product_count)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input).setText("6")
        // This tap takes a View: it is the shared tap helper, not the id-based one above, because
        // the button belongs to the dialog.
        tap(dialog.findViewById<View>(R.id.btn_right))
        // Lets the dialog's confirm work finish before the count and the toast are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertEquals("1", count())
        assertTrue(reported.isEmpty())
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_cart_limit_size_tips, "4"), toast)
    }
}
