/*
 * Drives a bare bottom bar, built on the Application outside any screen, with taps and records
 * what its listener hears. Robolectric's clock moves only when the test advances it, so taps with
 * no advance between them come at the same instant; the cart count is then set high and back to
 * zero to check its badge.
 */
package com.brivinix.app.ui.view

import android.view.View
import android.widget.TextView
import com.brivinix.app.R
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.bean.MainBottomNavigationType.CART
import com.brivinix.app.framework.bean.MainBottomNavigationType.HOME
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/** A4, the main screen's tabs: a tap selects its tab and tells the screen, a quick second tap is a double tap. */
@RunWith(RobolectricTestRunner::class)
class MainBottomNavigationViewTest {

    @Test
    fun aTapSelectsItsTabAQuickSecondTapIsADoubleTapAndTheCartCountShows() {
        val bar = MainBottomNavigationView(RuntimeEnvironment.getApplication())
        val changed = mutableListOf<MainBottomNavigationType>()
        val doubleTaps = mutableListOf<MainBottomNavigationType>()
        bar.setOnMainBottomNavigationListener(object : MainBottomNavigationView.OnMainBottomNavigationListener {
            override fun onTabChanged(type: MainBottomNavigationType) { changed += type }
            override fun onTabDoubleTap(type: MainBottomNavigationType) { doubleTaps += type }
        })
        assertTrue(bar.tabHome.isSelected)

        bar.tabCart.performClick()
        assertEquals(listOf(CART), changed)
        assertTrue(bar.tabCart.isSelected)
        assertFalse(bar.tabHome.isSelected)
        // A second tap on the now-selected cart tab at the same instant is reported as a double
        // tap and adds no change.
        bar.tabCart.performClick()
        assertEquals(listOf(CART), doubleTaps)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The first tap selects home; the second, with no time between, is home's double tap.
        bar.tabHome.performClick()
        bar.tabHome.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        bar.tabHome.performClick()
        // A slow second tap on the selected tab selects it again (the home tab then refreshes).
        assertEquals(listOf(CART, HOME, HOME), changed)
        assertEquals(listOf(CART, HOME), doubleTaps)

        val badge = bar.tabCart.findViewById<TextView>(R.id.tv_red_dot_with_size)
        // 120 is past 99, so the badge shows 99+; a count of 0 hides it.
        bar.setCartUnreadCount(120)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("99+", badge.text.toString())
        bar.setCartUnreadCount(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
