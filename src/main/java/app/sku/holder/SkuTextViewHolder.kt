/*
 * Binds a text-only SKU option row: a description that collapses to one line behind an expand
 * button, an optional price, and a stock-dependent background, text colour and out-of-stock tip.
 * bind measures the text against the screen width to decide whether btnExpand shows, then installs
 * TextClickListener. When the row is selected, bind clicks the button itself, so selected rows
 * show the full text at two lines and report through expand.
 */
package app.sku.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.brivinix.app.common.bean.ProductSKU
import app.common.sku.SkuUtils
import com.brivinix.app.framework.R
import base.BaseViewHolder
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.TextViewUtils
import app.binding2.SkuSpecItemBinding

class SkuTextViewHolder(parent: ViewGroup, val binding: SkuSpecItemBinding = SkuSpecItemBinding.inflate(
    LayoutInflater.from(parent.context), parent, false
)) :
    BaseViewHolder(binding.root) {
    /**
     * Keeps the binding and the full text so a debounced tap can set two lines, restore the text,
     * hide btnExpand and then call expand. The debounce time is keyed by the button view.
     */
    class TextClickListener(
        private val view: View,
        private val intervalMs: Long,
        private val binding: SkuSpecItemBinding,
        private val text: String,
        private val expand: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // 超过防抖时间才执行
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > intervalMs) {
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                (view as AppCompatImageView)
                binding.skuDesc.maxLines = 2
                binding.skuDesc.text = text
                binding.btnExpand.visibility = View.GONE
                expand.invoke()
            }
        }

    }
    fun bind(
        selected: Boolean,
        stockStatus: ProductSKU.StockStatus,
        skuDescStr: String,
        price: String? = null,
        expanded: Boolean = false,
        expand: () -> Unit,

    ) {
        binding.run {
            root.run {
                isEnabled = stockStatus != ProductSKU.StockStatus.NO_SKU
                isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU
            }
            // The measured width is the screen width minus dp_64, tested for overflow on a single
            // line.
            val displayWidth = DensityUtils.getScreenWidth() - root.resources.getDimensionPixelSize(R.dimen.dp_64)
            val maxShowLine = 1
            val isEllipsed = TextViewUtils.isEllipsized(skuDescStr,skuDesc.paint, maxShowLine, displayWidth, 0)
            // The button shows only when the text overflows one line and expanded is false. When
            // it shows, maxLines is 1; otherwise it is 2.
            btnExpand.visibility = if ( isEllipsed && !expanded) View.VISIBLE else View.GONE
            skuDesc.maxLines = if (btnExpand.visibility == View.VISIBLE) maxShowLine else 2
            skuDesc.text = skuDescStr
            // Set before the performClick below so the automatic expansion uses this bind's text
            // and callback. root.isSelected is false for NO_SKU, so those rows never expand
            // themselves.
            btnExpand.setOnClickListener(TextClickListener(btnExpand, DEFAULT_CLICK_INTERVAL, binding, skuDescStr, expand))
            if (root.isSelected) {
                btnExpand.performClick()
            }
            val isOutOfStock=stockStatus == ProductSKU.StockStatus.OUT_OF_STOCK
            // Only OUT_OF_STOCK gets the out-of-stock background here. NO_SKU and WAITING_STOCK
            // keep the regular selector.
            val bgTint = if (isOutOfStock) com.brivinix.app.common.R.drawable.common_selector_sku_spec_item_out_stock else com.brivinix.app.common.R.drawable.common_selector_sku_spec_item
            skuInfo.setBackgroundResource(bgTint)
            // Description and price share the colour that SkuUtils picks for the status.
            val stockColor = SkuUtils.instance.getStockColor(stockStatus)
            skuDesc.setTextColor(stockColor)
            skuPrice.setTextColor(stockColor)

            root.run {
                isSelected = selected && stockStatus != ProductSKU.StockStatus.NO_SKU
            }
            skuInfo.run {
                isSelected = selected
            }
            skuDesc.isSelected = selected
            skuPrice.isSelected = selected
            // The tip's visibility follows OUT_OF_STOCK only. Its selected state mirrors the
            // caller's flag whatever the stock status.
            tipOutOfStock.root.run {
                visibility =
                    if (stockStatus == ProductSKU.StockStatus.OUT_OF_STOCK) View.VISIBLE else View.GONE
                isSelected = selected
            }

            tipOutOfStock.root.run {
                visibility =
                    if (isOutOfStock) View.VISIBLE else View.GONE
            }
            // A non-null price makes skuPrice visible and is passed to setPrice.
            price?.let {
                skuPrice.run {
                    visibility = View.VISIBLE
                    setPrice(price = it)
                }

            }
        }

    }
}
