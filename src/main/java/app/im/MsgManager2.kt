/*
 * Bridges the WuKongIM SDK to an HTTP sync service. Each public call launches a coroutine on one
 * shared IO scope, calls a FlashMessageSyncApi cached per service URL, and hands the result to an
 * SDK listener or to the SDK's local store. Several calls capture ImManager.imUid before launching
 * and drop the response if the account changed while the request was in flight. Errors reach
 * handleError either through the shared exception handler or through explicit catch blocks, and a
 * 401 can trigger a throttled re-fetch of IM info. getChatIp looks for the socket address in IM
 * info first, then in a three-minute cache, then asks the service.
 */
package app.im

import android.text.TextUtils
import app.framework.extension.CoroutineErrorHandler
import app.framework.extension.KotlinExtendUtils
import app.message.api2.FlashMessageSyncApi
import com.brivinix.app.common.bean.ImInfoBean
import com.brivinix.app.framework.utils.SuspendUtils
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKChannel
import com.xinbida.wukongim.entity.WKMsgExtra
import com.xinbida.wukongim.interfaces.IChannelInfoListener
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener
import com.xinbida.wukongim.interfaces.ISyncChannelMsgBack
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.message.api.ImApi
import adapter.ImServiceAdapter
import network.ApiFactory
import retrofit2.HttpException
import logging.Logger
import crash.crashReporter
import reporting.Reporting

object MsgManager2 {
    private const val TAG = "MsgManager"
    /**
     * Only when this is true does a 401 in handleError go on to re-fetch IM info; otherwise it
     * only marks the connection as disconnected.
     */
    var needRelogin = false               // 是否需要重新登录
    /**
     * Time of the last re-fetch triggered by a 401, used to allow at most one re-fetch per 10
     * seconds.
     */
    private var lastAuthErrorTime: Long = 0L

    /**
     * Written only by getChatIp after a successful service fetch, together with lastIpTime, which
     * dates the cache entry.
     */
    private var tcpAddress: String? = null //从服务端拉到的即时通讯服务地址
    private var lastIpTime: Long = 0L

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope and every other running sync.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Catches exceptions from launched blocks that have no try/catch of their own, such as
     * syncCoverExtra, editMsg, ackDeviceUUID and postOfficialWelcome.
     */
    private val exceptionHandler = CoroutineErrorHandler {
        Logger.tag(TAG).error(it)
        handleError(it)
    }

    /**
     * Keyed by service URL and guarded by synchronized in getService, since coroutines on several
     * IO threads can call it at once.
     */
    private val serviceCache = HashMap<String, FlashMessageSyncApi>()

