/*
 * Loads a paged refund list through the injected use case and exposes it to the view as LiveData
 * events. fetchRefundList may first post cached first-page rows. It then requests a page, replaces
 * or appends rows, and advances currentPage while more pages remain. When the server reports page
 * 1, it stores that page in the cache. Failures go through postErrorAndCache, which posts an error
 * event and re-posts the rows already shown, flagged as cache. currentPage, hasMore and
 * loadFinished are shared mutable state that later calls and the read-only getters depend on.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.bean.RefundListBean
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.CurrencyBean
import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.AfterSaleDetailUseCase
import app.framework.vm.BaseViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

@HiltViewModel
class RefundListViewModel @Inject constructor(private val orderRepository: AfterSaleDetailUseCase) :
    BaseViewModel() {

    /**
     * Holds the latest list event. Its current value is the base that the next page is appended
     * to.
     */
    private val listData =
        MutableLiveData<ViewEvents.DataEvent<List<RefundListBean>>>()
    /**
     * The next page to request. It starts at 1 and only moves forward after a successful response
     * that reports further pages.
     */
    private var currentPage = 1
    private var pageSize = 20
    private var hasMore = false
    private val _errorEvent = MutableLiveData<ViewEvents.ErrorEvent>()
    val errorEvent: LiveData<ViewEvents.ErrorEvent> get() = _errorEvent

    /**
     * Set to true when any fetch attempt ends, whether it succeeds or fails. The shown code never
     * sets it back to false.
     */
    private var loadFinished = false
    private val _finishLiveData = MutableLiveData<Boolean>()
    val finishLiveData: LiveData<Boolean> get() = _finishLiveData

    private val _pageLiveData = MutableLiveData<Int>()
    val pageLiveData: LiveData<Int> get() = _pageLiveData

    fun getListDataLive(): LiveData<ViewEvents.DataEvent<List<RefundListBean>>> {
        return listData
    }

    val isHasMore: Boolean get() = hasMore
    val isLoadFinished: Boolean get() = loadFinished

    /*获取默认网络加载失败，或者空的时候的默认数据*/
    suspend fun buildDefaultList(): Pair<List<RefundListBean>, Boolean> =
        withContext(Dispatchers.IO) {
            val key = "key_refund_list"
            // The anonymous MoshiTypeReference subclass keeps List<RefundListBean> as its generic
            // superclass argument. This gives Moshi the full parameterized type despite erasure.
            CacheManager.instance.getCacheString(key)?.let { cachedJson ->
                val cachedType =
                    (object : MoshiUtils.MoshiTypeReference<List<RefundListBean>>() {}.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments.firstOrNull()!!
                val adapter = MoshiUtils.moshi.adapter<List<RefundListBean>>(cachedType)
                val list: List<RefundListBean>? = try {
                    adapter.fromJson(cachedJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A corrupt cache entry is removed, so later reads do not parse it again.
                    CacheManager.instance.removeCache(key)
                    null
                }
                if (!list.isNullOrEmpty()) {
                    return@withContext Pair(list, true)
                }
            }
            // When there is no usable cache, this returns three identical refund rows, each
            // holding the same empty sku three times. The false flag marks them as not coming from
            // the cache.
            val sku = OrderSkuBean("", "", "", "", "", "", 0, null, null, arrayListOf())
            val refund = RefundListBean(
                "", 0, 0, 0, "", CurrencyBean(), mutableListOf(sku, sku, sku), 0,
                "", "", "", "", "", 1, ""
            )
            return@withContext Pair(mutableListOf(refund, refund, refund), false)
        }

    fun fetchRefundList(isRefresh: Boolean = false) {
        safeLaunch(block = {
            withContext(Dispatchers.IO) {
                // A refresh always requests page 1, whatever currentPage holds.
                val page = if (isRefresh) 1 else currentPage

                // Captured before any cached rows are posted. It is used only when a later page is
                // appended.
                val oldList = listData.value?.data ?: mutableListOf()
                // Cached rows are shown only on non-refresh loads of the first page. They are posted
                // with isCache true ahead of the network result.
                if (!isRefresh && page == 1) {
                    val key = "key_refund_list"
                    CacheManager.instance.getCacheString(key)?.let { cachedJson ->
                        val cachedType =
                            (object : MoshiUtils.MoshiTypeReference<List<RefundListBean>>() {}.javaClass.genericSuperclass as ParameterizedType)
                                .actualTypeArguments.firstOrNull()!!
                        val adapter = MoshiUtils.moshi.adapter<List<RefundListBean>>(cachedType)
                        val list: List<RefundListBean>? = try {
                            adapter.fromJson(cachedJson)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CacheManager.instance.removeCache(key)
                            null
                        }
                        if (!list.isNullOrEmpty()) {
                            listData.postValue(ViewEvents.DataEvent(list, true))
                        }
                    }
                }
                val resp = orderRepository.getRefundList(page, pageSize)
                val data = resp.data
                if (ApiResponse.isSuccess(resp) && data != null) {
                    // For example, with 20 rows shown and page 2 returning 20 records, the result
                    // is 40 rows. For page 1 or a refresh, the list is replaced instead.
                    val newList = if (isRefresh || page == 1) {
                        data.records
                    } else {
                        val combined = oldList.toMutableList()
                        combined.addAll(data.records)
                        combined
                    }

                    if (isRefresh) {
                        currentPage = 1
                    }
                    // For example, if current is 2 and totalPages is 3, then hasMore is true and
                    // currentPage becomes 3. If current is 3, currentPage stays the same.
                    hasMore = data.current < data.totalPages
                    if (hasMore) {
                        currentPage += 1
                    }
                    // The network result is posted with isCache false and finishLoad true.
                    listData.postValue(ViewEvents.DataEvent(newList, false, true))
                    //第一页数据做一次缓存
                    if (data.current == 1) {
                        CacheManager.instance.putCache("key_refund_list", data.records)
                    }
                } else {
                    Logger.d("fetchOrderList api error=${resp.errorMsg}")
                    // true marks a failed API response, while the onError path below passes false
                    // for exceptions.
                    postErrorAndCache(resp.errorMsg, true)
                }
                loadFinished = true
            }
        }, onError = {
            Logger.d("fetchOrderList error=$it")
            postErrorAndCache(it, false)
            loadFinished = true
        })
    }

    fun loadMore() {
        fetchRefundList(isRefresh = false)
    }

    fun refresh() {
        fetchRefundList(isRefresh = true)
    }

    fun getPageSize(): Int = pageSize

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * A null or empty current list skips the re-post, so the view then gets only the error event.
     */
    private fun postErrorAndCache(message: String, isServerError: Boolean) {
        _errorEvent.postValue(
            ViewEvents.ErrorEvent(
                isServerError = isServerError,
                msg = message,
                finishLoad = true
            )
        )
        listData.value?.data?.takeIf { it.isNotEmpty() }?.let {
            listData.postValue(ViewEvents.DataEvent(it, true))
        }
    }

    /**
     * The companion object is named ViewEvents, which is why the event types are referenced as
     * ViewEvents.ErrorEvent and ViewEvents.DataEvent.
     */
    companion object ViewEvents {
        data class ErrorEvent(
            val isServerError: Boolean, //是否是服务器错误
            val msg: String,
            val finishLoad: Boolean = false
        )

        /**
         * isCache is true for rows read from the cache or re-posted after an error. finishLoad is
         * true only on fresh network results.
         */
        data class DataEvent<T>(
            val data: T, val isCache: Boolean, val finishLoad: Boolean = false
        )
    }
}
