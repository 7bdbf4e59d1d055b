/*
 * Binds a compact SKU option row with a thumbnail, a description that collapses to one line behind
 * an expand button, an optional price and stock-based styling. bind measures the description
 * against the screen width to decide whether the expand button appears, then wires up
 * ShrinkClickListener. On a debounced tap, that listener widens the text to two lines, hides the
 * button and calls expand, so the caller can record the expanded state. Selected rows trigger the
 * listener themselves, so a selected row ends bind expanded, subject to the same debounce.
 */
package app.sku.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import app.common.sku.SkuUtils
import com.brivinix.app.framework.R
import base.BaseViewHolder
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadRoundedImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import logging.Logger
import com.brivinix.app.framework.utils.TextViewUtils
import app.binding2.SkuMiniItemBinding

class SkuShrinkViewHolder(
    parent: ViewGroup, val binding: SkuMiniItemBinding = SkuMiniItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : BaseViewHolder(binding.root) {

    /**
     * Holds the binding and the full text, so a tap can restore the text at two lines without
     * going back through the holder. The time check is keyed by the button view through
     * KotlinExtendUtils.
     */
    class ShrinkClickListener(
        private val view: View,
        private val intervalMs: Long,
        private val binding: SkuMiniItemBinding,
        private val text: String,
        private val expand: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // 超过防抖时间才执行
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > intervalMs) {
                // The time is recorded before any view changes. A tap within intervalMs of the
                // last accepted one does nothing, and expand is not called.
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                (view as AppCompatImageView)
                binding.skuDescText.maxLines = 2
                binding.skuDescText.text = text
                binding.expandButton.visibility = View.GONE
                expand.invoke()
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
        expanded: Boolean = false,
        expand: () -> Unit,
    ) {
        binding.run {
            root.isEnabled = stockStatus != ProductSKU.StockStatus.NO_SKU
            root.isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU
            contentView.isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU

            // The available text width is the screen width minus a fixed dp_94 margin.
            // isEllipsized tests the description against that width for a single line.
            val displayWidth = DensityUtils.getScreenWidth() - root.resources.getDimensionPixelSize(R.dimen.dp_94)
            val altDisplayWidth = DensityUtils.getScreenWidth() - root.resources.getDimensionPixelSize(R.dimen.dp_122)
            val maxShowLine = 1
            val isEllipsize = TextViewUtils.isEllipsized(attrValue,skuDescText.paint, maxShowLine  , displayWidth, 0)
            // The button shows only when the text overflows one line and the caller has not marked
            // the row expanded. For example, overflowing text with expanded false gives a visible
            // button and maxLines 1, while expanded true gives no button and maxLines 2.
            expandButton.visibility = if (isEllipsize && !expanded) View.VISIBLE else View.GONE
            skuDescText.maxLines = if (expandButton.visibility == View.VISIBLE) maxShowLine  else 2
            skuDescText.text = attrValue
            // The listener must be set before performClick below. Otherwise the programmatic click
            // would run the previous bind's listener, with its old text and callback.
            expandButton.setOnClickListener(ShrinkClickListener(expandButton, DEFAULT_CLICK_INTERVAL, binding, attrValue, expand))
            // contentView.isSelected was already gated by NO_SKU above, so only a selected row
            // that is not NO_SKU expands itself. performClick passes through the same debounce as
            // a real tap.
            if (contentView.isSelected) {
                expandButton.performClick()
            }
            val stockColor = SkuUtils.instance.getStockColor(stockStatus)
            skuDescText.setTextColor(stockColor)
            skuPrice.setTextColor(stockColor)
            // NORMAL and STOCK_HURRY share the regular selector drawable. Every other status,
            // NO_SKU included, gets the out-of-stock drawable.
            val bgTint = when (stockStatus) {
                ProductSKU.StockStatus.NORMAL -> com.brivinix.app.common.R.drawable.common_selector_sku_spec_item
                ProductSKU.StockStatus.STOCK_HURRY -> com.brivinix.app.common.R.drawable.common_selector_sku_spec_item
                else -> com.brivinix.app.common.R.drawable.common_selector_sku_spec_item_out_stock
            }
            contentView.setBackgroundResource(bgTint)

            skuDescText.isSelected = selected
            skuPrice.isSelected = selected
            outOfStockTip.root.run {
                visibility =
                    if (stockStatus == ProductSKU.StockStatus.OUT_OF_STOCK) View.VISIBLE else View.GONE
                isSelected = selected
            }
            skuImageMask.run {
                visibility =
                    if (stockStatus == ProductSKU.StockStatus.NO_SKU) View.VISIBLE else View.GONE
            }
            image?.let {
                val imageUrl = it.url
                if (imageUrl != null) {
                    // The thumbnail target is a square of dp_34 pixels. The ratio passed on is
                    // that size divided by the source width, or 1 when the source width is
                    // missing. For example, a 68 px target with a 340 px source gives 0.2.
                    val width = contentView.resources.getDimensionPixelSize(R.dimen.dp_34)
                    val height = width
                    val scale = ImageSizeHelper.getSKUImageUrl(
                        imageUrl,
                        it.width ?: width,
                        it.height ?: height,
                        width.toFloat() / (it.width ?: width)
                    )
                    Logger.d(" origin: $it current url is: $scale")
                    // The image is loaded with corners rounded to 8 dp converted to pixels.
                    skuImage.loadRoundedImage(scale, DensityUtils.dpToPx(8))
                }
            }
            skuPrice.run {
                // A null or empty price hides the price view. Any non-null price is still handed
                // to setPrice.
                visibility = if (price?.isNotEmpty() == true) View.VISIBLE else View.GONE
                price?.let {
                    setPrice(price = it)
                }
            }

        }
    }


}
