package com.brivinix.app.home.ui.localwarehouse

import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** B8 and B12: the flash sale and local warehouse links open their list screens with what they name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class HomeListRoutesTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        ActivityManager.mainActivityCreated = true
    }

    @After
    fun tearDown() {
        ActivityManager.mainActivityCreated = false
    }

    private fun open(link: String): Intent {
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun theFlashSaleLinkOpensTheSessionWithTheProductAskedFor() {
        val next = open("shopapp://shop.example/vsm/flashSale?groupId=11&productCode=P2003")
        assertEquals(FlashSaleActivity::class.java.name, next.component?.className)
        assertEquals("11", next.getStringExtra("extra_id"))
        assertEquals("P2003", next.getStringExtra("extra_product_code"))
    }

    @Test
    fun theLocalMallLinkOpensTheLocalWarehousePage() {
        val next = open("shopapp://shop.example/vsm/cms/localMall?pageId=local")
        assertEquals(LocalWarehouseActivity::class.java.name, next.component?.className)
        assertEquals("local", next.getStringExtra("extra_id"))
    }
}
