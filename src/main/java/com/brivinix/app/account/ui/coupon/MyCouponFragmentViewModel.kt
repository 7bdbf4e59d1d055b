/*
 * Backs a coupon list screen for one coupon status, read from saved state, and loads that list
 * page by page from the coupon API. The coupons loaded so far, closed ones included, are kept in
 * `coupons`, and the next page to request is kept in `pageNumber`. Every list, count and error
 * result goes out as a UiState on one LiveData. Each list event drops closed coupons. The coupon
 * count is fetched only for the Valid status: a cached count is shown first, then the network
 * result replaces it.
 */
package com.brivinix.app.account.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import repository.CouponRepository
import network.api.CouponApi
import app.cache.CacheManager
import app.cache2.CacheKey
import app.coupon.CouponStatus
import app.framework.extension.KotlinExtendUtils.launchCoroutine
import app.framework.extension.ifElse
import app.framework.vm.BaseViewModel
import logging.Logger
import com.brivinix.app.account.bean.MyCouponCountBean
import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 我的优惠券fragment
 */
@HiltViewModel
class MyCouponFragmentViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val repository: CouponRepository,
    private val commonMarketingRepository: CouponApi
) : BaseViewModel() {

    companion object {
        /**
         * Used both as the request size and as part of the list cache key.
         */
        private const val PAGE_SIZE = 20
    }

    private val uiState = MutableLiveData<UiState>()
    /**
     * Falls back to the Valid status when the "extra_id" argument is absent.
     */
    private val couponType: Int by lazy {
        stateHandle.get<Int>("extra_id") ?: CouponStatus.Valid.type
    }
    /**
     * Volatile because it is read and replaced inside Dispatchers.IO blocks.
     */
    @Volatile
    private var coupons = emptyList<MyCouponBean>()
    @Volatile
    private var pageNumber = 1
    /**
     * Recomputed after every successful page and left unchanged on errors.
     */
    var hasMore: Boolean = true
        private set
    private var couponCountBean: MyCouponCountBean? = null

    /**
     * 没有在使用
     */
    private suspend fun fetchCache(cacheKey: String) {
        val cacheManager = CacheManager.instance
        val cacheList = cacheManager.getCache<List<MyCouponBean>>(cacheKey)
        if (cacheList?.isNotEmpty() == true) {
            // Cached data seeds the list only when nothing is loaded yet, so it never overwrites
            // network results, but the event is sent either way.
            if (coupons.isEmpty()) {
                coupons = cacheList// 没有加载过数据，则缓存缓存的数据
            }
            setUiStateValue(UiState.DataEvent(cacheList, isCache = true, isFirstPage = true))
        }
    }

    fun fetchCouponCount() {
        request({
            withContext(Dispatchers.IO) {
                val cacheKey = "my_coupon_count"
                val cacheBean =
                    CacheManager.instance.getCache<MyCouponCountBean>(cacheKey)
                // Emitting the cached count before the network call lets the UI fill in at once; a
                // later failure still sends a null count.
                if (cacheBean != null) {
                    setUiStateValue(UiState.CountDataEvent(cacheBean))
                }
                couponCountBean = cacheBean
                val response = repository.getCouponCount()
                if (ApiResponse.isSuccess(response)) {
                    couponCountBean = response.data
                    setUiStateValue(UiState.CountDataEvent(response.data))
                    CacheManager.instance.putCache(cacheKey, response.data)
                } else {
                    setUiStateValue(UiState.CountDataEvent(null))
                }
            }
        }, {
            Logger.d("fetchDataList error=$it")
            setUiStateValue(UiState.CountDataEvent(null))
        })
    }


    /**
     * 优惠券分页列表，并缓存优惠券
     */
    fun fetchDataList(isFirstPage: Boolean = false) {
        request({
            withContext(Dispatchers.IO) {
                // Page 1 is forced on a first-page load; otherwise the stored next page is used,
                // e.g. 3 after page 2 succeeded.
                val page = ifElse(isFirstPage, 1, pageNumber)
                val cacheKey = CacheKey.INSTANCE.myCouponListKey(
                    couponType, page, PAGE_SIZE, null
                )
                // The copy is taken before the request so that appending never changes the list
                // already published in `coupons`.
                val tempOldList = coupons.toMutableList()
                val response: ApiResponse<PageData<MyCouponBean>> =
                    commonMarketingRepository.fetchCouponList(couponType, null, page, PAGE_SIZE)
                if (ApiResponse.isSuccess(response)) {
                    val data = response.data!!
                    var list = data.records
                    // Page 1 replaces the list, while later pages append, e.g. 20 held plus 20
                    // returned gives 40.
                    if (page != 1) {
                        tempOldList.addAll(data.records)
                        list = tempOldList
                    }
                    pageNumber = page + 1
                    // For example, current 2 of totalPages 3 gives true, and 3 of 3 gives false.
                    hasMore = data.current < data.totalPages
                    // The event carries only open coupons, while `coupons` keeps the full list so
                    // that emitFilteredCoupons can filter again later.
                    setUiStateValue(
                        UiState.DataEvent(
                            filterOpenCoupons(list),
                            isCache = false,
                            isFirstPage = page == 1
                        )
                    )
                    coupons = list
                    Logger.i("fetchDataList success")
                    // The cache is written only when the default call lands on page 1;
                    // loadFirstPage and reloadData pass true and never write it.
                    if (!isFirstPage) {
                        if (page == 1) {
                            CacheManager.instance
                                .putCache(cacheKey, data.records)
                        }
                    }
                } else {
                    Logger.d("fetchDataList api error=${response.errorMsg}")
                    // API failures are marked as server errors, while thrown exceptions below pass
                    // false.
                    showError(response.errorMsg, true)
                }
            }
        }, {
            Logger.d("fetchDataList error=$it")
            showError(it, false)
        })
    }

    private fun filterOpenCoupons(list: List<MyCouponBean>): List<MyCouponBean> {
        return list.filter { !it.isClose }
    }

    /**
     * 重新加载数据
     */
    fun reloadData() {
        fetchDataList(isFirstPage = true)
    }

    /**
     * 发送过滤后的优惠券列表（按开关过滤）
     */
    fun emitFilteredCoupons() {
        // Re-sends the held list with closed coupons filtered out and no request made, marked as
        // cache and not first page.
        setUiStateValue(UiState.DataEvent(filterOpenCoupons(coupons), true, false))
    }

    private fun showError(msg: String, isServerError: Boolean) {
        // showSystemError is true only while no coupons have loaded.
        setUiStateValue(UiState.ErrorEvent(isServerError, coupons.isEmpty(), msg))
    }

    fun isValidCouponType(): Boolean {
        return couponType == CouponStatus.Valid.type
    }

    fun loadFirstPage() {
        fetchDataList(isFirstPage = true)
        if (isValidCouponType()) {
            fetchCouponCount()
        }
    }

    // 页面加载状态
    sealed class UiState {
        data class DataEvent(
            val data: List<MyCouponBean>,
            val isCache: Boolean,
            val isFirstPage: Boolean = false
        ) : UiState()

        data class CountDataEvent(
            val data: MyCouponCountBean?
        ) : UiState()

        data class ErrorEvent(
            val isServerError: Boolean, val showSystemError: Boolean, val msg: String
        ) : UiState()
    }

    fun getUiState() = uiState as LiveData<UiState>

    private fun setUiStateValue(state: UiState) {
        viewModelScope.launchCoroutine {
            uiState.value = state
        }
    }

}
