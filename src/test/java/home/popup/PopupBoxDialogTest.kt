package home.popup

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.home.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.ui.AppStartTest
import com.brivinix.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.StorageProperties
import stubs.server.StandInServer

/** B2: the popup box of the cards response on the home tab: its tap opens its link, its close is reported. */
class PopupBoxDialogTest : AppStartTest() {

    @Test
    fun theHomeTabShowsTheStandInPopupItsTapOpensItsLinkItsCloseIsReported() {
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        val server = StandInServer.shared()
        val before = server.popupCloses().size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val image = StandInUser.await("the popup box on the home tab") {
            main.window.decorView.findViewById<ImageView>(R.id.img_normal)?.takeIf { it.isShown && it.drawable != null }
        }
        // A tap on the image opens its link (the stand-in's coupon page) through the chooser.
        image.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("shopapp://shop.example/vsm/myCoupon", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        (image.parent.parent as View).findViewById<View>(R.id.img_close)!!.performClick()
        StandInUser.await("the close report at the stand-in") { server.popupCloses().takeIf { it.size > before } }
        assertEquals("{\"popup\":\"welcome\"}", server.popupCloses().last().toString())
    }
}
