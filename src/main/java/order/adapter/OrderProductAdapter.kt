/*
 * Shows an order's SKUs as list rows by inflating one view-binding layout per row and filling
 * cover, name, spec, quantity, tag, weight and prices from each OrderSkuBean. The singleLine flag,
 * fixed at construction, decides whether product names stop at two lines.
 */
package order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.cart.binding.CartItemOrderProductBinding
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.order.bean.OrderSkuBean
import app.framework.extension.loadBitmap
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.ComPriceTextView
import com.chad.library.adapter4.BaseQuickAdapter
import base.BaseViewHolder

class OrderProductAdapter(val singleLine: Boolean = true): BaseQuickAdapter<OrderSkuBean, OrderProductAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderSkuBean?) {
        val binding = holder.binding
        // The title goes to the first give-away item in the list, not necessarily position 0.
        binding.title.isVisible = item != null && item.havaGiveWay() && items.indexOfFirst { it.havaGiveWay() } == position
        binding.coverImage.loadBitmap(ImageSizeHelper.getOrderSquareUrl(item?.image))
        // Both branches set maxLines because a recycled row keeps whatever limit it had before.
        if (singleLine) {
            binding.productTitle.maxLines = 2
        } else {
            binding.productTitle.maxLines = Int.MAX_VALUE
        }
        binding.productTitle.text = item?.productName ?: ""
        binding.priceNormal.setPrice(price = item?.sellPrice ?: "0")
        binding.spec.text = item?.specStr
        binding.quantity.text = "x${item?.quantity}"
        // Each toggle sets visibility both ways so a recycled row never keeps a stale tag or
        // weight.
        if (item?.activityTag.isNullOrEmpty()) {
            binding.tag.isVisible = false
        } else {
            binding.tag.isVisible = true
            binding.tag.text = item?.activityTag
        }
        // Weight shows only when both parts are non-empty, so weight "500" with unit "g" is passed
        // as "500g" into the string resource.
        if (item?.weight.isNullOrEmpty() || item?.weightUnit.isNullOrEmpty()) {
            binding.weight.isVisible = false
        } else {
            binding.weight.isVisible = true
            binding.weight.text = context.getString(R.string.cart_after_sales_product_weight, "${item?.weight}${item?.weightUnit}")
        }
        binding.price.setPrice(prefix = context.getString(R.string.cart_actual_pay_label), price = item?.totalPrice ?: "")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = CartItemOrderProductBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Keeps the binding on the holder so binding reaches views directly.
     */
    inner class ViewHolder(val binding: CartItemOrderProductBinding): BaseViewHolder(binding.root)
}
