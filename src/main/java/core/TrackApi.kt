package core

import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The tracking uploads: batches of base64-encoded events, and of API metrics. */
interface TrackApi {
    @POST("/upload-data-service/uploadData/batch")
    suspend fun uploadBatch(@Body events: List<String>): ApiResponse<Any?>

    @POST("/upload-data-service/uploadData/apiMonitorLog/batch")
    suspend fun uploadApiMonitorLog(@Body metrics: List<String>): ApiResponse<Any?>
}
