/*
 * Runs as a background WorkManager job that decodes one JSON track event from its input data,
 * sends its data string through the repository's sendTrackEvents on the IO dispatcher and, when
 * that call returns true, removes the decoded entity through the track event DAO. The send result
 * alone decides the work result, so a failed delete still ends in success. Input without the key
 * ends as success without sending or deleting.
 */
package com.brivinix.app.framework.track.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gn.TrackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.reflect.ParameterizedType

@HiltWorker
class DirectlySendTrackWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workParameters: WorkerParameters,
    private val trackRepository: TrackRepository
) : CoroutineWorker(context, workParameters) {

    companion object {
        const val TRACK_ENTITY_KEY = "network_track_entity"
    }

    /**
     * The DAO comes from the database singleton when the worker is built and also serves as the
     * lock for deletions.
     */
    private var trackDao = AppDatabase.getInstance().trackEventDao()

    override suspend fun doWork(): Result {
        val trackEventEntityStr = inputData.keyValueMap[TRACK_ENTITY_KEY] as? String
            ?: return Result.success()
        val trackEventEntity = try {
            // The generic type argument of an anonymous type reference gives the target type
            val type = ((object : MoshiUtils.MoshiTypeReference<TrackEventEntity>() {})
                .javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
            MoshiUtils.getMoshi().adapter<TrackEventEntity>(type).fromJson(trackEventEntityStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse error the stack trace is printed and the entity becomes null.
            null
        }
        Timber.i("MallTrack %s",
            "directly send track instance in network track work entity: $trackEventEntity ")
        return withContext(Dispatchers.IO) created@{
            // This list holds the decoded entity so it can be passed to deleteList after a
            // successful send.
            val trackEvents = arrayListOf(trackEventEntity!!)
            // Only the entity's data string is sent; null data gives an empty list, so zero events
            // are passed.
            val trackEvent = arrayListOf<String>().apply {
                trackEventEntity.data?.let {
                    add(it)
                }
            }
            val created = trackRepository.sendTrackEvents(*trackEvent.toTypedArray())
            Timber.i("MallTrack %s",
                "directly send track instance in network track work success: $created ")

            if (created) {
                // Deletions that lock this same DAO object run one at a time.
                synchronized(trackDao) {
                    try {
                        trackDao.deleteList(trackEvents)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The labelled return hands the send result out of withContext to the let that maps it
            // to success or failure.
            return@created created
        }.let { success ->
            if (success) Result.success() else Result.failure()
        }
    }
}
