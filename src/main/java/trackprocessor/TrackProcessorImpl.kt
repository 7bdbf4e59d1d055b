package trackprocessor

import com.brivinix.app.framework.db.entity.TrackEventEntity
import `in`.InputData
import `in`.TrackConstants
import org.json.JSONObject

/**
 * The entity's data is one JSON object: the event's arguments, its name under "event" and, where the
 * event has a view, its page key, module and element name.
 */
class TrackProcessorImpl : TrackProcessor {

    override fun process(inputData: InputData): TrackEventEntity {
        val data = JSONObject(inputData.args.toString()).put("event", inputData.eventName)
        inputData.viewData?.let {
            data.put(TrackConstants.KEY_PAGE_KEY, it.pageKey)
                .putOpt(TrackConstants.KEY_MODULE_NAME, it.moduleName)
                .putOpt(TrackConstants.KEY_ELEMENT_NAME, it.elementName)
        }
        return TrackEventEntity(
            data = data.toString(),
            createTime = System.currentTimeMillis(),
            instant = if (inputData.instant) 1 else 0
        )
    }
}
