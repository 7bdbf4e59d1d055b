/*
 * Loads an order's logistics detail from LogisticsService and reports the outcome as sealed events
 * on one LiveData. fetchLogisticsDetail chooses the refreshing or the plain call by needRefresh.
 * It runs that call on the IO dispatcher and emits the response data with its error message, or a
 * null bean with the second block's argument.
 */
package com.brivinix.app.cart.business.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.cart.business.order.bean.LogisticsDetailBean
import com.brivinix.app.cart.business.order.service.LogisticsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class LogisticsDetailViewModel @Inject constructor(
    private val logisticsService: LogisticsService,
) : BaseViewModel() {

    sealed class LogisticsDetailEvent {
        /**
         * bean is null whenever the second block passed to launchRequest runs.
         */
        data class FetchLogisticsDetailEvent(val bean: LogisticsDetailBean?, val msg: String) : LogisticsDetailEvent()

    }

    private val eventLiveData = MutableLiveData<LogisticsDetailEvent>()

    fun fetchLogisticsDetail(orderId: String, needRefresh: Boolean) {
        launchRequest({
            // Only the service call moves to Dispatchers.IO, because the LiveData value assignment
            // below must run on the main thread.
            var response = withContext(Dispatchers.IO) {
                if (needRefresh) {
                    logisticsService.fetchLogisticsDetailRefresh(orderId)
                } else {
                    logisticsService.fetchLogisticsDetail(orderId)
                }
            }
            eventLiveData.value = LogisticsDetailEvent.FetchLogisticsDetailEvent(response.data, response.errorMsg)
        }, {
            eventLiveData.value = LogisticsDetailEvent.FetchLogisticsDetailEvent(null, it)
        })
    }

    fun getEventLiveData(): LiveData<LogisticsDetailEvent> {
        return eventLiveData
    }

}
