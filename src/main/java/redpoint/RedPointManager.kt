package redpoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The red points (unread counts) that the main screen's account tab shows. */
object RedPointManager {
    private val redPointBean = RedPointBean()

    fun getRedPointBean(): RedPointBean = redPointBean
}

/** The unread message count as a flow: none until a count is known. */
class RedPointBean {
    private val msgCount = MutableStateFlow(0)

    fun getMsgCountFlow(): StateFlow<Int> = msgCount

    fun setMsgCount(count: Int) {
        msgCount.value = count
    }
}
