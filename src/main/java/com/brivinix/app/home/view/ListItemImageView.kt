/*
 * Epoxy row that shows one product image stretched to the screen width. After Epoxy sets the
 * props, updateLayoutSize reads the screen width. With a product, it removes the shimmer and calls
 * bindProduct. bindProduct sizes the image to keep the product's aspect ratio, loads its url and
 * sends image clicks to onItemClick. Without a product, the row shows a square shimmer placeholder
 * as wide as the screen.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.DensityUtils
import app.home.binding.ListItemImageBinding
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var product: Product? = null

    @set:CallbackProp
    var onItemClick: (() -> Unit)? = null

    @set:CallbackProp
    var onAddToShoppingCartClick: (() -> Unit)? = null

    private val binding by lazy {
        ListItemImageBinding.inflate(LayoutInflater.from(context), this@ListItemImageView, true)
    }

    /**
     * Height is scaled by width / productWidth. For example, width 1080 and a 540x720 product give
     * ratio 2 and a height of 1440. A missing product width or height falls back to the passed
     * width, so a product with neither is drawn square.
     */
    fun bindProduct(product: Product, width: Int) {
        val productWidth = product.width ?: width
        val productHeight = product.height ?: width
        val ratio = width * 1f / productWidth
        val adjustHeight = productHeight * ratio
        val params = binding.ivImage.layoutParams
        params.width = width.toInt()
        params.height = adjustHeight.toInt()
        binding.ivImage.layoutParams = params
        binding.ivImage.loadImage(product.url ?: "")
        binding.ivImage.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    /**
     * Epoxy calls this after every prop update, so a recycled row that switches between a product
     * and null is laid out again on each bind.
     */
    @AfterPropsSet
    fun updateLayoutSize() {
        val width = DensityUtils.getScreenWidth()
        if (null != product) {
            binding.ivImage.removeShimmer()
            bindProduct(product!!, width)
        } else {
            val params = binding.ivImage.layoutParams
            params.height = width
            params.width = width
            binding.ivImage.layoutParams = params
            binding.ivImage.showShimmer()
        }
    }

}
