package com.brivinix.app.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.message.api2.MessageApi
import com.brivinix.app.message.bean.MessageTypeBean
import com.brivinix.app.message.bean.ReadStatusRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The message center (Message tab): one row per message type with its unread count and latest
 * text, from the push service, plus the customer-service chat row that IM reports.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    private val repository: MessageApi
) : ViewModel() {

    private val _typeList = MutableLiveData<List<MessageTypeBean>>()
    val typeList: LiveData<List<MessageTypeBean>>
        get() = _typeList

    /** Unread messages of the push service (the chat's unread are on its own row). */
    private val _unreadCount = MutableLiveData(0)
    val unreadCount: LiveData<Int>
        get() = _unreadCount

    /** The message of a failed load, for the page to show. */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private var serviceTypes: List<MessageTypeBean> = emptyList()
    private var imType: MessageTypeBean? = null

    /** Loads the rows and unread counts again. */
    fun fetchUnread() {
        viewModelScope.launch {
            try {
                val result = repository.fetchMessageHome()
                val data = result.data
                if (result.isSuccess() && data != null) {
                    serviceTypes = data.items
                    _unreadCount.value = data.unreadCnt
                    publish()
                } else {
                    _error.value = result.errorMsg
                }
            } catch (e: Exception) {
                Logger.tag("MessageViewModel").error(e, "fetchUnread")
                _error.value = e.message.orEmpty()
            }
        }
    }

    /** Marks one message read (a push the user opened), then reloads the counts. */
    fun setMessageRead(id: Long) = markRead(ReadStatusRequest(id = id))

    /** Marks every message read (the clear button): a request naming no message, type or time. */
    fun setAllRead() = markRead(ReadStatusRequest())

    private fun markRead(request: ReadStatusRequest) {
        viewModelScope.launch {
            try {
                repository.markMessagesRead(request)
            } catch (e: Exception) {
                Logger.tag("MessageViewModel").error(e, "markRead")
            }
            fetchUnread()
        }
    }

    /** The customer-service row as IM reports it (unread and last message of the chat). */
    fun setImType(bean: MessageTypeBean) {
        imType = bean
        publish()
    }

    private fun publish() {
        _typeList.value = listOfNotNull(imType) + serviceTypes
    }
}
