package ln

import app.track.TrackProcessorThread
import `in`.InputData

/** MallTrack's sender: hands each event to the processor thread, which builds its entity and has it uploaded. */
class EventSender {

    private val processorThread = TrackProcessorThread()

    fun send(inputData: InputData) {
        processorThread.enqueue(inputData)
    }
}
