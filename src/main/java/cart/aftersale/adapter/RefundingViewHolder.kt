package cart.aftersale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.ItemRecyclerRefundBinding
import base.BaseViewHolder

/** A row of [RefundingAdapter]: one refund account that is still being paid back. */
class RefundingViewHolder(
    parent: ViewGroup,
    val binding: ItemRecyclerRefundBinding = ItemRecyclerRefundBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : BaseViewHolder(binding.root)
