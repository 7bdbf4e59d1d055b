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
    var preloadCardGroups: Groups? = null
        private set
    var preloadFeatures: List<Feature>? = null
        private set

    private val appRepository : MallApi by lazy { EntryPointAccessors.fromApplication(AppContextHolder.getAppContext(), ProductEntryPoint::class.java).appRepository() }

    private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _popup: MutableLiveData<Popup> = MutableLiveData<Popup>()
    val popup: LiveData<Popup>
        get() = _popup

    fun preFetchCardGroups() {
        // SupervisorJob keeps the scope usable after one prefetch fails.
        preloadScope.launch(CoroutineExceptionHandler { _, throwable ->  Logger.e(throwable) }) {
            val cacheKey = CacheKey.HOME_CARD_LIST
            val groups = CacheManager.instance.getCacheObject<Groups>(cacheKey)
            // Cached groups are applied first, so readers get data before the network call
            // returns.
            groups?.run {
                applyGroups(groups)
            }
            val response = appRepository.fetchCardList(null, 1, 20, null)
            val fetch = response.data
            // On failure or missing data, the cached values stay in place and the cache is not
            // overwritten.
            if (!with(ApiResponse) { response.isSuccess() } || fetch == null) {
                Logger.d(response.errorMsg)
                return@launch
            }
            fetch.popUp?.run {
                // Deliver the popup on the main thread, then reset it
                withContext(Dispatchers.Main) {
                    _popup.value = this@run
                    // After the reset, observers attaching later get null instead of the same
                    // popup again, so observers must handle null.
                    _popup.value = null
                }
            }
            applyGroups(fetch)
            CacheManager.instance.updateCache(cacheKey, fetch)
        }
    }

    private fun applyGroups(groups: Groups) {
        preloadCardGroups = groups
        // Features come from the first group with layoutType 2. Cards without data are dropped,
        // and no match gives an empty list.
        preloadFeatures = groups.groups?.find { g -> g.layoutType == 2 }?.cards?.mapNotNull { c -> c.data?.toFeature() } ?: emptyList()
    }


    fun updateFeatures(features: List<Feature>) {
        preloadFeatures = features
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ProductEntryPoint {
        fun appRepository(): MallApi
    }
}
