/*
 * A custom ConstraintLayout that shows an after-sale refund summary. It inflates its own layout
 * into itself, and callers then fill each section through its setters: the id, the apply and
 * finish times, the returned products, and the refund amounts and fees. Most setters also reveal
 * the rows they fill. A toggle row shows or hides a detail panel and reports the new state to an
 * optional listener. Products are bound through the inner ProductAdapter over SKUItem, and fee
 * lines go through an adapter that the init block attaches.
 */
package com.brivinix.app.cart.business.aftersale.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSalePricingData
import com.brivinix.app.common.business.order.bean.OrderFeeBean
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.common.utils.SpanFormatter
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.chad.library.adapter4.BaseQuickAdapter

import app.framework.extension.getFormattedString
import app.framework.extension.getStringRes
import app.framework.extension.loadImage

import app.cart.binding.AfterSaleAccountDetailProductBinding
import app.cart.binding.ViewAfterSaleRefundInfoBinding

import order.adapter.AfterOrderMultiFeeAdapter

import app.cart.model.ReturnReason
import base.BaseViewHolder

import aftersale.AfterSaleStatus

class AfterSaleRefundInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views to this layout. This initializer runs before the
     * init block below, so the click listener and adapter wiring there can use the binding.
     */
    private val binding = ViewAfterSaleRefundInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first access is in init, so this one instance is attached to rvFee and later receives
     * every submitList from setRefundInfo.
     */
    private val feeAdapter by lazy {
        AfterOrderMultiFeeAdapter()
    }

    /**
     * Starts collapsed. Only setExpand changes it, so until the first click the detail panel's
     * visibility comes from the layout.
     */
    private var isExpand = false

    /**
     * A new instance is built on every setReturnProduct call, which replaces the product list as a
     * whole.
     */
    inner class ProductAdapter(
        list: List<SKUItem>
    ) : BaseQuickAdapter<SKUItem, ProductAdapter.ViewHolder>(list) {

        inner class ViewHolder(
            val binding: AfterSaleAccountDetailProductBinding
        ) : BaseViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                AfterSaleAccountDetailProductBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SKUItem?) {
            holder.binding.lyProduct.apply {
                // A null item binds nothing, so the row keeps whatever it showed before.
                item?.let {
                    coverImage.loadImage(it.image)
                    productTitle.text = it.productName
                    // 商品现价
                    priceNormal.setPrice("", it.sellPrice ?: "0")
                    // 商品数量
                    quantity.text = "x" + it.returnQuantity
                    // 商品spec
                    spec.isVisible = !it.getSpecStr().isNullOrEmpty()
                    spec.text = it.getSpecStr()
                    // tag
                    if (!it.activityTag.isNullOrEmpty()) {
                        tag.isVisible = true
                        tag.text = it.activityTag
                    } else {
                        tag.isVisible = false
                    }
                    // 活动的预计重量有值的时候展示重量文案
                    weight.isVisible = !PrecisionUtils.isZeroOrNull(it.weight)
                    weight.text = getFormattedString(
                        R.string.cart_after_sales_product_weight,
                        "${it.weight ?: ""}${it.weightUnit ?: ""}"
                    )
                    price.setPrice(context.getString(R.string.cart_receipt_refund_amount) + "  ", it.refundAmount ?: "0")
                    // 退货退款原因
                    val reason = it.reasonDesc ?: it.reasonType?.toInt()
                        ?.let { ReturnReason.fromType(it) }?.textRes?.let { context.getString(it)
                        }
                    if (reason.isNullOrEmpty()) {
                        holder.binding.tvReturnReason.isGone = true
                    } else {
                        holder.binding.tvReturnReason.isVisible = true
                        holder.binding.tvReturnReason.text = SpanFormatter.getText(
                            R.string.cart_return_and_refund_reason,
                            reason
                        )
                    }

                }
            }
        }


    }


    init {
        // Each click flips the current state, so the listener always receives a changed value.
        binding.llExpand.setOnClickListener {
            setExpand(!isExpand)
        }
        binding.rvFee.adapter = feeAdapter
    }

    private fun setExpand(expand: Boolean) {
        isExpand = expand
        // At 180 degrees the arrow points the opposite way to signal that a collapse is available.
        binding.ivExpand.rotation = if (isExpand) 180F else 0F
        binding.clDetail.isVisible = isExpand
        binding.tvExpand.text = if (isExpand) {
            getStringRes(R.string.cart_after_sales_refund_info_detail_collapse)
        } else getStringRes(R.string.cart_after_sales_refund_info_detail_expand)

        // The listener is called after the views are updated, with the new state.
        onExpandListener?.onExpand(expand)
    }

    /**
     * When null, toggling only changes the views.
     */
    var onExpandListener: OnExpandListener? = null


    // 售后单号
    fun setAfterSaleId(afterSaleId: String) {
        binding.tvAfterSaleId.text = afterSaleId
        binding.tvAfterSaleId.visibility = View.VISIBLE
        binding.tvAfterSaleIdTitle.visibility = View.VISIBLE
        binding.ivAfterSaleIdCopy.visibility = View.VISIBLE
        // Calling this again replaces the listener, so the copy button always copies the latest
        // id.
        binding.ivAfterSaleIdCopy.setOnClickListener {
            AppUtils.copyToClipboard(context, afterSaleId)
        }
    }

    // 申请时间
    fun setApplyTime(applyTime: Long) {
        // Formats as month/day/year with a 24-hour clock; setFinishTime uses the same pattern.
        binding.tvApplyTime.text = TimeUtils.formatDate(applyTime, "MM/dd/yyyy HH:mm")
        binding.tvApplyTime.visibility = View.VISIBLE
        binding.tvApplyTimeTitle.visibility = View.VISIBLE
    }

    // 完成时间
    fun setFinishTime(finishTime: Long) {
        binding.tvFinishTime.text = TimeUtils.formatDate(finishTime, "MM/dd/yyyy HH:mm")
        binding.tvFinishTime.visibility = View.VISIBLE
        binding.tvFinishTimeTitle.visibility = View.VISIBLE
    }

    // 预计退款title

    fun setRefundEstimateTitle(status: Int) {
        // Only the Finish status gets the finished title; every other status shows the estimate
        // title.
        if (status == AfterSaleStatus.Finish.value) {
            binding.tvDetailEstimateRefundTitle.text =
                getStringRes(R.string.cart_after_sales_refund_info_detail_estimate_refund_finish)
        } else {
            binding.tvDetailEstimateRefundTitle.text =
                getStringRes(R.string.cart_after_sales_refund_info_detail_estimate_refund)
        }
    }

    class SKUItem(
        // 商品图片
        val image: String?,
        // 商品标题
        val productName: String?,
        // 商品数量
        val returnQuantity: Int?,
        // 原因 Int类型
        val reasonType: Int?,
        // 原因 文本类型 如果存在 优先使用文本类型数据
        val reasonDesc: String?,
        // 成交价
        val sellPrice: String?,
        // 预计退款
        val refundAmount: String?,
        // 预计商品重量
        val weight: String?,
        // 重量单位
        val weightUnit: String?,
        // spec
        val skuSpecValues: List<String>?,
        // 活动tag
        val activityTag: String?
    ) {
        /**
         * Joins the values with "/", so ["Red","L"] gives "Red/L". A slash is added only once the
         * builder is non-empty, so ["", "L"] gives "L".
         */
        fun getSpecStr(): String? {
            if (skuSpecValues == null) return null
            val builder = StringBuilder()
            skuSpecValues.forEach {
                if (builder.isEmpty()) {
                    builder.append(it)
                } else {
                    builder.append("/")
                    builder.append(it)
                }
            }
            return builder.toString()
        }
    }

    // 退货商品列表
    fun setReturnProduct(productList: List<SKUItem>) {
        binding.rvProduct.adapter = ProductAdapter(productList)
    }

    //退款信息

    @SuppressLint("SetTextI18n")
    fun setRefundInfo(
        price: AfterSalePricingData,
        status: Int,
        optionsFee: List<OrderFeeBean>? = null
    ) {
        // When optionsFee is non-null, its submitList replaces the pricing subjoins, so at most
        // one list is shown. When both are null, the fee list keeps its earlier content.
        price.orderPricingSubjoins?.let {
            feeAdapter.submitList(it)
        }
        optionsFee?.let {
            feeAdapter.submitList(it)
        }
        binding.tvAmount.setPrice("", price.totalAmount ?: "0")
        // Prefers refundTotalAmount, then totalAmount, then "0".
        binding.tvDetailEstimateRefund.setPrice(
            "",
            (price.refundTotalAmount ?: price.totalAmount) ?: "0"
        )

        // A present breakage fee is shown with a "-" prefix. The elvis branch runs only when
        // breakageAmount is null, because the let block returns Unit otherwise.
        price.breakageAmount?.let {
            binding.tvDetailBrokenFee.setPrice("-", it)
            binding.tvDetailBrokenFee.isVisible = true
            binding.tvDetailBrokenFeeTitle.isVisible = true
        } ?: let {
            binding.tvDetailBrokenFee.isVisible = false
            binding.tvDetailBrokenFeeTitle.isVisible = false
        }

    }

    /**
     * Receives the expanded state that was just applied, true meaning the detail panel is shown.
     */
    interface OnExpandListener {
        fun onExpand(extend: Boolean)
    }
}
