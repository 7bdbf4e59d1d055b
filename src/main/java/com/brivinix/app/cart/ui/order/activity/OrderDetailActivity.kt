/*
 * Shows one order's details and offers actions that depend on its status: cancel, pay, after-sale,
 * confirm receipt and rating. The order id comes from the launching or a new intent, and
 * loadOrderDetail asks OrderDetailViewModel for the detail on every resume. The events LiveData
 * observed in initData delivers either that detail, which bindOrderDetail renders, or the result
 * of a cancel request. While an order waits for payment, bindOrderDetail starts a coroutine that
 * reloads after five seconds, so fetch, event and bind repeat until the status changes or the
 * activity is destroyed. Payment results come back through payResultLauncher to handlePayResult,
 * and both cancellations and completed payments set RESULT_OK for the caller.
 */
package com.brivinix.app.cart.ui.order.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import adapter.OrderDetailListAdapter
import adapter.OrderTaxAdapter

import com.brivinix.app.cart.R
import com.brivinix.app.cart.vm.OrderDetailViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.common.utils.StringUtils
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.extension.KotlinExtendUtils
import com.brivinix.app.framework.extension.TextClickSpan
import com.brivinix.app.framework.extension.dp
import com.brivinix.app.framework.extension.load
import app.framework.extension.loadImage
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.SpanUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router

import constants.EvaluateStatus
import constants.OrderStatus

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityOrderDetailBinding

import dialog.OrderRemarkDialog

import helper.TipDialogHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

