/*
 * Backs the home product screen by paging card groups from MallApi into a LiveData list and
 * merging each page into the current list by layoutType. It also patches single layout types
 * through replaceGroup, both from explicit calls and from a polling loop that runs roughly once a
 * second. The fetching flag links these two paths: the loop skips its refresh while a page load
 * has set the flag to false. Popups arrive inside card responses and are emitted once, then reset
 * to null. Slogans, version data and popular search tags load into their own LiveData, and the
 * tags come first from cache and then from SearchApi.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache2.CacheKey
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.Popup
import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.common.business.term.bean.SloganBean
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.KotlinExtendUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.MallApi
import network.api.SearchApi
import kotlin.jvm.internal.Ref
import term.SloganType
import app.framework.vm.BaseViewModel
import app.cache.CacheManager
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class HomeProductViewModel @Inject constructor(
    internal val appRepository: MallApi,
    private val commonSearchRepository: SearchApi,
) : BaseViewModel() {
    /**
     * Only read by reloadCardGroups; while it is null, that reload restarts paging at page 1.
     */
    private var groupId: Int? = null
    /**
     * Handle to the polling loop started by scheduleFetchCardData, kept so cancelFetchJob can stop
     * it.
     */
    private var fetchJob: Job? = null
    private val _tags = MutableLiveData<List<String>>()
    val tags: LiveData<List<String>> get() = _tags
    private val _groups = MutableLiveData<List<Group>>()
    val groups: LiveData<List<Group>> get() = _groups
    private val _popularGroups = MutableLiveData<List<Group>>()
    val popularGroups: LiveData<List<Group>> get() = _groups
    private val _popup = MutableLiveData<Popup?>()
    val popup: LiveData<Popup?> get() = _popup
    /**
     * Page number for the next fetchCardGroups request. It advances only after a page returns at
     * least one group, and a call without groupId resets it to 1.
     */
    var nextPage = 1
        private set
    /**
     * Starts true before any page has loaded; after that it reflects the last successful page, as
     * set in fetchCardGroups.
     */
    var firstLoad = true
        private set
    private val _closeData = MutableLiveData<String?>()
    val closeData: LiveData<String?> get() = _closeData
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage
    internal val _slogans = MutableLiveData<List<SloganBean>>()
    val slogans: LiveData<List<SloganBean>> get() = _slogans
    internal val _versionCheck = MutableLiveData<VersionCheckBean?>()
    val versionCheck: LiveData<VersionCheckBean?> get() = _versionCheck
    /**
     * True when the latest fetchCardGroups call asked for page 1; it is computed before the
     * request starts.
     */
    var firstPage = true
        private set
    /**
     * False while a fetchCardGroups request is in flight and true otherwise, including after
     * failures; the polling loop in scheduleFetchCardData pauses while it is false.
     */
    var fetching = true
        private set


    /**
     * Calling this with no loop running does nothing.
     */
    fun cancelFetchJob() {
        fetchJob?.cancel()
        fetchJob = null
    }

    /**
     * The error branch also clears the value, so observers end with null whichever branch runs.
     */
    fun clearVersionCheck() {
        safeLaunch(block = {
            _versionCheck.value = null
        }, onError = {
            _versionCheck.value = null
        })
    }

    /**
     * Runs ClearPopupCache for the given close data on the IO dispatcher instead of the main
     * thread.
     */
    fun closePopup(closeData: String) {
        safeLaunch(block = {
            withContext(Dispatchers.IO) {
                ClearPopupCache(this@HomeProductViewModel, closeData).invoke()
            }
        })
    }

    /**
     * Fetches page 1 (20 items) for one layout type and swaps in the matching group through
     * replaceGroup; failures are only logged, so the current list stays as it is.
     */
    private fun fetchCardDataByType(type: Int) {
        this.safeLaunch(block = {
            val apiResponse =
                appRepository.fetchCardList(type, 1, 20, null)
            if (ApiResponse.isSuccess(apiResponse)) {
                val data = apiResponse.data?.groups ?: emptyList()
                replaceGroup(data, type)
            } else {
                Logger.d("fetchCardData api error=${apiResponse.errorMsg}")
            }
        }, onError = {
            Logger.d("fetchCardData error=$it")
        })
    }

    fun fetchCardGroups(groupId: Int? = null, pageSize: Int = 20) {
        // A call without groupId starts over from page 1, as refresh does; with a groupId, the
        // next page in sequence is requested.
        if (groupId == null) nextPage = 1
        firstPage = nextPage == 1
        Logger.a("groupId=${groupId}, nextPage=$nextPage, pageSize=$pageSize")
        // fetching is cleared first so the polling loop holds off until this request finishes or
        // fails, and the current groups are copied so the new page can be merged into them.
        safeLaunch(block = {
            fetching = false
            val toMutableList = (_groups.value?.toMutableList() ?: mutableListOf())
            var newGroups: List<Group>
            withContext(Dispatchers.IO) {
                if (groupId == null) {
                    nextPage = 1
                }
                val invoke = appRepository.fetchCardList(
                    null, // 组件ID
                    nextPage, // 当前页码
                    pageSize, // 每页数量
                    null,
                )
                // On failure the existing list is posted again unchanged, so observers of groups
                // still receive an update.
                if (!invoke.isSuccess()) {
                    _errorMessage.postValue(invoke.errorMsg)
                    _groups.postValue(_groups.value ?: emptyList())
                    fetching = true
                    return@withContext
                }
                newGroups = invoke.data?.groups ?: emptyList()
                // Load more goes on only while the first returned group has more.
                firstLoad = newGroups.firstOrNull()?.hasMore == true
                // The popup box that the cards response carries goes on to the home tab.
                invoke.data?.popUp?.let { postPopup(it) }
                // Each group of the page is used. With groups [A(type 1), B(type 3)], a group of
                // type 3 replaces B, while type 5 is appended as a third entry.
                if (newGroups.isNotEmpty()) {
                    // 根据 layoutType 判断是替换还是添加
                    for (newGroup in newGroups) {
                    val indexOfFirst = toMutableList.indexOfFirst { item ->
                        item.layoutType == newGroup.layoutType
                    }
                    // 如果找到了相同的 layoutType, 则替换该项
                    if (indexOfFirst >= 0) {
                        // 如果找到了相同的 layoutType, 则替换该项
                        toMutableList[indexOfFirst] = newGroup
                    } else {
                        // 如果没有找到相同的 layoutType, 则添加到列表中
                        toMutableList.add(newGroup)
                    }
                    }
                    // Paging advances only when the page was non-empty, so an empty page leaves
                    // nextPage as it is and a later call asks for the same page again.
                    nextPage++
                }
                // Posted from the IO dispatcher, hence postValue; the merged copy is posted even
                // when the page was empty.
                _groups.postValue(toMutableList)
                fetching = true
            }
        }, onError = {
            Logger.d("fetchCardGroups error=$it")
            _errorMessage.postValue(it)
            _groups.postValue(_groups.value ?: emptyList())
            fetching = true
        })
    }

    /**
     * Refreshes only the group of layout type 8, through fetchCardDataByType.
     */
    fun refreshCards() {
        this.fetchCardDataByType(8)
    }

    /**
     * Pulls page 1 of the cards only to read its popup; a missing popup is posted as null.
     */
    fun fetchPopups() {
        this.safeLaunch(block = {
            val v = withContext(Dispatchers.IO) {
                appRepository.fetchCardList(null, 1, 20, null)
            }
            val data = v.data?.popUp
            postPopup(data)
        })
    }

    /**
     * @Description // 检测版本更新
     */
    fun fetchVersionCheck() {

        // Cache key for the popular search keywords that load after the version check.
        val key = CacheKey.INSTANCE.homeHotSearchListKey()
        // CheckVersionFetch runs first, and the popular search fetch starts only after it returns
        // without throwing. That fetch reads the cache first, treats an empty server list as a
        // failure, and reports errors with showError false through the no-op callback.
        safeLaunch(block = {
            CheckVersionFetch(this@HomeProductViewModel, Ref.BooleanRef(), false, {}, false, null, this@HomeProductViewModel).invoke()
            PopularSearchFetchCoroutine(true, key, false, Ref.BooleanRef(), this@HomeProductViewModel, false, PopularSearchNoopCallback, this@HomeProductViewModel).invoke(this)
        }, onError = {
            Logger.a("check version check error=${it}")
        })
    }

    fun fetchSlogans() {
        safeLaunch(block = {
            val v = withContext(Dispatchers.IO) {
                // Requests the slogans for the index slogan type on the IO dispatcher.
                appRepository.fetchSlogan(SloganType.Index.key())
            }
            val data = v.data
            data?.let {
                // Posted only when the response has data; errors go to the empty onError, so the
                // previous slogans stay.
                _slogans.postValue(data.sloganList)
            }
        }, onError = {
        })
    }

    private suspend fun postPopup(popupData: Popup?) {
        // setValue delivers synchronously to active observers, so they see the popup once before
        // it is reset to null; observers that attach later find only null and must ignore it.
        withContext(Dispatchers.Main) {
            _popup.value = popupData
            _popup.value = null
        }
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        // Reloads version data and popular search tags, then restarts card paging from page 1. The
        // new groups are merged into the current list rather than replacing it, so layout types
        // missing from the new page stay visible.
        fetchVersionCheck();

        fetchCardGroups()
    }

    /**
     * Removes a product only from groups of layout type 10, dropping cards whose data converts to
     * a product with the given code; other groups pass through unchanged.
     */
    fun removeProduct(productCode: String) {
        val value = _groups.value
        value?.let { g ->
            val toMutableList = g
                .map { group ->
                    if (group.layoutType != 10) return@map group
                    Logger.a("cards before=${group.cards}")
                    // The Group objects held by the current value get their cards replaced in
                    // place, so the old list reflects the removal too; a null cards list stays
                    // null.
                    group.cards = group.cards?.filter { card ->
                        card.data?.toProduct()?.code != productCode
                    }?.toMutableList()
                    Logger.a("cards after=${group.cards}")
                    return@map group
                }
                .toMutableList()
            _groups.postValue(toMutableList)
        }
    }

    fun reloadCardGroups() {
        fetchCardGroups(groupId = this.groupId)
    }

    /**
     * Roughly every second, types 6 and 7 are refreshed while no group page is loading. The loop
     * ends when fetchJob is cancelled or the view model scope is cleared; a later call cancels it
     * first, so one loop runs at a time.
     */
    fun scheduleFetchCardData() {
        cancelFetchJob()
        // 启动循环协程
        val launchSafely = KotlinExtendUtils.launchSafely(viewModelScope) {
            while (isActive) {
                if (!fetching) {
                    // suspend while a fetch is running instead of spinning
                    delay(1000)
                    continue
                }
                // The first refresh of types 6 and 7 comes one second after the loop starts, and
                // each later refresh comes a second after the previous one.
                delay(1000)
                fetchCardDataByType(6)
                fetchCardDataByType(7)
            }
        }
        fetchJob = launchSafely
    }

    private fun replaceGroup(
        newGroup: List<Group>,
        layoutType: Int,
    ) {
        // With no list loaded yet there is nothing to patch, so the response is dropped.
        val value = _groups.value ?: return

        val toMutableList = value.toMutableList()
        val indexOfFirst = toMutableList.indexOfFirst { item ->
            item.layoutType == layoutType

        }
        // Only an existing slot of this layout type is touched; a type absent from the list is not
        // appended. Example: with [A(6), B(7)], a type 7 response of [C] gives [A, C], while an
        // empty response removes B and gives [A].
        if (indexOfFirst >= 0 && indexOfFirst < toMutableList.size) {
            // Only the first returned group is used, and it takes the slot even if its own
            // layoutType differs from the requested one.
            newGroup.getOrNull(0)?.let {
                toMutableList[indexOfFirst] = it
            } ?: toMutableList.removeAt(indexOfFirst)
            _groups.postValue(toMutableList)
        }
    }


    /**
     * Error callback that ignores the message.
     */
    object PopularSearchNoopCallback : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    /**
     * Forwards a fetch error message to the view model's error handling.
     */
    class PopularSearchErrorCallback(
        private val baseViewModel: BaseViewModel,
        private val showError: Boolean,
        private val callback: (String) -> Unit,
    ) : (String) -> Unit {
        override fun invoke(p1: String) {
            baseViewModel.postClientError(showError, p1, true, callback)
        }

    }

    /**
     * Loads the popular search keywords, first from the cache and then from the server.
     */
    class PopularSearchFetchCoroutine(
        private val fromCache: Boolean,
        private val cacheKey: String,
        private val treatEmptyAsSuccess: Boolean,

        private val hasCache: Ref.BooleanRef,

        private val baseViewModel: BaseViewModel,
        private val showError: Boolean,
        private val callback: (String) -> Unit,

        private val model: HomeProductViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            // 1. show cached data, if any
            if (fromCache) {
                // A null cached list shows nothing. An empty one is shown only when
                // treatEmptyAsSuccess is set. Otherwise tags get the cached list and hasCache
                // records that it was shown.
                val cached = withContext(Dispatchers.IO) { FetchStringListSuspend(cacheKey)() }
                if (cached == null) withContext(Dispatchers.Main) {  } else {
                    if (!treatEmptyAsSuccess && cached.isEmpty()) {
                        withContext(Dispatchers.Main) {  }
                    } else {
                        withContext(Dispatchers.Main) { model._tags.value = cached }
                        hasCache.element = true
                    }
                }
            }

            // 2. fetch from the server
            val resp = withContext(Dispatchers.IO) { model.commonSearchRepository.fetchSearchHot(null) }
            val list = resp.data
            // A failed call or missing data reports a server error and returns, leaving tags and
            // cache untouched.
            if (!ApiResponse.isSuccess(resp) || list == null) {
                baseViewModel.postServerError(showError, resp.errorMsg, true, callback)
                return
            }
            // An empty list counts as a failure unless treatEmptyAsSuccess is set; hasCache is
            // passed on so the error report reflects whether cached tags were already shown.
            if (!treatEmptyAsSuccess && list.isEmpty()) {
                baseViewModel.postServerError(showError, resp.errorMsg, hasCache.element, callback)
                return
            }
            // update the UI
            withContext(Dispatchers.Main) { model._tags.value = list }

            // store the fresh data in the cache
            withContext(Dispatchers.IO) {
                // The cache is written only after a usable server list, so a failed fetch here
                // does not overwrite keywords stored earlier.
                CacheManager.getInstance().putCache(cacheKey, list)
            }
        }
    }
}
