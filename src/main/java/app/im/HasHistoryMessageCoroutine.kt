/*
 * Reports through callback whether the current ImManager channel has any messages. When logged in,
 * a positive local maxMessageSeq or clientSeq answers true at once. Otherwise, or if reading those
 * counters throws, a channel sync for up to 10 messages decides.
 */
package app.im

import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKSyncChannelMsg

class HasHistoryMessageCoroutine(private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        try {
            if (ImManager.loggedIn) {
                val maxMessageSeq = WKIM.getInstance().msgManager.maxMessageSeq
                val clientSeq = WKIM.getInstance().msgManager.clientSeq
                if (maxMessageSeq > 0 || clientSeq > 0L) {
                    callback.invoke(true)
                    return
                }
            }
        } catch (e: Throwable) {
            // fall through to a channel sync
        }

        MsgManager2.syncChannelMsg(
            ImManager.channelId,
            ImManager.channelType,
            0,
            0,
            10,
            0
        ) {
            hasMessages(
                callback,
                it
            )
        }
    }

    companion object {
        private fun hasMessages(callback: (Boolean) -> Unit, it: WKSyncChannelMsg?) {
            // A null sync result, or a null or empty message list, yields false.
            callback.invoke(!it?.messages.isNullOrEmpty())
        }
    }
}
