package app.im

import android.os.HandlerThread
import android.text.TextUtils

import app.framework.extension.KotlinExtendUtils
import app.framework.extension.ifElse

import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.framework.utils.ActivityManager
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

import coroutine.dispatcherOf

import appcontext.AppContextHolder

import imclient.ImClient

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import logging.Logger

object ImManager {

    private val scope by lazy {
        ImScopeHolder.provider()
    }

    /**
     * One started HandlerThread serves as a single thread for the connection and disconnect tasks
     * that setOnlineStatus and clearLocalCache launch. Those tasks therefore run one at a time, in
     * the order they were launched.
     */
    private val dispatcher = dispatcherOf(HandlerThread("im").also { it.start() })

    const val TAG = "ImManager"

    private const val DEFAULT_SERVER_URL = "https://im-api.app.example"

    var onNewMsgListener: ((List<CommonUiModel>) -> Unit)? = null

    var onRefreshMsgListener: ((CommonUiModel) -> Unit)? = null

    var onDeleteMsgListener: ((CommonUiModel) -> Unit)? = null

    var onSendMsgListener: ((CommonUiModel) -> Unit)? = null

    var connectionStatusCallback: ((Boolean, Int) -> Unit)? = null

    /**
     * Every assignment calls startSync, including an assignment of null. startSync does nothing
     * unless isReadyToChat is true and IM is supported.
     */
    var onMessageTypeListener: ((MessageTypeBean) -> Unit)? = null
        set(value) {
            field = value
            startSync()
        }

    @Volatile
    private var initInProgress: Boolean = false

    @Volatile
    private var sdkInitialized: Boolean = false

    @Volatile
    private var loggedIn: Boolean = false

    @Volatile
    private var listenersRegistered: Boolean = false

    @Volatile
    private var msgListenerActive: Boolean = false

    @Volatile
    private var chatActive: Boolean = false

    @Volatile
    private var imReady: Boolean = false

    @Volatile
    private var sendReady: Boolean = false

    @Volatile
    var disconnected: Boolean = false

    @Volatile
    var pendingInit: Boolean = false

    private var pendingOpenSuccess: (() -> Unit)? = null

    private var pendingOpenTask: Runnable? = null

    private var connectionJob: Job? = null

    @Volatile
    var currentChannel: WKChannel? = null

    private var conversationSyncing = false

    /**
     * These deques are concurrent because the public add and remove methods can be called from any
     * thread without the object lock.
     */
    private val pendingMsgs = ConcurrentLinkedDeque<CommonUiModel>()

    @Volatile
    private var imCacheKey: String? = null

    private var syncFinished: Boolean = false

    private val pendingTasks = ConcurrentLinkedDeque<Runnable>()

