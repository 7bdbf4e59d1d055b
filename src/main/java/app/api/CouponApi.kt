package app.api

import com.brivinix.app.common.business.coupon.bean.MyCouponBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CouponApi {
    /**
     * 我的优惠券列表
     * @param current 页数
     * @param productCode 商品编号
     * @param voucherCode 券code
     * @param valid 有效状态
     * @param size 每页条数
     */
    @GET("/marketing-service/voucher/page")
    suspend fun fetchCouponList(
        @Query("productCode") productCode: String? = null,
        @Query("voucherCode") voucherCode: String? = null,
        @Query("valid") valid: Int? = null,
        @Query("current") current: Int? = null,
        @Query("size") size: Int
    ): ApiResponse<PageData<MyCouponBean>>
}
