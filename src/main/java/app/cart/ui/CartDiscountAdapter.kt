/*
 * Renders the cart's discount rows: each CartDiscountBean fills one inflated item view with its
 * icon resource, its name and its amount, which is passed to setPrice after a "-" prefix.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.cart.business.cart.bean.CartDiscountBean
import com.chad.library.adapter4.BaseQuickAdapter
import app.cart.binding.CartItemDiscountBinding

class CartDiscountAdapter : BaseQuickAdapter<CartDiscountBean, CartDiscountAdapter.DiscountViewHolder>() {

    inner class DiscountViewHolder(val binding: CartItemDiscountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DiscountViewHolder {
        val binding = CartItemDiscountBinding.inflate(LayoutInflater.from(context), parent, false)
        return DiscountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int, item: CartDiscountBean?) {
        val binding = holder.binding

        // A null item leaves the recycled views showing whatever was bound to them last.
        item?.let {
            binding.discountIcon.setImageResource(it.iconResId)
            binding.discount.text = it.name
            // toPlainString writes the amount without an exponent, so a value such as 1E+2 shows
            // as 100.
            binding.amount.setPrice("-", it.amount.toPlainString())
        }
    }
}
