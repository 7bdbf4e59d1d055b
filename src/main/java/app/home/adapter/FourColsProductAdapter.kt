package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * A BannerView adapter for displaying a list of four-column products.
 * It takes a list of Product lists, where each inner list represents one page of the banner.
 */
class FourColsProductAdapter : BaseBannerAdapter<List<Product>>() {

    /**
     * Module-level click callback.
     * The callback receives the clicked Product object for the module's logic to handle.
     */
    var clickCallback: ((Product) -> Unit)? = null

    /**
     * Module-level bind callback.
     * This callback is invoked when a product view is bound with data.
     */
    var bindCallback: ((Product) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_list_item_four_cols_cell
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<List<Product>> {
        return FourColsProductViewHolder(itemView)
    }

    override fun bindData(holder: BaseViewHolder<List<Product>>?, data: List<Product>, position: Int, pageSize: Int) {
        if (holder is FourColsProductViewHolder) {
            holder.bindFourProducts(data)
        }
    }

    /**
     * ViewHolder for a single banner item, which contains the four product slots.
     */
    private inner class FourColsProductViewHolder(itemView: View) : BaseViewHolder<List<Product>>(itemView) {

        private val firstLayout: View = itemView.findViewById(R.id.ly_one)
        private val secondLayout: View = itemView.findViewById(R.id.ly_two)
        private val thirdLayout: View = itemView.findViewById(R.id.ly_three)
        private val fourthLayout: View = itemView.findViewById(R.id.ly_four)

        fun bindFourProducts(products: List<Product>) {
            // Products past the fourth are dropped. With fewer than four, the remaining slots are
            // hidden by this call.
            listOf(firstLayout, secondLayout, thirdLayout, fourthLayout).forEachIndexed { index, slot ->
                slot.visibility = if (index < products.size) View.VISIBLE else View.INVISIBLE
            }
            products.take(4).forEachIndexed { index, product ->
                val view = when (index) {
                    0 -> firstLayout
                    1 -> secondLayout
                    2 -> thirdLayout
                    3 -> fourthLayout
                    else -> null
                }
                view?.bindProduct(product)
            }
        }
    }

    /**
     * A shared function to bind a product's data to its respective view.
     * @param product The product data to bind.
     */
    private fun View.bindProduct(product: Product) {
        // A null or empty URL becomes an empty string instead of reaching the `!!` below.
        val productImageUrl = if (product.url.isNullOrEmpty()) {
            ""
        } else {
            ImageSizeHelper.getHomeLimitBuyUrl(product.url!!)
        }

        val imageView: ImageView = findViewById(R.id.iv_product)
        val priceTextView: ComPriceTextView = findViewById(R.id.tv_price)

        imageView.loadImage(productImageUrl)
        // With no sellPrice, the price view is hidden, so a reused slot shows no earlier price.
        priceTextView.visibility = if (product.sellPrice != null) View.VISIBLE else View.INVISIBLE
        product.sellPrice?.let { price ->
            priceTextView.setPrice("", price)
        }

        // Trigger the bind callback.
        bindCallback?.invoke(product)

        // The listener is replaced on every bind, so a click always reports the product bound most
        // recently.
        setOnClickListener {
            invokeClick(product)
        }
    }

    /**
     * Invokes the module's click callback for a single product,
     * ignoring clicks that come within 800 ms of the previous one.
     * @param product The product that was clicked.
     */
    private fun View.invokeClick(product: Product) {
        val time = System.currentTimeMillis()
        // The comparison is strict, so a click exactly 800 ms later is ignored. The time is stored
        // only for accepted clicks. For example, with clicks at 0, 500 and 900 ms, the one at 500
        // is ignored and the one at 900 fires, since 900 - 0 > 800.
        if (time - KotlinExtendUtils.getLastClickTime(this) > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
            KotlinExtendUtils.setLastClickTime(this, time)
            clickCallback?.invoke(product)
        }
    }
}
