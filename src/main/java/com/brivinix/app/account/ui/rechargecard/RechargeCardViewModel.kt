/*
 * Backs a recharge screen: it loads the account balance and a paged list of recharge items,
 * creates recharge orders, and reports results to the view through two LiveData streams, one for
 * UiEvent values and one for balances. Balance and list loads first emit any copy stored in
 * CacheManager, then the network result, and write successful results back to the cache. The
 * paging state (currentPage, _hasMore, isFirstPage) and the held list _catchList are shared by
 * fetchDataList, fetchRechargeData and postRechargeListError, so a failed page load can fall back
 * to the list already shown. refresh restarts from page one, while loadMore continues from
 * currentPage.
 */
package com.brivinix.app.account.ui.rechargecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.business.pay.bean.RechargeBalanceBean
import com.brivinix.app.common.business.pay.bean.RechargeItemBean
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.getStringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.PayRepository
import app.framework.vm.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class RechargeCardViewModel @Inject constructor(
    private val payRepository: PayRepository,
) : BaseViewModel() {

    companion object{
        /**
         * Default page size for fetchDataList and for the page fetched by fetchRechargeData; it is
         * also part of each page's cache key.
         */
        const val PAGE_SIZE = 20
    }
    sealed class UiEvent {
        /**
         * isCache marks items read from CacheManager rather than from the network; finishLoad is
         * true only for network results and list errors, and hasLoadMore mirrors _hasMore at the
         * moment of emission.
         */
        data class DataEvent(val data: List<RechargeItemBean>, val isCache: Boolean, val finishLoad: Boolean = false, val isFirstPage: Boolean = false, val hasLoadMore: Boolean = true) : UiEvent()
        /**
         * In list errors, showSystemError is true only when no held list exists to fall back on.
         */
        data class ErrorEvent(val isServerError: Boolean, val showSystemError: Boolean, val msg: String, val finishLoad: Boolean = false) : UiEvent()
        data object ShowLoading : UiEvent()
        data object HideLoading : UiEvent()
        data class ShowPay(val orderId: String) : UiEvent()
    }

    /**
     * One stream carries every screen event; the fetch paths post from background threads, while
     * order creation and list errors set values directly.
     */
    private val _eventLiveData = MutableLiveData<UiEvent>()
    val eventLiveData: LiveData<UiEvent> get()  = _eventLiveData

    private val _balanceLiveData = MutableLiveData<RechargeBalanceBean>()
    val balanceLiveData: LiveData<RechargeBalanceBean> get() = _balanceLiveData

    /**
     * Shows loading, requests an order for amount on IO, and emits ShowPay with the returned order
     * id on success; a non-successful response only hides the loading, with no error event.
     * ShowPay and HideLoading use setValue, which LiveData allows only on the main thread, so the
     * block must resume there after withContext.
     */
    fun createRechargeOrder(amount: String) {
        request(block = {
            //创建充值订单
            _eventLiveData.postValue(UiEvent.ShowLoading)
            val response = withContext(Dispatchers.IO) {
                payRepository.createOrder(amount)
            }
            if (ApiResponse.isSuccess(response)) {
                val orderId = response.data!!.orderId!!
                _eventLiveData.setValue(UiEvent.ShowPay(orderId))
            }
            _eventLiveData.setValue(UiEvent.HideLoading)
        }, onError = {
            showError(true, R.string.error_unknown.getStringRes())
            _eventLiveData.setValue(UiEvent.HideLoading)
        })
    }

    /**
     * Emits the cached balance, if any, before requesting the live one, so the view may receive
     * two balance values; the whole body runs on IO, which is why it uses postValue throughout.
     */
    fun fetchBalance() {
        request(block = {
           withContext(Dispatchers.IO) {
                //加载缓存余额
                val cacheKey = "key_recharge_balance"
                val cacheManager = CacheManager.getInstance()
                val json = cacheManager.getCacheString(cacheKey)
                var cacheBalance: RechargeBalanceBean? = null
                if (json != null) {
                    // Recovers the full generic type from the anonymous subclass's superclass, so
                    // Moshi gets a reflected Type rather than a raw class.
                    val type = (object : MoshiUtils.MoshiTypeReference<RechargeBalanceBean>() {}.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments.firstOrNull()!!
                    val adapter = MoshiUtils.getMoshi().adapter<RechargeBalanceBean?>(type)
                    try {
                        cacheBalance = adapter.fromJson(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An entry that fails to parse is dropped, so later loads do not hit it
                        // again.
                        cacheManager.removeCache(cacheKey)
                    }
                }
                if (cacheBalance != null) {
                    _balanceLiveData.postValue(cacheBalance)
                }
               val response = payRepository.getBalance()
               if (ApiResponse.isSuccess(response)) {
                   val balance = response.data!!
                   _balanceLiveData.postValue(balance)
                   // Only a successful response refreshes the cache; on failure the previously
                   // cached balance stays both cached and shown.
                   CacheManager.getInstance().putCache(cacheKey, response.data)
               } else {
                   _eventLiveData.postValue(
                       UiEvent.ErrorEvent(
                           isServerError = true,
                           showSystemError = false,
                           msg = response.errorMsg,
                       )
                   )
               }
            }
        }, onError = {
            _eventLiveData.postValue(UiEvent.ErrorEvent(false, false, it))
        })
    }

    /**
     * Items currently shown in the list, without the balance header that fetchRechargeData
     * prepends; it is the base for appending pages and the fallback after a list error.
     */
    private var _catchList: List<RechargeItemBean> = emptyList()

    /**
     * Next page to request, starting at 1; it advances only when the server reports more pages.
     */
    private var currentPage = 1
    private var _hasMore: Boolean = true
    val hasMore: Boolean get() = _hasMore
    /**
     * Written on the IO thread in fetchDataList; Volatile so that reads from other threads see the
     * latest value.
     */
    @Volatile
    var isFirstPage: Boolean = true

    /**
     * Parses the cached records for one page and posts them, appended to oldList, as a cache
     * DataEvent that the following network result replaces. _catchList is filled from cache only
     * while it is empty, so cached items never overwrite a list loaded earlier. A missing, empty
     * or unreadable entry posts nothing.
     */
    private suspend fun fetchCache(cacheKey: String, oldList: List<RechargeItemBean>){
        //缓存列表
        val start = System.currentTimeMillis()
        val cacheManager = CacheManager.getInstance()
        val json = cacheManager.getCacheString(cacheKey)
        var cacheItems: List<RechargeItemBean>? = null
        if (json != null) {
            val type = (object : MoshiUtils.MoshiTypeReference<List<RechargeItemBean>>() {}.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments.firstOrNull()!!
            val adapter = MoshiUtils.getMoshi().adapter<List<RechargeItemBean>?>(type)
            try {
                cacheItems = adapter.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                cacheManager.removeCache(cacheKey)
            }
        }
        val after = System.currentTimeMillis()
        // Logs how long the cache read and parse took, in milliseconds.
        Logger.i("time=${after - start}")
        if (cacheItems != null && cacheItems.isNotEmpty()) {
            val newItems = oldList.toMutableList()
            newItems.addAll(cacheItems)
            _eventLiveData.postValue(UiEvent.DataEvent(newItems, isCache = true))
            if (_catchList.isEmpty()) {
                _catchList = cacheItems
            }
        }
    }

    fun fetchDataList(reset: Boolean = false, pageSize: Int = PAGE_SIZE) {
        request(block = {
            withContext(Dispatchers.IO) {
                // On reset the request restarts at page 1, whatever currentPage holds.
                val nextPage = if (reset) 1 else currentPage
                val cacheKey = CacheKey.INSTANCE.rechargeListKey(nextPage, pageSize)
                // Captured before fetchCache, which may set _catchList from cache, so network
                // pages are appended to the list held before this call and not to cached items.
                val tempOldList = _catchList
                //加载缓存
                if (!reset) {
                    fetchCache(cacheKey, _catchList)
                }
                //加载数据
                val response = payRepository.getRechargeList(nextPage, pageSize)
                val pageData = response.data
                if (ApiResponse.isSuccess(response) && pageData != null) {
                    val dataList = pageData.records
                    var newItems: List<RechargeItemBean> = dataList
                    // Page 1 or a reset replaces the list, while later pages are appended; for
                    // example, with 20 items held and page 2 returning 20, newItems holds 40.
                    if (!reset && nextPage != 1) {
                        val allItems = tempOldList.toMutableList()
                        allItems.addAll(dataList)
                        newItems = allItems
                    }
                    if(reset) {
                        currentPage = 1
                    }

                    // Computed before currentPage advances. Example: a reset where the server
                    // returns current=1 and totalPages=3 gives isFirstPage true, _hasMore true,
                    // and currentPage 2 for the next loadMore.
                    isFirstPage = currentPage == 1
                    _hasMore = pageData.current < pageData.totalPages
                    if(_hasMore) {
                        currentPage += 1
                    }
                    _eventLiveData.postValue(UiEvent.DataEvent(newItems, isCache = false, finishLoad = true, isFirstPage = isFirstPage, hasLoadMore = _hasMore))
                    //保存缓存
                    _catchList = newItems
                    Logger.i("fetchDataList success")
                    // The cache stores only this page's records under a key built from page and
                    // size, while _catchList holds the accumulated list.
                    CacheManager.getInstance().putCache(cacheKey, pageData.records)
                } else {
                    Logger.d("fetchDataList api error=${response.errorMsg}")
                    // true marks a failure reported by the server, as opposed to an exception
                    // caught by onError.
                    postRechargeListError(response.errorMsg, true)
                }
            }
        }, onError = {
            Logger.d("fetchDataList error=$it")
            postRechargeListError(it, false)
        })
    }

    /**
     * Loads the balance and the current page concurrently and emits only when both succeed; if
     * either fails, nothing is posted here. The list event starts with a header item carrying the
     * balance, followed by the page records.
     */
    fun fetchRechargeData() {
        request(block = {
            //获取余额
            val balanceResult = async(Dispatchers.IO) { payRepository.getBalance() }
            //获取充值列表
            val rechargeListResult = async(Dispatchers.IO) {
                payRepository.getRechargeList(currentPage, PAGE_SIZE)
            }

            val recharge = rechargeListResult.await()
            val balanceResponse = balanceResult.await()
            if (ApiResponse.isSuccess(recharge) && ApiResponse.isSuccess(balanceResponse)) {
                // Fixed display values replace those of the fetched balance
                val rechargeBalance = balanceResponse.data!!.copy(
                    balance = "1000",
                    maxBalance = "2000",
                    amounts = ArrayList<BigDecimal>().apply {
                        add(BigDecimal(100))
                        add(BigDecimal(200))
                        add(BigDecimal(300))
                    },
                    tip = "即刻充值，享年化60%收益~",
                    description = "确保余额达标（≥500），每日回想币自动入账！享年化60%，每日最低可返82个回想币，轻松抵扣消费~",
                    slogan = "每日回馈，乐享不停歇！"
                )
                _balanceLiveData.postValue(rechargeBalance)
                val pageData = recharge.data!!
                // Paging advances as in fetchDataList, but isFirstPage is sent as currently stored
                // rather than recomputed.
                _hasMore = pageData.current < pageData.totalPages
                if (_hasMore) {
                    currentPage += 1
                }
                val record = ArrayList<RechargeItemBean>()
                record.add(RechargeItemBean(null).apply { this.balance = rechargeBalance })
                record.addAll(pageData.records)
                _eventLiveData.postValue(
                    UiEvent.DataEvent(
                        record,
                        isCache = false,
                        finishLoad = true,
                        isFirstPage = isFirstPage,
                        hasLoadMore = _hasMore
                    )
                )
                //缓存列表
                val cacheList = ArrayList<RechargeItemBean>()
                cacheList.addAll(pageData.records)
                // The header item is left out, so later pages from fetchDataList append to the
                // records only.
                _catchList = cacheList
            }
        })
    }

    /**
     * Runs on viewModelScope, so setValue happens on the main thread even when called from the IO
     * block. The error is sent first, then the held list is re-sent as cache data so the view can
     * restore it.
     */
    private fun postRechargeListError(
        msg: String,
        serverError: Boolean,
    ) {
        with(KotlinExtendUtils) {
            launchWithLogTag(viewModelScope) {
                _eventLiveData.setValue(UiEvent.ErrorEvent(serverError, _catchList.isEmpty(), msg, true))
                if (_catchList.isNotEmpty()) {
                    _eventLiveData.setValue(UiEvent.DataEvent(_catchList, isCache = true))
                }
            }
        }
    }

    fun loadMore() {
        // Continues from currentPage and shows that page's cached records before the network
        // result.
        fetchDataList()
    }

    fun refresh() {
        // The list reset and the balance reload start as separate requests and may finish in
        // either order.
        fetchDataList(reset = true)
        fetchBalance()
    }
}
