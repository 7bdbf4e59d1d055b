/*
 * Binds after-sale entries in a diff-based list. Each row shows brand, up to four SKUs in a nested
 * horizontal list, a refund or return label, price, quantity, remark, logistics and action
 * buttons. Item changes are compared with RefundDiffCallback. onBindViewHolder binds the SKUs
 * first. In edit mode it shows shimmer placeholders and stops there. Otherwise it fills the
 * details and ends with bindActions, which picks the button layout from status, subStatus and
 * expressMethod.
 */
package app.account.order

import com.chad.library.adapter4.BaseDifferAdapter
import aftersale.AfterSaleStatus
import aftersale.AfterSaleSubStatus
import aftersale.AfterSaleType
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.binding.OrderListItemBinding
import app.framework.extension.getColorRes
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.setStyledText
import app.framework.extension.showShimmer
import com.brivinix.app.common.bean.RefundListBean
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.ComPriceTextView

class RefundListAdapter :
    BaseDifferAdapter<RefundListBean, OrderListViewHolder>(RefundDiffCallback()) {

    var editMode: Boolean = false

    /**
     * The placeholder state makes both action buttons and logistics visible so their shimmer
     * shows. The normal state hides them, and the later binding steps reveal what each entry
     * needs.
     */
    fun setDetailVisibility(binding: OrderListItemBinding, visible: Boolean) {
        if (visible) {
            binding.shopImage.showShimmer()
            binding.shopText.showShimmer()
            binding.price.showShimmer()
            binding.quantity.showShimmer()

            binding.logisticsLayout.isVisible = true
            binding.logisticsLayout.showShimmer()

            binding.leftAction.isVisible = true
            binding.rightAction.isVisible = true
            binding.leftAction.showShimmer()
            binding.rightAction.showShimmer()
        } else {
            binding.shopImage.removeShimmer()
            binding.shopText.removeShimmer()
            binding.price.removeShimmer()
            binding.quantity.removeShimmer()

            binding.logisticsLayout.isGone = true
            binding.logisticsLayout.removeShimmer()

            binding.leftAction.isGone = true
            binding.rightAction.isGone = true
            binding.leftAction.removeShimmer()
            binding.rightAction.removeShimmer()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): OrderListViewHolder {
        // The binding is inflated against parent without attaching it; RecyclerView attaches the
        // item view itself.
        return OrderListViewHolder(parent, OrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: OrderListViewHolder,
        position: Int,
        bean: RefundListBean?,
    ) {
        // A null entry leaves the holder untouched.
        bean ?: return
        bindOrderSkus(holder, bean)

        // Edit mode returns after the placeholders, so brand, price, status and buttons are not
        // rebound.
        if (editMode) {
            setDetailVisibility(holder.binding, true)
            return
        }
        setDetailVisibility(holder.binding, false)

        val binding = holder.binding
        binding.shopImage.loadImage(bean.brandIcon)
        binding.shopText.text = bean.brandName
        // The brand color is applied only when the entry provides one.
        bean.brandNameColor?.let {
            binding.shopText.setTextColor(it)
        }
        // Currency is set on the ComPriceTextView class, not on this row's view. An entry without
        // a currency therefore keeps the value set by an earlier bound entry.
        bean.currency?.let {
            ComPriceTextView.currency = it
        }
        // The status color is reset on every bind. The label text is set only for the Money and
        // Goods type values.
        binding.status.setTextColor(getColorRes(R.color.light_black))
        if (bean.type == AfterSaleType.Money.value) {
            binding.status.text = context.getString(com.brivinix.app.account.R.string.refund_type_refund)
        } else if (bean.type == AfterSaleType.Goods.value) {
            binding.status.text = context.getString(com.brivinix.app.account.R.string.refund_type_return)
        }

        // A null amount becomes an empty price, and a null quantity is shown as 0.
        binding.price.setPrice(price = bean.totalAmount ?: "")
        binding.quantity.text =
            context.getString(com.brivinix.app.account.R.string.order_total_amount, bean.quantity ?: 0)

        binding.remarkLayout.isVisible = bean.remark != null && bean.remark.isNullOrBlank() == false
        binding.remarkText.text = bean.remark ?: ""

        // Logistics text and icon are bound only when description has non-whitespace text.
        when {
            bean.description.isNullOrBlank() -> binding.logisticsLayout.isGone = true
            else -> {
                binding.logisticsLayout.isVisible = true
                binding.logisticsText.setStyledText(bean.description)
                binding.logisticsImage.loadImage(bean.statusIcon)
            }
        }

        // This runs last so the button layout replaces the hidden state left by
        // setDetailVisibility(false).
        bindActions(binding, bean)
    }

    // Details button, plus a follow-up action for some statuses
    fun bindActions(binding: OrderListItemBinding, bean: RefundListBean) {
        // Picks the follow-up label. For in-progress status with NotShipped subStatus,
        // expressMethod 1 gives the print-return-label text and 2 gives the check-return-address
        // text. Exception status always gives the contact-customer text. Every other combination
        // yields null.
        val statusString = when (bean.status) {
            AfterSaleStatus.AfterSaleInProgress.value -> {
                when (bean.subStatus) {
                    AfterSaleSubStatus.NotShipped.value -> {
                        when (bean.expressMethod?.toInt()) {
                            1 -> context.getString(com.brivinix.app.account.R.string.refund_sub_status_print_return_label)
                            2 -> context.getString(com.brivinix.app.account.R.string.refund_sub_status_check_return_address)
                            else -> null
                        }
                    }

                    else -> null
                }
            }

            AfterSaleStatus.AfterSaleException.value -> {
                context.getString(com.brivinix.app.account.R.string.refund_sub_status_contact_customer)
            }

            else -> null
        }
        // With a follow-up, Details sits on the left with a black border, and the follow-up on the
        // right with a red border and red text.
        if (statusString != null) {
            binding.leftAction.isVisible = true
            binding.leftAction.setText(com.brivinix.app.account.R.string.order_button_detail)
            binding.rightAction.isVisible = true
            binding.rightAction.text = statusString

            binding.leftAction.setBackgroundResource(R.drawable.border_1_radius_30)
            binding.leftAction.setTextColor(getColorRes(R.color.black))
            binding.rightAction.setBackgroundResource(R.drawable.border_1_red_radius_30)
            binding.rightAction.setTextColor(getColorRes(R.color.accent_red))
        }
        // Without a follow-up, the left button is hidden and Details moves to the right button
        // with a black border.
        if (statusString == null) {
            binding.leftAction.isGone = true
            binding.rightAction.isVisible = true
            binding.rightAction.setText(com.brivinix.app.account.R.string.order_button_detail)
            binding.rightAction.setBackgroundResource(R.drawable.border_1_radius_30)
            binding.rightAction.setTextColor(getColorRes(R.color.black))
        }
    }

    /**
     * The nested SKU adapter and its horizontal layout manager are created only on the holder's
     * first bind. Later binds reuse them.
     */
    fun bindOrderSkus(holder: OrderListViewHolder, bean: RefundListBean) {
        val binding = holder.binding
        var skuAdapter = binding.skuRecycler.adapter as? OrderSkuAdapter
        binding.skuRecycler.isNestedScrollingEnabled = false
        if (skuAdapter == null) {
            binding.skuRecycler.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            skuAdapter = OrderSkuAdapter()
            binding.skuRecycler.adapter = skuAdapter
            // Removing the item animator applies SKU list changes without animation.
            binding.skuRecycler.itemAnimator = null
        }
        // Each bind copies editMode into the nested adapter's hideImages.
        skuAdapter.hideImages = editMode
        // At most four SKUs are submitted per entry.
        skuAdapter.submitList(bean.orderSkuList?.take(4))
    }
}
