package app.api

import com.brivinix.app.common.bean.ImInfoBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.common.business.address.bean.AddressSearchResultBean
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.bean.ReceiveAddressResponseBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 携带Token
 */
internal interface UserApi {
    /**
     * 获取IM信息
     */
    @POST("/user-service/im/getInfo")
    suspend fun fetchImInfo(): ApiResponse<ImInfoBean>

    /**
     * 地址库 v2
     * @param zipCode zipCode
     */
    @GET("/user-service/address/v2/queryByZipCode")
    suspend fun queryAddressByZipCode(@Query("zipCode") zipCode: String): ApiResponse<AddressSearchResultBean>

    /**
     * 添加地址
     */
    @POST("/user-service/address/add")
    suspend fun addAddress(@Body bean: ReceiveAddressBean): ApiResponse<Any?>

    /**
     *  更新地址
     */
    @POST("/user-service/address/update")
    suspend fun updateAddress(@Body bean: ReceiveAddressBean): ApiResponse<Any?>

    /**
     * 查询地址
     */
    @GET("/user-service/address/list")
    suspend fun fetchAddressList(): ApiResponse<ReceiveAddressResponseBean>

    /**
     * 获取帐号详情
     */
    @GET("/user-service/user/get")
    suspend fun fetchUserInfo(): ApiResponse<UserInfoBean>

    /**
     *修改帐号详情
     */
    @POST("/user-service/user/update")
    suspend fun updateUserInfo(@Body bean: UserInfoBean): ApiResponse<Any?>

    /**
     *	注销用户
     */
    @GET("/user-service/user/delete/confirm")
    suspend fun confirmUserDelete(): ApiResponse<Boolean>

    /**
     *获取默认地址
     */
    @GET("/user-service/getDefaultShippingAddress")
    suspend fun fetchDefaultShippingAddress(): ApiResponse<ReceiveAddressBean?>

    /**
     * 地址搜索
     */
    @GET("/user-service/address/v2/query")
    suspend fun searchAddress(@Query("searchAddress") searchAddress: String): ApiResponse<List<AddressSearchResultBean>>

    /**
     * 按邮编查询地址列表
     */
    @GET("/user-service/address/queryByZipCode")
    suspend fun queryAddressesByZipCode(@Query("zipCode") zipCode: String): ApiResponse<List<AddressSearchResultBean>>

    /**
     * 国家地区信息
     */
    @GET("/user-service/country")
    suspend fun fetchCountries(@Query("areaCode") areaCode: String?): ApiResponse<List<AreaBean>>

    /**
     * 手机区号
     */
    @GET("/user-service/getPhoneArea")
    suspend fun fetchPhoneAreaCodes(@Query("page") page: String): ApiResponse<List<AreaCodeBean>>

    /**
     * 删除地址
     */
    @GET("/user-service/address/delete")
    suspend fun deleteAddress(@Query("id") id: String): ApiResponse<Any?>
}
