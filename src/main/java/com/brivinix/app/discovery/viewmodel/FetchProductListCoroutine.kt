/*
 * Loads the discovery product list in two stages: an optional cache read that posts cached records
 * or an empty-state event, then a network page fetch whose records are posted as ProductListData
 * and, for page 1, written back to the cache. Cache and network work run on Dispatchers.IO, while
 * LiveData posting runs inside Dispatchers.Main. loadCache is shared with the caller and marks
 * whether cached records were shown. Failed or empty fetches end through
 * baseViewModel.finishLoading instead of posting data.
 */
package com.brivinix.app.discovery.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.bean.WarehouseBean
import com.brivinix.app.discovery.bean.CategorySort
import com.brivinix.app.framework.api.response.ApiResponse
import app.framework.vm.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.DiscoveryRepository

/**
 * @Description: 请求商品列表
 */
internal suspend fun fetchProductListCoroutine(
    viewModel: DiscoveryViewModel,
    isCacheEnable: Boolean,
    cacheKey: String,
    memoryRecordInvalid: Boolean,
    loadCache: Ref.BooleanRef,
    baseViewModel: BaseViewModel,
    hideLoading: Boolean,
    callback: ((Int?) -> Unit)?,
    currentFrom: Long,
    currentTo: Long,
    pendingSort: CategorySort,
    autoMode: Boolean,
    isBack: Boolean,
    minPrice: Long,
    maxPrice: Long,
    categoryId: Long,
    currentWarehouseId: Long,
    currentWarehouseList: MutableList<WarehouseBean>?,
    keyword: String,
    keywordId: String,
    isSearchPageEnable: Boolean,
    priceEverseFilter: String,
    isPriceEverseFilter: Boolean,
    tempCurrentFrom: Long,
    tempCurrentTo: Long,
    tempIsBack: Boolean,
    isUpdateSort: Boolean
) {
    // The cache stage runs before the request, so cached records can appear first and then be
    // replaced by the fetched page.
    if (isCacheEnable) {
        val cache = withContext(Dispatchers.IO) {
            ProductListCacheLoader(cacheKey)()
        }
        // A null result from the loader posts NoCache with the current price range and sort.
        if (cache == null) {
            withContext(Dispatchers.Main) {
                viewModel.productListEvent.postValue(
                    DiscoveryViewModel.ProductListEvent.NoCache(minPrice, maxPrice, pendingSort)
                )
            }
        } else if (!memoryRecordInvalid && cache.isEmpty()) {
            // An empty cached list goes to ProductListStatePost only when memoryRecordInvalid is
            // false. When it is true, the empty list falls through to ProductListSuccessPost.
            withContext(Dispatchers.Main) {
                ProductListStatePost(viewModel, minPrice, maxPrice, pendingSort)()
            }
        } else {
            withContext(Dispatchers.Main) {
                ProductListSuccessPost(
                    cache,
                    viewModel,
                    currentFrom,
                    currentTo,
                    pendingSort,
                    autoMode,
                    isBack
                )()
            }
            // This is set only on this branch, so it is true exactly when cached records were
            // posted. The empty-records branch below passes it to finishLoading.
            loadCache.element = true
        }
    }

    // pageNo is read from the view model unchanged; nothing here advances it.
    val result = withContext(Dispatchers.IO) {
        viewModel.discoveryRepository.fetchProductPage(
            currentPageNo = viewModel.pageNo,
            categoryId = categoryId.toString(),
            sort = pendingSort.value,
            // -1 means no warehouse is chosen
            warehouseId = if (currentWarehouseId == -1L) null else currentWarehouseId,
            warehouseCodes = currentWarehouseList
                ?.filter { it.isSelected }
                ?.joinToString(",") { it.warehouseCode },
            keyword = keyword,
            keywordId = keywordId,
            searchType = if (isSearchPageEnable) priceEverseFilter else null,
            priceEnv = if (isPriceEverseFilter) priceEverseFilter else null
        )
    }

    // Both a success status and non-null data are required; anything else goes to the failure call
    // at the end.
    if (ApiResponse.isSuccess(result) && result.data != null) {
        val pageData = result.data!!

        // Empty records are posted only when memoryRecordInvalid is true. Otherwise they end in
        // finishLoading, which leaves any cached list on screen.
        if (memoryRecordInvalid || pageData.records.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                // The fifth argument is true when the range start or the sort differs from the
                // last posted data. For example, previous currentFrom 0 and tempCurrentFrom 20
                // give true; the temp values are compared, not currentFrom.
                val previousData = viewModel.productListData.value
                if (previousData != null) {
                    viewModel.productListData.postValue(
                        DiscoveryViewModel.ProductListData(
                            tempCurrentFrom,
                            tempCurrentTo,
                            pendingSort,
                            pageData.records,
                            previousData.currentFrom != tempCurrentFrom || previousData.sort != pendingSort,
                            tempIsBack,
                            isUpdateSort
                        )
                    )
                } else {
                    // With no earlier data, that flag is forced to true.
                    viewModel.productListData.postValue(
                        DiscoveryViewModel.ProductListData(
                            tempCurrentFrom,
                            tempCurrentTo,
                            pendingSort,
                            pageData.records,
                            true,
                            tempIsBack,
                            isUpdateSort
                        )
                    )
                }
            }
            // Only page 1 is saved, so the cache under cacheKey holds first-page records only.
            if (pageData.current == 1 && isCacheEnable) {
                withContext(Dispatchers.IO) {
                    CacheManager.instance.saveRecords(cacheKey, pageData.records)
                }
            }
        } else {
            // This passes loadCache.element, telling finishLoading whether cached records are
            // already shown.
            baseViewModel.finishLoading(
                loadCache.element,
                result.errorMsg,
                hideLoading,
                callback
            )
        }
    } else {
        // The failure path passes true regardless of whether the cache was loaded.
        baseViewModel.finishLoading(true, result.errorMsg, hideLoading, callback)
    }
}
