package app.im

import app.cache2.CacheKey
import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.utils.ImModelUtils
import com.xinbida.wukongim.entity.WKChannel
import com.xinbida.wukongim.entity.WKUIConversationMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import oy0.b_2
import userinfo.UserInfoManager

/**
 * IM管理类
 */
object ImManager {
    /**
     * 加载缓存
     *    uid,token,serviceUrl,supportIm
     */
    suspend fun initLoadTask(scope: CoroutineScope) = withContext(scope.coroutineContext) {
        val cacheTimeStart = System.currentTimeMillis()
        val uidFetchTask = async { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.getImUid(), "") }
        val tokenFetchTask = async { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.getImToken(), "") }
        val urlFetchTask =
            async { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.getImServiceUrl(), "https://im-api.example") }
        val turnOnFetchTask = async { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.getImTurnOn(), true) }
        runLoadChannelInfo()
        val uid = CacheUtils.getUserId()
        if (uid.isNotBlank()) {
            ImUserManager.fetchImInfo(3, true)
        }
        // All four cache reads run alongside the channel load and the IM info fetch, and are
        // awaited only here; any failed read is rethrown and skips SDK init.
        awaitAll(uidFetchTask, tokenFetchTask, urlFetchTask, turnOnFetchTask)
        // The cached values are applied before runInitSdk so the SDK starts with them.
        runSetImUid(uidFetchTask.await())
        runSetImToken(tokenFetchTask.await())
        runSetServiceUrl(urlFetchTask.await())
        ImCommonUtils.setSupportIm(turnOnFetchTask.await())
        b_2.H("CountUtils").a("loadCache count time=${System.currentTimeMillis() - cacheTimeStart}")

        runInitSdk()
    }

    fun initImSdkTask() {
        //初始化
        initSdk()
        b_2.a("initUidAndToken")
        runConnectWk()
        setLoggedIn(true)
        val imInfoBean = ImUserManager.getImInfoLiveData().value
        // Connect only if a long connection is requested or a connect was deferred; the pending
        // flag is cleared first.
        if (imInfoBean?.longConnectKeep == true || isPendingInit()) {
            setPendingInit(false)
            startConnect()
        }
        setDisconnected(false)
        //加载会话列表
        runLoadConversations()
        // Sync runs only once a message listener is set.
        if (onMessageTypeListener != null) {
            runStartSync()
            runSyncFinish()
        }
    }

    fun notifyInitSdkCompleteTask() {
        // Runs queued tasks until none remain, including any queued while draining.
        while (pendingTasks.isNotEmpty()) {
            pendingTasks.pop().run()
        }
    }

    fun registerImObserver() {
        // Guards against registering the forever-observers twice.
        if (isImReady()) {
            return
        }
        ImUserManager.getImInfoLiveData().observeForever(
            ObserverWrapper {
                // Compared before the setters below overwrite the stored uid and token.
                val sameUid =
                    ImManager.getImUid() == it.uid && ImManager.getImToken() == it.token
                runSetImUid(it.uid ?: "")
                runSetServiceUrl(it.api ?: "")
                runSetImToken(it.token ?: "")
                ImCommonUtils.setSupportIm(it.supportIm)
                it.whiteList?.let { list ->
                    list.getOrNull(0)?.let { imWhiteBean ->
                        setCurrentChannel(
                            WKChannel(
                                imWhiteBean.channelId,
                                imWhiteBean.channelType.toByte()
                            )
                        )
                    }
                }
                when {
                    // An uninitialised SDK takes priority; a changed uid or token, or being logged
                    // out, re-initialises credentials; otherwise only the conversations reload.
                    !isSdkInitialized() -> {
                        runInitSdk()
                    }
                    !sameUid || !isLoggedIn() -> {
                        runInitUidAndToken()
                    }
                    else -> {
                        runLoadConversations()
                    }
                }
            }
        )
        UserInfoManager.getUserIdLiveData().observeForever(
            ObserverWrapper {
                when {
                    it == null || it.isBlank() -> {
                        runDisconnect()
                    }
                    getImCacheKey() != it -> {
                        val oldCacheKey = getImCacheKey()
                        // Disconnect only when switching from a previous user, not on first login.
                        if (!oldCacheKey.isNullOrBlank()) {
                            runDisconnect()
                        }
                        ImUserManager.fetchImInfo(3)
                    }
                }
                // Stored in every branch, so a repeated id causes no action.
                setImCacheKey(it)
            }
        )
        setImReady(true)
    }

    suspend fun refreshMsgListenerTask(msg: WKUIConversationMsg) {
        msg.wkMsg
        val messageType = ImModelUtils.trans2MessageType(msg)
        b_2.a("conversationManager.addOnRefreshMsgListener messageTypeBean=$messageType")
        withContext(Dispatchers.Main) { onMessageTypeListener?.invoke(messageType) }
    }
}
