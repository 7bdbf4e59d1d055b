package app.api

import com.brivinix.app.common.bean.RechargeOrder
import com.brivinix.app.common.bean.SDKPayParams
import com.brivinix.app.common.business.pay.bean.AddBankCardRequest
import com.brivinix.app.common.business.pay.bean.CheckoutCounter
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.pay.bean.RecallCoinsBeans
import com.brivinix.app.common.business.pay.bean.RecallCoinsItemBean
import com.brivinix.app.common.business.pay.bean.RecallCoinsTypeBean
import com.brivinix.app.common.business.pay.bean.RechargeBalanceBean
import com.brivinix.app.common.business.pay.bean.RechargeItemBean
import com.brivinix.app.common.business.pay.bean.RefundReceiptBean
import com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 支付服务
 */
interface PayApi {

    /**
     * 提交订单
     */
    @POST("/third-pay-service/pay/pay")
    suspend fun payOrder(@Body sdkPayParamsRequest: SDKPayParamsRequest): ApiResponse<SDKPayParams>

    /**
     * 获取支付结果
     */
    @GET("/third-pay-service/pay/getPayResultByOrderId")
    suspend fun fetchPayResult(@Query("orderId") orderId: String): ApiResponse<PayResult?>

    /**
     * 支付列表
     */
    @GET("/third-pay-service/pay/payType")
    suspend fun fetchCheckoutCounter(@Query("orderId") orderId: String, @Query("orderType") orderType: String): ApiResponse<CheckoutCounter?>


    /**
     * 获取余额信息
     */
    @GET("/third-pay-service/recharge/balance")
    suspend fun fetchRechargeBalance(): ApiResponse<RechargeBalanceBean>

    /**
     * 充币获取币种信息
     */
    @GET("/third-pay-service/echoooCoin/type")
    suspend fun fetchRecallCoinTypes(): ApiResponse<List<RecallCoinsTypeBean>?>

    /**
     * 创建充值订单
     */
    @POST("/third-pay-service/recharge/createOrder")
    suspend fun createRechargeOrder(@Body params: Map<String, String>): ApiResponse<RechargeOrder?>

    /**
     * 支付方式/充币方式列表
     */
    @GET("/third-pay-service/pay/payType")
    suspend fun fetchPayMethods(): ApiResponse<List<PayMethod>?>

    /**
     * 查询退款信息
     */
    @GET("/third-pay-service/refund/getRefundReceipt")
    suspend fun fetchRefundReceipt(@Query("afterSalesId") afterSalesId: String): ApiResponse<RefundReceiptBean>

    /**
     * 币流水
     * @param type 交易类型
     */
    @GET("/third-pay-service/echoooCoin/log")
    suspend fun fetchRecallCoinLog(
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int?
    ): ApiResponse<PageData<RecallCoinsItemBean>>

    /**
     * 充币章程
     */
    @GET("/third-pay-service/echoooCoin/info")
    suspend fun fetchRecallCoinInfo(): ApiResponse<RecallCoinsBeans?>

    /**
     * 余额流水
     */
    @GET("/third-pay-service/recharge/log")
    suspend fun fetchRechargeLog(@Query("current") current: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageData<RechargeItemBean>>

    /**
     * 新增银行卡
     */
    @POST("/third-pay-service/cardInformation/add")
    suspend fun addBankCard(@Body addBankCardRequest: AddBankCardRequest): ApiResponse<Boolean>
}
