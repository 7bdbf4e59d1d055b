package home.popup

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.home.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import com.brivinix.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.StorageProperties
import stubs.server.StandInServer

/** B2: the popup box of the cards response on the home tab: a finger on its picture opens its link, on its close closes it, reported. */
class PopupBoxDialogTest : AppStartTest() {

    private lateinit var main: MainActivity

    private fun guestPopup(): ImageView {
        CacheUtils.put(CacheUtils.getDeviceCache(), StorageProperties.stringProperty("key_last_user"), "")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return StandInUser.await("the popup box on the home tab") {
            main.window.decorView.findViewById<ImageView>(R.id.img_normal)?.takeIf { it.isShown && it.drawable != null }
        }
    }

    /** Each visit shows the popup until its close is reported: the first is left by the picture, the second by the close. */
    @Test
    fun thePictureOpensItsLinkAndAGuestClosesThePopupWithItsClose() {
        tap(guestPopup())
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("shopapp://shop.example/vsm/myCoupon", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        val server = StandInServer.shared()
        val before = server.popupCloses().size
        val image = guestPopup()
        tap((image.parent.parent as View).findViewById(R.id.img_close))
        StandInUser.await("the close report at the stand-in") { server.popupCloses().takeIf { it.size > before } }
        assertEquals("{\"popup\":\"welcome\"}", server.popupCloses().last().toString())
        assertNull("the close opens no link", shadowOf(main).nextStartedActivity)
    }
}
