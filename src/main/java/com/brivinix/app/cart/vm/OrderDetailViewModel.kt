/*
 * Loads an order's details and cancels an order through OrderService, turning each outcome into an
 * event on one LiveData stream. Both methods run inside BaseViewModel's launchRequest and make the
 * service call on Dispatchers.IO. The result is then assigned back on the coroutine's own context.
 * Failures passed to onError become the same event type with fallback values, so observers handle
 * one event shape per operation.
 */
package com.brivinix.app.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivinix.app.common.business.order.bean.CancelOrderRequest
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import service.OrderService

import app.framework.vm.BaseViewModel

@HiltViewModel
class OrderDetailViewModel @Inject constructor(private val orderService: OrderService) :
    BaseViewModel() {


    sealed class OrderDetailEventBase {
        /**
         * Emitted even when the call fails: bean is whatever data the response carried and may be
         * null, and msg is the response's errorMsg or the onError message.
         */
        data class FetchOrderDetailEvent(val bean: OrderDetailBean?, val msg: String) :
            OrderDetailEventBase()

        data class FetchCancelOrderEvent(
            val isSuccess: Boolean,
            val isServerError: Boolean,
            val code: Int,
            val msg: String
        ) : OrderDetailEventBase()
    }

    private val _events = MutableLiveData<OrderDetailEventBase>()
    val events: LiveData<OrderDetailEventBase> get() = _events

    fun fetchOrderDetail(id: String) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) { orderService.getOrderDetail(id) }
                _events.value = OrderDetailEventBase.FetchOrderDetailEvent(response.data, response.errorMsg)
            }, onError = {
                _events.value = OrderDetailEventBase.FetchOrderDetailEvent(null, it)
            }
        )

    }

    fun fetchCancelOrder(id: String) {
        // isServerError is true whenever the service answered, whether or not it succeeded. The
        // onError path sends false with code -1, so -1 marks a request that produced no response.
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    orderService.cancelOrder(CancelOrderRequest(id))
                }
                _events.value = OrderDetailEventBase.FetchCancelOrderEvent(
                    response.isSuccess(true),
                    true,
                    response.code,
                    response.errorMsg
                )
            }, onError = {
                _events.value = OrderDetailEventBase.FetchCancelOrderEvent(false, false, -1, it)
            }
        )
    }

}
