/*
 * Loads the page's cards one page at a time, together with its hot searches and the logos found in
 * the first page. refreshHomeData() asks for hot searches and restarts at page 1. loadMoreGroups()
 * asks for the next page only while more pages exist and no request runs. Each page-1 request
 * bumps generation. Any answer or error whose captured generation no longer matches is dropped, so
 * a slow page from before a refresh cannot mix into the new list.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.SearchType
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.MallApi
import network.api.SearchApi
import repository.SearchRepository

/**
 * 本地仓（CMS 页面）: the cards of one page id, page by page, its hot searches and its two logos.
 */
@HiltViewModel
class LocalWarehouseViewModel @Inject constructor(
    private val repository: MallApi,
    private val dataSource: SearchApi,
    private val warehouse: SearchRepository,
) : BaseViewModel() {
    private val _popularSearches = MutableLiveData<List<String>>()
    val popularSearchesLiveData: LiveData<List<String>> get() = _popularSearches
    private val _logoImages = MutableLiveData<List<Image>>()
    val logoImagesLiveData: LiveData<List<Image>> get() = _logoImages
    private val _latestGroups = MutableLiveData<List<Group>>()
    /** The groups of the page loaded last (for preloading their images). */
    val latestGroupsLiveData: LiveData<List<Group>> get() = _latestGroups
    private val _cardGroups = MutableLiveData<List<Group>>()
    /** All groups loaded so far, in page order. */
    val cardGroupsLiveData: LiveData<List<Group>> get() = _cardGroups
    private val _apiError = MutableLiveData<String>()
    val apiErrorLiveData: LiveData<String> get() = _apiError
    private val _groupsError = MutableLiveData<String>()
    val groupsErrorLiveData: LiveData<String> get() = _groupsError

    /**
     * This is the page loadMoreGroups() asks for. It becomes page + 1 only after a successful
     * load.
     */
    var nextPageValue = 1
        private set
    var hasMoreValue = false
        private set
    var firstPageLoaded = false
        private set
    /** False while a page request runs. */
    var idle = true
        private set
    /**
     * Page-1 requests raise this counter. Later pages reuse its current value.
     */
    private var generation = 0

    fun refreshHomeData(pageId: String) {
        // A response with null data leaves the previous hot searches in place.
        safeLaunch(block = {
            val hot = withContext(Dispatchers.IO) { dataSource.fetchSearchHot(SearchType.LOCAL_CA_TORONTO.skuSourceCode) }
            hot.data?.let { _popularSearches.value = it }
        })
        fetchGroups(pageId, 1)
    }

    fun loadMoreGroups(pageId: String) {
        // This guards against duplicates and against loading past the end. For example, while page
        // 2 is in flight idle is false, so a second scroll to the bottom asks for nothing.
        if (hasMoreValue && idle) fetchGroups(pageId, nextPageValue)
    }

    private fun fetchGroups(pageId: String, page: Int) {
        // Example: page 3 is requested with generation 1, then a refresh raises it to 2. When page
        // 3 answers, 1 != 2, so the answer is dropped.
        val gen = if (page == 1) ++generation else generation
        idle = false
        safeLaunch(block = {
            val response = withContext(Dispatchers.IO) {
                // The request runs on the IO dispatcher. Everything after it touches the LiveData
                // back on the launching context.
                repository.fetchLocalWarehouseCardList(pageId, null, page, PAGE_SIZE)
            }
            if (gen != generation) return@safeLaunch
            val groups = response.data?.groups
            if (!ApiResponse.isSuccess(response) || groups == null) {
                // On failure, nextPageValue and hasMoreValue are left as they were, so the next
                // loadMoreGroups() retries the same page.
                idle = true
                _apiError.value = response.errorMsg
                return@safeLaunch
            }
            // A new first page replaces the list; later pages are appended.
            val all = if (page == 1) groups else (_cardGroups.value ?: emptyList()) + groups
            if (page == 1) {
                firstPageLoaded = true
                // Logos come from the first group that has extImgs. If no group has them, the
                // previous logos stay.
                groups.firstOrNull { !it.groupData?.extImgs.isNullOrEmpty() }?.groupData?.extImgs?.let { imgs ->
                    _logoImages.value = imgs.map { Image(it.width, it.height, it.img) }
                }
            }
            hasMoreValue = groups.lastOrNull()?.hasMore == true
            nextPageValue = page + 1
            idle = true
            _latestGroups.value = groups
            _cardGroups.value = all
        }, onError = {
            if (gen == generation) {
                // Only the current generation restores idle and reports the error. A stale failure
                // changes nothing.
                idle = true
                _groupsError.value = it
            }
        })
    }

    companion object {
        /**
         * This is the number of groups asked for per request.
         */
        private const val PAGE_SIZE = 20

        /** Logos of the local warehouse entry seen on the home page, shown until the page's own arrive. */
        var cachedQuery: String? = null
            private set
        var cachedSource: String? = null
            private set

        fun setPrimaryImage(url: String?) {
            cachedQuery = url
        }

        fun setSecondaryImage(url: String?) {
            cachedSource = url
        }
    }
}
