/*
 * Runs the chat-list UI update on the main dispatcher, because it assigns LiveData values
 * directly, and that must happen on the main thread.
 */
package com.brivinix.app.message.vm

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchChatListWork(
    private val model: IMChatViewModel,
    private val result: Pair<Boolean, List<CommonUiModel>>,
) {

    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        FetchChatListUpdate(model, result).invoke()
    }
}
