/*
 * Uploads the images chosen for a return through MallApi and reports the outcome as an event on a
 * single LiveData. The upload call runs on the IO dispatcher. On success, each local URI is paired
 * with the server URL at the same index, and the caller's position is passed back so the screen
 * knows which slot the images belong to. Non-success replies, count mismatches and errors caught
 * by launch all become a failure event.
 */
package com.brivinix.app.cart.business.aftersale.vm

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.cart.business.aftersale.bean.ImageUploadBen
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.MallApi
import app.framework.vm.BaseViewModel

@HiltViewModel
class ChooseReturnProductViewModel @Inject constructor(
    private val appRepository: MallApi,
) : BaseViewModel() {

    private val events = MutableLiveData<UiEvent>()

    /**
     * 上传图片
     */
    fun fetchVoucherUpload(contentResolver: ContentResolver, list: List<Uri>, position: Int) {
        launch({
            val response = withContext(Dispatchers.IO) { appRepository.uploadImages(contentResolver, list) }
            // Both checks are needed before indexing, because the mapping below pairs results by
            // position; for example, 3 URIs answered with 2 results is reported as a failure
            // instead of being read out of range.
            if (ApiResponse.isSuccess(response) && list.size == response.data!!.size) {
                events.value = UiEvent.FetchVoucherUploadSuccessEvent(
                    position,
                    list.mapIndexed { index, uri ->
                        ImageUploadBen(uri, response.data!![index].url)
                    }
                )
            } else {
                events.value = UiEvent.FetchVoucherUploadFailedEvent(response.errorMsg)
            }
        }, {
            events.value = UiEvent.FetchVoucherUploadFailedEvent(it)
        })
    }

    internal sealed class UiEvent {
        data class FetchVoucherUploadSuccessEvent(val position: Int, val images: List<ImageUploadBen>) : UiEvent() {
            override fun toString(): String =
                "FetchVoucherUploadSuccessEvent(position=$position, images=$images)"
        }

        data class FetchVoucherUploadFailedEvent(val msg: String?) : UiEvent() {
            override fun toString(): String = "FetchVoucherUploadFailedEvent(msg=$msg)"
        }
    }

    internal fun getEvents(): LiveData<UiEvent> {
        return events
    }

}
