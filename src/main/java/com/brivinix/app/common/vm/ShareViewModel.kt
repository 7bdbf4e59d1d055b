/*
 * Asks the mall API to encode a share link and reports the outcome to observers on a single
 * LiveData stream, carrying either the short link or an error message.
 */
package com.brivinix.app.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.api.MallApi

@HiltViewModel
class ShareViewModel @Inject constructor(
    val appRepository: MallApi
) : BaseViewModel() {

    sealed class UiEvent {
        data class DataEvent(
            val data: String
        ) : UiEvent()

        data class ErrorEvent(
            val isServerError: Boolean,
            val msg: String
        ) : UiEvent()
    }

    /**
     * Holds only the latest event, so an observer that subscribes late sees just the most recent
     * result.
     */
    private val _events = MutableLiveData<UiEvent>()
    val events: LiveData<UiEvent> get() = _events

    fun encodeUrl(link: String) {
        val errorEvent: (String) -> Unit = { _events.value = UiEvent.ErrorEvent(true, it) }
        val defaultErrorEvent: (String) -> Unit = { _events.value = UiEvent.ErrorEvent(false, it) }

        // A null shortLink still arrives as a DataEvent with an empty string, not as an error.
        fetchData(
            request = { appRepository.fetchEncodeLink(link) },
            onSuccess = { _events.value = UiEvent.DataEvent(it.shortLink ?: "") },
            onFailure = errorEvent,
            onError = defaultErrorEvent
        )
    }

}
