/*
 * Declares the Retrofit endpoints for invitation data: reading invite info, creating a code from
 * an InviteCodeRequest body, and fetching the current code. Each one suspends and returns an
 * ApiResponse with a nullable payload.
 */
package app.account.api

import com.brivinix.app.account.bean.InviteCodeBean
import com.brivinix.app.account.bean.InviteInfoBean
import com.brivinix.app.account.repository.InviteCodeRequest
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InviteApi {

    // 获取邀请信息
    @GET("/user-service/invite/info")
    suspend fun getInviteInfo(): ApiResponse<InviteInfoBean?>

    // 生成邀请码
    @POST("/user-service/invite/code")
    suspend fun createInviteCode(@Body params: InviteCodeRequest): ApiResponse<InviteCodeBean?>

    // 获取我的邀请码
    @GET("/user-service/invite/code")
    suspend fun getInviteCode(): ApiResponse<InviteCodeBean?>
}
