package app.message.api

import com.brivinix.app.message.bean.im.ChannelInfoEntity
import com.brivinix.app.message.bean.im.CommonResponse
import com.brivinix.app.message.bean.im.IpentityBean
import com.brivinix.app.message.bean.im.SyncMsg
import com.brivinix.app.message.bean.im.WKSyncReminder
import com.xinbida.wukongim.entity.WKSyncChannelMsg
import com.xinbida.wukongim.entity.WKSyncChat
import com.xinbida.wukongim.entity.WKSyncConvMsgExtra
import com.xinbida.wukongim.entity.WKSyncExtraMsg
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** 即时通讯（WuKong IM）业务相关接口。 */
interface ImApi {

    /** 同步会话列表。 */
    @POST("conversation/sync")
    suspend fun syncConversations(@Body requestBody: RequestBody?): WKSyncChat?

    /** 会话同步回执。 */
    @POST("conversation/syncack")
    suspend fun syncConversationAck(@Body requestBody: RequestBody?): CommonResponse?

    /** 获取频道消息。 */
    @POST("message/channel/sync")
    suspend fun syncChannelMessages(@Body requestBody: RequestBody?): WKSyncChannelMsg?

    /** 同步消息。 */
    @POST("message/sync")
    suspend fun syncMessages(@Body requestBody: RequestBody?): List<SyncMsg>?

    /** 获取用户 IM 信息。 */
    @GET("users/{uid}/im")
    suspend fun getImIdentity(@Path("uid") uid: String?): IpentityBean?

    /** 获取频道信息。 */
    @GET("channels/{channelID}/{channelType}")
    suspend fun getChannelInfo(
        @Path("channelID") channelID: String?,
        @Path("channelType") channelType: Byte,
    ): ChannelInfoEntity?

    /** 发送欢迎消息。 */
    @GET("user/sendMsg/welcome")
    suspend fun sendWelcomeMessage(): CommonResponse?

    /** 清空会话未读数。 */
    @PUT("coversation/clearUnread")
    suspend fun clearUnreadConversation(@Body requestBody: RequestBody?): CommonResponse?

    /** 同步会话消息附加数据。 */
    @POST("conversation/extra/sync")
    suspend fun syncConversationExtras(@Body requestBody: RequestBody?): List<WKSyncConvMsgExtra>?

    /** 同步消息扩展数据。 */
    @POST("message/extra/sync")
    suspend fun syncExtraMessages(@Body requestBody: RequestBody?): List<WKSyncExtraMsg>?

    /** 消息编辑。 */
    @POST("message/edit")
    suspend fun editMessage(@Body requestBody: RequestBody?): CommonResponse?

    /** 同步提醒项。 */
    @POST("message/reminder/sync")
    suspend fun syncReminders(@Body requestBody: RequestBody?): List<WKSyncReminder>?

    /** 提醒项完成 */
    @POST("message/reminder/done")
    suspend fun markRemindersDone(@Body ids: List<Long>): CommonResponse?
}
