/*
 * Drives the media picker activity against a fake MediaStore provider and the GalleryPicker
 * instance. setUp grants the media read permissions and gives the fake provider two image rows in
 * one bucket. It registers the provider under the MediaStore authority and resets the picker to
 * multi-select with a limit of 9. The tests then check the route to the screen, the loaded grid
 * and its picked count, the camera permission request and its refusal tip, and the camera fragment
 * after recreation.
 */
package app.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.camera.CameraFragment
import appcontext.AppContextHolder
import com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerActivity
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.tap
import gallery.GalleryPicker
import gallery.query.MediaQueryLoaderTest
import gallery.query.MediaQueryLoaderTest.Companion.requests
import gallery.query.MediaQueryLoaderTest.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** The media picker screen (M1) and its camera tab (M2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class GalleryPickerScreenTest {

    /**
     * The code under test reaches this same object through getInstance, so setUp resets it before
     * each test to keep earlier picks out.
     */
    private val picker = GalleryPicker.getInstance()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // Granting both media read permissions up front lets the picker query without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // requests and rows live in the companion of MediaQueryLoaderTest. Clearing and replacing
        // them here sets what the fake provider returns and records in this test.
        requests.clear()
        // Ids 1 and 2 get DATE_MODIFIED 101 and 102, both in bucket 7 named Camera.
        rows = listOf(1, 2).map { id ->
            mapOf(
                MediaStore.MediaColumns._ID to id, MediaStore.MediaColumns.DATA to "/sdcard/DCIM/$id.jpg",
                MediaStore.Files.FileColumns.MEDIA_TYPE to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg", MediaStore.MediaColumns.DURATION to 0L,
                MediaStore.Images.Media.BUCKET_ID to 7, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
                MediaStore.Images.Media.DATE_MODIFIED to 100L + id, MediaStore.MediaColumns.WIDTH to 10,
                MediaStore.MediaColumns.HEIGHT to 10, MediaStore.MediaColumns.SIZE to 1L,
            )
        }
        // Registering the fake under MediaStore.AUTHORITY sends content resolver queries for media
        // to it.
        Robolectric.buildContentProvider(MediaQueryLoaderTest.FakeMediaProvider::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        picker.reset()
        picker.setMaxCount(9)
        picker.setMultiSelect(true)
    }

    @Test
    fun pickingImagesOpensThePickerScreenThatTheAppDeclares() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        picker.pickImages(host) {}
        shadowOf(Looper.getMainLooper()).idle()
        // The route may start the screen for a result from the host or through the application, so
        // both queues are checked.
        val intent = shadowOf(host).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity
        // resolveActivity matches the intent against the manifest, so the check is on the class
        // the app declares rather than only on the intent's component.
        assertEquals(GalleryPickerActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    }

    @Test
    fun listsTheDevicesMediaAndCountsThePickedOnes() {
        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()
        val list = activity.binding.containerLayout.getChildAt(0) as RecyclerView
        // The load finishes on another thread. The loop idles the main looper and sleeps 10 ms, up
        // to 500 times (about five seconds), until the adapter has rows.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(10)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)

        // Clicking the first tile picks it. The picker then holds one item, and the send text
        // shows the count.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, picker.selected.size)
        assertEquals("Send (1)", activity.binding.completeText.text.toString())
    }

    @Test
    fun theCameraTabAsksForTheCameraAndShowsTheTipWhenRefused() {
        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()

        // Tab 1 is the camera tab, and selecting it is expected to request only CAMERA.
        activity.binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is fed back by calling onRequestPermissionsResult directly with the request's
        // own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        val camera = activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        assertEquals(View.VISIBLE, camera.mBinding.permissionTips.visibility)
    }

    @Test
    fun aRecreatedPickerKeepsItsOneCameraBehindTheGalleryAndShowsItAgainOnTheCameraTab() {
        val controller = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup()
        tap(controller.get().binding.tabLayout.getTabAt(1)!!.view)
        // The camera is refused through the system's own answer, which ends the open request.
        val asked = shadowOf(controller.get()).nextStartedActivityForResult.intent
        // Unlike the previous test, the refusal arrives through receiveResult with the permission
        // name and result extras.
        shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))

        // recreate rebuilds the activity. The fragment manager restores the CameraFragment, which
        // must come back hidden.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single also checks that recreation did not add a second camera fragment.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single().isHidden)

        tap(activity.binding.tabLayout.getTabAt(1)!!.view)
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        assertEquals(false, camera.isHidden)
        // The camera must sit in containerLayout, the same container that holds the gallery grid.
        assertEquals(activity.binding.containerLayout.id, camera.id)
    }
}
