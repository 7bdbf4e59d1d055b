/*
 * Loads a flash-sale group in two stages: a JSON copy cached under a key built from the group
 * code, then a fresh copy from the repository. Both go out through one LiveData stream, so
 * observers can see a cache event and then a fetch event from a single call.
 */
package com.brivinix.app.home.business.flash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.business.flash.bean.FlashSaleGroupBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.FlashSaleRepository

@HiltViewModel
class FlashSaleViewModel @Inject constructor(
    private val marketingService: FlashSaleRepository
) : BaseViewModel() {
    sealed class ViewEvent {
        data class FetchGroupCacheEvent(val group: FlashSaleGroupBean) : ViewEvent()
        data class FetchGroupEvent(val group: FlashSaleGroupBean?, val msg: String) : ViewEvent()
    }

    private val events = MutableLiveData<ViewEvent>()
    fun getEvents(): LiveData<ViewEvent> = events

    fun fetchGroup(groupCode: String?) {
        launch({
            val cacheGroup = withContext(Dispatchers.IO) {
                // A null group code still yields a key, since Kotlin templates null as the text
                // "null".
                val cacheKey = "key_flash_sale$groupCode"
                var result: FlashSaleGroupBean? = null
                val cacheJson = CacheManager.instance.getCacheString(cacheKey)
                if (cacheJson != null) {
                    val adapter = MoshiUtils.moshi.adapter<FlashSaleGroupBean>(MoshiUtils.getGenericType<FlashSaleGroupBean>())
                    try {
                        result = adapter.fromJson(cacheJson)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Cached JSON that fails to parse is removed so later calls skip it.
                        CacheManager.instance.removeCache(cacheKey)
                    }
                }
                result
            }
            // Nothing is posted on a cache miss or a parse failure.
            cacheGroup?.let {
                events.value = ViewEvent.FetchGroupCacheEvent(it)
            }
            val ret = withContext(Dispatchers.IO) {
                val ret = marketingService.getFlashSaleGroup(groupCode)
                if (!ApiResponse.isSuccess(ret)) {
                    return@withContext ret
                }
                // Only a group with exactly three items is cached
                if (ret.data?.list?.size != 3) {
                    return@withContext ret
                }
                // Built the same way as the key read above, so the next call for this group shows
                // this result first.
                CacheManager.instance.putCache("key_flash_sale$groupCode", ret.data)
                ret
            }
            // Also posted when the request fails, with data possibly null and the response's error
            // message.
            events.value = ViewEvent.FetchGroupEvent(ret.data, ret.errorMsg)
        }, {
            // The launch error callback passes a message, and no group is sent.
            events.value = ViewEvent.FetchGroupEvent(null, it)
        })
    }
}
