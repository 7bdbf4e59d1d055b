/*
 * Runs as a background WorkManager job that reads one JSON track event from its input data,
 * decodes it with Moshi and sends the event's data string through the repository's TEC send call
 * on the IO dispatcher. The repository's boolean reply becomes the work result: true gives
 * success, false gives failure. Input without the key ends as success without sending anything.
 */
package com.brivinix.app.framework.track.tec

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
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
class TecSendTrackWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workParameters: WorkerParameters,
    private val trackRepository: TrackRepository
) : CoroutineWorker(context, workParameters) {

    companion object {
        /**
         * Callers must put the serialized entity under this key in the work's input data.
         */
        const val TRACK_ENTITY_KEY = "network_track_entity"
    }

    override suspend fun doWork(): Result {
        // A missing key or a non-string value ends the work as success, so nothing is sent.
        val trackEventEntityStr = inputData.keyValueMap[TRACK_ENTITY_KEY] as? String
            ?: return Result.success()
        val trackEventEntity = try {
            // The generic type argument of an anonymous type reference gives the target type
            val type = ((object : MoshiUtils.MoshiTypeReference<TrackEventEntity>() {})
                .javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.firstOrNull()!!
            MoshiUtils.getMoshi().adapter<TrackEventEntity>(type).fromJson(trackEventEntityStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse error does not stop the work; it goes on with a null entity.
            null
        }
        Timber.i("MallTrack %s",
            "tec send track instance in network track work entity: $trackEventEntity ")
        return withContext(Dispatchers.IO) created@{
            // The optional data string is wrapped in a list so it can be spread as varargs; a null
            // entity or null data gives an empty list, so zero events are passed.
            val trackEvents = arrayListOf<String>().apply {
                trackEventEntity?.data?.let {
                    add(it)
                }
            }
            // A false reply maps to Result.failure below.
            val created = trackRepository.sendTecTrackEvents(*trackEvents.toTypedArray())
            Timber.i("MallTrack %s",
                "tec send track instance in network track work success: $created ")

            if (created) {
                Timber.i("tec send tec success")

            }
            // The labelled return hands the boolean out of withContext to the let that builds the
            // Result.
            return@created created
        }.let { success ->
            if (success) Result.success() else Result.failure()
        }
    }
}
