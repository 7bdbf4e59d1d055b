/*
 * Shows a CameraX preview, takes a still image, rotates and downscales it, caches it, and opens a
 * preview screen with its URI. If that screen returns OK, the host activity finishes with the
 * image as its result. Control starts in initView, which either asks for the camera permission or
 * goes straight to setupControls. setupControls wires the capture and switch buttons and calls
 * startCamera, which waits for the camera provider and then calls bindCamera. bindCamera replaces
 * the shared imageCapture that takePhoto reads. onResume re-runs setup when the permission has
 * been granted from settings.
 */
package app.gallery.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.framework.utils.AnimationUtils
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.BitmapUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.didi.drouter.router.RouterCallback
import com.google.common.util.concurrent.ListenableFuture
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.ui.BaseFragment
import app.binding2.CommonFragmentTakePhotoBinding
import com.brivinix.app.common.utils.ResourceUtils
import router.Router2
import logging.Logger

class TakePhotoFragment : BaseFragment<CommonFragmentTakePhotoBinding>() {
    /**
     * Replaced on every bindCamera call and read by takePhoto. While it is null, a capture tap
     * does nothing.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Registered as a field so that it exists before the fragment starts, as the Activity Result
     * API requires. A grant goes to setupControls and a denial shows the tips layout.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setupControls(mBinding)
        } else {
            showPermissionTips(mBinding)
        }
    }

    /**
     * Toggled by the rotate button between the back and front cameras. A change only takes effect
     * on the next startCamera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private fun hasCameraPermission(): Boolean {
        return ResourceUtils.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentTakePhotoBinding {
        return CommonFragmentTakePhotoBinding.inflate(layoutInflater, container, false)
    }

    private fun setupControls(binding: CommonFragmentTakePhotoBinding) {
        // Hiding the tips here matters when setup is re-entered from onResume after the permission
        // was granted in settings.
        binding.lyPermissionTips.isVisible = false

        binding.ivCapture.setOnClickListener {
            takePhoto()
        }

        binding.ivRotate.setOnClickListener {
            with(AnimationUtils) { it.rotate() }
            // The lens is flipped first and then rebound, so bindCamera unbinds the old use cases
            // and binds the same preview and capture to the other camera.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            startCamera()
        }

        startCamera()
    }

    override fun CommonFragmentTakePhotoBinding.initView() {
        if (!hasCameraPermission()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            setupControls(this)
        }
    }

    private fun showPermissionTips(binding: CommonFragmentTakePhotoBinding) {
        Logger.d("无法发起权限请求")
        binding.lyPermissionTips.isVisible = true
        // Tapping the tips opens the app's system settings; onResume notices a grant when the user
        // comes back.
        binding.lyPermissionTips.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            AppUtils.forwardAppSettings(requireActivity())
        }
    }

    private fun startCamera() {
        // getInstance returns a future, so binding runs in a listener on the main executor once
        // the provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
        cameraProviderFuture.addListener({
            bindCamera(
                cameraProviderFuture = cameraProviderFuture
            )
        }, ResourceUtils.getMainExecutor(requireActivity()))
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    ) {
        // get() does not wait here, because the listener only runs after the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build().also {
            it.surfaceProvider = mBinding.previewView.surfaceProvider
        }
        // A fresh ImageCapture is built on each bind, replacing the one from any earlier bind that
        // unbindAll detaches.
        imageCapture = ImageCapture.Builder().build()
        try {
            // 解绑之前的用例
            cameraProvider.unbindAll()
            // 绑定预览和拍照用例
            cameraProvider.bindToLifecycle(
                requireActivity(),
                cameraSelector,
                preview,
                imageCapture
            )
        } catch (e: Exception) {
            // A bind failure is printed and shown to the user. Preview stays blank and captures do nothing.
            e.printStackTrace()
            ToastUtils.showToast(e.toString())
        }
    }

    private fun takePhoto() {
        imageCapture?.takePicture(
            ResourceUtils.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val rotationDegrees = image.imageInfo.rotationDegrees // 获取图像的方向角度
                    Logger.d("rotationDegrees: $rotationDegrees")

                    // The matrix first rotates by the angle reported for the frame so the result
                    // is upright, then may also scale.
                    val matrix = Matrix().apply {
                        postRotate(rotationDegrees.toFloat())
                    }

                    val sourceBitmap = image.toBitmap()
                    // The width is measured after rotation: a 4000x3000 frame at 90 degrees gives
                    // 3000, so scale = 1080/3000 = 0.36 and the output is 1080x1440. At 0 or 180
                    // degrees the source width is used directly.
                    val width = if (rotationDegrees % 180 == 0) {
                        sourceBitmap.width
                    } else {
                        sourceBitmap.height
                    }
                    if (width > 1080) {
                        val scale = 1080 / width.toFloat()
                        matrix.postScale(scale, scale)
                    }
                    // Filtering is on for smoother scaling. sourceBitmap is kept so the before and
                    // after sizes can be logged.
                    var bitmap =
                        Bitmap.createBitmap(
                            sourceBitmap,
                            0,
                            0,
                            sourceBitmap.width,
                            sourceBitmap.height,
                            matrix,
                            true
                        )
                    // If compression returns null, the uncompressed bitmap is kept.
                    bitmap = BitmapUtils.compressBitmap(bitmap) ?: bitmap
                    Logger.d("压缩前图片size: ${sourceBitmap.rowBytes}, width: ${sourceBitmap.width}, height: ${sourceBitmap.height}")
                    Logger.d("压缩后图片size: ${bitmap.rowBytes}, width: ${bitmap.width}, height: ${bitmap.height}")
                    // Closed only after the bitmap has been derived, which releases the capture
                    // buffer for the next shot.
                    image.close()

                    // The cached bitmap's URI is passed to the preview route as extra_uri, and the
                    // same URI is used in the result below.
                    val uri = BitmapUtils.bitmapToCacheUri(requireContext(), bitmap)
                    Router2.build("common/take_photo_preview")
                        .putExtra("extra_uri", uri)
                        .start(this@TakePhotoFragment.context,
                            object : RouterCallback.ActivityCallback() {
                                override fun onActivityResult(resultCode: Int, result: Intent?) {
                                    // Only an OK result from the preview screen completes the
                                    // flow. Any other result leaves the camera open for another
                                    // shot.
                                    if (resultCode == Activity.RESULT_OK) {
                                        // 将相机拍照的数据作为结果返回
                                        val mediaFile = uri?.run {
                                            // The size comes from the final rotated, scaled and
                                            // compressed bitmap. If the URI is null, mediaFile is
                                            // null but the activity still finishes with RESULT_OK.
                                            MediaFileBean(
                                                this,
                                                uri.path ?: "",
                                                "image/jpeg",
                                                0,
                                                "",
                                                false,
                                                0L,
                                                0L,
                                                bitmap.width,
                                                bitmap.height,
                                                0L
                                            )
                                        }
                                        activity?.let {
                                            it.setResult(Activity.RESULT_OK, Intent().apply {
                                                putExtra("extra_data", mediaFile)
                                            })
                                        }
                                        activity?.finish()
                                    }
                                }
                            }
                        )
                }

                // Capture errors are printed and shown to the user, and the screen stays as it is.
                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    ToastUtils.showToast(exception.toString())
                }

            })
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        val hasCameraPermission = hasCameraPermission()
        // The tips check stops an ordinary resume from rebinding the camera. Rebinding happens
        // only when the user returns from settings with the permission now granted.
        if (hasCameraPermission && mBinding.lyPermissionTips.isVisible) {
            setupControls(mBinding)
        }
    }
}
