/*
 * Loads the discovery screen's categories and hot searches and reports every result through one
 * LiveData stream of sealed DiscoveryEvent values. fetchCategoryData reads cached category JSON
 * and requests categories from the repository in two parallel coroutines. A local flag shared by
 * the two coroutines stops a late cache result from replacing network data, and non-empty network
 * lists are written back to the same cache key. fetchHotSearch delegates to fetchDataList, and
 * fetchIsFirstOpenToday compares a stored timestamp with today before overwriting it.
 */
package com.brivinix.app.discovery.business.category.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.utils.TimeUtils
import app.cache.CacheManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import cachekeys.CacheKeys
import repository.DiscoveryRepository
import network.api.SearchApi

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
    private val commonSearchRepository: SearchApi
) : BaseViewModel() {

    /**
     * One sealed hierarchy lets the observer handle every screen update with a single exhaustive
     * when.
     */
    sealed class DiscoveryEvent {

        /**
         * When the request throws, categoryList is null and errorText holds the default message;
         * on a response both fields carry whatever the repository returned, so either may be null.
         */
        data class FetchCategoryEvent(val categoryList: List<CategoryData>?, val errorText: String?) :
            DiscoveryEvent()

        data class FetchHotSearchEvent(val items: List<String>) : DiscoveryEvent()

        data class ShowAllCategoryEvent(val show: Boolean) : DiscoveryEvent()
        data class FetchCategoryCacheEvent(val categories: List<CategoryData>) : DiscoveryEvent()
    }

    /**
     * Only this class posts to it; getUiEvents hands observers the read-only type.
     */
    private val uiEvents: MutableLiveData<DiscoveryEvent> = MutableLiveData()

    fun getUiEvents(): LiveData<DiscoveryEvent> = uiEvents

    /**
     * The two requests run as separate coroutines, so their events are not ordered here. A cache
     * event that would arrive after the network's category list is not sent.
     */
    fun fetchCategoryData() {
        // Both coroutines capture this flag. It turns true only when the network returns a
        // non-empty list, so an empty or failed answer still lets cached categories show.
        var networkDelivered = false
        launchRequest(block = {
            // 先查缓存，有就先展示
            val cacheData = withContext(Dispatchers.Default) {
                val cacheManager = CacheManager.instance
                // The network branch writes this same key, so a successful fetch feeds the next
                // call's cache read.
                val json = cacheManager.getCacheStr("discovery_all_category")
                var list: List<CategoryData>? = null
                if (json != null) {
                    val parsed = try {
                        val moshi = MoshiUtils.moshi
                        // 通过匿名子类的泛型父类取得 List<CategoryData> 类型
                        val type = (object : MoshiUtils.MoshiTypeReference<List<CategoryData>>() {}
                            .javaClass.genericSuperclass as ParameterizedType)
                            .actualTypeArguments.first()!!
                        // If parsing throws, the exception is caught and the result becomes null,
                        // which leads to the removal branch.
                        moshi.adapter<List<CategoryData>>(type).fromJson(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // A null result, from a parse failure or stored JSON null, deletes the entry
                    // so later calls do not retry the same bad data.
                    if (parsed != null) {
                        list = parsed
                    } else {
                        // 解析失败则清除缓存
                        cacheManager.removeCache("discovery_all_category")
                    }
                }
                list
            }
            if (!cacheData.isNullOrEmpty() && !networkDelivered) {
                // Skipped when the cached list is empty or when the network has already delivered
                // a non-empty list.
                uiEvents.value = DiscoveryEvent.FetchCategoryCacheEvent(cacheData)
            }
        })
        launchRequest(block = {
            val data = withContext(Dispatchers.Default) {
                discoveryRepository.fetchCategories()
            }
            networkDelivered = !data.data?.categoryList.isNullOrEmpty()
            uiEvents.value =
                DiscoveryEvent.FetchCategoryEvent(
                    data.data?.categoryList,
                    data.errorMsg
                )

            // 进行缓存
            data.data?.categoryList?.let {
                // This empty check keeps an empty network list from overwriting a good cached one.
                if (!it.isNullOrEmpty()) {
                    withContext(Dispatchers.Default) {
                        CacheManager.instance.updateCache("discovery_all_category", it)
                    }
                }
            }
        }, onError = {
            uiEvents.value = DiscoveryEvent.FetchCategoryEvent(
                null,
                defaultErrorMessage()
            )
        })
    }

    fun fetchHotSearch() {
        // err only logs, so hot-search failures never reach the UI as events.
        val err = { msg: String -> Logger.d("fetchHotSearch error: $msg") }
        fetchDataList(
            cacheKey = "discovery_search_hot",
            handleError = true,
            checkSuccessCallback = err,
            request = {
                commonSearchRepository.fetchSearchHot(null)!!
            },
            onSuccess = {
                uiEvents.value = DiscoveryEvent.FetchHotSearchEvent(it)
            },
            onError = {
                Logger.d("fetchHotSearch error: $it")
            }
        )
    }

    fun showAllCategories() {
        // Always true, unlike fetchIsFirstOpenToday, which may emit false.
        uiEvents.value = DiscoveryEvent.ShowAllCategoryEvent(true)
    }

    fun fetchIsFirstOpenToday() {
        launchRequest(block = {
            val lastOpenTime = withContext(Dispatchers.Default) {
                // A null value means no open was ever stored, which counts as the first open
                // today.
                CacheUtils.get(CacheUtils.deviceCache, CacheKeys.lastOpenTimeKey())
            }
            val isFirstOpenToday = lastOpenTime == null || !TimeUtils.isToday(lastOpenTime)
            uiEvents.value = DiscoveryEvent.ShowAllCategoryEvent(isFirstOpenToday)
            withContext(Dispatchers.Default) {
                // The timestamp is written after the event, so each open is compared with the
                // previous one. A second call on the same day therefore emits false.
                CacheUtils.put(
                    CacheUtils.deviceCache,
                    CacheKeys.lastOpenTimeKey(),
                    System.currentTimeMillis()
                )
            }
        })
    }
}