    private fun launchInScope(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The handler is added last, so it replaces any exception handler the caller put in
        // context.
        val finalCoroutineContext = context + exceptionHandler
        scope.launch(finalCoroutineContext, start, block)
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            if (e.code() == 401) { // 身份校验失败
                ImManager.disconnected = true
                // Example: with needRelogin true, a 401 at t=0s re-fetches and stores t=0, a 401
                // at t=5s is skipped, and a 401 at t=11s re-fetches again. disconnected is set in
                // every case.
                if (needRelogin && System.currentTimeMillis() - lastAuthErrorTime > 10 * 1000) {
                    ImManager.pendingInit = true
                    ImUserManager.fetchImInfo(2)
                    lastAuthErrorTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * 从服务端同步会话，成功后调用 ackDeviceUUID
     */
    fun syncChat(
        uid: String?,
        limit: Int,
        endTime: Long,
        iSyncConversationChatBack: ISyncConversationChatBack?
    ) {
        Logger.debug("syncChat")
        launchInScope(scope) {
            try {
                val conversationChatBean = getService().syncChat(uid, limit, endTime)

                // A missing uid, or one that is not the current imUid, means the list belongs to
                // another account, so the SDK gets null and the ack is skipped.
                if (conversationChatBean == null || TextUtils.isEmpty(conversationChatBean.uid) || conversationChatBean.uid != ImManager.imUid) {
                    iSyncConversationChatBack!!.onBack(null)
                    return@launchInScope
                }

                iSyncConversationChatBack?.onBack(conversationChatBean)

                // The ack is launched only after the SDK has received a valid list, in its own
                // coroutine, so a failed ack does not affect the result already delivered.
                ackDeviceUUID()
            } catch (e: Throwable) {
                iSyncConversationChatBack!!.onBack(null)
                handleError(e)
            }
        }
    }

    /**
     * Any failure here goes to the shared exception handler, not to a listener.
     */
    fun syncCoverExtra() {
        Logger.debug("syncCoverExtra")
        launchInScope(scope) {
            Logger.debug("Launch syncCoverExtra")
            getService().syncConversationExtras()
        }
    }

    fun editMsg(msgExtra: WKMsgExtra) {
        Logger.debug("editMsg")
        val msg =
            WKIM.getInstance().getMsgManager().getWithMessageID(msgExtra.messageID)
        // Read on the calling thread before launching. A message missing from the local store is
        // sent with seq 0.
        var messageSeq = 0
        if (msg != null) {
            messageSeq = msg.messageSeq
        }
        val finalMessageSeq = messageSeq
        launchInScope(scope) {
            Logger.debug("Launch editMsg")
            getService().editMessage(
                msgExtra.messageID, finalMessageSeq, msgExtra.channelID,
                msgExtra.channelType, msgExtra.contentEdit
            )
        }
    }

    fun syncExtraMsg(channelID: String, channelType: Byte) {
        Logger.debug("syncExtraMsg")
        val tempUid = ImManager.imUid
        launchInScope(scope) {
            Logger.debug("Launch syncExtraMsg")
            val wkMsgExtras = getService().syncExtraMessages(channelID, channelType)
            // uid captured before the request. If the account changed meanwhile, the extras are
            // not saved into the new account's store.
            if (tempUid != ImManager.imUid) {
                Logger.warn("getChannel ImUid 切换了")
                return@launchInScope
            }
            WKIM.getInstance().getMsgManager()
                .saveRemoteExtraMsg(WKChannel(channelID, channelType), wkMsgExtras)
        }
    }

    /**
     * Fire-and-forget. It is called from syncChat after delivery, and errors go to the shared
     * exception handler.
     */
    private fun ackDeviceUUID() {
        Logger.debug("ackDeviceUUID")
        launchInScope(scope) {
            Logger.debug("Launch ackDeviceUUID")
            getService().syncConversationAck()
        }
    }

    fun getChannel(
        channelID: String?, channelType: Byte,
        iChannelInfoListener: IChannelInfoListener?
    ) {
        val tempUid = ImManager.imUid
        Logger.debug("getChannel")
        launchInScope(scope) {
            try {
                val channelEntity = getService().syncChannelInfo(channelID, channelType)
                // A response without channel throws here, and the catch reports null to the
                // listener.
                val channel = WKChannel(channelEntity.channel!!.channelId, channelEntity.channel!!.channelType)
                var oldLocalExtra: HashMap<String, Any?>? = null
                val oldInfo = WKIM.getInstance().getChannelManager()
                    .getChannel(channelEntity.channel?.channelId, channelEntity.channel?.channelType ?: 0)

                // Carries over avatarCacheKey and localExtra from the stored record so that the
                // save below does not drop them.
                if (oldInfo != null && !TextUtils.isEmpty(oldInfo.channelID)) {
                    channel.avatarCacheKey = oldInfo.avatarCacheKey
                    oldLocalExtra = oldInfo.localExtra
                }
                if (oldLocalExtra == null) {
                    oldLocalExtra = HashMap()
                }

                channel.channelName = channelEntity.name //频道名字
                channel.avatar = channelEntity.logo //频道头像
                channel.channelRemark = channelEntity.remark //频道备注
                channel.status = channelEntity.status //频道状态
                channel.online = channelEntity.online //是否在线
                channel.lastOffline = channelEntity.lastOffline //最后一次离线时间
                channel.receipt = channelEntity.receipt //消息是否回执
                channel.robot = channelEntity.robot //是否是机器人
                channel.category = channelEntity.category //频道分类
                channel.top = channelEntity.stick //是否置顶
                channel.mute = channelEntity.mute //是否免打扰
                channel.showNick = channelEntity.showNick //显示昵称
                channel.follow = channelEntity.follow //是否设置了好友
                channel.save = channelEntity.save //是否保存
                channel.forbidden = channelEntity.forbidden //是否全员禁言
                channel.invite = channelEntity.invite //群聊邀请确认开关
                channel.flame = channelEntity.flame //是否开启阅后即焚
                channel.flameSecond = channelEntity.flameSecond //阅后即焚秒数
                channel.deviceFlag = channelEntity.deviceFlag //设备标识
                if (channelEntity.parentChannel != null) {
                    channel.parentChannelID = channelEntity.parentChannel!!.channelId
                    channel.parentChannelType = channelEntity.parentChannel!!.channelType
                }
                channel.remoteExtraMap = channelEntity.extra
                // Overwrites only these three keys in the local extras and keeps any other keys
                // from the old record.
                oldLocalExtra.put("be_deleted", channelEntity.beDeleted)
                oldLocalExtra.put("be_blacklist", channelEntity.beBlacklist)
                oldLocalExtra.put("notice", channelEntity.notice)
                channel.localExtra = oldLocalExtra

                // The check runs after the channel is built but before saving, so a channel
                // fetched for the previous account never reaches the store.
                if (tempUid != ImManager.imUid) {
                    Logger.warn("getChannel ImUid 切换了")
                    iChannelInfoListener?.onResult(null)
                    return@launchInScope
                }

                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel)

                iChannelInfoListener?.onResult(channel)
            } catch (e: Throwable) {
                iChannelInfoListener?.onResult(null)
                handleError(e)
            }
        }
    }

    fun cleanUnread(channelID: String?, channelType: Byte, unread: Int) {
        // Negative counts are clamped, for example -3 becomes 0.
        var unread = unread
        if (unread < 0) {
            unread = 0
        }
        val finalUnread = unread
        launchInScope(scope) {
            // The !! turns a null response into an exception inside the retried block.
            SuspendUtils.retry(KotlinExtendUtils.createExceptionHandler(TAG), 3000L, 5) {
                getService().clearUnreadConversation(channelID, channelType, finalUnread)!!
            }
        }
        // A separate coroutine with no ordering relative to the server call, so the local red dot
        // updates even if the server call keeps failing.
        KotlinExtendUtils.launchWithLogTag(scope, TAG) {
            WKIM.getInstance().getConversationManager().updateRedDot(channelID, channelType,
                finalUnread)
        }
    }

    /**
     * 拉取最近消息
     */
    fun syncChannelMsg(
        channelID: String?,
        channelType: Byte,
        msgNo: Long,
        endTime: Long,
        limit: Int,
        pullType: Int,
        iSyncChannelMsgBack: ISyncChannelMsgBack?
    ) {
        val tempUid = ImManager.imUid
        Logger.debug("syncChannelMsg")
        launchInScope(scope, Dispatchers.IO) {
            Logger.debug("Launch syncChannelMsg")
            try {
                val resp = getService().syncChannelMessages(
                    channelID, channelType, msgNo, endTime, limit,
                    pullType
                )

                // A uid switch is also recorded as an IllegalStateException in the crash reporter
                // before the SDK gets null.
                if (tempUid != ImManager.imUid) {
                    Logger.warn("syncChannelMsg ImUid 切换了")
                    Reporting.crashReporter.record(IllegalStateException("syncChannelMsg ImUid 切换了"))
                    iSyncChannelMsgBack?.onBack(null)
                    return@launchInScope
                }
                iSyncChannelMsgBack?.onBack(resp)
            } catch (e: Throwable) {
                iSyncChannelMsgBack?.onBack(null)
                handleError(e)
            }
        }
    }

    // 地址格式为 ip:port
    private fun parseIpAndPort(
        ipAndPort: String,
        iGetSocketIpAndPortListener: IGetSocketIpAndPortListener?
    ) {
        val addrs = ipAndPort.split(":")
        iGetSocketIpAndPortListener?.onGetSocketIpAndPort(addrs[0], addrs[1].toInt())
    }

    fun getChatIp(iGetSocketIpAndPortListener: IGetSocketIpAndPortListener?) {
        try {
            // Sources are tried in order: the IM info's longConnectApi, then the cached
            // tcpAddress, then a service fetch.
            val imInfo: ImInfoBean? = ImUserManager.getImInfoLiveData().value
            val longConnectApi = imInfo?.longConnectApi
            if (!longConnectApi.isNullOrBlank()) {
                // 使用 imInfo 维护的 ip
                parseIpAndPort(longConnectApi, iGetSocketIpAndPortListener)
                return
            }

            // imInfo 里面没有，就使用缓存的 ip
            if (!tcpAddress.isNullOrBlank() &&
                (System.currentTimeMillis() - lastIpTime) < 3 * 60 * 1000L
            ) {
                parseIpAndPort(tcpAddress ?: "", iGetSocketIpAndPortListener)
                return
            }

        } catch (e: Throwable) {
            // A parse or read failure is only logged, and control falls through to the service
            // fetch.
            Logger.error(IllegalStateException("onGetSocketIpAndPort", e))
        }

        // 使用上面的缓存都不成功，走接口拉 ip
        launchInScope(scope) {
            try {
                Logger.debug("getChatIp")
                val identityEntity = getService()
                    .fetchIdentity(ImManager.imUid)
                // Without tcpAddress, the coroutine ends without calling the listener at all.
                val ipAndPort = identityEntity.tcpAddress?: return@launchInScope
                tcpAddress = ipAndPort
                lastIpTime = System.currentTimeMillis()
                parseIpAndPort(ipAndPort, iGetSocketIpAndPortListener)
            } catch (e: Throwable) {
                // Any failure, including a malformed address, is reported as empty host and port
                // 0. handleError is not called here.
                iGetSocketIpAndPortListener?.onGetSocketIpAndPort("", 0)
            }
        }
    }

    /**
     * serviceUrl is read once, so a URL change creates and caches a new adapter while old entries
     * stay. The token is passed as a lambda, so it is read whenever ApiFactory invokes it rather
     * than fixed when the service is cached.
     */
    private fun getService(): FlashMessageSyncApi {
        val serviceUrl = ImManager.serviceUrl
        return synchronized(serviceCache) {
            serviceCache.getOrPut(serviceUrl) {
                ImServiceAdapter(ApiFactory.create(ImApi::class.java, serviceUrl) { ImManager.imToken })
            }
        }
    }

    /**
     * Has no listener, so success is silent and failures reach only the shared exception handler.
     */
    fun postOfficialWelcome() {
        launchInScope(scope) {
            getService().sendWelcomeMessage()
        }
    }
}
