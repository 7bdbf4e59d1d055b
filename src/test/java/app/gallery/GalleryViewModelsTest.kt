/*
 * Runs the gallery picker view model and the video edit view model against Robolectric fakes.
 * Folder queries go to the fake MediaStore provider, and duration and frames come from
 * ShadowMediaMetadataRetriever. setUp clears the provider's rows and recorded requests and
 * registers the provider, and each test sets rows before building its view model. awaitValue
 * bridges the background work by idling the main looper until the read value is non-null.
 */
package app.gallery

import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import appcontext.AppContextHolder
import com.brivinix.app.framework.app.BaseApp
import gallery.GalleryPicker
import gallery.query.MediaQueryLoaderTest
import gallery.query.MediaQueryLoaderTest.Companion.requests
import gallery.query.MediaQueryLoaderTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The gallery picker's and the video editor's view models (M1, M3): what they read from the device and hand to their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class GalleryViewModelsTest {

    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(context)
        // Each test sets its own rows, and clearing them here keeps one test's rows from reaching
        // the next.
        rows = null
        requests.clear()
        Robolectric.buildContentProvider(MediaQueryLoaderTest.FakeMediaProvider::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    }

    /** Runs the main looper until the view model's IO work has come back with a value. */
    private fun <T> awaitValue(read: () -> T?): T {
        // At most 500 rounds of 10 ms, about five seconds, pass before the wait fails with no
        // value.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves awaitValue itself with the first non-null
            // value.
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    private fun row(id: Int, mediaType: Int, mime: String, bucket: Int, name: String, modified: Long) = mapOf(
        MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.DATA to "/sdcard/$name/$id", MediaStore.Files.FileColumns.MEDIA_TYPE to mediaType,
        MediaStore.MediaColumns.MIME_TYPE to mime, MediaStore.MediaColumns.DURATION to 0L, MediaStore.Images.Media.BUCKET_ID to bucket,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME to name, MediaStore.Images.Media.DATE_MODIFIED to modified,
        MediaStore.MediaColumns.WIDTH to 10, MediaStore.MediaColumns.HEIGHT to 10, MediaStore.MediaColumns.SIZE to 1L,
    )

    @Test
    fun multiSelectFetchesImagesAndVideosGroupedByFolderNewestFirst() {
        // Multi-select is expected to query the files table for images and videos together.
        GalleryPicker.getInstance().setMultiSelect(true)
        rows = listOf(
            row(1, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", 7, "Camera", 100),
            row(2, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 8, "Movies", 200),
        )
        val viewModel = GalleryPickerViewModel()

        viewModel.fetchMedia()
        val folders = awaitValue { viewModel.folders.value }

        // single also checks that exactly one query was made. Its first element is compared with
        // the files uri.
        assertEquals("content://media/external/file", requests.single()[0])
        val recent = folders.first()
        // Newest first: id 2, modified at 200, comes before id 1, modified at 100. The first
        // folder holds both items, and the rest are one per bucket.
        assertEquals(listOf(2, 1), recent.mediaFileList.map { it.uri.lastPathSegment!!.toInt() })
        assertEquals(setOf("Camera", "Movies"), folders.drop(1).map { it.folderName }.toSet())
    }

    @Test
    fun singleSelectFetchesImagesOnly() {
        // Single-select is expected to query the images table only.
        GalleryPicker.getInstance().setMultiSelect(false)
        rows = listOf(row(3, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png", 7, "Camera", 100))
        val viewModel = GalleryPickerViewModel()

        viewModel.fetchMedia()
        val folders = awaitValue { viewModel.folders.value }

        assertEquals("content://media/external/images/media", requests.single()[0])
        // The uri is built from the images table and row id 3.
        assertEquals(listOf(Uri.parse("content://media/external/images/media/3")), folders.first().mediaFileList.map { it.uri })
    }

    @Test
    fun videoEditorSamplesSevenFramesAcrossTheWholeVideo() {
        val uri = Uri.parse("content://media/external/video/media/9")
        val source = DataSource.toDataSource(context, uri)
        // The duration is 7000 ms. Frames are registered at i * 1_000_000 microseconds, one per
        // second from 0 to 6 seconds.
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "7000")
        // The 0xFF alpha makes each colour opaque, and the low bits carry the values 1 to 7. The
        // pixel at (0, 0) therefore tells which frame came back.
        val colors = (1..7).map { 0xFF000000.toInt() or it }
        val frames = colors.map { Bitmap.createBitmap(70, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(it) } }
        frames.forEachIndexed { i, frame -> ShadowMediaMetadataRetriever.addFrame(source, i * 1_000_000L, frame) }
        val viewModel = VideoEditViewModel()

        viewModel.fetchVideoInfo(context, uri)
        val info = awaitValue { viewModel.events.value } as VideoEditViewModel.VideoEditEvent.VideoInfoEvent

        assertEquals(7000L, info.duration)
        // All seven colours in order show that the seven samples are spread over the whole
        // duration rather than bunched at the start.
        assertEquals(colors, info.frameList.map { it.getPixel(0, 0) })
    }
}
