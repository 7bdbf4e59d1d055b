/*
 * Renders each banner page as two products side by side, using the left and right halves of a
 * single cell layout. bindData hands the pair to TwoColsProductViewHolder, which fills each half
 * through the same cell routine. columnMode is read at bind time and decides which labels each
 * half shows. onSecondClickListener fires for both products on every bind, while
 * onItemClickListener is only looked up when a cell is tapped.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import discount.DiscountType
import com.brivinix.app.common.business.product.bean.Product
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 双列商品适配器
 */
class TwoColsProductAdapter : BaseBannerAdapter<Pair<Product, Product>>() {

    /**
     * Read when a cell is tapped, not at bind time, so it can be set or replaced after pages are
     * bound.
     */
    var onItemClickListener: ((Product) -> Unit)? = null
    /**
     * Any value other than MODE_PLAIN takes the promotion branch; a change only shows on cells
     * bound afterwards.
     */
    var columnMode = MODE_PLAIN
    /**
     * Despite its name, this runs on every bind, once with the first product and once with the
     * second, without any tap.
     */
    var onSecondClickListener: ((Product) -> Unit)? = null

    override fun getLayoutId(viewType: Int) = R.layout.home_list_item_two_cols_cell

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Pair<Product, Product>> {
        // The layout from getLayoutId must contain ly_left and ly_right, which the holder looks up
        // once.
        return TwoColsProductViewHolder(itemView)
    }

    override fun bindData(
        holder: BaseViewHolder<Pair<Product, Product>>,
        data: Pair<Product, Product>,
        position: Int,
        pageSize: Int
    ) {
        if (holder is TwoColsProductViewHolder) {
            holder.bind(data)
            onSecondClickListener?.invoke(data.first)
            onSecondClickListener?.invoke(data.second)
        }
    }

    inner class TwoColsProductViewHolder(itemView: View) : BaseViewHolder<Pair<Product, Product>>(itemView) {
        private val leftView: View = itemView.findViewById(R.id.ly_left)
        private val rightView: View = itemView.findViewById(R.id.ly_right)

        fun bind(products: Pair<Product, Product>) {
            bindProductCell(leftView, products.first)
            bindProductCell(rightView, products.second)
        }

        /**
         * Each branch sets the visibility of every label, so a reused cell does not keep state
         * from the product it showed before.
         */
        private fun bindProductCell(view: View, product: Product) {
            // 1. 处理图片URL
            val imageUrl = if (product.url.isNullOrEmpty()) {
                ""
            } else {
                // The non-null assertion is covered by the isNullOrEmpty check; a missing URL
                // passes an empty string to loadImage instead.
                ImageSizeHelper.getHomeLimitBuyUrl(product.url!!)
            }

            // 2. 初始化视图
            val ivProduct = view.findViewById<ImageView>(R.id.iv_product)
            val tvLimitDesc = view.findViewById<TextView>(R.id.tv_product_limit_desc)
            val tvOut = view.findViewById<TextView>(R.id.tv_product_out)
            val tvPrice = view.findViewById<ComPriceTextView>(R.id.tv_price)
            val tvLinePrice = view.findViewById<ComPriceTextView>(R.id.tv_line_price)

            // 3. 加载图片
            ivProduct.loadImage(imageUrl)

            // 4. 根据模式显示内容
            if (columnMode == MODE_PLAIN) {
                // 处理限时折扣描述
                tvLimitDesc.isVisible = product.discountTitle != null && product.discountValue != null
                // The text is set even when the label is hidden; a title "A" with value "B" yields
                // "AB".
                tvLimitDesc.text = "${product.discountTitle}${product.discountValue}"

                // 售罄标签
                tvOut.isVisible = product.noInventory == true

                // 划线价隐藏
                tvLinePrice.isVisible = false
            } else {
                // 促销模式：隐藏折扣标签和售罄
                tvLimitDesc.isGone = true
                tvOut.isGone = true

                // 划线价
                tvLinePrice.isVisible = false
                // With no linePrice the label stays hidden from the line above; otherwise it shows
                // only when groupType equals the QuantityDiscount value.
                product.linePrice?.let { linePrice ->
                    // 数量折扣商品显示划线价
                    tvLinePrice.isVisible = product.groupType == DiscountType.QuantityDiscount.value
                    tvLinePrice.setPrice(price = linePrice, showCurrency = false)
                }
            }

            // 5. 现价
            tvPrice.visibility = if (product.sellPrice != null) View.VISIBLE else View.INVISIBLE
            // INVISIBLE, unlike GONE, keeps the price's layout space when sellPrice is null.
            product.sellPrice?.let { sellPrice ->
                tvPrice.setPrice(price = sellPrice)
            }

            // 6. 点击事件（防抖）
            with(KotlinExtendUtils) {
                // The debounced listener captures this bind's product, and rebinding the cell
                // replaces it.
                view.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    onItemClickListener?.invoke(product)
                }
            }
        }
    }

    companion object {
        const val MODE_PLAIN = 0x0
        const val MODE_PROMOTION = 0x1
    }
}
