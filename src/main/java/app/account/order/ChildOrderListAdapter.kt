/*
 * Binds order-package rows. Each row shows a horizontal strip of at most four SKUs through a
 * nested OrderSkuAdapter, followed by remark, price, quantity and logistics details.
 * onBindViewHolder always binds the SKUs first. setDetailVisibility then switches between shimmer
 * placeholders (edit mode) and the real detail views. editMode is read only at bind time, so a
 * change reaches only the rows bound after it.
 */
package app.account.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.binding.ChildItemOrderListBinding
import app.framework.extension.getFormattedString
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.setStyledText
import app.framework.extension.showShimmer
import com.brivinix.app.account.R
import com.brivinix.app.common.bean.OrderListBean
import com.chad.library.adapter4.BaseQuickAdapter

class ChildOrderListAdapter :
    BaseQuickAdapter<OrderListBean.MultiPackage, RefundViewHolder>() {

    var onOrderClick: ((OrderListBean, Int) -> Unit)? = null
    var editMode: Boolean = false

    /**
     * When visible is true, puts shimmer placeholders over price, quantity and logistics, and
     * forces the logistics layout visible so its shimmer shows. When false, removes the shimmer
     * and hides logistics; onBindViewHolder then shows it again only if there is a description.
     */
    fun setDetailVisibility(binding: ChildItemOrderListBinding, visible: Boolean) {
        if (visible) {
            binding.viewPrice.showShimmer()
            binding.tvQuantity.showShimmer()

            binding.layoutLogistics.isVisible = true
            binding.layoutLogistics.showShimmer()
        } else {
            binding.viewPrice.removeShimmer()
            binding.tvQuantity.removeShimmer()

            binding.layoutLogistics.isGone = true
            binding.layoutLogistics.removeShimmer()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RefundViewHolder {
        return RefundViewHolder(parent)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: RefundViewHolder,
        position: Int,
        item: OrderListBean.MultiPackage?
    ) {
        // A null item returns before any binding, so the holder keeps whatever it showed before.
        val bean = item ?: return
        bindOrderSkus(holder, bean)

        // In edit mode the row stops after the SKUs and placeholders, and none of the detail text
        // is rebound.
        if (editMode) {
            setDetailVisibility(holder.binding, true)
            return
        }
        setDetailVisibility(holder.binding, false)

        val binding = holder.binding

        // Remark
        binding.layoutRemark.isVisible =
            bean.remark != null && bean.remark.isNullOrBlank() == false
        // Null remark becomes an empty string, so a reused row never keeps the previous remark
        // text.
        binding.tvRemark.text = bean.remark ?: ""

        // Price
        binding.viewPrice.setPrice(
            price = bean.totalAmount ?: "",
        )

        // Quantity
        binding.tvQuantity.text = getFormattedString(R.string.order_total_amount, bean.quantity ?: 0)

        // Logistics
        when {
            // Logistics shows only when description has non-whitespace text; for example "  "
            // hides it.
            bean.description.isNullOrEmpty() -> binding.layoutLogistics.isGone = true
            bean.description.isNullOrBlank() -> binding.layoutLogistics.isGone = true
            else -> {
                binding.layoutLogistics.isVisible = true
                binding.tvLogistics.setStyledText(bean.description)
                binding.imgLogistics.loadImage(bean.statusIcon)
            }
        }
    }

    /**
     * The nested adapter is created once per holder, on its first bind, together with its layout
     * manager. Later binds of the same holder only update the flag and the list.
     */
    fun bindOrderSkus(holder: RefundViewHolder, bean: OrderListBean.MultiPackage) {
        val binding = holder.binding
        var skuAdapter = binding.recyclerSku.adapter as? OrderSkuAdapter
        // Turns off nested scrolling for the inner horizontal list inside the outer list.
        binding.recyclerSku.isNestedScrollingEnabled = false
        if (skuAdapter == null) {
            binding.recyclerSku.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            skuAdapter = OrderSkuAdapter()
            binding.recyclerSku.adapter = skuAdapter
            // With no item animator, submitted list changes show without change animations.
            binding.recyclerSku.itemAnimator = null
        }
        skuAdapter.hideImages = editMode
        // Only the first four SKUs are submitted; for example, a package with 6 SKUs shows items 1
        // to 4.
        skuAdapter.submitList(bean.orderSkuList?.take(4))
    }
}
