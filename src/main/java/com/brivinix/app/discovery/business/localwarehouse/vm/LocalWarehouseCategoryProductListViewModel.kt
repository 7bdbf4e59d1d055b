/*
 * Loads one category's products from the "LOCAL_CA_TORONTO" warehouse source one page at a time
 * and publishes each result or failure as a UiEvent through uiState. fetchDataList is the single
 * entry point, and loadNextPage and reloadWithSort only call it with different arguments. The
 * sort, filter, page, hasMore and product fields persist between calls, so later calls reuse them.
 * On a first, non-refresh load, a cached JSON copy of the first page is decoded and emitted before
 * the network result, and that network result then replaces the cache.
 */
package com.brivinix.app.discovery.business.localwarehouse.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.search.bean.FilterModel
import com.brivinix.app.discovery.business.localwarehouse.bean.LocalWarehouseCategoryFilterRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import app.framework.extension.KotlinExtendUtils.launchJob
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import repository.LocalCategoryRepository
import sort.SortType

@HiltViewModel
class LocalWarehouseCategoryProductListViewModel @Inject constructor(
    private val localRepoCategoryRepository: LocalCategoryRepository
) : BaseViewModel() {

    /**
     * DataEvent.isCache marks lists taken from the cache or re-sent after an error, and finishLoad
     * is true only for results that end a network request.
     */
    sealed class UiEvent {
        data class DataEvent(
            val data: List<Product>,
            val isCache: Boolean,
            val finishLoad: Boolean = false,
            val isFirstPage: Boolean = false
        ) : UiEvent()

        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiEvent()
    }

    private val uiStateLiveData = MutableLiveData<UiEvent>()
    val uiState: LiveData<UiEvent>
        get() = uiStateLiveData

    @Volatile
    var category: CategoryData? = null

    private var filterModel: FilterModel? = null

    /**
     * Last page that loaded successfully; loadNextPage requests page + 1, so a failed request
     * leaves it unchanged.
     */
    @Volatile
    private var page: Int = 1
    /**
     * True while the response's current page is below totalPages; for example, current 2 of 5
     * gives true, and 5 of 5 gives false.
     */
    var hasMore = true
        private set

    /**
     * The full list shown so far, with all pages appended; emitError falls back to it.
     */
    @Volatile
    private var products: List<Product> = emptyList()
    private var sortType: SortType = SortType.Composite

    fun fetchDataList(
        pageNum: Int = 1,
        isRefresh: Boolean = false,
        sortType: SortType = this.sortType,
        filter: FilterModel? = filterModel
    ) {
        // Stored before the category check, so sort and filter are kept even when category is null
        // and nothing is requested.
        this.sortType = sortType
        this.filterModel = filter

        val currentCategory = category ?: return
        launchRequest(
            block = {
                withContext(Dispatchers.Default) {
                    // Only the price bounds of the filter reach the request.
                    val baseFilter = copyPriceFilter(filter)
                    val request = buildFilterRequest(currentCategory, pageNum, sortType, baseFilter)
                    val cacheKey = CacheKey.INSTANCE.discoveryCategoryProductListKey(
                        currentCategory.id.toString() + "_" + currentCategory.categoryType,
                        "LOCAL_CA_TORONTO"
                    )
                    // Snapshot taken before any await; later pages are appended to it, not to a
                    // list that may change meanwhile.
                    val tempOldList = products.toList()

                    // The cache is read only on an initial first-page load, never on a refresh or
                    // on later pages.
                    if (!isRefresh && pageNum == 1) {
                        fetchCache(cacheKey, emptyList())
                    }

                    val res = localRepoCategoryRepository.getProductPage(request)
                    if (ApiResponse.isSuccess(res)) {
                        var data = res.data!!.records
                        // For example, a page 2 of 30 records after 30 old ones yields a 60-item
                        // list, which is emitted and stored whole.
                        if (pageNum != 1) {
                            data = mutableListOf<Product>().apply {
                                addAll(tempOldList)
                                addAll(data)
                            }
                        }
                        page = pageNum
                        hasMore = res.data!!.current < res.data!!.totalPages
                        setUiStateValue(UiEvent.DataEvent(data, false, true, pageNum == 1))
                        this@LocalWarehouseCategoryProductListViewModel.products = data
                        Logger.i("fetchDataList success")

                        // The cache key holds category id and type but not sort or filter, so the
                        // cache holds whichever first page was loaded last.
                        if (!isRefresh && pageNum == 1) {
                            CacheManager.instance.updateCache(cacheKey, data)
                        }
                    } else {
                        Logger.d("fetchDataList api error=${res.errorMsg}")
                        emitError(res.errorMsg, true)
                    }
                }
            },
            onError = { msg ->
                Logger.d("fetchDataList error=$msg")
                emitError(msg, false)
            }
        )
    }

    private fun copyPriceFilter(filterModel: FilterModel?): FilterModel? {
        return filterModel?.let {
            FilterModel(
                lowPrice = it.lowPrice,
                highPrice = it.highPrice
            )
        }
    }

    /**
     * Decodes the cached JSON list and emits it before the network result, with oldList placed in
     * front.
     */
    private suspend fun fetchCache(cacheKey: String, oldList: List<Product>) {
        val cacheManager = CacheManager.instance
        val cache = cacheManager.getCacheStr(cacheKey)
        var productList = cache?.let {
            // Resolve the generic list type through an anonymous subclass
            val genericSuperclass =
                object : MoshiUtils.MoshiTypeReference<List<Product>>() {}.javaClass.genericSuperclass
            // The anonymous subclass keeps List<Product> in its generic superclass, which gives
            // Moshi the full element type.
            val type: Type = (genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
            val adapter = MoshiUtils.moshi.adapter<List<Product>>(type)
            try {
                adapter.fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unparsable cache is deleted so the next load does not try it again.
                cacheManager.removeCache(cacheKey)
                null
            }
        }
        if (!productList.isNullOrEmpty()) {
            val mergedData = mutableListOf<Product>()
            mergedData.addAll(oldList)
            mergedData.addAll(productList)
            // Only fills products when nothing has loaded yet, so a cache read never replaces a
            // list already shown.
            if (products.isEmpty()) {
                products = productList
            }
            setUiStateValue(UiEvent.DataEvent(mergedData, true, false, true))
        }
    }

    /**
     * showSystemError is true only when no products exist; otherwise the current list is re-sent
     * as cached data after the error.
     */
    private fun emitError(msg: String, isServerError: Boolean) {
        setUiStateValue(UiEvent.ErrorEvent(isServerError, products.isEmpty(), msg, true))
        if (products.isNotEmpty()) {
            setUiStateValue(UiEvent.DataEvent(products, true, false, false))
        }
    }

    fun loadNextPage() {
        fetchDataList(pageNum = page + 1)
    }

    /**
     * Goes back to page 1 with the refresh flag, which skips the cache, and keeps the stored
     * filter.
     */
    fun reloadWithSort(sortType: SortType = this.sortType) {
        fetchDataList(pageNum = 1, isRefresh = true, sortType = sortType)
    }

    /**
     * Each event is set from its own job on viewModelScope, so callers on Dispatchers.Default do
     * not touch LiveData directly.
     */
    private fun setUiStateValue(state: UiEvent) {
        viewModelScope.launchJob {
            uiStateLiveData.value = state
        }
    }

    private fun buildFilterRequest(
        categoryData: CategoryData,
        pageNum: Int,
        sortType: SortType,
        baseFilterModel: FilterModel?
    ): LocalWarehouseCategoryFilterRequest {
        // Pages hold 30 items, and current is the 1-based page number passed in.
        return LocalWarehouseCategoryFilterRequest(
            current = pageNum,
            pageSize = 30,
            sort = sortType.type,
            lowPrice = baseFilterModel?.lowPrice,
            highPrice = baseFilterModel?.highPrice,
            categoryId = categoryData.id.toString(),
            skuSourceCode = "LOCAL_CA_TORONTO",
            categoryType = categoryData.categoryType
        )
    }
}
