/*
 * Loads a banner list for an optional key and publishes it to observers as events. Inside one
 * fetchData block it first reads a cached JSON copy, posting it straight away if it decodes. It
 * then calls the network API, posts the fresh list on success and writes it back to the cache. The
 * local flag nativeCacheFound carries the cache result from the IO step to the server-error
 * branch, where it decides the dismiss argument.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.vm.BaseViewModel
import javax.inject.Inject
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.MallApi
import java.lang.reflect.ParameterizedType

@HiltViewModel
class BannerViewModel @Inject
constructor(
    private val appRepository: MallApi
) : BaseViewModel() {
    // Read-only view of _events; each post is a DataEvent carrying either a list or an error
    // message.
    val events: LiveData<Event>
        get() = _events
    private val _events = MutableLiveData<Event>()

    sealed class Event {
        // On success only data is set. On failure data is null, with isServiceError true for a
        // server-reported failure and false for the client-error path.
        data class DataEvent(
            val data: List<Banner>? = null,
            val errorMsg: String? = null,
            val isServiceError: Boolean = false
        ) : Event()
    }

    fun fetchBannerList(key: String? = null) {
        val _needCache: Boolean? = true
        // When this key is null, caching is skipped for both the read and the write-back.
        val cacheKey: String? = CacheKey.INSTANCE.bannerKey(key)
        // Set inside the IO block and read afterwards in the server-error branch, so it must be
        // assigned before the network response is checked.
        var nativeCacheFound = false
        fetchData(block = {
            val bannerListResp: ApiResponse<List<Banner>> = withContext(Dispatchers.IO) {

                if (_needCache == true && cacheKey != null) {
                    val cacheManager = CacheManager.getInstance()
                    var bannerList: List<Banner>? = null
                    val json = cacheManager.getCacheString(cacheKey)
                    if (json != null) {
                        val moshi = MoshiUtils.getMoshi()
                        // Resolve List<Banner> from the generic superclass of a type reference
                        val type = (object : MoshiUtils.MoshiTypeReference<List<Banner>>() {}.javaClass
                            .genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
                        val adapter = moshi.adapter<List<Banner>>(type)
                        // If the stored JSON fails to parse, the entry is removed so later calls
                        // do not keep hitting the same bad data.
                        try {
                            bannerList = adapter.fromJson(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            bannerList = null
                            cacheManager.removeCache(cacheKey)
                        }
                    }

                    // The cached list is posted before the network call, so one fetch can deliver
                    // two DataEvents: cached first, then fresh.
                    if (bannerList != null) {
                        nativeCacheFound = true
                        withContext(Dispatchers.Main) {
                            _events.postValue(
                                Event.DataEvent(
                                    bannerList,
                                    null
                                )
                            )
                        }
                    } else {
                        // Nothing usable in the cache
                        withContext(Dispatchers.Main) {}
                    }

                }
                // The network request runs whether or not the cache had a list; its response
                // becomes bannerListResp.
                appRepository.fetchAccountBanner(key)

            }
            if (ApiResponse.isSuccess(bannerListResp) && bannerListResp.data != null) {
                // A successful response with a null data field skips this branch and goes to the
                // server-error path.
                withContext(Dispatchers.Main) {
                    _events.postValue(
                        Event.DataEvent(
                            bannerListResp.data,
                            null
                        )
                    )
                }

                //缓存数据
                withContext(Dispatchers.IO) {
                    // The write-back happens after posting, so the cache holds the latest
                    // successful list for the next call.
                    if (_needCache == true && cacheKey != null) {
                        CacheManager.getInstance()
                            .putCache(
                                cacheKey,
                                bannerListResp.data
                            )
                    }
                }
            } else {
                // With a cached list already posted, dismiss is false; with none, it is true. A
                // null errorMsg is passed as an empty string.
                postServerError(
                    show = false,
                    errorMsg = bannerListResp.errorMsg.orEmpty(),
                    dismiss = !nativeCacheFound
                ) { errorMsg ->
                    _events.postValue(
                        Event.DataEvent(
                            null,
                            errorMsg,
                            true
                        )
                    )
                }

            }
        }, onError = {
            postClientError(
                show = false,
                errorMsg = it
            ) {
                // The client-error path posts no list and marks isServiceError false.
                _events.postValue(
                    Event.DataEvent(
                        null,
                        it,
                        false
                    )
                )
            }

        })
    }
}
