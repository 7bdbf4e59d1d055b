package app.gallery.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import appcontext.AppContextHolder
import com.brivinix.app.common.R
import com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerActivity
import com.brivinix.app.common.business.gallery.ui.activity.TakePhotoPreviewActivity
import com.brivinix.app.framework.utils.BitmapUtils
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

/**
 * M2: the media picker's Photo tab opens the camera, which asks for the camera first; a photo it
 * takes is shown on the preview screen, whose confirm hands it back. (CameraX itself needs a device.)
 */
@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        GalleryPicker.getInstance().reset()
    }

    @Test
    fun thePhotoTabOpensTheCameraAndARefusedCameraShowsTheSettingsTip() {
        // The photos may be read (else the picker's own request would still be open when the camera asks).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()
        picker.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()

        val camera = picker.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        val request = shadowOf(picker).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, camera.requireView().findViewById<View>(R.id.ly_permission_tips).visibility)
    }

    @Test
    fun aTakenPhotoIsPreviewedAndConfirmingHandsItBack() {
        val app = RuntimeEnvironment.getApplication()
        val taken = BitmapUtils.bitmapToCacheUri(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))!!
        val intent = Intent(app, TakePhotoPreviewActivity::class.java).putExtra("extra_uri", taken)

        val preview = Robolectric.buildActivity(TakePhotoPreviewActivity::class.java, intent).setup().get()
        preview.binding.completeText.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertTrue(preview.isFinishing)

        // Back to the camera: no result, so the camera stays open to take another.
        val again = Robolectric.buildActivity(TakePhotoPreviewActivity::class.java, intent).setup().get()
        again.binding.cancelButton.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertTrue(again.isFinishing)
    }
}
