/*
 * Reads the history from the user cache on the IO dispatcher, parses it with Moshi and publishes
 * it as a list. Clearing it removes the cache key and then publishes an empty list. Popular words
 * come from SearchApi.fetchSearchHot. Both lists go out through read-only LiveData getters.
 */
package com.brivinix.app.common.business.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache2.CacheKey
import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.SearchApi

/**
 * The search entry page: the user's search history, newest first (the list that
 * SearchResultViewModel.addSearchHistory keeps under CacheKey.searchHistory), and the shop's
 * popular words.
 */
@HiltViewModel
class SearchFragmentViewModel @Inject constructor(
    private val commonSearchRepository: SearchApi
) : BaseViewModel() {

    private val historyLiveData = MutableLiveData<List<String>>()
    private val popularLiveData = MutableLiveData<List<String>>()

    fun getHistoryLiveData(): LiveData<List<String>> = historyLiveData
    fun getPopularLiveData(): LiveData<List<String>> = popularLiveData

    fun fetchSearchHistory() {
        launchRequest(block = {
            historyLiveData.value = withContext(Dispatchers.IO) {
                // Moshi needs the full List<String> type, because the generic argument is erased
                // at runtime.
                val type = Types.newParameterizedType(List::class.java, String::class.java)
                CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.searchHistory)
                    ?.let { runCatching { MoshiUtils.moshi.adapter<List<String>>(type).fromJson(it) }.getOrNull() }
                    ?: emptyList()
            }
        })
    }

    fun clearSearchHistory() {
        launchRequest(block = {
            withContext(Dispatchers.IO) { CacheUtils.getUserCache().remove(CacheKey.INSTANCE.searchHistory) }
            historyLiveData.value = emptyList()
        })
    }

    /** A failed request leaves the popular words as they were. */
    fun fetchPopularWords() {
        launchRequest(block = {
            val response = withContext(Dispatchers.IO) { commonSearchRepository.fetchSearchHot(null) }
            response.data?.let { popularLiveData.value = it }
        })
    }
}
