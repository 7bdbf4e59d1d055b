/*
 * Drives the WuKongIM SDK for a single chat channel. It loads the cached uid, token and server
 * URL, initialises and logs in the SDK, and passes SDK message callbacks for currentChannel to the
 * UI listener properties as CommonUiModel values. Startup runs in this order: initLoadTask,
 * initSdk, initUidAndToken, initImSdkTask, which connects and then drains pendingTasks through
 * notifyInitSdkCompleteTask. open either registers the channel listeners at once or queues itself
 * in pendingTasks until that drain, and close undoes the registration. Observers of the IM info
 * and user id LiveData re-initialise or clear the session, and several entry points check
 * isReadyToChat first.
 */
package app.im

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils

import app.framework.extension.KotlinExtendUtils
import app.cache2.CacheKey
import app.framework.extension.ifElse

import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.bean.MessageTypeBean
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.wkmodel.AfterSaleImWkContent
import com.brivinix.app.message.bean.im.wkmodel.OrderImWkContent
import com.brivinix.app.message.utils.ImModelUtils
import com.brivinix.app.message.utils.ImNotificationUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKCMD
import com.xinbida.wukongim.entity.WKChannel
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.entity.WKMsgExtra
import com.xinbida.wukongim.entity.WKUIConversationMsg
import com.xinbida.wukongim.interfaces.IChannelInfoListener
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener
import com.xinbida.wukongim.interfaces.ISyncChannelMsgBack
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener

import appcontext.AppContextHolder

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import logging.Logger
import network.ApiFactory
import timber.log.Timber
import userinfo.UserInfoManager

object ImManager {

    /**
     * The coroutine scope for all work launched here. It is created on first access and also
     * passed to initLoadTask.
     */
    private val scope by lazy {
        ImScopeHolder()
    }

    /**
     * A single-threaded dispatcher on a started HandlerThread. setOnlineStatus and clearLocalCache
     * run connect and disconnect on it, so those calls run one after another in launch order.
     */
    private val dispatcher = Handler(HandlerThread("im").also { it.start() }.looper).asCoroutineDispatcher()

    const val TAG = "ImManager"

    /** The IM server defaults to the backend's address (the standin.baseUrl setting, this machine). */
    private val DEFAULT_SERVER_URL = ApiFactory.defaultBaseUrl().trimEnd('/')

    /**
     * UI callbacks that receive converted messages of the open channel. Each is nullable, and the
     * callback is skipped while it is unset.
     */
    var onNewMsgListener: ((List<CommonUiModel>) -> Unit)? = null

    var onRefreshMsgListener: ((CommonUiModel) -> Unit)? = null

    var onDeleteMsgListener: ((CommonUiModel) -> Unit)? = null

    var onSendMsgListener: ((CommonUiModel) -> Unit)? = null

    /**
     * Receives true when onConnectionStatus sees status 6 or 1 and false for any other status,
     * together with the raw status.
     */
    var connectionStatusCallback: ((Boolean, Int) -> Unit)? = null

    /**
     * Any assignment, null included, calls startSync. startSync only launches work when the chat
     * is ready and IM is supported.
     */
    var onMessageTypeListener: ((MessageTypeBean) -> Unit)? = null
        set(value) {
            field = value
            startSync()
        }

    @Volatile
    private var initInProgress: Boolean = false

    /**
     * Set inside initSdk before the SDK is configured, so a repeated initSdk call returns at once.
     * disconnect(true) clears it, and the next IM info then runs initSdk again.
     */
    @Volatile
    var sdkInitialized: Boolean = false
        private set

    @Volatile
    var loggedIn: Boolean = false
        private set

    /**
     * Makes registerImListeners add the global SDK hooks only once. Nothing in this object resets
     * it.
     */
    @Volatile
    private var listenersRegistered: Boolean = false

    /**
     * True from registerListeners until closeChat. While it is true and the app is in the
     * foreground, onChatNewMsgs drops new messages.
     */
    @Volatile
    var msgListenerActive: Boolean = false
        private set

    @Volatile
    private var chatActive: Boolean = false

    /**
     * Makes registerImObserver attach its two LiveData observers only once.
     */
    @Volatile
    private var imReady: Boolean = false

    @Volatile
    var sendReady: Boolean = false
        private set

    /**
     * Status 2 and disconnect set it; status 1 and initImSdkTask clear it. While it is true, open
     * queues itself instead of opening.
     */
    @Volatile
    var disconnected: Boolean = false

