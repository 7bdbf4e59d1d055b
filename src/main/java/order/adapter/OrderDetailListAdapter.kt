/*
 * Binds each order-detail group: a colored source title, a nested product list sorted by giveaway,
 * an optional after-sales list, an optional shipping notice and a shortened remark. Each bind
 * builds new nested adapters and wires their item clicks to the companion handlers, which read the
 * tapped item back from that nested adapter and navigate with it.
 */
package order.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.binding.CartItemProductWithSourceBinding
import app.framework.extension.loadImage
import com.brivinix.app.common.business.order.bean.OrderAfterSaleInfoBean
import com.brivinix.app.common.business.order.bean.OrderDetailListBean
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.RouterUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.brivinix.app.common.utils.ResourceUtils
import listener.bindClick
import base.BaseViewHolder
import router.Router2

class OrderDetailListAdapter : BaseQuickAdapter<OrderDetailListBean, OrderDetailListAdapter.OrderDetailViewHolder>() {

    override fun onBindViewHolder(holder: OrderDetailViewHolder, position: Int, item: OrderDetailListBean?) {
        val binding = holder.binding
        item?.let { data ->
            binding.sourceText.text = data.skuSourceTitle
            // A null or unparseable color string falls back to black.
            val color = try {
                data.skuSourceTitleColor?.let { Color.parseColor(it) } ?: Color.BLACK
            } catch (e: Exception) {
                Color.BLACK
            }
            binding.sourceText.setTextColor(color)
            // 初始化 RecyclerView
            val skuList = data.skuList
            // A new product adapter replaces the nested list's adapter on every bind, so no state
            // carries over from a recycled row.
            val adapter = OrderProductAdapter()
            adapter.bindClick(onClick = ::onSkuClick)
            binding.productList.adapter = adapter
            // sortedWith returns a sorted copy and is stable, so SKUs with equal giveaway keep
            // their order from skuList.
            adapter.submitList(skuList.sortedWith(SkuGiveawayComparator()))
            val afterSalesInfo = data.afterSalesList
            if (afterSalesInfo.isNullOrEmpty()) {
                binding.afterSalesList.visibility = View.GONE
            } else {
                binding.afterSalesList.visibility = View.VISIBLE
                val afterSalesAdapter = OrderAfterSaleInfoAdapter()
                afterSalesAdapter.bindClick(onClick = ::onAfterSalesClick)
                binding.afterSalesList.adapter = afterSalesAdapter
                afterSalesAdapter.submitList(data.afterSalesList)
            }
            // Fields here come from logisticsMsg; the block ends in an assignment and so yields
            // Unit, meaning the elvis branch runs only when logisticsMsg is null.
            data.logisticsMsg?.run {
                binding.freightFreeLayout.visibility = View.VISIBLE
                binding.freightFreeIcon.loadImage(solutionIcon)
                binding.freightFreeText.text = title
                // Only isFreeShipping equal to 1 gets green; any other value, including 0, resets
                // the color to black.
                if (isFreeShipping == 1) {
                    binding.freightFreeText.setTextColor(ResourceUtils.getColor(context, R.color.accent_green))
                } else {
                    binding.freightFreeText.setTextColor(ResourceUtils.getColor(context, R.color.black))
                }
                binding.descText.text = description
            } ?: let {
                binding.freightFreeLayout.visibility = View.GONE
            }
            // An empty remark shows one of two placeholders, with the indicator shown only when
            // remark images exist; a real remark always shows the indicator.
            if (data.remark.isNullOrEmpty()) {
                if (data.remarkImages.isNullOrEmpty()) {
                    binding.remarkContentText.text = context.getString(com.brivinix.app.cart.R.string.cart_order_confirm_remark_null)
                    binding.remarkIndicator.visibility = View.GONE
                } else {
                    binding.remarkContentText.text = context.getString(com.brivinix.app.cart.R.string.cart_order_confirm_remark_null_text_with_img)
                    binding.remarkIndicator.visibility = View.VISIBLE
                }
            } else {
                val remarkText = data.remark?.let {
                    // Remarks over 14 characters are cut: a 20-character remark shows its first 14
                    // characters plus "...", while one of exactly 14 shows whole.
                    if (it.length > 14) it.substring(0, 14) + "..." else it
                }
                binding.remarkContentText.text = remarkText
                binding.remarkIndicator.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OrderDetailViewHolder {
        val binding = CartItemProductWithSourceBinding.inflate(LayoutInflater.from(context), parent, false)
        return OrderDetailViewHolder(binding)
    }

    inner class OrderDetailViewHolder(val binding: CartItemProductWithSourceBinding) : BaseViewHolder(binding.root)

    companion object{
        /**
         * Opens product details for the tapped SKU, tagged from order_detail; a null item does
         * nothing.
         */
        private fun onSkuClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as OrderSkuBean?)?.let{item->
                RouterUtils.navToProductDetails(item.productCode,skuCode = item.skuCode, from = "order_detail")
            }
        }

        /**
         * Opens after-sales detail with the item's id and type; a null item does nothing.
         */
        private fun onAfterSalesClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (adapter.getItem(position) as OrderAfterSaleInfoBean?)?.let{item->
                //准备参数
                Router2.build("/cart/after_sale_detail")
                    .withString("extra_id",item.afterSalesId)
                    .withValue("extra_type", item.type)
                    .navigate()
            }
        }
    }
}
