/*
 * Registers each video URL with ShadowMediaPlayer so Robolectric's player can prepare it, then
 * opens VideoListActivity at position 1. It forces a 1080×1920 layout so the pager binds its
 * pages, and advances the main looper clock so playback can begin. Finally it checks the player
 * inside page 1's holder and the one-based counter, where 1 of 2 videos shows "2/2".
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import appcontext.AppContextHolder
import com.android.iplayer.widget.VideoPlayer
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.app.BaseApp
import org.junit.Assert.assertEquals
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
import java.time.Duration
import app.video.VideoAdapter

/** M5: the video list plays the chosen video in its page, through the player stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VideoListActivityTest {

    @Test
    fun theOpenedVideoPlaysInItsPage() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val videos = arrayListOf(
            GalleryBean(2, "http://127.0.0.1/cover/1.jpg", "Unboxing the kettle", "http://127.0.0.1/video/1.mp4", 720, 1280),
            GalleryBean(2, "http://127.0.0.1/cover/2.jpg", "Kettle in use", "http://127.0.0.1/video/2.mp4", 720, 1280),
        )
        videos.forEach {
            // MediaInfo(8_000, 0) gives each URL an 8000 ms duration and a 0 ms preparation delay,
            // and registering it lets the shadow player accept that data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.videoUrl)), ShadowMediaPlayer.MediaInfo(8_000, 0))
        }
        val intent = Intent(app, VideoListActivity::class.java)
            .putParcelableArrayListExtra("extra_list", videos)
            .putExtra("extra_position", 1)
        val activity = Robolectric.buildActivity(VideoListActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        // Robolectric leaves the window unmeasured, and an unsized pager binds no pages, so the
        // decor view is measured and laid out at a phone-sized 1080×1920.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        // idleFor moves the looper clock on by 500 ms, running the delayed tasks due in that time,
        // such as preparing and starting the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val holder = activity.binding.viewPager.let { pager ->
            (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)
        } as VideoAdapter.VideoViewHolder
        // The player is expected as the first child of the holder's container.
        val player = holder.playerContainer.getChildAt(0) as VideoPlayer
        assertTrue(player.isPlaying)
        assertEquals("2/2", activity.binding.tvPosition.text.toString())
    }
}
