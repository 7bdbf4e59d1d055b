/*
 * Loads a paged list of coin records and a list of coin types through PayRepository, publishes
 * each result as a UiEvent on uiState, and caches both through CacheManager. refresh() starts a
 * page-one records fetch and a types fetch, and loadMore() asks for the page held in page. Only a
 * non-refresh request for page one first shows cached records. requestGeneration discards results
 * overtaken by a refresh, and items holds the last shown list, which decides how errors are
 * presented.
 */
package com.brivinix.app.account.ui.lanlelia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache2.CacheKey
import app.framework.extension.KotlinExtendUtils.launchOnScope
import app.framework.extension.getStringRes
import com.brivinix.app.account.R
import com.brivinix.app.common.business.pay.bean.RecallCoinsItemBean
import com.brivinix.app.common.business.pay.bean.RecallCoinsTypeBean
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.PayRepository
import javax.inject.Inject

@HiltViewModel
class LanleLiaViewModel @Inject constructor(
    private val payRepository: PayRepository
) : BaseViewModel() {

    companion object {
        /**
         * Built once with only a name; it is put at index 0 each time coinTypes is rebuilt, and it
         * is the whole list until types arrive.
         */
        val ALL_COINS_TYPE = RecallCoinsTypeBean(
            name = R.string.account_coins_type_all.getStringRes()
        )
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * Filter passed to both the cache key and getRecords. fetchDataList overwrites it with its
     * argument, which defaults to the current value, so loadMore keeps the last filter.
     */
    var coinType: Int? = null
        private set

    /**
     * Last list published by a successful fetch, or the cached first page while nothing else is
     * held. It is the base that later pages are appended to, and its emptiness decides the error
     * style.
     */
    private var items: List<RecallCoinsItemBean> = emptyList()

    private val _uiState: MutableLiveData<UiEvent> = MutableLiveData()
    val uiState: LiveData<UiEvent> get() = _uiState

    /**
     * Page the next non-refresh call asks for. A successful refresh resets it to 1, and it only
     * advances while hasMore is true.
     */
    private var page = 1

    /**
     * Bumped when a refresh starts and when it completes; a result whose captured value no longer
     * matches is dropped.
     */
    private var requestGeneration = 0
    var hasMore = true
        private set

    private var coinTypes: List<RecallCoinsTypeBean> = listOf(ALL_COINS_TYPE)

    private fun setUiStateValue(event: UiEvent) {
        viewModelScope.launchOnScope { _uiState.value = event }
    }

    /**
     * The ErrorEvent asks for the full system error only when no rows are held, and it ends
     * loading. If rows exist, they are then re-sent, marked as cache, so the list stays visible
     * behind the error.
     */
    private fun postRechargeListError(msg: String, isServerError: Boolean) {
        viewModelScope.launchOnScope {
            _uiState.value = UiEvent.ErrorEvent(
                isServerError,
                items.isEmpty(),
                msg,
                true
            )
            if (items.isNotEmpty())
                _uiState.value = UiEvent.DataEvent(
                    items,
                    true,
                    false,
                    false,
                    true
                )
        }
    }

    /**
     * A missing or empty cache emits nothing. Otherwise it shows oldList followed by the cached
     * rows as a first-page cache event, and adopts the cached rows as items only when none are
     * held yet.
     */
    private suspend fun fetchCache(
        cacheKey: String,
        oldList: List<RecallCoinsItemBean>
    ) {
        CacheManager.getInstance().getCache<List<RecallCoinsItemBean>>(cacheKey)?.let { cacheRecords ->
            if (cacheRecords.isNotEmpty()) {
                val recordsList = mutableListOf<RecallCoinsItemBean>()
                recordsList.addAll(oldList)
                recordsList.addAll(cacheRecords)
                if (items.isEmpty())
                    items = cacheRecords
                setUiStateValue(
                    UiEvent.DataEvent(
                        recordsList,
                        true,
                        isFirstPage = true
                    )
                )
            }
        }
    }

    private fun fetchCoinsType() {
        // Set once cached types have been shown; it is handed to postServerError along with the
        // failure.
        var hasCache = false
        val onServerError: (String) -> Unit = { msg ->
            setUiStateValue(UiEvent.DataTypeEvent(coinTypes))
            setUiStateValue(
                UiEvent.ErrorEvent(
                    true,
                    false,
                    msg
                )
            )
        }
        val onSystemError: (String) -> Unit = { msg ->
            setUiStateValue(UiEvent.DataTypeEvent(coinTypes))
            setUiStateValue(
                UiEvent.ErrorEvent(
                    false,
                    false,
                    msg
                )
            )
        }
        this.launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // Cached types are shown before the network call, and the switch to Main keeps
                    // writes to coinTypes on the main thread.
                    CacheManager.getInstance().getCache<List<RecallCoinsTypeBean>>("key_coins_type_list")
                        ?.let { cacheContent ->
                            hasCache = true
                            // 切换到主线程
                            withContext(Dispatchers.Main) {
                                coinTypes = mutableListOf<RecallCoinsTypeBean>().apply {
                                    addAll(cacheContent)
                                    // 在第一个位置添加全部
                                    add(0, ALL_COINS_TYPE)
                                }
                                setUiStateValue(UiEvent.DataTypeEvent(coinTypes))
                            }
                        }
                        // nothing cached: an empty pass on the main thread
                        ?: withContext(Dispatchers.Main) { }

                    // The value of this call is the result of the IO block, and so becomes
                    // response.
                    payRepository.getCoinTypes()
                }

                if (!ApiResponse.isSuccess(response) || response.data == null) {
                    // A failure or null data skips the cache write below, so the previously cached
                    // types remain.
                    postServerError(hasCache, response.errorMsg, true, onServerError)
                    return@launchRequest
                }
                val cacheContent = response.data!!
                withContext(Dispatchers.Main) {
                    coinTypes = mutableListOf<RecallCoinsTypeBean>().apply {
                        addAll(cacheContent)
                        // 在第一个位置添加全部
                        add(0, ALL_COINS_TYPE)
                    }
                    setUiStateValue(UiEvent.DataTypeEvent(coinTypes))
                }
                withContext(Dispatchers.IO) {
                    // Stores the list without ALL_COINS_TYPE, so rebuilding from the cache
                    // prepends it exactly once.
                    CacheManager.getInstance().putCache("key_coins_type_list", cacheContent)
                }
            },
            onError = {
                this@LanleLiaViewModel.postClientError(
                    false,
                    it,
                    true,
                    onSystemError
                )
            }
        )
    }

    /**
     * Example: page=2, 20 rows held, and the server returns 20 rows with current=2 and
     * totalPages=3. The new list has 40 rows, hasMore stays true and page becomes 3.
     */
    fun fetchDataList(
        refresh: Boolean = false,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        coinType: Int? = this.coinType
    ) {
        this.coinType = coinType
        if (refresh) requestGeneration++
        val generation = requestGeneration
        this.launchRequest(
            block = {
                withContext(Dispatchers.IO) {
                    val nextPage = if (refresh) 1 else page
                    val cacheKey = CacheKey.INSTANCE.lanleLiaListKey(
                        nextPage, pageSize, this@LanleLiaViewModel.coinType
                    )

                    // Captured before the request, so an appended page builds on the list that was
                    // held when this call started.
                    val tempOldList = items
                    // 第一页才拉去缓存数据
                    if (!refresh && nextPage == 1) fetchCache(cacheKey, tempOldList)

                    val response = payRepository.getRecords(
                        nextPage, pageSize, this@LanleLiaViewModel.coinType
                    )

                    if (ApiResponse.isSuccess(response)) {
                        val responseData = response.data!!
                        // Held state is only changed on the main thread, one result at a time.
                        withContext(Dispatchers.Main) {
                            // A refresh that started after this call bumped the counter, so this
                            // result is stale and is dropped.
                            if (generation != requestGeneration) return@withContext
                            // The second bump on completion also drops any non-refresh request
                            // that captured the counter while this refresh was running.
                            if (refresh) requestGeneration++
                            val nextItems = mutableListOf<RecallCoinsItemBean>()
                            var isFirstPage = false
                            val recordsList =
                                if (!refresh && nextPage != 1) {
                                    nextItems.addAll(tempOldList)
                                    nextItems.addAll(responseData.records)
                                    nextItems
                                } else responseData.records
                            if (refresh) page = 1
                            // Checked before page is advanced, so a non-refresh load of page one
                            // also counts as the first page.
                            if (page == 1) isFirstPage = true
                            hasMore = responseData.current < responseData.totalPages
                            if (hasMore) page += 1

                            // The event goes out before items is replaced, and it carries the same
                            // list.
                            setUiStateValue(UiEvent.DataEvent(recordsList, false, true, isFirstPage, hasMore))
                            items = recordsList
                        }
                        // This runs even when the main-thread block returned early for a stale
                        // result, so the page is cached either way.
                        Logger.info("fetchDataList success")
                        // 保存缓存
                        CacheManager.getInstance().putCache(cacheKey, responseData.records)
                    } else {
                        // A server-reported failure; exceptions reach onError below and are
                        // flagged as non-server errors.
                        postRechargeListError(response.errorMsg, true)
                    }
                }
            },
            onError = { msg ->
                Logger.d("fetchDataList error=$msg")
                postRechargeListError(msg, false)
            }
        )
    }

    /**
     * Both fetches are started here and nothing orders their completion, so type and record events
     * may arrive in either order.
     */
    fun refresh() {
        fetchDataList(refresh = true)
        fetchCoinsType()
    }

    fun loadMore() {
        fetchDataList()
    }

    sealed class UiEvent {
        data class ErrorEvent(
            val isServerError: Boolean,
            // 是否显示系统错误，如果是 true 则显示系统错误
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiEvent()

        /**
         * isCache is true both for cached rows and for rows re-sent after an error.
         */
        data class DataEvent(
            val data: List<RecallCoinsItemBean>,
            val isCache: Boolean,
            val finishLoad: Boolean = false,
            val isFirstPage: Boolean = false,
            val hasLoadMore: Boolean = true,
        ) : UiEvent()

        data class DataTypeEvent(
            val data: List<RecallCoinsTypeBean>
        ) : UiEvent()
    }

}
