/*
 * Fetches a refund receipt by its after-sale id from PayRepository and publishes either the
 * receipt or an error on one LiveData stream. The repository call runs directly in launchRequest's
 * block, and every result goes out through postValue, which can be called from any thread.
 */
package com.brivinix.app.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import repository.PayRepository

import com.brivinix.app.common.business.pay.bean.RefundReceiptBean
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.framework.vm.BaseViewModel

@HiltViewModel
class RefundReceiptViewModel @Inject constructor(val payRepository: PayRepository) :
    BaseViewModel() {


    sealed class RefundReceiptEventBase {
        data class DataEvent(val data: RefundReceiptBean) : RefundReceiptEventBase()
        /**
         * isServerError is true for a response that came back unsuccessful, carrying its errorMsg,
         * and false for a failure passed to launchRequest's onError.
         */
        data class ErrorEvent(val isServerError: Boolean, val msg: String) : RefundReceiptEventBase()
    }

    private val _events = MutableLiveData<RefundReceiptEventBase>()
    val events: LiveData<RefundReceiptEventBase> get() = _events

    fun fetchRefundReceipt(afterScaleId: String) {
        launchRequest(
            block = {
                val response = payRepository.refundReceipt(afterScaleId)
                if (response.isSuccess()) {
                    // A successful response must carry data; the !! throws if data is null.
                    _events.postValue(
                        RefundReceiptEventBase.DataEvent(
                            response.data!!
                        )
                    )
                } else {
                    _events.postValue(
                        RefundReceiptEventBase.ErrorEvent(
                            true,
                            response.errorMsg
                        )
                    )
                }
            }, onError = {
                _events.postValue(
                    RefundReceiptEventBase.ErrorEvent(
                        false,
                        it
                    )
                )
            }
        )

    }
}
