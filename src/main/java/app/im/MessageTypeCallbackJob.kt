/*
 * Passes the bean to the listener set in ImManager, and does nothing if none is registered.
 */
package app.im

import com.brivinix.app.message.bean.MessageTypeBean

internal class MessageTypeCallbackJob(private val bean: MessageTypeBean) {
    fun run() {
        ImManager.onMessageTypeListener?.invoke(bean)
    }
}
