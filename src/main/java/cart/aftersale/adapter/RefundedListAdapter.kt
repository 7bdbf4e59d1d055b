/*
 * Binds one row per refund account of a finished after-sale refund. How a row shows its amount,
 * and which extra views it shows, depends on its refund type: the recharge card type, the coins
 * type, or any other.
 */
package cart.aftersale.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.aftersale.bean.AfterSaleRefundAccountData
import com.brivinix.app.common.business.pay.bean.RefundTypeEnum
import com.chad.library.adapter4.BaseQuickAdapter
import app.framework.extension.getFormattedString
import app.framework.extension.getStringRes
import app.framework.extension.loadImage

class RefundedListAdapter : BaseQuickAdapter<AfterSaleRefundAccountData, RefundedListViewHolder>(){
    override fun onBindViewHolder(holder: RefundedListViewHolder, position: Int, item: AfterSaleRefundAccountData?) {
        // A null item returns early and leaves the holder's previous content in place.
        item ?: return
        holder.binding.run {
            layoutRefundType.payMethodImg.loadImage(item.refundTypeIcon)
            layoutRefundType.payMethodName.text = item.refundTypeName

            val isBalanceType = item.refundType == RefundTypeEnum.RECHARGE_CARD.type
            val isCoinsType = item.refundType == RefundTypeEnum.RECALL_COINS.type

            // Coins amounts are shown as text through the coins unit string. Other types go
            // through setPrice with the item's currency.
            if (isCoinsType) {
                layoutRefundType.tvPrice.text =
                    getFormattedString(R.string.cart_coins_unit, item.refundAmount)
            } else {
                layoutRefundType.tvPrice.setPrice(price = item.refundAmount, bean = item.currency)
            }

            // The title is the fixed prefix followed by the type name. With three rows, the row at
            // position 2 gets the number "3." in front of it.
            val refundToText = getStringRes(R.string.cart_after_sale_refunded_to) + item.refundTypeName
            // Items are numbered only when there is more than one refund account
            val titleText = if (itemCount > 1) {
                "${position + 1}.$refundToText"
            } else {
                refundToText
            }
            tvTitle.text = titleText

            tvAction.text = if (isBalanceType) {
                getStringRes(R.string.cart_after_sale_view_recharge_card_balance)
            } else {
                getStringRes(R.string.cart_after_sale_View_refund_voucher)
            }

            // Recharge card and coins rows show tvLabel and hide tvDesc and tvReason, while
            // tvAction is hidden only for coins. So a recharge card row shows the label with the
            // balance action, and other types show the description, the reason and the voucher
            // action.
            tvLabel.visibility = if (isBalanceType || isCoinsType) View.VISIBLE else View.GONE
            tvDesc.isVisible = !(isBalanceType || isCoinsType)
            tvReason.isVisible = !(isBalanceType || isCoinsType)
            tvAction.isVisible = !isCoinsType
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RefundedListViewHolder {
        // The holder is built from the parent alone; context and viewType are not used.
        val binding = RefundedListViewHolder(parent)
        return binding
    }
}
