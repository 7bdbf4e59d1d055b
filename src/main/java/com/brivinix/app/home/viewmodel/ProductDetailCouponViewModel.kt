/*
 * Loads the coupon list for one product, whose code comes from the saved state, and publishes it
 * through uiState as UiEvent values. fetchCache can show a JSON copy from CacheManager first, but
 * only while nothing has been loaded yet. fetchDataList requests pages of PAGE_SIZE on the IO
 * dispatcher: page 1 replaces the list and later pages append to it. The full list, closed coupons
 * included, is kept in cachedCoupons for appending, while only open coupons are emitted. Failures
 * emit an ErrorEvent instead.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import network.api.CouponApi
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.ifElse
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

@HiltViewModel
class ProductDetailCouponViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val repository: CouponApi
) : BaseViewModel() {

    /**
     * An object subclass keeps List<MyCouponBean> as a generic superclass argument, so the element
     * type can be read at runtime despite erasure.
     */
    private object CouponListTypeReference : MoshiUtils.MoshiTypeReference<List<MyCouponBean>>()

    @Volatile
    private var cachedCoupons: List<MyCouponBean> = emptyList()

    private val _uiState = MutableLiveData<UiEvent>()
    val uiState: LiveData<UiEvent>
        get() = _uiState

    private val productCode: String by lazy {
        stateHandle.get<String>("extra_product_code").orEmpty()
    }

    @Volatile
    private var pageNumber: Int = 1

    companion object {
        private const val PAGE_SIZE = 100
    }

    suspend fun fetchCache(cacheKey: String) {
        var cacheList: List<MyCouponBean>? = null
        CacheManager.getInstance().getCacheString(cacheKey)?.let {
            // Resolve List<MyCouponBean> from the type reference's generic superclass
            val genericSuperclass = CouponListTypeReference.javaClass.genericSuperclass
            // The type argument taken here is List<MyCouponBean>, which the Moshi adapter needs to
            // parse a list rather than a single object.
            val type = (genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
            val adapter = MoshiUtils.moshi.adapter<List<MyCouponBean>>(type)
            try {
                cacheList = adapter.fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                // A cache entry that fails to parse is removed, so later reads do not fail on the
                // same JSON again.
                CacheManager.getInstance().removeCache(cacheKey)
            }
        }
        cacheList?.let {
            if (it.isNotEmpty()) {
                // Cached data is shown only if no list is loaded yet, so it never overwrites
                // fresher network data.
                if (cachedCoupons.isEmpty()) {
                    cachedCoupons = it
                    setUiStateValue(UiEvent.DataEvent(filterOpenCoupons(it)))
                }
            }
        }
    }

    fun fetchDataList(refreshing: Boolean = false) {
        launchSafely({
            withContext(Dispatchers.IO) {
                val curPageNumber = refreshing.ifElse(1, pageNumber)
                val cacheKey = CacheKey.INSTANCE.myCouponListKey(0, PAGE_SIZE, curPageNumber, productCode)
                // The existing list is copied before the request, so a later page is appended to
                // the list as it was when this call began.
                val oldList = cachedCoupons.toList()
                val apiResponse = repository.fetchCouponList(null, productCode, curPageNumber, PAGE_SIZE)
                if (ApiResponse.isSuccess(apiResponse)) {
                    val data = apiResponse.data!!
                    val couponList = if (curPageNumber == 1) {
                        data.records
                    } else {
                        oldList.toMutableList().apply {
                            addAll(data.records)
                        }
                    }
                    // For example, a successful page 1 sets this to 2, so the next non-refresh
                    // call requests page 2 and appends it.
                    pageNumber = curPageNumber + 1
                    setUiStateValue(UiEvent.DataEvent(filterOpenCoupons(couponList)))
                    cachedCoupons = couponList
                    Logger.i("fetchDataList success")
                    // Only an initial first-page load is written to the cache; refreshes and later
                    // pages are not stored.
                    if (!refreshing && curPageNumber == 1) {
                        CacheManager.getInstance().putCache(cacheKey, data.records)
                    }
                } else {
                    Logger.d("fetchDataList api error=${apiResponse.errorMsg}")
                    emitError(apiResponse.errorMsg, true)
                }
            }
        }, {
            Logger.d("fetchDataList error=$it")
            emitError(it, false)
        })
    }

    private fun filterOpenCoupons(couponList: List<MyCouponBean>): List<MyCouponBean> {
        val list = mutableListOf<MyCouponBean>()
        couponList.forEach {
            if (!it.isClose) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * showSystemError is true only when nothing has been loaded yet, because then there is no list
     * on screen to fall back on.
     */
    private fun emitError(errorMsg: String, isServerError: Boolean) {
        setUiStateValue(
            UiEvent.ErrorEvent(
                isServerError,
                cachedCoupons.isEmpty(),
                errorMsg
            )
        )
    }

    fun refresh() {
        fetchDataList(true)
    }

    private fun setUiStateValue(uiState: UiEvent) {
        // The value is set inside a coroutine launched in viewModelScope, so the emit is tied to
        // the ViewModel's lifetime.
        KotlinExtendUtils.launchCoroutine(viewModelScope) {
            _uiState.value = uiState
        }
    }

    sealed class UiEvent {
        data class DataEvent(val data: List<MyCouponBean>) : UiEvent()
        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String
        ) : UiEvent()
    }
}
