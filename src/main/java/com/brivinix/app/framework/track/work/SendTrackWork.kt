/*
 * Uploads a batch of stored tracking events as a background job and deletes them from the local
 * database once the upload succeeds. doWork reads at most 50 pending rows, Base64-encodes each
 * row's data and sends them all to the repository in one call. An empty batch counts as success
 * with no upload. After a successful send, deletion is tried up to three times, 150 ms apart, and
 * a first failed deletion is reported through the analytics tracker.
 */
package com.brivinix.app.framework.track.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.track.utils.Base64Coder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gn.TrackRepository
import `in`.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import um.TrackEventDao

@HiltWorker
class SendTrackWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workParameters: WorkerParameters,
    private val trackRepository: TrackRepository
) : CoroutineWorker(context, workParameters) {
    /**
     * The DAO object is also the lock for the fetch and delete helpers, so their DAO calls within
     * this worker do not overlap.
     */
    private var trackEventDao: TrackEventDao = AppDatabase.getInstance().trackEventDao()

    /**
     * Set by deleteEvents on failure so doWork can attach the message to its error report.
     */
    private var errorMessage: String? = null

    /**
     * Returns false instead of throwing so doWork can retry the deletion.
     */
    private fun deleteEvents(events: List<TrackEventEntity>): Boolean = synchronized(trackEventDao) {
        try {
            trackEventDao.deleteList(events)
            true
        } catch (e: Exception) {
            errorMessage = e.message
            e.printStackTrace()
            false
        }
    }

    private fun fetchPendingEvents(): Array<TrackEventEntity> = synchronized(trackEventDao) {
        trackEventDao.getLimited(50)
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val 埋点容器 = ArrayList<String>()

            val events = fetchPendingEvents()
            events.forEach { trackEvent ->
                Logger.i("MallTrack %s", "track str: $trackEvent")

                埋点容器.add(Base64Coder.encodeString(trackEvent.data))
            }

            if (埋点容器.isEmpty()) {
                Logger.w("MallTrack %s", " send track list is empty")
                return@withContext true
            }
            val send = trackRepository.send(埋点容器.toTypedArray())
            Logger.w("MallTrack %s", " send track list result: $send")
            // A failed upload ends as Result.failure and leaves the rows stored.
            if (!send) return@withContext send

            var deleteResult = deleteEvents(events.toList())
            if (!deleteResult) {
                AnalyticsTracker.sendTrack("2147483647", null, hashMapOf("errorMsg" to (errorMessage ?: "")))
            }
            // Retry deleting the sent events up to two more times
            var n = 1
            while (!deleteResult && n < 3) {
                delay(150)
                deleteResult = deleteEvents(events.toList())
                Logger.w("MallTrack %s", " send track list success to delete try again")
                n++
            }
            // Still returns send, so a deletion that fails every time does not make the job a
            // failure.
            return@withContext send

        }.let {
            if (it) Result.success() else Result.failure()
        }
    }
}
