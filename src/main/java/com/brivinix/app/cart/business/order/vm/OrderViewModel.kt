/*
 * Holds the state of an order-confirmation screen and reports every change through uiState as an
 * OrderViewState. The state is the cart groups being ordered, the confirmed order info with its
 * pricing, the receive address, the pay method and the recharge toggle. The UI sends choices
 * either through handleAction, as an OrderAction, or through the public methods. Most choices
 * reprice the order through fetchPricing, which replaces confirmOrderInfo with the new pricing and
 * then calls an optional callback. Several handlers change state before repricing and restore it
 * if the callback reports failure. commitOrder builds the final request from the cart groups and
 * the latest pricing, so pricing must have loaded before an order is committed.
 */
package com.brivinix.app.cart.business.order.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.cart.R
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.CouponMsg
import com.brivinix.app.common.business.cart.bean.FreightSolution
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.common.business.order.bean.CommitOrderRequest
import com.brivinix.app.common.business.order.bean.OrderPriceRequest
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.common.business.order.bean.OrderSKU
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.order.bean.SKUList
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.utils.BitmapUtils
import com.brivinix.app.framework.api.response.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.framework.extension.getFormattedString
import app.framework.extension.ifElse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import logging.Logger
import network.api.AfterSaleDetailUseCase
import network.api.MallApi

