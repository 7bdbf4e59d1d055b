/*
 * Loads an order's detail and cancels orders through OrderService, reporting both outcomes as
 * sealed events on one shared LiveData. Each fetch runs its service call on the IO dispatcher and
 * then sets an event carrying either the response fields or the second block's argument. Both
 * kinds of event share one holder, so observers must branch on the event type, and a later call
 * replaces the value left by an earlier one.
 */
package com.brivinix.app.cart.business.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import service.OrderService
import com.brivinix.app.common.business.order.bean.CancelOrderRequest
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val orderService: OrderService,
) : BaseViewModel() {

    sealed class OrderDetailEvent {
        data class FetchOrderDetailEvent(val bean: OrderDetailBean?, val msg: String) : OrderDetailEvent()
        /**
         * isServerError is true when a response arrived, even if isSuccess is false. It is false
         * only from the fallback block, which also sets code to -1.
         */
        data class FetchCancelOrderEvent(val isSuccess: Boolean, val isServerError: Boolean, val code: Int, val msg: String) : OrderDetailEvent()
    }

    /**
     * A single holder for both event types, so only the latest value is kept.
     */
    private val eventLiveData = MutableLiveData<OrderDetailEvent>()

    fun fetchOrderDetail(id: String) {
        launchRequest({
            var response = withContext(Dispatchers.IO) {
                orderService.getOrderDetail(id)
            }
            eventLiveData.value = OrderDetailEvent.FetchOrderDetailEvent(response.data, response.errorMsg)
        }, {
            eventLiveData.value = OrderDetailEvent.FetchOrderDetailEvent(null, it)
        })
    }

    fun fetchCancelOrder(id: String) {
        launchRequest({
            var response = withContext(Dispatchers.IO) {
                orderService.cancelOrder(CancelOrderRequest(
                    id
                ))
            }
            // isSuccess comes from ApiResponse.isSuccess, while code and errorMsg are copied
            // straight from the response. A failed cancel with a reply therefore yields (false,
            // true, response.code, errorMsg).
            eventLiveData.value = OrderDetailEvent.FetchCancelOrderEvent(ApiResponse.isSuccess(response, true),true, response.code, response.errorMsg)
        }, {
            // -1 marks that no response code is available, so observers can tell this case apart
            // from a server reply.
            eventLiveData.value = OrderDetailEvent.FetchCancelOrderEvent(false, false, -1, it)
        })
    }

    /**
     * Returns the mutable holder typed as read-only LiveData, so callers can observe but cannot
     * set events.
     */
    fun getEventLiveData(): LiveData<OrderDetailEvent> {
        return eventLiveData
    }

}
