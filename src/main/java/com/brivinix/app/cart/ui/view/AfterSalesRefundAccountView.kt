/*
 * Shows the accounts an after-sales refund is paid back to. The view inflates its own layout and
 * attaches a list adapter to the RecyclerView when it is constructed. setRefundAmount then
 * switches between an empty placeholder and that list. Each row shows a type icon, a type name and
 * an amount. The amount is written either through a coins string resource or after the currency
 * symbol.
 */
package com.brivinix.app.cart.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import com.brivinix.app.common.utils.ResourceUtils
import app.cart.binding.AfterSalesRefundAccountBinding
import databinding.ItemRefundAccountBinding

/**
 * 退款账户
 */
class AfterSalesRefundAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children become
     * children of this ConstraintLayout itself.
     */
    val binding: AfterSalesRefundAccountBinding =
        AfterSalesRefundAccountBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: RefundAccountAdapter by lazy {
        RefundAccountAdapter()
    }

    /**
     * Reading adapter here runs the lazy initializer, so the adapter exists from construction on.
     */
    init {
        binding.rvRefundAccount.adapter = adapter
    }

    /**
     * 退款金额
     */
    fun setRefundAmount(list: List<AfterSaleRefundAccountData>) {
        // An empty list only hides the RecyclerView; submitList is not called, so the adapter
        // keeps the rows it held before.
        if (list.isEmpty()) {
            binding.llEmpty.isVisible = true
            binding.rvRefundAccount.isVisible = false
        } else {
            binding.llEmpty.isVisible = false
            binding.rvRefundAccount.isVisible = true
            adapter.submitList(list)
        }
    }

    class RefundAccountAdapter :
        BaseQuickAdapter<AfterSaleRefundAccountData, RefundAccountAdapter.RefundAccountViewHolder>() {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: RefundAccountViewHolder,
            position: Int,
            item: AfterSaleRefundAccountData?
        ) {
            // A null item returns early, leaving the row's views as they were last bound.
            item ?: return
            holder.binding.apply {
                Glide.with(ivRefundType).load(item.refundTypeIcon).into(ivRefundType)
                tvRefundTypeName.text = item.refundTypeName
                // Coins refunds pass the amount as the argument of the coins string resource;
                // every other type joins the currency symbol and the amount as plain text.
                if (item.refundType == RefundTypeEnum.RECALL_COINS.type) {
                    tvRefundAmount.text = ResourceUtils.getString(R.string.cart_coins_unit, item.refundAmount)
                } else {
                    tvRefundAmount.text =
                        ComPriceTextView.getCurrencySymbol() + item.refundAmount
                }
                divider.apply {
                    // The divider separates rows, so only the last row hides it: with 3 items,
                    // position 2 equals 3 - 1 and hides it, while positions 0 and 1 show it.
                    val isNotLastItem = (position == items.size - 1).not()
                    isVisible = isNotLastItem
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): RefundAccountViewHolder {
            return RefundAccountViewHolder(parent)
        }

        class RefundAccountViewHolder(
            parent: ViewGroup,
            val binding: ItemRefundAccountBinding = ItemRefundAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }

}
