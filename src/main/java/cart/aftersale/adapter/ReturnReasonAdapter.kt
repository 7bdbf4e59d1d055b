/*
 * A single-type list adapter for return reasons; each row shows the reason's text resource and
 * marks its selector when the reason's type equals selectedType.
 */
package cart.aftersale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.CartItemReturnReasonBinding
import app.cart.model.ReturnReason
import base.BaseViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The rows of the return-reason sheet: each reason with a selector, [selectedType] (the reason's
 * type number) checked.
 */
class ReturnReasonAdapter(var selectedType: Int?) :
    BaseQuickAdapter<ReturnReason, ReturnReasonAdapter.ViewHolder>() {

    class ViewHolder(val binding: CartItemReturnReasonBinding) : BaseViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ReturnReason?) {
        item ?: return
        holder.binding.reasonText.setText(item.textRes)
        /**
         * A null selectedType matches no reason, so no row is checked. Assigning selectedType does
         * not redraw the rows; they show the change only after they are rebound.
         */
        holder.binding.selectorIcon.isSelected = item.type == selectedType
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(CartItemReturnReasonBinding.inflate(LayoutInflater.from(context), parent, false))
}
