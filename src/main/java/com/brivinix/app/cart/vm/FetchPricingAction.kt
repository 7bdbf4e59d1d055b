/*
 * Loads order pricing. When caching is requested and a key is given, a cached Pricing JSON is
 * parsed with Moshi and applied to the view model on the main thread before a price request is
 * always sent. The cached path restores the chosen delivery solution, copies the coin and discount
 * flags, keeps the current discount code and emits UI events. hasCache is shared with the caller
 * to signal that cached pricing was shown.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo.Pricing
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 拉取价格：命中缓存时先在主线程展示缓存结果，之后总是请求网络。 */
private class FetchPricingAction(
    private val model: OrderViewModel,
    private val showLoading: Boolean,
    private val requestFlag: Boolean,
    private val requestUseCoin: Boolean?,
    private val requestUseDiscount: Boolean?,
    private val useCoin: Boolean? = null,
    private val useDiscountCode: Boolean? = null,
    private val useCache: Boolean?,
    private val cacheKey: String?,
    private val hasCache: Ref.BooleanRef,
    private val onResult: ((Boolean) -> Unit)? = null
) {

    /**
     * Returns the repository response unprocessed. The cache is consulted only when useCache is
     * exactly true.
     */
    suspend fun invoke(): ApiResponse<Pricing> {
        val key = cacheKey
        if (useCache == true && key != null) {
            val cacheManager = CacheManager.getInstance()
            // Unparseable JSON is logged, removed from the cache so later calls do not fail on it
            // again, and treated as a miss.
            val cachedPricing: Pricing? = cacheManager.get(key)?.let { jsonString ->
                val type: Type = Pricing::class.java
                val adapter = MoshiUtils.moshi.adapter<Pricing>(type)
                try {
                    adapter.fromJson(jsonString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cacheManager.remove(key)
                    null
                }
            }
            if (cachedPricing != null) {
                // Only ever set to true here, never reset.
                hasCache.element = true
                withContext(Dispatchers.Main) {
                    cachedPricing.let { priceResult ->
                        model.uiEvents.value = OrderViewModel.UiEvent.DismissLoadingDialog
                        // Compares against the state before it is replaced. Any non-empty giveaway
                        // forces an update even if nothing else changed.
                        val needUpdate = model.confirmOrderInfo?.pricing?.solutionList != priceResult.solutionList
                                || model.confirmOrderInfo?.pricing?.needUseCoin != useCoin
                                || model.confirmOrderInfo?.useDiscountCode != useDiscountCode
                                || priceResult.giveaway.isNullOrEmpty().not()
                        // Captured before confirmOrderInfo is overwritten, so the codes reflect
                        // the previous selection.
                        val solutionCodeSnapshot =
                            model.confirmOrderInfo?.pricing?.solutionList?.map { it.curDeliverySolution?.solutionCode }
                        // 按当前已选的配送方案编码，为缓存结果恢复选中的配送方案
                        priceResult.solutionList?.forEach { solutionRes ->
                            if (solutionRes.lastMileList.isNotEmpty()) {
                                // Takes the first last-mile entry holding a snapshot code, e.g.
                                // entries A(x, y) and B(z) with snapshot [z] yield z. With no
                                // match the selection becomes null.
                                solutionRes.curDeliverySolution = solutionRes.lastMileList.asSequence()
                                    .mapNotNull { lastMileRes ->
                                        lastMileRes.solutionList?.firstOrNull { sol ->
                                            solutionCodeSnapshot?.contains(sol.solutionCode) == true
                                        }
                                    }
                                    .firstOrNull()
                            }
                        }
                        // If confirmOrderInfo is null it stays null, and the non-null assertion
                        // below throws.
                        model.confirmOrderInfo = model.confirmOrderInfo?.copy(pricing = priceResult)
                        // A null useCoin defaults to true and a null useDiscountCode to false.
                        model.confirmOrderInfo?.pricing?.userUseCoin = useCoin ?: true
                        model.confirmOrderInfo?.useDiscountCode = useDiscountCode ?: false
                        // Replaces the cached discount code with the one currently held by the
                        // model.
                        priceResult.couponMsg?.apply { discountCode = model.couponMsg?.discountCode }
                        model.couponMsg = priceResult.couponMsg
                        OrderViewModel.restoreGiveWayProductsOf(model, priceResult.giveaway)
                        model.uiEvents.value = OrderViewModel.UiEvent.ShowConfirmOrderPricing(model.confirmOrderInfo!!, needUpdate)
                        onResult?.invoke(true)
                    }
                }
            } else {
                // 未命中缓存时无需处理
                withContext(Dispatchers.Main) {}
            }
        }

        // postValue is used because this point may run off the main thread.
        if (showLoading) {
            model.uiEvents.postValue(OrderViewModel.UiEvent.ShowLoadingDialog())
        }
        // cartListForOrder must be non-null. The sku list uses the solution list just applied from
        // cache, if any.
        val response = model.appRepository.requestPrice(
            OrderPriceRequest(
                OrderViewModel.buildSkuListOf(
                    model,
                    model.cartListForOrder!!,
                    model.confirmOrderInfo?.pricing?.solutionList,
                    model.confirmOrderInfo?.remarkList
                ),
                model.receiveAddress,
                if (requestFlag) 1 else 0,
                if (requestUseCoin ?: true) 1 else 0,
                requestUseDiscount?.let { if (requestUseDiscount) model.couponMsg?.discountCode else "" }
            )
        )
        return response
    }
}
