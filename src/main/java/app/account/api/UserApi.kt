/*
 * Declares the Retrofit suspend endpoints behind account flows: sign-in, notify binding with and
 * without auth, sign-out, account deletion, country change, phone area codes and the login banner.
 * Sign-in and notify binding each split into a first call and a verify call, both sending a string
 * map as the request body. The verify calls return AccountInfo in an ApiResponse.
 */
package app.account.api

import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.account.bean.AuthWayResult
import com.brivinix.app.account.bean.DeleteUser
import com.brivinix.app.account.bean.LoginBanner
import com.brivinix.app.common.business.address.bean.CountryCodeBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with '/', so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries. Only deleteUser and confirmDeleteUser pass data outside a
 * body, through a header and a query parameter.
 */
interface UserApi {

    // 信号登录初始化
    @POST("/user-service/signIn/init")
    suspend fun initSignIn(@Body params: Map<String, String>): ApiResponse<AuthInit?>

    // 信号登录-验证
    @POST("/user-service/signIn/verify")
    suspend fun verifySignIn(@Body params: Map<String, String>): ApiResponse<AccountInfo?>

    // 通告绑定手机号
    @POST("/user-service/notify/bind")
    suspend fun bindNotify(@Body params: Map<String, String>): ApiResponse<AuthWayResult?>

    // 通告绑定手机号-验证
    @POST("/user-service/notify/verify")
    suspend fun verifyNotify(@Body params: Map<String, String>): ApiResponse<AccountInfo?>

    // 通告绑定手机号(未认证)-验证
    @POST("/user-service/no-auth/notify/verify")
    suspend fun verifyNotifyNoAuth(@Body params: Map<String, String>): ApiResponse<AccountInfo?>

    // 登出账号，删除用户token
    @POST("/user-service/signOut")
    suspend fun signOut(): ApiResponse<String?>

    // 发送邮箱或手机验证码获取对应的验证凭证
    @GET("/user-service/user/delete/confirm")
    suspend fun confirmDeleteUser(@Query("code") code: String): ApiResponse<Boolean?>

    // 获取删除用户验证方式
    @GET("/user-service/user/delete")
    suspend fun getDeleteUserAuthWay(): ApiResponse<AuthWayResult?>

    // 提交用户申请删除
    @GET("/service-user/user/deleteUser")
    suspend fun deleteUser(@Header("ChallengeId") challengeId: String?): ApiResponse<DeleteUser?>

    // 修改国家
    @POST("/user-service/country/change")
    suspend fun changeCountry(@Body params: Map<String, String>): ApiResponse<AccountInfo?>

    // 获取手机地区编码列表
    @GET("/mall-user/getPhoneArea")
    suspend fun getPhoneAreas(): ApiResponse<List<CountryCodeBean>>

    // 获取登录Banner
    @GET("/user-service/no-auth/resource")
    suspend fun getLoginBanner(): ApiResponse<LoginBanner>
}
