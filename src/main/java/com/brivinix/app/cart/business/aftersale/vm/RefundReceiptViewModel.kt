/*
 * Fetches the refund receipt for one after-sale id from PayRepository and publishes either the
 * data or an error as an event on a LiveData exposed through getEventsLiveData.
 */
package com.brivinix.app.cart.business.aftersale.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.business.pay.bean.RefundReceiptBean
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.api.PayRepository
import app.framework.vm.BaseViewModel

/**
 * 退款凭证页面
 */
@HiltViewModel
class RefundReceiptViewModel @Inject constructor(
    val payRepository: PayRepository
) : BaseViewModel() {

    private val events = MutableLiveData<UiEvent>()

    /**
     * 获取退款凭证
     */
    fun fetchData(afterScaleId: String) {
        launch({
            val response = payRepository.fetchRefundReceipt(afterScaleId)
            if (ApiResponse.isSuccess(response)) {
                // postValue hands the event to the main thread, so this works on whichever thread
                // launch runs the block; if several events are posted before delivery, only the
                // last one reaches observers.
                events.postValue(UiEvent.DataEvent(response.data!!))
            } else {
                events.postValue(UiEvent.ErrorEvent(true, response.errorMsg))
            }
        }, {
            events.postValue(UiEvent.ErrorEvent(false, it))
        })
    }

    internal sealed class UiEvent {
        data class DataEvent(val data: RefundReceiptBean) : UiEvent() {
            override fun toString(): String = "DataEvent(data=$data)"
        }

        /**
         * isServerError is true when the server answered without success, and false when launch's
         * error handler ran instead.
         */
        data class ErrorEvent(val isServerError: Boolean, val msg: String) : UiEvent() {
            override fun toString(): String = "ErrorEvent(isServerError=$isServerError, msg=$msg)"
        }
    }

    internal fun getEventsLiveData(): LiveData<UiEvent> {
        return events
    }
}
