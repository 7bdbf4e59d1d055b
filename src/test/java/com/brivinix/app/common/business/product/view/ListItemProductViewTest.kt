/*
 * Checks how ListItemProductView drives VideoHelper's shared player as scroll progress changes,
 * and that loading a cover image leaves the card's image visible when the card holds no player.
 * Each test builds a plain AppCompatActivity, sets a ListItemProductView as its content, assigns a
 * Product and calls updateContent before doing anything else to the card. The first test reports
 * scroll positions through onScrollProgress and then inspects VideoHelper.videoPlayer. The second
 * test only waits for the cover to load. tearDown releases the shared player after every test, so
 * no test starts with a player left in a card from an earlier one.
 */
package com.brivinix.app.common.business.product.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.brivinix.app.common.R
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.framework.app.BaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The feed's video cards: the card's video plays in the shared player once the card is fully on screen, and pauses when the card scrolls mostly away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ListItemProductViewTest {

    @After
    fun tearDown() = VideoHelper.release()

    @Test
    fun aVideoCardPlaysWhenFullyShownAndPausesWhenScrolledAway() {
        val app = RuntimeEnvironment.getApplication()
        // The holder is set up before any card is created, so code that reads the app context
        // through it finds the application.
        AppContextHolder.init(app)
        val url = "http://127.0.0.1/video/kettle.mp4"
        // ShadowMediaPlayer only prepares data sources it knows about. This registers the video
        // URL with an 8000 ms duration and no preparation delay, so the player can prepare and
        // start on the next looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(8_000, 0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = ListItemProductView(activity)
        activity.setContentView(card)
        // The product carries a 720 by 1280 portrait video, which gives the card something to
        // play.
        card.product = Product(code = "P1", name = "Kettle", video = Video(vodUrl = url, width = 720, height = 1280))
        card.updateContent()

        // Going by the class description, 100f and 100 are the fully shown case, and the later
        // call with 20f and 20 is the mostly scrolled away case.
        card.onScrollProgress(100f, 0f, 100, 0)
        // Attaching and starting the player runs from posted main-looper work, so the looper is
        // idled before the player is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if no shared player was created.
        val player = VideoHelper.videoPlayer!!
        // The shared player must have been moved into this card's fl_player_container, not just
        // created somewhere.
        assertSame(card.findViewById<ViewGroup>(R.id.fl_player_container), player.parent)
        assertTrue(player.isPlaying)

        // There is no looper idle here, so the assertion below holds only if pausing happens
        // inside the onScrollProgress call itself.
        card.onScrollProgress(20f, 100f, 20, 100)
        assertFalse(player.isPlaying)
    }

    @Test
    fun aCoverLoadedWhileTheCardHoldsNoPlayerStaysShown() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // A real 8 by 8 PNG is written to a temp file so that the cover URL points at a readable
        // local image.
        val cover = File.createTempFile("cover", "")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = ListItemProductView(activity)
        activity.setContentView(card)
        // This card gets a cover and a video, but onScrollProgress is never called on it, so it
        // never receives the player.
        card.product = Product(code = "P1", name = "Kettle", url = Uri.fromFile(cover).toString(), video = Video(vodUrl = "http://127.0.0.1/video/kettle.mp4", width = 720, height = 1280))
        card.updateContent()

        val image = card.findViewById<ImageView>(R.id.iv_product)
        // Each pass sleeps 50 ms of real time so that background decoding can finish, then moves
        // the main looper 100 ms of virtual time so that posted results are delivered. That is
        // about 3 seconds of real time and 6 seconds of looper time across the 60 passes.
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(View.VISIBLE, image.visibility)
    }
}
