/*
 * Drives the avatar picker of UserInfoActivity and the file chooser of WebActivity's web view
 * under Robolectric. No outside app runs: each test reads the intent the screen started and
 * answers it with receiveResult. Each test follows the launch chain in order: tap, check the
 * started intent's action, answer it, then read the next started launch. pickedImage hands out a
 * content Uri from the app's FileProvider, which is why the provider's cached roots are cleared
 * before each test. The account is logged out after each test.
 */
package app.media

import account.AccountManager
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.account.ui.user.activity.UserInfoActivity
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.framework.R
import com.brivinix.app.framework.ui.web.WebActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.framework.widget.webview.AppWebView
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.Router2
import java.io.File

/** M6: the photo contracts as the user-info avatar (I4) and the web page's file chooser (L1) launch them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class PhotoContractsTest {

    /** FileProvider keeps its roots per authority for the process; each test has its own folders. */
    @Before
    fun forgetTheProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * runBlocking waits for the suspending logout to finish, so a signed-in account from one test
     * does not carry into the next.
     */
    @After
    fun signOut() = runBlocking { AccountManager.logout() }

    /** An image in the app's pictures folder, as a gallery app hands it on. */
    private fun pickedImage(): Uri {
        val app = RuntimeEnvironment.getApplication()
        // Writes 64 bytes of value 1 into picked.jpg. The bytes need not form a real image, since
        // the tests only compare and hand on the Uri.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.jpg").apply { writeBytes(ByteArray(64) { 1 }) }
        // getUriForFile gives a content Uri only when the authority's configured paths cover this
        // folder; otherwise it throws IllegalArgumentException.
        return FileProvider.getUriForFile(app, "com.brivinix.app.provider", file)
    }

    /**
     * The cast fails if no dialog has been shown yet. A missing id gives a null view, so
     * performClick throws.
     */
    private fun clickInLatestDialog(id: Int) =
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(id).performClick()

    @Test
    fun theAvatarPickedFromTheGalleryIsCroppedAndBecomesTheProfilePhoto() {
        deviceOnline()
        StandInUser("avatar@example.com")
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[UserInfoViewModel::class.java]
        // The photo of the first loaded profile, kept so the end of the test can tell when it has
        // been replaced.
        val before = StandInUser.await("the profile") { vm.userInfoData.value }.photo
        val screen = shadowOf(activity)

        activity.findViewById<ViewGroup>(com.brivinix.app.account.R.id.ly_avatar).performClick()
        clickInLatestDialog(com.brivinix.app.account.R.id.tv_to_gallery)
        // nextStartedActivityForResult consumes a recorded launch, so the next call here reads the
        // cropper rather than the pick again.
        val pick = screen.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picked = pickedImage()
        // Answers the pick as a gallery app would, with the chosen image's Uri as the result data.
        screen.receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))

        // The picked image goes to the cropper, which writes a 300x300 square into a new file.
        val crop = screen.nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        assertEquals(picked, crop.data)
        // The screen chooses the crop's output Uri itself. The test writes bytes into it in place
        // of a crop app and then returns RESULT_OK with no data.
        val cropped = crop.getParcelableExtra<Uri>("output")!!
        activity.contentResolver.openOutputStream(cropped)!!.use { it.write(ByteArray(64) { 1 }) }
        // Null data is enough here: the screen must read the crop from the output Uri it chose.
        screen.receiveResult(crop, Activity.RESULT_OK, null)

        // takeIf turns an unchanged photo into null, so only a new photo ends the wait.
        val after = StandInUser.await("the new photo") { vm.userInfoData.value?.photo?.takeIf { it != before } }
        assertNotEquals(before, after)
    }

    @Test
    fun withCameraPermissionTheAvatarIsTakenIntoTheAppsCacheAndCropped() {
        deviceOnline()
        StandInUser("avatar-camera@example.com")
        // With CAMERA granted before the screen is built, Take photo starts the capture intent
        // directly, with no permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        StandInUser.await("the profile") { ViewModelProvider(activity)[UserInfoViewModel::class.java].userInfoData.value }
        val screen = shadowOf(activity)

        activity.findViewById<ViewGroup>(com.brivinix.app.account.R.id.ly_avatar).performClick()
        clickInLatestDialog(com.brivinix.app.account.R.id.tv_take_photo)
        val capture = screen.nextStartedActivityForResult.intent
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.action)
        val photo = capture.getParcelableExtra<Uri>("output")!!
        // The camera app must write into a Uri under the app's own provider authority, not into a
        // path the app doesn't serve.
        assertEquals("com.brivinix.app.provider", photo.authority)

        screen.receiveResult(capture, Activity.RESULT_OK, null)
        // Camera apps return no data when an output extra is given, so the next launch must carry
        // the captured Uri as its data.
        assertEquals(photo, screen.nextStartedActivityForResult.intent.data)
    }

    /** The first time, the camera is not yet allowed: Take photo asks for it, and once allowed the camera opens. */
    @Test
    fun withoutCameraPermissionTheAvatarsTakePhotoAsksForItAndThenOpensTheCamera() {
        deviceOnline()
        StandInUser("avatar-camera-ask@example.com")
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        StandInUser.await("the profile") { ViewModelProvider(activity)[UserInfoViewModel::class.java].userInfoData.value }
        val screen = shadowOf(activity)

        tap(activity.findViewById(com.brivinix.app.account.R.id.ly_avatar))
        tap((ShadowDialog.getLatestDialog() as Dialog).findViewById(com.brivinix.app.account.R.id.tv_take_photo))
        // Without a grant, Take photo requests exactly CAMERA instead of launching.
        // lastRequestedPermission holds that request's code and names for the callback below.
        val request = screen.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request?.requestedPermissions?.toList())
        // The grant is recorded before the callback, so any permission check the screen repeats
        // inside onRequestPermissionsResult also sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request!!.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("android.media.action.IMAGE_CAPTURE", screen.nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun theWebPagesFileChooserGetsThePickedFileOrTheCamerasPhoto() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(
            WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("extra_url", "http://127.0.0.1/form")
        ).setup().get()
        // The AppWebView is found as the first child of the web container.
        val webView = activity.findViewById<ViewGroup>(R.id.fl_web_container).getChildAt(0) as AppWebView
        val screen = shadowOf(activity)
        val chosen = mutableListOf<List<Uri>?>()
        // Records every answer the page would get. A null array is kept as a null entry, so a
        // cancelled pick would be visible.
        val callback = ValueCallback<Array<Uri>> { chosen += it?.toList() }

        // Calling onShowFileChooser directly does what a page's file input would. Returning true
        // means the client keeps the callback and promises to answer it.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, null))
        val chooser = screen.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val file = pickedImage()
        screen.receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))
        // A picked file reaches the callback as a one-element list.
        assertEquals(listOf(file), chosen.last())

        // A photo taken instead comes back without data: the page gets the file the camera wrote.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, null)
        val second = screen.nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val camera = second.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
            .first { it.action == "android.media.action.IMAGE_CAPTURE" }
        screen.receiveResult(second, Activity.RESULT_OK, null)
        // chosen.last() is the second answer, because the first pick's answer stays in the list.
        assertEquals(listOf(camera.getParcelableExtra<Uri>("output")), chosen.last())
    }
}
