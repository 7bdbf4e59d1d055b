/*
 * Retrofit suspend declarations for the push-message service: unread counts, a paged message list
 * and read-status updates, each returning an ApiResponse wrapper.
 */
package app.message.api

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.message.bean.MessageHomeBean
import com.brivinix.app.message.bean.MessageListPage
import com.brivinix.app.message.bean.ReadStatusRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 推送消息
 */
interface PushMessageApi {
    @GET("/push-service/no-auth/msg/unreadCnt")
    suspend fun getUnreadCount(): ApiResponse<MessageHomeBean>
    
    /**
     * Pages by an endTime query value, not a page number; pageSize falls back to 10 when a Kotlin
     * caller omits it.
     */
    @GET("/push-service/no-auth/msg/list")
    suspend fun fetchMessageList(@Query("type") type: Int, @Query("endTime") endTime: Long, @Query("pageSize") pageSize: Int = 10): ApiResponse<MessageListPage>
    
    @POST("/push-service/no-auth/msg/read_status")
    suspend fun markAsRead(@Body request: ReadStatusRequest): ApiResponse<String>
}
