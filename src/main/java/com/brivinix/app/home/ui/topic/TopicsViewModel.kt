/*
 * Loads a topic's product list, paged, sorted and filtered, and its header data, and publishes
 * them through two LiveData streams. fetchDataList stores the sort and filter choices, then runs a
 * worker on the IO dispatcher under a mutex. The worker hashes the serialized request into a cache
 * key, may show cached products first, calls the repository, and updates the shared paging state.
 * Results and errors reach the UI only as UiState events. A preloaded first page can also arrive
 * through the class's own Observer role, after preloadTopData subscribes it; onCleared must later
 * detach it.
 */
package com.brivinix.app.home.ui.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.extension.KotlinExtendUtils
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.common.business.search.bean.FilterOptionModel
import com.brivinix.app.common.business.search.bean.FilterOptionRequest
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.framework.utils.MD5Util
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.bean.TopicFilterRequest
import com.brivinix.app.home.bean.TopicTop
import repository.SearchRepository
import network.api.ProductObserverApi
import logging.Logger
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import sort.SortType
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The instance is itself the Observer passed to observeForever in preloadTopData, so it stays
 * registered until onCleared removes it.
 */
@HiltViewModel
class TopicsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SearchRepository,
    private val topicPreload: ProductObserverApi
) : BaseViewModel(), Observer<List<Product>> {

    /**
     * Every list outcome goes through one LiveData. DataEvent always carries the full list to
     * display, not just the newest page, and isCache marks data that came from the cache, the
     * preloader or an error fallback.
     */
    sealed class UiState {
        data class DataEvent(
            val data: List<Product>,
            val isCache: Boolean,
            val finishLoad: Boolean = false,
            val isFirstPage: Boolean = false,
            val forceScrollTop: Boolean = false
        ) : UiState()

        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiState()

        /**
         * Emitted when the server answers with code 100001, for either the list or the header. The
         * matching cache entry is removed at the same time.
         */
        data object PageNoFound : UiState()
    }

    /**
     * Builds the first-page, default-sort request and hashes it into a cache key in the same way
     * fetchDataListWorker does, then subscribes only if the preloader reports an observer for that
     * key.
     */
    fun preloadTopData() {
        val request = TopicFilterRequest(1, PAGE_SIZE, getDefaultSortValue().type,topicId = extraId)
        var requestString = ""
        try {
            val moshi = MoshiUtils.moshi
            // Resolve the generic type through an anonymous subclass
            val type = ((object : MoshiUtils.MoshiTypeReference<TopicFilterRequest>(){})::class.java
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            val moshiJsonAdapter = moshi.adapter<TopicFilterRequest>(type).indent("")
            requestString = moshiJsonAdapter.toJson(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The key is the MD5 of the request JSON, so any change in page, sort, price, options or
        // topic yields a different cache entry.
        val requestId = MD5Util.getMD5String32(requestString)!!
        val cacheKey = CacheKey.INSTANCE.topicListKey(requestId)

        if (topicPreload.hasProductObserver(cacheKey)) {
            topicPreload.getTopicNewTopLiveData<List<Product>>(extraId, true)
                ?.observeForever(this)
        }
    }

    companion object {
        const val PAGE_SIZE = 15

        private val DEFAULT_SORT = SortType.Composite

        fun getDefaultSortValue() = DEFAULT_SORT
    }

    /**
     * Read once from saved state under "extra_id", falling back to an empty string when absent.
     */
    private val extraId: String by lazy { savedStateHandle["extra_id"] ?: "" }

    private var filterModel: FilterModel? = null
    private var filterOption: FilterOptionModel? = null
    private var products = listOf<Product>()
    private val uiStateLiveData = MutableLiveData<UiState>()
    private val topLiveData = MutableLiveData<TopicTop>()
    /**
     * The next page to request. It is reset by refresh and advanced only after a successful
     * response that reports more pages.
     */
    private var pageNum = 1
    /**
     * Serializes list fetches, so overlapping calls cannot interleave their reads and writes of
     * pageNum, hasNextPage and products.
     */
    private val fetchMutex = Mutex()
    var hasNextPage = true
        private set
    private var sortType = getDefaultSortValue()
    /**
     * Written by the worker on an IO thread, so other threads can read it.
     */
    @Volatile
    var isFirstPage = true

    val topData: LiveData<TopicTop>
        get() = topLiveData

    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    /**
     * Returns null only when both inputs are null. Otherwise it keeps the base price bounds and
     * appends the outside option after the base options. For example, base (10, 50, [a, b]) plus c
     * gives (10, 50, [a, b, c]), and a null base plus c gives (null, null, [c]).
     */
    private fun mergeFilters(
        baseFilterModel: FilterModel?,
        outsideFilterOption: FilterOptionModel?
    ): FilterModel? {
        return if (baseFilterModel == null && outsideFilterOption == null) {
            null
        } else {
            val lowPrice = baseFilterModel?.lowPrice
            val highPrice = baseFilterModel?.highPrice

            val filterOptions = mutableListOf<FilterOptionModel>().apply {
                addAll(baseFilterModel?.filterOptions ?: emptyList())
                if (outsideFilterOption != null) add(outsideFilterOption)
            }

            FilterModel(lowPrice, highPrice, filterOptions)
        }
    }

    // Shows cached products for the first page; an unreadable cache entry is removed
    private suspend fun fetchCache(cacheKey: String, oldList: List<Product>) {
        val cacheManager = CacheManager.getInstance()
        val cacheJson = cacheManager.getCacheString(cacheKey)
        val cacheProductList = if (cacheJson != null) {
            val moshi = MoshiUtils.moshi
            val type = ((object : MoshiUtils.MoshiTypeReference<List<Product>>(){})::class.java
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            val adapter = moshi.adapter<List<Product>>(type)
            try {
                adapter.fromJson(cacheJson)
            } catch (e: Exception) {
                e.printStackTrace()
                cacheManager.removeCache(cacheKey)
                null
            }
        } else null

        // An empty or unreadable cache shows nothing. products takes the cached list only while
        // nothing is loaded yet, so a later error has something to fall back on.
        if (!cacheProductList.isNullOrEmpty()) {
            val list = mutableListOf<Product>().apply {
                addAll(oldList)
                addAll(cacheProductList)
            }
            if (products.isEmpty())
                products = cacheProductList

            setUiState(UiState.DataEvent(
                list,
                isCache = true,
                finishLoad = false,
                isFirstPage = true,
                forceScrollTop = false
            ))
        }
    }

    fun fetchDataList(
        topicId: String,
        refresh: Boolean = false,
        sortType: SortType = this.sortType,
        newFilterOption: FilterOptionModel? = this.filterOption,
        newFilterModel: FilterModel? = this.filterModel,
        forceScrollTop: Boolean = false
    ) {
        // Stored before launching, so later calls that rely on the default arguments reuse the
        // latest sort and filters.
        this.sortType = sortType
        filterOption = newFilterOption
        filterModel = newFilterModel
        launchWithErrorCallback(
            {
                withContext(Dispatchers.IO) {
                    fetchMutex.withLock {
                        fetchDataListWorker(
                            topicId,
                            refresh,
                            newFilterModel,
                            newFilterOption,
                            sortType,
                            forceScrollTop
                        )
                    }
                }
            },
            { error ->
                Logger.error("fetchDataList error=" + error)
                // Failures thrown during the fetch are reported as non-server errors.
                emitErrorState(error, false)
            }
        )
    }

    private suspend fun fetchDataListWorker(
        topicId: String,
        refresh: Boolean,
        newFilterModel: FilterModel?,
        newFilterOption: FilterOptionModel?,
        newSortType: SortType,
        forceScrollTop: Boolean
    ) {
        // A refresh always asks for page 1, and any other call asks for the stored pageNum.
        val nextPage = if (refresh) 1 else pageNum
        val requestFilterModel = mergeFilters(newFilterModel, newFilterOption)
        val request =
            buildFilterRequest(nextPage, newSortType, topicId, requestFilterModel)

        var requestString = ""
        try {
            val moshi = MoshiUtils.moshi
            val type = ((object :
                MoshiUtils.MoshiTypeReference<TopicFilterRequest>() {})::class.java
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            val moshiJsonAdapter = moshi.adapter<TopicFilterRequest>(type).indent("")
            requestString = moshiJsonAdapter.toJson(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestId = MD5Util.getMD5String32(requestString)!!
        val cacheKey = CacheKey.INSTANCE.topicListKey(requestId)

        // The snapshot is taken before fetchCache can replace products, and it is the base that
        // later pages are appended to.
        val tempOldList = products.toMutableList()

        // Cache is shown only for a first-page load that is not a refresh.
        if (!refresh && nextPage == 1) {
            fetchCache(cacheKey, emptyList())
        }

        val response = repository.fetchProductList(request)

        if (response.isSuccess()) {
            val products = response.data!!
            var productList = products.records

            // Later pages are appended to the earlier list. For example, 15 shown items plus a
            // 15-item page 2 produce a DataEvent with 30 items.
            if (!refresh && nextPage != 1) {
                val list = mutableListOf<Product>().apply {
                    addAll(tempOldList)
                    addAll(productList)
                }
                productList = list
            }

            // With refresh, pageNum becomes 1. For a response with current=1 and totalPages=3,
            // isFirstPage is true, hasNextPage is true and pageNum moves to 2. isFirstPage is
            // computed before the increment.
            if (refresh)
                this.pageNum = 1

            isFirstPage = this.pageNum == 1
            hasNextPage = products.current < products.totalPages
            if (hasNextPage)
                this.pageNum++

            setUiState(
                UiState.DataEvent(
                    productList,
                    isCache = false,
                    finishLoad = true,
                    isFirstPage = isFirstPage,
                    forceScrollTop = forceScrollTop
                )
            )
            // The stored list is replaced after the event, and it becomes the base for the next
            // append and the error fallback.
            this.products = productList
            Logger.info("fetchDataList success")

            // Only the first page's own records are cached, in exactly the case whose cache is
            // read above.
            if (!refresh && nextPage == 1) {
                val cacheManager = CacheManager.getInstance()
                cacheManager.putCache(cacheKey, products.records)
            }
        } else {
            // 100001 is reported as PageNoFound
            if (response.code == 100001) {
                setUiState(UiState.PageNoFound)
                val cacheManager = CacheManager.getInstance()
                // Dropping the entry keeps a missing topic from showing stale cached products on a
                // later load.
                cacheManager.removeCache(cacheKey)
            } else {
                Logger.error("fetchDataList api error=" + response.errorMsg)
                emitErrorState(response.errorMsg, true)
            }
        }
    }

    fun fetchTopData(topicId: String) {
        launchWithErrorCallback(
            {
                withContext(Dispatchers.IO) {
                    fetchTopDataWorker(topicId)
                }
            },
            { error ->
                setUiState(
                    UiState.ErrorEvent(
                        isServerError = false,
                        showSystemError = false,
                        msg = error,
                        finishLoad = false
                    )
                )
            }
        )
    }

    /**
     * A cached header is posted first and then replaced by the server result, which also
     * overwrites the cache. An unreadable cache entry is deleted.
     */
    private suspend fun fetchTopDataWorker(topicId: String) {
        val cacheKey = CacheKey.INSTANCE.topicKey(topicId)
        val cacheManager = CacheManager.getInstance()
        val cacheString = cacheManager.getCacheString(cacheKey)
        val cacheData = if (cacheString != null) {
            val moshi = MoshiUtils.moshi
            val type = ((object : MoshiUtils.MoshiTypeReference<TopicTop>(){})::class.java
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            val adapter = moshi.adapter<TopicTop>(type)
            try {
                adapter.fromJson(cacheString)
            } catch (e: Exception) {
                e.printStackTrace()
                cacheManager.removeCache(cacheKey)
                null
            }
        } else null

        if (cacheData != null)
            topLiveData.postValue(cacheData)

        val response = repository.fetchTopic(topicId)
        if (response.isSuccess()) {
            topLiveData.postValue(response.data!!)
            CacheManager.getInstance().putCache(cacheKey, response.data)
        } else {
            if (response.code == 100001) {
                setUiState(UiState.PageNoFound)
                CacheManager.getInstance().removeCache(cacheKey)
            } else {
                setUiState(
                    UiState.ErrorEvent(
                        isServerError = true,
                        showSystemError = false,
                        msg = response.errorMsg,
                        finishLoad = false
                    )
                )
            }
        }
    }

    /**
     * True only when the option has no codes, the model has no options, and both price bounds are
     * null or empty.
     */
    fun isFilterEmpty(): Boolean {
        return filterOption?.optionCodes.isNullOrEmpty() &&
                filterModel?.filterOptions.isNullOrEmpty() &&
                filterModel?.lowPrice.isNullOrEmpty() &&
                filterModel?.highPrice.isNullOrEmpty()
    }

    /**
     * The system error is flagged only when nothing has loaded. When products exist, they are
     * re-emitted right after the error so the list stays on screen.
     */
    private fun emitErrorState(msg: String, isServerError: Boolean) {
        setUiState(
            UiState.ErrorEvent(
                isServerError = isServerError,
                showSystemError =
                products.isEmpty(),
                msg = msg,
                finishLoad = true
            )
        )

        if (products.isNotEmpty())
            setUiState(
                UiState.DataEvent(
                    products,
                    isCache = true,
                    finishLoad = false,
                    isFirstPage = false,
                    forceScrollTop = false
                )
            )
    }

    /**
     * The header and the list reload together. Filters stay as stored, because fetchDataList
     * defaults to the current ones.
     */
    fun refreshTopic(topicId: String, sortType: SortType = this.sortType) {
        fetchTopData(topicId)
        fetchDataList(topicId, refresh = true, sortType = sortType)
    }

    /**
     * Assigning value must happen on the main thread. Launching in viewModelScope, which uses the
     * main dispatcher, lets the IO workers call this method.
     */
    private fun setUiState(uiState: UiState) {
        with(KotlinExtendUtils) {
            viewModelScope.launchSafely {
                uiStateLiveData.value = uiState
            }
        }
    }

    /**
     * Loads the next page using the stored sort and filters, because refresh is false.
     */
    fun loadTopicPage(topicId: String) {
        fetchDataList(topicId)
    }

    /**
     * A preloaded list is shown only until the network or the cache has filled products, so it
     * never overwrites real data.
     */
    override fun onChanged(value: List<Product>) {
        if (products.isNotEmpty()) return
        setUiState(
            UiState.DataEvent(
                value,
                isCache = true,
                finishLoad = false,
                isFirstPage = true,
                forceScrollTop = false
            )
        )
    }

    /**
     * The forever observer must be removed here, or the preloader's LiveData would keep this
     * ViewModel reachable. The preloader's entry for extraId is cleared as well.
     */
    override fun onCleared() {
        topicPreload.getTopicNewTopLiveData<List<Product>>(extraId, false)?.removeObserver(this)
        topicPreload.cleanProductObserver(extraId, null)
        super.onCleared()
    }

    /**
     * Each filter option is reduced to its key and codes. A null filter model leaves prices and
     * options null.
     */
    private fun buildFilterRequest(
        pageNum: Int,
        sortType: SortType,
        topicId: String,
        tempFilterModel: FilterModel?
    ): TopicFilterRequest {
        return TopicFilterRequest(
            current = pageNum,
            pageSize = PAGE_SIZE,
            sort = sortType.type,
            lowPrice = tempFilterModel?.lowPrice,
            highPrice = tempFilterModel?.highPrice,
            filterOptions = tempFilterModel?.filterOptions?.map {
                FilterOptionRequest(
                    it.optionKey,
                    it.optionCodes
                )
            },
            topicId = topicId
        )
    }
}
