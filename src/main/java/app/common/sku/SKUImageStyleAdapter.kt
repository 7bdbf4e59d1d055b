/*
 * Displays a product's spec attributes as image cells in one of two layouts, an expanded cell or a
 * shrink cell, with every item using the style passed in. Both bind paths read selectedPosition to
 * mark the current pick, and they read hasDistinctPrices to decide whether cells show a price at
 * all. Taps on expanded cells go out through onSelectListener. Taps on shrink cells are recorded
 * in selectedPositions instead.
 */
package app.common.sku

import android.content.Context
import android.view.ViewGroup
import app.sku.holder.SkuExpandViewHolder
import app.sku.holder.SkuImageStyle
import app.sku.holder.SkuShrinkViewHolder
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import java.math.BigDecimal

/**
 * SKU图片样式Adapter
 */
class SKUImageStyleAdapter(
    var selectedPosition: Int = 0,
    private var style: SkuImageStyle
) :
    BaseMultiItemAdapter<ProductSKU.SpecAttr>() {

    /**
     * Each layout registers under its own type key; the key actually used for every row comes from
     * the onItemViewType lambda at the end of this block.
     */
    init {
        addItemType(SkuImageStyle.IMAGE_EXPAND.type, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductSKU.SpecAttr, SkuExpandViewHolder> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SkuExpandViewHolder {
                return SkuExpandViewHolder(parent).apply {
                    binding.root.also {
                        // Three cells fill one row: on a 1080 px screen where dp_56 resolves to
                        // 168 px, each cell is (1080 - 168) / 3 = 304 px wide.
                        val width =
                            (DensityUtils.getScreenWidth() - it.resources.getDimensionPixelSize(R.dimen.dp_56)) / 3
                        it.layoutParams.width = width
                    }
                }
            }

            override fun onBind(holder: SkuExpandViewHolder, position: Int, item: ProductSKU.SpecAttr?) {
                holder.binding.root.also {
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    lp.leftMargin = it.resources.getDimensionPixelSize(R.dimen.dp_8)

                    val isSelected = selectedPosition == position

                    val specAttr = item
                    // A null item still binds: stock falls back to NORMAL, the name to empty and
                    // the price to null.
                    val skuStockStatus = specAttr?.stockStatus ?: ProductSKU.StockStatus.NORMAL
                    val data = item?.image
                    val name = item?.value ?: ""

                    // A price is passed only when the list holds at least two different parseable
                    // prices; otherwise every cell gets null.
                    val price = if (hasDistinctPrices() && specAttr != null) {
                        specAttr.price
                    } else {
                        null
                    }

                    holder.bind(
                        selected = isSelected,
                        skuStockStatus,
                        data,
                        name,
                        price
                    ) {
                        // Reports the tapped position without changing selectedPosition here.
                        onSelectListener?.invoke(position)
                    }
                }
            }
        })
        addItemType(SkuImageStyle.IMAGE_SHRINK.type, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductSKU.SpecAttr, SkuShrinkViewHolder> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SkuShrinkViewHolder {
                return SkuShrinkViewHolder(parent)
            }

            override fun onBind(holder: SkuShrinkViewHolder, position: Int, item: ProductSKU.SpecAttr?) {
                with(holder.binding) {
                    // Unlike the expanded layout, a null item is skipped and the holder's views
                    // are left as they were.
                    if (item == null) return@with
                    val isSelected = selectedPosition == position

                    val specAttr = item
                    val skuStockStatus = specAttr.stockStatus
                    val data = item.image
                    val name = item.value ?: ""

                    val price = if (hasDistinctPrices()) {
                        specAttr.price
                    } else {
                        null
                    }

                    holder.bind(
                        selected = isSelected,
                        skuStockStatus,
                        data,
                        name,
                        price,
                        expanded = selectedPositions.contains(position)
                    ) {
                        selectedPositions.add(position)
                    }
                }
            }
        })
        // Every position gets the same view type, so the whole list uses one layout; style is not
        // reassigned in this class.
        onItemViewType { _, _ ->
            style.type
        }
    }

    // 已触发过点击的位置
    private val selectedPositions = ArrayList<Int>()
    /**
     * Only expanded cells invoke this; shrink cells never call it.
     */
    var onSelectListener: ((Int) -> Unit)? = null

    fun hasDistinctPrices(): Boolean {
        var max = BigDecimal.ZERO
        // min starts at Int.MAX_VALUE so that any parsed price below it becomes the minimum; null
        // or unparseable prices are skipped.
        var min = Int.MAX_VALUE.toBigDecimal()
        for (item in items) {
            val price = item.price?.toBigDecimalOrNull()
            if (price != null) {
                if (price > max) {
                    max = price
                }
                if (price < min) {
                    min = price
                }
            }
        }
        // Prices 10 and 12 give max 12 and min 10, so the result is true. If all prices are 10,
        // max equals min, so it is false. With no parseable price, max stays zero, so it is false
        // even though min differs.
        return max != min && max != BigDecimal.ZERO
    }
}
