/*
 * Loads a paged message list for one message type, first from a JSON cache when nothing is shown
 * yet and then from the network using a timestamp cursor, and republishes it grouped under time
 * headers. Raw lists are posted to a lazily created LiveData whose forever-observer rebuilds a
 * flat header-plus-items list on the IO dispatcher and posts it to wrapperList. Failures post an
 * ErrorEvent and re-post the current raw list marked as cache. Paging state (nextPage, lastTime,
 * hasMore) is changed inside fetchMessages, so calls are expected one at a time.
 */
package com.brivinix.app.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.message.MessageTimeHelper
import com.brivinix.app.message.bean.MessageItemWrapper
import com.brivinix.app.message.bean.MsgItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.message.api2.MessageApi
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

@HiltViewModel
class MessageListViewModel @Inject constructor(
    private val messageRepository: MessageApi
) : BaseViewModel() {

    companion object Events {
        /**
         * isCache is true for posts from the cache read and for error replays; finishLoad is true
         * only on the successful network path.
         */
        data class DataEvent<T>(
            val data: T,
            val isCache: Boolean,
            val isFirstPage: Boolean = false,
            val finishLoad: Boolean = false
        )

        /**
         * isServerError is true when the request returned a non-success result, and false when the
         * launch onError handler caught an exception; postError always sets finishLoad to true.
         */
        data class ErrorEvent(val isServerError: Boolean, val msg: String, val finishLoad: Boolean = false)
    }

    /**
     * Only read in buildWrapperList, where it is stamped on each item wrapper; nothing in this
     * class changes it from 0.
     */
    var page = 0
    /**
     * Cursor in seconds; 0 means unset, so the first fetch fills it with the current time, and
     * each non-empty page then moves it to the time of that page's last message.
     */
    private var lastTime = 0L
    /**
     * The observer is attached on first access, which may happen on an IO thread in fetchMessages;
     * launching in viewModelScope moves observeForever onto the main thread, where LiveData
     * requires it.
     */
    private val _msgList by lazy {
        MutableLiveData<Events.DataEvent<List<MsgItemBean>>>().also {
            viewModelScope.launch {
                it.observeForever { event ->
                    buildAndPostWrapperList(event)
                }
            }
        }
    }
    private val _wrapperList = MutableLiveData<Events.DataEvent<List<MessageItemWrapper>>>()
    val wrapperList: LiveData<Events.DataEvent<List<MessageItemWrapper>>>
        get() = _wrapperList

    /**
     * One-based page number used in the cache key; it advances only when the server reports more
     * pages.
     */
    private var nextPage = 1
    var hasMore = true
        private set

    private val _errorEvents = MutableLiveData<Events.ErrorEvent>()
    val errorEvents: LiveData<Events.ErrorEvent>
        get() = _errorEvents

    /**
     * Each raw event starts its own coroutine, and the rebuilt list is posted with the event's
     * flags unchanged.
     */
    private fun buildAndPostWrapperList(event: Events.DataEvent<List<MsgItemBean>>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = buildWrapperList(event.data)
                _wrapperList.postValue(Events.DataEvent(list, event.isCache, event.isFirstPage, event.finishLoad))
            }
        }
    }

    /**
     * Groups by formatted time label. For example, two messages formatting to label A and one to
     * label B give header A, the two A items newest first, then header B and its item, with groups
     * ordered by their newest message. Headers get page 0, and a capacity of twice the size covers
     * one header per item.
     */
    private fun buildWrapperList(list: List<MsgItemBean>): ArrayList<MessageItemWrapper> {
        val wrapperList = ArrayList<MessageItemWrapper>(list.size * 2)
        val map = mutableMapOf<String, MutableList<MsgItemBean>>()
        list.forEach {
            val time = MessageTimeHelper.formatTime(it.time)
            val subList = map.getOrPut(time, { mutableListOf() })
            subList.add(it)
        }
        // Groups are never empty because getOrPut creates each one just before adding, so the
        // group comparator can read element 0, the group's newest message.
        val layerList = map.toList().map { pair ->
            pair.first to pair.second.sortedWith(MsgTimeDescComparator()).map { MessageItemWrapper(pair.first, page, msgItemBean = it) }
        }.sortedWith(GroupTimeDescComparator())
        layerList.forEach { pair ->
            wrapperList.add(MessageItemWrapper(pair.first, 0))
            wrapperList.addAll(pair.second)
        }
        return wrapperList
    }

    /** msgs -> time 降序 */
    private class MsgTimeDescComparator : Comparator<MsgItemBean> {
        override fun compare(o1: MsgItemBean, o2: MsgItemBean): Int {
            return compareValues(o2.time, o1.time)
        }
    }

    /** Pair<key, wrappers> -> second[0].msgItemBean.time 降序 */
    private class GroupTimeDescComparator : Comparator<Pair<String, List<MessageItemWrapper>>> {
        override fun compare(o1: Pair<String, List<MessageItemWrapper>>, o2: Pair<String, List<MessageItemWrapper>>): Int {
            return compareValues(o2.second[0].msgItemBean!!.time, o1.second[0].msgItemBean!!.time)
        }
    }

    /** 读取缓存列表, 解析失败时清除该缓存 */
    private suspend fun fetchCache(cacheKey: String, oldList: List<MsgItemBean>) {
        val cacheJson = CacheManager.instance.getCacheStr(cacheKey)
        val cacheData = if (cacheJson != null) {
            val moshi = MoshiUtils.moshi
            // The subclass keeps its generic type argument at runtime, giving Moshi the full
            // List<MsgItemBean> type despite erasure.
            val genericSuperclass = MsgListTypeReference().javaClass.genericSuperclass as ParameterizedType
            val type = genericSuperclass.actualTypeArguments.first()
            val adapter = moshi.adapter<List<MsgItemBean>>(type)
            try {
                adapter.fromJson(cacheJson)
            } catch (e: Exception) {
                e.printStackTrace()
                CacheManager.instance.removeCache(cacheKey)
                null
            }
        } else null
        // A missing, unparsable or empty cache posts nothing; otherwise cached items are appended
        // after oldList and marked as cache.
        if (cacheData != null && cacheData.isNotEmpty()) {
            val list = mutableListOf<MsgItemBean>()
            list.addAll(oldList)
            list.addAll(cacheData)
            _msgList.postValue(Events.DataEvent(list, true))
        }
    }

    fun fetchMessages(
        type: Int,
        isRefresh: Boolean = false,
        pageSize: Int = 10
    ) {
        launch(
            block = {
                withContext(Dispatchers.IO) {
                    // A refresh forces page 1 locally; the field itself is reset only after a
                    // successful response.
                    val nextPage = if (isRefresh) 1 else this@MessageListViewModel.nextPage
                    val oldList = _msgList.value?.data ?: mutableListOf()

                    // 缓存
                    val cacheKey = CacheKey.INSTANCE.msgListKey(type, nextPage, pageSize)
                    // The cache is read only on an initial, non-refresh load while the list is
                    // still empty.
                    if (!isRefresh && nextPage == 1 && oldList.isEmpty()) {
                        fetchCache(cacheKey, oldList)
                    }

                    // A refresh queries from the current time; other loads continue from the
                    // lastTime cursor.
                    if (lastTime <= 0) lastTime = currentTimeSeconds()

                    // 网络
                    val result = messageRepository.fetchMessageList(
                        type,
                        if (isRefresh) currentTimeSeconds() else lastTime,
                        pageSize
                    )
                    val data = result.data
                    if (result.isSuccess() && data != null) {
                        // 列表
                        var list = data.msgs
                        // Later pages are appended to the list already shown, while a refresh or
                        // first page replaces it.
                        if (!isRefresh && nextPage != 1) {
                            list = mutableListOf<MsgItemBean>().also {
                                it.addAll(oldList)
                                it.addAll(list)
                            }
                        }

                        // 分页
                        if (isRefresh) this@MessageListViewModel.nextPage = 1
                        // For example, a refresh resets nextPage to 1, so isFirstPage is true, and
                        // hasMore then advances it to 2.
                        val isFirstPage = this@MessageListViewModel.nextPage == 1
                        hasMore = data.hasMore
                        if (hasMore) this@MessageListViewModel.nextPage += 1
                        if (data.msgs.isNotEmpty()) lastTime = data.msgs.last().time

                        _msgList.postValue(Events.DataEvent(list, false, isFirstPage = isFirstPage, finishLoad = true))

                        // Only the fresh page, not the merged list, is cached under the requested
                        // page's key.
                        CacheManager.instance.updateCache(cacheKey, data.msgs)
                    } else {
                        Logger.d("fetchList api error=${result.errorMsg}")

                        postError(msg = result.errorMsg, isServerError = true)
                    }
                }
            },
            onError = {
                Logger.d("fetchList error=${it}")

                postError(msg = it, isServerError = false)
            }
        )
    }

    private fun currentTimeSeconds() = System.currentTimeMillis() / 1000

    /**
     * Re-posting the existing raw list as cache makes the observer rebuild, so the screen gets a
     * DataEvent alongside the error; nothing is re-posted when no list has loaded.
     */
    private fun postError(msg: String, isServerError: Boolean) {
        _errorEvents.postValue(Events.ErrorEvent(isServerError, msg, true))
        val realList = _msgList.value?.data
        if (realList != null && realList.isNotEmpty()) _msgList.postValue(Events.DataEvent(realList, true))
    }

    /**
     * Counts how often the notify tip was closed by reading the stored count, default 0, and
     * writing it back plus one.
     */
    fun fetchCloseNotifyMessageTip() {
        launch {
            withContext(Dispatchers.IO) {
                CacheUtils.getUserCache().let {
                    val closeCount = CacheUtils.get(it, CacheKey.INSTANCE.getMsgNotifyTip(), 0)

                    CacheUtils.put(CacheUtils.getUserCache(), CacheKey.INSTANCE.getMsgNotifyTip(), closeCount + 1)
                }
            }
        }
    }

    /**
     * Records that the message dialog has been shown by storing true in the user cache.
     */
    fun fetchUpdateMsgDialogCache() {
        launch {
            withContext(Dispatchers.IO) {
                CacheUtils.getUserCache().let {
                    CacheUtils.put(it, CacheKey.INSTANCE.getMsgShownDialog(), true)
                }
            }
        }
    }

    /**
     * Used only in fetchCache to recover the list type for the Moshi adapter.
     */
    private class MsgListTypeReference : MoshiUtils.MoshiTypeReference<List<MsgItemBean>>()
}
