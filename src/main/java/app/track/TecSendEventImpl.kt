/*
 * Serializes a track event entity to JSON and hands it to WorkManager as the input data of a
 * one-time TecSendTrackWork request, queued in a single unique chain so that requests run one
 * after another. Before enqueueing, send builds a LiveData observer for the request's WorkInfo and
 * passes the action that attaches it to AnalyticsTracker.enqueueAction. The observer logs each
 * state change and detaches itself once the work has finished.
 */
package app.track

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.track.tec.TecSendTrackWork
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import java.util.UUID
import logging.Logger
import `in`.AnalyticsTracker
import tracksender.TecSendEvent

class TecSendEventImpl : TecSendEvent {

    override fun onStart() {

    }

    override fun onStop() {

    }

    @SuppressLint("RestrictedApi")
    override fun send(trackEventEntity: TrackEventEntity) {
        val workRequestBuilder = OneTimeWorkRequestBuilder<TecSendTrackWork>()

        // If serialization throws, the stack trace is printed and the request is still built and
        // enqueued with json at this initial value.
        var json = ""
        try {
            // the entity type is taken from the generic superclass of an anonymous type reference
            val jsonAdapter = MoshiUtils.moshi.adapter<TrackEventEntity>(
                (object : MoshiUtils.MoshiTypeReference<TrackEventEntity>() {}.javaClass
                    .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            )
            json = jsonAdapter.indent("").toJson(trackEventEntity)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val data = Data(hashMapOf(Pair("network_track_entity", json)))
        val sendEventWorkRequest: OneTimeWorkRequest =
            workRequestBuilder.setInputData(data).build()
        val workId: UUID = sendEventWorkRequest.id
        // Observation is set up before the request is enqueued. APPEND adds the request after any
        // work already in the chain named SendTrackWork_NET_WORK, so events run in the order send
        // is called.
        observeWorkInfo(workId).beginUniqueWork(
            "SendTrackWork_NET_WORK",
            ExistingWorkPolicy.APPEND,
            sendEventWorkRequest
        ).enqueue()
    }

    /**
     * Returns the WorkManager it looked up so the caller can chain beginUniqueWork onto it;
     * eventName only prefixes the log lines.
     */
    fun observeWorkInfo(workId: UUID, eventName: String = "SendTrackWork_NET_WORK"): WorkManager {
        val workManager = WorkManager.getInstance(BaseApp.instance)
        val workInfo = workManager.getWorkInfoByIdLiveData(workId)
        val observer = WorkStateObserver(eventName, workInfo)
        AnalyticsTracker.enqueueAction(ObserveWorkAction(workInfo, observer))
        return workManager
    }

    private class ObserveWorkAction(
        private val workInfo: LiveData<WorkInfo>,
        private val observer: WorkStateObserver
    ) : () -> Unit {
        /**
         * Binds the observer to the process lifecycle, so state updates are delivered while the
         * app process is at least started.
         */
        override fun invoke() {
            workInfo.observe(ProcessLifecycleOwner.get(), observer)
        }
    }

    private class WorkStateObserver(
        private val eventName: String,
        private val workInfo: LiveData<WorkInfo>
    ) : Observer<WorkInfo> {

        override fun onChanged(value: WorkInfo) {
            val t: WorkInfo? = value
            Logger.log("$eventName current work state: ${t?.state} id: ${t?.id}")
            // The observer removes itself once the work reaches a finished state.
            if (t?.state?.isFinished == true) {
                // isFinished is true for succeeded, failed and cancelled work, so each request's
                // observer is detached in every terminal case.
                workInfo.removeObserver(this)
            }
        }

    }

}
