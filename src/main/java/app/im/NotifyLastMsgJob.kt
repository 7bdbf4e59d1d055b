/*
 * Shows a notification only for the list's last message, so msgs must not be empty because last()
 * throws on an empty list.
 */
package app.im

import com.brivinix.app.message.utils.ImNotificationUtils
import com.xinbida.wukongim.entity.WKMsg

internal class NotifyLastMsgJob(private val msgs: List<WKMsg>) {
    fun run() {
        ImNotificationUtils.sendNotify(msgs.last())
    }
}
