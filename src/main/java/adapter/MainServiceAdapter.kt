/*
 * Each MessageApi call forwards its arguments unchanged to one PushMessageApi method and returns
 * that ApiResponse as it is, with no mapping or caching.
 */
package adapter

import app.message.api.PushMessageApi
import app.message.api2.MessageApi
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.message.bean.MessageHomeBean
import com.brivinix.app.message.bean.MessageListPage
import com.brivinix.app.message.bean.ReadStatusRequest

/** The message center's calls (MessageApi) on top of the push service's REST interface. */
class MainServiceAdapter(private val service: PushMessageApi) : MessageApi {

    /**
     * The message home data is whatever the unread-count endpoint returns.
     */
    override suspend fun fetchMessageHome(): ApiResponse<MessageHomeBean> = service.getUnreadCount()

    override suspend fun fetchMessageList(type: Int, endTime: Long, pageSize: Int): ApiResponse<MessageListPage> =
        service.fetchMessageList(type, endTime, pageSize)

    override suspend fun markMessagesRead(readStatusRequest: ReadStatusRequest): ApiResponse<String> =
        service.markAsRead(readStatusRequest)
}
