/*
 * A single suspend call with no parameters that returns the coupon counts wrapped in an
 * ApiResponse.
 */
package app.account.api2

import com.brivinix.app.account.bean.MyCouponCountBean
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * 我的优惠券数量（实现见 MarketingRepositoryImpl）
 */
interface CouponApi {
    suspend fun getCouponCount(): ApiResponse<MyCouponCountBean>
}
