/*
 * Drives the order confirmation screen: it reads the cart selection from RouteStore or the saved
 * state, asks OrderViewModel to load the confirmation data, and renders each UiEvent it emits into
 * the address, freight, payment method, price and coupon sections. User taps become OrderViewModel
 * ViewActions, and a committed order goes either straight to a result page when it is fully
 * deductible or to PayViewModel.startPay, whose PayState stream drives a loading dialog and the
 * routing after payment. A skeleton layout covers the page until the first event other than Close
 * arrives. The bill detail panel, the back handling and the total price arrow share state through
 * the panel's visibility and tvTotalPrice's selected flag.
 */
package com.brivinix.app.cart.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import animation.DetailPanelAnimator
import cartbinding.ActivityOrderConfirmBinding
import cartbinding.ConfirmOperationBinding
import cartbinding.ConfirmPriceBinding
import com.brivinix.app.cart.R
import com.brivinix.app.cart.vm.OrderViewModel
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.ui.AddressListActivity
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.CouponMsg
import com.brivinix.app.common.business.cart.bean.ProductsFreight
import com.brivinix.app.common.business.order.bean.CommitOrderResult
import com.brivinix.app.common.business.pay.PayViewModel
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.extension.KotlinExtendUtils.getParcelableCompat
import com.brivinix.app.framework.extension.KotlinExtendUtils.getParcelableExtraCompat
import com.brivinix.app.framework.extension.KotlinExtendUtils.singleClick
import com.brivinix.app.framework.extension.showPlaceholder
import com.brivinix.app.framework.extension.toColor
import com.brivinix.app.framework.notification.Notifications
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import commonbinding.ConfirmFlipperBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DialogUtils
import freight.ConfirmFreightFragment
import logging.Logger
import orderstatus.OrderStatusEnum
import payadapter.PayMethodAdapter
import app.pay.PayManager
import retain.OrderRetainDialog
import router.PageRouter
import routestore.RouteStore
import skeleton.FlipperItemAdapter
import java.math.BigDecimal
import javax.inject.Inject
import com.brivinix.app.common.R as CommonR
import com.brivinix.app.framework.R as FrameworkR

/**
 * 订单确认Activity
 */
@AndroidEntryPoint
@Router(path = "/cart/cart_order_confirm", hold = true)
class OrderConfirmActivity : Hilt_OrderConfirmActivity<ActivityOrderConfirmBinding>() {

    /**
     * Injected by Hilt; bindPaymentMethods uses it to check Google Pay readiness, and startPayment
     * passes it to PayViewModel.startPay.
     */
    @Inject
    lateinit var payManager: PayManager

    /**
     * Set on ShowPayLoading; cleared by DismissPayLoading and again at the start of
     * handlePayResult, so a finished payment does not leave the dialog on screen.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Kept so the Google Pay readiness callback in bindPaymentMethods can reach the adapter later;
     * stays null until bindPaymentMethods first runs.
     */
    private var payMethodAdapter: PayMethodAdapter? = null

    /**
     * Both view models are scoped to this activity, so they keep their state across configuration
     * changes and are shared by every observer here.
     */
    private val payViewModel: PayViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    /**
     * Captured in onCreate only so the lazy cartListEntity can fall back to it when RouteStore
     * holds no entry for this activity.
     */
    private var savedBundle: Bundle? = null

