/*
 * Loads one page of home card groups into the view model. For the first page, it first posts
 * groups parsed from the local cache, then fetches the page from the repository. When groupId is
 * null, the fetched groups replace the list, and cards from the layout-type-2 group become preload
 * features. Otherwise they are appended to currentGroups, which this class mutates in place. Each
 * posted list is also stored in groupsRef for the caller, and the view model's paging fields are
 * updated at the end.
 */
package com.brivinix.app.home.viewmodel

import app.cache.CacheManager
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.Groups
import com.brivinix.app.common.bean.toFeature
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.utils.MoshiUtils
import app.cache2.CacheKey
import logging.Logger
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref

class FetchCardGroupsSuspend(
    private val groupId: Int?,
    private val viewModel: HomeProductViewModel,
    private val cardType: Int,
    private val groupsRef: Ref.ObjectRef<List<Group>>,
    private val currentGroups: MutableList<Group>,
) {

    suspend operator fun invoke() {
        // The key includes the page, so each page is cached separately, but only page 1 is read or
        // written here.
        val cacheKey = CacheKey.homeCardListKey(groupId, viewModel.nextPage, cardType)
        var postedGroups: List<Group>? = null
        // The first page is shown from the cache before the network result arrives
        if (viewModel.nextPage == 1) {
            val cache = CacheManager.getInstance().getCacheString(cacheKey)
            val cachedGroups =
                cache?.let {
                    // The Moshi type is taken reflectively from the type argument of
                    // GroupsTypeReference's superclass.
                    val genericSuperclass = GroupsTypeReference().javaClass.genericSuperclass as ParameterizedType
                    val type = genericSuperclass.actualTypeArguments.first()
                    val adapter = MoshiUtils.getMoshi().adapter<Groups>(type)
                    try {
                        adapter.fromJson(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An entry that fails to parse is removed, so later calls skip it and rely
                        // on the network.
                        CacheManager.getInstance().removeCache(cacheKey)
                        null
                    }
                }
            if (cachedGroups != null) {
                groupsRef.element =
                    if (groupId == null) cachedGroups.groups ?: emptyList()
                    else {
                        // Cached groups are appended to a copy, leaving currentGroups untouched
                        // until the network result arrives.
                        val groupList = currentGroups.toMutableList()
                        cachedGroups.groups?.let { groupList.addAll(it) }
                        groupList
                    }
                // An empty cached list is not posted and leaves postedGroups null, so the failure
                // path falls back further.
                if (groupsRef.element.isNotEmpty()) {
                    postedGroups = groupsRef.element
                    viewModel.groups.postValue(groupsRef.element)
                }
            }
        }
        val result =
            viewModel.appRepository.fetchCardList(groupId, viewModel.nextPage, cardType, null)
        if (!ApiResponse.isSuccess(result)) {
            Logger.d("fetchCardGroups api error=${result.errorMsg}")
            viewModel.closeData.postValue(Errors.ServerErrors.getErrorMessage(result.errorMsg))
            // The cached groups just posted, else the current groups or an empty list, are reposted
            // so observers still get an update. The flags below are set as on success.
            viewModel.groups.postValue(postedGroups ?: viewModel.groups.value ?: emptyList())
            viewModel.fetching = true
            viewModel.firstPage = false
            return
        }

        val data = result.data

        Logger.info(" current popup: ${data?.popUp}")

        data?.popUp?.let { viewModel.postPopupOf(it) }
        val groupList = data?.groups ?: emptyList()
        viewModel.popularGroups.postValue(groupList)
        val groups =
            if (groupId == null) {
                // Only the first group with layoutType 2 supplies features, and cards without data
                // are skipped. If there is no such group, an empty list is still sent to
                // PreloadManager.
                val features = groupList.firstOrNull { it.layoutType == 2 }
                    ?.cards
                    ?.mapNotNull {
                        val objectData = it.data
                        objectData?.toFeature()
                    }
                    ?: emptyList()
                Logger.trace("features=$features")
                PreloadManager.updateFeatures(features)
                groupList
            } else {
                // currentGroups is mutated and posted as the same list object, not a copy.
                currentGroups.addAll(groupList)
                currentGroups
            }
        groupsRef.element = groups
        viewModel.groups.postValue(groupsRef.element)
        if (viewModel.nextPage == 1) {
            // Only the first page's response is cached, matching the cache read above.
            CacheManager.getInstance().putCache(cacheKey, data)
        }
        val groupsFirst = groupList.firstOrNull()
        // Paging follows only the first fetched group. An empty response sets groupId to null and
        // firstLoad to false.
        viewModel.groupId = groupsFirst?.groupId
        viewModel.firstLoad = groupsFirst?.hasMore == true
        // For example, with nextPage 1 and hasMore true, the next call requests page 2 and skips
        // the cache. When hasMore is false, the same page is requested again.
        if (viewModel.firstLoad) {
            viewModel.nextPage += 1
        }
        viewModel.fetching = true
        viewModel.firstPage = false
    }
}
