/*
 * Runs the order-confirmation flows for cart changes, pricing refreshes and order commits.
 * Extension functions send cart updates or cart-list refetches through CartManager. The refetches
 * finish in CartListCallback or ApplyCouponCallback, which store the new items and call
 * refreshOrder. Pricing is fetched on Dispatchers.IO and applied on Dispatchers.Main, which
 * updates the view model's confirm-order info and coupon message and publishes UiEvent values.
 * commitOrderFetchCoroutine later reads that same state, with the address and pay method, to build
 * the CommitOrderRequest.
 */
package com.brivinix.app.cart.vm

import com.brivinix.app.cart.vm.OrderViewModel.UiEvent
import com.brivinix.app.cart.vm.OrderViewModel.ViewAction
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.common.business.order.bean.SKUList
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.BooleanExt
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.framework.R
import appcontext.AppContextHolder
import xl.CacheStore
import app.framework.vm.BaseViewModel

/**
 * Sends a one-item updateCart for the product with quantity argument 1 and passes only the success
 * flag on, so the loading dialog posted first must be dismissed by handleAddOrDeleteCartResultOf.
 */
internal suspend fun OrderViewModel.launchAddToCart(product: CartProductEntity) {
    uiEventsOf().postValue(UiEvent.ShowLoadingDialog())
    val manager = CartManager.getInstance()
    val updateList = mutableListOf<UpdateCartRequest.Cart>(
        UpdateCartRequest.Cart(product.skuCode, 1, product.token)
    )
    val resultApi = manager.updateCart(updateList)
    handleAddOrDeleteCartResultOf(resultApi.isSuccess())
}

/**
 * Same path as launchAddToCart, but with quantity argument -1.
 */
internal suspend fun OrderViewModel.launchRemoveFromCart(product: CartProductEntity) {
    uiEventsOf().postValue(UiEvent.ShowLoadingDialog())
    val manager = CartManager.getInstance()
    val updateList = mutableListOf<UpdateCartRequest.Cart>(
        UpdateCartRequest.Cart(product.skuCode, -1, product.token)
    )
    val resultApi = manager.updateCart(updateList)
    handleAddOrDeleteCartResultOf(resultApi.isSuccess())
}

/**
 * Hides the loading dialog, then emits the commit result with the current pay method;
 * response.data must be non-null or the !! throws.
 */
internal fun OrderViewModel.commitOrderUpdateCoroutine(
    response: ApiResponse<CommitOrderResult>, isNoPay: Boolean
) {
    uiEventsOf().value =  UiEvent.HideLoadingDialog
    val commitResult = response.data!!
    val payMethod = payMethodOf()
    val result = UiEvent.ShowCommitOrderResult(commitResult, payMethod, isNoPay)
    uiEventsOf().value =  result
}

/**
 * Builds the commit request from current view-model state and returns the repository's response
 * without touching the UI.
 */
internal suspend fun OrderViewModel.commitOrderFetchCoroutine(
    datas: List<SKUList>
): ApiResponse<CommitOrderResult> {
    val addressElement = receiveAddressOf()
    // A receive address must already be set; a null address throws here before any request is
    // made.
    val receiveAddressBean = addressElement!!
    val payMethod = payMethodOf()
    val finalPayType = payMethod?.payType ?: ""

    val checkUseCoin = useRechargeOf()
    val originUseCoin = confirmOrderInfoOf()?.pricing?.rechargeBalance ?: "0"
    // BooleanExt.select picks between the stored recharge balance and "0" on the recharge flag; a
    // missing balance falls back to "0".
    val useAlvinCoin = BooleanExt.select(checkUseCoin, originUseCoin, "0")

    val pricing1 = confirmOrderInfoOf()?.pricing
    // With no pricing at all the coin amount is "0"; otherwise needUseCoin chooses between the
    // deductable amount and "0".
    val additionCoin = pricing1?.let { pricing ->
        val waitSendCoin = pricing.needUseCoin;
        val inputCoin = confirmOrderInfoOf()?.pricing?.deductableEchoooCoinAmount ?: "0"
        BooleanExt.select(waitSendCoin, inputCoin, "0")
    } ?: "0"

    // Stays null when there is no confirm-order info; otherwise useDiscountCode chooses between
    // the stored coupon code (or "") and "".
    val finalCouponMsg = confirmOrderInfoOf()?.let {
        val useDiscountCode = it.useDiscountCode
        val originDiscountCode = couponMsgOf()?.discountCode ?: ""
        BooleanExt.select(useDiscountCode, originDiscountCode, "")
    }

    val commitRequest = CommitOrderRequest(
        datas, receiveAddressBean, finalPayType, useAlvinCoin, additionCoin, finalCouponMsg
    )
    return orderRepositoryOf().commitOrder(commitRequest)
}

