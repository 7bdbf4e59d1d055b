/*
 * Serves device id, locale, account id and mall site through IDeviceService. Construction starts
 * an IO coroutine that loads or creates the device id and sets whether a mall site must be chosen.
 * getDeviceId and needSelectMallSite block on that job while the id is still empty and the job is
 * unfinished. The mall site is read lazily from CacheUtils, and updateMallSite re-reads it and
 * clears the selection flag.
 */
package app.account.service

import account.IDeviceService
import android.text.TextUtils
import app.cache2.CacheKey
import config.ToggleConfig
import com.brivinix.app.framework.utils.CacheUtils
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import logging.Logger

class DeviceServiceImpl @Inject constructor() : IDeviceService {

    private var deviceId: String = ""
    private var mallSite: String = ""
    private var mallSiteSelectRequired: Boolean = false

    private var deviceIdDeferred: Deferred<Unit>? = null

    val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    init {
        // An empty cached id is treated as a first run: a random UUID is stored and site selection
        // is required. Otherwise the flag takes the value stored under getHaveSetSite, defaulting
        // to false.
        deviceIdDeferred = scope.async(Dispatchers.IO) {
                val currentTime = System.currentTimeMillis()
                val storage = CacheUtils.getDeviceCache()
                var id = CacheUtils.get(cache = storage, CacheKey.INSTANCE.getEmDeviceId())
                if (TextUtils.isEmpty(id)) {
                    mallSiteSelectRequired = true
                    id = UUID.randomUUID().toString()
                    CacheUtils.put(cache = storage, CacheKey.INSTANCE.getEmDeviceId(), id)
                } else {
                    mallSiteSelectRequired = CacheUtils.get(cache = storage, CacheKey.INSTANCE.getHaveSetSite(), false)
                }
                deviceId = id!!
                Logger.log(" read device id consume: ${System.currentTimeMillis() - currentTime}")
        }
    }

    override fun getLocale(): Locale {
        return ToggleConfig.current().locale
    }

    /**
     * 获取用户id
     */
    override fun getAccountId(): String {
        return ToggleConfig.current().id
    }

    override fun needSelectMallSite(): Boolean {
        // An empty id means the init job may not have written it yet; waiting only while the job
        // is running avoids blocking after it completes.
        if (deviceId.isEmpty()) {
            val deferred = deviceIdDeferred
            if (deferred != null && !deferred.isCompleted) {
                Logger.log(" read device waiting ")
                runBlocking {
                    deviceIdDeferred?.await()
                }
            }
        }
        return mallSiteSelectRequired
    }

    override suspend fun updateMallSite() {
        mallSite = CacheUtils.getSite()
        mallSiteSelectRequired = false
    }

    /**
     * 获取站点
     */
    override fun getMallSite(): String {
        // An empty site counts as not loaded, so the cache is read again on each call until it
        // returns a non-empty value.
        if (mallSite.isEmpty()) {
            runBlocking {
                mallSite = CacheUtils.getSite()
            }
        }
        return mallSite
    }

    /**
     * 获取设备id
     */
    override fun getDeviceId(): String {
        if (deviceId.isEmpty()) {
            val deferred = deviceIdDeferred
            if (deferred != null && !deferred.isCompleted) {
                Logger.log(" read device waiting ")
                runBlocking {
                    deviceIdDeferred?.await()
                }
            }
        }
        return deviceId
    }
}
