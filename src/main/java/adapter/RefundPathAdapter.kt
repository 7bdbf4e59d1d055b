/*
 * The chosen row is held as an index into the items. selectedPath reads the path at that index,
 * and each bind draws the checked or unchecked icon by comparing the row's position with it. Each
 * row shows its tags in a nested horizontal list whose adapter is rebuilt on every bind.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.AfterSaleSelectAccountTagBinding
import app.cart.binding.ItemAfterSelectAccountBinding
import app.framework.extension.getStringRes
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSaleConfirmResponse.Refund.RefundPath
import com.brivinix.app.common.business.pay.bean.RefundTypeEnum
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The ways an after-sale refund can be paid back; one of them is chosen.
 */
class RefundPathAdapter : BaseQuickAdapter<RefundPath, RefundPathAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAfterSelectAccountBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at NO_POSITION (-1), for which selectedPath is null through getOrNull. An index past
     * the items also gives null.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    /**
     * Only stores the index. The check icons change only when rows are rebound, so callers refresh
     * the affected rows themselves.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /** The chosen path, or null before one is chosen. */
    val selectedPath: RefundPath?
        get() = items.getOrNull(selectedPosition)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAfterSelectAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RefundPath?) {
        item ?: return
        holder.binding.apply {
            tvName.text = item.title
            // Null or empty text hides the description line.
            tvDesc.isVisible = !item.text.isNullOrEmpty()
            tvDesc.text = item.text
            ivHelp.isVisible = !item.help.isNullOrEmpty()
            ivSelect.setImageResource(
                if (position == selectedPosition) R.drawable.icon_after_sale_select_account_checked
                else R.drawable.icon_after_sale_select_account_unchecked
            )
            rvTag.isVisible = !item.tags.isNullOrEmpty()
            // A recycled holder keeps its layout manager, so one is created only the first time
            // this holder's tag list is bound.
            if (rvTag.layoutManager == null) {
                rvTag.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            }
            // A new TagAdapter is made on each bind. Null tags give an empty list, which matches
            // the hidden tag row.
            rvTag.adapter = TagAdapter(item.tags.orEmpty())
        }
    }

    private class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagAdapter.TagHolder>() {
        class TagHolder(val binding: AfterSaleSelectAccountTagBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagHolder(AfterSaleSelectAccountTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            holder.binding.tvTag.text = tags[position]
        }

        override fun getItemCount() = tags.size
    }

    /**
     * Example: the first path has type 0, a description and no tags, so its row shows the
     * description and hides the tag list. The second has the recharge-card type, no description
     * and two tags, so its row does the reverse. The strings are read through getStringRes each
     * time defaultPaths is called.
     */
    companion object {
        /**
         * Shown until the server's paths arrive: back to the original payment, or onto the
         * recharge card. They carry no amounts.
         */
        fun defaultPaths(): List<RefundPath> = listOf(
            RefundPath(
                0, R.string.cart_after_sales_refund_account_default_payment.getStringRes(),
                R.string.cart_after_sales_refund_account_default_payment_desc.getStringRes(),
                null, null, null, null, null, null, null
            ),
            RefundPath(
                RefundTypeEnum.RECHARGE_CARD.type, R.string.cart_after_sales_refund_account_default_club_card.getStringRes(),
                null, null,
                listOf(
                    R.string.cart_after_sales_refund_account_default_club_card_tag1.getStringRes(),
                    R.string.cart_after_sales_refund_account_default_club_card_tag2.getStringRes()
                ),
                null, null, null, null, null
            )
        )
    }
}