    /**
     * Set when open runs while disconnected. initImSdkTask then connects even without
     * longConnectKeep, and the IM info observer re-runs initUidAndToken for the same user.
     */
    @Volatile
    var pendingInit: Boolean = false

    /**
     * The queued open wrapper and its Runnable. They are kept so that close can take the task back
     * out of pendingTasks.
     */
    private var pendingOpenSuccess: (() -> Unit)? = null

    private var pendingOpenTask: Runnable? = null

    /**
     * Job of the UpdateMessageTypeJob started by restartConnection. restartConnection, stopSync
     * and connection status 3 cancel it.
     */
    private var connectionJob: Job? = null

    @Volatile
    var currentChannel: WKChannel? = null

    private var conversationSyncing = false

    /**
     * Messages waiting to be sent. sendPendingMsgs drains it once registerListeners has run for
     * the open channel.
     */
    internal val pendingMsgs = ConcurrentLinkedDeque<CommonUiModel>()

    /**
     * The last user id seen by the user id observer, compared with the next value to detect a
     * change of user.
     */
    @Volatile
    private var imCacheKey: String? = null

    /**
     * Set once initImSdkTask has started a sync for a listener that was set before init.
     */
    var syncFinished: Boolean = false

    /**
     * Work waiting for SDK init. notifyInitSdkCompleteTask pops and runs each task on the IO
     * dispatcher after initImSdkTask.
     */
    private val pendingTasks = ConcurrentLinkedDeque<Runnable>()