@Router(path = "/cart/order_detail")
@AndroidEntryPoint
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Read once from the launching intent, with -1 when absent. bindOrderDetail compares it with
     * the timeout status to show the pay-failed dialog on the first bind.
     */
    private val extraData by lazy { intent.getIntExtra("extra_data", -1) }
    /**
     * Set in onCreate and replaced by onNewIntent only with a non-empty id. loadOrderDetail
     * refuses to fetch while it is null or empty.
     */
    private var orderId: String? = null
    /**
     * Holds the single pending payment poll. It is cancelled before each new bind and in
     * onDestroy, because the scope it runs in is created standalone and is not tied to the
     * activity lifecycle.
     */
    private var pollJob: Job? = null
    /**
     * Last detail delivered by an OrderDetailEvent, including null on failure. buildOrderJson
     * reads it when the customer service action is tapped.
     */
    private var orderDetail: OrderDetailBean? = null

    private val viewModel: OrderDetailViewModel by viewModels()

    private val skuAdapter by lazy {
        OrderDetailListAdapter().apply {
            // Tapping a row's remark area opens the remark dialog for that row's item.
            addOnItemChildClickListener(R.id.cl_remark) { _, _, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                // Nothing opens when the item has neither remark text nor remark images. An empty
                // image list counts as none, while an empty remark string still opens the dialog.
                if (item.remark == null && item.remarkImages.isNullOrEmpty()) return@addOnItemChildClickListener
                OrderRemarkDialog(item.remark ?: "", item.remarkImages ?: emptyList()).show(supportFragmentManager)
            }
        }
    }

    private val taxAdapter by lazy {
        OrderTaxAdapter()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. toPay passes it along when opening the
     * checkout path.
     */
    private val payResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The checkout result carries the order id and an integer pay status. A missing
                // status arrives as -1, or null when there is no data, and falls through
                // handlePayResult's checks to the refresh branch.
                val orderId = result.data?.getStringExtra("extra_id")
                val payStatus = result.data?.getIntExtra("extra_data", -1)
                handlePayResult(payStatus, orderId)
            }
        }

    /**
     * Turns a pay status into UI. Waiting or cancelled does nothing, a timeout shows the failure
     * dialog, and any other value, null included, marks the result OK and reloads the detail.
     * Success additionally opens the pay success path.
     */
    private fun handlePayResult(payStatus: Int?, orderId: String?) {
        // 支付失败
        if (payStatus == PayResult.PayStatus.WAITING_FOR_PAYMENT.status
            || payStatus == PayResult.PayStatus.CANCELLED.status
        ) return

        // 支付超时
        if (payStatus == PayResult.PayStatus.TIMEOUT_CLOSED.status) {
            showPayFailedDialog()
            return
        }

        // Reported before reloading so the screen that opened this one learns the order changed
        // even if the user leaves right away.
        setResult(RESULT_OK)
        loadOrderDetail()

        if (payStatus == PayResult.PayStatus.PAYMENT_SUCCESSFUL.status) {
            // skuAdapter holds bean.orderList, so this counts order groups, not skus. For example,
            // two groups give true even if each has one sku.
            val isMul = skuAdapter.items.size > 1
            cr.a_2.a("common/pay_success")
                .S("extra_id", orderId)
                .U("extra_boolean", isMul)
                .x0()
            if (isMul) {
                // The back callback registered in onCreate just calls finish, so with several
                // groups this screen closes after the success path is opened.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * BaseActivity builds the binding from this method.
     */
    override fun createBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ActivityOrderDetailBinding, savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            backView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            actionView.apply {
                isVisible = true
                setImageResource(R.drawable.ic_after_sale_customer_service)
                with(KotlinExtendUtils) {
                    // Opens customer service with the current order serialized by buildOrderJson,
                    // which reflects whatever detail was last delivered.
                    clickWithTrigger(800L) {
                        cr.a_2.a("common/customer_service")
                            .S("extra_data", buildOrderJson())
                            .y0(this@OrderDetailActivity)
                    }
                }
            }
            // The title bar starts fully transparent and fades in as the content scrolls. mutate
            // keeps the alpha change from reaching other views that share the same drawable state.
            background.mutate().alpha = 0
            titleView.alpha = 0f
        }
        // Measuring with zero specs, which is UNSPECIFIED, gives measuredHeight before layout, so
        // the content margin can be computed here.
        binding.titleBar.measure(0, 0)
        binding.apply {
            // Content is pushed below the overlaying title bar by its height plus 2 dp. For
            // example, 144 px plus 6 px at 3x density gives 150.
            val headerHeight = titleBar.measuredHeight + DensityUtils.dpToPx(2)
            (lyContent.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = headerHeight
            }
            // Past the header height the bar is opaque and the title shows. Below it, the
            // background alpha scales linearly; with headerHeight 150 and scrollY 75, alpha is 75
            // * 255 / 150 = 127 while the title stays hidden.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > headerHeight) {
                    titleBar.background.mutate().alpha = 255
                    titleBar.titleView.alpha = 1f
                } else {
                    titleBar.background.alpha = scrollY * 255 / headerHeight
                    titleBar.titleView.alpha = 0f
                }
            })
            systemView.apply {
                setBgRes(com.brivinix.app.framework.R.color.transparent)
                // The loading state stays until the first OrderDetailEvent either hides it or
                // swaps it for the network error view.
                showLoading()
            }
            rvOrderList.adapter = skuAdapter
            rvTax.adapter = taxAdapter
        }
    }

    override fun initData() {
        // Every fetch, whether from onResume, onNewIntent, polling, a cancel or a payment result,
        // ends here as an OrderDetailEvent.
        viewModel.events.observe(this) {
            when (it) {
                is OrderDetailViewModel.OrderDetailEventBase.OrderDetailEvent -> {
                    // Stored even when null, so buildOrderJson sees the failure as an order with
                    // no fields.
                    orderDetail = it.detail
                    if (it.detail != null) {
                        bindOrderDetail(binding, it.detail)
                        binding.systemView.hide()
                    } else {
                        binding.scrollView.isVisible = false
                        // A failed fetch hides the content and offers a retry that runs the same
                        // loadOrderDetail path.
                        binding.systemView.showNetworkError(retry = { loadOrderDetail() })
                    }
                }

                is OrderDetailViewModel.OrderDetailEventBase.CancelOrderEvent -> {
                    // Closes the loading dialog that onOrderAction showed before calling
                    // cancelOrder.
                    dismissLoadingDialog()
                    if (it.success) {
                        setResult(RESULT_OK)
                        loadOrderDetail()
                    } else {
                        // A failure carrying code 70101 still marks the result OK and reloads like
                        // a success, and its message is shown as a toast as well.
                        if (it.codeValue == 70101) {
                            setResult(RESULT_OK)
                            loadOrderDetail()
                        }
                        // Server errors go through showToast, and every other failure goes through
                        // showErrorToast.
                        if (it.serverError) {
                            viewModel.showToast(it.message)
                        } else {
                            viewModel.showErrorToast(it.message)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before onResume runs, so the first loadOrderDetail already has the id.
        orderId = intent.getStringExtra("extra_id")
        // Back handling always finishes the activity; the title bar's back view and
        // handlePayResult both go through this callback.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        StatusBarUtils.setTransparency(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending poll so it cannot call loadOrderDetail after the activity is gone.
        pollJob?.let {
            it.cancel()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing or empty id leaves the current order and its data in place. Otherwise the new
        // order is fetched right away.
        intent.getStringExtra("extra_id")?.let {
            if (it.isNotEmpty()) {
                orderId = it
                loadOrderDetail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the order after returning from the after-sale,
        // receipt, rating or logistics screens.
        loadOrderDetail()
    }


    private fun loadOrderDetail() {
        // Without an id there is nothing to fetch, so the error view is shown with no retry
        // action.
        if (orderId.isNullOrEmpty()) {
            binding.scrollView.isVisible = false
            binding.systemView.showNetworkError()
        } else {
            // Only starts the request; the result comes back through the events observer set up in
            // initData.
            viewModel.fetchOrderDetail(orderId!!)
        }
    }

    private fun toPay(bean: OrderDetailBean?) {
        // Opens the checkout path with the order id and hands over payResultLauncher, so the
        // outcome returns to handlePayResult.
        cr.a_2.a("common/checkout_counter")
            .S("extra_id", bean?.baseInfo?.orderId)
            .s0(payResultLauncher)
            .y0(this)
    }

    // Cancels an order that is still waiting for payment, otherwise starts an after-sale request for all its skus
    private fun onOrderAction(bean: OrderDetailBean) {
        // The same action backs both tvActionCancel and tvActionSalesReturn. In the waiting-ship
        // state the cancel button therefore opens after-sale instead of cancelling.
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            showLoadingDialog()
            viewModel.cancelOrder(bean.baseInfo.orderId)
        } else {
            // Every sku of every order group becomes one SkuItem with its full quantity. For
            // example, groups with 3 and 1 skus give 4 items.
            val skuItems = ArrayList<AfterSaleConfirmBean.SkuItem>()
            bean.orderList.forEach {
                it.skuList.forEach { sku ->
                    skuItems.add(AfterSaleConfirmBean.SkuItem(sku, sku.quantity, 0, null, null))
                }
            }
            val confirmBean = AfterSaleConfirmBean(1, bean.baseInfo.orderId, skuItems)
            cr.a_2.a("/cart/after_sale_select_account")
                .P("extra_data", confirmBean)
                .y0(this)
        }
    }

    /**
     * Renders a whole detail and is called again on every reload, so each view's visibility is set
     * explicitly for the current status rather than left from an earlier bind.
     */
    private fun bindOrderDetail(binding: ActivityOrderDetailBinding, bean: OrderDetailBean) {
        binding.scrollView.isVisible = true

        // The root view's tag marks the first bind. Polling and resumes rebind often, and this
        // keeps the timeout dialog from the intent to a single showing.
        if (binding.root.tag == null) {
            if (extraData == PayResult.PayStatus.TIMEOUT_CLOSED.status) {
                showPayFailedDialog()
            }
        }
        binding.root.tag = true

        binding.titleBar.titleView.text = bean.baseInfo.title
        binding.tvOrderTitle.text = bean.baseInfo.title
        // Closed orders get a black title; every other status shows it in accent red.
        if (bean.baseInfo.orderStatus == OrderStatus.Closed.code) {
            binding.tvOrderTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            binding.tvOrderTitle.setTextColor(
                ContextCompat.getColor(this, com.brivinix.app.framework.R.color.accent_red)
            )
        }

        // Cancelling first keeps at most one poll pending even when several reloads overlap.
        pollJob?.let {
            it.cancel()
        }
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            // The coroutine sets the subtitle, waits five seconds and reloads. The resulting bind
            // starts the next poll only if the order still waits for payment, which forms a loop
            // that ends on a status change or in onDestroy.
            pollJob = CoroutineScope(Dispatchers.Main).launch {
                binding.tvOrderSubtitle.text = bean.baseInfo.subTitle
                binding.tvOrderSubtitle.isVisible = bean.baseInfo.subTitle.isNullOrEmpty().not()
                // checks the order again while it is still waiting for payment
                delay(5000L)
                loadOrderDetail()
            }
        } else {
            binding.tvOrderSubtitle.text = bean.baseInfo.subTitle
            binding.tvOrderSubtitle.isVisible = bean.baseInfo.subTitle.isNullOrEmpty().not()
        }

        // The description is parsed as HTML in legacy mode, and a null description becomes empty
        // text.
        binding.tvOrderAssistTips.isVisible = bean.baseInfo.description.isNullOrEmpty().not()
        binding.tvOrderAssistTips.text =
            HtmlCompat.fromHtml(bean.baseInfo.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Unpaid and closed orders show the plain address block; every other status shows the
        // logistics card instead.
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code || bean.baseInfo.orderStatus == OrderStatus.Closed.code) {
            binding.lyAddress.isVisible = true
            binding.layoutLogistics.root.isVisible = false
            binding.tvReceiverName.text = bean.address?.receiverName
            binding.tvPhoneNumber.text = bean.address?.phoneNumberStr
            binding.tvStreetInfo.text = bean.address?.streetInfo
            binding.tvAreaInfo.text = bean.address?.areaInfo
        } else {
            binding.lyAddress.isVisible = false
            binding.layoutLogistics.root.isVisible = true

            binding.layoutLogistics.ivLogisticsStatus.load(bean.logistics?.latestNode?.icon)
            // When the latest node is missing, the logistics title keeps whatever text it already
            // had.
            bean.logistics?.latestNode?.let { node ->
                if (node.lastMileMailNoTitle != null && node.lastMileMailNo != null) {
                    // Title and number are joined, and only the number part is clickable. For
                    // example, a 6-character title and a 10-character number give a span from 6 to
                    // 16, and tapping it copies the number.
                    val sp = SpannableString("${node.lastMileMailNoTitle}${node.lastMileMailNo}")
                    sp.setSpan(
                        TextClickSpan(
                            ContextCompat.getColor(this, com.brivinix.app.framework.R.color.accent_blue),
                            onClick = { AppUtils.copyToClipboard(it.context, node.lastMileMailNo.orEmpty()) }
                        ),
                        node.lastMileMailNoTitle!!.length,
                        sp.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.layoutLogistics.tvLogisticsTitle.run {
                        text = sp
                        // LinkMovementMethod is what lets the span receive taps, and the
                        // transparent highlight hides the default press highlight.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                    }
                } else {
                    binding.layoutLogistics.tvLogisticsTitle.text = node.title
                }
            }
            bean.logistics?.latestNode?.let { node ->
                binding.layoutLogistics.tvLogisticsTime.text = TimeUtils.formatDate(node.time)
            }
            binding.layoutLogistics.tvLogisticsDesc.run {
                isVisible = bean.logistics?.latestNode?.description.isNullOrEmpty().not()
                text = bean.logistics?.latestNode?.description ?: ""
            }
            binding.layoutLogistics.tvSendToAddress.text =
                getString(R.string.cart_send_to_address, bean.address?.areaInfo ?: "")
            binding.layoutLogistics.tvAddressStreet.text = bean.address?.streetInfo
            binding.layoutLogistics.tvAddressPerson.text = bean.address?.personInfo
            binding.layoutLogistics.tvLogisticsDetail.apply {
                with(KotlinExtendUtils) {
                    clickWithTrigger(800L) {
                        cr.a_2.a("/cart/logistics_detail")
                            .S("extra_id", bean.baseInfo.orderId)
                            .x0()
                    }
                }
                // Logistics detail is offered only for waiting-ship, waiting-receive and received
                // orders.
                isVisible = when (bean.baseInfo.orderStatus) {
                    OrderStatus.WaitingShip.code,
                    OrderStatus.WaitingReceive.code,
                    OrderStatus.Received.code -> true

                    else -> false
                }
            }
        }

        binding.lyReceipt.isVisible = true
        binding.tvOrderId.text = bean.baseInfo.orderId
        // The listener is replaced on each bind, so it always copies the id of the latest detail.
        binding.tvCopy.setOnClickListener {
            AppUtils.copyToClipboard(this, bean.baseInfo.orderId)
        }

        // The list holds order groups; the row adapter renders their skus.
        skuAdapter.submitList(bean.orderList)

        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            binding.tvActualPaymentLabel.setText(R.string.cart_order_confirm_need_pay)
        } else {
            binding.tvActualPaymentLabel.setText(R.string.cart_actual_payment)
        }
        // Missing amounts fall back to "0" so the price views always get a value.
        binding.tvActualPayment.setPrice(bean.payments?.itemsTotalAmount ?: "0")
        binding.layoutProductTotal.apply {
            tvLabel.setText(R.string.cart_product_total_price)
            tvAmount.setPrice(bean.payments?.itemsOriginTotalAmount ?: "0")
        }
        binding.layoutCouponDiscount.apply {
            // Coupon and mystery box rows appear only for a non-zero amount, and both are
            // formatted as discount prices.
            root.isVisible = PrecisionUtils.isZeroOrNull(bean.payments?.couponAmount).not()
            tvLabel.setText(R.string.cart_order_discount_code_discount)
            tvAmount.setPrice(bean.payments?.couponAmount ?: "0", isDiscountPrice = true)
            tvAmount.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
        }
        binding.layoutMysteryDiscount.apply {
            root.isVisible = PrecisionUtils.isZeroOrNull(bean.payments?.mysteryBoxDiscountAmount).not()
            tvLabel.setText(R.string.cart_order_mystery_discount)
            tvAmount.setPrice(bean.payments?.mysteryBoxDiscountAmount ?: "0", isDiscountPrice = true)
            tvAmount.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
        }
        binding.layoutFlashSale.apply {
            // This row is hidden only for a null or empty amount; a "0" string still shows it.
            if (bean.payments?.activityAmount.isNullOrEmpty()) {
                root.isVisible = false
            } else {
                root.isVisible = true
                tvLabel.setText(R.string.cart_flash_sale)
                tvAmount.setPrice("-", price = bean.payments?.activityAmount!!)
                tvAmount.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
            }
        }
        binding.layoutCoinDeduction.apply {
            val echoooCoinAmount = bean.payments?.echoooCoinAmount
            // Unlike the flash sale row, the coin row is hidden for a zero amount as well as for
            // null.
            if (PrecisionUtils.isZeroOrNull(echoooCoinAmount)) {
                root.isVisible = false
            } else {
                root.isVisible = true
                tvLabel.setText(R.string.cart_gold_coins_deduction)
                tvAmount.setPrice("-", price = echoooCoinAmount!!)
                tvAmount.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
            }
        }
        binding.tvFreight.apply {
            setPrice(bean.payments?.freightAmount ?: "0")
        }
        // A non-empty lineFreightAmount is shown as formatted text wrapped by
        // SpanUtils.getStreakSpan, next to the charged freight.
        if (bean.payments?.lineFreightAmount.isNullOrEmpty()) {
            binding.tvFreightUnderLine.isVisible = false
        } else {
            binding.tvFreightUnderLine.isVisible = true
            binding.tvFreightUnderLine.text =
                SpanUtils.getStreakSpan(StringUtils.formatPrice(bean.payments?.lineFreightAmount!!))
        }
        // The free freight note shows only when freightFree is exactly true; null hides it.
        binding.tvFreeFreightExplain.isVisible = bean.payments?.freightFree == true
        binding.layoutSeaFreight.apply {
            if (bean.payments?.seaFreightAmount.isNullOrEmpty()) {
                root.isVisible = false
            } else {
                root.isVisible = true
                tvLabel.setText(R.string.cart_ocean_freight)
                // The weight line needs both weight and unit, which are joined directly. For
                // example, "12" and "kg" give "12kg".
                if (!bean.payments?.seaFreightTotalWeight.isNullOrEmpty() && !bean.payments?.seaFreightTotalWeightUnit.isNullOrEmpty()) {
                    tvSubLabel.isVisible = true
                    tvSubLabel.text = getString(
                        R.string.cart_after_sales_refund_info_shipping_total_weight,
                        "${bean.payments?.seaFreightTotalWeight}${bean.payments?.seaFreightTotalWeightUnit}"
                    )
                }
                tvAmount.setPrice(bean.payments?.seaFreightAmount!!)
                // The second, underline amount appears only when it is non-zero. The air freight
                // block below uses the same rule.
                if (PrecisionUtils.isZeroOrNull(bean.payments?.seaLineFreightAmount)) {
                    tvAmountUnderLine.isVisible = false
                } else {
                    tvAmountUnderLine.isVisible = true
                    tvAmountUnderLine.text =
                        SpanUtils.getStreakSpan(StringUtils.formatPrice(bean.payments?.seaLineFreightAmount!!))
                }
            }
        }
        binding.layoutAirFreight.apply {
            if (bean.payments?.airFreightAmount.isNullOrEmpty()) {
                root.isVisible = false
            } else {
                root.isVisible = true
                tvLabel.setText(R.string.cart_air_freight)
                tvAmount.setPrice(bean.payments?.airFreightAmount!!)
                if (PrecisionUtils.isZeroOrNull(bean.payments?.airLineFreightAmount)) {
                    tvAmountUnderLine.isVisible = false
                } else {
                    tvAmountUnderLine.isVisible = true
                    tvAmountUnderLine.text =
                        SpanUtils.getStreakSpan(StringUtils.formatPrice(bean.payments?.airLineFreightAmount!!))
                }
            }
        }
        // A null taxLines value is passed to the adapter unchanged.
        taxAdapter.submitList(bean.payments?.taxLines)
        // The recharge group is hidden only for a null or empty amount.
        if (bean.payments?.rechargeAmount.isNullOrEmpty()) {
            binding.gRecharge.isVisible = false
        } else {
            binding.gRecharge.isVisible = true
            binding.tvRecharge.setPrice(bean.payments?.rechargeAmount ?: "0", isDiscountPrice = true)
        }
        binding.tvOrderTotal.setPrice(bean.payments?.receiptAmount ?: "0")

        // The payment method is never shown for an unpaid order, and it is also hidden when no
        // method is reported.
        val haveMethod =
            bean.baseInfo.orderStatus != OrderStatus.WaitingPay.code && bean.payMethod?.method != null
        binding.lyPaymentMethod.isVisible = haveMethod
        if (haveMethod) {
            binding.ivPaymentMethod.loadImage(bean.payMethod?.image)
            binding.ivPaymentMethod.layoutParams.width =
                (if (bean.payMethod?.method?.toString() == PayMethod.PayTypeEnum.GOOGLE_PAY.type) 42 else 20).dp
            // Alipay and WeChat Pay use localized names, and any other method shows cardMsg.
            binding.tvPaymentMethod.text = when {
                bean.payMethod?.method?.toString() == PayMethod.PayTypeEnum.ALIPAY.type -> getString(
                    com.brivinix.app.common.R.string.common_alipay
                )

                bean.payMethod?.method?.toString() == PayMethod.PayTypeEnum.WECHAT_PAY.type -> getString(
                    com.brivinix.app.common.R.string.common_wechat_pay
                )

                else -> bean.payMethod?.cardMsg
            }
        }

        // Picks the bottom buttons by status. A status matching none of these branches leaves the
        // bar as the previous bind set it.
        when (bean.baseInfo.orderStatus) {
            OrderStatus.WaitingPay.code -> {
                // 待支付
                binding.lyBottom.isVisible = true
                binding.lyBottom.children.forEach {
                    // Unpaid orders show cancel and pay; onOrderAction makes the cancel button
                    // cancel the order here.
                    it.isVisible = it.id == binding.tvActionCancel.id || it.id == binding.tvActionPay.id
                }
            }

            OrderStatus.WaitingShip.code -> {
                // 待发货 只显示“申请售后”
                binding.lyBottom.isVisible = true
                binding.lyBottom.children.forEach {
                    it.isVisible = it.id == binding.tvActionCancel.id
                }
            }

            OrderStatus.WaitingReceive.code -> {
                // 待收货 展示确认收货
                binding.lyBottom.isVisible = true
                binding.lyBottom.children.forEach {
                    it.isVisible = it.id == binding.tvActionConfirmReceipt.id
                }
            }

            OrderStatus.Received.code -> {
                binding.lyBottom.children.forEach {
                    when (it.id) {
                        binding.tvActionRating.id -> it.isVisible =
                            bean.baseInfo.evaluateStatus == EvaluateStatus.WaitRating.value

                        // the sales return action keeps its current visibility
                        binding.tvActionSalesReturn.id -> it.isVisible

                        else -> it.isVisible = false
                    }
                }
                // The bar is shown only when at least one of its two buttons is visible, so a
                // rated order with no sales return action hides it entirely.
                binding.lyBottom.isVisible = binding.tvActionRating.isVisible || binding.tvActionSalesReturn.isVisible
            }

            OrderStatus.Closed.code -> binding.lyBottom.isVisible = false
        }

        // Listeners are rebound on each bind so they capture the latest bean and its status.
        with(KotlinExtendUtils) {
            binding.tvActionCancel.clickWithTrigger(800L) { onOrderAction(bean) }
            binding.tvActionPay.clickWithTrigger(800L) { toPay(bean) }
            binding.tvActionConfirmReceipt.clickWithTrigger(800L) {
                cr.a_2.a("/cart/confirm_receipt")
                    .S("extra_id", bean.baseInfo.orderId)
                    .x0()
            }
            binding.tvActionSalesReturn.clickWithTrigger(800L) { onOrderAction(bean) }
            binding.tvActionRating.clickWithTrigger(800L) {
                cr.a_2.a("/cart/order_evaluate")
                    .S("extra_id", bean.baseInfo.orderId)
                    .x0()
            }
        }
    }


    /**
     * Built from the last received detail. JSONObject.putOpt skips null values, so with no detail
     * the result is {"sku":[],"currency":{}}.
     */
    private fun buildOrderJson(): String {
        val skuList = arrayListOf<JSONObject>()
        val orderId = orderDetail?.baseInfo?.orderId
        val createTime = orderDetail?.baseInfo?.createTime
        val totalPrice = orderDetail?.payments?.totalPrice
        orderDetail?.orderList?.forEach {
            // Each sku of each order group adds one entry with its image, sku code and product
            // code.
            it.skuList.forEach { sku ->
                val skuJson = JSONObject()
                skuJson.putOpt("img", sku.image)
                skuJson.putOpt("skuCode", sku.skuCode)
                skuJson.putOpt("productCode", sku.productCode)
                skuList.add(skuJson)
            }
        }

        val json = JSONObject()
        json.putOpt("orderId", orderId)
        json.putOpt("createTime", createTime)
        json.putOpt("totalPrice", totalPrice)
        json.putOpt("sku", JSONArray(skuList))

        val currencyJson = JSONObject()
        currencyJson.putOpt("name", orderDetail?.payments?.currency?.name)
        currencyJson.putOpt("symbol", orderDetail?.payments?.currency?.symbol)

        json.putOpt("currency", currencyJson)

        return json.toString()
    }

    /**
     * Reached from a timeout status in handlePayResult and from the first bind when the intent's
     * extraData carries the timeout status.
     */
    private fun showPayFailedDialog() {
        TipDialogHelper.showTipDialog(
            context = this,
            title = getString(com.brivinix.app.common.R.string.cart_pay_failed_tip_title),
            desc = getString(com.brivinix.app.common.R.string.cart_pay_failed_tip_content),
            positiveBtnText = getString(com.brivinix.app.common.R.string.common_i_know)
        )
    }

}
