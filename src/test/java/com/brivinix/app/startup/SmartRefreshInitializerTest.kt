/*
 * Runs SmartRefreshInitializer, then inflates the low-price screen's binding in a
 * MaterialComponents theme and sets it as the content of a bare Robolectric activity. It checks
 * that the refresh layout took SmartRefreshHeader and SmartRefreshFooter, and that autoRefresh
 * calls the listener exactly once.
 */
package com.brivinix.app.startup

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.home.binding.LowPriceBinding
import com.brivinix.app.framework.widget.refresh.SmartRefreshFooter
import com.brivinix.app.framework.widget.refresh.SmartRefreshHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The pull-to-refresh screens: the jetified refresh kernel inflates and takes the app's header and footer. */
@RunWith(RobolectricTestRunner::class)
class SmartRefreshInitializerTest {

    @Test
    fun lowPriceListPullsToRefreshWithTheAppsHeaderAndFooter() {
        val app = RuntimeEnvironment.getApplication()
        // The initializer runs before inflation, so the layout created afterwards takes the app's
        // header and footer.
        SmartRefreshInitializer().create(app)
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = LowPriceBinding.inflate(LayoutInflater.from(context))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        ShadowLooper.idleMainLooper()

        var refreshes = 0
        binding.refreshLayout.setOnRefreshListener { refreshes++ }
        assertTrue(binding.refreshLayout.refreshHeader is SmartRefreshHeader)
        assertTrue(binding.refreshLayout.refreshFooter is SmartRefreshFooter)
        binding.refreshLayout.autoRefresh()
        // Three seconds of main-looper time are run so that the refresh triggered by autoRefresh
        // reaches the listener before the count is checked.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, refreshes)
    }
}
