/*
 * Most calls build a JSON body with body() and hand it to the matching ImApi method, reading the
 * user id from ImManager.imUid at call time; syncChat uses the uid it is given instead. A few
 * calls pass their arguments straight through. The identity and channel lookups turn a null reply
 * into an exception, while the reminder sync turns one into an empty list.
 */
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

    /**
     * On Android's org.json, putting a null value removes the key. Null arguments, such as a
     * missing channel_id, are therefore left out of the body rather than sent as JSON null.
     */
    private fun body(vararg fields: Pair<String, Any?>): RequestBody {
        val json = JSONObject()
        fields.forEach { (key, value) -> json.put(key, value) }
        return json.toString().toRequestBody(JSON)
    }

    /** Acknowledges the conversations just synced. */
    override suspend fun syncConversationAck() {
        // The version fields in this class (cmd_version, version, extra_version and message_seq)
        // are always sent as 0 and are not taken from any stored sync state.
        service.syncConversationAck(body("uid" to ImManager.imUid, "cmd_version" to 0))
    }

    /** Asks the customer service for its welcome message. */
    override suspend fun sendWelcomeMessage() {
        service.sendWelcomeMessage()
    }

    /**
     * The id list goes to ImApi as it is, without a JSON body built here.
     */
    override suspend fun markRemindersDone(ids: List<Long>): CommonResponse? = service.markRemindersDone(ids)

    /**
     * checkNotNull throws IllegalStateException when the service returns null, so callers get
     * either a non-null identity or an exception.
     */
    override suspend fun fetchIdentity(uid: String): IpentityBean = checkNotNull(service.getImIdentity(uid))

    override suspend fun editMessage(messageId: String?, messageSeq: Int, channelId: String?, channelType: Byte, contentEdit: String?): CommonResponse? =
        service.editMessage(
            body(
                "message_id" to messageId, "message_seq" to messageSeq, "channel_id" to channelId, "channel_type" to channelType.toInt(),
                "content_edit" to contentEdit
            )
        )

    override suspend fun syncChannelInfo(channelId: String?, channelType: Byte): ChannelInfoEntity = checkNotNull(service.getChannelInfo(channelId, channelType))

    /**
     * Unlike most bodies, this one puts the user under login_uid. The sequence range, limit and
     * pull mode are passed through unchanged.
     */
    override suspend fun syncChannelMessages(channelId: String?, channelType: Byte, startMessageSeq: Long, endMessageSeq: Long, limit: Int, pullMode: Int): WKSyncChannelMsg? =
        service.syncChannelMessages(
            body(
                "login_uid" to ImManager.imUid, "channel_id" to channelId, "channel_type" to channelType.toInt(),
                "start_message_seq" to startMessageSeq, "end_message_seq" to endMessageSeq, "limit" to limit, "pull_mode" to pullMode
            )
        )

    override suspend fun syncChat(uid: String?, msgCount: Int, version: Long): WKSyncChat? =
        service.syncConversations(body("uid" to uid, "msg_count" to msgCount, "version" to version))

    override suspend fun syncConversationExtras(): List<WKSyncConvMsgExtra>? =
        service.syncConversationExtras(body("uid" to ImManager.imUid, "version" to 0))

    override suspend fun syncExtraMessages(channelId: String, channelType: Byte): List<WKSyncExtraMsg>? =
        service.syncExtraMessages(
            body("login_uid" to ImManager.imUid, "channel_id" to channelId, "channel_type" to channelType.toInt(), "extra_version" to 0)
        )

    override suspend fun syncMessageList(limit: Int): List<SyncMsg>? =
        service.syncMessages(body("uid" to ImManager.imUid, "message_seq" to 0, "limit" to limit))

    /** Sets the channel's unread count on the server (0 marks everything read). */
    override suspend fun clearUnreadConversation(channelId: String?, channelType: Byte, unread: Int): CommonResponse? =
        service.clearUnreadConversation(
            body("uid" to ImManager.imUid, "channel_id" to channelId, "channel_type" to channelType.toInt(), "unread" to unread)
        )

    /**
     * A null reply becomes an empty list, so callers never see null here.
     */
    override suspend fun syncReminders(): List<WKSyncReminder> =
        service.syncReminders(body("uid" to ImManager.imUid, "version" to 0)).orEmpty()

    private companion object {
        // The media type shared by every request that body() builds, created once.
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
