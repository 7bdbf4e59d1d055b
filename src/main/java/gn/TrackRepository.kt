package gn

import core.TrackApi
import javax.inject.Inject

/** Sends what the tracking workers and the API metrics have stored, through [TrackApi]. */
class TrackRepository @Inject constructor(private val trackApi: TrackApi) {

    /** Sends [events] (base64-encoded) as one batch; false when the call fails or the server refuses it. */
    suspend fun send(events: Array<String>): Boolean =
        runCatching { trackApi.uploadBatch(events.toList()).isSuccess(ignoreData = true) }.getOrDefault(false)

    suspend fun sendTrackEvents(vararg events: String): Boolean = send(arrayOf(*events))

    suspend fun sendTecTrackEvents(vararg events: String): Boolean = send(arrayOf(*events))

    /** Uploads API metrics (base64-encoded); throws when the call fails or the server refuses them. */
    suspend fun upload(dataList: List<String>) {
        val response = trackApi.uploadApiMonitorLog(dataList)
        check(response.isSuccess(ignoreData = true)) { response.errorMsg }
    }
}
