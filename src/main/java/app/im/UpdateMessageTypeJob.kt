/*
 * Loads the conversation for the current ImManager channel from the SDK, converts it to a
 * message-type bean and delivers it on the main thread to the registered listener. If no
 * conversation is found, nothing is sent.
 */
package app.im

import logging.Logger
import com.brivinix.app.message.utils.ImModelUtils
import com.xinbida.wukongim.WKIM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateMessageTypeJob {
    suspend fun run() {
        // This lookup runs on the caller's dispatcher, and only the callback switches to Main.
        val uiConversationMsg =
            WKIM.getInstance().conversationManager.getUIConversationMsg(
                ImManager.channelId,
                ImManager.channelType
            )
        if (uiConversationMsg != null) {
            // 得到会话信息，需要转换我们的UI实体
            uiConversationMsg.wkMsg
            val bean = ImModelUtils.trans2MessageType(uiConversationMsg)
            Logger.log("getMessageType messageTypeBean=${bean}")

            // 这里发送消息到UI层
            withContext(Dispatchers.Main) {
                MessageTypeCallbackJob(bean).run()
            }
        }
    }
}
