/*
 * Compresses the remark images unless originals are wanted, uploads them on the IO dispatcher,
 * then emits either a success event pairing each local path with its uploaded URL or a failure
 * event with the error message.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchRemarkUpload(
    mediaFiles: List<MediaFileBean>,
    model: OrderViewModel,
    isOrigin: Boolean
) {
    val paths = arrayListOf<String>()
    mediaFiles.forEach { media ->
        val path = if (isOrigin) media.path else BitmapUtils.compressBitmap(media.path)
        path?.let { paths.add(it) }
    }
    // 图片压缩后，先上传到图片服务器

    val result = withContext(Dispatchers.IO) { model.appRepository.uploadImages(paths) }
    // Failure covers an unsuccessful response and a count mismatch, so the loop below can index
    // result data by file position; e.g. 3 files but 2 returned entries emits the failure event.
    if (!with(ApiResponse) { result.isSuccess() } || mediaFiles.size != result.data!!.size) {
        model.uiEvents.setValue(OrderViewModel.UiEvent.FetchRemarkUploadFailed(result.errorMsg))
        return
    }

    // 上传完成后
    // 创建上传图片集
    val allImage = arrayListOf<ConfirmOrderInfo.ImageUploadBenFilePath>()
    // Pairs entries by position, so entry i joins paths[i] with the i-th returned URL.
    for (i in mediaFiles.indices) {
        allImage.add(
            ConfirmOrderInfo.ImageUploadBenFilePath(
                paths[i],
                result.data!![i].url
            )
        )
    }
    model.uiEvents.setValue(OrderViewModel.UiEvent.FetchRemarkUploadSuccess(allImage))
}
