package cart.aftersale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.RecyclerRefundSuccessBinding
import base.BaseViewHolder

/** A row of [RefundedListAdapter]: one refund account that has been paid back. */
class RefundedListViewHolder(
    parent: ViewGroup,
    val binding: RecyclerRefundSuccessBinding = RecyclerRefundSuccessBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : BaseViewHolder(binding.root)
