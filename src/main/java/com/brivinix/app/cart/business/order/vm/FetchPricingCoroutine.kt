/*
 * Computes order pricing for the confirm-order screen. When isPay is true and a cacheId is given,
 * it first tries cached pricing JSON. On a hit it sets cacheHit, carries the earlier delivery
 * choices into that pricing and swaps it into the view model's confirmOrderInfo. It then pushes
 * the UI states on the main thread and invokes the callback with true. Whether or not the cache
 * hit, it then asks the order repository for fresh pricing and returns that response.
 */
package com.brivinix.app.cart.business.order.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.framework.api.response.ApiResponse
import app.cache.CacheManager
import com.brivinix.app.framework.utils.MoshiUtils
import app.framework.extension.ifElse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.lang.reflect.ParameterizedType

internal suspend fun fetchPricingCoroutine(
    viewModel: OrderViewModel,
    isUseCoin: Boolean,
    isFromView: Boolean,
    isPay: Boolean?,
    useDiscount: Boolean?,
    cacheId: String?,
    cacheHit: Ref.BooleanRef,
    discountCode: String?,
    callback: ((Boolean) -> Unit)?,
    userUseCoin: Boolean?,
    useVoucherSolutionCode: String?,
    selectedVoucherCode: String?,
    voucherUseId: String?
): ApiResponse<ConfirmOrderInfo.Pricing>? {
    var pricingData: ConfirmOrderInfo.Pricing? = null

    // Check cache
    if (isPay == true && cacheId != null) {
        val responseCache = CacheManager.getInstance().getCacheString(cacheId)
        responseCache?.let {
            // The anonymous subclass keeps the generic argument at runtime, so the first actual
            // type argument of its superclass gives Moshi the Pricing type.
            val typeReference = object : MoshiUtils.MoshiTypeReference<ConfirmOrderInfo.Pricing>() {}
            val type = (typeReference.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
            // A cache entry that fails to parse is removed so later calls do not trip on it again,
            // and pricingData stays null, so the no-hit path is taken.
            pricingData = try {
                MoshiUtils.moshi.adapter<ConfirmOrderInfo.Pricing>(type).fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                CacheManager.getInstance().removeCache(cacheId)
                null
            }
        }

        if (pricingData != null) {
            cacheHit.element = true
            withContext(Dispatchers.Main) {
                viewModel.uiState.value = OrderViewModel.OrderViewState.HideLoadingDialog
                // Collects the delivery solution codes chosen in the pricing currently shown, so
                // the user's selection survives the swap to cached pricing.
                val selectedDeliveryIds =
                    viewModel.confirmOrderInfo?.pricing?.solutionList?.map { it?.curDeliverySolution?.solutionCode }
                if (selectedDeliveryIds != null) {
                    // In each last-mile option, the first solution whose code was chosen before
                    // becomes current; if several last-mile lists match, the last one processed
                    // wins.
                    pricingData?.solutionList?.forEach { orderSolution ->
                        orderSolution?.lastMileList?.forEach { expressDelivery ->
                            val matchingSolution = expressDelivery.solutionList?.firstOrNull { expressSolution ->
                                selectedDeliveryIds.contains(expressSolution.solutionCode)
                            }
                            if (matchingSolution != null) {
                                orderSolution.curDeliverySolution = matchingSolution
                            }
                        }
                    }
                }
                // Pricing must be replaced before the flag writes below, because they go through
                // confirmOrderInfo.
                viewModel.confirmOrderInfo = viewModel.confirmOrderInfo?.copy(pricing = pricingData!!)
                // With userUseCoin null the coin flag defaults to true.
                viewModel.confirmOrderInfo?.pricing?.userUseCoin = userUseCoin ?: true
                // Both flags come only from whether a code was passed: discountCode null gives
                // false, any non-null value gives true.
                viewModel.confirmOrderInfo?.pricing?.useDiscountCode = discountCode != null
                viewModel.confirmOrderInfo?.pricing?.useVoucher = selectedVoucherCode != null

                // This writes to the same Pricing object that copy placed into confirmOrderInfo,
                // so the discount code shows up there too.
                pricingData?.couponMsg?.discountCode = discountCode
                viewModel.confirmOrderInfo?.pricing?.voucherMsg?.solutionList =
                    viewModel.confirmOrderInfo?.pricing?.solutionList?.filterNotNull()
                viewModel.applyGiveWays(pricingData?.giveaway)
                viewModel.uiState.value = OrderViewModel.OrderViewState.ShowConfirmOrderPricing(
                    viewModel.confirmOrderInfo!!, true
                )
                // The voucher toast is emitted before the coupon toast, and null or empty messages
                // are skipped.
                val voucherMsg = pricingData?.voucherMsg?.selectedUnavailableDesc
                if (!voucherMsg.isNullOrEmpty()) {
                    viewModel.uiState.value = OrderViewModel.OrderViewState.ShowToast(voucherMsg)
                }
                val couponMsg = pricingData?.couponMsg?.selectedUnavailableDesc
                if (!couponMsg.isNullOrEmpty()) {
                    viewModel.uiState.value = OrderViewModel.OrderViewState.ShowToast(couponMsg)
                }
                callback?.invoke(true)
            }
        } else {
            withContext(Dispatchers.Main) {
            }
        }
    }

    if (isFromView) {
        // postValue is used because this point runs outside the main-thread block.
        viewModel.uiState.postValue(OrderViewModel.OrderViewState.ShowLoadingDialog())
    }

    // The SKU list uses the solutions in confirmOrderInfo, which after a cache hit include the
    // merged delivery choices; cartListForOrder must be non-null here.
    val confirmOrderResponse = viewModel.orderRepository.getConfirmOrder(
        OrderPriceRequest(
            list = viewModel.buildSkuList(
                viewModel.cartListForOrder!!,
                viewModel.confirmOrderInfo?.pricing?.solutionList,
                viewModel.confirmOrderInfo?.remarkList
            ),
            address = viewModel.receiveAddress,
            isEchoooCoin = isUseCoin.ifElse(1, 0),
            isRecharge = useDiscount?.ifElse(1, 0) ?: 1,
            couponCode = discountCode,
            voucherCode = useVoucherSolutionCode
        )
    )
    // The network response is returned even after a cache hit, so callers can read cacheHit to
    // tell whether cached pricing was already shown.
    return confirmOrderResponse
}
