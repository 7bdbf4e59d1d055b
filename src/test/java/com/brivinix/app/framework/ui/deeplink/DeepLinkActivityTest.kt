/*
 * Opens deep links through the DeepLinks rule and checks where DeepLinkActivity sends them. The
 * rule starts with the main screen marked as not created, and tests that need a running app set
 * ActivityManager.mainActivityCreated themselves. The site check compares the site stored in the
 * device cache with the link's portalCode. tearDown clears that stored site so it does not reach
 * later tests.
 */
package com.brivinix.app.framework.ui.deeplink

import com.brivinix.app.framework.R
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.widget.toast.ToastSub
import com.brivinix.app.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import storage.StorageProperties
import web.WebUrls

/** L13: a deep link opens its screen, waits for the start screen, or is stopped by the site check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DeepLinkActivityTest {

    /**
     * The key under which the device cache holds the current site; the site tests write "US" here.
     */
    private val site = StorageProperties.stringProperty("key_site")

    @get:Rule
    val links = DeepLinks(running = false)

    @Before
    fun setUp() {
        ToastSub.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        CacheUtils.put(CacheUtils.getDeviceCache(), site, null)
    }

    private fun open(link: String) = links.open(link)

    @Test
    fun aLinkOpensItsScreenWhenTheAppIsRunning() {
        ActivityManager.mainActivityCreated = true

        val activity = open("shopapp://shop.example/vsm/myCoupon?from=mail")

        // The next started activity is read from the application shadow, so it is whatever
        // DeepLinkActivity launched.
        val next = links.next()!!
        assertEquals("com.brivinix.app.account.ui.coupon.MyCouponActivity", next.component?.className)
        assertEquals("mail", next.getStringExtra("extra_from"))
        // DeepLinkActivity finishes itself once it has handed the link on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun beforeTheMainScreenExistsTheStartScreenOpensAndTheLinkWaits() {
        val link = "shopapp://shop.example/vsm/myCoupon"

        open(link)

        // Without a main screen, the start screen is launched instead of the link's own screen.
        val next = links.next()!!
        assertEquals("com.brivinix.app.ui.LaunchActivity", next.component?.className)
        // Where the main screen takes it from when it opens (MainActivity.initViews).
        assertEquals(link, NotificationMessageManager.getInstance().currentUserName)
    }

    @Test
    fun aLinkForAnotherSiteIsStoppedWithTheSiteNotice() {
        ActivityManager.mainActivityCreated = true
        // The stored site is US while the link asks for portalCode JP, and this mismatch is what
        // stops the link.
        CacheUtils.put(CacheUtils.getDeviceCache(), site, "US")

        val activity = open("shopapp://shop.example/vsm/myCoupon?portalCode=JP")

        // No screen is started for the refused link; only the notice dialog is shown.
        assertNull(links.next())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // Confirm, tapped by a finger, closes the notice and the link's screen.
        tap(dialog.findViewById(R.id.tv_confirm))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    /** I15: the site notice's guide, tapped by a finger, opens the FAQ page in the app's web screen. */
    @Test
    fun theSiteNoticesGuideOpensTheFaqPage() {
        ActivityManager.mainActivityCreated = true
        CacheUtils.put(CacheUtils.getDeviceCache(), site, "US")
        open("shopapp://shop.example/vsm/myCoupon?portalCode=JP")

        // Continues from the refused-link case and taps the notice's guide instead of Confirm.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_guide))
        val page = links.next()!!
        assertEquals("com.brivinix.app.framework.ui.web.WebActivity", page.component?.className)
        assertEquals(WebUrls.faqUrl(), page.getStringExtra("extra_url"))
    }
}
