/*
 * Opens GalleryPickerPreviewActivity over a GalleryPicker holding three photos with a one-item
 * limit, and checks how its selector toggles the current page in the shared selection. The picker
 * is a single instance that the activity reads. The @Before reset and refill must therefore run
 * before each activity is built, and a selection made before building is already seen by the
 * activity.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.app.Activity
import android.net.Uri
import android.view.View
import appcontext.AppContextHolder
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import gallery.GalleryPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** M1 preview (common/gallery_picker_preview): picking pages into the selection, its limit, and sending it. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerPreviewActivityTest {

    /**
     * This is the same instance the activity reads, and its state carries across tests unless it
     * is reset.
     */
    private val picker = GalleryPicker.getInstance()

    /**
     * Files with the same id are built identically, so the assertions compare newly built
     * instances against picker.selected.
     */
    private fun file(id: Int) = MediaFileBean(
        Uri.parse("content://media/external/images/media/$id"), "/sdcard/Camera/$id.jpg", "image/jpeg",
        7, "Camera", false, 0L, id.toLong(), 10, 10, 100,
    )

    @Before
    fun pickerWithThreePhotos() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        picker.reset()
        picker.setMaxCount(1)
        picker.setFiles(listOf(file(1), file(2), file(3)))
    }

    @Test
    fun selectingAPageShowsItsOrderAndSendFinishesWithTheSelection() {
        val activity = Robolectric.buildActivity(GalleryPickerPreviewActivity::class.java).setup().get()
        val binding = activity.binding
        binding.selectorText.performClick()
        // Lets posted UI updates run before the order text and the selected strip are read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(file(1)), picker.selected)
        assertEquals("1", binding.selectorText.text.toString())
        assertEquals(View.VISIBLE, binding.selectedMediaLayout.visibility)

        binding.completeText.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLimitKeepsAnotherPageOutButAllowsDeselecting() {
        // The limit is filled before the activity starts. Its first page, file 1, therefore cannot
        // be added, and the selector shows no order number.
        picker.toggleSelection(file(2))
        val activity = Robolectric.buildActivity(GalleryPickerPreviewActivity::class.java).setup().get()
        activity.binding.selectorText.performClick()
        assertEquals(listOf(file(2)), picker.selected)
        assertEquals("", activity.binding.selectorText.text.toString())

        // Page 1 holds file 2, the selected one, so the same click now removes it.
        activity.binding.viewPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        activity.binding.selectorText.performClick()
        assertTrue(picker.selected.isEmpty())
    }
}
