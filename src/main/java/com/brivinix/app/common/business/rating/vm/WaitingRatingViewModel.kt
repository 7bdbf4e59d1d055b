/*
 * Loads an order's rating data and submits ratings through ProductApi, publishing each outcome as
 * a RatingEvent on one LiveData. Each call runs its network request on Dispatchers.IO inside
 * launchRequest, then emits either a result event or, from the failure block, an event carrying
 * only the message.
 */
package com.brivinix.app.common.business.rating.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.bean.OrderRatingBean
import com.brivinix.app.common.business.rating.bean.RatingRequestBean
import com.brivinix.app.framework.api.response.ApiResponse
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import network.api.ProductApi

@HiltViewModel
class WaitingRatingViewModel @Inject constructor(
    private val productRepository: ProductApi
) : BaseViewModel() {
    /**
     * Only this class can emit, because observers get just the read-only ratingEvents view.
     */
    private val events = MutableLiveData<RatingEvent>()

    val ratingEvents: LiveData<RatingEvent>
        get() = events
    
    sealed class RatingEvent {
        data class FetchRatingDataEvent(val data: OrderRatingBean?, val msg: String) : RatingEvent()
        data class FetchCommitRatingEvent(val isSuccess: Boolean, val isServerError: Boolean, val msg: String) : RatingEvent()
    }

    fun fetchRatingData(orderId: String) {
        launchRequest({
            val response = withContext(Dispatchers.IO) {
                productRepository.getOrderRating(orderId)
            }
            // This runs after withContext returns, back on launchRequest's context. Data may be
            // null, and errorMsg passes through unchanged.
            events.value = RatingEvent.FetchRatingDataEvent(response.data, response.errorMsg)
        }, {
            // Request failed before a server response arrived
            events.value = RatingEvent.FetchRatingDataEvent(null, it)
        })
    }

    fun fetchCommitRating(bean: RatingRequestBean) {
        launchRequest({
            val response = withContext(Dispatchers.IO) {
                productRepository.submitRating(bean)
            }
            // isServerError is true whenever a response arrived, even if isSuccess is false, so
            // observers can tell server rejections from failures with no response.
            events.value = RatingEvent.FetchCommitRatingEvent(ApiResponse.isSuccess(response), true, response.errorMsg)
        }, {
            // Request failed before a server response arrived
            events.value = RatingEvent.FetchCommitRatingEvent(false, false, it)
        })
    }
}
