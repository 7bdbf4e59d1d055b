/*
 * Retrofit interface: each call posts its request object as the JSON body and suspends until the
 * ApiResponse arrives.
 */
package usecase

import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmResponse
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitRequest
import com.brivinix.app.common.business.aftersale.bean.AfterSaleSubmitResponse
import com.brivinix.app.framework.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Applying for an after-sale: the refund the chosen items would get, then the request itself.
 */
interface AfterSaleSelectAccountUseCase {

    /**
     * The paths start with a slash, so Retrofit resolves them against the base URL's host root and
     * drops any path segment the base URL carries.
     */
    @POST("/order-service/afterSales/confirm")
    suspend fun fetchConfirm(@Body request: AfterSaleConfirmRequest): ApiResponse<AfterSaleConfirmResponse>

    @POST("/order-service/afterSales/submit")
    suspend fun submit(@Body request: AfterSaleSubmitRequest): ApiResponse<AfterSaleSubmitResponse>
}
