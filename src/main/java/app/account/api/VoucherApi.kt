/*
 * Declares one Retrofit suspend call that fetches the voucher count, wrapped in an ApiResponse
 * whose payload may be null.
 */
package app.account.api

import com.brivinix.app.account.bean.MyCouponCountBean
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.GET

interface VoucherApi {

    // 优惠券数量
    @GET("/marketing-service/voucher/count")
    suspend fun getVoucherCount(): ApiResponse<MyCouponCountBean?>
}
