/*
 * Declares a Retrofit service interface for app-level home, file, config, push and popup calls.
 * Each suspend function maps to a single HTTP endpoint, and Retrofit builds the request from the
 * annotations. Every call returns the decoded body wrapped in ApiResponse, so callers check that
 * wrapper before using the payload. The methods share no state and need no set call order. Paths
 * that contain no-auth are reached without a login, while encodeLink and the upload calls sit
 * outside that prefix. Optional query parameters default to null, which Retrofit leaves out of the
 * URL.
 */
package app.api

import com.brivinix.app.common.bean.Banner
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.EncodeLinkData
import com.brivinix.app.common.bean.FreightFree
import com.brivinix.app.common.bean.FreightFreeRequest
import com.brivinix.app.common.bean.Groups
import com.brivinix.app.common.bean.ImageBean
import com.brivinix.app.common.bean.LanguageConfigBean
import com.brivinix.app.common.bean.MallSiteInfo
import com.brivinix.app.common.bean.SetPushTokenRequest
import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.common.business.term.bean.EchoooFeatureResponse
import com.brivinix.app.common.business.term.bean.EchoooPromiseResponse
import com.brivinix.app.common.business.term.bean.SloganResponse
import com.brivinix.app.framework.api.response.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * 首页相关 Api
 */
internal interface HomeApi {
    /**
     * Sends one multipart request in which every MultipartBody.Part in the list becomes its own
     * part. Retrofit requires the annotation to carry no name when it takes MultipartBody.Part
     * values, so each part must already hold its form-data name and file name. An empty list sends
     * a multipart body with no parts.
     */
    @POST("/app-service/file/user/upload")
    @Multipart
    suspend fun uploadUserFiles(@Part partList: List<MultipartBody.Part>): ApiResponse<List<ImageBean>>

    /**
     * Has the same request shape and ImageBean list result as uploadUserFiles but posts to the IM
     * upload path. Changing either method leaves the other as it is.
     */
    @POST("/app-service/file/im/upload")
    @Multipart
    suspend fun uploadImFiles(@Part partList: List<MultipartBody.Part>): ApiResponse<List<ImageBean>>

    /**
     * 获取提醒列表
     */
    @GET("/app-service/no-auth/index/notices")
    suspend fun fetchNotices(): ApiResponse<CloudAppConfig>

    /**
     * 转链接口，需要登录态
     */
    @GET("/slk/encode/link")
    suspend fun encodeLink(@Query("link") link: String): ApiResponse<EncodeLinkData>

    /**
     * 获取平台支持国家站点
     */
    @GET("/user-service/country/no-auth/support")
    suspend fun fetchSupportedSites(): ApiResponse<MallSiteInfo>

    /**
     * 获取页面卡片列表
     * 无 Auth 登录，不携带 token
     */
    @GET("/app-service/no-auth/index/v2/pageCards")
    suspend fun fetchLocalWarehouseCardList(
        @Query("pageId") pageId: String, // 页面ID
        @Query("groupId") groupId: Int? = null, // 组件ID
        @Query("page") page: Int? = null, // 当前页
        @Query("pageSize") pageSize: Int? = null // 页码大小
    ): ApiResponse<Groups>

    /**
     * 获取首页卡片列表
     * 不携带Token无Auth登录
     */
    @GET("/app-service/no-auth/index/v2/cards")
    suspend fun fetchCardList(
        @Query("groupId") groupId: Int? = null, // 组件ID
        @Query("page") page: Int? = null, // 当前页
        @Query("pageSize") pageSize: Int? = null, // 页码大小
        @Query("addressId") addressId: String? = null // 收货地址ID
    ): ApiResponse<Groups>

    /**
     * 获取版本号
     */
    @GET("/app-service/no-auth/common/app-config/version_check")
    suspend fun checkVersion(): ApiResponse<VersionCheckBean>

    /**
     * 查询包邮金额
     */
    @POST("/app-service/order/queryFreightFreeThreshold")
    suspend fun queryFreightFreeThreshold(@Body request: FreightFreeRequest): ApiResponse<FreightFree>

    /**
     * 上传 Logo
     */
    @Multipart
    @POST("/app-service/file/logo/upload")
    suspend fun uploadLogo(
        @PartMap map: MutableMap<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): ApiResponse<ImageBean>

    /**
     * 上报push token
     */
    @POST("/push-service/no-auth/msg/push_token")
    suspend fun setPushToken(@Body request: SetPushTokenRequest): ApiResponse<String?>

    /**
     * 获取插画标语
     */
    @GET("/app-service/no-auth/slogan/list")
    suspend fun fetchSlogans(@Query("scene") scene: String): ApiResponse<SloganResponse?>

    /**
     * 弹窗 - 新品尝鲜官
     */
    @GET("/app-service/no-auth/popup/EchoooFeature")
    suspend fun fetchFeaturePopup(): ApiResponse<EchoooFeatureResponse?>

    /**
     * 滚动弹窗 - 超值承诺官
     */
    @GET("/app-service/no-auth/popup/EchoooPromise")
    suspend fun fetchPromisePopup(): ApiResponse<EchoooPromiseResponse?>

    /**
     * Shares the no-auth app-config prefix with checkVersion. It takes no parameters and decodes
     * the body as a list of LanguageConfigBean.
     */
    @GET("/app-service/no-auth/common/app-config/lang_config")
    suspend fun fetchLanguageConfig(): ApiResponse<List<LanguageConfigBean>>

    /**
     * 弹窗关闭接口
     */
    @POST("/push-service/no-auth/msg/onPopupClose")
    suspend fun onPopupClose(@Body closeData: String): ApiResponse<Any?>

    /**
     * 新品上架
     * 不携带Token无Auth登录
     */
    @GET("/app-service/no-auth/index/plain/cards")
    suspend fun fetchPlainCards(@Query("groupId") groupId: String?): ApiResponse<List<Banner>>
}
