/*
 * Loads a recall coins balance and a paged product list, showing cached copies first and then
 * network results. fetchBalance posts any cached balance and records in errorShown whether one was
 * read, so a later failure asks for a system error only when nothing was shown. fetchDataList
 * requests the stored page, appends later pages to the accumulated products and advances page
 * while more remain. It caches each page's raw records under a per-page key. List states reach the
 * UI through setUiStateValue or postListError, which assign _uiState inside a coroutine launched
 * on viewModelScope.
 */
package com.brivinix.app.account.ui.recallcoins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.business.pay.bean.RecallCoinsBeans
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import app.framework.extension.KotlinExtendUtils.launchCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.PayRepository
import network.api.SearchApi
import app.framework.vm.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class RecallCoinsViewModel @Inject constructor(
    private val payRepository: PayRepository,
    private val commonSearchRepository: SearchApi
) : BaseViewModel() {

    companion object {
        /**
         * Default page size, used both for the request and for the per-page cache key.
         */
        const val PAGE_SIZE = 20
    }

    // 为 true 时表示已读到缓存的余额，出错时不再提示系统错误
    private var errorShown = false

    /**
     * Becomes false once a successful fetch reports current >= totalPages; for example, current 3
     * of totalPages 3 gives false.
     */
    var hasMore = true
        private set
    /**
     * 1-based number of the next page to request; it grows only after a successful fetch that
     * still has pages left.
     */
    private var page = 1
    /**
     * The list currently shown; later pages are appended to it, and postListError re-emits it
     * after a failure.
     */
    private var products = listOf<Product>()

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    private val _balance = MutableLiveData<RecallCoinsBeans>()
    val balance: LiveData<RecallCoinsBeans>
        get() = _balance

    sealed class UiState {
        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiState()

        data class DataEvent(
            val data: List<Product>,
            val isCache: Boolean,
            val finishLoad: Boolean = false,
            val isFirstPage: Boolean = false,
            val hasLoadMore: Boolean = true
        ) : UiState()

        data class ListErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiState()
    }

    /**
     * Reads the cached balance on the IO dispatcher without posting it, and sets errorShown the
     * same way fetchBalance does. A cached value that cannot be parsed is deleted and null is
     * returned.
     */
    suspend fun buildDefault() = withContext(Dispatchers.IO) {
        val cacheManager = CacheManager.instance
        var beans: RecallCoinsBeans? = null
        cacheManager.getCacheString("key_recall_coins_balance")
            ?.let {
                try {
                    beans = MoshiUtils.fromJson<RecallCoinsBeans>(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    cacheManager.removeCache("key_recall_coins_balance")
                }
            }
        errorShown = beans != null
        beans
    }


    fun fetchBalance() {
        request(block = {
            withContext(Dispatchers.IO) {
                val cacheManager = CacheManager.instance
                var beans: RecallCoinsBeans? = null
                cacheManager.getCacheString("key_recall_coins_balance")
                    ?.let {
                        try {
                            beans = MoshiUtils.fromJson<RecallCoinsBeans>(it)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            cacheManager.removeCache("key_recall_coins_balance")
                        }
                    }
                // The cached balance is posted before the network call so the screen has a value
                // while the request runs.
                beans?.let {
                    _balance.postValue(it)
                }
                errorShown = beans != null

                val response = payRepository.getRecallCoinsBalance()
                if (ApiResponse.isSuccess(response)) {
                    // On success the data is asserted non-null, shown, and stored as the next
                    // cached balance.
                    _balance.postValue(response.data!!)
                    CacheManager.instance.putCache("key_recall_coins_balance", response.data)
                } else {
                    // Server-side failure; showSystemError is true only when no cached balance was
                    // posted above.
                    setUiStateValue(
                        UiState.ErrorEvent(
                            true,
                            !errorShown,
                            response.errorMsg,
                            false
                        )
                    )
                }
            }
        }, onError = {
            setUiStateValue(
                UiState.ErrorEvent(
                    false,
                    !errorShown,
                    it,
                    false
                )
            )
        })
    }

    /**
     * 读取缓存的列表数据，拼接到旧列表后先行展示
     */
    private suspend fun fetchCache(cacheKey: String, oldList: List<Product>) {
        val cacheManager = CacheManager.instance
        val cache =
            cacheManager.getCacheString(cacheKey)
                ?.let { it ->
                    run {
                        try {
                            MoshiUtils.fromJson<List<Product>>(it)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            cacheManager.removeCache(cacheKey)
                            null
                        }
                    }
                }
        // A missing, unparsable or empty cache shows nothing. The cached list seeds products only
        // while products is still empty, so it never replaces items already loaded.
        if (!cache.isNullOrEmpty()) {
            val newList = oldList.toMutableList()
            newList.addAll(cache)
            if (products.isEmpty())
                products = cache
            setUiStateValue(UiState.DataEvent(newList, true, false, true, true))
        }
    }

    /**
     * 获取产品列表数据
     */
    fun fetchDataList(refresh: Boolean = false, pageSize: Int = PAGE_SIZE) {
        request(block = {
            withContext(Dispatchers.IO) {
                // A refresh always asks for page 1, whatever page holds.
                val realPage = if (refresh) 1 else page
                val cacheKey: String = CacheKey.INSTANCE.recallCoinsListKey(realPage, pageSize)
                // Captured before fetchCache, because fetchCache can replace products.
                val oldList = products
                // Cached data is shown only for a first-page load that is not a refresh.
                if (!refresh && realPage == 1) {
                    fetchCache(cacheKey, products)
                }
                val response = commonSearchRepository.fetchProducts(realPage, pageSize)
                if (ApiResponse.isSuccess(response)) {
                    val pageData = response.data!!
                    var list = pageData.records
                    // Later pages are appended; a page-1 result replaces the list. For example, 20
                    // shown items plus a 20-item page 2 give 40.
                    if (!refresh && realPage != 1) {
                        val newList = oldList.toMutableList()
                        newList.addAll(list)
                        list = newList
                    }
                    if (refresh) page = 1
                    // Computed before page is incremented, so it describes the page just loaded.
                    val isFirstPage = page == 1

                    // For example, current 1 of totalPages 3 sets hasMore to true and moves page
                    // to 2.
                    hasMore = pageData.current < pageData.totalPages
                    if (hasMore) page++
                    setUiStateValue(
                        UiState.DataEvent(
                            list,
                            false,
                            true,
                            isFirstPage,
                            hasMore
                        )
                    )
                    products = list
                    Logger.info("fetchDataList success")
                    // Only this page's records are cached under its key, not the accumulated list.
                    CacheManager.instance.putCache(cacheKey, pageData.records)
                } else {
                    Logger.error("fetchDataList api error=" + response.errorMsg)
                    postListError(response.errorMsg, true)
                }
            }
        }, onError = {
            Logger.error("fetchDataList error=" + it)
            postListError(it, false)
        })
    }

    /**
     * Continues from the stored page without a refresh, so the result is appended.
     */
    fun loadMore() {
        fetchDataList()
    }

    /**
     * Reloads page 1 and refetches the balance; the cached balance is posted again before the
     * network result.
     */
    fun refresh() {
        fetchDataList(refresh = true)
        fetchBalance()
    }

    /**
     * First emits a ListErrorEvent that asks for a system error only when no products are shown.
     * If products exist, it then re-emits them as a cached DataEvent so the list stays visible
     * after the error.
     */
    private fun postListError(msg: String, isServerError: Boolean) {
        viewModelScope.launchCoroutine {
            _uiState.value = UiState.ListErrorEvent(
                isServerError = isServerError,
                showSystemError = products.isEmpty(),
                msg = msg,
                finishLoad = true
            )
            val list = products
            if (list.isNotEmpty()) {
                _uiState.value = UiState.DataEvent(list, true, false, hasLoadMore = true)
            }
        }
    }

    /**
     * All list and error states pass through here or postListError, so _uiState is only assigned
     * inside viewModelScope.
     */
    private fun setUiStateValue(state: UiState) {
        viewModelScope.launchCoroutine {
            _uiState.value = state
        }
    }
}
