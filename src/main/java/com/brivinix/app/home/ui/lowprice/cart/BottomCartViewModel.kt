/*
 * Loads the low-price cart by emitting any cached copy first, then the server result, which is
 * cached again under the same key. Results and failures reach observers as Event values through
 * one LiveData. vm_cart_info keeps the latest cart so error events can say whether anything was
 * already shown.
 */
package com.brivinix.app.home.ui.lowprice.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import com.brivinix.app.home.bean.LowPriceCartInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.KotlinExtendUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CartRepository
import app.framework.vm.BaseViewModel

@HiltViewModel
class BottomCartViewModel @Inject constructor(
    val repository: CartRepository
) : BaseViewModel() {

    sealed class Event {
        data class DataEvent(val data: LowPriceCartInfo) : Event()

        /**
         * isServerError is true when the server answered with a failure and false when request's
         * failure callback runs; showSystemError is true only when no cart is held.
         */
        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String
        ) : Event()
    }

    private val uiState = MutableLiveData<Event>()
    val uiStateLiveData: LiveData<Event> get() = uiState

    /**
     * Holds the cached or fetched cart, or null when neither was found.
     */
    var vm_cart_info: LowPriceCartInfo? = null
        private set

    fun fetchCartInfo(ctoken: String?) {
        request(
            {
                withContext(Dispatchers.IO) {
                    // Show the cached cart first, then refresh it from the server
                    val cacheKey = "key_low_price_cart"
                    vm_cart_info = CacheManager.getInstance().getCache<LowPriceCartInfo>(cacheKey)
                    vm_cart_info?.let { setUiStateValue(Event.DataEvent(it)) }

                    val response = repository.fetchCartInfo(ctoken)
                    if (ApiResponse.isSuccess(response)) {
                        // On success the cart is replaced, emitted and cached, so the next call
                        // shows it first.
                        vm_cart_info = response.data
                        val data = response.data!!
                        setUiStateValue(Event.DataEvent(data))
                        CacheManager.getInstance().putCache(cacheKey, response.data)
                    } else {
                        // A failure keeps the cached cart; for example, a cache hit followed by a
                        // server error gives ErrorEvent(true, false, msg).
                        setUiStateValue(Event.ErrorEvent(true, vm_cart_info == null, response.errorMsg))
                    }
                }
            },
            { message ->
                setUiStateValue(Event.ErrorEvent(false, vm_cart_info == null, message))
            }
        )
    }

    private fun setUiStateValue(value: Event) {
        // MutableLiveData.value must be set on the main thread, so it is set inside a coroutine on
        // viewModelScope rather than directly from the IO block.
        KotlinExtendUtils.launchCoroutine(viewModelScope) {
            uiState.value = value
        }
    }
}
