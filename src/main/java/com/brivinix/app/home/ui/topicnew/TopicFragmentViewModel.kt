/*
 * Loads a paged, sortable, filterable product list for the topic and category ids held in saved
 * state, and publishes each result or error to the screen as a UiEvent through a LiveData.
 * fetchDataList merges the filters, builds a request, and on an uncached first page first shows
 * any locally cached page. It then calls the repository, appends later pages to the held products,
 * and writes first pages back to the cache. Separately, observeCachedList attaches this view model
 * to a preload LiveData, whose list is shown only while no products are held. onCleared detaches
 * that observer and cleans the preload entry.
 */
package com.brivinix.app.home.ui.topicnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.extension.KotlinExtendUtils
import app.framework.vm.BaseViewModel

import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.bean.FilterOptionRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.framework.utils.MD5Util
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.bean.TopicNewFilterRequest

import repository.SearchRepository

import network.api.ProductObserverApi

import logging.Logger

import java.lang.reflect.ParameterizedType

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

import sort.SortType

@HiltViewModel
class TopicFragmentViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    private val repository: SearchRepository,
    private val topicPreload: ProductObserverApi
) : BaseViewModel(), Observer<List<Product>> {

    companion object {
        /**
         * Used both for every page request and for the preload key in observeCachedList.
         */
        const val PAGE_SIZE = 15
        val DEFAULT_SORT_TYPE = SortType.Composite
    }

    private var filterModel: FilterModel? = null
    private var filterOption: FilterOptionModel? = null

    /**
     * Read once on first use; goes into every request as topicId and into every preload call.
     */
    private val extraId: String by lazy {
        stateHandle.get<String>("extra_id") ?: ""
    }

    private val categoryId: String by lazy {
        stateHandle.get<String>("category_id") ?: ""
    }

    /**
     * Written and read on the IO dispatcher inside fetchDataList and read on the main thread by
     * onChanged and isProductsEmpty, hence volatile.
     */
    @Volatile
    private var products: List<Product> = emptyList()

    private val uiState = MutableLiveData<UiEvent>()
    val uiStateLiveData: LiveData<UiEvent>
        get() = uiState

    /***页码*/
    @Volatile
    private var pageNum = 1

    /**是否还有数据*/
    var hasMore = true
        private set

    /**排序方式*/
    private var sortType = DEFAULT_SORT_TYPE

    /**
     * Builds a page-1, default-sort request without filters and hashes its string form into the
     * key checked with hasProductObserver. Only when that check passes does it observe forever,
     * which onCleared undoes.
     */
    fun observeCachedList() {
        val cacheKey = TopicNewFilterRequest(
            current = 1,
            pageSize = PAGE_SIZE,
            sort = DEFAULT_SORT_TYPE.type,
            categoryId = categoryId,
            topicId = extraId
        )
        // Throws if the hash helper returns null.
        val cacheKeyMD5 = MD5Util.getMD5String32(cacheKey.toString())!!
        val key = CacheKey.INSTANCE.topicV2ListKey(cacheKeyMD5)
        if (topicPreload.hasProductObserver(key)) {
            topicPreload.getProductLiveData(extraId, categoryId, true)?.observeForever(this)
        }
    }

    /**
     * 合并基础筛选条件与外部筛选项，两者都为空时返回null
     */
    private fun mergeFilterModels(
        filterModel: FilterModel?, outsideFilterOption: FilterOptionModel?
    ): FilterModel? {
        // Example: a base with prices 10 and 50 and two options, plus one outside option, gives
        // prices 10 and 50 with three options, base options first. With only an outside option,
        // both prices are null and there is one option.
        if (filterModel != null || outsideFilterOption != null) {
            val lowPrice = filterModel?.lowPrice
            val highPrice = filterModel?.highPrice
            val updatedOptions = mutableListOf<FilterOptionModel>()
            updatedOptions.addAll(filterModel?.filterOptions ?: emptyList())
            outsideFilterOption?.let { updatedOptions.add(it) }
            return FilterModel(
                lowPrice = lowPrice, highPrice = highPrice, filterOptions = updatedOptions
            )
        }
        return null
    }

    fun isProductsEmpty(): Boolean {
        return products.isEmpty()
    }

    /**
     * Parses the cached JSON string into products. A parse failure drops that cache entry. When
     * the cached list is non-empty, it emits oldList plus the cached items as a cache, first-page
     * event that has not finished loading.
     */
    private suspend fun fetchCache(cacheKey: String, oldList: List<Product>) {
        val cacheManager = CacheManager.getInstance()
        val cachedData = cacheManager.getCacheString(cacheKey)
        var cacheProducts: List<Product>? = null
        cachedData?.let {
            // The element type is read from the generic superclass of ProductListTypeReference,
            // which keeps List<Product> at runtime.
            val type = (ProductListTypeReference().javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.first()
            val adapter = MoshiUtils.moshi.adapter<List<Product>>(type)
            try {
                cacheProducts = adapter.fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                cacheManager.removeCache(cacheKey)
            }
        }
        if (!cacheProducts.isNullOrEmpty()) {
            val result = oldList.toMutableList()
            result.addAll(cacheProducts!!)
            // Seeds products only when nothing is held, so a cache hit never replaces loaded data.
            if (products.isEmpty()) {
                products = cacheProducts!!
            }
            setUiStateValue(UiEvent.DataEvent(result, true, false, true, false))
        }
    }

    /**
     * Omitted arguments reuse the last stored sort and filters, so a later call keeps earlier
     * choices.
     */
    fun fetchDataList(
        pageNum: Int = 1,
        cache: Boolean = false,
        sortType: SortType = this.sortType,
        filterOption: FilterOptionModel? = this.filterOption,
        baseFilterModel: FilterModel? = this.filterModel,
        scrollTop: Boolean = false
    ) {
        // Stored before launching, so a loadNextPage issued before the response still uses these
        // settings.
        this.sortType = sortType
        this.filterOption = filterOption
        this.filterModel = baseFilterModel
        launchSafely(block = {
            withContext(Dispatchers.IO) {
                /**合并过滤条件和外部筛选项，用于发起请求*/
                val filterModel = mergeFilterModels(
                    filterModel = baseFilterModel, outsideFilterOption = filterOption
                )
                val request = buildRequest(
                    pageNum = pageNum, sortType = sortType, baseFilterModel = filterModel
                )
                val cacheKey = MD5Util.getMD5String32(request.toString())!!
                val cacheKeyMD5 = CacheKey.INSTANCE.topicV2ListKey(cacheKey)
                // Snapshot taken before the request; later pages append to it. Example: with 15
                // items held, page 2 returning 15 records emits 30.
                val tempList = products.toMutableList()
                // setSortType passes cache = true, which skips both this cache read and the cache
                // write below.
                if (!cache && pageNum == 1) {
                    fetchCache(cacheKeyMD5, emptyList())
                }
                val result = repository.fetchTopicList(request)
                if (ApiResponse.isSuccess(result)) {
                    result.data!!.let {
                        var list: List<Product> = it.records
                        /**不为第一页则累加数据*/
                        if (pageNum != 1) {
                            val temp = tempList.toMutableList()
                            temp.addAll(it.records)
                            list = temp
                        }
                        // Updated only on success, so a failed loadNextPage asks for the same page
                        // again next time.
                        this@TopicFragmentViewModel.pageNum = pageNum
                        // Example: current 2 of 3 total pages leaves hasMore true; 3 of 3 sets it
                        // false.
                        this@TopicFragmentViewModel.hasMore = (it.current < it.totalPages)
                        setUiStateValue(
                            UiEvent.DataEvent(
                                data = list,
                                isCache = false,
                                finishLoad = true,
                                isFirstPage = pageNum == 1,
                                forceScrollTop = scrollTop
                            )
                        )
                        products = list
                        Logger.info("fetchDataList success")
                        if (!cache && pageNum == 1) {
                            // Stores only this page's records under the key of the exact request,
                            // filters and sort included.
                            CacheManager.getInstance().putCache(cacheKeyMD5, it.records)
                        }
                        return@withContext
                    }
                }
                // Reached when the response is not a success.
                Logger.error("fetchDataList api error=${result.errorMsg}")
                showFetchError(result.errorMsg, true)
            }
        }, {
            // Errors thrown inside the block land here and are reported as non-server errors.
            Logger.error("fetchDataList error=$it")
            showFetchError(it, false)
        })

    }

    /**加载更多*/
    fun loadNextPage() {
        // Uses the last page that loaded successfully.
        val pageNum = this.pageNum
        fetchDataList(pageNum = pageNum + 1)
    }

    /**
     * Preloaded data is ignored once any products are held. products is not set here, so a later
     * network result still replaces this list.
     */
    override fun onChanged(value: List<Product>) {
        if (products.isNotEmpty()) {
            return
        }
        setUiStateValue(
            UiEvent.DataEvent(
                data = value,
                isCache = true,
                finishLoad = false,
                isFirstPage = true,
                forceScrollTop = false,
            )
        )
    }

    /**
     * showSystemError is true only when nothing is held. Otherwise the held list is emitted again
     * as cache data, so it stays visible after the error event.
     */
    private fun showFetchError(msg: String, server: Boolean) {
        setUiStateValue(
            UiEvent.ErrorEvent(
                isServerError = server,
                showSystemError = products.isEmpty(),
                msg = msg, finishLoad = true
            )
        )
        products.let {
            if (it.isNotEmpty()) {
                setUiStateValue(
                    UiEvent.DataEvent(
                        data = it,
                        isCache = true,
                        finishLoad = false,
                        isFirstPage = false,
                        forceScrollTop = false,
                    )
                )
            }
        }
    }

    /**
     * Always restarts from page 1 and keeps the current filters.
     */
    fun setSortType(sortType: SortType = this.sortType, scrollTop: Boolean = false) {
        fetchDataList(
            sortType = sortType, cache = true, pageNum = 1, scrollTop = scrollTop
        )
    }

    /**
     * A concrete subclass, so that fetchCache can read List<Product> from its generic superclass.
     */
    class ProductListTypeReference : MoshiUtils.MoshiTypeReference<List<Product>>()

    sealed class UiEvent {

        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiEvent()

        data class DataEvent(
            val data: List<Product>,
            val isCache: Boolean,
            val finishLoad: Boolean = false,
            val isFirstPage: Boolean = false,
            val forceScrollTop: Boolean = false
        ) : UiEvent()
    }

    /**
     * Detaches before the preload entry is cleaned, so that LiveData no longer calls onChanged.
     */
    public override fun onCleared() {
        topicPreload.getProductLiveData(extraId, categoryId, false)?.removeObserver(this)
        topicPreload.cleanProductObserver(extraId, categoryId)
        super.onCleared()
    }

    /**
     * The assignment runs in a coroutine on viewModelScope, whose default dispatcher is the main
     * thread, so callers on the IO dispatcher do not set LiveData.value directly.
     */
    private fun setUiStateValue(value: UiEvent) {
        with(KotlinExtendUtils) {
            viewModelScope.safeLaunch {
                uiState.value = value
            }
        }
    }

    private fun buildRequest(
        pageNum: Int, sortType: SortType, baseFilterModel: FilterModel?
    ): TopicNewFilterRequest {
        // With a null model, prices and filterOptions are null; each option keeps only its key and
        // codes.
        return TopicNewFilterRequest(
            current = pageNum,
            pageSize = PAGE_SIZE,
            sort = sortType.type,
            lowPrice = baseFilterModel?.lowPrice,
            highPrice = baseFilterModel?.highPrice,
            filterOptions = baseFilterModel?.filterOptions?.map {
                FilterOptionRequest(
                    optionKey = it.optionKey, optionCodes = it.optionCodes
                )
            },
            categoryId = categoryId,
            topicId = extraId
        )
    }

    fun hasNoFilter(): Boolean {
        // Null models count as no filter; any option code, base option or non-empty price makes
        // this false.
        return filterOption?.optionCodes.isNullOrEmpty() && filterModel?.filterOptions.isNullOrEmpty() && filterModel?.lowPrice.isNullOrEmpty() && filterModel?.highPrice.isNullOrEmpty()
    }
}
