package app.message.chat

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel

/** What a row of the chat list asks the screen to do. */
sealed class ChatUiEvent {
    /** Send a message that failed again. */
    data class ResendAction(val msg: CommonUiModel) : ChatUiEvent()
}
