package com.brivinix.app.ui

import account.ui.AccountFragment
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.home.ui.HomeFragment
import com.brivinix.app.AppApplication
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.StandInUser
import discovery.category.ui.DiscoveryFragment
import message.MessageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.StorageProperties
import stubs.server.StandInServer

/** A4: the main screen opens on the home tab, and each tab of the bottom bar shows its fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class MainActivityTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /** The device cache outlives a test: leave no user and no tab visit behind for the tests that follow. */
    @After
    fun forgetTheDevice() {
        CacheUtils.getDeviceCache().clear()
    }

    private fun shown(activity: MainActivity): Class<out Fragment> {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass
    }

    @Test
    fun theHomeTabShowsFirstAndEachTabShowsItsFragment() {
        StandInUser("main-tabs@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeFragment::class.java, shown(activity))

        val bar = activity.binding.bottomNavigation
        mapOf(
            bar.tabDiscovery to DiscoveryFragment::class.java,
            bar.tabMessage to MessageFragment::class.java,
            bar.tabCart to CartFragment::class.java,
            bar.tabAccount to AccountFragment::class.java,
            bar.tabHome to HomeFragment::class.java,
        ).forEach { (tab, fragment) ->
            tab.performClick()
            assertEquals(fragment, shown(activity))
        }
        // Each tab's fragment is added once and shown again when its tab comes back.
        assertEquals(5, activity.supportFragmentManager.fragments.count { it.id == com.brivinix.app.R.id.fragment })
    }

    @Test
    fun aGuestOnTheMessageTabIsSentToSignInAndBackToTheTabBefore() {
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.bottomNavigation.tabCart.performClick()

        activity.binding.bottomNavigation.tabMessage.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", next?.component?.className)
        // Back without signing in: the bar returns to the cart tab, which stays shown.
        controller.pause().resume()
        assertEquals(MainBottomNavigationType.CART, activity.binding.bottomNavigation.selectedType)
        assertEquals(CartFragment::class.java, shown(activity))
    }

    @Test
    fun aTabIndexInANewIntentSelectsThatTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent().putExtra("extra_main_tab_index", MainBottomNavigationType.DISCOVERY.ordinal))
        assertEquals(DiscoveryFragment::class.java, shown(controller.get()))
    }
}
