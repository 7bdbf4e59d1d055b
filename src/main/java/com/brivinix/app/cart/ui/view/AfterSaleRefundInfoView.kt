/*
 * Shows an after-sale refund summary: a title, the total amount, the after-sale id, apply and
 * finish times, returned products and a collapsible price breakdown. Callers fill it through the
 * public setters. bindPricing sets most of the breakdown and shows or hides each optional amount's
 * row. ProductAdapter and TaxLineAdapter render the product and tax lists in RecyclerViews. The
 * expand state lives in expanded and is applied to the views only by setExpand, which then
 * notifies onExpandListener.
 */
package com.brivinix.app.cart.ui.view

import aftersale.AfterSaleStatus
import aftersale.AfterSaleType
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSalePricingData
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.SpanUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.chad.library.adapter4.BaseQuickAdapter
import databinding.ItemAfterSaleRefundProductBinding
import app.cart.binding.ViewAfterSaleRefundInfoBinding
import ext.formatResString
import ext.getResString
import app.framework.extension.loadImage
import goods.GoodsType
import java.text.SimpleDateFormat
import java.util.Date
import viewholder.CommonViewHolder

class AfterSaleRefundInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout; every setter writes its values through it.
     */
    private val binding: ViewAfterSaleRefundInfoBinding

    /**
     * Told the new state at the end of every setExpand call, including toggles from the header
     * tap.
     */
    var onExpandListener: OnExpandListener? = null

    /**
     * Assigning this directly changes only the flag; the arrow, detail area and label follow it
     * only through setExpand.
     */
    var expanded: Boolean = false

    init {
        binding = ViewAfterSaleRefundInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // Strikes through the original delivery fee shown next to the charged one; assigning
        // paintFlags replaces any flags already set instead of adding to them.
        binding.tvDetailDeliverFeeLine.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvDetailDeliverFeeLine.paint.apply {
            isAntiAlias = true
        }
        // Puts 12dp of spacing between the tax rows.
        binding.rvDetailTax.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .dividerWidth(DensityUtils.dpToPx(12), 0)
                .build()
        )
        binding.layoutExpand.setOnClickListener { onToggleClick(it) }
    }

    /**
     * The arrow turns 180 degrees when expanded, and GONE keeps the collapsed detail area from
     * taking space; the listener runs last, so it sees views already updated.
     */
    private fun setExpand(value: Boolean) {
        expanded = value
        binding.ivExpandArrow.rotation = if (value) 180f else 0f
        binding.clDetail.visibility = if (value) VISIBLE else GONE
        binding.tvExpand.text = if (value) {
            R.string.cart_after_sales_refund_info_detail_collapse.getResString()
        } else {
            R.string.cart_after_sales_refund_info_detail_expand.getResString()
        }
        onExpandListener?.onExpandChanged(value)
    }

    private fun onToggleClick(view: View) {
        setExpand(!expanded)
    }

    /**
     * Copies the id captured when setAfterSaleId bound the click listener.
     */
    private fun onCopyClick(afterSaleId: String, view: View) {
        AppUtils.copyToClipboard(context, afterSaleId)
    }

    @SuppressLint("SetTextI18n")
    fun bindPricing(price: AfterSalePricingData, type: Int) {
        if (type == AfterSaleType.OnlyRefund.type) {
            binding.tvTitle.text = R.string.cart_after_sales_refund_info_title.getResString()
            binding.tvDetailDeliverFeeTitle.text = R.string.cart_after_sales_refund_info_detail_refund_deliver_fee.getResString()
        } else if (type == AfterSaleType.RefundAndReturnProduct.type) {
            binding.tvTitle.text = R.string.cart_after_sales_refund_return_info_title.getResString()
            binding.tvDetailDeliverFeeTitle.text = R.string.cart_after_sales_refund_info_detail_deliver_fee.getResString()
        }
        // 总金额
        binding.tvAmount.setPrice(price.totalAmount ?: "", isBold = true)
        // 原商品价格
        binding.tvDetailTotalAmount.setPrice(price.skuOriginTotalAmount ?: "", isBold = true)
        // 商品实付
        binding.tvDetailRealPayAmount.setPrice(price.skuActualTotalAmount ?: "", isBold = true)
        // 优惠活动 - 大促优惠金额
        binding.tvDetailFlashSale.setPrice(price.activityAmount ?: "", isBold = true, isMinus = true)
        // 金币优惠金额
        binding.tvDetailFlashCoins.setPrice(price.echoooCoinAmount ?: "", isBold = true, isMinus = true)
        // 盲盒优惠券金额
        val hasMysteryBoxDiscount = !PrecisionUtils.isZeroOrNull(price.mysteryBoxDiscountAmount)
        binding.tvDetailMysteryTitle.isVisible = hasMysteryBoxDiscount
        binding.tvMysteryDiscount.isVisible = hasMysteryBoxDiscount
        binding.tvMysteryDiscount.setPrice(price.mysteryBoxDiscountAmount ?: "0", isMinus = true)
        // 折扣码优免
        val hasCouponAmount = !PrecisionUtils.isZeroOrNull(price.couponAmount)
        binding.tvDiscountCodeDiscount.isVisible = hasCouponAmount
        binding.tvDetailDiscountCodeTitle.isVisible = hasCouponAmount
        binding.tvDiscountCodeDiscount.setPrice(price.couponAmount ?: "0", isMinus = true)
        // The flash-sale and coin groups use the same zero-or-null rule, although their prices
        // were set above unconditionally.
        binding.groupFlashSale.isVisible = !PrecisionUtils.isZeroOrNull(price.activityAmount)
        binding.groupFlashCoins.isVisible = !PrecisionUtils.isZeroOrNull(price.echoooCoinAmount)
        // 预估退款金额
        binding.tvDetailEstimateRefund.setPrice(price.totalAmount ?: "", isBold = true)
        // 运费 / 退回运费
        val freightAmount = price.freightAmount
        // Unlike the rows above, the delivery fee is shown whenever it is non-null, even at zero;
        // a non-null lineFreightAmount shows the struck-through price and the free label together.
        if (freightAmount != null) {
            binding.tvDetailDeliverFee.setPrice(freightAmount, isBold = true)
            binding.tvDetailDeliverFee.isVisible = true
            binding.tvDetailDeliverFeeTitle.isVisible = true
            if (price.lineFreightAmount != null) {
                binding.tvDetailDeliverFeeLine.text = price.lineFreightAmount
                binding.tvDetailDeliverFeeLine.isVisible = true
                binding.tvDetailDeliverFeeFree.isVisible = true
            } else {
                binding.tvDetailDeliverFeeLine.isVisible = false
                binding.tvDetailDeliverFeeFree.isVisible = false
            }
        } else {
            binding.tvDetailDeliverFee.isVisible = false
            binding.tvDetailDeliverFeeTitle.isVisible = false
            binding.tvDetailDeliverFeeLine.isVisible = false
            binding.tvDetailDeliverFeeFree.isVisible = false
        }
        // 海运运费
        val hasOceanFreight = !PrecisionUtils.isZeroOrNull(price.oceanFreight)
        val hasShippingWeight = !PrecisionUtils.isZeroOrNull(price.shippingWeight)
        binding.tvDetailShippingTitle.isVisible = hasOceanFreight
        binding.tvDetailShippingTip.isVisible = hasOceanFreight && hasShippingWeight
        binding.tvDetailShipping.isVisible = hasOceanFreight
        val oceanFreight = price.oceanFreight
        if (oceanFreight != null) {
            binding.tvDetailShipping.setPrice(oceanFreight, isBold = true)
        }
        // Weight and unit are joined before formatting: "2.5" and "kg" give "2.5kg"; a null unit
        // adds nothing.
        if (price.shippingWeight != null) {
            binding.tvDetailShippingTip.text = R.string.cart_after_sales_refund_info_shipping_total_weight.formatResString(
                "${price.shippingWeight}${price.shippingWeightUnit ?: ""}"
            )
        }
        // The struck-through sea price appears only while the ocean freight row itself is shown.
        val hasSeaLineFreight = !PrecisionUtils.isZeroOrNull(price.seaLineFreightAmount)
        binding.tvDetailShippingLine.isVisible = hasSeaLineFreight && hasOceanFreight
        val seaLineFreightAmount = price.seaLineFreightAmount
        if (seaLineFreightAmount != null) {
            binding.tvDetailShippingLine.text = SpanUtils.getStreakSpan(seaLineFreightAmount)
        }
        // 空运运费
        val hasAirFreight = !PrecisionUtils.isZeroOrNull(price.airFreight)
        binding.tvDetailAirFerryTitle.isVisible = hasAirFreight
        binding.tvDetailAirFerry.isVisible = hasAirFreight
        val airFreight = price.airFreight
        if (airFreight != null) {
            binding.tvDetailAirFerry.setPrice(airFreight, isBold = true)
        }
        val hasAirLineFreight = !PrecisionUtils.isZeroOrNull(price.airLineFreightAmount)
        binding.tvDetailAirFerryLine.isVisible = hasAirLineFreight && hasAirFreight
        val airLineFreightAmount = price.airLineFreightAmount
        if (airLineFreightAmount != null) {
            binding.tvDetailAirFerryLine.text = SpanUtils.getStreakSpan(airLineFreightAmount)
        }
        // 关税
        val taxLines = price.taxLines
        if (!taxLines.isNullOrEmpty()) {
            binding.rvDetailTax.isVisible = true
            binding.rvDetailTax.setAdapter(TaxLineAdapter(taxLines))
        }
        // 破损费
        val breakageAmount = price.breakageAmount
        // The breakage fee is shown as a deduction whenever it is non-null, even at zero.
        if (breakageAmount != null) {
            binding.tvDetailBrokenFee.setPrice(breakageAmount, isMinus = true, isBold = true)
            binding.tvDetailBrokenFee.isVisible = true
            binding.tvDetailBrokenFeeTitle.isVisible = true
        } else {
            binding.tvDetailBrokenFee.isVisible = false
            binding.tvDetailBrokenFeeTitle.isVisible = false
        }
    }

    /**
     * Shows the id row and copy icon; each call rebinds the copy listener to the latest id.
     */
    fun setAfterSaleId(afterSaleId: String) {
        binding.tvAfterSaleId.text = afterSaleId
        binding.tvAfterSaleId.isVisible = true
        binding.tvAfterSaleIdTitle.isVisible = true
        binding.ivAfterSaleIdCopy.isVisible = true
        binding.ivAfterSaleIdCopy.setOnClickListener {
            onCopyClick(afterSaleId, it)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun setApplyTime(time: Long) {
        binding.tvApplyTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time))
        binding.tvApplyTime.isVisible = true
        binding.tvApplyTimeTitle.isVisible = true
    }

    @SuppressLint("SimpleDateFormat")
    fun setFinishTime(time: Long) {
        binding.tvFinishTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time))
        binding.tvFinishTime.isVisible = true
        binding.tvFinishTimeTitle.isVisible = true
    }

    /**
     * The Finish status gets the completed-refund label; every other status gets the estimate
     * label.
     */
    fun setRefundEstimateTitle(status: Int) {
        if (status == AfterSaleStatus.Finish.code) {
            binding.tvDetailEstimateRefundTitle.text = R.string.cart_after_sales_refund_info_detail_estimate_refund_finish.getResString()
        } else {
            binding.tvDetailEstimateRefundTitle.text = R.string.cart_after_sales_refund_info_detail_estimate_refund.getResString()
        }
    }

    /**
     * Each call replaces the adapter with one built on the given list.
     */
    fun setReturnProduct(productList: List<ProductItem>) {
        binding.rvProduct.setAdapter(ProductAdapter(productList))
    }

    inner class ProductAdapter(list: List<ProductItem>) :
        BaseQuickAdapter<ProductItem, ProductAdapter.ViewHolder>(list) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemAfterSaleRefundProductBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ProductItem?) {
            holder.binding.let {
                if (item != null) {
                    it.ivCover.loadImage(item.image)
                    it.tvName.text = item.productName
                    it.tvPrice.text = item.sellPrice
                    it.tvPrice.setPrice(item.sellPrice, isBold = true)
                    it.tvQuantity.text = "x${item.quantity}"
                    val typeInfo = GoodsType.fromType(item.typeCode)
                    if (typeInfo != null) {
                        it.tvType.setText(typeInfo.nameRes)
                    }
                    it.tvWeight.isVisible = !PrecisionUtils.isZeroOrNull(item.weight)
                    it.tvWeight.text = R.string.cart_after_sales_product_weight.formatResString(
                        "${item.weight ?: ""}${item.weightUnit ?: ""}"
                    )
                }
            }
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches its views without lookups.
         */
        inner class ViewHolder(
            val binding: ItemAfterSaleRefundProductBinding,
        ) : CommonViewHolder(
            binding.root
        )
    }

    /**
     * Renders one title and amount per tax line through id lookups on a plain layout; a null tax
     * shows as an empty string.
     */
    inner class TaxLineAdapter(list: List<AfterSalePricingData.TaxLine>) :
        BaseQuickAdapter<AfterSalePricingData.TaxLine, CommonViewHolder>(list) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommonViewHolder {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_after_sale_refund_info_tax, parent, false)
            return CommonViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: CommonViewHolder, position: Int, item: AfterSalePricingData.TaxLine?) {
            holder.setText(R.id.tv_title, item?.title)
            val tvTax = holder.getView(R.id.tv_tax) as ComPriceTextView
            tvTax.setPrice(item?.tax ?: "", isBold = true)
        }
    }

    /**
     * Called by setExpand with the state that has just been applied.
     */
    fun interface OnExpandListener {
        fun onExpandChanged(isExpand: Boolean)
    }

    /**
     * One returned product as shown in the list; weight and weightUnit are optional, and the
     * weight row is hidden when the weight is null or zero.
     */
    class ProductItem(
        val image: String,
        val productName: String,
        val quantity: Int,
        val typeCode: Int,
        val sellPrice: String,
        val weight: String? = null,
        val weightUnit: String? = null,
    )
}