    @Volatile
    var imUid: String = ""
        /**
         * The field changes at once, but the stored copy is written later in a coroutine. An empty
         * value is persisted the same way.
         */
        private set(value) {
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImStorage.saveImUid(value)
            })
        }

    @Volatile
    var imToken: String = ""
        private set(value) {
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImStorage.saveImToken(value)
            })
        }

    @Volatile
    private var imServiceUrl: String = DEFAULT_SERVER_URL
        set(value) {
            field = value
            KotlinExtendUtils.launchWithLogTag(scope, action = suspend {
                ImStorage.saveServiceUrl(value)
            })
        }

    val serviceUrl: String
        get() = ifElse(imServiceUrl.isNotBlank(), "$imServiceUrl/v1/", imServiceUrl)

    private val channelId: String
        get() = currentChannel?.channelID ?: ""

    /**
     * 0 means there is no current channel, and isReadyToChat rejects it.
     */
    private val channelType: Byte
        get() = currentChannel?.channelType ?: 0

    /**
     * If the SDK has no cached channel, this returns a new WKChannel and does not store it.
     */
    private val channelOrDefault: WKChannel
        get() = WKIM.getInstance().channelManager.getChannel(channelId, channelType)
            ?: WKChannel(channelId, channelType)

    /**
     * This prefers the orderSeq of the conversation's latest message. If there is none, it uses
     * the highest orderSeq stored for the channel.
     */
    private val maxOrderSeq: Long
        get() = WKIM.getInstance().conversationManager.getUIConversationMsg(channelId, channelType)?.wkMsg?.orderSeq
            ?: WKIM.getInstance().msgManager.getMaxOrderSeqWithChannel(channelId, channelType)

    /**
     * All of these must hold before any load, sync or connection check goes to the server. A
     * missing channel, uid or URL is enough to block it.
     */
    val isReadyToChat: Boolean
        get() = sdkInitialized && loggedIn && imUid.isNotBlank() && channelId.isNotBlank() && channelType != 0.toByte() && serviceUrl.isNotBlank()

    private val reconnectCount = AtomicInteger(0)

    /**
     * Only non-deleted messages of the current channel with a supported type pass. Among those,
     * only the final refresh (isEnd) reaches the listener.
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

    fun onDeleteMsg(msg: WKMsg?) {
        Logger.info("addOnDeleteMsgListener $msg")
        if (msg == null) {
            return
        }
        onDeleteMsgListener?.invoke(ImModelUtils.trans2UiModel(msg))
    }

    fun onSendMsg(msg: WKMsg) {
        if (msg.channelID != channelId && msg.channelType != channelType && !ImModelUtils.supportType(msg)) {
            return
        }
        Logger.info("OnSendMsgCallback ")
        onSendMsgListener?.invoke(ImModelUtils.trans2UiModel(msg))
    }

    /**
     * Unsupported messages are dropped. Unread is cleared only when at least one message was
     * delivered.
     */
    fun onNewMsgs(list: List<WKMsg>) {
        val filteredItems = list.filter { ImModelUtils.supportType(it) }.map { ImModelUtils.trans2UiModel(it) }
        if (filteredItems.isNotEmpty()) {
            onNewMsgListener?.invoke(filteredItems)
            syncMessages(0)
        }
    }


    fun onConnectionStatus(status: Int, reason: String?) {
        // Codes 1 and 6 are reported as connected. Every other code is reported as not connected,
        // with the raw code passed along.
        if (status == 6 || status == 1) {
            connectionStatusCallback?.invoke(true, status)
        } else {
            connectionStatusCallback?.invoke(false, status)
        }
    }

    fun addIpAndPortListener(listener: IGetSocketIpAndPortListener) {
        MsgManager2.getChatIp(listener)
    }

    fun onCmd(wkcmd: WKCMD?) {
        if (wkcmd == null) {
            return
        }
        if (!TextUtils.isEmpty(wkcmd.cmdKey)) {
            if (wkcmd.cmdKey == "syncMessageExtra") {
                if (wkcmd.paramJsonObject == null) return
                // optString and optInt fall back to "" and 0 when a key is missing. A missing
                // channel_id skips the sync.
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

    fun onConnectionStatusChanged(status: Int, reason: String?) {
        Logger.withTag(TAG)
            .info("addOnConnectionStatusListener code=$status reason=$reason")
        // Only 1 and 2 change disconnected. Any other code leaves it as it was.
        when (status) {
            1 -> disconnected = false
            2 -> disconnected = true
            else -> {}
        }
        // On status 3 the running connection job is cancelled and forgotten.
        if (status == 3) {
            connectionJob?.cancel()
            connectionJob = null
        }
    }

    /**
     * Every incoming message is allowed into local storage.
     */
    fun shouldStoreMsg(msg: WKMsg): Boolean {
        return true
    }

    fun onConversationMsgRefresh(msg: WKUIConversationMsg?, isEnd: Boolean) {
        if (msg == null) {
            return
        }
        // When there is no current channel, every refresh is ignored.
        if (currentChannel?.channelID != msg.channelID || currentChannel?.channelType != msg.channelType) {
            return
        }
        if (isEnd) {
            KotlinExtendUtils.launchWithLogTag(scope, TAG, action = RefreshMsgListenerTask(msg = msg))
        }
    }

    /**
     * In the foreground with an open chat, that chat's own listeners handle the message. In the
     * foreground without one, a popup is shown. In the background, the cache check runs instead.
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
        KotlinExtendUtils.launchWithLogTag(scope, action = SyncCacheCheckJob(supportedMsgs))
    }

    fun uploadAttach(msg: WKMsg?, listener: IUploadAttacResultListener?) {
        // A missing message reports failure to the listener if a listener exists. A missing
        // listener gets no call at all.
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
        // The flag stays true until MsgManager2 calls back, and it is cleared after back has been
        // told.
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

    fun fetchChannelInfo2(
        channelId: String,
        channelType: Byte,
        listener: IChannelInfoListener?
    ): WKChannel? {
        MsgManager2.getChannel(channelId, channelType, listener)
        return null
    }

    fun updateAvatarCacheKey2(channelId: String, channelType: Byte) {
        // The key is a random UUID without dashes, which gives 32 hex characters and a new value
        // on every call.
        val cacheKey = UUID.randomUUID().toString().replace("-", "")
        WKIM.getInstance().channelManager.updateAvatarCacheKey(channelId, channelType, cacheKey)
    }

    fun loadLatestMsgList(
        startOrderSeq: Long,
        callback: (List<CommonUiModel>) -> Unit
    ) {
        Logger.info("getLatestMagListStartSeq")
        // A call made too early is recorded as a non-fatal exception, and the callback still runs
        // with an empty list.
        if (!isReadyToChat) {
            Firebase.crashlytics
                .recordException(IllegalStateException("getLatestMagListStartSeq 错误的调用时机"))
            callback(emptyList<CommonUiModel>())
            return
        }
        // Each accepted call is counted before its task is launched.
        reconnectCount.incrementAndGet()
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = LatestMsgListStartSeqTask(
                startOrderSeq = startOrderSeq,
                callback = callback
            )
        )
    }

    fun loadMessageList(
        limit: Boolean,
        maxCount: Int,
        fetchMore: Boolean,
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
        }
        val requestTime = System.currentTimeMillis()
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = GetMessageListCoroutine(
                startOrderSeq = startOrderSeq,
                limit = limit,
                fetchMore = fetchMore,
                maxCount = maxCount,
                requestTime = requestTime,
                callback = callback
            )
        )
    }


    fun queryConnectionStatus(callback: (Boolean) -> Unit) {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            callback.invoke(false)
            return
        }
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = HasHistoryMessageCoroutine(
                callback = callback
            )
        )
    }

    fun resetSession() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            action = InitLoadTask()
        )
    }

    @Synchronized
    private fun initUidAndToken() {
        // All three values must be non-blank before the init task is launched. The token is masked
        // in the log when it is present.
        if (imUid.isBlank() || imToken.isBlank() || serviceUrl.isBlank()) {
            Logger.warn("initUidAndToken fail imUid=$imUid imToken=${if (imToken.isBlank()) imToken else "***"} imServiceUrl=$serviceUrl")
            return
        }
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = InitImSdkTask())
    }

    /**
     * The check and the set of sdkInitialized happen under the lock, so a second caller returns
     * early. Blank credentials leave the flag false so that a later call can retry.
     */
    @Synchronized
    private fun initSdk() {
        if (sdkInitialized) {
            return
        }
        if (imUid.isBlank() || imToken.isBlank() || serviceUrl.isBlank()) {
            return
        }
        sdkInitialized = true
        WKIM.getInstance().setDebug(false)
        WKIM.getInstance().setFileCacheDir("wkIMFile")
        // Global listeners are registered after the init task is launched. registerImListeners
        // skips itself after its first run.
        initUidAndToken()
        registerImListeners()
    }

    fun registerContentTypes() {
        WKIM.getInstance().msgManager.registerContentMsg(OrderImWkContent::class.java)
        WKIM.getInstance().msgManager.registerContentMsg(AfterSaleImWkContent::class.java)
    }

    private fun connectWk() {
        // Same user already logged in: only refresh the token
        if (loggedIn && imUid == ImClient.getInstance().currentUid()) {
            ImClient.getInstance().updateToken(imToken)
        } else {
            WKIM.getInstance().init(AppContextHolder.context, imUid, imToken)
        }
    }

    private fun loadConversations() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = NotifyInitSdkCompleteTask()
        )
    }

    /**
     * When the chat is ready and connected, the channel listeners are registered and openSuccess
     * runs at once. Otherwise openSuccess is queued as a pending task and recorded so that close()
     * can withdraw it.
     */
    @Synchronized
    fun open(openSuccess: () -> Unit) {
        initInProgress = false
        if (isReadyToChat && !disconnected) {
            registerListeners()
            openSuccess()
            loadAfterInit()
            return
        }
        val wrapper = ResetThenRunAction(openSuccess)
        val task = Runnable { wrapper() }
        addPendingTask(task)
        pendingOpenTask = task
        pendingOpenSuccess = wrapper
        // pendingInit is only ever set here, and it marks that open was requested while
        // disconnected.
        if (disconnected) {
            pendingInit = true
        }
        // If the SDK is already up, only the IM info is fetched again. Otherwise the SDK is
        // initialized.
        if (sdkInitialized) {
            ImUserManager.fetchImInfo(20)
        } else {
            initSdk()
        }
    }

    /**
     * Every listener here is keyed by channelId, so currentChannel must be set before this runs.
     * msgListenerActive makes onChatNewMsgs ignore messages while the app is in the foreground.
     */
    private fun registerListeners() {
        msgListenerActive = true
        MsgManager2.setNeedRelogin(true)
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

    private fun loadChannelInfo() {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = RegisterImObserverTask()
        )
    }

    fun addPendingTask(runnable: Runnable) {
        pendingTasks.add(runnable)
    }

    fun removePendingTask(runnable: Runnable) {
        pendingTasks.remove(runnable)
    }

    /**
     * The flag limits registration to once per process. Calling this again would add duplicate SDK
     * callbacks under the same keys.
     */
    fun registerImListeners() {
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
            fetchChannelInfo2(id, type, listener)
        }
        WKIM.getInstance().channelManager.addOnRefreshChannelAvatar { id, type ->
            updateAvatarCacheKey2(id, type)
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
            action = CheckPendingSendListTask()
        )
    }

    /**
     * The credentials are blanked, and those blanks are persisted too. Then a disconnect is
     * launched with needRestart set to true.
     */
    private fun clearSession() {
        currentChannel = null
        imUid = ""
        imToken = ""
        clearLocalCache(true)
    }

    fun syncMessages(type: Int = 0) {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        MsgManager2.cleanUnread(channelId, channelType, type)
    }

    /**
     * The queued open task is removed first so that a connection finishing later cannot run
     * openSuccess for a chat that is already closed.
     */
    @Synchronized
    fun close() {
        MsgManager2.setNeedRelogin(false)
        val task = pendingOpenTask
        if (task != null) {
            removePendingTask(task)
        }
        pendingOpenTask = null
        pendingOpenSuccess = null
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG,
            Dispatchers.IO,
            action = CloseChatTask()
        )
    }

    fun setOnlineStatus(online: Boolean = false) {
        KotlinExtendUtils.launchWithLogTag(
            scope, TAG, dispatcher, action = ConnectionTask(online)
        )
    }

    private fun loadAfterInit() {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, Dispatchers.IO, action = DelayFetchUnreadTask())
    }

    fun clearLocalCache(needRestart: Boolean = false) {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, dispatcher, action = DisconnectTask(needRestart))
    }

    /**
     * The current connection job is cancelled before a new fetch starts, so the two do not run
     * side by side.
     */
    fun restartConnection() {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        connectionJob?.cancel()
        fetchMessages()
    }

    fun sendMessage(sendModel: CommonUiModel) {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, Dispatchers.IO, action = SendMsgJob(sendModel))
    }

    private fun fetchMessages() {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = FetchUnreadInternalTask())
    }

    private fun updateMessage(model: CommonUiModel) {
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = SendMsgInternalJob(model))
    }

    private fun startSync() {
        if (!isReadyToChat || !ImCommonUtils.isSupportIm()) {
            return
        }
        KotlinExtendUtils.launchWithLogTag(scope, TAG, action = UpdateMessageTypeJob())
    }
}