/**
 * Dependencies are injected by Hilt; application is used only to resolve string resources for
 * toasts and errors.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    internal val orderRepository: AfterSaleDetailUseCase,
    internal val appRepository: MallApi,
    private val application: Application,
) : BaseViewModel() {

    /**
     * Replaced by a shallow copy on each successful pricing. Many defaults read its pricing and
     * fall back to null, false or true when it is missing.
     */
    internal var confirmOrderInfo: ConfirmOrderInfo? = null
    var cartListForOrder: CartListForOrderEntity? = null
    internal var receiveAddress: ReceiveAddressBean? = null
    var payMethod: PayMethod? = null
    /**
     * Several methods write with setValue, which LiveData only allows on the main thread. Others
     * use postValue, which may merge several quick updates so that only the last one reaches
     * observers.
     */
    internal val uiState = MutableLiveData<OrderViewState>()

    val viewState: LiveData<OrderViewState>
        get() = uiState

    /**
     * Sent as a flag with every pricing request. It changes only after a recharge toggle has been
     * repriced successfully.
     */
    internal var rechargeEnabled: Boolean = true

    /**
     * Commit failures with these codes show the invalid-order dialog; any other code shows the
     * server message as a toast.
     */
    private val handledErrorCodes: HashSet<Int> = hashSetOf(70006, 70003, 70002, 70001, 70108)


    /**
     * 用购物车列表中选中且有效的商品替换订单商品列表中对应的商品
     */
    internal fun syncSelectedProducts(selectedProducts: List<CartProductEntity>) {
        // Groups whose list is not an ArrayList are skipped, because their entries cannot be
        // replaced in place.
        cartListForOrder?.list?.forEach {
            val records = it.list as? ArrayList<CartProductEntity> ?: return@forEach
            it.list.forEach {listItem->
                selectedProducts.firstOrNull {
                    // A cart entry replaces an order entry only if it is both selected and active
                    // and matches skuCode, skuSourceCode and token. For example, a selected but
                    // inactive entry leaves the order entry unchanged.
                    it.isSelected && it.isActive && it.skuCode == listItem.skuCode && it.skuSourceCode == listItem.skuSourceCode && it.token == listItem.token
                }?.let { selected ->
                    val currentPosition = records.indexOfFirst {
                        it.skuCode == selected.skuCode && it.skuSourceCode == selected.skuSourceCode && it.token == selected.token
                    }
                    Logger.d(" current position: $currentPosition product sku code: ${selected.skuCode} sku sourceCode: ${selected.skuSourceCode}")
                    // An index of -1 means no match, and contains() compares by equals, so an
                    // identical entry is not replaced again. Replacing by index keeps the list
                    // size, so the ongoing loop over the same list is not disturbed.
                    if (currentPosition>=0 && !records.contains(selected)) {
                        records[currentPosition] = selected.copy()
                    }
                }
            }
        }
    }

    /**
     * Adds the giveaway items from a pricing result to the matching product groups of
     * confirmOrderInfo.
     */
    internal fun applyGiveWays(giveWays: List<ConfirmOrderInfo.GiveWay>?) {
        giveWays?.forEach {
            confirmOrderInfo?.productList?.list?.forEach {cartList ->
                if (cartList.skuSourceCode != it.skuSourceCode)
                    return@forEach
                // The set is built once per group before adding, so it holds only the skuCodes
                // that were already in the group.
                val skuCodeSet = mutableListOf<String?>().apply { cartList.list.forEach { add(it.skuCode) } }
                it.recordsRevertCartList().forEach {
                    // An item is added only when neither its skuCode nor its token is among those
                    // skuCodes, so repeated pricing does not add the same giveaway twice.
                    if (!skuCodeSet.contains(it.skuCode) && !skuCodeSet.contains(it.token))
                        (cartList.list as ArrayList<CartProductEntity>).add(it)
                }
            }
        }
    }

    /**
     * Routes a selection change in one of three ways: a validity check for exchange items, a local
     * sync plus repricing, or a cart update.
     */
    fun onProductChanged(cartProductEntity: CartProductEntity, isSelected: Boolean) {
        // This branch covers deselecting a regular product while the order holds an add-on
        // product. The exchange item is checked first, and the block passed in deselects the
        // product without a loading dialog.
        if (cartListForOrder?.haveAddOnProduct() == true
         && cartProductEntity.isAddOnProduct().not() && isSelected.not()) {
            checkExchangeProductValid(cartProductEntity) {
                selectProduct(cartProductEntity, isSelected, false)
            }
            return
        }

        // When needRefresh is set, the changed entry is copied into the order groups and repriced
        // with loading shown, instead of going through selectProduct.
        if (needRefresh) {
            syncSelectedProducts(listOf(cartProductEntity))
            fetchPricing(true)
        } else {
            selectProduct(cartProductEntity, isSelected)
        }
    }

    /**
     * Records the current skuCode and selection pairs, then hands the change to
     * changeSizeToCartLaunchCoroutine with the loading flag.
     */
    private fun selectProduct(
        cartProductEntity: CartProductEntity,
        isSelected: Boolean,
        needShowLoading: Boolean = true
    ) {
        launch {
            val lastSelectedData = mutableListOf<Pair<String, Boolean?>>()
            cartListForOrder?.let {
                it.list.forEach {
                    it.list.forEach {
                        lastSelectedData.add(it.skuCode to it.isSelected)
                    }
                }
            }
            changeSizeToCartLaunchCoroutine(
                needShowLoading,
                cartProductEntity,
                isSelected
            )
        }
    }

    /**
     * 检验对应的兑换商品是否处于有效状态
     */
    private fun checkExchangeProductValid(
        cartProductEntity: CartProductEntity,
        invalidBlock: () -> Unit
    ) {
        // The check runs on the IO dispatcher, and invalidBlock is handed to it unchanged.
        launch {
            withContext(Dispatchers.IO) {
                checkExchangeProductValidCoroutine(
                    cartProductEntity,
                    invalidBlock
                )
            }
        }
    }

    /**
     * 订单提交
     */
    fun commitOrder() {
        // isTotalAmountZero() returns null when there is no total, so only a known non-zero total
        // blocks a missing pay method. For example, payMethod null and totalAmount "0" goes ahead,
        // while totalAmount "12.5" shows the modify-pay prompt.
        if (payMethod == null && isTotalAmountZero() == false) {
            uiState.value = OrderViewState.ShowDisablePay(R.string.cart_order_confirm_modify_pay, false)
            return
        }
        // cartListForOrder must be set here, or the non-null assertion throws before loading is
        // shown.
        val skuList = buildSkuList(cartListForOrder!!, confirmOrderInfo?.pricing?.solutionList, confirmOrderInfo?.remarkList)
        uiState.postValue(OrderViewState.ShowLoadingDialog(true))
        launch(onError = { msg ->
            val errorMsg = application.getString(com.brivinix.app.framework.R.string.error_network)
            showError(
                false,
                errorMsg,
                true,
                ErrorMessageHandler(this@OrderViewModel)
            )
        }) {
            //building commit order request
            val totalInfo = confirmOrderInfo?.pricing
            val needUseDiscountCode = totalInfo?.useDiscountCode ?: false
            // receiveAddress must also be set. Recharge balance is sent only while rechargeEnabled
            // is true, and "0" otherwise.
            val commitOrderRequest = CommitOrderRequest(
                skuList,
                receiveAddress!!,
                payMethod?.payType ?: "",
                ifElse(rechargeEnabled, totalInfo?.rechargeBalance ?: "0", "0"),
                totalInfo?.let {
                    // The coin amount is sent only when the pricing uses coins; it is "0" when
                    // not, or when there is no pricing.
                    ifElse(it.needUseCoin, it.deductableEchoooCoinAmount ?: "0", "0")
                } ?: "0",
                totalInfo?.let {
                    // The discount code is sent only when useDiscountCode is true. It is "" when
                    // the code is off or missing, and null when there is no pricing at all.
                    ifElse(needUseDiscountCode, it.couponMsg?.discountCode ?: "", "")
                },
                totalInfo?.getCurVoucher()?.voucherCode
            )
            //send commit order request
            val commitOrderResponse =
                withContext(Dispatchers.IO) {
                    CommitOrderCall(commitOrderRequest)
                }
            // On success, totalAmountZero is false when no total is known. It is computed before
            // switching to Main so the result handler receives it.
            if (ApiResponse.isSuccess(commitOrderResponse)) {
                // commit order success, handle commit order result
                val totalAmountZero =
                    confirmOrderInfo?.pricing?.totalAmount?.let { PrecisionUtils.isZeroNumber(it) } ?: false
                withContext(Dispatchers.Main) {
                    commitOrderResultCoroutine(commitOrderResponse, totalAmountZero)
                }
                EventBus.post(BusEvent(7, false))
            } else {
                // commit order failed, print and show error message
                val errorCode = commitOrderResponse.code
                // The failed request is logged inside its own try block, so a logging failure
                // cannot stop the error from being shown.
                try {
                    withContext(Dispatchers.IO) {
                        CommitOrderLogger(commitOrderRequest, commitOrderResponse)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Both states use setValue one after the other, so observers receive the hide and
                // then the dialog, and the two are not merged into one.
                if (errorCode in handledErrorCodes) {
                    uiState.value = OrderViewState.HideLoadingDialog
                    uiState.value = OrderViewState.ShowInvalidDialog
                } else {
                    hideLoadingAndToast(commitOrderResponse.errorMsg)
                }

            }
        }
    }

    /**
     * Turns each cart group into a SKUList holding one OrderSKU per item, the group's chosen
     * freight solution code and the remark written for that group.
     */
    internal fun buildSkuList(
        cartProductEntityList: CartListForOrderEntity,
        solutionList: List<FreightSolution?>? = null,
        remarkList: List<ConfirmOrderInfo.RemarkList.Remark>? = null
    ): List<SKUList> {
        val result = ArrayList<SKUList>()
        cartProductEntityList.list.forEach {
            val skuList = mutableListOf<OrderSKU>()
            // Each price comes from getProductPrice(needUseCoin()). With no pricing loaded,
            // needUseCoin() is true, so coin pricing is assumed.
            it.list.forEach { skuItem ->
                skuList.add(
                    OrderSKU(
                        skuItem.skuCode,
                        skuItem.quantity,
                        skuItem.getProductPrice(needUseCoin()).toString(),
                        skuItem.token
                    )
                )
            }
            // Freight solution and remark are matched to the group by skuSourceCode. A group with
            // no match sends null for that field.
            val solutionCode =
                solutionList?.find { solution -> solution?.skuSourceCode == it.skuSourceCode }?.curDeliverySolution?.solutionCode
            val remark = remarkList?.find { remark -> remark.sourceCode == it.skuSourceCode }
            // 没有商品的分组不提交
            if (skuList.isNotEmpty()) {
                // For example, three groups where the middle one has no items give a result of two
                // SKUList entries, in the original order.
                result.add(
                    SKUList(
                        skuList,
                        solutionCode,
                        remark?.content,
                        remark?.images?.map { image -> image.url }
                    )
                )
            }
        }
        return result
    }

    /**
     * 删除新增商品数据
     */
    internal fun deleteExchangeProduct(cartProductEntity: CartProductEntity) {
        // Loading is posted before the launch, and the deletion itself runs on the IO dispatcher.
        uiState.postValue(OrderViewState.ShowLoadingDialog())
        launch {
            withContext(Dispatchers.IO) {
                DeleteExchangeProductCoroutine(cartProductEntity)
            }
        }
    }

    /**
     * User intents from the confirmation screen, each handled by one branch of handleAction.
     */
    sealed class OrderAction {

        data class ChangeCoin(val useCoin: Boolean) : OrderAction()
        data class ApplyDiscountCode(val discountCode: String?) : OrderAction()
        data class ApplyCoupon(val couponItem: OrderVoucherItem?) : OrderAction()
        data class ChangeUseRechargeAction(val useRecharge: Boolean) : OrderAction()
        data class UpdateAddressAction(val receiveAddressBean: ReceiveAddressBean) : OrderAction()
        data class UpdateDeliveryAction(
            val deliverySolution: ExpressDelivery.DeliverySolution,
            val freightSolution: FreightSolution
        ) : OrderAction()

        data class UpdateRemarkAction(
            val text: String,
            val images: MutableList<ConfirmOrderInfo.ImageUploadBenFilePath>,
            val skuSourceCode: String,
        ) : OrderAction()

        data object HandleRetain : OrderAction()
    }

    /**
     * Every state the screen can receive through viewState.
     */
    sealed class OrderViewState {

        data class ShowConfirmOrder(
            val confirmOrderInfo: ConfirmOrderInfo,
        ) : OrderViewState()

        data class ShowConfirmOrderPricing(
            val confirmOrderInfo: ConfirmOrderInfo,
            val needUpdateProductList: Boolean = false,
        ) : OrderViewState()

        data class ShowDiscountCode(
            val couponMsg: CouponMsg,
        ) : OrderViewState()

        data class ChangeUseRecharge(
            val useRecharge: Boolean,
        ) : OrderViewState()

        data class NotifyItemChanged(
            val confirmOrderInfo: ConfirmOrderInfo?,
        ) : OrderViewState()

        data class ShowFilterDialog(
            val confirmOrderInfo: ConfirmOrderInfo?,
            val errorMsg: String,
            val cartProductEntity: CartProductEntity,
        ) : OrderViewState()

        data class ShowNetworkError(
            val msg: String? = null,
        ) : OrderViewState()

        data class ShowDisablePay(
            val msg: Int,
            val scrollTop:Boolean,
        ) : OrderViewState()

        data class UpdateAddress(
            val address: ReceiveAddressBean,
            val pricing: ConfirmOrderInfo.Pricing?
        ) : OrderViewState()

        data class FetchRemarkUploadSuccessEvent(
            val images: List<ConfirmOrderInfo.ImageUploadBenFilePath>
        ) : OrderViewState()

        data class FetchRemarkUploadFailedEvent(
            val msg: String?
        ) : OrderViewState()

        data object ShowInvalidDialog : OrderViewState()

        data class ShowCommitOrderResult(
            val commitOrderResult: CommitOrderResult,
            val curMethod: PayMethod?,
            val fullyDeductible: Boolean,
        ) : OrderViewState()

        data class ShowLoadingDialog(
            val needShowLoading: Boolean = false
        ) : OrderViewState()

        data object HideLoadingDialog : OrderViewState()

        data class ShowToast(
            val msg: String
        ) : OrderViewState()

        data object IdleStatus : OrderViewState()
        data object FinishActivity : OrderViewState()
        data class ShowRetain(
            val freightFree: Boolean,
            val discount: String,
            val coinCount: String,
            val discountTip: String,
        ) : OrderViewState()

        data class NotifyPositionChange(
            val position: Int,
            val subPosition: Int? = null,
        ) : OrderViewState()
    }

    /**
     * Most branches reprice; UpdateRemarkAction changes local data only, and HandleRetain only
     * reports a state.
     */
    internal fun handleAction(action: OrderAction) {
        when (action) {
            is OrderAction.ChangeCoin -> {
                val totalInfo = confirmOrderInfo?.pricing
                // For example, turning coins on while a voucher or discount code is active makes
                // this true; turning coins off always makes it false.
                val needSyncPricingInfo = action.useCoin
                        && (totalInfo?.useVoucher == true || totalInfo?.useDiscountCode == true)
                fetchCartAndPricing(
                    needUseDiscountCode = null,
                    needUseCoin = action.useCoin,
                    userCouponCode = null,
                    callback = ConditionalRefreshHandler(needSyncPricingInfo, this)
                )
            }
            is OrderAction.ApplyCoupon -> {
                // 当前未使用优惠券且没有选择新的优惠券时不需要刷新
                if (confirmOrderInfo?.pricing?.useVoucher != true && action.couponItem?.voucherCode == null) {
                    return
                }
                // True only when a new voucher is chosen while a discount code or coins are in
                // use. The voucher code goes in the needUseDiscountCode slot, which
                // fetchCartAndPricing forwards third.
                val needSyncPricingInfo = action.couponItem?.voucherCode != null
                        && (confirmOrderInfo?.pricing?.useDiscountCode == true
                        || confirmOrderInfo?.pricing?.needUseCoin == true)
                fetchCartAndPricing(
                    needUseDiscountCode = action.couponItem?.voucherCode,
                    needUseCoin = false,
                    userCouponCode = null,
                    callback = ConditionalUpdateHandler(needSyncPricingInfo, this)
                )

            }
            is OrderAction.UpdateRemarkAction -> {
                // An existing remark for the source is edited in place. The let block returns
                // Unit, so the elvis branch that adds a new remark runs only when no remark
                // matched. Nothing is added when remarkList is null or is not a MutableList.
                confirmOrderInfo?.remarkList?.find {
                    it.sourceCode == action.skuSourceCode
                }?.let {
                    it.content = action.text
                    it.images = action.images
                } ?: (confirmOrderInfo?.remarkList as? MutableList<ConfirmOrderInfo.RemarkList.Remark>)?.add(
                    ConfirmOrderInfo.RemarkList.Remark(action.skuSourceCode, action.text, action.images)
                )
                // The whole confirmOrderInfo is sent, so the UI redraws from the current remarks.
                uiState.value = OrderViewState.NotifyItemChanged(confirmOrderInfo)
            }
            is OrderAction.ApplyDiscountCode -> {
                // True only when a new code is applied while a voucher or coins are in use.
                val needSyncPricingInfo = action.discountCode != null
                        && (confirmOrderInfo?.pricing?.useVoucher == true
                        || confirmOrderInfo?.pricing?.needUseCoin == true)
                fetchCartAndPricing(
                    needUseDiscountCode = null,
                    needUseCoin = false,
                    userCouponCode = action.discountCode,
                    callback = ConditionalReloadHandler(needSyncPricingInfo, this)
                )
            }
            is OrderAction.ChangeUseRechargeAction -> {
                handleChangeUseRecharge(action.useRecharge)
            }
            is OrderAction.UpdateAddressAction -> {
                // Uses equals, so choosing the same address again does not reprice.
                if (action.receiveAddressBean != receiveAddress) {
                    handleUpdateAddress(action.receiveAddressBean)
                }
            }
            is OrderAction.UpdateDeliveryAction -> {
                handleUpdateDelivery(action.deliverySolution, action.freightSolution)
            }
            is OrderAction.HandleRetain -> {
                confirmOrderInfo?.let {
                    // The description, or a fallback string, is passed as discountTip.
                    // totalDiscountAmount, defaulting to "0", is passed as discount, and free
                    // shipping means isFreeShipping == 1.
                    val discount = it.pricing?.totalDiscountDesc ?: getFormattedString(
                        com.brivinix.app.common.R.string.common_retain_free_limit_discount
                    )
                    // Without confirmOrderInfo there is nothing to offer, so the screen is told to
                    // finish instead.
                    uiState.postValue(
                        OrderViewState.ShowRetain(
                            it.pricing?.isFreeShipping == 1,
                            it.pricing?.totalDiscountAmount ?: "0",
                            it.pricing?.getCoinAmount() ?: "",
                            discount
                        )
                    )
                } ?: run {
                    uiState.postValue(OrderViewState.FinishActivity)
                }
            }
        }
    }

    /**
     * Shows loading, then runs the cart and pricing fetch on the IO dispatcher. The arguments are
     * forwarded in the order coupon code, coin flag, needUseDiscountCode, callback.
     */
    internal fun fetchCartAndPricing(
        needUseDiscountCode: String? = null,
        needUseCoin: Boolean,
        userCouponCode: String? = null,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        launch {
            uiState.value = OrderViewState.ShowLoadingDialog()
            withContext(Dispatchers.IO) {
                FetchCartAndPricingCoroutine(
                    userCouponCode,
                    needUseCoin,
                    needUseDiscountCode,
                    callback,
                )
            }
        }
    }


    /**
     * Read by onProductChanged to choose between a local sync with repricing and a cart update.
     */
    var needRefresh = false

    /**
     * The cart and its address are stored before the launch, so pricing and commit can read them.
     * A failure with a message and a failure without one both post ShowNetworkError.
     */
    internal fun setupCartList(cartProductEntityList: CartListForOrderEntity) {
        this.cartListForOrder = cartProductEntityList
        this.receiveAddress = cartProductEntityList.addressBean
        val errorBlock: (String) -> Unit = {
            uiState.postValue(OrderViewState.ShowNetworkError(it))
        }
        launch(onError = ShowMessageCallback(this, true) {
            uiState.postValue(OrderViewState.ShowNetworkError())
        }) {
            fetchConfirmOrderInfo(this@OrderViewModel, Ref.BooleanRef(), true, errorBlock, false, null, this@OrderViewModel, cartProductEntityList)
        }
    }

    /**
     * 获取订单金额详情
     */
    internal fun fetchPricing(
        needShowLoading: Boolean = true,
        isRecharge: Boolean = rechargeEnabled,
        needUseCoin: Boolean? = confirmOrderInfo?.pricing?.needUseCoin,
        discountCode: String? = confirmOrderInfo?.pricing?.couponMsg?.discountCode,
        voucherCode: String? = confirmOrderInfo?.pricing?.getCurVoucher()?.voucherCode,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        // Default arguments are read from the current state at each call, so a caller that
        // overrides one choice keeps the others. For example, a recharge toggle passes only
        // isRecharge. On failure, loading is hidden and the callback receives false; the toast is
        // shown only when no callback was given.
        val errorBlock: (String) -> Unit = {
            uiState.setValue(OrderViewState.HideLoadingDialog)
            callback?.invoke(false) ?: run {
                uiState.value = OrderViewState.ShowToast(it)
            }
        }
        // An exception in the launch is shown through hideLoadingAndToast, not through errorBlock.
        launch(
            onError = ShowMessageCallback(this, true) {
                hideLoadingAndToast(it)
            }
        ) {
            pricingFetch(
                errorBlock,
                needShowLoading,
                isRecharge,
                needUseCoin,
                discountCode,
                voucherCode,
                callback
            )
        }
    }

    /**
     * Fetches pricing for a typed discount code and shows the outcome, without replacing
     * confirmOrderInfo.
     */
    internal fun fetchDiscountCode(discountCode: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                // A single String argument selects the private suspend overload further down, not
                // the public fetchPricing whose first parameter is a Boolean.
                fetchPricing(discountCode)
            }
            withContext(Dispatchers.Main) {
                discountCodeApply(discountCode, response)
            }
        }
    }

    /**
     * The clear flag is passed on as needProcessImage, and an exception in the upload posts the
     * failed event.
     */
    fun uploadRemarkImages(list: List<MediaFileBean>, clear: Boolean) {
        launch(
            onError = {uiState.value = OrderViewState.FetchRemarkUploadFailedEvent(it)}
        ) {
            remarkUploadCoroutine(list, clear)
        }
    }

    /**
     * For example, recharge on, balance "50" and total "0" gives true. Recharge off, a balance of
     * "0" or a non-zero total gives false.
     */
    fun isRechargeCovered(): Boolean {
        return rechargeEnabled && !PrecisionUtils.isZeroOrNull(confirmOrderInfo?.pricing?.rechargeBalance) && PrecisionUtils.isZeroOrNull(confirmOrderInfo?.pricing?.totalAmount)
    }

    /**
     * Defaults to true when no pricing is loaded.
     */
    fun needUseCoin(): Boolean = confirmOrderInfo?.pricing?.needUseCoin ?: true

    /**
     * The coin, discount-code and voucher choices are captured before the IO switch. The cart is
     * then fetched again with these choices.
     */
    internal suspend fun handleAddOrDeleteCartResult() {
        launch {
            val needSyncPricingInfo = confirmOrderInfo?.pricing?.needUseCoin ?: false
            val discountCode = confirmOrderInfo?.pricing?.couponMsg?.discountCode
            val voucherCode = confirmOrderInfo?.pricing?.getCurVoucher()?.voucherCode
            withContext(Dispatchers.IO) {
                addOrDeleteCartCoroutine(discountCode, needSyncPricingInfo, voucherCode)
            }
        }
    }

    /**
     * rechargeEnabled changes only after the repricing succeeds, so a failed toggle keeps the old
     * value.
     */
    private fun handleChangeUseRecharge(useRecharge: Boolean) {
        fetchPricing(true, useRecharge, callback = { success ->
            if (success) {
                rechargeEnabled = useRecharge
                // Only the subjoin entry whose type is "10000" gets the new value. If that entry
                // is missing, ChangeUseRecharge is not posted.
                confirmOrderInfo?.pricing?.orderPricingSubjoins?.find {
                    it.type == "10000"
                }?.let {
                    it.rechargeBalance.postValue(useRecharge)
                    uiState.postValue(OrderViewState.ChangeUseRecharge(useRecharge))
                }
            }
        })
    }

    /**
     * The new address is stored before repricing and the old one is restored if the repricing
     * fails.
     */
    private fun handleUpdateAddress(newAddress: ReceiveAddressBean) {
        val oldAddress = receiveAddress
        receiveAddress = newAddress
        fetchPricing(callback = { success ->
            if (!success) {
                receiveAddress = oldAddress
            } else {
                uiState.value = OrderViewState.UpdateAddress(newAddress, confirmOrderInfo?.pricing)
            }
        })
    }

    /**
     * Sets the new delivery on the given freight solution and on the matching entry in the
     * pricing, reprices, and restores both on failure.
     */
    private fun handleUpdateDelivery(
        newDeliverySolution: ExpressDelivery.DeliverySolution,
        freightSolution: FreightSolution
    ) {
        // Saved before the change so that both objects can be rolled back.
        val oldDeliverySolution = freightSolution.curDeliverySolution

        freightSolution.curDeliverySolution = newDeliverySolution
        var oldFreightSolution: FreightSolution? = null
        // The entry in pricing.solutionList can be a different object from freightSolution, so it
        // is updated too. buildSkuList reads solution codes from that list.
        confirmOrderInfo?.pricing?.solutionList?.let { solutions ->
            oldFreightSolution =
                solutions.find { it?.skuSourceCode == freightSolution.skuSourceCode }
                    ?.also { it.curDeliverySolution = newDeliverySolution }
        }
        Logger.i(" current delivery: $newDeliverySolution")
        fetchPricing(callback = { success ->
            if (success) {
                // cartListForOrder must be set here. An index of -1 is posted when no group has
                // this skuSourceCode.
                val index = cartListForOrder?.list!!.indexOfFirst {
                    it.skuSourceCode == freightSolution.skuSourceCode
                }
                uiState.postValue(
                    OrderViewState.NotifyPositionChange(index)
                )
            } else {
                // Failure puts the previous delivery back on both the pricing entry and the passed
                // solution.
                oldFreightSolution?.curDeliverySolution = oldDeliverySolution
                freightSolution.curDeliverySolution = oldDeliverySolution
            }
        })
    }

    /**
     * Switches to the Main dispatcher, because hideLoadingAndToastCoroutine is called from IO and
     * error paths.
     */
    internal fun hideLoadingAndToast(msg: String?) {
        launch {
            withContext(Dispatchers.Main) {
                hideLoadingAndToastCoroutine(msg)
            }
        }
    }

    /**
     * Returns null, not false, when there is no pricing or total. commitOrder depends on that
     * difference.
     */
    private fun isTotalAmountZero(): Boolean? {
        return confirmOrderInfo?.pricing?.totalAmount?.let { PrecisionUtils.isZeroOrNull(it) }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    internal fun showCannotUseSameTip() {
        val msg = application.getString(R.string.cart_can_not_use_same_tip)
        uiState.value = OrderViewState.ShowToast(msg)
    }

    /**
     * 根据折扣码获取订单价格
     * @param discountCode 折扣码
     */
    private suspend fun fetchPricing(discountCode: String): ApiResponse<ConfirmOrderInfo.Pricing> {
        // The cart list for the order must be non-null here, or the call throws. isRecharge is 1
        // while the recharge balance is used and 0 otherwise.
        return orderRepository.getConfirmOrder(
            OrderPriceRequest(
                list = buildSkuList(
                    cartListForOrder!!,
                    confirmOrderInfo?.pricing?.solutionList,
                    confirmOrderInfo?.remarkList,
                ),
                address = receiveAddress,
                isRecharge = ifElse(rechargeEnabled, 1, 0),
                couponCode = discountCode,
            )
        )
    }

    /**
     * 上传备注图片
     * @param mediaBeanList 包含附件的列表
     * @param needProcessImage 为true时直接使用原图路径，否则先压缩图片
     */
    private suspend fun remarkUploadCoroutine(
        mediaBeanList: List<MediaFileBean>,
        needProcessImage: Boolean
    ) {
        //按需压缩图片，得到本地路径
        val localPathList = ArrayList<String>()
        // Paths for which compressBitmap returns null are dropped from localPathList.
        mediaBeanList.forEach {
            (if (needProcessImage) it.path else BitmapUtils.compressBitmap(it.path))?.run {
                localPathList.add(this)
            }
        }
        //调用图片上传api
        val imgKeyResp = withContext(Dispatchers.IO) {
            appRepository.fetchImagesByKeys(localPathList)!!
        }
        val uploadBeanList = ArrayList<ConfirmOrderInfo.ImageUploadBenFilePath>()
        // Upload counts must match the number of selected media. Each local path is paired with
        // the returned URL at the same index.
        if (ApiResponse.isSuccess(imgKeyResp) && mediaBeanList.size == imgKeyResp.data!!.size) {
            repeat(mediaBeanList.size) {
                uploadBeanList.add(
                    ConfirmOrderInfo.ImageUploadBenFilePath(
                        localPathList[it],
                        imgKeyResp.data!![it].url
                    )
                )
            }
            // setValue after the IO switch requires the launching coroutine to be back on the main
            // thread.
            uiState.setValue(OrderViewState.FetchRemarkUploadSuccessEvent(uploadBeanList))
        } else {
            uiState.setValue(OrderViewState.FetchRemarkUploadFailedEvent(imgKeyResp.errorMsg))
        }
    }


    /**
     * Requests pricing with the given recharge, coin, discount-code and voucher choices and shows
     * it. A failed request goes to errorBlock.
     */
    private suspend fun pricingFetch(
        errorBlock: (String) -> Unit,
        needShowLoading: Boolean,
        isRecharge: Boolean,
        needUseCoin: Boolean?,
        discountCode: String?,
        voucherCode: String?,
        callback: ((success: Boolean) -> Unit)?
    ) {
        // The request runs on the IO dispatcher. A null response, a failed response or missing
        // data all go to errorBlock, with "" when there is no message.
        val response = withContext(Dispatchers.IO) {
            fetchPricingCoroutine(
                this@OrderViewModel, needUseCoin ?: true, needShowLoading, false, isRecharge, null,
                Ref.BooleanRef(), discountCode, callback, needUseCoin, voucherCode, voucherCode, null
            )
        }
        val pricing = response?.data
        if (response == null || !ApiResponse.isSuccess(response) || pricing == null) {
            errorBlock(response?.errorMsg ?: "")
            return
        }
        // copy() is shallow, so the flags set on pricing below also show in the stored
        // confirmOrderInfo. If confirmOrderInfo is null it stays null, no pricing state is shown,
        // and the callback still receives true.
        confirmOrderInfo = confirmOrderInfo?.copy(pricing = pricing)
        // The flags record what was requested. For example, a null discountCode turns
        // useDiscountCode off and clears couponMsg.discountCode.
        pricing.userUseCoin = needUseCoin ?: true
        pricing.useDiscountCode = discountCode != null
        pricing.useVoucher = voucherCode != null
        pricing.couponMsg?.discountCode = discountCode
        pricing.voucherMsg?.solutionList = pricing.solutionList?.filterNotNull()
        // Giveaway items are merged into the product groups before the pricing state is shown, so
        // the redraw includes them.
        applyGiveWays(pricing.giveaway)
        uiState.value = OrderViewState.HideLoadingDialog
        // The voucher and coupon unavailable messages can both follow as separate toasts; setValue
        // delivers each one.
        confirmOrderInfo?.let { uiState.value = OrderViewState.ShowConfirmOrderPricing(it) }
        pricing.voucherMsg?.selectedUnavailableDesc?.takeIf { it.isNotEmpty() }?.let {
            uiState.value = OrderViewState.ShowToast(it)
        }
        pricing.couponMsg?.selectedUnavailableDesc?.takeIf { it.isNotEmpty() }?.let {
            uiState.value = OrderViewState.ShowToast(it)
        }
        // The callback runs last, so handlers such as handleUpdateAddress read the new pricing.
        callback?.invoke(true)
    }

    /**
     * Shows the discount code that the pricing accepted, or the server's message.
     */
    private fun discountCodeApply(discountCode: String, response: ApiResponse<ConfirmOrderInfo.Pricing>) {
        val couponMsg = response.data?.couponMsg
        if (ApiResponse.isSuccess(response) && couponMsg != null) {
            // The entered code is written onto the returned couponMsg before it is shown.
            couponMsg.discountCode = discountCode
            uiState.value = OrderViewState.ShowDiscountCode(couponMsg)
        } else {
            uiState.value = OrderViewState.ShowToast(response.errorMsg)
        }
    }

    /**
     * After an item was added or removed, the cart is fetched again and priced with the same
     * coin, discount-code and voucher choices.
     */
    private suspend fun addOrDeleteCartCoroutine(discountCode: String?, needUseCoin: Boolean, voucherCode: String?) {
        // The arguments are in the same order as in fetchCartAndPricing: discount code, coin flag,
        // voucher code. No callback is given.
        FetchCartAndPricingCoroutine(discountCode, needUseCoin, voucherCode, null)
    }
}
