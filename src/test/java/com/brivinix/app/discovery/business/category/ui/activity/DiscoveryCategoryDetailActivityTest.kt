/*
 * Opens a custom-scheme link through the DeepLinks rule and checks the next intent it records: the
 * target activity and the link's query parameters turned into typed extras.
 */
package com.brivinix.app.discovery.business.category.ui.activity

import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.ui.deeplink.DeepLinks
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** D2: the category-detail link opens the detail page of that category, titled with its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DiscoveryCategoryDetailActivityTest {

    @get:Rule
    val links = DeepLinks()

    @Test
    fun theDetailsLinkOpensTheCategoryPage() {
        links.open("shopapp://shop.example/vsm/discovery/details?categoryId=21&categoryName=Kitchen")

        val next = links.next()!!
        assertEquals(DiscoveryCategoryDetailActivity::class.java.name, next.component?.className)
        // The serializable extra comes back as a boxed Long, so it is compared with 21L, because
        // an Int 21 would not equal it in assertEquals.
        assertEquals(21L, next.getSerializableExtra("extra_id"))
        assertEquals("Kitchen", next.getStringExtra("extra_product_class_name"))
    }
}
