/*
 * Implements PayRepository by forwarding each call to the injected PayApi service and returning
 * its ApiResponse as it is; only createOrder reshapes its argument.
 */
package remote

import app.api.PayApi
import network.api.PayRepository
import javax.inject.Inject

/**
 * PayRepository over the pay service (PayApi): each call goes to its endpoint as it is.
 */
class PayApiClient @Inject constructor(private val service: PayApi) : PayRepository {

    override suspend fun getRecallCoinsBalance() = service.fetchRecallCoinInfo()

    override suspend fun getCoinTypes() = service.fetchRecallCoinTypes()

    /**
     * The type goes through unchanged, null included, and the repository contract reads null as
     * every type.
     */
    override suspend fun getRecords(page: Int, pageSize: Int, type: Int?) =
        service.fetchRecallCoinLog(page, pageSize, type)

    override suspend fun getBalance() = service.fetchRechargeBalance()

    override suspend fun getRechargeList(page: Int, pageSize: Int) = service.fetchRechargeLog(page, pageSize)

    /**
     * The amount travels as the single key "amount" of a body map, so "50" becomes a map of amount
     * to "50".
     */
    override suspend fun createOrder(amount: String) = service.createRechargeOrder(mapOf("amount" to amount))

    /**
     * Goes to the service's payOrder endpoint; the name differs, but the request passes unchanged.
     */
    override suspend fun fetchSdkPayParams(request: com.brivinix.app.common.business.pay.bean.SDKPayParamsRequest) =
        service.payOrder(request)

    override suspend fun getCheckoutCounter(orderId: String, orderType: String) =
        service.fetchCheckoutCounter(orderId, orderType)

    override suspend fun addBankCard(request: com.brivinix.app.common.business.pay.bean.AddBankCardRequest) =
        service.addBankCard(request)

    override suspend fun queryPayResult(orderId: String) = service.fetchPayResult(orderId)

    override suspend fun fetchRefundReceipt(afterSalesId: String) = service.fetchRefundReceipt(afterSalesId)
}
