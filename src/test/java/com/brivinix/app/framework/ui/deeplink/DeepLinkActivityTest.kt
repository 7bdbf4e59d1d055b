package com.brivinix.app.framework.ui.deeplink

import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.brivinix.app.framework.R
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.widget.toast.ToastSub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.Router2
import storage.StorageProperties

/** L13: a deep link opens its screen, waits for the start screen, or is stopped by the site check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DeepLinkActivityTest {

    private val site = StorageProperties.stringProperty("key_site")
    private val screens = mutableListOf<ActivityController<DeepLinkActivity>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ToastSub.init(app)
        Router2.init(app)
    }

    @After
    fun tearDown() {
        // Screens left on the bus would answer other tests' events.
        screens.forEach { it.destroy() }
        ActivityManager.mainActivityCreated = false
        CacheUtils.put(CacheUtils.getDeviceCache(), site, null)
    }

    private fun open(link: String) = Robolectric.buildActivity(
        DeepLinkActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(link))
    ).also { screens += it }.setup().get()

    @Test
    fun aLinkOpensItsScreenWhenTheAppIsRunning() {
        ActivityManager.mainActivityCreated = true

        val activity = open("shopapp://shop.example/vsm/myCoupon?from=mail")

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.account.ui.coupon.MyCouponActivity", next.component?.className)
        assertEquals("mail", next.getStringExtra("extra_from"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun beforeTheMainScreenExistsTheStartScreenOpensAndTheLinkWaits() {
        val link = "shopapp://shop.example/vsm/myCoupon"

        open(link)

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.ui.LaunchActivity", next.component?.className)
        assertEquals(link, NotificationMessageManager.getInstance().pendingDeepLink)
    }

    @Test
    fun aLinkForAnotherSiteIsStoppedWithTheSiteNotice() {
        ActivityManager.mainActivityCreated = true
        CacheUtils.put(CacheUtils.getDeviceCache(), site, "US")

        open("shopapp://shop.example/vsm/myCoupon?portalCode=JP")

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertNotNull(dialog.findViewById(R.id.tv_confirm))
    }
}
