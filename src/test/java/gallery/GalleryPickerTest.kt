/*
 * Checks the one GalleryPicker instance the app shares, the activity-result callbacks built on it,
 * and FolderGrouper's folder lists. Selection is matched by the bean's uri, so two beans with the
 * same id but other sizes count as the same file. Because the picker's state outlives a test,
 * resetPicker clears it and sets a limit of two before each one.
 */
package gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import gallery.query.FolderGrouper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picker's selection and results (M1): GalleryPicker's shared state, its result callbacks, the folders. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerTest {

    /**
     * The same instance every time, which is why resetPicker runs before each test.
     */
    private val picker = GalleryPicker.getInstance()

    private fun file(id: Int, folderId: Int = 7, folder: String = "Camera", modified: Long = id.toLong(), size: Long = 100) = MediaFileBean(
        Uri.parse("content://media/external/images/media/$id"), "/sdcard/$folder/$id.jpg", "image/jpeg",
        folderId, folder, false, 0L, modified, 10, 10, size,
    )

    @Before
    fun resetPicker() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        picker.reset()
        // A limit of two lets the first test reach it with two toggles.
        picker.setMaxCount(2)
    }

    @Test
    fun selectionTogglesByUriAndStopsAtTheLimit() {
        picker.toggleSelection(file(1))
        picker.toggleSelection(file(2))
        assertFalse(picker.canSelectMore())
        // A bean of another size but the same uri counts as selected.
        assertTrue(picker.isSelected(file(2, size = 999)))

        // Toggling file(1) again, though its size is now 5, removes the first pick by uri and
        // leaves only file(2), so one more can be picked.
        picker.toggleSelection(file(1, size = 5))
        assertEquals(listOf(file(2)), picker.selectedLiveData.value)
        assertTrue(picker.canSelectMore())

        // The confirm flag starts false and toggleEnabled turns it true; reset empties the
        // selection and turns the flag back to false.
        picker.toggleEnabled()
        assertEquals(true, picker.confirmEnabledLiveData.value)
        picker.reset()
        assertEquals(emptyList<MediaFileBean>(), picker.selected)
        assertEquals(false, picker.confirmEnabledLiveData.value)
    }

    @Test
    fun beansOfTheSameUriAreFoundInAHashSet() {
        // The set finds the bean, so equals and hashCode must both follow the uri and not the
        // size.
        assertTrue(file(1, size = 5) in hashSetOf(file(1)))
    }

    @Test
    fun resultCallbacksPreferTheReturnedFileOverTheSelectionAndIgnoreCancel() {
        picker.toggleSelection(file(3))
        val results = mutableListOf<Pair<List<MediaFileBean>, Boolean>>()
        // The picker is passed so that, when no file comes back, the callback can hand on the
        // picker's selection.
        val callback = ListSelectCallback({ list, original -> results += list to original }, picker)

        // Cancel adds nothing. OK with a bean under "extra_data" gives just that bean. OK with an
        // empty intent falls back to the selection, file(3). The flag is false both times.
        callback.onActivityResult(Activity.RESULT_CANCELED, null)
        callback.onActivityResult(Activity.RESULT_OK, Intent().putExtra("extra_data", file(9)))
        callback.onActivityResult(Activity.RESULT_OK, Intent())

        assertEquals(listOf(listOf(file(9)) to false, listOf(file(3)) to false), results)

        var single: MediaFileBean? = file(0)
        // OK with a null intent still calls back with null, which overwrites the file(0) set
        // above.
        SingleSelectCallback { single = it }.onActivityResult(Activity.RESULT_OK, null)
        assertNull(single)
    }

    @Test
    fun foldersGroupFilesByBucketWithARecentFolderOfAllNewestFirst() {
        // Folder 7 gets files modified at 10 and 30, and folder 8 one modified at 20.
        val old = file(1, folderId = 7, modified = 10)
        val new = file(2, folderId = 7, modified = 30)
        val shot = file(3, folderId = 8, folder = "Screenshots", modified = 20)

        val folders = FolderGrouper.groupByFolder(arrayListOf(old, new, shot)).associateBy { it.folderId }

        // Recent holds all three, newest first: new (30), shot (20), old (10). Its cover is the
        // newest path. Three folders in all: the two buckets plus Recent.
        val recent = folders.getValue(FolderGrouper.RECENT_FOLDER_ID)
        assertEquals("Recent", recent.folderName)
        assertEquals(listOf(new, shot, old), recent.mediaFileList)
        assertEquals(new.path, recent.folderCover)
        assertEquals(listOf(new, old), folders.getValue(7).mediaFileList)
        assertEquals(new.path, folders.getValue(7).folderCover)
        assertEquals(listOf(shot), folders.getValue(8).mediaFileList)
        assertEquals(3, folders.size)
    }
}
