/*
 * Shows a CameraX preview and lets the user take a photo or record a short video, then passes the
 * chosen media back to the hosting activity as its result. Control starts in initView, which
 * checks permissions and then calls initUI to wire the buttons; initUI then calls
 * requestCameraProvider to bind the preview, image and video use cases for lensFacing. A photo
 * goes through takePhoto, which rotates and downscales it, saves it to a cache Uri and opens a
 * preview page. A video is started by captureVideo and ended by stopVideoRecording, and the
 * Finalize event stores videoUri. The isRecording and pendingStop flags, recordingSession and
 * autoStopRunnable link the button handlers to the recording callback, and capture does nothing
 * until the use cases are bound.
 */
package app.gallery.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.binding2.CameraFragmentBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.ui.BaseFragment
import logging.Logger
import router.Router2
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.gallery.ui.activity.GalleryPickerActivity
import com.brivinix.app.framework.utils.AnimationUtils
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.BitmapUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.didi.drouter.router.RouterCallback
import java.io.File
import java.util.concurrent.Executors

/**
 * The listeners and CameraX callbacks in this class are dispatched on the main executor or through
 * view handlers, so the mutable fields below are read and written from the main thread.
 */
class CameraFragment : BaseFragment<CameraFragmentBinding>() {

    // 注册Activity结果回调 - 权限检查
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var allGranted = true
        // Walks every returned permission so that each denied one is logged, instead of stopping
        // at the first denial; an empty result leaves allGranted true.
        permissions.entries.forEach {
            if (!it.value) {
                Logger.d("请求" + it.key + "权限被拒")
                allGranted = false
            }
        }
        if (allGranted) {
            initUI(mBinding)
        } else {
            // The tip leads to app settings; onResume re-checks once the user returns.
            showPermissionDenied(mBinding)
        }
    }

    // 摄像头方向，默认后置
    private var lensFacing = CameraSelector.DEFAULT_BACK_CAMERA
    // 单线程执行器
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    //所需的权限
    companion object {
        /**
         * CAMERA is always requested, and WRITE_EXTERNAL_STORAGE is added only on API 28 and
         * below. RECORD_AUDIO is not in the list, because captureVideo checks it on its own and
         * records without sound when it is missing.
         */
        val REQUIRED_PERMISSIONS = mutableListOf(Manifest.permission.CAMERA).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /** 对CameraX图像捕获用例的引用 */
    private var imageCapture: ImageCapture? = null

    /** 对CameraX视频捕获用例的引用 */
    private var videoCapture: VideoCapture<Recorder>? = null

    /** 处理录制 */
    private var recordingSession: Recording? = null

    // 保存拍摄的视频Uri 用于预览和截取
    private var videoUri: Uri? = null
    // 是否正在录制视频
    private var isRecording = false
    // 是否需要结束录制并执行截取
    private var pendingStop = false
    // 用于停止录制的Runnable
    private var autoStopRunnable: Runnable? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CameraFragmentBinding {
        return CameraFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun CameraFragmentBinding.initView() {
        // When everything is already granted the system dialog is skipped; otherwise initUI runs
        // later from the launcher callback.
        if (hasAllPermissions()) {
            initUI(this)
        } else {
            permissionLauncher.launch(REQUIRED_PERMISSIONS.toTypedArray())
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        // 从设置返回的检测权限
        if (hasAllPermissions() && mBinding.permissionTips.visibility == View.VISIBLE) {
            // A visible permission tip means initUI has not run since a denial, so this
            // re-initialises only on a return from settings with the permissions now granted, not
            // on every resume.
            initUI(mBinding)
        }
    }

    // 检测开启权限
    private fun hasAllPermissions() = REQUIRED_PERMISSIONS.all {
        // requireContext() throws if the fragment is not attached.
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    // 权限关闭展示提示
    private fun showPermissionDenied(binding: CameraFragmentBinding) {
        Logger.d("无法发起权限请求")
        binding.permissionTips.visibility = View.VISIBLE
        binding.permissionTips.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            AppUtils.forwardAppSettings(requireActivity())
        }
    }

    // 初始化界面及相机
    private fun initUI(binding: CameraFragmentBinding) {
        // Hiding the tip here is what stops onResume from calling initUI a second time.
        binding.permissionTips.visibility = View.GONE
        // 拍摄照片
        binding.photo.setOnClickListener {
            // Has no effect until requestCameraProvider has set imageCapture, because takePhoto
            // returns early while it is null.
            takePhoto()
        }
        // 拍摄视频
        binding.captureButton.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            // The same button both starts and stops a recording: captureVideo stops when a
            // recording session exists.
            captureVideo(binding)
        }
        // 翻转摄像头
        binding.rotate.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            with(AnimationUtils) { it.rotate() }
            // The new selector takes effect only through the rebind below, which unbinds
            // everything and builds fresh use cases.
            lensFacing = if (lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            requestCameraProvider()
        }
        // 确定使用本段视频
        binding.complete.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            // 满足视频时长就跳转视频编辑页 以便裁剪
            if (binding.captureButton.checkDuration()) {
                // 中间段直接结束录制
                if (isRecording) {
                    // A running recording is stopped first. The editor opens only after CameraX
                    // delivers Finalize with the file Uri, and pendingStop tells the recording
                    // callback to do that.
                    pendingStop = true
                    stopVideoRecording(binding)
                } else {
                    // Recording has already stopped, so videoUri already points at the finished
                    // file.
                    openVideoEditor()
                }
            }
        }
        // 取消本段视频
        binding.cancel.setOnClickListener {
            // Only resets the UI; videoUri keeps its value until the next Finalize replaces it.
            it.visibility = View.GONE
            binding.captureButton.reset()
            binding.rotate.visibility = View.VISIBLE
            binding.complete.visibility = View.GONE
            binding.chronometer.visibility = View.GONE
            val activity = activity
            // Only a GalleryPickerActivity host is notified.
            if (activity is GalleryPickerActivity) {
                activity.onRecordingCancelled()
            }
        }
        //初始化摄像头提供者
        requestCameraProvider()
    }

    /**
     * Each call builds new Preview, ImageCapture and VideoCapture instances and binds them to the
     * activity lifecycle with the current lensFacing. Calling it after a flip or a mode change
     * therefore replaces what imageCapture and videoCapture refer to.
     */
    private fun requestCameraProvider() {
        //初始化摄像头提供者
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireActivity())
        // Runs on the main executor once the future has completed, so get() returns without
        // waiting.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
            val previewUseCase = Preview.Builder().build().apply {
                setSurfaceProvider(mBinding.previewView.surfaceProvider)
            }
            // 设置录制质量
            val qualitySelector = QualitySelector.from(Quality.HD)
            // 图像捕获用例
            imageCapture = ImageCapture.Builder().build()
            // 视频用例
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            // The Recorder records at HD quality; captureVideo reaches it through
            // videoCapture.output.
            videoCapture = VideoCapture.withOutput(recorder)
            // unbindAll clears use cases left from an earlier call or from the other lens before
            // the new set is bound.
            try {
                //将所有用例取消绑定，以便我们可以将它们捆绑在一起
                cameraProvider.unbindAll()
                //将用例绑定到相机
                cameraProvider.bindToLifecycle(
                    requireActivity(),
                    lensFacing,
                    previewUseCase,
                    imageCapture,
                    videoCapture
                )
            } catch (e: Exception) {
                //如果有问题，请捕捉异常
                e.printStackTrace()
                // A binding failure only shows a toast, and the fields still hold the instances
                // built above.
                ToastUtils.showToast(e.toString())
            }
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    //拍照
    private fun takePhoto() {
        // 确保此时用例 imageCapture 且不是null，否则中止此函数
        val imageCapture = imageCapture ?: return

        // Captures into memory instead of a file, so rotation and downscaling happen here before
        // anything is saved.
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // rotationDegrees is how far the buffer must turn to look upright; the matrix
                    // applies that rotation first and then any scaling.
                    val rotationDegrees = image.imageInfo.rotationDegrees
                    Logger.d("rotationDegrees: $rotationDegrees")
                    val matrix = Matrix().apply {
                        postRotate(rotationDegrees.toFloat()) // 旋转到正确角度
                    }
                    val bitmap = image.toBitmap()
                    // 旋转后宽度超过1080时按比例缩小
                    if (rotationDegrees % 180 == 0) {
                        // At 0 or 180 degrees the buffer width stays the final width. For example,
                        // a width of 4000 gives a scale of 1080/4000 = 0.27 and a result 1080
                        // wide.
                        if (bitmap.width > 1080) {
                            val scale = 1080 / bitmap.width.toFloat()
                            matrix.postScale(scale, scale)
                        }
                    } else {
                        // At 90 or 270 degrees the buffer height becomes the width. For example, a
                        // 4000x3000 buffer gives a scale of 0.36, so the result is 1080 wide and
                        // 1440 tall; sizes at or below 1080 are left unscaled.
                        if (bitmap.height > 1080) {
                            val scale = 1080 / bitmap.height.toFloat()
                            matrix.postScale(scale, scale)
                        }
                    }
                    // Rotation and scaling happen in one copy, and filter=true smooths the scaled
                    // pixels.
                    val newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.width, bitmap.height, matrix, true)
                    // Falls back to the rotated bitmap when compressBitmap returns null.
                    val resultBitmap = BitmapUtils.compressBitmap(newBitmap) ?: newBitmap
                    // rowBytes is the byte count of a single row, not of the whole image.
                    Logger.d(
                        "压缩前图片size: ${bitmap.rowBytes}, width: ${bitmap.width}, height: ${bitmap.height}"
                    )
                    Logger.d(
                        "压缩后图片size: ${resultBitmap.rowBytes}, width: ${resultBitmap.width}, " +
                                "height: ${resultBitmap.height}"
                    )
                    // Closed only after its pixels have been copied into bitmap.
                    image.close()
                    // The preview page and the returned bean both use this cache Uri.
                    val uri = BitmapUtils.bitmapToCacheUri(requireContext(), resultBitmap)
                    // 跳转预览页
                    Router2.build("common/take_photo_preview")
                        .putExtra("extra_uri", uri)
                        .start(context, object : RouterCallback.ActivityCallback() {
                            // Only RESULT_OK ends the flow; any other result leaves the camera
                            // open for another shot.
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    // A null uri gives a null bean, which is still put into the
                                    // result.
                                    val bean = uri?.let {
                                        // Only the Uri, path, MIME type and final pixel size are
                                        // filled in; the other fields are zero, empty or false.
                                        MediaFileBean(
                                            it,
                                            it.path ?: "",
                                            "image/jpeg",
                                            0,
                                            "",
                                            false,
                                            0L,
                                            0L,
                                            resultBitmap.width,
                                            resultBitmap.height,
                                            0L
                                        )
                                    }
                                    // Returns the bean under "extra_data" as the hosting
                                    // activity's result and finishes it.
                                    activity?.setResult(Activity.RESULT_OK, Intent().apply {
                                        putExtra("extra_data", bean)
                                    })
                                    activity?.finish()
                                }
                            }
                        })
                }

                override fun onError(exception: ImageCaptureException) {
                    // 处理异常
                    exception.printStackTrace()
                    // A capture failure is only shown as a toast, with no retry.
                    ToastUtils.showToast(exception.toString())
                }
            }
        )
    }

    // 拍摄视频
    @SuppressLint("MissingPermission")
    private fun captureVideo(binding: CameraFragmentBinding) {
        val videoCapture = videoCapture ?: return
        // The button stays disabled until CameraX reports Start or Finalize, so a second tap
        // cannot act during the change.
        binding.captureButton.isEnabled = false
        // A live session means this tap is a stop request.
        if (recordingSession != null) {
            stopVideoRecording(binding)
            return
        }
        // 录制中不展示取消 切换按钮
        isRecording = true
        binding.cancel.visibility = View.GONE
        // complete is hidden just below and reappears only when captureButton invokes this
        // callback or the recording stops.
        binding.captureButton.startRecord {
            binding.complete.visibility = View.VISIBLE
        }
        binding.rotate.visibility = View.GONE
        binding.complete.visibility = View.GONE
        // 展示计时器组件
        binding.chronometer.base = SystemClock.elapsedRealtime()
        // Resetting base to now makes the timer count from zero.
        binding.chronometer.start()
        binding.chronometer.visibility = View.VISIBLE
        // 十五秒后自动结束录制
        autoStopRunnable = Runnable { stopVideoRecording(binding) }
        // Stops the recording after 15400 ms. The runnable is kept so that stopVideoRecording can
        // remove it when the user stops first.
        binding.chronometer.postDelayed(autoStopRunnable!!, 15400L)
        // 通知页面进入录制状态
        (activity as? GalleryPickerActivity)?.onRecordingStarted()
        // 设置输出文件
        val name = "VIDEO_${System.currentTimeMillis()}.mp4"
        // 保存到外部缓存目录
        val path = "${requireContext().externalCacheDir}${File.separator}$name"
        // Writes to a file in the app's external cache directory, named from the current time in
        // milliseconds.
        val options = FileOutputOptions.Builder(File(path)).build()
        val pendingRecording = videoCapture.output.prepareRecording(requireContext(), options)
        // 检查音频权限
        val hasRecordAudioPermission = PermissionChecker.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // Without RECORD_AUDIO the clip is recorded without sound.
        if (hasRecordAudioPermission) {
            // 录音权限已授予
            pendingRecording.withAudioEnabled()
        }
        // 根据录制事件更新界面
        recordingSession = pendingRecording.start(
            ContextCompat.getMainExecutor(requireContext())
        ) { event ->
            when (event) {
                is VideoRecordEvent.Start -> {
                    // Recording is now running, so the button is enabled again to allow stopping.
                    binding.captureButton.isEnabled = true
                }

                is VideoRecordEvent.Finalize -> {
                    // On error the session is dropped and pendingStop is cleared, so the editor
                    // does not open for a failed clip.
                    if (event.hasError()) {
                        recordingSession?.close()
                        recordingSession = null
                        pendingStop = false
                        Logger.d("Video capture ends with error: ${event.error}")
                    } else {
                        // 录制结束 拿到Uri
                        videoUri = event.outputResults.outputUri
                        // pendingStop is set only by the complete button. A stop from the record
                        // button or the timer leaves it false, and the user then taps complete to
                        // open the editor.
                        if (pendingStop) {
                            pendingStop = false
                            openVideoEditor()
                        }
                        Logger.d("录制结果：$videoUri")
                    }
                    // The button is re-enabled after both success and error.
                    binding.captureButton.isEnabled = true
                }
            }
        }
    }

    // 跳转视频编辑
    private fun openVideoEditor() {
        // videoUri is null here if no recording has finished yet.
        Router2.build("common/video_edit")
            .putExtra("extra_uri", videoUri)
            .start(context, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // On RESULT_OK the MediaFileBean from the editor is passed on unchanged as the
                    // hosting activity's result.
                    if (resultCode == Activity.RESULT_OK) {
                        val bean = data?.getParcelableExtra<MediaFileBean>("extra_data")
                        activity?.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("extra_data", bean)
                        })
                        activity?.finish()
                    }
                }
            })
    }

    // 结束录制
    private fun stopVideoRecording(binding: CameraFragmentBinding) {
        // stop() only asks for the stop; the file is ready later, when Finalize reaches the
        // recording listener. Clearing recordingSession makes the next captureVideo call start a
        // new recording.
        isRecording = false
        recordingSession?.stop()
        recordingSession = null
        binding.captureButton.stopRecord()
        // 恢复取消 保存按钮
        binding.cancel.visibility = View.VISIBLE
        // Shows cancel and complete so the user can keep or discard the clip.
        binding.complete.visibility = View.VISIBLE
        // 停止计时器并取消自动结束
        binding.chronometer.stop()
        // Removes the pending auto-stop so it cannot end a later recording; when the timer itself
        // triggered this call, there is nothing left to remove.
        binding.chronometer.removeCallbacks(autoStopRunnable)
        autoStopRunnable = null
    }

    // 展示模式，变更拍照按钮、视频按钮
    fun updateCaptureButtons(photoMode: Boolean, rebind: Boolean) {
        // INVISIBLE hides the unused button but keeps its layout space, so the other controls do
        // not move.
        if (photoMode) {
            mBinding.photo.visibility = View.VISIBLE
            mBinding.captureButton.visibility = View.INVISIBLE
        } else {
            mBinding.photo.visibility = View.INVISIBLE
            mBinding.captureButton.visibility = View.VISIBLE
        }
        // 重新绑定相机
        if (rebind) {
            // Rebuilds and rebinds the use cases; mBinding must already exist, because
            // requestCameraProvider reads previewView from it.
            requestCameraProvider()
        }
    }
}