    /**
     * Tries RouteStore's "extra_data" param first, then the same key in the saved state, which
     * onSaveInstanceState writes; one of the two must hold the entity, or the !! throws on first
     * access.
     */
    private val cartListEntity: CartListForOrderEntity by lazy {
        RouteStore.get(this)?.params?.get("extra_data") as? CartListForOrderEntity
            ?: savedBundle?.getParcelableCompat<CartListForOrderEntity>("extra_data")!!
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. A cancelled result, or an OK result with no ReceiveAddressBean
     * under "extra_data", changes nothing.
     */
    private val addressResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val receiveAddressBean = result.data?.getParcelableExtraCompat<ReceiveAddressBean>("extra_data")
            receiveAddressBean?.let { bean ->
                orderViewModel.handleAction(
                    OrderViewModel.ViewAction.UpdateAddressAction(bean)
                )
            }
        }
    }

    /**
     * Sets up the soft input mode after the base onCreate has run, while savedBundle is filled in
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already in place if anything started from
        // super.onCreate reads cartListEntity.
        savedBundle = savedInstanceState
        super.onCreate(savedInstanceState)
        // ADJUST_PAN makes the window pan instead of resizing when the keyboard opens, so the
        // bottom operation bar is not pushed up.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun inflateBinding(): ActivityOrderConfirmBinding {
        return ActivityOrderConfirmBinding.inflate(layoutInflater)
    }

    /**
     * Runs as an extension on the binding, so names such as priceInfo and discountCodeLayout refer
     * to it directly; only listeners that need no loaded data are set here, and the rest are
     * attached by the bind methods later.
     */
    override fun ActivityOrderConfirmBinding.initView(savedInstanceState: Bundle?) {
        Notifications.getInstance().bindLifecycle(lifecycle)
        setPageTitle(R.string.cart_order_confirm_title)
        StatusBarUtils.setTransparency(this@OrderConfirmActivity)
        // The callback is created enabled, so system back is always routed through the callback
        // below and never finishes the activity directly.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        //初始化轮播
        binding.noticeFlipper.setFlipperData({ ConfirmFlipperBinding.inflate(layoutInflater) }, listOf("")) { _, itemBinding ->
            itemBinding.root.singleClick(800L) {
                orderViewModel.handleAction(OrderViewModel.ViewAction.ShowNoticeAction)
            }
        }
        priceInfo.titleLayout.isVisible = true
        // The applied coupon is read from the root's tag, which bindCouponInfo sets; before
        // pricing is loaded, or if the tag is not a CouponMsg, the action gets null.
        discountCodeLayout.root.singleClick(800L) {
            orderViewModel.handleAction(
                OrderViewModel.ViewAction.EditDiscountCodeAction(discountCodeLayout.root.tag as? CouponMsg)
            )
        }

        // Fills the skeleton with placeholders; handleOrderViewState hides it again on the first
        // event other than Close.
        bindAddressSection()
    }

    /**
     * Back first closes the bill detail panel if it is open; otherwise the view model decides,
     * answering with ShowRetainDialog or Close through uiEvents.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.billDetailLayout.root.isVisible) {
                toggleBillDetails()
            } else {
                orderViewModel.handleAction(OrderViewModel.ViewAction.HandleRetainAction)
            }
        }
    }

    /**
     * Both observers are attached before loadOrderInfo starts the request, and they are bound to
     * this activity's lifecycle.
     */
    override fun initData() {
        orderViewModel.uiEvents.observe(this, this::handleOrderViewState)
        // Maps each PayState to a UI effect; any other state is ignored.
        payViewModel.payState.observe(this) { state ->
            when (state) {
                is PayViewModel.PayState.ShowPayLoading -> {
                    loadingDialog = DialogUtils.showLoadingDialog(this)
                }

                is PayViewModel.PayState.PayFinished -> {
                    handlePayResult(state.result, state.orderId)
                }

                is PayViewModel.PayState.ShowToast -> {
                    showToast(state.message)
                }

                is PayViewModel.PayState.DismissPayLoading -> {
                    loadingDialog?.dismiss()
                }

                else -> Unit
            }
        }
        // Loads the confirmation data for the cart selection; the error views and the
        // product-changed dialog call this again with the same entity.
        orderViewModel.loadOrderInfo(cartListEntity)
    }

    /**
     * Every event except Close hides the system view and the skeleton first, so any first event
     * reveals the real page. LoadFailed then brings the error view back.
     */
    private fun handleOrderViewState(state: OrderViewModel.UiEvent) {
        if (state != OrderViewModel.UiEvent.Close) {
            binding.systemView.hide()
            binding.skeletonLayout.root.isVisible = false
        }
        when (state) {
            is OrderViewModel.UiEvent.ShowCommitOrderResult -> {
                // A fully deductible order needs no payment: a WaitingShip status opens the pay
                // success page, any other status opens the order detail, and the screen finishes
                // in both cases. Other orders go to startPayment.
                if (state.isFullyDeductible) {
                    //0元单直接跳转
                    if (state.commitResult.orderStatus == OrderStatusEnum.WaitingShip.status) {
                        navigateToPaySuccess(state.commitResult.orderId)
                        finish()
                    } else {
                        PageRouter.build("/cart/order_detail").withString("extra_id", state.commitResult.orderId).start()
                        finish()
                    }
                } else {
                    //普通订单
                    startPayment(state.commitResult)
                }
            }

            is OrderViewModel.UiEvent.LoadFailed -> {
                // A message from the server shows a custom error and a null message shows the
                // network error; both retry by reloading the same cart selection.
                val message = state.message
                if (message != null) {
                    binding.systemView.showError(message = message) {
                        orderViewModel.loadOrderInfo(cartListEntity)
                    }
                } else {
                    binding.systemView.showNetworkError {
                        orderViewModel.loadOrderInfo(cartListEntity)
                    }
                }
            }

            is OrderViewModel.UiEvent.ConfirmOrderLoaded -> {
                // Complete first bind of the loaded order; later changes arrive as PricingUpdated,
                // AddressUpdated or FreightUpdated.
                bindConfirmOrder(binding, state.info)
            }

            is OrderViewModel.UiEvent.ShowLoading -> {
                showLoading()
            }

            is OrderViewModel.UiEvent.PricingUpdated -> {
                // Rebinds the main price panel, plus the bottom bar and bill detail panel through
                // bindTotalPricing, and the coupon row; the freight list is rebound only when
                // refreshFreight is set.
                hideLoading()
                // Reads the binding property once into a local that shadows it for the rest of
                // this branch.
                val binding = binding
                bindPriceDetails(binding.priceInfo, state.info.pricing)
                bindTotalPricing(binding, state.info.pricing)
                if (state.refreshFreight) {
                    bindProductsFreight(binding, state.info.productsFreightList)
                }
                bindCouponInfo(binding, state.info)
            }

            is OrderViewModel.UiEvent.ShowToast -> {
                showToast(state.message)
            }

            is OrderViewModel.UiEvent.HideLoading -> {
                hideLoading()
            }

            is OrderViewModel.UiEvent.AddressUpdated -> {
                bindAddressView(binding, state.address)
            }

            is OrderViewModel.UiEvent.ShowRetainDialog -> {
                // finishOnExit and title are passed straight to OrderRetainDialog, whose exit
                // callback finishes the screen.
                showExitDialog(state.finishOnExit, state.title)
            }

            is OrderViewModel.UiEvent.Close -> {
                finish()
            }

            is OrderViewModel.UiEvent.ShowTipAndScroll -> {
                showWarningToast(state.message)
                // scrollToTop true jumps to the top of the scroll view with FOCUS_UP; false jumps
                // to the bottom.
                binding.scrollView.fullScroll(if (state.scrollToTop) View.FOCUS_UP else View.FOCUS_DOWN)
            }

            is OrderViewModel.UiEvent.ProductChanged -> {
                val title = getString(R.string.cart_product_changed_title)
                val content = getString(R.string.cart_product_changed_content)
                // Confirming the product-changed dialog reloads the order info, which runs the
                // full ConfirmOrderLoaded bind again.
                DialogUtils.showTipDialog(
                    this,
                    title,
                    content,
                    getString(R.string.cart_product_changed_btn)
                ) {
                    orderViewModel.loadOrderInfo(cartListEntity)
                }
            }

            is OrderViewModel.UiEvent.RechargeSwitchChanged -> {
                // The price panel appears twice, on the page and inside the bill detail panel, so
                // both switches are set to keep them in step.
                binding.priceInfo.switchRecharge.isChecked = state.checked
                binding.billDetailLayout.priceInfo.switchRecharge.isChecked = state.checked
            }

            is OrderViewModel.UiEvent.FreightUpdated -> {
                // A null info or null freight list leaves the freight section as it is.
                state.info?.productsFreightList?.let {
                    bindProductsFreight(binding, it)
                }
            }

            else -> Unit
        }
    }

    /**
     * 处理支付结果
     */
    private fun handlePayResult(result: PayResult, orderId: String?) {
        //支付取消或者其他需要关闭弹窗
        loadingDialog?.dismiss()
        // Any status not matched below routes nowhere, but the screen still finishes at the end.
        Logger.log(" current order id: ${orderId}")
        // Example: CANCELLED opens the order detail with that status under "extra_data", while
        // WAITING_FOR_PAYMENT opens it with the id only.
        when (result.payStatus) {
            //等待支付
            PayResult.PayStatus.WAITING_FOR_PAYMENT.status -> {
                PageRouter.build("/cart/order_detail")
                    .withString("extra_id", orderId)
                    .start()
            }

            //支付成功，跳转支付成功页面
            PayResult.PayStatus.PAYMENT_SUCCESSFUL.status -> {
                navigateToPaySuccess(orderId)
            }

            //支付取消或者超时关闭
            PayResult.PayStatus.CANCELLED.status,
            PayResult.PayStatus.TIMEOUT_CLOSED.status -> {
                PageRouter.build("/cart/order_detail")
                    .withString("extra_id", orderId)
                    .withSerializable("extra_data", result.payStatus)
                    .start()
            }
        }
        // Finishes after every outcome, so the confirmation screen cannot be used to pay the same
        // order again.
        finish()
    }

    /**
     * Precondition: a pay method must be selected in OrderViewModel, or the !! throws; the item
     * click handler in bindPaymentMethods keeps it updated.
     */
    private fun startPayment(result: CommitOrderResult) {
        payViewModel.startPay(
            result.orderId,
            orderViewModel.getPayMethod()!!,
            payManager
        )
    }

    /**
     * extra_boolean is true only when the cart selection has more than one entry; for example, 2
     * entries give true and 1 gives false.
     */
    private fun navigateToPaySuccess(orderId: String?) {
        PageRouter.build("common/pay_success")
            .withString("extra_id", orderId)
            .withBoolean("extra_boolean", cartListEntity.list.size > 1)
            .start()
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; its callback finishes
     * the screen.
     */
    private fun showExitDialog(finishOnExit: Boolean, title: String?) {
        OrderRetainDialog.show(this, finishOnExit, title, cancelable = false) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this activity's entry in RouteStore; cartListEntity has already been resolved
        // by initData, so the lazy value is not read from RouteStore again.
        RouteStore.release(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading cartListEntity here forces the lazy value, and it is stored under the same
        // "extra_data" key the lazy fallback reads.
        outState.putParcelable("extra_data", cartListEntity)
    }

    // 数据加载前展示骨架占位
    private fun bindAddressSection() {
        // The skeleton is a separate layout placed over the real views; only its visibility
        // changes, and it is never rebound with data.
        val addressSection = binding.skeletonLayout
        addressSection.root.isVisible = true
        addressSection.addressIcon.showPlaceholder()
        addressSection.receiverName.showPlaceholder()
        addressSection.receiverSateInfo.showPlaceholder()
        addressSection.receiverStreetInfo.showPlaceholder()
        addressSection.receiverIndicator.showPlaceholder()
        addressSection.cartCount.showPlaceholder()
        addressSection.productListIndicator.showPlaceholder()
        // Five empty items produce five placeholder cells in a horizontal row.
        addressSection.productList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = FlipperItemAdapter().apply {
                items = listOf("", "", "", "", "")
            }
        }
        addressSection.deliverySolution.apply {
            iconDeliverySolution.showPlaceholder()
            tvExpressDeliveryDesc.showPlaceholder()
            tvExpressDeliveryTime.showPlaceholder()
            tvLateCompensation.showPlaceholder()
        }

        addressSection.logisticsIndicator.showPlaceholder()
        addressSection.priceInfo.apply {
            title.showPlaceholder()
            totalNeedPay.showPlaceholder()
            totalNeedPayTip.showPlaceholder()
            totalPriceTip.showPlaceholder()
            productTotalPrice.showPlaceholder()
            coinDiscountPrice.showPlaceholder()
            coinDiscountTip.showPlaceholder()
            freightSeaTip.showPlaceholder()
            freightAirTip.showPlaceholder()
            coinSwitchRecharge.showPlaceholder()
            gstHstPrice.showPlaceholder()
            pstRstQstPrice.showPlaceholder()
            gstHstTip.showPlaceholder()
            rechargeTip.showPlaceholder()
            rechargePrice.showPlaceholder()
            pstRstQstTip.showPlaceholder()
            logisticsFeeTip.showPlaceholder()
            logisticsFeePrice.showPlaceholder()
            staticsTotalTip.showPlaceholder()
            staticsTotalPrice.showPlaceholder()
        }
        addressSection.operationLayout.apply {
            btnCommitOrder.showPlaceholder()
            // The button gets a white tint so its placeholder looks like the other skeleton
            // blocks.
            btnCommitOrder.backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
            // The tip labels are hidden instead of shown as placeholders.
            totalPriceTip.isVisible = false
            tvTotalPriceLayout.showPlaceholder()
            tvTotalDiscountTip.isVisible = false
            tvTotalPrice.showPlaceholder()
            tvTotalDiscountPrice.showPlaceholder()
        }
    }

    /**
     * Fills the bottom operation bar and the bill detail panel from the same pricing and sets the
     * listeners that open and close the panel and commit the order; it runs on both
     * ConfirmOrderLoaded and PricingUpdated.
     */
    @SuppressLint("Recycle")
    private fun bindTotalPricing(binding: ActivityOrderConfirmBinding, pricing: com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo.Pricing) {
        // The discount amount and its tip are shown or hidden together; a null amount is set as an
        // empty string.
        binding.operationLayout.tvTotalDiscountPrice.isVisible = pricing.haveTotalDiscount()
        binding.operationLayout.tvTotalDiscountTip.isVisible = pricing.haveTotalDiscount()
        binding.operationLayout.tvTotalDiscountPrice.setPrice(pricing.totalDiscountAmount ?: "")
        binding.operationLayout.tvTotalPrice.setPrice(pricing.totalAmount)
        binding.operationLayout.tvTotalPriceLayout.singleClick(800L) {
            toggleBillDetails()
        }
        binding.billDetailLayout.closeView.singleClick(800L) {
            toggleBillDetails()
        }
        bindPriceDetails(binding.billDetailLayout.priceInfo, pricing)
        // The commit outcome comes back as ShowCommitOrderResult in handleOrderViewState.
        binding.operationLayout.btnCommitOrder.singleClick(800L) {
            orderViewModel.handleAction(OrderViewModel.ViewAction.CommitOrderAction)
        }
    }

    /**
     * Flips the arrow and animates the panel together; calling only one of them would leave the
     * arrow out of step with the panel that the back callback checks.
     */
    private fun toggleBillDetails() {
        val binding = binding
        binding.operationLayout.toggleOperationLayout()
        DetailPanelAnimator.toggle(
            binding.billDetailLayout.root,
            binding.billDetailLayout.productPriceDetailLayout
        )
    }

    // 切换总价旁的展开箭头
    private fun ConfirmOperationBinding.toggleOperationLayout() {
        // isSelected serves as the panel-open flag: selected shows the red down arrow, unselected
        // shows the up arrow.
        tvTotalPrice.isSelected = !tvTotalPrice.isSelected
        val arrowRes = if (tvTotalPrice.isSelected) {
            CommonR.drawable.ic_common_arrow_down_red
        } else {
            CommonR.drawable.ic_common_arrow_up
        }
        tvTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
    }

    private fun bindAddressView(
        binding: ActivityOrderConfirmBinding,
        addressBean: ReceiveAddressBean
    ) {
        // The full name joins first and last name with a space; a null part shows as the text
        // "null".
        binding.receiverName.text = "${addressBean.firstName} ${addressBean.lastName}"
        binding.receiverPhone.text = addressBean.formatPhoneNumber
        binding.receiverStreetInfo.text = addressBean.streetInfo
        binding.receiverAreaInfo.text = addressBean.areaInfo
        // Opens the address list with the current address; the chosen address comes back through
        // addressResultLauncher as UpdateAddressAction.
        binding.addressLayout.singleClick(800L) {
            addressResultLauncher.launch(
                Intent(this, AddressListActivity::class.java).putExtra("extra_data", addressBean)
            )
        }
        // The not-deliverable notice is shown only when addressNotDelivered() is true; otherwise
        // it is GONE.
        binding.addressNotAcceptLayout.visibility = if (addressBean.addressNotDelivered()) View.VISIBLE else View.GONE
    }

    /**
     * When the coin is used, the amount is shown as a negative price in red, and a null amount
     * leaves the earlier text in place; when it is not used, the not-used string is shown in light
     * black.
     */
    private fun ConfirmPriceBinding.bindCoinDiscount(
        coinAmount: String? = null,
        needUseCoin: Boolean
    ) {
        coinDiscountPrice.setTextColor(
            if (needUseCoin) getColor(FrameworkR.color.accent_red) else getColor(FrameworkR.color.light_black)
        )
        if (needUseCoin) {
            coinAmount?.let {
                coinDiscountPrice.setPrice(it, forceNegative = true)
            }
        } else {
            coinDiscountPrice.text = getString(R.string.cart_coin_un_use)
        }
    }

    private fun bindCouponInfo(
        binding: ActivityOrderConfirmBinding,
        response: com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
    ) {
        // The tag is stored even when the text below shows the prompt, so the discount code click
        // always passes the latest couponMsg.
        binding.discountCodeLayout.root.tag = response.pricing.couponMsg
        // The description is shown in red only when discount codes are in use and the coupon is
        // valid; a null couponMsg or false isValid falls back to the prompt text.
        if (response.useDiscountCode && response.pricing.couponMsg?.isValid == true) {
            binding.discountCodeLayout.discountCodeText.apply {
                text = response.pricing.couponMsg?.description
                setTextColor(getColor(FrameworkR.color.accent_red))
            }
        } else {
            binding.discountCodeLayout.discountCodeText.apply {
                text = getString(R.string.cart_discount_code_to_use)
                setTextColor(getColor(FrameworkR.color.color_60606f))
            }
        }
    }

    private fun bindConfirmOrder(
        binding: ActivityOrderConfirmBinding,
        response: com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
    ) {
        // Full bind from one response, run each time the order info loads, including reloads after
        // an error or a product change.
        bindAddressView(binding, response.address)
        //绑定商品运费
        bindProductsFreight(binding, response.productsFreightList)
        //绑定支付方式
        bindPaymentMethods(binding, response.paymentMethodList, response.lastPayType)
        //绑定账单详情
        bindPriceDetails(binding.priceInfo, response.pricing)
        //绑定总价相关
        bindTotalPricing(binding, response.pricing)
        //绑定优惠券
        bindCouponInfo(binding, response)
    }

    private fun bindPaymentMethods(
        binding: ActivityOrderConfirmBinding,
        paymentMethods: List<PayMethod>,
        lastPayType: String
    ) {
        // Google Pay 不可用时不展示
        val list = paymentMethods.filter {
            // Google Pay is dropped while payManager reports it is not ready; every other method
            // is kept.
            !((it.payType == PayMethod.PayTypeEnum.GOOGLE_PAY.type && !payManager.isGooglePayReady()))
        }
        // Index in the filtered list, or -1 when lastPayType is missing from it. For example, with
        // types A, Google Pay and B, lastPayType Google Pay, and Google Pay not ready, the list is
        // A and B and the index is -1.
        val selectIndex = list.indexOfFirst { it.payType == lastPayType }
        // When this callback runs, it keeps the selected payType (or lastPayType if nothing valid
        // is selected) and swaps in the unfiltered list, so the index is looked up again against
        // that list.
        payManager.checkGooglePayReady {
            payMethodAdapter?.let { adapter ->
                val selectedType = adapter.items.getOrNull(adapter.selectedIndex)?.payType ?: lastPayType
                adapter.selectedIndex = paymentMethods.indexOfFirst { it.payType == selectedType }
                adapter.items = paymentMethods
            }
        }
        binding.payMethodList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            val adapter = PayMethodAdapter(selectIndex)
            payMethodAdapter = adapter
            adapter.items = list
            // Only the old and new rows are redrawn. selectPayMethod records the choice that
            // startPayment later reads through getPayMethod.
            adapter.setOnItemClickListener { _, _, position ->
                val lastIndex = adapter.selectedIndex
                adapter.selectedIndex = position
                orderViewModel.selectPayMethod(adapter.items[adapter.selectedIndex])
                adapter.notifyItemChanged(lastIndex)
                adapter.notifyItemChanged(position)
            }
            this.adapter = adapter
        }
    }

    /**
     * Serves both the on-page price panel and the bill detail copy, so every value here appears in
     * two places. Each discount row appears only for a nonzero amount, and null amounts are
     * formatted as "0".
     */
    private fun bindPriceDetails(binding: ConfirmPriceBinding, pricing: com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo.Pricing) {
        binding.totalNeedPay.setPrice(pricing.itemsTotalAmount)
        binding.productTotalPrice.setPrice(pricing.itemsOriginTotalAmount)
        binding.limitTimeDiscountTip.visibility = if (pricing.haveActivityDiscount()) View.VISIBLE else View.GONE
        binding.limitTimeDiscountPrice.visibility = if (pricing.haveActivityDiscount()) View.VISIBLE else View.GONE
        pricing.activityAmount?.let {
            binding.limitTimeDiscountPrice.setPrice(it, forceNegative = true)
        }
        binding.coinDiscountTip.visibility = if (pricing.haveCoinAmount()) View.VISIBLE else View.GONE
        binding.coinDiscountInfo.visibility = if (pricing.haveCoinAmount()) View.VISIBLE else View.GONE
        binding.mysteryDiscountTip.visibility = if (!PrecisionUtils.isZeroOrNull(pricing.mysteryBoxDiscountAmount)) View.VISIBLE else View.GONE
        binding.mysteryDiscountPrice.visibility = if (!PrecisionUtils.isZeroOrNull(pricing.mysteryBoxDiscountAmount)) View.VISIBLE else View.GONE
        binding.mysteryDiscountPrice.setPrice(pricing.mysteryBoxDiscountAmount ?: "0", forceNegative = true)
        binding.discountCodeDiscountTip.visibility = if (!PrecisionUtils.isZeroOrNull(pricing.couponAmount)) View.VISIBLE else View.GONE
        binding.discountCodeDiscountPrice.visibility = if (!PrecisionUtils.isZeroOrNull(pricing.couponAmount)) View.VISIBLE else View.GONE
        binding.discountCodeDiscountPrice.setPrice(pricing.couponAmount ?: "0", forceNegative = true)
        binding.bindCoinDiscount(
            pricing.deductableEchoooCoinAmount,
            pricing.needUseCoin
        )
        // The click flips the needUseCoin of the pricing seen at bind time, redraws the coin row
        // at once, and then sends UseCoinAction. The PricingUpdated that follows rebinds this
        // panel with fresh pricing.
        binding.coinDiscountInfo.singleClick(800L) {
            val useCoin = !pricing.needUseCoin
            binding.bindCoinDiscount(pricing.deductableEchoooCoinAmount, useCoin)
            orderViewModel.handleAction(OrderViewModel.ViewAction.UseCoinAction(useCoin))
        }
        // Both tax prices are reset to a formatted zero first, so a row that taxLines does not
        // fill never shows a stale value.
        binding.gstHstPrice.setPrice(PrecisionUtils.precisionPrice(BigDecimal.ZERO))
        binding.pstRstQstPrice.setPrice(PrecisionUtils.precisionPrice(BigDecimal.ZERO))
        // The first tax line fills the GST/HST row; the second row is visible only with exactly
        // two lines. Example: one line shows its title and tax in the first row and hides the
        // second.
        binding.gstHstTip.visibility = if (pricing.taxLines.isNotEmpty()) View.VISIBLE else View.GONE
        binding.gstHstPrice.visibility = if (pricing.taxLines.isNotEmpty()) View.VISIBLE else View.GONE
        binding.pstRstQstTip.visibility = if (pricing.taxLines.size == 2) View.VISIBLE else View.GONE
        binding.pstRstQstPrice.visibility = if (pricing.taxLines.size == 2) View.VISIBLE else View.GONE
        if (pricing.taxLines.isNotEmpty()) {
            val first = pricing.taxLines[0]
            binding.gstHstTip.text = first.title
            binding.gstHstPrice.setPrice(first.tax)
            val second = pricing.taxLines.getOrNull(1)
            second?.let {
                binding.pstRstQstTip.text = it.title
                binding.pstRstQstPrice.setPrice(it.tax)
            }
        }
        // A zero or null balance shows the no-balance text in black and hides the switch;
        // otherwise the balance appears as a negative red price, and the switch sends
        // SwitchRechargeAction, whose result returns as RechargeSwitchChanged.
        if (PrecisionUtils.isZeroOrNull(pricing.rechargeBalance)) {
            binding.rechargePrice.setText(R.string.cart_order_confirm_recharge_no_balance)
            binding.switchRecharge.visibility = View.GONE
            binding.rechargePrice.setTextColor(FrameworkR.color.black.toColor())
        } else {
            binding.rechargePrice.setPrice(pricing.rechargeBalance!!, forceNegative = true)
            binding.switchRecharge.visibility = View.VISIBLE
            binding.rechargePrice.setTextColor(FrameworkR.color.accent_red.toColor())
            binding.switchRecharge.singleClick(800L) {
                orderViewModel.handleAction(OrderViewModel.ViewAction.SwitchRechargeAction)
            }
        }
        binding.staticsTotalPrice.setPrice(pricing.totalAmount)
        binding.logisticsFeePrice.setPrice(pricing.freightAmount)
        // The free-shipping tips appear only when isFreeShipping equals 1.
        binding.logisticsFeeTips.visibility = if (pricing.isFreeShipping == 1) View.VISIBLE else View.GONE
        // A freight row is shown when its amount is present or a line freight exists; a null
        // amount is displayed as "0.00".
        binding.seaFreightLayout.visibility = if (pricing.amountHave(pricing.seaFreightAmount) || pricing.haveSeaLineFreight()) View.VISIBLE else View.GONE
        binding.airFreightLayout.visibility = if (pricing.amountHave(pricing.airFreightAmount) || pricing.haveAirLineFreight()) View.VISIBLE else View.GONE
        binding.freightAirPrice.setPrice(pricing.airFreightAmount ?: "0.00")
        binding.freightSeaPrice.setPrice(pricing.seaFreightAmount ?: "0.00")
        binding.freightAirLinePrice.visibility = if (pricing.haveAirLineFreight()) View.VISIBLE else View.GONE
        binding.freightSeaLinePrice.visibility = if (pricing.haveSeaLineFreight()) View.VISIBLE else View.GONE
        pricing.airLineFreightAmount?.let { binding.freightAirLinePrice.setPrice(it, true, true) }
        pricing.seaLineFreightAmount?.let { binding.freightSeaLinePrice.setPrice(it, true, true) }
        binding.freightSeaWeight.text = pricing.getSeaWeight(this)
    }

    @SuppressLint("StringFormatMatches")
    private fun bindProductsFreight(binding: ActivityOrderConfirmBinding, productsFreightList: List<ProductsFreight>?) {
        Logger.log(" current products freight list: ${productsFreightList}")
        if (freightFragment == null) {
            freightFragment = ConfirmFreightFragment.newInstance(productsFreightList)
            supportFragmentManager.beginTransaction().apply {
                add(binding.freightContainer.id, freightFragment!!)
                commit()
            }
        } else {
            freightFragment?.updateFreightList(productsFreightList)
        }
    }

    /**
     * Null until bindProductsFreight first runs; after that, the same fragment receives every
     * freight update.
     */
    private var freightFragment: ConfirmFreightFragment? = null
}
