/*
 * Drives an after-sale detail screen: it loads a detail record, cancels an after-sale and submits
 * a shipping waybill through the injected use case, each call running on the IO dispatcher. Every
 * outcome is posted as one event on a single LiveData stream, which the screen observes. The last
 * loaded detail is cached and exposed read-only. Failures passed to launch's onError become
 * failure events rather than thrown exceptions.
 */
package com.brivinix.app.cart.business.aftersale.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleCancelRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.AfterSaleDetailUseCase

@HiltViewModel
class AfterSaleDetailViewModel @Inject constructor(private val orderRepository: AfterSaleDetailUseCase) :
    BaseViewModel() {

    private val eventsLiveData = MutableLiveData<AfterSaleEvent>()

    val events: LiveData<AfterSaleEvent>
        get() = eventsLiveData

    private var detailBean: AfterSaleDetailBean? = null

    val detail: AfterSaleDetailBean?
        get() = detailBean

    sealed class AfterSaleEvent {
        /**
         * isServerError is true whenever a response came back, even an unsuccessful one, and false
         * only when the call failed in onError, where code is then -1 and msg is the error text.
         */
        data class FetchCancelAfterSaleEvent(
            val isSuccess: Boolean, val isServerError: Boolean, val code: Int,
            val msg: String
        ) : AfterSaleEvent()

        data class FetchDetailEvent(val bean: AfterSaleDetailBean?, val msg: String) : AfterSaleEvent()

        data class CheckDataError(
            val bean: AfterSaleDetailBean?,
            val msg: String
        ) : AfterSaleEvent()

        data class CommitExpressInfoEvent(val isSuccess: Boolean, val msg: String?) :
            AfterSaleEvent()
    }

    fun cancelAfterSale(afterSaleId: String) {
        launch(block = {
            val request = AfterSaleCancelRequest(afterSaleId)
            val response = withContext(Dispatchers.IO) { orderRepository.cancelAfterSale(request) }
            eventsLiveData.value =
                AfterSaleEvent.FetchCancelAfterSaleEvent(
                    ApiResponse.isSuccess(response, true),
                    true,
                    response.code,
                    response.errorMsg
                )
        }, onError = {
            eventsLiveData.value =
                AfterSaleEvent.FetchCancelAfterSaleEvent(
                    false,
                    false,
                    -1,
                    it
                )
        })
    }

    /**
     * The cached detail is replaced by response.data even when that is null, so an unsuccessful
     * response clears it, while a failure in onError leaves the earlier cached detail in place.
     */
    fun fetchDetail(afterSaleId: String) {
        launch(block = {
            val response = withContext(Dispatchers.IO) { orderRepository.fetchDetail(afterSaleId) }
            detailBean = response.data
            eventsLiveData.value = AfterSaleEvent.FetchDetailEvent(response.data, response.errorMsg)
        }, onError = {
            eventsLiveData.value = AfterSaleEvent.FetchDetailEvent(null, it)
        })
    }

    /**
     * The map keys are the field names the request sends; unlike the other two calls, onError
     * reports defaultErrorMessage() instead of the error text it receives.
     */
    fun commitExpressInfo(afterSaleId: String, waybillNumber: String) {
        launch(block = {
            val map = mapOf("afterSalesId" to afterSaleId, "waybillNumber" to waybillNumber)

            val response = withContext(Dispatchers.IO) { orderRepository.commitExpressInfo(map) }

            eventsLiveData.value =
                AfterSaleEvent.CommitExpressInfoEvent(ApiResponse.isSuccess(response, true), response.errorMsg)
        }, onError = {
            eventsLiveData.value =
                AfterSaleEvent.CommitExpressInfoEvent(false, defaultErrorMessage())
        })
    }
}
