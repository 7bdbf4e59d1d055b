/*
 * Binds one SKU option row that shows an image, attribute text, an optional price and a preview
 * button, and styles and enables it from a ProductSKU.StockStatus. The holder inflates its own
 * SkuExpandStyleItemBinding under the given parent without attaching it. bind is called on each
 * reuse and overwrites every visual state it touches. Taps on the preview button go through
 * ExpandClickListener, which debounces them per view before it runs the caller's action.
 */
package app.sku.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import app.common.sku.SkuUtils
import com.brivinix.app.framework.R
import base.BaseViewHolder
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.ImageSizeHelper
import logging.Logger
import app.binding2.SkuExpandStyleItemBinding

class SkuExpandViewHolder(parent:ViewGroup, val binding: SkuExpandStyleItemBinding = SkuExpandStyleItemBinding.inflate(
    LayoutInflater.from(parent.context), parent, false
)) :
    BaseViewHolder(binding.root) {
    /**
     * Debounced click handler. The last accepted click time is read and written through
     * KotlinExtendUtils, keyed by the view passed in rather than by this listener instance.
     */
    class ExpandClickListener(
        private val view: View,
        private val intervalMs: Long,
        private val action: (() -> Unit)?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // 超过防抖时间才执行
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > intervalMs) {
                // The time is stored before the action runs, and only when the gap is strictly
                // greater than intervalMs. A null action still uses up the click and restarts the
                // interval.
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                (view as ImageView)
                action?.invoke()
            }
        }

    }



    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun bind(
        selected: Boolean = false,
        stockStatus: ProductSKU.StockStatus,
        image: Image? = null,
        attrValue: String,
        price: String? = null,
        action: (() -> Unit)? = null
    ) {
        binding.run {
            // NO_SKU disables the row and forces root and content to unselected even when selected
            // is true. Every other status keeps the caller's selection.
            root.isEnabled = stockStatus != ProductSKU.StockStatus.NO_SKU
            root.isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU
            contentView.isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU
            skuDesc.text = attrValue
            val stockColor = SkuUtils.instance.getStockColor(stockStatus)
            skuDesc.setTextColor(stockColor)
            skuPrice.setTextColor(stockColor)
            // NO_SKU, OUT_OF_STOCK and WAITING_STOCK get a flat line-colour tint. Any other status
            // uses the selector tint, so the background follows the selected state.
            val bgTint = when (stockStatus) {
                ProductSKU.StockStatus.NO_SKU, ProductSKU.StockStatus.OUT_OF_STOCK, ProductSKU.StockStatus.WAITING_STOCK -> {
                    R.color.bg_line_color
                }

                else -> com.brivinix.app.common.R.color.common_selector_sku_desc_bg
            }
            skuDescLayout.backgroundTintList=
                root.context.getColorStateList(bgTint)
            skuDesc.isSelected = selected
            skuPrice.isSelected = selected
            // The out-of-stock tip shows only for OUT_OF_STOCK, and the image mask shows only for
            // NO_SKU.
            tipOutOfStock.root.run {
                isSelected = selected
                visibility =
                    if (stockStatus == ProductSKU.StockStatus.OUT_OF_STOCK) View.VISIBLE else View.GONE
            }
            skuImageMask.run {
                visibility =
                    if (stockStatus == ProductSKU.StockStatus.NO_SKU) View.VISIBLE else View.GONE
            }
            image?.let {
                val imageUrl = it.url
                if (imageUrl != null) {
                    val width = contentView.layoutParams.width
                    val height = skuImage.layoutParams.height
                    // When the Image lacks a width or height, the view's width or height stands
                    // in. A missing width therefore makes the ratio 1. For example, a 200 px wide
                    // view and an 800 px source give 0.25.
                    val scale = ImageSizeHelper.getSKUImageUrl(
                        imageUrl,
                        it.width ?: width,
                        it.height ?: height,
                        width.toFloat() / (it.width ?: width)
                    )
                    Logger.d(" origin: $it current url is: $scale")
                    skuImage.loadImage(scale)
                }
            }
            skuPrice.run {
                // A null or empty price hides the price view. setPrice runs for any non-null
                // price, so an empty string still reaches it while the view is hidden.
                visibility = if (price?.isNotEmpty() == true) View.VISIBLE else View.GONE
                price?.let {
                    setPrice(price = it)
                }
            }
            // A new listener is installed on every bind and replaces the previous one, so the
            // button always runs the latest action.
            previewImgBtn.setOnClickListener(ExpandClickListener(previewImgBtn, DEFAULT_CLICK_INTERVAL, action = action))
        }
    }






}
