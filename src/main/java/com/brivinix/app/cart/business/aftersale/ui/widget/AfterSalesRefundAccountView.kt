/*
 * Shows the refund accounts of an after-sale order as a list, with an empty layout when there are
 * none and an optional warning line. Callers pass data through setRefundAmount, which toggles
 * visibility and hands the list to RefundAccountAdapter. The adapter then binds each row's icon,
 * name and formatted amount.
 */
package com.brivinix.app.cart.business.aftersale.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSaleRefundAccountData
import com.brivinix.app.common.business.pay.bean.RefundTypeEnum
import com.brivinix.app.framework.widget.ComPriceTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import app.cart.binding.AfterSalesRefundAccountBinding
import app.cart.binding.AfterSalesRefundAccountBinding2
import app.framework.extension.getFormattedString

class AfterSalesRefundAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * ConstraintLayout.
     */
    private val binding = AfterSalesRefundAccountBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Although lazy, the adapter is created at construction, because init reads it.
     */
    private val adapter by lazy { RefundAccountAdapter() }

    init {
        binding.refundAccountList.adapter = adapter
    }
    /**
     * A null list and an empty list both show the empty layout. A null or empty warnTips hides the
     * warning, and the default null does the same.
     */
    fun setRefundAmount(list: List<AfterSaleRefundAccountData>?, warnTips: String? = null) {

        if (list.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.refundAccountList.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.refundAccountList.visibility = View.VISIBLE
            adapter.submitList(list)
        }
        if (warnTips.isNullOrEmpty()) {
            binding.warnText.visibility = View.GONE
        } else {
            binding.warnText.visibility = View.VISIBLE
            binding.warnText.text = warnTips
        }
    }

    inner class RefundAccountAdapter : BaseQuickAdapter<AfterSaleRefundAccountData, RefundAccountAdapter.VH>(){

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: AfterSaleRefundAccountData?
        ) {
            // Returns without binding when the item is null.
            if(item == null) return
            with(holder.binding){
                Glide.with(icon).load(item.refundTypeIcon).into(icon)
                title.text = item.refundTypeName
                // Coin refunds use the coins string resource. Other types join the item's currency
                // symbol, or the app-wide symbol when it is null, to the amount with no space: "$"
                // and 12.5 give "$12.5".
                val valueText = if(item.refundType == RefundTypeEnum.RECALL_COINS.type) getFormattedString(
                    R.string.cart_coins_unit, item.refundAmount
                ) else "${item.currency?.symbol ?: ComPriceTextView.getCurrencySymbol()}${item.refundAmount}"
                value.text = valueText
                // the last row has no divider
                divider.isVisible = position != (items.size - 1)

            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // attachToParent is false because RecyclerView attaches each holder's view itself.
            return VH(AfterSalesRefundAccountBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class VH(val binding: AfterSalesRefundAccountBinding2) : RecyclerView.ViewHolder(binding.root)
    }


}
