package repository

import app.api.HomeApi
import com.brivinix.app.common.bean.Groups
import com.brivinix.app.framework.api.response.ApiResponse
import javax.inject.Inject

/**
 * The app-level content of the home feed: the card groups (`GET /app-service/no-auth/index/v2/cards`),
 * also preloaded at start for signed-out users.
 */
class AppRepository @Inject internal constructor(private val appApi: HomeApi) {

    suspend fun fetchCardList(groupId: Int?, page: Int?, pageSize: Int?, addressId: String?): ApiResponse<Groups> =
        appApi.fetchCardList(groupId, page, pageSize, addressId)
}
