/*
 * Suspending call that returns the search repository's search-key response unchanged, without
 * catching errors.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.framework.api.response.ApiResponse

class SearchKeyRequestCoroutine(private val viewModel: DiscoveryViewModel) {
    suspend operator fun invoke(): ApiResponse<List<String>> {
        return viewModel.searchRepository().getSearchKeys()
    }
}