    @Volatile
    var imUid: String = ""
        /**
         * Every assignment, even of an unchanged value, launches ImUidCoroutine with the new
         * value.
         */
        private set(value) {
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImUidCoroutine(value).run()
            })
        }

    @Volatile
    var imToken: String = ""
        /**
         * Every assignment launches ImTokenCoroutine with the new value. clearSession assigns a
         * blank one.
         */
        private set(value) {
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImTokenCoroutine(value).run()
            })
        }

    @Volatile
    private var imServiceUrl: String = DEFAULT_SERVER_URL
        set(value) {
            // Every assignment launches ImServiceUrlCoroutine. The IM info observer may assign a
            // blank value when the info has no api.
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImServiceUrlCoroutine(value).run()
            })
        }

    /**
     * A non-blank base gets "/v1/" appended, so "base" becomes "base/v1/". A blank base stays
     * blank, which makes isReadyToChat false.
     */
    val serviceUrl: String
        get() = ifElse(imServiceUrl.isNotBlank(), "$imServiceUrl/v1/", imServiceUrl)

    /**
     * An empty id and type 0 when no channel is set. Either one makes isReadyToChat false.
     */
    internal val channelId: String
        get() = currentChannel?.channelID ?: ""

    internal val channelType: Byte
        get() = currentChannel?.channelType ?: 0

    /**
     * The SDK's stored channel, or a bare WKChannel built from id and type when the SDK has none.
     */
    internal val channelOrDefault: WKChannel
        get() = WKIM.getInstance().channelManager.getChannel(channelId, channelType)
            ?: WKChannel(channelId, channelType)

    /**
     * The orderSeq of the conversation's last message. When the conversation or its message is
     * missing, it falls back to the highest orderSeq stored for the channel.
     */
    internal val maxOrderSeq: Long
        get() = WKIM.getInstance().conversationManager.getUIConversationMsg(channelId, channelType)?.wkMsg?.orderSeq
            ?: WKIM.getInstance().msgManager.getMaxOrderSeqWithChannel(channelId, channelType)

    /**
     * The gate for loading and syncing. It needs init, login, a uid, a channel id with a nonzero
     * type and a service URL; the token is not checked here.
     */
    val isReadyToChat: Boolean
        get() = sdkInitialized && loggedIn && imUid.isNotBlank() && channelId.isNotBlank() && channelType != 0.toByte() && serviceUrl.isNotBlank()

    /**
     * Counts loadLatestMsgList calls that passed the ready check.
     */
    private val reconnectCount = AtomicInteger(0)

    /**
     * Passes an update on only when the message belongs to the open channel, its isDeleted is not
     * 1, its type is supported and isEnd is true.
     */
    fun onRefreshMsg(msg: WKMsg, isEnd: Boolean) {
        if (msg.channelID == channelId && msg.channelType == channelType && msg.isDeleted != 1) {
            if (!ImModelUtils.supportType(msg)) {
                return
            }
        } else {
            return
        }
        if (isEnd) {
            Logger.info("OnUpdateMsg")
            onRefreshMsgListener?.invoke(ImModelUtils.trans2UiModel(msg))
        }
    }

    /**
     * Unlike the other callbacks, there is no channel filter here. Any non-null message is
     * converted and passed on.
     */
    fun onDeleteMsg(msg: WKMsg?) {
        Logger.info("addOnDeleteMsgListener $msg")
        if (msg == null) {
            return
        }
        onDeleteMsgListener?.invoke(ImModelUtils.trans2UiModel(msg))
    }

    fun onSendMsg(msg: WKMsg) {
        // Messages sent on other channels, or of unsupported types, are not passed on.
        if (msg.channelID != channelId || msg.channelType != channelType || !ImModelUtils.supportType(msg)) {
            return
        }
        Logger.info("OnSendMsgCallback ")
        onSendMsgListener?.invoke(ImModelUtils.trans2UiModel(msg))
    }

    /**
     * Converts the supported messages. When at least one remains, it passes them on and then calls
     * syncMessages(0) to clear the open channel's unread.
     */
    fun onNewMsgs(list: List<WKMsg>) {
        val filteredItems = list.filter { ImModelUtils.supportType(it) }.map { ImModelUtils.trans2UiModel(it) }
        if (filteredItems.isNotEmpty()) {
            onNewMsgListener?.invoke(filteredItems)
            syncMessages(0)
        }
    }


    fun onConnectionStatus(status: Int, reason: String?) {
        if (status == 6 || status == 1) {
            connectionStatusCallback?.invoke(true, status)
        } else {
            connectionStatusCallback?.invoke(false, status)
        }
    }

    /**
     * Hands the SDK's request for a socket address to MsgManager2.getChatIp.
     */
    fun addIpAndPortListener(listener: IGetSocketIpAndPortListener) {
        MsgManager2.getChatIp(listener)
    }

    /**
     * Handles two command keys. syncMessageExtra with a non-empty channel_id syncs that channel's
     * message extras, and syncConversationExtra syncs the conversation extras. A null command, an
     * empty or other key, or a missing param object is ignored. A missing channel_type reads as 0
     * through optInt.
     */
    fun onCmd(wkcmd: WKCMD?) {
        if (wkcmd == null) {
            return
        }
        if (!TextUtils.isEmpty(wkcmd.cmdKey)) {
            if (wkcmd.cmdKey == "syncMessageExtra") {
                if (wkcmd.paramJsonObject == null) return
                val ch = wkcmd.paramJsonObject.optString("channel_id")
                val chType = wkcmd.paramJsonObject.optInt("channel_type").toByte()
                if (!TextUtils.isEmpty(ch)) {
                    MsgManager2.syncExtraMsg(ch, chType)
                }
            } else if (wkcmd.cmdKey == "syncConversationExtra") {
                MsgManager2.syncCoverExtra()
            }
        }
    }

    /**
     * The global status listener. Status 1 clears disconnected, status 2 sets it, and status 3
     * also cancels the UpdateMessageTypeJob held in connectionJob.
     */
    fun onConnectionStatusChanged(status: Int, reason: String?) {
        Logger.withTag(TAG)
            .info("addOnConnectionStatusListener code=$status reason=$reason")
        when (status) {
            1 -> disconnected = false
            2 -> disconnected = true
            else -> {}
        }
        if (status == 3) {
            connectionJob?.cancel()
            connectionJob = null
        }
    }

    /**
     * The store interceptor registered in registerImListeners. It returns true for every message.
     */
    fun shouldStoreMsg(msg: WKMsg): Boolean {
        return true
    }

    /**
     * Only the conversation of currentChannel counts; with no channel set, the id check fails and
     * it returns. On isEnd the message type is worked out and delivered on the main thread.
     */
    fun onConversationMsgRefresh(msg: WKUIConversationMsg?, isEnd: Boolean) {
        if (msg == null) {
            return
        }
        if (currentChannel?.channelID != msg.channelID || currentChannel?.channelType != msg.channelType) {
            return
        }
        if (isEnd) {
            KotlinExtendUtils.launchWithLogTag(scope, TAG, action = { refreshMsgListenerTask(msg) })
        }
    }

    /**
     * Chooses how new messages reach the user. They are ignored while the chat listener is active
     * and the app is in front, shown as a pop window when the app is in front otherwise, and
     * handed to SyncCacheCheckJob in the background. Unsupported types are dropped first, and
     * nothing happens when none remain.
     */
    fun onChatNewMsgs(list: List<WKMsg>) {
        val inApp = ActivityManager.isAppForeground()
        if (msgListenerActive && inApp) {
            return
        }
        val supportedMsgs = list.filter { ImModelUtils.supportType(it) }
        if (supportedMsgs.isEmpty()) {
            return
        }
        if (inApp) {
            ImNotificationUtils.sendPopWindow(supportedMsgs)
            return
        }
        KotlinExtendUtils.launchWithLogTag(scope, action = SyncCacheCheckJob(supportedMsgs)::run)
    }

    /**
     * A null message or listener fails at once. The listener is told false only if it exists.
     */
    fun uploadAttach(msg: WKMsg?, listener: IUploadAttacResultListener?) {
        if (msg == null || listener == null) {
            listener?.onUploadResult(false, null)
            return
        }
        MessageSender.uploadAttachment(msg, listener)
    }

    fun startConversationSync(
        uid: String,
        channelType: Int,
        timestamp: Long,
        back: ISyncConversationChatBack?
    ) {
        // The flag stays true until MsgManager2 calls back, and it is cleared after the SDK's
        // callback.
        conversationSyncing = true
        MsgManager2.syncChat(uid, channelType, timestamp) { syncChat ->
            back?.onBack(syncChat)
            conversationSyncing = false
        }
    }

    fun startChannelMsgSync(
        channelId: String,
        channelType: Byte,
        startMsgSeq: Long,
        endMsgSeq: Long,
        limit: Int,
        pullMode: Int,
        back: ISyncChannelMsgBack?
    ) {
        // Passes the SDK's channel sync request to MsgManager2 unchanged.
        MsgManager2.syncChannelMsg(
            channelId,
            channelType,
            startMsgSeq,
            endMsgSeq,
            limit,
            pullMode,
            back
        )
    }

    fun onUploadMsgExtra(extra: WKMsgExtra?) {
        if (extra == null) {
            return
        }
        MsgManager2.editMsg(extra)
    }

    /**
     * Hands the request and listener to MsgManager2 and always returns null.
     */
    fun fetchChannelInfo(
        channelId: String,
        channelType: Byte,
        listener: IChannelInfoListener?
    ): WKChannel? {
        MsgManager2.getChannel(channelId, channelType, listener)
        return null
    }

    fun updateAvatarCacheKey(channelId: String, channelType: Byte) {
        // A random UUID without its four dashes gives a 32-character key, so the SDK's avatar
        // cache key changes on every refresh.
        val cacheKey = UUID.randomUUID().toString().replace("-", "")
        WKIM.getInstance().channelManager.updateAvatarCacheKey(channelId, channelType, cacheKey)
    }

    /**
     * When the chat is not ready, it records an IllegalStateException to Crashlytics and answers
     * an empty list. Otherwise it loads up to LATEST_PAGE_SIZE messages from startOrderSeq and
     * passes on only the list half of the coroutine's pair.
     */
    fun loadLatestMsgList(
        startOrderSeq: Long,
        callback: (List<CommonUiModel>) -> Unit
    ) {
        Logger.info("getLatestMagListStartSeq")
        if (!isReadyToChat) {
            Firebase.crashlytics
                .recordException(IllegalStateException("getLatestMagListStartSeq 错误的调用时机"))
            callback(emptyList<CommonUiModel>())
            return
        }
        reconnectCount.incrementAndGet()
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = GetMessageListCoroutine(
                startSeq = startOrderSeq,
                reload = false,
                isLatest = true,
                pageSize = LATEST_PAGE_SIZE,
                startTime = System.currentTimeMillis()
            ) { callback(it.second) }::run
        )
    }

    /**
     * The Boolean in the answer is true with an empty list when the chat is not ready, and false
     * with an empty list when IM is unsupported. Otherwise GetMessageListCoroutine answers, with
     * ascending passed as reload and ascSort as isLatest.
     */
    fun loadMessageList(
        ascending: Boolean,
        limit: Int,
        ascSort: Boolean,
        startOrderSeq: Long,
        callback: (Pair<Boolean, List<CommonUiModel>>) -> Unit
    ) {
        if (!isReadyToChat) {
            Firebase.crashlytics
                .recordException(IllegalStateException("getMessageList 错误的调用时机"))
            callback(true to emptyList<CommonUiModel>())
            return
        }
        if (!ImCommonUtils.isSupportIm()) {
            callback(false to emptyList<CommonUiModel>())
            return
        }
        val requestTime = System.currentTimeMillis()
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = GetMessageListCoroutine(
                startSeq = startOrderSeq,
                reload = ascending,
                isLatest = ascSort,
                pageSize = limit,
                startTime = requestTime,
                callback = callback
            )::run
        )
    }


    /**
     * Answers false without a query when the chat is not ready or IM is unsupported. Otherwise
     * HasHistoryMessageCoroutine answers.
     */
    fun queryConnectionStatus(callback: (Boolean) -> Unit) {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            callback.invoke(false)
            return
        }
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = HasHistoryMessageCoroutine(
                callback = callback
            )::run
        )
    }

    /**
     * Runs the cache load and SDK init in initLoadTask again on the shared scope.
     */
    fun resetSession() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = { initLoadTask(scope) }
        )
    }

    @Synchronized
    private fun initUidAndToken() {
        // Launches initImSdkTask only when uid, token and service URL are present. The warning
        // masks a non-blank token and logs a blank one as it is.
        if (imUid.isBlank() || imToken.isBlank() || serviceUrl.isBlank()) {
            Logger.warn("initUidAndToken fail imUid=$imUid imToken=${if (imToken.isBlank()) imToken else "***"} imServiceUrl=$serviceUrl")
            return
        }
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = { initImSdkTask() })
    }

    @Synchronized
    private fun initSdk() {
        // Runs once per sdkInitialized cycle. The flag is set before initUidAndToken, so the
        // initSdk call inside initImSdkTask returns at once instead of repeating the setup.
        if (sdkInitialized) {
            return
        }
        if (imUid.isBlank() || imToken.isBlank() || serviceUrl.isBlank()) {
            return
        }
        sdkInitialized = true
        WKIM.getInstance().setDebug(false)
        WKIM.getInstance().setFileCacheDir("wkIMFile")
        initUidAndToken()
        registerImListeners()
    }

    /**
     * Registers the order and after-sale content classes with the SDK's message manager.
     * registerImListeners calls it.
     */
    fun registerContentTypes() {
        WKIM.getInstance().msgManager.registerContentMsg(OrderImWkContent::class.java)
        WKIM.getInstance().msgManager.registerContentMsg(AfterSaleImWkContent::class.java)
    }

    private fun connectWk() {
        // For the same user init keeps the session and only takes the new token.
        WKIM.getInstance().init(AppContextHolder.context, imUid, imToken)
    }

    /**
     * Runs notifyInitSdkCompleteTask on IO, which drains the work queued before init, such as a
     * pending open.
     */
    private fun loadConversations() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = { notifyInitSdkCompleteTask() }
        )
    }

    @Synchronized
    fun open(openSuccess: () -> Unit) {
        // When ready and connected, it registers the channel listeners, calls openSuccess and
        // schedules loadAfterInit. Otherwise it queues resetThenOpen, sets pendingInit when
        // disconnected, and either fetches IM info again (SDK already initialised) or starts
        // initSdk. The queue runs after the next initImSdkTask.
        initInProgress = false
        if (isReadyToChat && !disconnected) {
            registerListeners()
            openSuccess()
            loadAfterInit()
            return
        }
        // The wrapper checks readiness again when it runs. If the chat is still not ready or is
        // disconnected, the open is dropped, not queued again.
        val wrapper: () -> Unit = { resetThenOpen(openSuccess) }
        val task = Runnable { wrapper() }
        addPendingTask(task)
        pendingOpenTask = task
        pendingOpenSuccess = wrapper
        if (disconnected) {
            pendingInit = true
        }
        if (sdkInitialized) {
            ImUserManager.fetchImInfo(20)
        } else {
            initSdk()
        }
    }

    private fun registerListeners() {
        // Marks the chat active, sets needRelogin and connects on the im thread. It then adds the
        // per-channel SDK listeners keyed by channelId, fetches channel info and extras, and sends
        // the queued messages. close removes the same listener keys.
        msgListenerActive = true
        MsgManager2.needRelogin = true
        setOnlineStatus(true)
        WKIM.getInstance().msgManager.addOnRefreshMsgListener(
            channelId,
            ::onRefreshMsg
        )
        WKIM.getInstance().msgManager.addOnDeleteMsgListener(channelId, ::onDeleteMsg)
        WKIM.getInstance().msgManager.addOnSendMsgCallback(channelId, ::onSendMsg)
        WKIM.getInstance().msgManager.addOnNewMsgListener(channelId, ::onNewMsgs)
        WKIM.getInstance().connectionManager.addOnConnectionStatusListener(
            channelId,
            ::onConnectionStatus
        )
        WKIM.getInstance().channelManager.fetchChannelInfo(channelId, channelType)
        MsgManager2.syncExtraMsg(channelId, channelType)
        loadInitialData()
    }

    /**
     * registerImObserver is switched to the main thread because LiveData.observeForever must be
     * called there.
     */
    private fun loadChannelInfo() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = { withContext(Dispatchers.Main) { registerImObserver() } }
        )
    }

    fun addPendingTask(runnable: Runnable) {
        pendingTasks.add(runnable)
    }

    fun removePendingTask(runnable: Runnable) {
        pendingTasks.remove(runnable)
    }

    fun registerImListeners() {
        // Adds the process-wide SDK hooks once. Their "system" and "chat_fragment" keys keep them
        // apart from the per-channel listeners keyed by channelId, which close removes.
        if (listenersRegistered) {
            return
        }
        listenersRegistered = true
        ActivityManager.registerOnAppVisibleChangeCallback(AppVisibleListener)
        WKIM.getInstance().connectionManager.addOnGetIpAndPortListener { addIpAndPortListener(it) }
        WKIM.getInstance().msgManager.addMessageStoreBeforeIntercept { shouldStoreMsg(it) }
        WKIM.getInstance().msgManager.addOnUploadAttachListener { msg, listener ->
            uploadAttach(msg, listener)
        }
        WKIM.getInstance().conversationManager.addOnSyncConversationListener { uid, type, timestamp, back ->
            startConversationSync(uid, type, timestamp, back)
        }
        WKIM.getInstance().msgManager.addOnSyncChannelMsgListener { id, type, startSeq, endSeq, limit, pullMode, back ->
            startChannelMsgSync(id, type, startSeq, endSeq, limit, pullMode, back)
        }
        WKIM.getInstance().msgManager.addOnUploadMsgExtraListener(::onUploadMsgExtra)
        WKIM.getInstance().channelManager.addOnGetChannelInfoListener { id, type, listener ->
            fetchChannelInfo(id, type, listener)
        }
        WKIM.getInstance().channelManager.addOnRefreshChannelAvatar { id, type ->
            updateAvatarCacheKey(id, type)
        }
        WKIM.getInstance().cmdManager.addCmdListener("system") { onCmd(it) }
        WKIM.getInstance().connectionManager.addOnConnectionStatusListener("system") { status, reason ->
            onConnectionStatusChanged(status, reason)
        }
        registerContentTypes()
        WKIM.getInstance().conversationManager.addOnRefreshMsgListener("chat_fragment") { msg, isEnd ->
            onConversationMsgRefresh(msg, isEnd)
        }
        WKIM.getInstance().msgManager.addOnNewMsgListener("chat_fragment") { list ->
            onChatNewMsgs(list)
        }
    }

    fun loadInitialData() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = { sendPendingMsgs() }
        )
    }

    /**
     * The credentials are blanked, and those blanks are persisted too. Then the SDK is logged out
     * at once with needRestart set to true, so that a disconnect run later cannot log out the
     * session of the user who signs in next.
     */
    private fun clearSession() {
        // The channel is cleared first, so isReadyToChat is false for any call made during the
        // logout.
        currentChannel = null
        imUid = ""
        imToken = ""
        disconnect(true)
    }

    fun syncMessages(type: Int = 0) {
        // The type value is passed through to cleanUnread unchanged.
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        MsgManager2.cleanUnread(channelId, channelType, type)
    }

    /**
     * The queued open task is removed first so that a connection finishing later cannot run
     * openSuccess for a chat that is already closed. The channel listeners that open registered
     * are removed, so that the closed chat no longer clears the channel's unread; the next open
     * registers them again.
     */
    @Synchronized
    fun close() {
        // needRelogin goes false before the listeners are removed; registerListeners sets it true
        // again.
        MsgManager2.needRelogin = false
        val task = pendingOpenTask
        if (task != null) {
            removePendingTask(task)
        }
        pendingOpenTask = null
        pendingOpenSuccess = null
        // Listeners are removed by channelId, so currentChannel must still name the opened channel
        // when close runs.
        WKIM.getInstance().msgManager.removeRefreshMsgListener(channelId)
        WKIM.getInstance().msgManager.removeDeleteMsgListener(channelId)
        WKIM.getInstance().msgManager.removeSendMsgCallBack(channelId)
        WKIM.getInstance().msgManager.removeNewMsgListener(channelId)
        WKIM.getInstance().connectionManager.removeOnConnectionStatusListener(channelId)
        // closeChat clears msgListenerActive on IO, so notifications resume only after that job
        // runs, not when close returns.
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = { closeChat() }
        )
    }

    /**
     * The default false disconnects, while registerListeners passes true. Either way connect runs
     * on the im thread.
     */
    fun setOnlineStatus(online: Boolean = false) {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG, dispatcher, action = { connect(online) }
        )
    }

    /**
     * Waits FETCH_UNREAD_DELAY_MS, 1000 ms, after an immediate open, then calls restartConnection,
     * which checks readiness again.
     */
    private fun loadAfterInit() {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, Dispatchers.IO, action = {
            delay(FETCH_UNREAD_DELAY_MS)
            restartConnection()
        })
    }

    fun clearLocalCache(needRestart: Boolean = false) {
        // Logs out on the im thread. needRestart true also clears sdkInitialized, so initSdk runs
        // again later.
        KotlinExtendUtils.launchWithLogTag(scope, TAG, dispatcher, action = { disconnect(needRestart) })
    }

    fun restartConnection() {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        // Cancels the previous job before starting a new one, so only one job is held in
        // connectionJob.
        connectionJob?.cancel()
        updateMessageType()
    }

    fun sendMessage(sendModel: CommonUiModel) {
        // Runs SendMsgJob on the IO dispatcher.
        KotlinExtendUtils.launchWithLogTag(scope, TAG, Dispatchers.IO, action = SendMsgJob(sendModel)::run)
    }

    private fun updateMessageType() {
        connectionJob = KotlinExtendUtils.launchWithLogTag(scope, TAG, action = UpdateMessageTypeJob()::run)
    }

    internal fun sendMessageInternal(model: CommonUiModel) {
        // Used by sendPendingMsgs. Each message gets its own job on the scope's default context.
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = SendMsgInternalJob(model)::run)
    }

    internal fun startSync() {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        // Unlike restartConnection, this job is not kept in connectionJob, so stopSync and status
        // 3 cannot cancel it.
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = UpdateMessageTypeJob()::run)
    }

    /** Page size of the newer messages that loadLatestMsgList fetches. */
    private const val LATEST_PAGE_SIZE = 50

    /** How long after opening the chat its unread count is fetched again. */
    private const val FETCH_UNREAD_DELAY_MS = 1000L

    /**
     * 加载缓存
     *    uid,token,serviceUrl,supportIm
     */
    suspend fun initLoadTask(scope: CoroutineScope) = withContext(scope.coroutineContext) {
        val cacheTimeStart = System.currentTimeMillis()
        // The four cache reads run at the same time as async children. loadChannelInfo and, for a
        // signed-in user, the IM info fetch start meanwhile.
        val uidFetchTask = async { UidFetchTask().run() }
        val tokenFetchTask = async { TokenFetchTask().run() }
        val urlFetchTask =
            async { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImServiceUrl(), DEFAULT_SERVER_URL) }
        val turnOnFetchTask = async { TurnOnFetchTask().run() }
        loadChannelInfo()
        val uid = CacheUtils.getUserId()
        if (uid.isNotBlank()) {
            ImUserManager.fetchImInfo(3, true)
        }
        // If any read throws, awaitAll rethrows it, and neither the values nor initSdk are
        // reached.
        awaitAll(uidFetchTask, tokenFetchTask, urlFetchTask, turnOnFetchTask)
        // The cached values are applied before initSdk so the SDK starts with them.
        imUid = uidFetchTask.await()
        imToken = tokenFetchTask.await()
        imServiceUrl = urlFetchTask.await()
        // The cached support flag is applied before initSdk as well.
        ImCommonUtils.setSupportIm(turnOnFetchTask.await())
        Timber.tag("CountUtils").d("loadCache count time=${System.currentTimeMillis() - cacheTimeStart}")

        initSdk()
    }

    fun initImSdkTask() {
        //初始化
        initSdk()
        Timber.d("initUidAndToken")
        connectWk()
        loggedIn = true
        val imInfoBean = ImUserManager.getImInfoLiveData().value
        // Connects right away only when the IM info asks for a long connection or an open is
        // waiting on a dropped connection. disconnected is cleared either way.
        if (imInfoBean?.longConnectKeep == true || pendingInit) {
            pendingInit = false
            connect()
        }
        disconnected = false
        //加载会话列表
        loadConversations()
        // A listener set before init also gets its sync started here.
        if (onMessageTypeListener != null) {
            startSync()
            syncFinished = true
        }
    }

    fun notifyInitSdkCompleteTask() {
        // Pops tasks from the front until the deque is empty, so tasks added while it drains run
        // in the same loop.
        while (pendingTasks.isNotEmpty()) {
            pendingTasks.pop().run()
        }
    }

    fun registerImObserver() {
        if (imReady) {
            return
        }
        ImUserManager.getImInfoLiveData().observeForever(
            ObserverWrapper {
                // Compared before the fields are overwritten; both uid and token must match for
                // the user to count as the same.
                val sameUid =
                    imUid == it.uid && imToken == it.token
                imUid = it.uid ?: ""
                imServiceUrl = it.api ?: ""
                imToken = it.token ?: ""
                ImCommonUtils.setSupportIm(it.getSupportIm())
                // Only the first whitelist entry becomes currentChannel. An empty or null list
                // keeps the previous channel.
                it.whiteList?.let { list ->
                    list.getOrNull(0)?.let { imWhiteBean ->
                        currentChannel =
                            WKChannel(
                                imWhiteBean.channelId,
                                imWhiteBean.channelType.toByte()
                            )
                    }
                }
                when {
                    // An uninitialised SDK takes priority; a changed uid or token, being logged out,
                    // or an open waiting on a dropped connection re-initialises credentials;
                    // otherwise only the conversations reload.
                    !sdkInitialized -> {
                        initSdk()
                    }
                    !sameUid || !loggedIn || pendingInit -> {
                        initUidAndToken()
                    }
                    else -> {
                        loadConversations()
                    }
                }
            }
        )
        UserInfoManager.getUserIdLiveData().observeForever(
            ObserverWrapper {
                // A null or blank id logs out. A different id logs out only if an earlier id
                // existed, then fetches IM info. The id is stored in every case, including when it
                // is unchanged.
                when {
                    it == null || it.isBlank() -> {
                        clearSession()
                    }
                    imCacheKey != it -> {
                        val oldCacheKey = imCacheKey
                        if (!oldCacheKey.isNullOrBlank()) {
                            clearSession()
                        }
                        ImUserManager.fetchImInfo(3)
                    }
                }
                imCacheKey = it
            }
        )
        imReady = true
    }

    suspend fun refreshMsgListenerTask(msg: WKUIConversationMsg) {
        msg.wkMsg
        // Builds the message type from the conversation and delivers it to onMessageTypeListener
        // on the main thread.
        val messageType = ImModelUtils.trans2MessageType(msg)
        Timber.d("conversationManager.addOnRefreshMsgListener messageTypeBean=$messageType")
        withContext(Dispatchers.Main) { onMessageTypeListener?.invoke(messageType) }
    }

    /** A queued open: forgets the queue entry, then opens the chat if the SDK is ready and connected by now. */
    private fun resetThenOpen(openSuccess: () -> Unit) {
        pendingOpenTask = null
        pendingOpenSuccess = null
        if (isReadyToChat && !disconnected) {
            // Calls the synchronized open again, which now takes the immediate path because both
            // checks hold.
            open(openSuccess)
        }
    }

    /** Sends the messages that were written before the chat was open. */
    private fun sendPendingMsgs() {
        while (true) {
            // poll returns null once the deque is empty, and the elvis break ends the loop. Each
            // message starts its own job.
            sendMessageInternal(pendingMsgs.poll() ?: break)
        }
    }

    /** The chat is closed: new messages go to notifications again. */
    private fun closeChat() {
        msgListenerActive = false
    }

    /** Connects the SDK with the current uid and token, or drops the connection (online false). */
    fun connect(online: Boolean = true) {
        if (online) {
            // Runs on the im thread when reached through setOnlineStatus, and on the calling
            // thread from initImSdkTask.
            WKIM.getInstance().connectionManager.connection()
        } else {
            WKIM.getInstance().connectionManager.disconnect(false)
        }
    }

    /**
     * Logs the SDK out. needRestart marks the SDK for a new init, which the next IM info (a user
     * signing in) then runs.
     */
    private fun disconnect(needRestart: Boolean) {
        WKIM.getInstance().connectionManager.disconnect(true)
        loggedIn = false
        disconnected = true
        // Without needRestart, sdkInitialized stays true, so the next IM info goes to
        // initUidAndToken because loggedIn is now false.
        if (needRestart) {
            sdkInitialized = false
        }
    }

    /** Stops the running unread fetch; the connection stays, so notifications still arrive. */
    fun stopSync() {
        connectionJob?.cancel()
        connectionJob = null
    }
}
