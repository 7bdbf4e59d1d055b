/*
 * Checks msgListenerActive at the moment run is called, and a deferred model waits in
 * ImManager.pendingMsgs without being sent here.
 */
package app.im

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel

/**
 * 监听未就绪时消息先进入待发队列，否则直接发送。
 */
class SendMsgJob(private val model: CommonUiModel) {
    fun run() {
        if (!ImManager.msgListenerActive) {
            ImManager.pendingMsgs.add(model)
            return
        } else {
            ImManager.sendMessageInternal(model)
        }
    }
}
