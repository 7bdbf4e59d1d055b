/*
 * Posts the response data unchanged to the search-key LiveData; postValue delivers it on the main
 * thread from any caller.
 */
package com.brivinix.app.discovery.viewmodel

import com.brivinix.app.framework.api.response.ApiResponse

/**
 * Applies repository response to [searchKeyLiveData].
 */
class SearchKeyResponsePoster(private val response: ApiResponse<List<String>>, private val viewModel: DiscoveryViewModel) {
    suspend operator fun invoke() {
        viewModel.searchKeyLiveData().postValue(response.data)
    }
}
