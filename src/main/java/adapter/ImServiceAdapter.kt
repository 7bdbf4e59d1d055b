package adapter

import app.im.ImManager
import app.message.api.ImApi
import app.message.api2.FlashMessageSyncApi
import com.brivinix.app.message.bean.im.ChannelInfoEntity
import com.brivinix.app.message.bean.im.CommonResponse
import com.brivinix.app.message.bean.im.IpentityBean
import com.brivinix.app.message.bean.im.SyncMsg
import com.brivinix.app.message.bean.im.WKSyncReminder
import com.xinbida.wukongim.entity.WKSyncChannelMsg
import com.xinbida.wukongim.entity.WKSyncChat
import com.xinbida.wukongim.entity.WKSyncConvMsgExtra
import com.xinbida.wukongim.entity.WKSyncExtraMsg
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The IM server's sync calls (FlashMessageSyncApi) on top of its REST interface ImApi: each call
 * sends its arguments as the JSON body the server reads, for the current IM user.
 */
class ImServiceAdapter(private val service: ImApi) : FlashMessageSyncApi {

    private fun body(vararg fields: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        fields.forEach { (key, value) -> json.put(key, value) }
        return json.toString().toRequestBody(JSON)
    }

    /** Acknowledges the conversations just synced. */
    override suspend fun syncConversationAck() {
        service.syncConversationAck(body("uid" to ImManager.imUid, "cmd_version" to 0))
    }

    /** Asks the customer service for its welcome message. */
    override suspend fun sendWelcomeMessage() {
        service.sendWelcomeMessage()
    }

    override suspend fun markRemindersDone(list: List<Long>): CommonResponse? = service.markRemindersDone(list)

    override suspend fun fetchIdentity(str: String): IpentityBean = checkNotNull(service.getImIdentity(str))

    override suspend fun editMessage(str: String?, i: Int, str2: String?, b: Byte, str3: String?): CommonResponse? =
        service.editMessage(
            body(
                "message_id" to str, "message_seq" to i, "channel_id" to str2, "channel_type" to b.toInt(),
                "content_edit" to str3
            )
        )

    override suspend fun syncChannelInfo(str: String?, b: Byte): ChannelInfoEntity = checkNotNull(service.getChannelInfo(str, b))

    override suspend fun syncChannelMessages(str: String?, b: Byte, j: Long, j2: Long, i: Int, i2: Int): WKSyncChannelMsg? =
        service.syncChannelMessages(
            body(
                "login_uid" to ImManager.imUid, "channel_id" to str, "channel_type" to b.toInt(),
                "start_message_seq" to j, "end_message_seq" to j2, "limit" to i, "pull_mode" to i2
            )
        )

    override suspend fun syncChat(str: String?, i: Int, j: Long): WKSyncChat? =
        service.syncConversations(body("uid" to str, "msg_count" to i, "version" to j))

    override suspend fun syncConversationExtras(): List<WKSyncConvMsgExtra>? =
        service.syncConversationExtras(body("uid" to ImManager.imUid, "version" to 0))

    override suspend fun syncExtraMessages(str: String, b: Byte): List<WKSyncExtraMsg>? =
        service.syncExtraMessages(
            body("login_uid" to ImManager.imUid, "channel_id" to str, "channel_type" to b.toInt(), "extra_version" to 0)
        )

    override suspend fun syncMessageList(i: Int): List<SyncMsg>? =
        service.syncMessages(body("uid" to ImManager.imUid, "message_seq" to 0, "limit" to i))

    /** Sets the channel's unread count on the server (0 marks everything read). */
    override suspend fun clearUnreadConversation(str: String?, b: Byte, i: Int): CommonResponse? =
        service.clearUnreadConversation(
            body("uid" to ImManager.imUid, "channel_id" to str, "channel_type" to b.toInt(), "unread" to i)
        )

    override suspend fun syncReminders(): List<WKSyncReminder> =
        service.syncReminders(body("uid" to ImManager.imUid, "version" to 0)).orEmpty()

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
