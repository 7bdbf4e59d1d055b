/*
 * Runs one category fetch: the lookup runs on the IO dispatcher, failures go to handleFetchError,
 * and a good response is applied on Main, then written to cache on IO.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oh0.k1_2
import app.framework.vm.BaseViewModel

/**
 * Coroutine body of the fetchData call in getDiscoveryCategoryData.
 */
class CategoryFetchCoroutine(
    private val baseViewModel: BaseViewModel,
    private val fetchParams: k1_2.a_2,
    private val showError: Boolean,
    private val onError: (String) -> Unit,
    private val useCache: Boolean?,
    private val cacheId: String,
    private val viewModel: DiscoveryViewModel,
) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            CachedCategoryFetchCoroutine(useCache, cacheId, fetchParams, viewModel)()
        }
        // Success with null data also counts as failure, so the Main step never sees a null
        // payload.
        if (!ApiResponse.isSuccess(response) || response.data == null) {
            baseViewModel.handleFetchError(fetchParams.a, response.errorMsg, showError, onError)
            return
        }
        withContext(Dispatchers.Main) {
            CategoryResultCoroutine(response, viewModel)()
        }
        // Runs only after the Main step finishes, since withContext suspends until its block
        // returns.
        withContext(Dispatchers.IO) {
            CacheWriteCoroutine(useCache, cacheId, response)()
        }
    }
}
