/*
 * Publishes a fetched page of chat messages to the view model's UI state, as the first page when
 * no messages are held yet and as an older page otherwise.
 */
package com.brivinix.app.message.vm

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import logging.Logger

internal class FetchChatListUpdate(
    private val model: IMChatViewModel,
    private val result: Pair<Boolean, List<CommonUiModel>>,
) {

    suspend operator fun invoke() {
        if (model.messages.isEmpty()) {
            Logger.log(" current fetch start: ${System.currentTimeMillis()}")
            model.uiStateLiveData.value = IMChatViewModel.UiState.UpdateReceiveMsgList(result.second)
        } else {
            model.uiStateLiveData.value = IMChatViewModel.UiState.UpdateOldMsgList(result.second)
        }
        // When the fetch's flag is false, no next page exists, so the end-of-messages state is set
        // after the page.
        if (!result.first) {
            model.uiStateLiveData.value = IMChatViewModel.UiState.NoNextMsg
        }
    }
}
