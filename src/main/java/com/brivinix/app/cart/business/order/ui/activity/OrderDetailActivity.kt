/*
 * Shows one order's details: it reads the order id from the launch intent, asks the view model to
 * fetch the order, and rebuilds the whole screen from each fetch event. onCreate stores the id,
 * initViews sets up the title bar fade and the lists and shows a loading state, and onResume and
 * onNewIntent call loadOrder. The observer in onViewReady then either calls bindOrder or shows an
 * error view. bindOrder picks the visible sections and bottom actions from the order status.
 * Paying returns through payLauncher to handlePayStatus, and cancelling returns as a view-model
 * event; both can reload the order.
 */
package com.brivinix.app.cart.business.order.ui.activity

import order.adapter.AfterOrderMultiFeeAdapter
import order.adapter.OrderDetailListAdapter
import app.pay.dialog.TransitionDialogBuilder
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmBean
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.common.business.order.bean.OrderPaymentBean
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.common.R as CommonR
import com.brivinix.app.framework.R as FrameworkR
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import app.cart.binding.CartSpecialFeeBinding
import app.cart.binding.OrderDetailBinding
import app.cart.coin.RemarkDisplayDialog
import constants.EvaluateStatus
import constants.OrderStatus
import app.framework.extension.ClickableTextSpan
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import router.Router2

@AndroidEntryPoint
@Router(path = "/cart/order_detail")
class OrderDetailActivity : Hilt_OrderDetailActivity<OrderDetailBinding>() {
    /**
     * Lazy, so the launch intent's "extra_data" is read once on first access and the value is
     * kept; it is -1 when the extra is absent, and bindOrder compares it with the timeout-closed
     * pay status.
     */
    val extraData by lazy {
        intent.getIntExtra("extra_data", -1)
    }

    /**
     * Results of fetchOrderDetail and fetchCancelOrder come back as events on getEventLiveData,
     * observed in onViewReady.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    // 与外界传入的 extra_id
    var orderId: String? = null

    /**
     * Product group list. Tapping a row's remark area opens RemarkDisplayDialog only when the row
     * has remark text or remark images; rows with neither return early, so the tap does nothing.
     * Its item count is read again in handlePayStatus.
     */
    private val orderAdapter by lazy {
        OrderDetailListAdapter().apply {
            addOnItemChildClickListener(R.id.cl_remark) { _, _, position ->
                getItem(position)?.let { item ->
                    if (item.remark.isNullOrEmpty() && item.remarkImages.isNullOrEmpty()) return@addOnItemChildClickListener

                    // open
                    RemarkDisplayDialog(
                        item.remark.orEmpty(),
                        item.remarkImages.orEmpty()
                    ).show(this@OrderDetailActivity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Extra pricing rows, filled from payments.orderPricingSubjoins in bindOrder.
     */
    private val pricingAdapter by lazy {
        AfterOrderMultiFeeAdapter()
    }

    override fun inflateBinding() = OrderDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadOrder depends on this value; a null or empty id makes it show the error view instead
        // of fetching.
        orderId = intent.getStringExtra("extra_id")
        // The title bar's back view also calls onBackPressed, so both back paths end here and
        // simply finish the screen.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        StatusBarUtils.setTransparency(this)
    }

    override fun OrderDetailBinding.initViews(savedInstanceState: Bundle?) {
        binding.titleBar.getBackView().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // mutate() gives the title bar its own drawable state, so the alpha changes here and in
        // the scroll listener affect only this view; the title starts hidden.
        binding.titleBar.background.mutate().alpha = 0
        binding.titleBar.getTitleView().alpha = 0f
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, yields a height before layout. The
        // status card is pushed down by that height plus 2dp so it starts below the overlaid title
        // bar.
        binding.titleBar.measure(0, 0)
        val movedHeight = binding.titleBar.measuredHeight + DensityUtils.dpToPx(2)
        (binding.clOrderStatus.layoutParams as LinearLayout.LayoutParams).topMargin = movedHeight
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY <= movedHeight) {
                    // The background fades in linearly while scrolling through movedHeight; for
                    // example, with movedHeight 100 and scrollY 50 the alpha is 50*255/100 = 127.
                    // Past movedHeight, the bar is opaque and the title appears.
                    binding.titleBar.background.alpha = (scrollY * 255 / movedHeight)
                    binding.titleBar.getTitleView().alpha = 0f
                } else {
                    binding.titleBar.background.mutate().alpha = 255
                    binding.titleBar.getTitleView().alpha = 1f
                }
            }
        )

        binding.ivCustomerService.apply {
            setImageResource(R.drawable.ic_after_sale_customer_service)
            with(KotlinExtendUtils) {
                // Single-click guard with the default interval, so repeated taps do not open the
                // customer service route twice.
                setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    Router2.build("/common/customer_service")
                        .open(this@OrderDetailActivity)
                }
            }
        }

        binding.systemView.setBgRes(FrameworkR.color.transparent)
        // The loading state stays until the first fetch event hides it or replaces it with a
        // network error.
        binding.systemView.showLoading()

        // 产品列表
        binding.rvProduct.adapter = orderAdapter
        binding.rvFee.adapter = pricingAdapter
    }

