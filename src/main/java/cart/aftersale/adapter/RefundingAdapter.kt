/*
 * Binds the rows of refunds still in progress, showing each account's icon, name and amount, with
 * a divider between rows.
 */
package cart.aftersale.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSaleRefundAccountData
import com.brivinix.app.common.business.pay.bean.RefundTypeEnum
import com.chad.library.adapter4.BaseQuickAdapter
import app.framework.extension.getFormattedString
import app.framework.extension.loadImage

class RefundingAdapter : BaseQuickAdapter<AfterSaleRefundAccountData, RefundingViewHolder>(){
    override fun onBindViewHolder(holder: RefundingViewHolder, position: Int, item: AfterSaleRefundAccountData?) {
        item?: return
        // The divider check uses itemCount at bind time, so with three rows only the row at
        // position 2 hides viewLine.
        holder.binding.apply {
            payMethodImg.loadImage(item.refundTypeIcon)
            payMethodName.text = item.refundTypeName
            // Coins amounts use the coins unit string. Every other type is formatted by setPrice
            // with the item's currency.
            if (item.refundType == RefundTypeEnum.RECALL_COINS.type) {
                tvPrice.text = getFormattedString(R.string.cart_coins_unit, item.refundAmount)
            } else {
                tvPrice.setPrice(price = item.refundAmount, bean = item.currency)
            }
            // No divider below the last item
            viewLine.isVisible = position != itemCount - 1
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RefundingViewHolder {
        // context and viewType are unused; the holder is built from the parent.
        val binding = RefundingViewHolder(parent)
        return binding
    }
}
