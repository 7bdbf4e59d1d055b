/*
 * Exposes term-screen data to the UI: two fetch methods hand cached requests to the base class's
 * fetchData and turn each outcome into a TermEvent posted on one shared LiveData. Observers must
 * tell the results apart by event type. setPushToken sends a token in a coroutine and only prints
 * failures.
 */
package com.brivinix.app.common.business.term

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache2.CacheKey
import com.brivinix.app.common.business.term.bean.EchoooFeature
import com.brivinix.app.common.business.term.bean.EchoooPromise
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import network.api.MallApi

@HiltViewModel
class TermViewModel @Inject constructor(
    private val appRepository: MallApi
) : BaseViewModel() {

    /**
     * Each fetch has a success event carrying the response's contents list and a fail event with
     * no payload.
     */
    sealed class TermEvent {
        data class FeatureListSuccessEvent(val featureList: List<EchoooFeature>) : TermEvent()
        data object FeatureListFailEvent : TermEvent()
        data class PromiseListSuccessEvent(val promiseList: List<EchoooPromise>) : TermEvent()
        data object PromiseListFailEvent : TermEvent()
    }

    /**
     * postValue lets the callbacks post from any thread, but LiveData holds only the latest value,
     * so two posts made close together may reach observers as one.
     */
    private val events: MutableLiveData<TermEvent> = MutableLiveData()

    val eventLiveData: LiveData<TermEvent>
        get() = events

    fun fetchEchoooFeature() {
        fetchData(
            useCache = true,
            cacheId = CacheKey.TERM_FEATURE_LIST,
            onFailure = {
                events.postValue(TermEvent.FeatureListFailEvent)
                Logger.d("fetchEchoooFeature network error: $it")
            },
            onError = {
                events.postValue(TermEvent.FeatureListFailEvent)
                Logger.d("fetchEchoooFeature network error: $it")
            },
            onSuccess = {
                events.postValue(TermEvent.FeatureListSuccessEvent(it.contents))
            },
            request = { appRepository.fetchEchoooFeature() }
        )
    }

    /**
     * Posts PromiseListSuccessEvent with the response's contents, or PromiseListFailEvent from
     * onFailure, under its own cache key.
     */
    fun fetchEchoooPromise() {
        fetchData(
            useCache = true,
            cacheId = CacheKey.TERM_COMMITMENT_LIST,
            onFailure = {
                events.postValue(TermEvent.PromiseListFailEvent)
                Logger.d("fetchEchoooPromise network error: $it")
            },
            onSuccess = {
                events.postValue(TermEvent.PromiseListSuccessEvent(it.contents))
            },
            request = { appRepository.fetchEchoooPromise() }
        )
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; an
     * Exception is printed and no event is posted.
     */
    fun setPushToken(token: String) {
        viewModelScope.launch {
            try {
                appRepository.setPushToken(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
