/*
 * Checks VideoEditActivity as the router opens it from a content uri: its thumbnails, time labels
 * and playback progress, then the handoff through VideoEditPreviewActivity and the result it
 * returns. recording uses Robolectric's media shadows to register a uri's duration, frames, track
 * and player info before the editor opens, so the editor's work on that uri finds data. openEditor
 * routes through Router2 from a host activity and builds the editor from the intent it started.
 * awaitTrue then pumps the main looper while the editor's background work completes. The preview's
 * answer is fed back with receiveResult, and the editor's own result intent carries the
 * MediaFileBean.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.gallery.ui.widget.VideoCropSeekBar
import com.brivinix.app.tap
import com.didi.drouter.router.RouterCallback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import router.Router2

/** M2/M3 editor (common/video_edit): the camera's recording opens it; "next" cuts the part out and, through the preview, returns it; cancel returns nothing. */
@RunWith(RobolectricTestRunner::class)
class VideoEditActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both are set up before any route is built, since openEditor resolves "common/video_edit"
        // through Router2.
        AppContextHolder.init(app)
        Router2.init(app)
    }

    /** Opens the editor as the camera does, on the intent the route starts. */
    private fun openEditor(uri: Uri): VideoEditActivity {
        // The route is started from a real activity with a result callback. The callback does
        // nothing, because the tests read the editor's result directly.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router2.build("common/video_edit").putExtra("extra_uri", uri)
            .start(host, object : RouterCallback.ActivityCallback() { override fun onActivityResult(resultCode: Int, data: Intent?) {} })
        shadowOf(Looper.getMainLooper()).idle()
        // The intent comes from the host's started-for-result list, or from the application's
        // started activities when the router launched it that way. The assertion then checks that
        // it resolves to the editor.
        val intent = shadowOf(host).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity
        assertEquals(VideoEditActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(VideoEditActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the view model's IO work has come back. */
    private fun awaitTrue(done: () -> Boolean) {
        // Runs at most 500 rounds of idle plus a 10 ms sleep, about five seconds. On timeout it
        // returns without failing, so the next assertion reports the failure.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** A recording of [durationMs] at [uri] as the device holds it: its length, seven frames, a video track and the player's info. */
    private fun recording(uri: Uri, durationMs: Long) {
        val source = DataSource.toDataSource(app, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        // Frame times are in microseconds. For 7000 ms, frame it sits at it × 7,000,000 / 7,
        // giving 0, 1,000,000 … 6,000,000, all before the end.
        repeat(7) { ShadowMediaMetadataRetriever.addFrame(source, it * durationMs * 1000 / 7, Bitmap.createBitmap(70, 40, Bitmap.Config.ARGB_8888)) }
        // Gives the extractor one AVC video track of 70×40 with a 4096-byte sample for this uri.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 70, 40), ByteArray(4096) { it.toByte() })
        // The player's info is keyed by the uri's path, not by the content source, with a
        // preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.path), ShadowMediaPlayer.MediaInfo(durationMs.toInt(), 0))
    }

    @Test
    fun showsTheRecordingsFramesRangeAndPlayingPositionAndNextReturnsTheVideoOnceThePreviewConfirms() {
        val uri = Uri.parse("content://media/external/video/media/9")
        recording(uri, 7000)
        val activity = openEditor(uri)
        val binding = activity.binding
        awaitTrue { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // There is one thumbnail per registered frame, so seven.
        assertEquals(7, binding.recyclerView.adapter!!.itemCount)
        // 7000 ms shows as "00:07" for both the end and the length, while the start is "00:00".
        assertEquals(listOf("00:00", "00:07", "00:07"), listOf(binding.tvStart, binding.tvEnd, binding.tvLength).map { it.text.toString() })
        // Half the video played: the crop bar's progress stands half-way along its track.
        val progress = VideoCropSeekBar::class.java.getDeclaredField("progressBarPosition").apply { isAccessible = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // 3500 ms is half of the 7000 ms video, so the expected position is half the bar's width,
        // within 4 px.
        assertEquals(binding.cropBar.width / 2f, progress.getFloat(binding.cropBar), 4f)

        binding.tvNext.performClick()
        awaitTrue { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val preview = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoEditPreviewActivity::class.java.name, preview.intent.component?.className)
        val clip = preview.intent.getParcelableExtra<Uri>("extra_uri")!!
        // The cut clip is written into the app's cache directory.
        assertEquals(app.cacheDir.path, java.io.File(clip.path!!).parent)
        // Answering RESULT_OK as the preview is what makes the editor finish with its own result.
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_OK, null)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val bean = shadowOf(activity).resultIntent.getParcelableExtra<MediaFileBean>("extra_data")!!
        // The returned duration is the recording's full 7000 ms.
        assertEquals(listOf(clip, true, 7000L), listOf(bean.uri, bean.isVideo, bean.duration))
        assertTrue(activity.isFinishing)
    }

    /** A recording a little under the editor's 5 s minimum is kept whole: "next" and the preview's confirm return it with its length. */
    @Test
    fun aRecordingShorterThanTheMinimumIsReturnedWholeWithItsLength() {
        val uri = Uri.parse("content://media/external/video/media/11")
        recording(uri, 4900)
        val activity = openEditor(uri)
        val binding = activity.binding
        awaitTrue { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // 4900 ms shows as "00:04", so the label drops the part-second rather than rounding it.
        assertEquals("00:04", binding.tvLength.text.toString())

        tap(binding.tvNext)
        awaitTrue { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val preview = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(preview.intent, Activity.RESULT_OK, null)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val bean = shadowOf(activity).resultIntent.getParcelableExtra<MediaFileBean>("extra_data")!!
        assertEquals(4900L, bean.duration)
    }

    @Test
    fun cancelClosesWithoutAResult() {
        // No recording is registered for this uri, and cancel still finishes with RESULT_CANCELED.
        val activity = openEditor(Uri.parse("content://media/external/video/media/10"))
        activity.binding.cancel.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
