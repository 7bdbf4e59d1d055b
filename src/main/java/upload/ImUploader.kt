/*
 * Uploads an image by path, compressing it first unless told not to, and reports the outcome
 * through a callback. The repository comes lazily from a Hilt entry point, and the request runs in
 * a GlobalScope coroutine on the IO dispatcher, so upload() returns before any result.
 */
package upload

import network.api.MallApi
import appcontext.AppContextHolder
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object ImUploader {
    /**
     * Resolved on the first upload, so the application context must be available by then.
     */
    private val repository: MallApi by lazy {
        EntryPointAccessors.fromApplication(AppContextHolder.getContext(), RepositoryComponent::class.java).appRepository()
    }

    fun upload(path: String?, skipCompress: Boolean, extraData: Any?, uploadCallback: UploadCallback?) {
        // A null path returns without calling the callback.
        path ?: return

        // The original file is uploaded as is only when the caller asks to skip compression
        val uploadUrl = if (skipCompress) {
            path
        } else {
            BitmapUtils.compressBitmap(path)
        }

        // A null compression result fails at once, on the caller's thread.
        uploadUrl ?: run {
            uploadCallback?.onFailure()
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result = ApiUtils.call(call = {
                repository.fetchImagesByUrls(listOf(uploadUrl))
            }, supportEmpty = false)
            if (result is ApiUtils.HandleResult.Success) {
                // Runs on an IO thread and reports the url of the first returned item.
                uploadCallback?.onSuccess(result.data[0].url)
            } else {
                uploadCallback?.onFailure()
            }
        }
    }

    fun uploadSimple(path: String?, skipCompress: Boolean, uploadCallback: UploadCallback?) {
        upload(path, skipCompress, path, uploadCallback)
    }

    /**
     * 上传图片时需要传递的回调，目前仅有成功或者失败的回调，如有其他需求请在此添加
     */
    interface UploadCallback {
        fun onFailure()

        fun onSuccess(uploadedImage: String?)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryComponent {
        fun appRepository(): MallApi
    }
}
