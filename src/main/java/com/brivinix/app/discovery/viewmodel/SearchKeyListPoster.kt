package com.brivinix.app.discovery.viewmodel

/**
 * Posts search key list to [searchKeyLiveData].
 */
class SearchKeyListPoster(private val list: List<String>?, private val viewModel: DiscoveryViewModel) {
    suspend operator fun invoke() {
        // postValue allows calling off the main thread; a null list is posted as is.
        viewModel.searchKeyLiveData().postValue(list)
    }
}
