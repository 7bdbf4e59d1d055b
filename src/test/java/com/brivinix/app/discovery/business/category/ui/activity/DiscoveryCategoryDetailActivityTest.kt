package com.brivinix.app.discovery.business.category.ui.activity

import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.ui.deeplink.DeepLinkActivity
import com.brivinix.app.framework.utils.ActivityManager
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

/** D2: the category-detail link opens the detail page of that category, titled with its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DiscoveryCategoryDetailActivityTest {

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

    @Test
    fun theDetailsLinkOpensTheCategoryPage() {
        val link = Uri.parse("shopapp://shop.example/vsm/discovery/details?categoryId=21&categoryName=Kitchen")
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DiscoveryCategoryDetailActivity::class.java.name, next.component?.className)
        assertEquals(21L, next.getSerializableExtra("extra_id"))
        assertEquals("Kitchen", next.getStringExtra("extra_product_class_name"))
        controller.destroy()
    }
}
