/*
 * Shows the order-confirmation screen for a set of cart items and drives the order from
 * confirmation to payment. The cart data comes from the router request, or else from the saved
 * state. onViewReady observes two view models and then asks OrderViewModel to load that data. Each
 * state it emits fills one part of the screen: address, freight list, payment methods, pricing,
 * discount code and voucher. When an order is committed, it either routes straight to a result
 * page (fully deductible) or hands the order to PayViewModel, whose result decides the next page.
 * orderViewModel.payMethod is written by the payment-method list and the payment sheet callback
 * and read when paying, so a method must be chosen before a non-deductible commit.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.cart.utils.animationVisible
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo.Pricing
import com.brivinix.app.common.business.cart.bean.ProductsFreight
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.common.business.pay.PayViewModel
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayMethod.PayTypeEnum
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.pay.bean.PayResult.PayStatus
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import order.adapter.OrderMultiFeeAdapter
import order.adapter.ProductItemAdapter
import app.binding2.SafetyTipsBinding
import app.cart.binding.CartDiscountCodeUseBinding
import app.cart.binding.CartItemOrderPriceInfoBinding
import app.cart.binding.CartOrderOperationBinding
import app.cart.binding.OrderConfirmBinding
import app.pay.dialog.TransitionDialogBuilder
import app.cart.coin.DiscountCodeDialog
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setSingleClickListener
import app.framework.extension.getDimenPixelSize
import app.framework.extension.showShimmer
import com.didi.drouter.router.RouterHelper
import freight.ProductsFreightFragment
import javax.inject.Inject
import logging.Logger
import app.pay.PayManager
import app.pay.adapter.PayMethodAdapter
import app.delivery.dialog.DiscountRetain
import router.Router2
import tips.TipDialogFragment
import constants.OrderStatus

/**
 * The router path opens this screen; hold = true on the annotation is paired with
 * RouterHelper.release in onDestroy.
 */
@AndroidEntryPoint
@Router(path = "/cart/cart_order_confirm", hold = true)
class OrderConfirmActivity : Hilt_OrderConfirmActivity<OrderConfirmBinding>() {

    /**
     * Set in onCreate before super.onCreate, so the lazy cartListForOrder can fall back to the
     * restored bundle when the router request has no cart data.
     */
    private var savedState: Bundle? = null
    /**
     * Null until the first bindFreight call, which creates and attaches the fragment; every later
     * call updates this same instance instead of replacing it.
     */
    private var freightFragment: ProductsFreightFragment? = null
    /**
     * Created on PayViewState.ShowPaying and dismissed on HidePaying or in handlePayResult; only
     * the most recent dialog is kept here.
     */
    private var payingDialog: Dialog? = null
    /**
     * Assigned each time bindPayMethods builds a new adapter for the payment-method list.
     */
    internal var payMethodAdapter: PayMethodAdapter? = null

    internal val orderViewModel by viewModels<OrderViewModel>()

    /**
     * Used to check Google Pay readiness, to register the payment sheet callback and to run
     * payments through PayViewModel.requestPay.
     */
    @Inject
    lateinit var payManager: PayManager

    private val payViewModel by viewModels<PayViewModel>()

