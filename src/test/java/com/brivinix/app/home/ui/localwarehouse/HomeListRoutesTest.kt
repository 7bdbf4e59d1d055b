/*
 * Checks that two deep links opened through the DeepLinks rule start the right list screen and
 * carry the link's query values as string extras. The flash sale link's groupId and productCode
 * are checked, and so is the local mall link's pageId. Each test opens one link and reads the one
 * intent it yields.
 */
package com.brivinix.app.home.ui.localwarehouse

import android.content.Intent
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity
import com.brivinix.app.framework.ui.deeplink.DeepLinks
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B8 and B12: the flash sale and local warehouse links open their list screens with what they name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class HomeListRoutesTest {

    @get:Rule
    val links = DeepLinks()

    /**
     * The link is opened, then whatever links.next() yields is returned; the !! fails the test
     * right here if no intent came.
     */
    private fun open(link: String): Intent {
        links.open(link)
        return links.next()!!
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
