/*
 * Loads search keys for the discovery screen: getSearchKey reads a mark and decides whether to use
 * the cache, then launches a coroutine. The coroutine may first post a cached list on Main, then
 * requests fresh keys on IO. A successful result that is either non-empty or requested with
 * refresh is posted and saved; other outcomes go to postResult. A shared BooleanRef records
 * whether cached data was posted, and only the empty-response branch reads it.
 */
package com.brivinix.app.discovery.viewmodel

import cache.CacheStore
import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.framework.vm.BaseViewModel

internal class DiscoveryViewModel : DiscoveryBaseViewModel() {
    fun getSearchKey(refresh: Boolean) {
        val mark = getMark()
        val cacheKey = KEY_SEARCH_KEY
        val useCache = isUseCache(refresh, mark, cacheKey)
        // Starts false and turns true only after a cached list is posted.
        val posted = Ref.BooleanRef()
        val onError: (String) -> Unit = { error -> Logger.d("getSearchKey error: $error") }
        launch(
            onError = { postError(true, it, mark, onError) },
            block = {
                fetchSearchKeyCoroutine(useCache, cacheKey, refresh, posted, this@DiscoveryViewModel, mark, onError)
            }
        )
    }

    // Posts the cached list first (if any), then requests fresh data and caches it on success.
    private suspend fun fetchSearchKeyCoroutine(
        useCache: Boolean,
        cacheKey: String,
        refresh: Boolean,
        posted: Ref.BooleanRef,
        base: BaseViewModel,
        notifyOnError: Boolean,
        callback: (String) -> Unit
    ) {
        if (useCache) {
            val cache: List<String>? = withContext(Dispatchers.IO) { CachedStringListLoader(cacheKey).invoke() }
            if (cache != null) {
                // An empty cache is posted only on refresh. For example, refresh=false with an
                // empty cache takes the no-op branch, so posted stays false.
                if (refresh || !cache.isEmpty()) {
                    withContext(Dispatchers.Main) { SearchKeyListPoster(cache, this@DiscoveryViewModel).invoke() }
                    posted.element = true
                } else {
                    withContext(Dispatchers.Main) { SearchKeyNoOpFirst() }
                }
            } else {
                withContext(Dispatchers.Main) { SearchKeyNoOpSecond() }
            }
        }
        var response: ApiResponse<List<String>?> = withContext(Dispatchers.IO) {
            SearchKeyRequestCoroutine(this@DiscoveryViewModel).invoke()
        }
        var data = response.data
        // A failed status and null data take the same path, with true as the first postResult
        // argument.
        if (!ApiResponse.isSuccess(response) || data == null) {
            base.postResult(true, response.errorMsg, notifyOnError, callback)
        } else if (refresh || !data.isEmpty()) {
            withContext(Dispatchers.Main) { SearchKeyResponsePoster(response, this@DiscoveryViewModel).invoke() }
            // The save runs after posting, so an empty list is cached only when refresh is true.
            withContext(Dispatchers.IO) { CacheStore.getInstance().save(cacheKey, data) }
        } else {
            // Reached only for an empty success without refresh. If a cached list was already
            // posted, true is passed here.
            base.postResult(posted.element, response.errorMsg, notifyOnError, callback)
        }
    }
}
