/*
 * Keeps an in-memory list of chat messages and turns IM and network events into UiState values
 * that observers of uiState receive. In init, listeners are registered on ImManager, and once the
 * connection opens the first history page loads and sync starts. Older pages are placed before the
 * first message, found by its orderSeq. Newer messages come after the last one and are fetched on
 * a set reconnect count or when the network returns. onCleared undoes init by closing the
 * connection and unregistering the network callback.
 */
package com.brivinix.app.message.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import app.im.ImManager
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

@HiltViewModel
class IMChatViewModel @Inject constructor(application: Application) : BaseViewModel() {

    companion object {
        const val SYNC_RECONNECT_COUNT = 6 //SDK同步重连第6次时，进行一次消息拉取
        const val PAGE_SIZE = 20 //聊天消息分页大小
        const val KEY_LAST_ENTER_TIME = "key_last_enter_time"
    }

    /**
     * Some updates assign value inside a Main-dispatched coroutine and others use postValue, so
     * each write reaches observers on the main thread.
     */
    internal val uiStateLiveData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    sealed class UiState {
        data class UpdateReceiveMsgList(val msgList: List<CommonUiModel>) : UiState()
        data class UpdateOldMsgList(val msgList: List<CommonUiModel>) : UiState()
        data class UpdateMsgStatus(val msg: CommonUiModel) : UiState()
        data class DeleteMsg(val msg: CommonUiModel) : UiState()
        data object NoNextMsg : UiState()
    }

    /**
     * Starts true, so the first onAvailable after registration does not reload. Only after onLost
     * or onUnavailable does a later onAvailable fetch messages newer than the last one held.
     */
    private var isConnected = true

    /**
     * Index 0 serves as the paging boundary for older history, and the last index as the starting
     * point for catching up on newer messages.
     */
    internal val messages = arrayListOf<CommonUiModel>()

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (!isConnected) {
                loadLatestMessages()
                isConnected = true
            }
            Logger.log(" network onAvailable")
        }

        override fun onLost(network: Network) {
            Logger.log(" network onLost")
            isConnected = false
        }

        override fun onUnavailable() {
            Logger.log(" network onUnavailable")
            isConnected = false
        }
    }

    init {
        // A sent message is appended at once and pushed to the UI as a one-element list.
        ImManager.onSendMsgListener = {
            messages.add(it)
            launch({
                withContext(Dispatchers.Main) {
                    uiStateLiveData.value = UiState.UpdateReceiveMsgList(mutableListOf(it))
                }
            })
        }
        ImManager.onRefreshMsgListener = {
            uiStateLiveData.postValue(UiState.UpdateMsgStatus(it))
        }
        ImManager.onNewMsgListener = { newMessageList ->
            launch({
                withContext(Dispatchers.Main) {
                    messages.addAll(newMessageList)
                    uiStateLiveData.value = UiState.UpdateReceiveMsgList(newMessageList)
                }
            })
        }
        // Failed connections and every other reconnect count do nothing.
        ImManager.connectionStatusCallback = { connectResult, syncConnectCount ->
            if (connectResult && syncConnectCount == SYNC_RECONNECT_COUNT) {
                loadLatestMessages()
            }
        }
        ImManager.onDeleteMsgListener = {
            uiStateLiveData.postValue(UiState.DeleteMsg(it))
        }
        // History is requested once the IM connection is open, before startSync() refreshes the chat row.
        ImManager.open {
            loadOldMsgList()
            ImManager.startSync()
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun closeIm() {
        ImManager.close()
    }

    fun loadOldMsgList() {
        // For example, if the list holds orderSeq 40 to 59, paging starts from 40 and asks for up
        // to PAGE_SIZE entries. An empty list falls back to 0L.
        val lastOrderSeq = if (messages.isNotEmpty()){
            messages.first().orderSeq
        }else{
            0L
        }
        ImManager.loadMessageList(
            ascending = false,
            limit = PAGE_SIZE,
            ascSort = false,
            startOrderSeq = lastOrderSeq
        )
        { newMessageList ->
            val isFirstPage = messages.isEmpty()
            launch({
                withContext(Dispatchers.Main) {
                    uiStateLiveData.value = if (isFirstPage) {
                        UiState.UpdateReceiveMsgList(newMessageList.second)
                    } else {
                        UiState.UpdateOldMsgList(newMessageList.second)
                    }
                    // A false first flag in the pair ends paging. Both assignments run
                    // synchronously on Main, so observers get the page first and then NoNextMsg.
                    if (!newMessageList.first) {
                        uiStateLiveData.value = UiState.NoNextMsg
                    }
                }
            })
            // 已有消息时，更早的消息插入到列表头部
            if (messages.isNotEmpty()){
                messages.addAll(0,newMessageList.second)
            }else{
                messages.addAll(newMessageList.second)
            }
            // Runs after every loaded page, not only the first one.
            loadOfficialWelcome()
        }
    }

    fun loadLatestMessages() {
        val lastOrderSeq = if (messages.isNotEmpty()) {
            // For example, if the newest held message has orderSeq 59, only messages after 59 are
            // requested and then appended.
            messages[messages.size - 1].orderSeq
        } else {
            0L
        }
        ImManager.loadLatestMsgList(lastOrderSeq) { newMessageList ->
            messages.addAll(newMessageList)
            uiStateLiveData.postValue(UiState.UpdateReceiveMsgList(newMessageList))
        }
    }

    fun loadOfficialWelcome() {
        launch({
            // The request runs inside a coroutine started by launch, and its result is not read
            // here.
            PostOfficialWelcomeRequest().invoke()
        })
    }

    fun sendMsg(sendModel: CommonUiModel) {
        ImManager.sendMessage(sendModel)
    }

    override fun onCleared() {
        // Closes the connection opened in init, and the next line unregisters the callback
        // registered there.
        closeIm()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
