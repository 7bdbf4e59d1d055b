/*
 * Loads an after-sale record through the injected service, caches it in bean, and reports each
 * outcome as an AfterSaleEvent on one LiveData stream. Call fetchDetail before handleDataError so
 * that event can carry a record.
 */
package com.brivinix.app.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.business.aftersale.bean.AfterSaleCancelRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleDetailBean
import com.brivinix.app.framework.api.response.ApiResponse
import cl.OrderPriceService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.framework.vm.BaseViewModel

/**
 * 售后详情数据
 */
@HiltViewModel
class AfterSaleDetailViewModel @Inject constructor(
    private val orderRepository: OrderPriceService
) : BaseViewModel() {
    /**
     * Each subclass names the action that produced the result, so one observer can branch on type.
     */
    sealed class AfterSaleEvent {
        data class CheckDataError(val bean: AfterSaleDetailBean?, val msg: String) :
            AfterSaleEvent()

        data class FetchDetailEvent(val bean: AfterSaleDetailBean?, val msg: String) :
            AfterSaleEvent()

        data class FetchCancelAfterSaleEvent(
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val code: Int,
            val msg: String
        ) : AfterSaleEvent()
    }

    /**
     * Events are assigned with value rather than postValue, so each request block must be on the
     * main thread when it sets them.
     */
    private val _events = MutableLiveData<AfterSaleEvent>()
    val events: LiveData<AfterSaleEvent> get() = _events

    /**
     * Overwritten by every fetch response, even with null data, but left unchanged when the
     * request throws.
     */
    var bean: AfterSaleDetailBean? = null
        private set

    /**
     * 获取售后详情
     */
    fun fetchDetail(afterSaleId: String) {
        request(block = {
            val res = withContext(Dispatchers.IO) {
                orderRepository.getAfterSaleDetail(afterSaleId)
            }
            bean = res.data
            _events.value = AfterSaleEvent.FetchDetailEvent(res.data, res.errorMsg)
        }, onError = {
            _events.value = AfterSaleEvent.FetchDetailEvent(null, it)
        })
    }

    /**
     * Sends no request and only wraps the last cached bean, possibly null, with the caller's
     * message.
     */
    fun handleDataError(errorMsg: String) {
        request(block = {
            _events.value = AfterSaleEvent.CheckDataError(bean, errorMsg)
        })
    }

    /**
     * 取消售后
     */
    fun cancelAfterSale(afterSaleId: String) {
        // isServerError is true whenever a response arrived, even an unsuccessful one. A thrown
        // error instead yields false, false, code -1 and the error text.
        request(block = {
            val res = withContext(Dispatchers.IO) {
                orderRepository.cancelAfterSale(AfterSaleCancelRequest(afterSaleId))
            }
            _events.value =
                AfterSaleEvent.FetchCancelAfterSaleEvent(
                    ApiResponse.isSuccess(res, true),
                    true,
                    res.code,
                    res.errorMsg
                )
        }, onError = {
            _events.value = AfterSaleEvent.FetchCancelAfterSaleEvent(false, false, -1, it)

        })
    }
}
