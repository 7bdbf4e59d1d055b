/*
 * Shows cart products as cells a quarter of the available width, plus an optional trailing marker
 * cell with the cart's selected-product count and an up or down arrow. Callers fill the adapter
 * through applyExpandState, which records isExpanded and submits the whole list, the whole list
 * plus a marker, or the first three products plus a marker; init registers the cell types but
 * submits nothing. The marker is a copy of the last product with notProductTag set, and
 * resolveItemType sends it to the inline marker listener while other entries go to
 * ProductItemProvider. isExpanded is read when the marker binds, so it is set before submitting.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.cart.binding.ItemCartTotalDetailProductBinding
import app.cart.binding.TotalDetailMoreBinding
import app.framework.extension.loadImage
import app.framework.extension.safePost
import com.brivinix.app.common.utils.ResourceUtils

class CartTotalDetailProductAdapter(
    val list: List<CartProductEntity>,
    private val containerWidth: Int
) : BaseMultiItemAdapter<CartProductEntity>() {

    //用于判断是否展开
    var isExpanded: Boolean = false
    /**
     * Computed once on first use: subtract 24dp and split into four with integer division, e.g.
     * 1080px with 24dp = 72px gives (1080 - 72) / 4 = 252px.
     */
    val itemWidth: Int by lazy {
        (containerWidth - DensityUtils.dpToPx(24f)) / 4
    }
    /**
     * Lists with at least this many products get a marker cell; shorter lists are shown in full
     * without one.
     */
    private val collapseThreshold: Int = 5
    /**
     * Products kept when collapsed; with the marker that makes four cells.
     */
    private val collapsedCount: Int = 3

    companion object {
        const val TYPE_PRODUCT = 1
        const val TYPE_NOT_PRODUCT = 2

        /**
         * Routes a position by its entry's notProductTag: true means the marker cell, false a
         * product cell.
         */
        private fun resolveItemType(position: Int, data: List<CartProductEntity>): Int {
            return if (data[position].notProductTag) TYPE_NOT_PRODUCT else TYPE_PRODUCT
        }
    }

    init {
        // 多 item 类型
        addItemType(TYPE_PRODUCT, ProductItemProvider())
            .addItemType(TYPE_NOT_PRODUCT, object :
                BaseMultiItemAdapter.OnMultiItemAdapterListener<CartProductEntity, TotalDetailViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TotalDetailViewHolder {
                    val view = TotalDetailMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return TotalDetailViewHolder(view)
                }

                override fun onBind(
                    holder: TotalDetailViewHolder,
                    position: Int,
                    item: CartProductEntity?
                ) {
                    // A marker at a multiple of four, e.g. position 8 after eight expanded
                    // products, gets wrap-content height, 21dp bottom padding and its text's end
                    // constraint cleared (-1 is ConstraintLayout's UNSET); any other position,
                    // such as 3 when collapsed, becomes an itemWidth square with 8dp padding and
                    // text pinned to the parent's end (0 is PARENT_ID).
                    if (position % 4 == 0) {
                        val layoutParams =
                            holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = itemWidth
                        holder.binding.root.setPadding(0, 0, 0, DensityUtils.dpToPx(21f))
                        holder.binding.root.layoutParams = layoutParams

                        val moreTextLayoutParams =
                            holder.binding.moreText.layoutParams as ConstraintLayout.LayoutParams
                        moreTextLayoutParams.endToEnd = -1
                        holder.binding.moreText.layoutParams = moreTextLayoutParams
                    } else {
                        // Both branches set every value because a recycled marker view may still
                        // carry the other branch's settings.
                        val layoutParams =
                            holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = itemWidth
                        layoutParams.width = itemWidth
                        holder.binding.root.setPadding(0, 0, 0, DensityUtils.dpToPx(8f))
                        holder.binding.root.layoutParams = layoutParams

                        val moreTextLayoutParams =
                            holder.binding.moreText.layoutParams as ConstraintLayout.LayoutParams
                        moreTextLayoutParams.endToEnd = 0
                        holder.binding.moreText.layoutParams = moreTextLayoutParams
                    }

                    // The count comes from the cart's selected products, not from this adapter's
                    // list, so it can differ from the number of cells shown.
                    holder.binding.moreText.text = context.getString(
                        com.brivinix.app.cart.R.string.cart_total_detail_selected_count,
                        CartManager.instance.selectedProducts().size.toString()
                    )
                    // The arrow follows isExpanded as of this bind: up when expanded, down when
                    // collapsed.
                    val drawable = if (isExpanded) {
                        ResourceUtils.getDrawable(
                            context,
                            com.brivinix.app.cart.R.drawable.icon_cart_total_detail_up_arrow
                        )
                    } else {
                        ResourceUtils.getDrawable(
                            context,
                            com.brivinix.app.cart.R.drawable.icon_cart_total_detail_down_arrow
                        )
                    }
                    holder.binding.moreText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                }
            })
            .onItemViewType { position, list -> resolveItemType(position, list) }
    }

    /**
     * Reads the currently submitted items, which include any marker, so the position must lie
     * within them.
     */
    fun isNotProductTagAt(position: Int): Boolean {
        return items[position].notProductTag
    }

    /**
     * Traced: 4 products give those 4 and no marker; 7 expanded give 7 plus a marker at position
     * 7; 7 collapsed give products 0 to 2 plus a marker at 3. An empty list takes the first
     * branch, so list.last() is only reached with five or more products.
     */
    fun applyExpandState(expanded: Boolean) {
        isExpanded = expanded
        if (list.size < collapseThreshold) {
            submitList(list)
        } else if (expanded) {
            // copy keeps the last product's fields and only sets notProductTag, so the marker
            // carries that product's data.
            submitList(list + list.last().copy(notProductTag = true))
        } else {
            // subList is a view of list; toMutableList copies it so adding the marker leaves list
            // unchanged.
            val productsA = list.subList(0, collapsedCount).toMutableList()
            productsA.add(list.last().copy(notProductTag = true))
            submitList(productsA)
        }
    }

    class TotalDetailViewHolder(val binding: TotalDetailMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ProductViewHolder(val binding: ItemCartTotalDetailProductBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     ** 每个商品item的提供者
     */
    class ProductItemProvider :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CartProductEntity, ProductViewHolder> {

        /**
         * Reads ivProduct's width to pick the image size, which is why onBind posts this call; a
         * null result from the helper loads nothing and leaves the previous image in place.
         */
        private fun CartTotalDetailProductAdapter.ProductViewHolder.loadShoppingCartImage(item: CartProductEntity) {
            var imageUrl = item.skuImage
            val imageSize = ImageSizeHelper.getShoppingCartUrl(imageUrl, binding.ivProduct.width)
            if (imageSize != null) {
                binding.ivProduct.loadImage(imageSize)
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CartTotalDetailProductAdapter.ProductViewHolder {
            val binding = ItemCartTotalDetailProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ProductViewHolder(binding)
        }

        override fun onBind(
            holder: CartTotalDetailProductAdapter.ProductViewHolder,
            position: Int,
            item: CartProductEntity?
        ) {
            item?.let { item ->
                holder.binding.ivProduct.safePost { holder.loadShoppingCartImage(item) }

                // Hidden when there is no tag image; otherwise loaded with a transparent color
                // resource as the second argument.
                if (item.activityTagImage.isNullOrEmpty()) {
                    holder.binding.ivTag.visibility = View.GONE
                } else {
                    holder.binding.ivTag.visibility = View.VISIBLE
                    holder.binding.ivTag.loadImage(
                        item.activityTagImage,
                        R.color.transparent
                    )
                }

                // Any select status other than SELECTED shows the unselected icon.
                if (item.selectStatus == CartProductEntity.SelectStatus.SELECTED) {
                    holder.binding.ivSelect.setImageResource(com.brivinix.app.cart.R.mipmap.icon_cart_selected)
                } else {
                    holder.binding.ivSelect.setImageResource(com.brivinix.app.cart.R.mipmap.icon_cart_unselected)
                }
            }
        }
    }
}
