/*
 * Downloads the first tenth of each requested video into the shared Media3 cache so playback can
 * start from local data. For each URL, a HEAD request gives the full size, the cache is checked
 * for that prefix, and a CacheWriter is run when the prefix is missing. Each batch runs on a
 * background scope and holds a mutex, so only one batch downloads at a time. Writers are kept by
 * URL in a concurrent map, so cancelCache and release can stop a download that is in progress.
 */
package com.brivinix.app.common.utils

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import appcontext.AppContextHolder
import ip.VideoCacheProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * 视频缓存
 */
@OptIn(UnstableApi::class)
object VideoCacheManager {

    /**
     * Fraction of Content-Length to prefetch, e.g. 50,000,000 bytes × 0.1 = 5,000,000 bytes
     * requested from offset 0.
     */
    private const val LENGTH_RATIO = 0.1f

    /**
     * SupervisorJob keeps a failed batch from cancelling the scope for later batches.
     */
    private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val cacheTask = ConcurrentHashMap<String, CacheWriter>()

    private val cacheMutex = Mutex()

    /**
     * Built on first use so the app context is only needed once caching starts; the cast exposes
     * the cache used for the isCached and getCachedBytes checks.
     */
    private val dataSource by lazy {
        VideoCacheProvider.getInstance(AppContextHolder.getContext()).getCacheDataSourceFactory()
            .createDataSource() as CacheDataSource
    }

    /**
     * Returns Content-Length only for a 200 response and 0 for any other status; a missing or
     * non-numeric header, or a network error, ends in the catch and also yields 0.
     */
    private fun getMediaResourceSize(url: String): Long {
        var urlConnection: HttpURLConnection? = null
        return try {
            urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.setRequestMethod("HEAD")
            urlConnection.connect()

            var result = 0L
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val headerField = urlConnection.getHeaderField("Content-Length")
                result = headerField.toLong()
            }
            result
        } catch (e: Exception) {
            Logger.error(e)
            0L
        } finally {
            urlConnection?.disconnect()
        }
    }

    fun cacheVideo(urls: List<String>) {
        preloadScope.launch {
            cacheMutex.withLock {
            // One try wraps the whole loop, so an exception on one URL, including the one thrown
            // when its writer is cancelled, skips all URLs after it in the batch.
            try {
                urls.forEach { url ->
                    val length = (getMediaResourceSize(url) * LENGTH_RATIO).toLong()
                    val isCached = dataSource.cache.isCached(url, 0, length)
                    val cachedLength = dataSource.cache.getCachedBytes(url, 0, length)

                    Logger.info("url=$url, isCached=$isCached, length=$length, cachedLength=$cachedLength")
                    if (isCached.not()) {
                        // A writer left in the map for this URL is reused rather than rebuilt.
                        var task = cacheTask[url]
                        if (task == null) {
                            val dataSpec = DataSpec.Builder()
                                .setUri(url)
                                .setLength(length)
                                .build()

                            task = CacheWriter(dataSource, dataSpec, null) { requestLength, bytesCached, newBytesCached ->
                                Logger.info("url=$url, requestLength=$requestLength, bytesCached=$bytesCached, newBytesCached=$newBytesCached")
                            }
                            cacheTask[url] = task
                        }
                        // Blocks this coroutine, and holds the mutex, until the prefix is written
                        // or the writer is cancelled.
                        task.cache()
                    } else {
                        dataSource.cache.getCachedSpans(url)
                            .forEach { cacheSpan ->
                                Logger.info("url=$url, cacheSpan=$cacheSpan, cacheSpan.isCached=$cacheSpan")
                            }
                    }
                }
            } catch (e: Throwable) {
                Logger.error(e)
            }
            }
        }
    }

    fun cancelCache(url: String) {
        // A cancelled writer cannot be reused, so it leaves the map
        cacheTask.remove(url)?.cancel()
    }

    /**
     * The new batch waits on the mutex until the cancelled writer of the running batch returns.
     */
    fun preload(urls: List<String>) {
        release()
        cacheVideo(urls)
    }

    fun release() {
        cacheTask.forEach { (url, task) ->
            task.cancel()
            // Two-argument remove drops the entry only if it still maps to this same writer.
            cacheTask.remove(url, task)
        }
    }
}
