/*
 * Records API call metrics in a local table and uploads them in batches. addApiMetric writes one
 * row per call on a background IO scope. startMetric collects the table's observeAll flow, splits
 * each emitted list into chunks of 500, Base64-encodes each row's JSON and passes the chunk to the
 * track repository. A chunk is deleted only after its upload returns without throwing. Errors in
 * any launched coroutine go to an empty handler.
 */
package `in`

import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.ApiMetricEntity
import com.brivinix.app.framework.db.entity.toJsonString
import com.brivinix.app.framework.track.utils.Base64Coder
import com.brivinix.app.framework.utils.fixedBackoff
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import gn.TrackRepository
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import um.ApiMetricDao

object ApiMetricManager {
    private val apiMetricDao: ApiMetricDao by lazy {
        AppDatabase.getInstance().apiMetricDao()
    }
    private val trackRepository: TrackRepository by lazy {
        // Fetched from the Hilt singleton graph through the entry point below, because this object
        // is not injected; AppContextHolder.context must be set before first use.
        EntryPointAccessors.fromApplication(AppContextHolder.context, TrackEntryPoint::class.java).trackRepository()
    }
    /**
     * SupervisorJob keeps one failed insert or upload from cancelling the other coroutines in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Failures inside the metric coroutines are ignored
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    }
    private var metricJob: Job? = null

    fun addApiMetric(url: String, duration: String?, type: String?, httpStatus: Int?, code: Int?, traceId: String?, errorMessage: String?) {
        scope.launch(exceptionHandler) {
            Logger.info("url=$url, duration=$duration, type=$type, httpStatus=$httpStatus, code=$code, traceId=$traceId, errorMessage=$errorMessage")
            // Duration and errorMessage go into extra only when non-null, e.g. duration "120" with
            // no error gives extra = {duration=120}.
            apiMetricDao.insertAndGetId(
                ApiMetricEntity(
                url = url,
                statusCode = httpStatus,
                traceId = traceId,
                code = code,
                extra = listOfNotNull(
                    duration?.let { "duration" to it },
                    errorMessage?.let { "error_message" to it }
                ).toMap(),
                createTime = System.currentTimeMillis(),
            )
            )
        }
    }

    fun startMetric() {
        metricJob = scope.launch(exceptionHandler) {
            apiMetricDao.observeAll().collect { rows -> rows.chunked(500).forEach { apiMetrics ->
                Logger.info("apiMetrics.size=${apiMetrics.size}")
                if (apiMetrics.isEmpty()) return@forEach
                val dataList = apiMetrics.map { Base64Coder.encodeString(it.toJsonString()) }
                var retryCount = 0
                val maxRetries = 3
                val maxDelay = 10000L
                var retryDelay = 1000L
                // At most three upload attempts per chunk; if all three throw, the chunk's rows
                // stay in the table and the loop moves on to the next chunk.
                while (retryCount < maxRetries) {
                    try {
                        trackRepository.upload(dataList)
                        // Delete comes after upload so rows are never removed unsent; if the
                        // delete throws, the next attempt uploads the same rows again.
                        apiMetricDao.deleteList(apiMetrics)
                        Logger.info("retry success: retryCount=$retryCount")
                        break
                    } catch (e: Exception) {
                        Logger.warn("retry retryCount=$retryCount, error=$e")
                    }
                    retryCount++
                    if (retryCount < maxRetries) {
                        retryDelay = fixedBackoff(retryDelay, maxDelay, retryCount)
                        delay(retryDelay)
                    }
                }
            } }
        }
    }

    fun stopMetric() {
        // Only the collecting job is cancelled; inserts already launched by addApiMetric keep
        // running in the shared scope.
        metricJob?.cancel()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TrackEntryPoint {
        fun trackRepository(): TrackRepository
    }
}
