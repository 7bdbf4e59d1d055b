/*
 * Keeps the latest home card groups, and the features drawn from them, in shared volatile fields.
 * preFetchCardGroups first applies any cached groups, then fetches page 1 with 20 cards on an IO
 * scope. It hands any popup to observers on the main thread, applies the fetched groups and writes
 * them back to the cache. A version counter is read when a prefetch starts and raised by
 * updateFeatures, so features a caller set during a running prefetch are not overwritten, though
 * the groups still are.
 */
package com.brivinix.app.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appcontext.AppContextHolder
import app.cache.CacheManager
import app.cache2.CacheKey
import com.brivinix.app.common.bean.Feature
import com.brivinix.app.common.bean.Groups
import com.brivinix.app.common.bean.Popup
import com.brivinix.app.common.bean.toFeature
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import network.api.MallApi

/**
 * Preloads the card groups and the features taken from them.
 */
object PreloadManager {
    /**
     * The preloaded card groups
     */
    @Volatile
    var preloadCardGroups: Groups? = null
        private set
    @Volatile
    var preloadFeatures: List<Feature>? = null
        private set

    // Incremented by updateFeatures; guarded by this object's lock.
    private var featuresVersion = 0

    /**
     * Resolved through the Hilt entry point on first use, so the application context must already
     * be available then.
     */
    private val appRepository : MallApi by lazy { EntryPointAccessors.fromApplication(AppContextHolder.getAppContext(), ProductEntryPoint::class.java).appRepository() }

    /**
     * SupervisorJob keeps one failed prefetch from cancelling the scope for later calls; the
     * handler passed to launch logs the error.
     */
    private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _popup: MutableLiveData<Popup> = MutableLiveData<Popup>()
    val popup: LiveData<Popup>
        get() = _popup

    fun preFetchCardGroups() {
        preloadScope.launch(CoroutineExceptionHandler { _, throwable ->  Logger.e(throwable) }) {
            // The version is read before any loading, so an updateFeatures call made while this
            // coroutine runs is detected when the groups are applied.
            val version = synchronized(this@PreloadManager) { featuresVersion }
            val cacheKey = CacheKey.HOME_CARD_LIST
            val groups = CacheManager.instance.getCacheObject<Groups>(cacheKey)
            groups?.run {
                applyGroupsSince(groups, version)
            }
            val response = appRepository.fetchCardList(null, 1, 20, null)
            val fetch = response.data
            // On failure or empty data the coroutine stops, leaving the values taken from the
            // cache in place and the cache unchanged.
            if (!with(ApiResponse) { response.isSuccess() } || fetch == null) {
                Logger.d(response.errorMsg)
                return@launch
            }
            fetch.popUp?.run {
                // Deliver the popup on the main thread, then reset it
                withContext(Dispatchers.Main) {
                    _popup.value = this@run
                    // Active observers get the popup and then null, so they must accept null;
                    // later observers receive only null.
                    _popup.value = null
                }
            }
            applyGroupsSince(fetch, version)
            CacheManager.instance.updateCache(cacheKey, fetch)
        }
    }

    private fun applyGroups(groups: Groups) {
        preloadCardGroups = groups
        // Takes the first group whose layoutType is 2 and skips cards with null data; if there is
        // no such group, features become an empty list.
        preloadFeatures = groups.groups?.find { g -> g.layoutType == 2 }?.cards?.mapNotNull { c -> c.data?.toFeature() } ?: emptyList()
    }


    // Features set here are kept over results of prefetches that started before this call.
    private fun applyGroupsSince(groups: Groups, version: Int) = synchronized(this) {
        // Example: a prefetch reads version 0, then updateFeatures raises it to 1; when the fetch
        // returns, 1 ≠ 0, so only preloadCardGroups is replaced.
        if (featuresVersion == version) applyGroups(groups) else preloadCardGroups = groups
    }

    @Synchronized
    fun updateFeatures(features: List<Feature>) {
        featuresVersion++
        preloadFeatures = features
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProductEntryPoint {
        fun appRepository(): MallApi
    }
}
