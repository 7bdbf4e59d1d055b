package trackprocessor

import com.brivinix.app.framework.db.entity.TrackEventEntity
import `in`.InputData

/** Turns a tracked event into the entity that is uploaded (TrackProcessorThread). */
interface TrackProcessor {
    fun process(inputData: InputData): TrackEventEntity
}
