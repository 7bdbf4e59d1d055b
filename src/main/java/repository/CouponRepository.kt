package repository

import app.account.api.VoucherApi
import com.brivinix.app.account.bean.MyCouponCountBean
import com.brivinix.app.framework.api.response.ApiResponse
import javax.inject.Inject

/**
 * The user's coupons: how many there are of each kind (`GET /marketing-service/voucher/count`).
 */
class CouponRepository @Inject constructor(private val voucherApi: VoucherApi) {

    suspend fun getCouponCount(): ApiResponse<MyCouponCountBean?> = voucherApi.getVoucherCount()
}
