package network.api

import com.brivinix.app.common.bean.RechargeOrder
import com.brivinix.app.common.bean.SDKPayParams
import com.brivinix.app.common.business.pay.bean.AddBankCardRequest
import com.brivinix.app.common.business.pay.bean.CheckoutCounter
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

/**
 * 支付仓库：返币（余额、类型、明细）、充值卡（余额、记录、下单）、支付与退款凭证（实现见 PayApiClient，请求走 PayApi）
 */
interface PayRepository {

    /** 返币余额 */
    suspend fun getRecallCoinsBalance(): ApiResponse<RecallCoinsBeans?>

    /** 返币明细的类型 */
    suspend fun getCoinTypes(): ApiResponse<List<RecallCoinsTypeBean>?>

    /** 返币明细，type 为空时查全部 */
    suspend fun getRecords(page: Int, pageSize: Int, type: Int?): ApiResponse<PageData<RecallCoinsItemBean>>

    /** 充值卡余额 */
    suspend fun getBalance(): ApiResponse<RechargeBalanceBean>

    /** 充值记录 */
    suspend fun getRechargeList(page: Int, pageSize: Int): ApiResponse<PageData<RechargeItemBean>>

    /** 创建充值订单 */
    suspend fun createOrder(amount: String): ApiResponse<RechargeOrder?>

    /** 拉起支付的参数 */
    suspend fun fetchSdkPayParams(request: SDKPayParamsRequest): ApiResponse<SDKPayParams>

    /** 收银台：订单的支付方式、金额与支付倒计时 */
    suspend fun getCheckoutCounter(orderId: String, orderType: String): ApiResponse<CheckoutCounter?>

    /** 新增银行卡 */
    suspend fun addBankCard(request: AddBankCardRequest): ApiResponse<Boolean>

    /** 订单的支付结果 */
    suspend fun queryPayResult(orderId: String): ApiResponse<PayResult?>

    /** 退款凭证 */
    suspend fun fetchRefundReceipt(afterSalesId: String): ApiResponse<RefundReceiptBean>
}
