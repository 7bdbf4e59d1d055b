package com.brivinix.app.cart.vm

import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.R
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import appcontext.AppContextHolder
import xl.CacheStore
import app.framework.vm.BaseViewModel

class OrderViewModel : BaseViewModel() {

    fun handleFetchError(
        errorMsg: String?,
        showErrorDialog: Boolean, onError: ((Boolean) -> Unit)?,
    ) {
        handleApiError(true, errorMsg, showErrorDialog, onError)
    }


    private suspend fun applyFetchedPricing(
        response: ApiResponse<ConfirmOrderInfo.Pricing>,
        needUseCoin: Boolean?,
        useDiscountCode: Boolean?,
        onSuccess: ((Boolean) -> Unit)?,
        cacheEnabled: Boolean?,
        cacheKey: String?
    ) {
        val pricing = response.data!!


        uiEventsOf.value = UiEvent.HideLoadingDialog

        // False only when the solution list, the coin flag and the discount flag are all unchanged
        // and there is no giveaway; any difference or a giveaway asks the UI to refresh.
        val isNeedUpdateOdata = !(confirmOrderInfoOf?.pricing?.solutionList == pricing.solutionList
                && confirmOrderInfoOf?.pricing?.needUseCoin == needUseCoin
                && confirmOrderInfoOf?.useDiscountCode == useDiscountCode
                && pricing.giveaway.isNullOrEmpty())

        // Captured before confirmOrderInfoOf is replaced below, since it holds the codes the user
        // had picked.
        val date = confirmOrderInfoOf?.pricing?.solutionList?.map { it.curDeliverySolution?.solutionCode }

        // Keep the previously chosen delivery solution where its code is still offered
        pricing.solutionList?.forEach { solution ->
            if (solution.lastMileList.isNotEmpty()) {
                solution.curDeliverySolution = solution.lastMileList.firstNotNullOfOrNull { lastMile ->
                    lastMile.solutionList?.find { deliverySolution ->
                        deliverySolution.solutionCode in date.orEmpty()
                    }
                }
            }
        }
        // This must run after the codes are read above, because it replaces the pricing they came
        // from.
        confirmOrderInfoOf = confirmOrderInfoOf?.copy(pricing = pricing)

        // A null coin flag counts as using coins, and a null discount flag as not using a code.
        confirmOrderInfoOf?.pricing?.userUseCoin = needUseCoin ?: true
        confirmOrderInfoOf?.useDiscountCode = useDiscountCode ?: false

        // Carries the entered discount code into the new coupon message before couponMsgOf is
        // replaced.
        pricing.couponMsg?.discountCode = couponMsgOf?.discountCode

        couponMsgOf = pricing.couponMsg
        restoreGiveWayProductsOf(pricing.giveaway)

        uiEventsOf.value = UiEvent.ShowConfirmOrderPricing(
            confirmOrderInfoOf!!,
            isNeedUpdateOData = isNeedUpdateOdata,
        )
        onSuccess?.invoke(true)

        // The cache is written only after the UI is updated, and only when caching is on and a key
        // is given.
        withContext(Dispatchers.IO) {
            if (cacheEnabled == true && cacheKey != null) {
                CacheStore.getInstance().put(cacheKey, response.data)
            }
        }
    }

    private fun applyDiscountCodeResult(response: ApiResponse<ConfirmOrderInfo.Pricing>, code: String?) {
        if (ApiResponse.isSuccess(response)) {
            val pricing = response.data!!
            pricing.couponMsg?.discountCode = code
            val cartPriceTip = pricing.couponMsg
            if (cartPriceTip != null) {
                uiEventsOf.value = UiEvent.ShowDiscountCode(cartPriceTip)
                // Only a valid coupon replaces the stored one; an invalid one is shown, then the
                // status goes back to idle.
                if (cartPriceTip.isValid) {
                    couponMsgOf = cartPriceTip
                }
                if (!cartPriceTip.isValid) {
                    uiEventsOf.value = UiEvent.IdleStatus
                }
            }
        } else {
            uiEventsOf.value = UiEvent.ShowToast(response.errorMsg)
        }
    }


    suspend fun fetchConfirmOrderPricing(
        fetchParams: CacheStore, isUseQuickOff: Boolean?,
        simpleOrderPaymentInfoActionRequest: SimpleOrderPaymentInfoActionRequest?,
        cacheEnabled: Boolean?, cacheKey: String?,
        showErrorDialog: Boolean,
        onError: ((Boolean) -> Unit)?,
        userUseCoin: Boolean?,
        userUseDiscount: Boolean?,
        needUseCoin: Boolean?,
        useDiscountCode: Boolean?,
        onSuccess: ((Boolean) -> Unit)?
    ) {
        val response = withContext(Dispatchers.IO) {
            FetchPricingAction(
                cacheEnabled, cacheKey, fetchParams, isUseQuickOff, simpleOrderPaymentInfoActionRequest,
                userUseCoin, userUseDiscount, needUseCoin, useDiscountCode, onSuccess
            )
        }
        // A success response without data is handled as an error.
        if (ApiResponse.isSuccess(response) && response.data != null) {
            withContext(Dispatchers.Main) {
                applyFetchedPricing(
                    response,
                    needUseCoin, useDiscountCode, onSuccess, cacheEnabled, cacheKey
                )
            }
        } else {
            handleFetchError(response.errorMsg, showErrorDialog, onError)
        }
    }

    /**
     * The incoming string is ignored; the network error text is always shown.
     */
    private class ShowNetworkError(
        private val base: BaseViewModel, private val showErrorDialog: Boolean, private val onError: ((Boolean) -> Unit)?
    ) : (String) -> Unit {
        private fun showNetworkError(it: String) {
            base.showErrorMessage(isToast = false, message = AppContextHolder.getApp().getString(R.string.error_network), showErrorDialog, onError)
        }

        override fun invoke(p1: String) {
            showNetworkError(p1)
        }

    }
}
