/*
 * Shows one tax line per row: each row's title text and its tax amount passed to the price view's
 * setPrice.
 */
package order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.OrderItemFeeBinding
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.chad.library.adapter4.BaseQuickAdapter
import base.BaseViewHolder

class TaxLineAdapter : BaseQuickAdapter<ConfirmOrderInfo.TaxLine, TaxLineAdapter.TaxLineViewHolder>() {

    override fun onBindViewHolder(holder: TaxLineViewHolder, position: Int, item: ConfirmOrderInfo.TaxLine?) {
        holder.binding.apply {
            // A null item skips binding, leaving a reused holder showing the text and price of
            // whatever it bound before.
            item?.let { data ->
                gstHstTip.text = data.title
                gstHstPrice.setPrice(price = data.tax)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaxLineViewHolder {
        val binding = OrderItemFeeBinding.inflate(LayoutInflater.from(context), parent, false)
        return TaxLineViewHolder(binding)
    }

    /**
     * Plain holder exposing the inflated fee-row binding to onBindViewHolder.
     */
    class TaxLineViewHolder(val binding: OrderItemFeeBinding) : BaseViewHolder(binding.root)
}