/**
 * Only ChangeCoinAction is accepted further down; any other ViewAction fails the cast with
 * ClassCastException.
 */
internal suspend fun OrderViewModel.launchDoAction(action: ViewAction) {
    withContext(Dispatchers.Main) {
        selectAllCartCoroutine(action)
    }
}

private suspend fun OrderViewModel.selectAllCartCoroutine(action: ViewAction) {
    val manager = CartManager.getInstance()
    // The useCoin flag becomes the checkFlag of the cart refetch, chosen between "1" and "0".
    val check = (action as ViewAction.ChangeCoinAction).useCoin
    val targetCoin = BooleanExt.select(check, "1", "0")
    val callback = CartListCallback(this, action)
    manager.fetchCartList(false, discountCode = null, checkFlag = targetCoin, onResult = callback)
}

/**
 * Runs when the coin-driven refetch returns: it stores the items, then refreshes with the action's
 * coin flag and threeOffCheck fixed to false.
 */
private class CartListCallback(
    private val model: OrderViewModel,
    private val action: ViewAction
): (List<CartProductEntity>) -> Unit {
    override fun invoke(cartItemEntities: List<CartProductEntity>) {
        model.updateCartItems(cartItemEntities)
        model.refreshOrder(
            useCoin = (action as ViewAction.ChangeCoinAction).useCoin,
            threeOffCheck = false
        )
    }
}

/**
 * Requires a UserDiscountCodeAction. The flag-to-checkFlag mapping uses "0" and "1" in the order
 * opposite to the coin path.
 */
internal suspend fun OrderViewModel.applyCouponCoroutine(
    action: ViewAction, threeOffCheck: Boolean?
) {
    val manager = CartManager.getInstance()
    val checkUse = (action as ViewAction.UserDiscountCodeAction).useDiscountCode
    // The current code is only sent when the discount code is in use
    val originDiscountCode = if (checkUse) currentCouponMsgOf()?.discountCode else null
    val targetCoupon = BooleanExt.select(checkUse, "0", "1")
    val callback = ApplyCouponCallback(this, threeOffCheck, action)
    manager.fetchCartList(false, discountCode = originDiscountCode, checkFlag = targetCoupon, onResult = callback)
}

/**
 * The threeOffCheck given to applyCouponCoroutine is forwarded as useCoin, and the action's
 * useDiscountCode becomes threeOffCheck.
 */
private class ApplyCouponCallback(
    private val model: OrderViewModel,
    private val threeOffCheck: Boolean?,
    private val action: ViewAction
): (List<CartProductEntity>) -> Unit {
    override fun invoke(cartItemEntities: List<CartProductEntity>) {
        model.updateCartItems(cartItemEntities)
        model.refreshOrder(
            useCoin = threeOffCheck,
            threeOffCheck = (action as ViewAction.UserDiscountCodeAction).useDiscountCode
        )
    }
}

/**
 * Passes each incoming message to hideLoadingAndToastOf, so the loading dialog is hidden and the
 * text is shown as a toast.
 */
internal class MessageHandler(private val model: OrderViewModel) : (String) -> Unit {
    override fun invoke(originMessage: String) {
        postMessage(originMessage)
    }

    fun postMessage(msg: String) = model.hideLoadingAndToastOf(msg)
}

class OrderViewModel : BaseViewModel() {

    /**
     * Forwards to handleApiError with its first argument fixed to true.
     */
    fun handleFetchError(
        errorMsg: String?,
        showErrorDialog: Boolean, onError: ((Boolean) -> Unit)?,
    ) {
        handleApiError(true, errorMsg, showErrorDialog, onError)
    }


