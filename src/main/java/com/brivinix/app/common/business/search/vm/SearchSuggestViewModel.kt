/*
 * Fetches search suggestions for a keyword through launchRequest and exposes the outcome as events
 * on a LiveData that only this class writes. Success and error both emit an event carrying the
 * keyword, so observers can match results to the text they answer.
 */
package com.brivinix.app.common.business.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.SearchApi

@HiltViewModel
class SearchSuggestViewModel @Inject constructor(
    private val commonSearchRepository: SearchApi
) : BaseViewModel() {

    private val suggestLiveData = MutableLiveData<SearchSuggestEvent>()
    fun fetchSearchSuggest(keyword: String) {
        launchRequest(
            block = {
                val response = withContext(Dispatchers.IO) {
                    commonSearchRepository.fetchSearchKeywords(keyword)
                }
                suggestLiveData.value =
                    SearchSuggestEvent.FetchSearchSuggestEvent(keyword, response.data)
            },
            onError = {
                suggestLiveData.value =
                    SearchSuggestEvent.FetchSearchSuggestEvent(keyword, null)
            }
        )
    }

    fun getSuggestLiveData(): LiveData<SearchSuggestEvent> = suggestLiveData

    sealed class SearchSuggestEvent {

        data class FetchSearchSuggestEvent(
            val keyword: String,
            val list: List<String>?
        ) : SearchSuggestEvent()

    }
}
