/*
 * Runs product searches, coupon lookups and wish-count lookups on the IO dispatcher, then posts
 * each outcome as an Event on one LiveData stream for the screen to observe. Between calls it
 * remembers the page number, sort type and filters, so a later fetchGoods call with default
 * arguments repeats or extends the last query. It also keeps the user's search keywords in the
 * user cache as a JSON list, newest first and capped in size.
 */
package com.brivinix.app.common.business.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.framework.vm.BaseViewModel
import app.cache2.CacheKey
import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.bean.FilterOptionRequest
import com.brivinix.app.common.business.search.bean.SearchFilterRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.CouponApi
import network.api.SearchApi
import sort.SortType

@HiltViewModel
class SearchResultViewModel @Inject internal constructor(
    private val stateHandle: SavedStateHandle,
    private val commonSearchRepository: SearchApi,
    private val commonMarketingService: CouponApi
) : BaseViewModel() {

    /**
     * All results go out through the single _results stream and are told apart by subtype; an
     * observer that is inactive while several are posted only receives the last one.
     */
    sealed class Event {
        data class FetchProductEvent(val list: List<Product>?, val msg: String) : Event()
        data class FetchWishReachCountEvent(val count: Int) : Event()
        data class FetchCouponEvent(val bean: MyCouponBean) : Event()
    }

    val results: LiveData<Event>
        get() = _results
    private val _results = MutableLiveData<Event>()

    /**
     * Read once from the saved state under "extra_id" and null if it is absent; it is sent with
     * every search request.
     */
    val extraId by lazy {
        stateHandle.get<String>("extra_id")
    }

    /**
     * Holds the page number the server last reported as current, so a load-more request asks for
     * the page after it.
     */
    var pageNum = 1

    val pageSize = 20

    /**
     * This field and the two filter fields below act as defaults for fetchGoods, which overwrites
     * them on each call.
     */
    var sortType: SortType = SortType.Composite

    var filterModel: FilterModel? = null

    var filterOptionModel: FilterOptionModel? = null

    private val historyLimit = 10

    fun addSearchHistory(keyword: String) {
        if (keyword.isBlank()) return
        launch {
            withContext(Dispatchers.IO) {
                val cache = CacheUtils.getUserCache()
                val json = CacheUtils.get(cache, CacheKey.INSTANCE.searchHistory)
                // If there is no cached JSON or it fails to parse, the history starts from an
                // empty list.
                val history: MutableList<String> = json?.let {
                    try {
                        MoshiUtils.moshi.adapter<List<String>>(
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        )
                            .fromJson(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }?.toMutableList() ?: mutableListOf()
                // Most recent keyword goes first; the oldest is dropped once the limit is reached
                if (history.contains(keyword)) {
                    history.remove(keyword)
                } else if (history.size == historyLimit) {
                    history.removeAt(history.lastIndex)
                }
                // With history [a, b, c], adding b gives [b, a, c]; with ten entries, a new
                // keyword pushes out the last one before being inserted at index 0.
                history.add(0, keyword)
                val historyCache = CacheUtils.getUserCache()
                var cacheJson = ""
                try {
                    // The List<String> type comes from the token class's generic superclass; if
                    // serialization throws, cacheJson keeps its initial value and that is still
                    // written to the cache.
                    val genericSuperclass =
                        SearchHistoryTypeToken().javaClass.genericSuperclass as ParameterizedType
                    cacheJson =
                        MoshiUtils.moshi.adapter<List<String>>(genericSuperclass.actualTypeArguments.firstOrNull()!!)
                            .indent("")
                            .toJson(history)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CacheUtils.put(historyCache, CacheKey.INSTANCE.searchHistory, cacheJson)
            }
        }
    }

    /**
     * Returns null only when both inputs are null; otherwise it builds a new FilterModel with
     * filterModel's price and weight bounds and its options followed by the outside option, e.g.
     * options [A] plus outside B gives [A, B], and a null filterModel with outside B gives null
     * bounds and [B].
     */
    fun mergeFilter(
        filterModel: FilterModel?, outsideFilterOption: FilterOptionModel?
    ): FilterModel? {
        if (filterModel != null || outsideFilterOption != null) {
            val lowPrice = filterModel?.lowPrice
            val highPrice = filterModel?.highPrice
            val list = mutableListOf<FilterOptionModel>()
            list.addAll(filterModel?.filterOptions ?: emptyList())
            outsideFilterOption?.let {
                list.add(it)
            }
            return FilterModel(
                lowPrice,
                highPrice,
                list,
                filterModel?.lowWeight,
                filterModel?.highWeight
            )
        }
        return null
    }

    private class SearchHistoryTypeToken : MoshiUtils.MoshiTypeReference<List<String>>()

    fun fetchCoupon(voucherCode: String) {
        launch {
            val resp = withContext(Dispatchers.IO) {
                commonMarketingService.fetchCouponList(
                    voucherCode = voucherCode,
                    valid = 1,
                    size = pageSize
                )
            }
            // Only the first record is posted, and nothing is posted when the list is null or
            // empty.
            if (!resp.data?.records.isNullOrEmpty()) {
                _results.value = Event.FetchCouponEvent(resp.data?.records?.firstOrNull()!!)
            }
        }
    }

    fun fetchGoods(
        keyword: String,
        loadMore: Boolean = false,
        sortType: SortType = this.sortType,
        filterOption: FilterOptionModel? = filterOptionModel,
        filter: FilterModel? = filterModel,
        skuSourceCode: String? = null
    ) {
        // The fields are stored before launching, so even a failed request changes what the next
        // default call uses.
        this.sortType = sortType
        this.filterModel = filter
        this.filterOptionModel = filterOption
        launch({
            // Load-more asks for the page after the stored one; for example, after the server
            // reported page 3 it requests 4, and a normal search restarts at 1.
            val page = if (loadMore) pageNum + 1 else 1
            val pageResp = withContext(Dispatchers.IO) {
                val finalFilter = mergeFilter(filter, filterOption)
                val filterRequest = buildSearchFilterRequest(
                    page, sortType, keyword, finalFilter,skuSourceCode
                )
                commonSearchRepository.searchProducts(filterRequest)
            }
            // pageNum changes only when the response carries a current page, so a response without
            // one leaves it unchanged.
            pageResp.data?.current?.let {
                pageNum = it
            }
            // Records may be null and are posted together with the response's error message; on
            // failure, onError posts a null list with the error text.
            _results.value = Event.FetchProductEvent(pageResp.data?.records, pageResp.errorMsg)
        }, onError = {
            _results.value = Event.FetchProductEvent(null, it)
        })
    }

    fun fetchWishReachCount() {
        launch {
            val pageResp = withContext(Dispatchers.IO) {
                commonSearchRepository.fetchWishInfo()
            }
            // On an unsuccessful response nothing is posted.
            if (ApiResponse.isSuccess(pageResp)) {
                val wishInfo = pageResp.data!!
                _results.value = Event.FetchWishReachCountEvent(wishInfo.completionCount)
            }
        }
    }

    /**
     * Maps each filter option to its key and codes, and sends extraId and the keyword as the title
     * alongside the page, page size and sort type.
     */
    private fun buildSearchFilterRequest(
        pageNum: Int,
        sortType: SortType,
        keyword: String,
        baseFilterModel: FilterModel?,
        skuSourceCode: String? = null
    ): SearchFilterRequest {
        return SearchFilterRequest(
            pageNum,
            pageSize,
            sortType.type,
            baseFilterModel?.lowPrice,
            baseFilterModel?.highPrice,
            baseFilterModel?.lowWeight,
            baseFilterModel?.highWeight,
            skuSourceCode = skuSourceCode,
            filterOptionList = baseFilterModel?.filterOptions?.map {
                FilterOptionRequest(it.optionKey, it.optionCodes)
            }, extraId = extraId, title = keyword
        )
    }
}