    // Cart data handed over by the router, or restored from the saved state
    private val cartListForOrder by lazy {
        // The router extra wins; the saved bundle is read only when the request is gone or its
        // extra is not a CartListForOrderEntity. If neither source yields one, the trailing !!
        // throws a NullPointerException on first access.
        RouterHelper.getRequest(this)?.extra?.get("extra_data") as? CartListForOrderEntity
            ?: savedState?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getParcelable overload is used; older versions read an
                    // untyped Parcelable and cast it safely.
                    bundle.getParcelable("extra_data", CartListForOrderEntity::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("extra_data") as? CartListForOrderEntity
                }
            }!!
    }

    /**
     * Defaults to false when the intent has no such extra; onViewReady copies it into
     * orderViewModel.needRefresh before loading.
     */
    private val extraBoolean by lazy {
        intent.getBooleanExtra("extra_boolean", false)
    }

    override fun inflateBinding() = OrderConfirmBinding.inflate(layoutInflater)

    /**
     * The commit button is disabled and dimmed first so the same order cannot be submitted twice;
     * only PayViewState.ShowToast turns it back on.
     */
    private fun handleCommitOrder(state: OrderViewModel.OrderViewState.ShowCommitOrderResult) {
        binding.operationLayout.btnCommitOrder.apply {
            isEnabled = false
            alpha = 0.5F
        }
        // A fully deductible order needs no payment step. If its status is WaitingShip, the
        // pay-success page opens and this screen closes; any other status opens the order detail
        // and leaves this screen open.
        if (state.fullyDeductible) {
            if (state.commitOrderResult.orderStatus == OrderStatus.WaitingShip.value) {
                navigateToPaySuccess(state.commitOrderResult.orderId)
                finish()
            } else {
                Router2.build("/cart/order_detail")
                    .putString("extra_id", state.commitOrderResult.orderId)
                    .start()
            }
        } else {
            // Otherwise the committed order goes to PayViewModel, whose result comes back through
            // handlePayResult.
            commitOrder(state.commitOrderResult)
        }
    }

    /**
     * Routes by payment status: waiting opens the order detail, success opens the pay-success
     * page, cancelled or timed out opens the order detail with the status as extra_data, and any
     * other status opens nothing. In every case the screen finishes at the end.
     */
    private fun handlePayResult(it: PayResult, orderId: String?) {
        payingDialog?.dismiss()
        Logger.log(" current order id: $orderId")
        when (it.payStatus) {
            PayStatus.WAITING_FOR_PAYMENT.status -> {
                Router2.build("/cart/order_detail")
                    .putString("extra_id", orderId)
                    .start()
            }

            PayStatus.PAYMENT_SUCCESSFUL.status -> {
                navigateToPaySuccess(orderId)
            }

            // Both statuses share one branch; the raw status value is passed on so the detail page
            // gets the reason.
            PayStatus.CANCELLED.status, PayStatus.TIMEOUT_CLOSED.status -> {
                Router2.build("/cart/order_detail")
                    .putString("extra_id", orderId)
                    .putInt("extra_data", it.payStatus)
                    .start()
            }
            else -> {

            }
        }
        finish()
    }

    /**
     * Registers both observers before calling setupCartList, so the first states the view model
     * emits already have a receiver.
     */
    override fun onViewReady() {
        orderViewModel.viewState.observe(this) { uiState ->
            if (uiState != OrderViewModel.OrderViewState.FinishActivity) {
                // Every state except FinishActivity clears the error/empty view and the shimmer
                // placeholder, since any other state means data or an action has arrived.
                binding.systemView.hide()
                binding.shimmer.root.visibility = View.GONE
            }

            when (uiState) {
                is OrderViewModel.OrderViewState.ShowCommitOrderResult -> {
                    handleCommitOrder(uiState)
                }

                is OrderViewModel.OrderViewState.ShowNetworkError -> {
                    if (uiState.msg != null) {
                        // Both error views retry by reloading the same cart data; a server message
                        // is shown when present, and a generic network error otherwise.
                        binding.systemView.showError(message = uiState.msg) {
                            orderViewModel.setupCartList(cartListForOrder)
                        }
                    } else {
                        binding.systemView.showNetworkError {
                            orderViewModel.setupCartList(cartListForOrder)
                        }
                    }
                }

                is OrderViewModel.OrderViewState.ShowConfirmOrder -> {
                    // A full confirmation result binds every section, including the address and
                    // payment methods.
                    bindConfirmInfoAll(binding, uiState.confirmOrderInfo)
                }

                is OrderViewModel.OrderViewState.ShowLoadingDialog -> {
                    showLoading()
                }

                is OrderViewModel.OrderViewState.ShowConfirmOrderPricing -> {
                    // A pricing-only update rebinds prices, totals, coupon and voucher but not the
                    // address or payment methods. The freight list is rebound only when the view
                    // model flags needUpdateProductList.
                    hideLoading()
                    binding.apply {
                        priceInfo.bindPricingDetail(uiState.confirmOrderInfo.pricing)
                        bindTotalPrice(this, uiState.confirmOrderInfo.pricing)
                        if (uiState.needUpdateProductList) {
                            bindFreight(this, uiState.confirmOrderInfo.productsFreightList)
                        }
                        bindConfirmInfo(this, uiState.confirmOrderInfo)
                        couponCodeLayout.bindVoucher(uiState.confirmOrderInfo.pricing)
                    }
                }

                is OrderViewModel.OrderViewState.ShowToast -> {
                    showToastIfNotEmpty(uiState.msg)
                }

                is OrderViewModel.OrderViewState.HideLoadingDialog -> {
                    hideLoading()
                }

                is OrderViewModel.OrderViewState.UpdateAddress -> {
                    bindAddress(binding, uiState.address, uiState.pricing)
                }

                is OrderViewModel.OrderViewState.ChangeUseRecharge -> {
                    // Only the fee line changes: it is shown for the current pay method only while
                    // the recharge balance does not cover the order.
                    bindPayFee(binding.operationLayout, deliveryPointChange = !orderViewModel.isRechargeCovered())
                }

                is OrderViewModel.OrderViewState.ShowRetain -> {
                    // The four values go to showRiskDialog's single, json, title and desc
                    // parameters in that order.
                    showRiskDialog(
                        uiState.freightFree,
                        uiState.discount,
                        uiState.coinCount,
                        uiState.discountTip
                    )
                }

                is OrderViewModel.OrderViewState.FinishActivity -> {
                    finish()
                }

                is OrderViewModel.OrderViewState.ShowDisablePay -> {
                    showToastIfNotEmpty(getString(uiState.msg))
                    // scrollTop picks the end of the scroll view to jump to, so the part that
                    // blocks payment comes into view.
                    binding.scrollView.fullScroll(if (uiState.scrollTop) View.FOCUS_UP else View.FOCUS_DOWN)
                }

                is OrderViewModel.OrderViewState.ShowInvalidDialog -> {
                    // The dialog's only button closes the screen, so the user must go back and
                    // review the changed cart.
                    TransitionDialogBuilder.showTipDialog(
                        this,
                        getString(R.string.cart_product_changed_title),
                        getString(R.string.cart_product_changed_content),
                        getString(R.string.cart_product_changed_btn)
                    ) {
                        finish()
                    }
                }

                is OrderViewModel.OrderViewState.NotifyItemChanged -> {
                    // Nothing is rebound when the state has no confirmation info or no freight
                    // list.
                    uiState.confirmOrderInfo?.productsFreightList?.let {
                        bindFreight(binding, it)
                    }
                }

                is OrderViewModel.OrderViewState.ShowFilterDialog -> {
                    // The right button raises the quantity of the flagged product by one and
                    // rebinds; the left button only closes the dialog.
                    val builder = CommonDialog.Builder(this)
                    builder.setTitle(getString(R.string.cart_hot_tip))
                    builder.setContent(uiState.errorMsg)
                    builder.setOnRightButtonClick {
                        updateProductQuantity(uiState.cartProductEntity, uiState.confirmOrderInfo)
                    }
                    builder.setOnLeftButtonClick {
                        builder.dismiss()
                    }
                    builder.show()
                }

                else -> {

                }
            }
        }

        // Pay states come from requestPay, which commitOrder starts after a successful commit.
        payViewModel.uiState.observe(this) { payViewState ->
            when (payViewState) {
                is PayViewModel.PayViewState.ShowPaying -> {
                    payingDialog = TransitionDialogBuilder.showLoadingDialog(this)
                }

                is PayViewModel.PayViewState.ShowPayResult -> {
                    handlePayResult(payViewState.payResult, payViewState.orderId)
                }
                is PayViewModel.PayViewState.ShowToast -> {
                    showToast(payViewState.message)
                    // A pay error puts the commit button back in the state it had before
                    // handleCommitOrder disabled it, so the user can try again.
                    binding.operationLayout.btnCommitOrder.isEnabled = true
                    binding.operationLayout.btnCommitOrder.alpha = 1F
                }
                is PayViewModel.PayViewState.HidePaying -> {
                    payingDialog?.dismiss()
                }
                else -> {

                }
            }
        }

        // Must be set before setupCartList so the load can see it.
        orderViewModel.needRefresh = extraBoolean
        // Starts the first load; the shimmer set up in bindViews stays visible until a state
        // arrives.
        orderViewModel.setupCartList(cartListForOrder)
    }

    override fun OrderConfirmBinding.initViews(savedInstanceState: Bundle?) {
        // 绑定生命周期
        NotificationMessageManager.getInstance().bindLifecycle(lifecycle)
        setTitleRes(R.string.cart_order_confirm_title)
        StatusBarUtils.setTransparency(this@OrderConfirmActivity)
        // The enabled callback takes over back presses. An open price-detail layer is closed
        // first; otherwise the view model gets HandleRetain instead of the screen finishing
        // directly.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@OrderConfirmActivity.binding.priceFloatLayout.root.visibility == View.VISIBLE) {
                    toggleProductPriceDetail()
                } else {
                    orderViewModel.handleAction(OrderViewModel.OrderAction.HandleRetain)
                }
            }

        })
        // The flipper gets a single empty data item; each item view comes from inflateSafetyTips,
        // and tapping it opens the tips dialog fragment.
        this@OrderConfirmActivity.binding.transitionPrivacyFlipper.setFlipperData(
            {
                inflateSafetyTips()
            },
            listOf("")
        ) { _, itemBinding: SafetyTipsBinding ->
            itemBinding.root.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                TipDialogFragment.getInstance().show(supportFragmentManager, TipDialogFragment::class.java.simpleName)
            }
        }
        // Shows the title row of the inline price block.
        binding.priceInfo.titleLayout.visibility = View.VISIBLE
        // Fills the shimmer placeholder shown while the first load is running.
        bindViews()
    }

    private fun inflateSafetyTips(): SafetyTipsBinding {
        return SafetyTipsBinding.inflate(layoutInflater)
            .also {
                // Caps the tip text at the screen width minus the dp_30 dimension, so the text
                // wraps instead of running past the screen edge.
                it.tvContent.maxWidth = DensityUtils.getScreenWidth() -
                        getDimenPixelSize(com.brivinix.app.framework.R.dimen.dp_30)
            }
    }

    private fun navigateToPaySuccess(orderId: String?) {
        Router2.build("common/pay_success")
            .putString("extra_id", orderId)
            .putBoolean("extra_boolean", cartListForOrder.list.size > 1)
            .start()
    }

    private fun commitOrder(commitOrderResult: CommitOrderResult) {
        // orderViewModel.payMethod must already be set by a list click or the payment sheet
        // callback; the !! throws if it is still null.
        payViewModel.requestPay(commitOrderResult.orderId, orderViewModel.payMethod!!, payManager)
    }

    /**
     * In each product group, the first product whose skuCode and skuSourceCode both match the
     * flagged product gets its quantity raised by one. After that the freight section is rebound
     * from the same confirmation info. Nothing happens when confirmOrderInfo is null.
     */
    private fun updateProductQuantity(it: CartProductEntity, confirmOrderInfo: ConfirmOrderInfo?) {
        confirmOrderInfo?.let { order ->
            order.productList?.list?.forEach { list ->
                list.list.find { entity ->
                    entity.skuCode == it.skuCode && entity.skuSourceCode == it.skuSourceCode
                }?.let { originProduct ->
                    originProduct.quantity = originProduct.quantity + 1
                }
            }
            bindFreight(binding, order.productsFreightList)
        }
    }

    /**
     * A null json becomes "0" before it goes into RetainInfo. Confirming the retain dialog closes
     * the screen.
     */
    private fun showRiskDialog(single: Boolean, json: String?, title: String?, desc: String?) {
        DiscountRetain.showRetainDialog(
            context = this,
            retainInfo = DiscountRetain.RetainInfo(false, title, single, json ?: "0", desc),
            onConfirm = {
                finish()
            }
        )
    }

    /**
     * Turns the skeleton layout's views into shimmer placeholders. These stay until onViewReady's
     * observer hides the root on the first non-finish state.
     */
    private fun bindViews() {
        binding.shimmer.apply {
            root.visibility = View.VISIBLE
            addressIcon.showShimmer()
            receiverName.showShimmer()
            receiverStateInfo.showShimmer()
            receiverStreetInfo.showShimmer()
            receiverIndicator.showShimmer()
            cartCount.showShimmer()
            productListIndicator.showShimmer()
            cartProductList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Five blank items give the horizontal product row placeholder cells.
                adapter = ProductItemAdapter().apply {
                    items = mutableListOf("", "", "", "", "")
                }
            }
            itemDeliverySolution.apply {
                deliveryIcon.showShimmer()
                descText.showShimmer()
                timeText.showShimmer()
                compensationText.showShimmer()
            }
            logisticsIndicator.showShimmer()
            priceInfo.apply {
                title.showShimmer()
                staticsTotalTip.showShimmer()
                staticsTotalPrice.showShimmer()
            }
            operationLayout.apply {
                btnCommitOrder.apply {
                    showShimmer()
                    // The placeholder commit button is tinted white so only the shimmer shows on
                    // it.
                    backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
                }
                totalPriceTip.visibility = View.GONE
                tvTotalPriceLayout.showShimmer()
                tvTotalDiscountTip.visibility = View.GONE
                tvTotalPrice.showShimmer()
                tvTotalDiscountPrice.showShimmer()
            }
        }
    }

    /**
     * Flips the selected state of the total-price text and sets its arrow icon to match. Selected
     * shows the red down arrow; unselected shows the plain up arrow. The icon is set as the
     * right-hand compound drawable.
     */
    private fun toggleOperationArrow(binding: CartOrderOperationBinding) {
        binding.tvTotalPrice.isSelected = !binding.tvTotalPrice.isSelected
        val startIcon = if (binding.tvTotalPrice.isSelected) {
            com.brivinix.app.common.R.drawable.ic_common_arrow_down_red
        } else {
            com.brivinix.app.common.R.drawable.ic_common_arrow_up
        }
        binding.tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            startIcon,
            0
        )
    }

    /**
     * Called from the total-price tap, the float layer tap and back press. The arrow and the float
     * layer change together, so the arrow stays in step with the layer.
     */
    private fun toggleProductPriceDetail() {
        binding.apply {
            toggleOperationArrow(operationLayout)
            val productFloatLayout = priceFloatLayout.root
            val viewGroup = priceFloatLayout.productPriceDetailLayout
            productFloatLayout.animationVisible(viewGroup)
        }
    }

    /**
     * Fills the receiver block and makes it open the address book with the current address id. The
     * address chosen there comes back through activityLauncher.
     */
    private fun bindAddress(
        binding: OrderConfirmBinding,
        addressBean: ReceiveAddressBean,
        pricing: Pricing?
    ) {
        binding.apply {
            receiverName.text = "${addressBean.firstName} ${addressBean.lastName}"
            receiverPhoneNumber.text = addressBean.formatPhoneNumber
            receiverStreetInfo.text = addressBean.streetInfo
            receiverStateInfo.text = addressBean.areaInfo
            addressInfoLayout.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                // The address book hands the chosen address back to activityLauncher.
                Router2.build("/user/my_address")
                    .withValue("extra_id", addressBean.id)
                    .withBoolean("extra_boolean", true)
                    .withLauncher(activityLauncher)
                    .navigation(this@OrderConfirmActivity)
            }
            // A null pricing or flag counts as supported, which hides the warning.
            val isAddressNotSupport = pricing?.addressNotSupport ?: false
            addressNotAcceptLayout.visibility = if (isAddressNotSupport) View.VISIBLE else View.GONE
            if (isAddressNotSupport) {
                addressNotAccept.text = pricing?.notSupportDeliveryDescription
            }
        }
    }

    /**
     * Shows the discount code state. The coupon message and the whole pricing object are stored as
     * view tags for later reads.
     */
    private fun bindConfirmInfo(binding: OrderConfirmBinding, confirmOrderInfo: ConfirmOrderInfo) {
        binding.run {
            couponCodeLayout.apply {
                couponLayout.tag = confirmOrderInfo.pricing.couponMsg
                root.tag = confirmOrderInfo.pricing
                val discountCodeInfo = confirmOrderInfo.pricing.getDiscountCodeInfo()
                // Valid only when a discount code is in use, a coupon message exists and that
                // message reports isValid().
                val couponIsValid =
                    confirmOrderInfo.pricing.useDiscountCode && confirmOrderInfo.pricing.couponMsg != null && confirmOrderInfo.pricing.couponMsg?.isValid() == true
                discountCodeStatus.apply {
                    // A valid coupon shows its own description in red. Otherwise grey text says
                    // either that codes are disabled or that one can be used.
                    text = if (couponIsValid) confirmOrderInfo.pricing.couponMsg?.description else {
                        if (discountCodeInfo.disableCouponUse) {
                            getString(R.string.cart_disable_use)
                        } else {
                            getString(R.string.cart_discount_code_to_use)
                        }
                    }
                    setTextColor(
                        if (couponIsValid) {
                            getColor(com.brivinix.app.framework.R.color.accent_red)
                        } else {
                            getColor(com.brivinix.app.framework.R.color.color_60606f)
                        }
                    )
                }
                couponLayout.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    // The dialog is built from the discountCodeInfo captured at this bind, so a
                    // later pricing update must call this method again to refresh it.
                    DiscountCodeDialog.newInstance(discountCodeInfo).show(supportFragmentManager)
                }
            }
        }
    }

    @SuppressLint("Recycle")
    private fun bindTotalPrice(binding: OrderConfirmBinding, pricing: Pricing) {
        binding.apply {
            operationLayout.apply {
                // Both discount views follow haveTotalDiscount(); a null discount amount is set as
                // an empty price.
                tvTotalDiscountPrice.visibility =
                    if (pricing.haveTotalDiscount()) View.VISIBLE else View.GONE
                tvTotalDiscountTip.visibility =
                    if (pricing.haveTotalDiscount()) View.VISIBLE else View.GONE
                tvTotalDiscountPrice.setPrice(price = pricing.totalDiscountAmount ?: "")
                tvTotalPrice.setPrice(price = pricing.totalAmount)
                tvTotalPriceLayout.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    toggleProductPriceDetail()
                }
                priceFloatLayout.root.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    toggleProductPriceDetail()
                }
                priceFloatLayout.priceInfo.bindPricingDetail(pricing)
                btnCommitOrder.setSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    // The commit result comes back to the observer as ShowCommitOrderResult.
                    orderViewModel.commitOrder()
                }
            }
        }
    }

    /**
     * Full bind used for ShowConfirmOrder; the pricing-only path in onViewReady skips the address
     * and payment-method steps.
     */
    private fun bindConfirmInfoAll(
        binding: OrderConfirmBinding,
        confirmOrderInfo: ConfirmOrderInfo
    ) {
        binding.run {
            bindAddress(binding, confirmOrderInfo.address, confirmOrderInfo.pricing)
            bindFreight(binding, confirmOrderInfo.productsFreightList)
            bindPayMethods(
                binding,
                confirmOrderInfo.paymentMethodList,
                confirmOrderInfo.lastPayType
            )
            priceInfo.bindPricingDetail(confirmOrderInfo.pricing)
            bindTotalPrice(binding, confirmOrderInfo.pricing)
            bindConfirmInfo(binding, confirmOrderInfo)
            couponCodeLayout.bindVoucher(confirmOrderInfo.pricing)
        }
    }

    /**
     * Shows the extra channel fee only when the pay method has a non-empty fee and
     * deliveryPointChange is true. For example, a non-empty fee with isRechargeCovered() true
     * gives deliveryPointChange false, so both views are hidden. The text is set even when hidden.
     */
    private fun bindPayFee(
        binding: CartOrderOperationBinding,
        payMethod: PayMethod? = orderViewModel.payMethod,
        deliveryPointChange: Boolean = !orderViewModel.isRechargeCovered()
    ) {
        var payFeeIsValid =
            payMethod?.payTypeAdditionalChannelFee != null && payMethod.payTypeAdditionalChannelFee!!.isNotEmpty()
        payFeeIsValid = payFeeIsValid && deliveryPointChange
        binding.payFeeDivider.visibility = if (payFeeIsValid) View.VISIBLE else View.GONE
        binding.tvPayFee.visibility = if (payFeeIsValid) View.VISIBLE else View.GONE
        binding.tvPayFee.text = payMethod?.payTypeAdditionalChannelFee
    }

    /**
     * Builds the payment-method list and preselects the last used type.
     */
    private fun bindPayMethods(
        binding: OrderConfirmBinding,
        list: List<PayMethod>,
        lastPayType: String?
    ) {
        // Google Pay is only offered when the device supports it
        val payMethods = list.filter {
            // Every non-Google Pay method is kept; a Google Pay entry is kept only when
            // isGooglePayReady() returns true.
            it.payType != PayTypeEnum.GOOGLE_PAY.type ||
                    (it.payType == PayTypeEnum.GOOGLE_PAY.type && payManager.isGooglePayReady())
        }
        // This is -1 when lastPayType is null or no longer offered. getOrNull(-1) then returns
        // null, so the fee line is hidden and the adapter starts with no selection.
        val selectPosition = payMethods.indexOfFirst {
            it.payType == lastPayType
        }
        bindPayFee(binding.operationLayout, payMethods.getOrNull(selectPosition))
        // Each bind registers the callback again. A result from the payment sheet becomes
        // orderViewModel.payMethod.
        payManager.onPaymentSheetResult {
            orderViewModel.payMethod = it
        }
        binding.payMethodList.apply {
            // The list sits inside the page's scroll view, so it does not scroll on its own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            val methodAdapter = PayMethodAdapter(selectPosition)
            payMethodAdapter = methodAdapter
            adapter = methodAdapter.apply {
                items = payMethods
                setOnItemClickListener { _, _, position ->
                    val lastPosition = methodAdapter.selectedPosition
                    methodAdapter.selectedPosition = position
                    val payMethod = methodAdapter.items[methodAdapter.selectedPosition]
                    orderViewModel.payMethod = payMethod
                    bindPayFee(binding.operationLayout, payMethod)
                    methodAdapter.notifyItemChanged(lastPosition)
                    methodAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the saved bundle is already set if anything during
        // super.onCreate reads cartListForOrder.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the router request that hold = true keeps around for this screen.
        RouterHelper.release(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key the lazy fallback reads, so a recreated activity can rebuild
        // the cart data without the router request.
        outState.putParcelable("extra_data", cartListForOrder)
    }

    /**
     * Fills a price block's total and its fee-line list. A new layout manager and adapter are set
     * on every call.
     */
    private fun CartItemOrderPriceInfoBinding.bindPricingDetail(pricing: Pricing) {
        staticsTotalPrice.setPrice(price = pricing.totalAmount)
        discountList.apply {
            layoutManager = LinearLayoutManager(this@OrderConfirmActivity, RecyclerView.VERTICAL, false)
            // Before the adapter is built, each "1002" sub-entry gets the coin info and the
            // coin-flagged products from all cart groups. This changes the pricing objects in
            // place.
            pricing.orderPricingSubjoins?.forEach { orderPricing ->
                orderPricing.subList?.forEach { subPricing ->
                    // "1002" is the coin deduction entry
                    if (subPricing.type == "1002") {
                        subPricing.coinInfo = pricing.getCoinInfo()
                        subPricing.coinProductList = cartListForOrder.list.flatMap { list ->
                            list.list.filter { entity -> entity.isEchoooCoin == true }
                        }
                    }
                }
            }
            // A null subjoin list gives an empty adapter. Actions from fee rows go straight to
            // orderViewModel.handleAction.
            adapter = OrderMultiFeeAdapter.Companion.create(pricing.orderPricingSubjoins ?: mutableListOf()) {
                orderViewModel.handleAction(it)
            }
        }
    }

    /**
     * The first call creates the fragment and puts it into the freight container; later calls only
     * pass it the new list.
     */
    private fun bindFreight(binding: OrderConfirmBinding, freights: List<ProductsFreight>?) {
        Logger.log(" current products freight list: $freights")
        freightFragment = freightFragment?.apply {
            updateFreightList(freights)
        } ?: run {
            ProductsFreightFragment.newInstance(freights).also {
                freightFragment = it
                supportFragmentManager.beginTransaction()
                    .replace(binding.productWithFreightListParent.id, it)
                    .commit()
            }
        }
    }

    private fun CartDiscountCodeUseBinding.bindVoucher(pricing: Pricing) {
        // Disabled vouchers always show the disabled text; otherwise the voucher description is
        // shown, or the default prompt when there is none.
        discountCodeTip.text = if (pricing.getVoucherDisableUse()) {
            getString(R.string.cart_disable_use)
        } else {
            pricing.voucherMsg?.description ?: getString(R.string.cart_discount_code_to_use)
        }
        val voucherUseIsValid =
            pricing.useVoucher && pricing.getCurVoucher() != null
        // A color from voucherColor() wins. Without one, a non-empty description on a usable
        // voucher is red when a voucher is in use and orange otherwise; every other case is grey.
        discountCodeTip.setTextColor(
            pricing.voucherMsg?.voucherColor()
                ?: getColor(
                    if (pricing.voucherMsg?.description?.isNotEmpty() == true && !pricing.getVoucherDisableUse())
                        if (voucherUseIsValid) com.brivinix.app.framework.R.color.accent_red
                        else com.brivinix.app.framework.R.color.accent_orange
                    else com.brivinix.app.framework.R.color.color_60606f
                )
        )
        // A new listener is set on each bind, so it always holds the latest pricing.
        discountCodeLayout.setOnClickListener(VoucherClickListener(discountCodeLayout, DEFAULT_CLICK_INTERVAL, pricing, this@OrderConfirmActivity))
    }

    // Receives the address picked on the address page
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Uses the same API 33 split as cartListForOrder to read the returned address.
            val address = result.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_data", ReceiveAddressBean::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra_data") as? ReceiveAddressBean
                }
            }
            // Cancelled results and a missing or wrong-type extra are ignored; only a real address
            // is sent to the view model.
            if (address != null) {
                orderViewModel.handleAction(OrderViewModel.OrderAction.UpdateAddressAction(address))
            }
        }
    }

}
