package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeProductViewModel {

    /**
     * Error callback that ignores the message.
     */
    object PopularSearchNoopCallback : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    /**
     * Forwards a fetch error message to the view model's error handling.
     */
    class PopularSearchErrorCallback(
        private val baseViewModel: BaseViewModel,
        private val markCache: Boolean,
        private val callback: (String) -> Unit,
    ) : (String) -> Unit {
        override fun invoke(p1: String) {
            baseViewModel.onFetchError(true, p1, markCache, callback)
        }

    }

    /**
     * Loads the popular search keywords, first from the cache and then from the server.
     */
    class PopularSearchFetchCoroutine(
        private val fromCache: Boolean,
        private val cacheKey: String,
        private val treatEmptyAsSuccess: Boolean,

        private val hasCache: Ref.BooleanRef,

        private val baseViewModel: BaseViewModel,
        private val markCache: Boolean,
        private val callback: (String) -> Unit,

        private val model: HomeProductViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            // 1. show cached data, if any
            if (fromCache) {
                val cached = withContext(Dispatchers.IO) { FetchStringListSuspend(cacheKey) }
                if (cached == null) withContext(Dispatchers.Main) {  } else {
                    // An empty cached list is shown only when treatEmptyAsSuccess is true.
                    if (!treatEmptyAsSuccess && cached.isEmpty()) {
                        withContext(Dispatchers.Main) {  }
                    } else {
                        withContext(Dispatchers.Main) { model.tags.value = cached }
                        // Set only after cached tags reach the UI; the empty-list check below
                        // reads it.
                        hasCache.element = true
                    }
                }
            }

            // 2. fetch from the server
            val resp = withContext(Dispatchers.IO) { model.commonSearchRepository.fetchSearchKeywords() }
            val list = resp.data
            if (!ApiResponse.isSuccess(resp) || list == null) {
                // A null data list is treated the same as an unsuccessful response.
                baseViewModel.handleFetchFailure(true, resp.errorMsg, markCache, callback)
                return
            }
            if (!treatEmptyAsSuccess && list.isEmpty()) {
                // An empty server list reports failure with hasCache.element, so it differs
                // depending on whether cached tags were already shown, unlike the failed response
                // above, which always passes true.
                baseViewModel.handleFetchFailure(hasCache.element, resp.errorMsg, markCache, callback)
                return
            }
            // update the UI
            withContext(Dispatchers.Main) { model.tags.value = list }

            // store the fresh data in the cache
            withContext(Dispatchers.IO) {
                // Reached only after the list was accepted and shown, so a failed fetch never
                // overwrites the cache. An empty list is stored only when treatEmptyAsSuccess
                // allows it.
                CacheManager.getInstance().putCache(cacheKey, list)
            }
        }
    }
}
