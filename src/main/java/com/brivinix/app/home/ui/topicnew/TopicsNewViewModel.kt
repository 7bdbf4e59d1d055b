/*
 * Loads the top section of one topic and publishes each result as a UiEvent on a single LiveData.
 * A preloaded LiveData, a cached JSON copy and a server request can each supply data, and all of
 * them go through setUiStateValue. topData and preloadShown are shared between these paths.
 * Preload data is ignored once topData is set, and an error asks for the system error only if
 * nothing has been shown yet. onCleared detaches the preload observer and clears its entry.
 */
package com.brivinix.app.home.ui.topicnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.framework.vm.BaseViewModel

import app.cache.CacheManager

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.home.bean.TopicNewTop

import app.framework.extension.KotlinExtendUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

import app.cache2.CacheKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import network.api.ProductObserverApi

import repository.SearchRepository

@HiltViewModel
class TopicsNewViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val repository: SearchRepository,
    private val topicPreload: ProductObserverApi
) : BaseViewModel(), Observer<TopicNewTop> {

    /**
     * The id is read once from the saved-state key "extra_id". It falls back to an empty string,
     * so cache keys and preload lookups still get a value.
     */
    private val topicIdLazy = lazy {
        stateHandle.get<String>("extra_id") ?: ""
    }
    private val uiState = MutableLiveData<UiEvent>()
    /**
     * Holds the last top taken from the cache or the server. It stays null until one of them
     * yields data.
     */
    private var topData: TopicNewTop? = null
    /**
     * Set once preload data has been shown. It keeps a later failure from requesting the system
     * error over visible content.
     */
    private var preloadShown = false

    sealed class UiEvent {
        data class DataEvent(
            val data: TopicNewTop,
            val isCache: Boolean,
            val finishLoad: Boolean = false
        ) : UiEvent()

        data object PageNoFound : UiEvent()
        data class ErrorEvent(
            val isServerError: Boolean,
            val showSystemError: Boolean,
            val msg: String,
            val finishLoad: Boolean = false
        ) : UiEvent()
    }

    /**
     * Preload results are dropped once a cached or server top has been set, so they never replace
     * newer data.
     */
    override fun onChanged(value: TopicNewTop) {
        if (topData != null) return
        preloadShown = true
        setUiStateValue(UiEvent.DataEvent(value, true))
    }

    fun observeCachedTop() {
        topicPreload.apply {
            // The view model observes only when an observer exists for this topic's cache key.
            // Because observeForever is not tied to a lifecycle, onCleared must remove it.
            if (hasProductObserver(CacheKey.INSTANCE.topicV2Key(getTopicId()))) {
                getTopicNewTopLiveData<TopicNewTop>(getTopicId(), true)?.observeForever(this@TopicsNewViewModel)
            }
        }
    }

    fun fetchTopData(topicId: String) {
        request({
            withContext(Dispatchers.IO) {
                // Show the cached top first, then refresh it from the server
                val key = CacheKey.INSTANCE.topicV2Key(topicId)
                // If the cached JSON fails to parse, the entry is deleted and data becomes null.
                // Only the server result can then show content.
                val data = CacheManager.instance.getCacheString(key)?.let {
                    val adapter = MoshiUtils.getMoshi().adapter<TopicNewTop>(
                        ((object : MoshiUtils.MoshiTypeReference<TopicNewTop>() {})::class.java.genericSuperclass as ParameterizedType)
                            .actualTypeArguments.first()
                    )
                    try {
                        adapter.fromJson(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CacheManager.instance.removeCache(key)
                        null
                    }
                }
                topData = data
                data?.let {
                    setUiStateValue(UiEvent.DataEvent(data, true))
                }
                // A success emits DataEvent with isCache false and rewrites the cache. Code 100001
                // emits PageNoFound and deletes the cache. Any other code emits ErrorEvent with
                // isServerError true.
                repository.getTopicNewTop(topicId).run {
                    if (ApiResponse.isSuccess(this)) {
                        topData = this.data
                        setUiStateValue(
                            UiEvent.DataEvent(
                                this.data!!,
                                false
                            )
                        )
                        CacheManager.instance.putCache(key, this.data)
                    } else if (code == 100001) {
                        // The topic no longer exists
                        setUiStateValue(UiEvent.PageNoFound)
                        CacheManager.instance.removeCache(key)
                    } else {
                        setUiStateValue(
                            UiEvent.ErrorEvent(
                                true,
                                showSystemError = topData == null && !preloadShown,
                                msg = errorMsg
                            )
                        )
                    }
                }
            }
        }, {
            // The second block builds an ErrorEvent with isServerError false from the message
            // string it receives.
            setUiStateValue(
                UiEvent.ErrorEvent(
                    false,
                    showSystemError = topData == null && !preloadShown,
                    msg = it
                )
            )
        })
    }

    private fun getTopicId() = topicIdLazy.value
    fun getUiStateLiveData(): LiveData<UiEvent> = uiState

    /**
     * uiState.value is set inside a coroutine launched from viewModelScope rather than directly,
     * because callers include the IO block in fetchTopData.
     */
    private fun setUiStateValue(event: UiEvent) {
        with(KotlinExtendUtils) {
            viewModelScope.launchSafely {
                uiState.value = event
            }
        }
    }

    /**
     * Removes this observer from the preload LiveData and drops the topic's preload entry before
     * the base class is cleared.
     */
    override fun onCleared() {
        topicPreload.getTopicNewTopLiveData<TopicNewTop>(getTopicId(), false)?.removeObserver(this)
        topicPreload.cleanProductObserver(getTopicId(), null)
        super.onCleared()
    }
}
