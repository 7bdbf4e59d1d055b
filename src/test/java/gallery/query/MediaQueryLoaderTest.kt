/*
 * Runs the three MediaStore loaders against a content provider registered under the media
 * authority. The test puts rows in the companion and reads back what was asked for: each query's
 * uri, selection, arguments and sort order are recorded in requests. The checks cover the exact
 * request each loader sends and how rows become beans: the content uri of each kind, video
 * duration, dropped rows, and an empty list when there is no cursor.
 */
package gallery.query

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gallery picker's MediaStore queries (M1), answered by a media provider that serves fixed rows. */
@RunWith(RobolectricTestRunner::class)
class MediaQueryLoaderTest {

    /** Answers every query with the rows set in [rows], in the columns asked for, and keeps the request. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each request is kept as one list of uri, selection, args and sort order, so a test can
         * compare it whole.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
            requests += listOf(uri.toString(), selection, selectionArgs?.toList(), sortOrder)
            // With no rows set, the answer is a null cursor, which
            // aQueryWithoutCursorGivesAnEmptyList relies on.
            if (rows == null) return null
            // Columns follow the projection the loader sends; a column missing from a row map gets
            // a null value.
            val cursor = MatrixCursor(projection!!)
            rows!!.forEach { row -> cursor.addRow(projection.map { row[it] }) }
            return cursor
        }
        /**
         * The provider only serves reads: the remaining calls return null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun registerProvider() {
        // The companion's state lives across tests, so it is cleared here.
        rows = null
        requests.clear()
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    }

    /**
     * id is Any so that a row can carry a non-numeric id. Every row shares bucket 7 "Camera",
     * 640x480 and a size of 2048.
     */
    private fun row(id: Any, mediaType: Int, mime: String, duration: Long = 0) = mapOf(
        MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.DATA to "/sdcard/DCIM/$id", MediaStore.Files.FileColumns.MEDIA_TYPE to mediaType,
        MediaStore.MediaColumns.MIME_TYPE to mime, MediaStore.MediaColumns.DURATION to duration, MediaStore.Images.Media.BUCKET_ID to 7,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera", MediaStore.Images.Media.DATE_MODIFIED to 1700000000L,
        MediaStore.MediaColumns.WIDTH to 640, MediaStore.MediaColumns.HEIGHT to 480, MediaStore.MediaColumns.SIZE to 2048L,
    )

    @Test
    fun fileQueryMapsImagesAndVideosToTheirOwnContentUrisAndDropsUnreadableRows() {
        // An image row with a stray duration of 999, a video row of 15000, and an image row whose
        // id cannot be read as a number.
        rows = listOf(
            row(11, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", duration = 999),
            row(12, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", duration = 15000),
            row("not-a-number", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png"),
        )

        val files = FileQueryLoader(context).query()

        // The row with the id "not-a-number" is dropped, leaving the image and the video in row
        // order.
        assertEquals(2, files.size)
        val (image, video) = files
        assertEquals(Uri.parse("content://media/external/images/media/11"), image.uri)
        assertFalse(image.isVideo)
        // The image's 999 is not kept: only the video keeps its duration.
        assertEquals(0L, image.duration)
        assertEquals(Uri.parse("content://media/external/video/media/12"), video.uri)
        assertTrue(video.isVideo)
        assertEquals(15000L, video.duration)
        // The field is named with, as it stands on the bean.
        assertEquals(listOf(7, "Camera", 640, 480, 2048L), listOf(video.folderId, video.folderName, video.with, video.height, video.size))
        // One request only: the files table, limited to media types 3 and 1, newest modified
        // first.
        assertEquals(
            listOf("content://media/external/file", "(media_type=3 OR media_type=1)", null, "date_modified desc"),
            requests.single()
        )
    }

    @Test
    fun imageAndVideoQueriesAskTheirTablesAndMarkTheirKind() {
        // The same image row answers both loaders, so the kind each bean gets comes from the
        // loader and not from the row's media_type.
        rows = listOf(row(5, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png", duration = 300))

        val image = ImageQueryLoader(context).query().single()
        val video = VideoQueryLoader(context).query().single()

        // The image loader asks the images table for JPEG or PNG only, newest taken first.
        assertEquals(listOf("content://media/external/images/media", "mime_type=? or mime_type=?", listOf("image/jpeg", "image/png"), "datetaken desc"), requests[0])
        assertEquals(Uri.parse("content://media/external/images/media/5"), image.uri)
        assertEquals(listOf(false, 0L), listOf(image.isVideo, image.duration))
        assertEquals("content://media/external/video/media", requests[1][0])
        assertEquals(Uri.parse("content://media/external/video/media/5"), video.uri)
        // Read by the video loader, the row becomes a video and keeps its duration of 300, where
        // the image loader gave 0.
        assertEquals(listOf(true, 300L), listOf(video.isVideo, video.duration))
    }

    @Test
    fun aQueryWithoutCursorGivesAnEmptyList() {
        // rows is still null from registerProvider, so the provider answers with a null cursor.
        assertEquals(0, ImageQueryLoader(context).query().size)
    }

    companion object {
        /**
         * The provider and the tests share these through the companion; registerProvider resets
         * both before each test.
         */
        var rows: List<Map<String, Any>>? = null
        val requests = mutableListOf<List<Any?>>()
    }
}
