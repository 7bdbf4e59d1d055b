/*
 * Keeps the current user's IM info in a LiveData that observers read, and refreshes it on a lazily
 * created IO coroutine scope. A fetch can first publish a cached JSON copy, then calls the user
 * API with retries. It publishes the result on the main thread and writes the support flag and the
 * whole bean back to the caches. The scope and the API service are created on first use and shared
 * by every fetch.
 */
package app.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheManager
import app.cache2.CacheKey
import app.framework.extension.KotlinExtendUtils.createExceptionHandler
import app.framework.extension.KotlinExtendUtils.launchSafely
import com.brivinix.app.common.bean.ImInfoBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.utils.SuspendUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.api.UserApi
import network.ApiFactory
import timber.log.Timber

object ImUserManager {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
     * launch.
     */
    private val scopeLazy by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private val apiServiceLazy by lazy {
        ApiFactory.create(UserApi::class.java)
    }

    /**
     * Written only through publish, so the value is always set on the main thread.
     */
    private val imInfoLiveData = MutableLiveData<ImInfoBean>()

    fun getImInfoLiveData(): LiveData<ImInfoBean> = imInfoLiveData

    /**
     * Sets the IM info on the main thread. A postValue whose task the main queue drops (the host
     * drops it when it ends an app run) would hold every later postValue back, and ImManager would
     * never see the next user's IM info.
     */
    private suspend fun publish(bean: ImInfoBean) = withContext(Dispatchers.Main) {
        imInfoLiveData.value = bean
    }

    val scope
        get() = scopeLazy

    internal val apiService
        get() = apiServiceLazy

    /**
     * Returns at once and runs on scope; calls made close together each launch their own
     * coroutine, so their results may publish in either order.
     */
    fun fetchImInfo(retryTimes: Int = 5, cache: Boolean = false) {
        Timber.d("fetchImInfo")
        scope.launchSafely("ImUserManager") {
            val imInfo = kotlin.run {
                Timber.d("getImInfo thread=${Thread.currentThread()}")
                val bean = if (cache) {
                    val cacheManager = CacheManager.instance
                    // Uses the same key that the end of a successful fetch writes, so the cached
                    // copy is always the last fetched bean.
                    val imInfoString = cacheManager.getCacheStr("key_im_info")
                    if (imInfoString != null) {
                        // Resolve the generic type through an anonymous subclass of the type reference
                        val type: Type = (object : MoshiUtils.MoshiTypeReference<ImInfoBean>() {}::class.java
                            .genericSuperclass as ParameterizedType).actualTypeArguments.first()
                        val adapter = MoshiUtils.moshi.adapter<ImInfoBean>(type)
                        try {
                            adapter.fromJson(imInfoString)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A copy that no longer parses is removed, so later cached fetches
                            // skip parsing instead of failing each time.
                            cacheManager.removeCache("key_im_info")
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Publishing the cached bean before the network call gives observers a value even
                // when every retry fails.
                if (bean != null) {
                    publish(bean)
                }

                val coroutineExceptionHandler = createExceptionHandler("ImUserManager")
                SuspendUtils.retry(
                    coroutineExceptionHandler,
                    1000L,
                    retryTimes,
                ) {
                    Timber.d("fetchImInfo")
                    // The !! makes a response without data throw inside the retried block instead
                    // of returning null.
                    apiService.fetchImInfo().data!!
                }
            }
            // When the retried call yields null, the coroutine ends here, and the cached value
            // published earlier stays in place.
            imInfo ?: return@launchSafely
            publish(imInfo)
            val cache = CacheUtils.getUserCache()
            // Stores only the support flag in the user cache, separately from the full bean cached
            // below.
            CacheUtils.put(cache, CacheKey.INSTANCE.getImSupport(), imInfo.getSupportIm())

            CacheManager.instance.updateCache("key_im_info", imInfo)
        }
    }
}
