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

internal suspend fun OrderViewModel.launchAddToCart(product: CartProductEntity) {
    uiEventsOf().postValue(UiEvent.ShowLoadingDialog())
    val manager = CartManager.getInstance()
    // Sends a quantity of 1 for this SKU; removal sends -1.
    val updateList = mutableListOf<UpdateCartRequest.Cart>(
        UpdateCartRequest.Cart(product.skuCode, 1, product.token)
    )
    val resultApi = manager.updateCart(updateList)
    handleAddOrDeleteCartResultOf(resultApi.isSuccess())
}

internal suspend fun OrderViewModel.launchRemoveFromCart(product: CartProductEntity) {
    uiEventsOf().postValue(UiEvent.ShowLoadingDialog())
    val manager = CartManager.getInstance()
    val updateList = mutableListOf<UpdateCartRequest.Cart>(
        UpdateCartRequest.Cart(product.skuCode, -1, product.token)
    )
    val resultApi = manager.updateCart(updateList)
    handleAddOrDeleteCartResultOf(resultApi.isSuccess())
}

internal fun OrderViewModel.commitOrderUpdateCoroutine(
    response: ApiResponse<CommitOrderResult>, isNoPay: Boolean
) {
    // Sets value rather than posting it, so the hide event is delivered before the result; this
    // must run on the main thread.
    uiEventsOf().value =  UiEvent.HideLoadingDialog
    // Throws if the response has no data, so call this only with a response that carries data.
    val commitResult = response.data!!
    val payMethod = payMethodOf()
    val result = UiEvent.ShowCommitOrderResult(commitResult, payMethod, isNoPay)
    uiEventsOf().value =  result
}

internal suspend fun OrderViewModel.commitOrderFetchCoroutine(
    datas: List<SKUList>
): ApiResponse<CommitOrderResult> {
    val addressElement = receiveAddressOf()
    // Throws when no receive address is set; an order cannot be committed without one.
    val receiveAddressBean = addressElement!!
    val payMethod = payMethodOf()
    val finalPayType = payMethod?.payType ?: ""

    val checkUseCoin = useRechargeOf()
    val originUseCoin = confirmOrderInfoOf()?.pricing?.rechargeBalance ?: "0"
    // Sends rechargeBalance or "0", chosen by the recharge switch; "0" also when there is no
    // pricing.
    val useAlvinCoin = BooleanExt.select(checkUseCoin, originUseCoin, "0")

    val pricing1 = confirmOrderInfoOf()?.pricing
    // Falls back to "0" when the order has no pricing.
    val additionCoin = pricing1?.let { pricing ->
        val waitSendCoin = pricing.needUseCoin;
        val inputCoin = confirmOrderInfoOf()?.pricing?.deductableEchoooCoinAmount ?: "0"
        BooleanExt.select(waitSendCoin, inputCoin, "0")
    } ?: "0"

    // Stays null when there is no confirmed order info.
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

internal suspend fun OrderViewModel.launchDoAction(action: ViewAction) {
    // The cart fetch and its callback are started from the main dispatcher.
    withContext(Dispatchers.Main) {
        selectAllCartCoroutine(action)
    }
}

private suspend fun OrderViewModel.selectAllCartCoroutine(action: ViewAction) {
    val manager = CartManager.getInstance()
    // Throws ClassCastException unless the action is a ChangeCoinAction.
    val check = (action as ViewAction.ChangeCoinAction).useCoin
    val targetCoin = BooleanExt.select(check, "1", "0")
    val callback = CartListCallback(this, action)
    manager.fetchCartList(false, discountCode = null, checkFlag = targetCoin, onResult = callback)
}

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

internal suspend fun OrderViewModel.applyCouponCoroutine(
    action: ViewAction, threeOffCheck: Boolean?
) {
    val manager = CartManager.getInstance()
    val checkUse = (action as ViewAction.UserDiscountCodeAction).useDiscountCode
    // The current code is only sent when the discount code is in use
    val originDiscountCode = if (checkUse) currentCouponMsgOf()?.discountCode else null
    // Unlike the coin flag, this is "0" when the discount code is used and "1" when it is not.
    val targetCoupon = BooleanExt.select(checkUse, "0", "1")
    val callback = ApplyCouponCallback(this, threeOffCheck, action)
    manager.fetchCartList(false, discountCode = originDiscountCode, checkFlag = targetCoupon, onResult = callback)
}

private class ApplyCouponCallback(
    private val model: OrderViewModel,
    private val threeOffCheck: Boolean?,
    private val action: ViewAction
): (List<CartProductEntity>) -> Unit {
    override fun invoke(cartItemEntities: List<CartProductEntity>) {
        model.updateCartItems(cartItemEntities)
        // useCoin gets the threeOffCheck passed in here, and threeOffCheck gets the discount-code
        // flag.
        model.refreshOrder(
            useCoin = threeOffCheck,
            threeOffCheck = (action as ViewAction.UserDiscountCodeAction).useDiscountCode
        )
    }
}

internal class MessageHandler(private val model: OrderViewModel) : (String) -> Unit {
    override fun invoke(originMessage: String) {
        postMessage(originMessage)
    }

    fun postMessage(msg: String) = model.hideLoadingAndToastOf(msg)
}