    /**
     * 信息落地
     */
    fun bindOrder(binding: OrderDetailBinding, bean: OrderDetailBean) {
        // The error paths in onViewReady and loadOrder hide the scroll view, so every successful
        // bind shows it again.
        binding.scrollView.isVisible = true
        // root.tag works as a first-bind flag. The pay-failed dialog appears only on the first
        // bind after a launch with timeout-closed status; the reloads from onResume skip it.
        if (binding.root.tag == null) {
            if (extraData == PayResult.PayStatus.TIMEOUT_CLOSED.status) {
                showPayFailedDialog()
            }
        }
        binding.root.tag = true

        // 顶部
        binding.titleBar.getTitleView().text = bean.baseInfo.title
        binding.tvOrderStatus.text = bean.baseInfo.title
        // 已取消文字显示 黑色
        if (bean.baseInfo.orderStatus == OrderStatus.Closed.code) {
            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.black))
        } else {
            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(this, FrameworkR.color.accent_red))
        }
        // Any previous subtitle job is cancelled first, so a rebind never leaves an older pending
        // update. The job is also cancelled in onDestroy.
        launchJob?.cancel()
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            // For orders waiting for payment, the subtitle is set inside a coroutine on the main
            // dispatcher, held in launchJob. The subtitle is hidden when empty, as in the other
            // branch.
            launchJob = CoroutineScope(Dispatchers.Main).launch {
                binding.tvOrderSubtitle.text = bean.baseInfo.subTitle
                binding.tvOrderSubtitle.visibility =
                    if (bean.baseInfo.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        } else {
            binding.tvOrderSubtitle.text = bean.baseInfo.subTitle
            binding.tvOrderSubtitle.visibility = if (bean.baseInfo.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // 提示
        binding.tvOrderAssistTips.visibility = if (bean.baseInfo.description.isNullOrEmpty()) {
            // The tip is shown only when the description is non-empty, and its text is rendered as
            // HTML in legacy mode.
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvOrderAssistTips.text =
            HtmlCompat.fromHtml(bean.baseInfo.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // 物流信息
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code
            || bean.baseInfo.orderStatus == OrderStatus.Closed.code
        ) {
            // Orders waiting for payment and closed orders show the plain address block; every
            // other status shows the logistics card.
            binding.lyAddress.isVisible = true
            binding.lyLogistics.root.isVisible = false

            binding.tvUsername.text = bean.address?.receiverName
            binding.tvPhoneNumber.text = bean.address?.phoneNumberStr
            binding.tvStreetInfo.text = bean.address?.streetInfo
            binding.tvAreaInfo.text = bean.address?.areaInfo
        } else {
            binding.lyAddress.isVisible = false
            binding.lyLogistics.root.isVisible = true

            val logisticsLayout = binding.lyLogistics
            // The first-node row and its connector line are hidden when there is no latest
            // logistics node.
            logisticsLayout.lyFirstNode.visibility =
                if (bean.logistics?.latestNode == null) View.GONE else View.VISIBLE
            logisticsLayout.vLineAddress.visibility =
                if (bean.logistics?.latestNode == null) View.GONE else View.VISIBLE

            // 最新节点
            logisticsLayout.ivLogisticsStatus.loadImage(bean.logistics?.latestNode?.icon)
            // When both last-mile fields exist, only the number part is clickable. For example,
            // title "No: " (length 4) plus number "A1" gives a span over indices 4 to 6, and
            // tapping it opens logistics detail for "A1". The non-null check just above is what
            // the !! relies on.
            bean.logistics?.latestNode?.let { node ->
                if (node.lastMileMailNoTitle != null && node.lastMileMailNo != null) {
                    // 有尾程物流信息时，展示尾程物流信息，并添加链接跳转
                    val mailSpannableString = SpannableString(node.lastMileMailNoTitle + node.lastMileMailNo)
                    mailSpannableString.setSpan(
                        ClickableTextSpan(
                            ContextCompat.getColor(this, FrameworkR.color.accent_blue),
                            false,
                            {
                                Router2.build("/cart/logistics_detail")
                                    .putExtra("extra_id", node.lastMileMailNo)
                                    .start()
                            }
                        ),
                        node.lastMileMailNoTitle!!.length,
                        mailSpannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    logisticsLayout.tvLogisticsStatus.apply {
                        text = mailSpannableString
                        // LinkMovementMethod is needed for the ClickableTextSpan to receive taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        // 去除点击高亮
                        highlightColor = Color.TRANSPARENT
                    }
                } else {
                    // Without last-mile data, the node title is shown as plain text.
                    logisticsLayout.tvLogisticsStatus.text = node.title
                }
                logisticsLayout.tvLogisticsTime.text = TimeUtils.formatDate(node.time)
                logisticsLayout.tvLogisticsDesc.visibility =
                    if (node.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                logisticsLayout.tvLogisticsDesc.text = node.description.orEmpty()
            }

            // An empty string is used when there is no address, so the format argument is never
            // null.
            logisticsLayout.tvSendTo.text = getString(
                R.string.cart_send_to_address,
                bean.address?.personInfo ?: ""
            )
            logisticsLayout.tvSendToStreet.text = bean.address?.streetInfo
            logisticsLayout.tvSendToArea.text = bean.address?.areaInfo

            with(KotlinExtendUtils) {
                // This link opens logistics detail by order id, not by the last-mile number used
                // in the span above.
                logisticsLayout.tvLogisticsDetail.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    Router2.build("/cart/logistics_detail")
                        .putExtra("extra_id", bean.baseInfo.orderId)
                        .start()
                }
            }
            // For awaiting-shipment, awaiting-receipt and received orders, the detail link appears
            // only when a latest node exists; any other status hides it.
            if (bean.baseInfo.orderStatus == OrderStatus.WaitingReceive.code
                || bean.baseInfo.orderStatus == OrderStatus.WaitingShip.code
                || bean.baseInfo.orderStatus == OrderStatus.Received.code
            ) {
                logisticsLayout.tvLogisticsDetail.visibility =
                    if (bean.logistics?.latestNode == null) View.GONE else View.VISIBLE
            } else {
                logisticsLayout.tvLogisticsDetail.isGone = true
            }
        }

        // 收据
        binding.tvReceiptNumber.text = bean.baseInfo.orderId
        binding.ivReceiptCopy.setOnClickListener {
            // Copies the order id shown as the receipt number.
            AppUtils.copyToClipboard(this@OrderDetailActivity, bean.baseInfo.orderId)
        }
        // tvReceiptCheck 必须是 已支付的订单，才能看见
        binding.tvReceiptCheck.visibility = when (bean.baseInfo.orderStatus) {
            OrderStatus.WaitingShip.code,
            OrderStatus.WaitingReceive.code,
            OrderStatus.Received.code -> View.VISIBLE

            else -> View.GONE
        }
        with(KotlinExtendUtils) {
            // The receipt button is visible only for the three paid statuses above, and it passes
            // the whole order bean as a parcelable.
            binding.tvReceiptCheck.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                Router2.build("/cart/receipt")
                    .putParcelable("extra_data", bean)
                    .open(this@OrderDetailActivity)
            }
        }

        // 所有 订单 skugroup
        orderAdapter.submitList(bean.orderList)
        // A null fee list skips submitList, so the adapter keeps whatever it showed before.
        bean.payments?.orderPricingSubjoins?.let {
            pricingAdapter.submitList(it)
        }

        // The total falls back to "0" when there are no payments.
        binding.tvOrderTotal.setPrice(price = bean.payments?.receiptAmount ?: "0")

        // 金额 与支付费用
        bean.payments?.let { payment ->
            binding.payFee.bindPayFee(payment)
        }

        // 支付渠道
        binding.lyPaymentMethod.visibility = if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            View.GONE
        } else if (bean.payMethod?.method != null) {
            binding.ivPaymentChannel.loadImage(bean.payMethod?.image)

            // Shown only when the order is not waiting for payment and has a method. Alipay and
            // WeChat Pay are matched by comparing method.toString() with the enum type and get
            // fixed strings; any other method shows cardMsg.
            binding.tvPaymentChannel.text = when (bean.payMethod?.method?.toString()) {
                PayMethod.PayTypeEnum.ALIPAY.type -> getString(CommonR.string.common_alipay)
                PayMethod.PayTypeEnum.WECHAT_PAY.type -> getString(CommonR.string.common_wechat_pay)
                else -> bean.payMethod?.cardMsg
            }
            View.VISIBLE
        } else {
            View.GONE
        }

        // Each status branch walks every child of the bottom bar, showing the allowed actions and
        // hiding the rest. Waiting for payment shows cancel and pay, awaiting shipment shows
        // cancel, and awaiting receipt shows check logistics. A status code not listed here leaves
        // the bar as it was.
        when (bean.baseInfo.orderStatus) {
            OrderStatus.WaitingPay.code -> {
                binding.lyBottom.isVisible = true
                for (i in 0 until binding.lyBottom.childCount) {
                    val child = binding.lyBottom.getChildAt(i)
                    when (child.id) {
                        binding.tvActionCancel.id,
                        binding.lyActionPay.id -> child.visibility = View.VISIBLE

                        else -> child.visibility = View.GONE
                    }
                }
            }

            OrderStatus.WaitingShip.code -> {
                binding.lyBottom.isVisible = true
                for (i in 0 until binding.lyBottom.childCount) {
                    val child = binding.lyBottom.getChildAt(i)
                    when (child.id) {
                        binding.tvActionCancel.id -> child.visibility = View.VISIBLE
                        else -> child.visibility = View.GONE
                    }
                }
            }

            OrderStatus.WaitingReceive.code -> {
                binding.lyBottom.isVisible = true
                for (i in 0 until binding.lyBottom.childCount) {
                    val child = binding.lyBottom.getChildAt(i)
                    when (child.id) {
                        binding.tvActionCheckLogistics.id -> child.visibility = View.VISIBLE
                        else -> child.visibility = View.GONE
                    }
                }
            }

            OrderStatus.Received.code -> {
                for (i in 0 until binding.lyBottom.childCount) {
                    val child = binding.lyBottom.getChildAt(i)
                    when (child.id) {
                        // Rating appears only while the evaluate status is WaitRating; once rated,
                        // it is hidden.
                        binding.tvActionRating.id -> {
                            child.visibility =
                                if (bean.baseInfo.evaluateStatus == EvaluateStatus.WaitRating.code) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }

                        binding.tvActionSalesReturn.id -> child.visibility = View.VISIBLE
                        else -> child.visibility = View.GONE
                    }
                }
                // In the received state, the bar's own visibility is decided after the loop, from
                // whether rating or sales return ended up visible.
                binding.lyBottom.visibility = if (
                    binding.tvActionRating.visibility == View.VISIBLE
                    || binding.tvActionSalesReturn.visibility == View.VISIBLE
                ) View.VISIBLE else View.GONE
            }

            OrderStatus.Closed.code -> {
                // A closed order has no actions, so the whole bar is hidden.
                binding.lyBottom.visibility = View.GONE
            }
        }

        with(KotlinExtendUtils) {
            // Listeners are set again on every bind and replace the old ones, so they always use
            // the latest bean. Cancel and sales return share navigateToAfterSale, which chooses by
            // status.
            binding.tvActionCancel.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                navigateToAfterSale(bean)
            }

            binding.lyActionPay.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                openCheckoutCounter(bean)
            }

            binding.tvActionCheckLogistics.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                Router2.build("/cart/logistics_detail")
                    .putExtra("extra_id", bean.baseInfo.orderId)
                    .start()
            }

            //tvActionSalesReturn
            binding.tvActionSalesReturn.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                navigateToAfterSale(bean)
            }
            binding.tvActionRating.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                Router2.build("/cart/order_rating")
                    .putExtra("extra_id", bean.baseInfo.orderId)
                    .start()
            }
        }

    }

    /**
     * The first three entries map to three fixed rows by position. Missing entries leave their
     * rows unchanged, and entries past the third are ignored. The block is hidden when the list is
     * null or empty, and its title is always hidden.
     */
    fun CartSpecialFeeBinding.bindPayFee(bean: OrderPaymentBean) {
        root.visibility = if (bean.orderPayFellSubjoins.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvOrderTitle.visibility = View.GONE

        bean.orderPayFellSubjoins?.let { list ->
            list.getOrNull(0)?.let {
                tvOrderTotal.text = it.title
                tvOrderTotalValue.text = it.content
            }
            list.getOrNull(1)?.let {
                tvPayFee.text = it.title
                tvPayFeeValue.text = it.content
            }
            list.getOrNull(2)?.let {
                tvPayTotal.text = it.title
                tvPayTotalValue.text = it.content
            }
        }
    }


    override fun onViewReady() {
        // A fetch event stores the bean in detail for buildTrackJson. A non-null bean is bound and
        // the system view hidden; a null bean hides the content and shows a network error whose
        // retry calls loadOrder.
        viewModel.getEventLiveData().observe(this) {
            when (it) {
                is OrderDetailViewModel.OrderDetailEvent.FetchOrderDetailEvent -> {
                    detail = it.bean
                    if (it.bean != null) {
                        bindOrder(binding, it.bean!!)
                        binding.systemView.hide()
                    } else {
                        binding.scrollView.isGone = true
                        binding.systemView.showNetworkError(onRetry = { loadOrder() })
                    }
                }

                is OrderDetailViewModel.OrderDetailEvent.FetchCancelOrderEvent -> {
                    // 取消订单
                    hideLoading()
                    // RESULT_OK tells the caller to refresh, and the order is reloaded to show its
                    // new status. Hiding the loading state pairs with showLoading in
                    // navigateToAfterSale.
                    if (it.isSuccess) {
                        setResult(RESULT_OK)
                        loadOrder()
                    } else {
                        // 已经取消了
                        if (it.code == 70101) {
                            // Error code 70101 is handled like a success (result set, order
                            // reloaded), yet the error message below is still shown.
                            setResult(RESULT_OK)
                            loadOrder()
                        }
                        // 提示操作失败
                        if (it.isServerError) viewModel.showServerError(it.msg)
                        else viewModel.showClientError(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Builds a JSON string from the last fetched order. putOpt skips null values, so missing
     * fields are simply absent. If detail is null, the result is {"sku":[],"currency":{}}, because
     * the array and the nested object are still added.
     */
    fun buildTrackJson(): String {
        val orderNo = detail?.baseInfo?.orderId
        val createAt = detail?.baseInfo?.createTime
        val orderSum = detail?.payments?.totalPrice

        val sku = arrayListOf<JSONObject>()
        // SKUs from all product groups are flattened into one array, in group order.
        detail?.orderList?.forEach { order ->
            order.skuList.forEach { skuBean ->
                sku.add(JSONObject().also {
                    it.putOpt("img", skuBean.image) // 首图
                    it.putOpt("skuCode", skuBean.skuCode)
                    it.putOpt("productCode", skuBean.productCode)
                })
            }
        }

        val safeJsonObject = JSONObject().also {
            it.putOpt("orderId", orderNo)
            it.putOpt("createTime", createAt)
            it.putOpt("totalPrice", orderSum) // 价格
            it.putOpt("sku", JSONArray(sku)) // SKU集合

            it.putOpt("currency", JSONObject().also {
                it.putOpt("name", detail?.payments?.currency?.name) //币种
                it.putOpt("symbol", detail?.payments?.currency?.symbol)
            })
        }

        return safeJsonObject.toString()

    }


    /**
     * With no id, the error view is shown without a retry action; otherwise the fetch result comes
     * back through the observer in onViewReady.
     */
    private fun loadOrder() {
        if (orderId.isNullOrEmpty()) {
            binding.scrollView.isGone = true
            binding.systemView.showNetworkError()
        } else {
            viewModel.fetchOrderDetail(orderId!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also covers the first start and returns from the pay,
        // after-sale and rating screens, so the status shown is current.
        loadOrder()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newOrderId = intent.getStringExtra("extra_id")
        // A new intent with a non-empty id switches to that order and reloads; an empty or missing
        // id keeps the current order.
        if (!newOrderId.isNullOrEmpty() && newOrderId.isNotEmpty()) {
            orderId = newOrderId
            loadOrder()
        }
    }

    /**
     * Pending subtitle coroutine from bindOrder; cancelled on each rebind and in onDestroy.
     */
    private var launchJob: Job? = null

    private fun showPayFailedDialog() {
        // A tip dialog with a title, content and one button; the last argument is null.
        TransitionDialogBuilder.showTipDialog(
            this,
            getString(CommonR.string.cart_pay_failed_tip_title),
            getString(CommonR.string.cart_pay_failed_tip_content),
            getString(CommonR.string.common_i_know),
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending subtitle job so it cannot touch views after destroy.
        launchJob?.cancel()
    }

    /**
     * Last fetched order; null before the first fetch and after a fetch that returns no bean.
     */
    private var detail: OrderDetailBean? = null

    /**
     * Registered when the activity is constructed, as the Activity Result API requires
     * registration before the activity is started. Only RESULT_OK results are handled; the status
     * defaults to -1 and comes with an order id.
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            handlePayStatus(
                it.data?.getIntExtra("extra_data", -1),
                it.data?.getStringExtra("extra_id")
            )
        }
    }

    /**
     * 处理支付状态
     */
    private fun handlePayStatus(payStatus: Int?, orderId: String?) {
        // The unpaid statuses (waiting, cancelled, timeout-closed) return without reloading, and
        // only the timeout case shows the failure dialog. Any other value, including null or -1,
        // falls through to setting the result and reloading.
        if (payStatus == PayResult.PayStatus.WAITING_FOR_PAYMENT.status
            || payStatus == PayResult.PayStatus.CANCELLED.status
            || payStatus == PayResult.PayStatus.TIMEOUT_CLOSED.status
        ) {
            if (payStatus == PayResult.PayStatus.TIMEOUT_CLOSED.status) {
                // 弹窗
                showPayFailedDialog()
            }
            return // 未支付，又回到详情了，不展示支付结果
        }

        setResult(RESULT_OK) // 设置刷新标记
        loadOrder()
        if (payStatus == PayResult.PayStatus.PAYMENT_SUCCESSFUL.status) {
            // hasToUnPaid is true when the list holds more than one product group. For example,
            // two groups give true: the success page receives the flag and this screen then closes
            // through the back dispatcher, which finishes it.
            val hasToUnPaid = orderAdapter.items.size > 1
            Router2.build("common/pay_success")
                .putExtra("extra_id", orderId)
                .putExtra("extra_boolean", hasToUnPaid)
                .start()
            if (hasToUnPaid) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * For an order waiting for payment, this cancels through the view model, and the outcome
     * arrives as FetchCancelOrderEvent. Otherwise it builds an after-sale request holding every
     * SKU of every group at its full quantity and opens account selection with it.
     */
    private fun navigateToAfterSale(bean: OrderDetailBean) {
        if (bean.baseInfo.orderStatus == OrderStatus.WaitingPay.code) {
            showLoading()
            viewModel.fetchCancelOrder(bean.baseInfo.orderId)
        } else {
            val skuList = arrayListOf<AfterSaleConfirmBean.SkuItem>()
            bean.orderList.forEach {
                 it.skuList.forEach { saleSku ->
                     skuList.add(
                         AfterSaleConfirmBean.SkuItem(
                             saleSku,
                             saleSku.quantity,
                             0,
                             null,
                             null,
                             null
                         )
                     )
                 }
            }
            val afterSaleConfirmBean = AfterSaleConfirmBean(
                1,
                bean.baseInfo.orderId,
                skuList
            )
            // 跳转售后逻辑
            Router2.build("/cart/after_sale_select_account")
                .putExtra("extra_data", afterSaleConfirmBean)
                .open(this)
        }
    }

    /**
     * Opens the checkout screen through payLauncher, so its result returns to handlePayStatus.
     */
    private fun openCheckoutCounter(bean: OrderDetailBean?) {
        Router2
            .build("common/checkout_counter")
            .putExtra("extra_id", bean?.baseInfo?.orderId)
            .withLauncher(payLauncher)
            .open(this)
    }
}
