/*
 * Runs track processing on a dedicated handler thread. enqueue posts input data as a message, and
 * handleMessage processes each message in posting order, turning its data into an entity and
 * passing that to the sender.
 */
package app.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import trackprocessor.TrackProcessor
import trackprocessor.TrackProcessorImpl
import tracksender.TecSendEvent
import `in`.InputData

class TrackProcessorThread : HandlerThread("Tec_Track_Processor"), Handler.Callback {

    private val sender: TecSendEvent = TecSendEventImpl()

    private val handler: Handler
    private val processor: TrackProcessor


    init {
        // The thread must be started before its looper is read, because the looper is null until
        // start and the Handler could not be built.
        start()
        handler = Handler(looper, this)
        processor = TrackProcessorImpl()
    }

    override fun handleMessage(msg: Message): Boolean {
        val entity = processor.process(msg.obj as InputData)
        sender.send(entity)
        return true
    }

    fun enqueue(inputData: InputData) {
        val msg = Message()
        msg.obj = inputData
        handler.sendMessage(msg)
    }

}