    /**
     * Must run on the main thread (it is entered via Dispatchers.Main). Order matters: the stored
     * state is updated before the UI event and onSuccess; caching happens last.
     */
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

        // True unless all hold: same solution list, same stored needUseCoin, same useDiscountCode,
        // and no giveaway. For example, identical solutions and flags with one giveaway item still
        // give true.
        val isNeedUpdateOdata = !(confirmOrderInfoOf?.pricing?.solutionList == pricing.solutionList
                && confirmOrderInfoOf?.pricing?.needUseCoin == needUseCoin
                && confirmOrderInfoOf?.useDiscountCode == useDiscountCode
                && pricing.giveaway.isNullOrEmpty())

        // Codes of the previously selected delivery solutions; null when no earlier pricing
        // exists.
        val date = confirmOrderInfoOf?.pricing?.solutionList?.map { it.curDeliverySolution?.solutionCode }

        // Keep the previously chosen delivery solution where its code is still offered
        pricing.solutionList?.forEach { solution ->
            if (solution.lastMileList.isNotEmpty()) {
                // Picks the first matching option across last-mile entries; with no match the
                // selection becomes null rather than keeping the server's choice.
                solution.curDeliverySolution = solution.lastMileList.firstNotNullOfOrNull { lastMile ->
                    lastMile.solutionList?.find { deliverySolution ->
                        deliverySolution.solutionCode in date.orEmpty()
                    }
                }
            }
        }
        // If there was no confirm-order info before, it stays null and the !! in the pricing event
        // below throws.
        confirmOrderInfoOf = confirmOrderInfoOf?.copy(pricing = pricing)

        // A missing coin flag defaults to true and a missing discount flag to false.
        confirmOrderInfoOf?.pricing?.userUseCoin = needUseCoin ?: true
        confirmOrderInfoOf?.useDiscountCode = useDiscountCode ?: false

        // Copies the old coupon code into the new coupon message before couponMsgOf is replaced,
        // so the entered code survives the refresh.
        pricing.couponMsg?.discountCode = couponMsgOf?.discountCode

        couponMsgOf = pricing.couponMsg
        restoreGiveWayProductsOf(pricing.giveaway)

        uiEventsOf.value = UiEvent.ShowConfirmOrderPricing(
            confirmOrderInfoOf!!,
            isNeedUpdateOData = isNeedUpdateOdata,
        )
        onSuccess?.invoke(true)

        // The cache write happens only when caching is explicitly true and a key exists, and only
        // after the UI has been updated.
        withContext(Dispatchers.IO) {
            if (cacheEnabled == true && cacheKey != null) {
                CacheStore.getInstance().put(cacheKey, response.data)
            }
        }
    }

    /**
     * Reports a discount-code check: the code passed in is written into the coupon message shown
     * to the user, and only a valid result replaces couponMsgOf.
     */
    private fun applyDiscountCodeResult(response: ApiResponse<ConfirmOrderInfo.Pricing>, code: String?) {
        if (ApiResponse.isSuccess(response)) {
            val pricing = response.data!!
            pricing.couponMsg?.discountCode = code
            val cartPriceTip = pricing.couponMsg
            if (cartPriceTip != null) {
                uiEventsOf.value = UiEvent.ShowDiscountCode(cartPriceTip)
                if (cartPriceTip.isValid) {
                    couponMsgOf = cartPriceTip
                }
                // An invalid code is still shown via ShowDiscountCode first, then IdleStatus
                // follows it.
                if (!cartPriceTip.isValid) {
                    uiEventsOf.value = UiEvent.IdleStatus
                }
            }
        } else {
            uiEventsOf.value = UiEvent.ShowToast(response.errorMsg)
        }
    }


    /**
     * Fetches on Dispatchers.IO and applies a successful result on Dispatchers.Main. A failure or
     * null data goes to handleFetchError in the caller's context instead.
     */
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
     * Ignores the incoming string and always shows the generic network-error text as a non-toast
     * message, passing on the dialog flag and the onError callback.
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
