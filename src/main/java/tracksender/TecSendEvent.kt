package tracksender

import com.brivinix.app.framework.db.entity.TrackEventEntity

/** Sends the processed tracking events (TecSendEventImpl queues each as a TecSendTrackWork). */
interface TecSendEvent {
    fun onStart()

    fun onStop()

    fun send(trackEventEntity: TrackEventEntity)
}
