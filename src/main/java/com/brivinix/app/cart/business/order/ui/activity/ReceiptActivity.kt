/*
 * Shows a read-only receipt for one order passed in the launching intent under "extra_data".
 * initViews fills the header, fee list, payment fees, address, payment channel and product list in
 * a single pass. If the order bean is missing, those sections stay unfilled, but the back,
 * download and tip listeners are still wired. The PDF dialog reports a Uri back into pdfUri, and
 * the activity hands that Uri to the next dialog it opens. Taps on the safety tip go through
 * SingleClickListener, which throttles them by a stored last-click time for the view.
 */
package com.brivinix.app.cart.business.order.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cart.binding.CartReceiptBinding
import app.cart.binding.CartSpecialFeeBinding
import dialog.ReceiptPdfDialog
import com.brivinix.app.common.business.order.bean.OrderDetailBean
import com.brivinix.app.common.business.order.bean.OrderPaymentBean
import com.brivinix.app.common.business.pay.bean.PayMethod
import order.adapter.OrderFeeAdapter
import order.adapter.OrderProductAdapter
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import tips.TipDialogFragment
import com.brivinix.app.framework.R
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import com.brivinix.app.framework.widget.ComPriceTextView
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Router(path = "/cart/receipt")
class ReceiptActivity : Hilt_ReceiptActivity<CartReceiptBinding>() {
    /**
     * Starts null and is changed only by the dialog's onUriCallback; the latest value is passed
     * into every later ReceiptPdfDialog.create call.
     */
    private var pdfUri: Uri? = null

    private val feeAdapter by lazy {
        OrderFeeAdapter()
    }
    private val productAdapter by lazy {
        OrderProductAdapter(singleLine = false)
    }
    /**
     * Null when the intent has no extras or holds no OrderDetailBean under "extra_data"; it is
     * read on first use inside initViews.
     */
    private val detail by lazy {
        intent.extras?.getParcelableCompat("extra_data", OrderDetailBean::class.java)
    }

    override fun inflateBinding(): CartReceiptBinding {
        return CartReceiptBinding.inflate(layoutInflater)
    }

    override fun CartReceiptBinding.initViews(savedInstanceState: Bundle?) {
        binding.titleBar.getBackView().setOnClickListener {
            finish()
        }
        // The order id and PDF link are read with safe calls, so the dialog still opens with nulls
        // when detail is absent.
        binding.ivDownload.setOnClickListener {
            ReceiptPdfDialog.create(
                orderSn = detail?.baseInfo?.orderId,
                pdfUrl = detail?.baseInfo?.receiptPdfLink,
                pdfUri = pdfUri,
                onUriCallback = {
                    pdfUri = it
                }
            ).show(supportFragmentManager)
        }

        val insetsController = WindowCompat.getInsetsController(window, binding.root)
        // 设置状态栏图标为深色，可见
        insetsController.isAppearanceLightStatusBars = true
        // 设置导航栏图标为深色，可见
        insetsController.isAppearanceLightNavigationBars = true

        binding.safetyTips.root.setOnClickListener(SingleClickListener(binding.safetyTips.root, DEFAULT_CLICK_INTERVAL, this@ReceiptActivity))

        // Every binding below is filled only when detail is non-null; otherwise the layout keeps
        // its defaults and ivDownload keeps its visibility.
        detail?.let { orderDetail ->

            binding.ivDownload.isGone =
                orderDetail.baseInfo?.receiptPdfLink.isNullOrEmpty()
            binding.tvOrderId.text = orderDetail.baseInfo.orderId
            binding.tvOrderTime.text = orderDetail.baseInfo.getCreateTimeStr()

            //费用
            orderDetail.payments?.orderPricingSubjoinReceipts?.let {
                // The adapter is attached only when the receipt fee list is non-null, so a null
                // list leaves rvFee with no adapter.
                binding.rvFee.adapter = feeAdapter
                feeAdapter.submitList(it)
            }
            // A missing receipt amount is shown as "0", still using the payment currency.
            binding.tvOrderTotal.setPrice(
                price = orderDetail.payments?.receiptAmount ?: "0",
                bean = orderDetail.payments?.currency
            )
            //支付的特殊费用
            orderDetail.payments?.let {
                fillPayFee(binding.payFee, it)
            }

            binding.tvUsername.text = orderDetail.address?.receiverName
            binding.tvPhoneNumber.text = orderDetail.address?.phoneNumberStr
            binding.tvStreetInfo.text = orderDetail.address?.streetInfo
            binding.tvAreaInfo.text = orderDetail.address?.areaInfo

            binding.ivPaymentChannel.loadImage(orderDetail.payMethod?.image, R.color.transparent)
            // The method is compared as a string with each enum type; any other value, including a
            // null method, falls back to cardMsg, which may itself be null.
            binding.tvPaymentChannel.text = when (orderDetail.payMethod?.method?.toString()) {
                PayMethod.PayTypeEnum.ALIPAY.type -> getString(com.brivinix.app.common.R.string.common_alipay)
                PayMethod.PayTypeEnum.WECHAT_PAY.type -> getString(com.brivinix.app.common.R.string.common_wechat_pay)
                else -> orderDetail.payMethod?.cardMsg

            }

            // Merges the SKUs of all sub-orders, e.g. orders holding 2 and 3 SKUs give 5 rows and
            // a label count of 5.
            val skuList = orderDetail.orderList.flatMap {
                it.skuList
            }
            binding.tvProductDetailsLabel.text =
                getString(com.brivinix.app.cart.R.string.cart_order_product_details, skuList.size)
            binding.recyclerView.adapter = productAdapter
            productAdapter.submitList(skuList)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun fillPayFee(view: CartSpecialFeeBinding, data: OrderPaymentBean) {
        view.root.isVisible =
            data.orderPayFellSubjoins?.isNotEmpty() == true
        data.orderPayFellSubjoins?.let {
            with(view){
                it.getOrNull(0)?.let { item ->
                    tvOrderTotal.text = item.title
                    tvOrderTotalValue.text = item.content
                }
                it.getOrNull(1)?.let { item ->
                    tvPayFee.text = item.title
                    tvPayFeeValue.text = item.content
                }
                it.getOrNull(2)?.let { item ->
                    tvPayTotal.text = item.title
                    tvPayTotalValue.text = item.content
                }
            }

        }
    }


    // Ignores clicks that come within `delay` ms of the last accepted one, then shows the tip dialog
    class SingleClickListener(private val view: View?, private val delay: Long, val onClickListener: ReceiptActivity) : View.OnClickListener {

        override fun onClick(view: View) {
            val currentTimeStamp = System.currentTimeMillis()
            // The view given at construction is preferred as the timestamp key, with the clicked
            // view used only when that is null.
            val lastTimeStamp = KotlinExtendUtils.getLastClickTime(this.view ?: view)
            // E.g. with a 500 ms delay and a last accepted click at 1000, a click at 1400 is
            // dropped (400 ≤ 500), while one at 1600 is accepted and stored.
            if ((currentTimeStamp - lastTimeStamp) <= delay) {
                return
            } else {
                KotlinExtendUtils.setLastClickTime(this.view ?: view, currentTimeStamp)
                // The dialog is shown on the activity's fragment manager, tagged with the
                // fragment's simple class name.
                TipDialogFragment.getInstance().show(onClickListener.supportFragmentManager,TipDialogFragment::class.java.getSimpleName())
            }
        }
    }
}
