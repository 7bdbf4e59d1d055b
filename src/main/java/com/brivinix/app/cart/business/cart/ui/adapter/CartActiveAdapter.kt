/*
 * Binds each active cart row from a CartProductEntity. DiffUtil treats SKU code plus group type as
 * a row's identity, so the same SKU in two groups stays as two rows. Every bind tags the row view
 * with its entity and with whether it is its store's first row. Rows marked isStoreFirst also show
 * the store header, filled by bindStickyView. The companion exposes bindStickyView and selectIcon
 * so a header outside the list can be filled the same way. Store-last rows get a bottom spacer.
 */
package com.brivinix.app.cart.business.cart.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.ActiveProductBinding
import app.cart.binding.ItemCartActiveTitleBinding
import app.framework.extension.loadRoundedImage
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.chad.library.adapter4.BaseDifferAdapter

/**
 * The active rows of the cart. A store's first row also shows the store header (select-all of the
 * store, its title and the "order together" link), which the fragment copies into its sticky bar.
 */
class CartActiveAdapter : BaseDifferAdapter<CartProductEntity, CartActiveAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ActiveProductBinding) : RecyclerView.ViewHolder(binding.root)

    /** Whether a row's header may stand in for the sticky bar. */
    enum class TitleType { STICKY_SHOW, STICKY_HIDE }

    /** Put on each row's view so the sticky bar can find the store of the row under it. */
    data class CartActiveAdapterTag(val entity: CartProductEntity, val titleType: TitleType)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ActiveProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null item returns early, leaving whatever the recycled view showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CartProductEntity?) {
        item ?: return
        val binding = holder.binding
        val context = binding.root.context
        /**
         * The tag is set on every bind, so a recycled view never keeps the entity of the row it
         * showed earlier.
         */
        holder.itemView.tag = CartActiveAdapterTag(
            item, if (item.isStoreFirst) TitleType.STICKY_SHOW else TitleType.STICKY_HIDE
        )

        /**
         * These views are set shown or hidden on every bind because one holder is reused for both
         * first and non-first rows.
         */
        binding.gTitle.isVisible = item.isStoreFirst
        binding.includeCartProduct.root.isVisible = item.isStoreFirst
        if (item.isStoreFirst) {
            bindStickyView(context, binding.includeCartProduct, item)
            // The header's select icon follows isStoreFirstSelected, separately from the row's own
            // selectStatus.
            binding.includeCartProduct.stickySelected.setImageResource(selectIcon(item.isStoreFirstSelected))
        }
        binding.vSpaceBottom.isVisible = item.isStoreLast

        binding.ivSelected.setImageResource(selectIcon(item.selectStatus))
        binding.ttvProductName.setContent(item.tagList?.mapNotNull { it.tagImg }, item.productName)
        /**
         * For example, specs of Red and XL show as "Red/XL". A null list sets null text, which
         * shows as empty.
         */
        binding.tvSku.text = item.skuSpecValues?.joinToString("/")
        /**
         * toPlainString keeps the price out of exponent form; for example, 1E+2 becomes "100".
         */
        binding.tvPrice.setPrice(price = item.sellPrice.toPlainString(), bean = item.currency)
        binding.tvProductCount.text = item.quantity.toString()

        /**
         * The first tip's title wins. promotionRemark is used when tips is null or empty, or when
         * that first title is null.
         */
        val tip = item.tips?.firstOrNull()?.title ?: item.promotionRemark
        binding.tvTips.isVisible = !tip.isNullOrEmpty()
        binding.tvTips.text = tip
        binding.tvDiscountTips.isVisible = !item.discountRemark.isNullOrEmpty()
        binding.tvDiscountTips.text = item.discountRemark
        /**
         * The low-stock tip shows only when lowStocks equals the STOCK_LACKING status value.
         */
        binding.tvInactiveTip.isVisible = item.lowStocks == CartProductEntity.StockStatus.STOCK_LACKING.status
        binding.clCountdown.isVisible = false

        /**
         * Posted so the image view has been laid out and its width can choose the image size. When
         * no URL comes back, nothing is loaded.
         */
        binding.ivProduct.post {
            ImageSizeHelper.getShoppingCartUrl(item.overrideImage ?: item.skuImage, binding.ivProduct.width)
                ?.let { binding.ivProduct.loadRoundedImage(it, DensityUtils.dpToPx(8.0f)) }
        }
    }

    companion object {

        private val DIFF = object : DiffUtil.ItemCallback<CartProductEntity>() {
            override fun areItemsTheSame(oldItem: CartProductEntity, newItem: CartProductEntity) =
                oldItem.skuCode == newItem.skuCode && oldItem.groupType == newItem.groupType

            // Compares by the entity's equals. A false result rebinds a row that is already in
            // place.
            override fun areContentsTheSame(oldItem: CartProductEntity, newItem: CartProductEntity) =
                oldItem == newItem
        }

        /**
         * Covers all three statuses. Rows that cannot be selected get the inactive icon.
         */
        fun selectIcon(status: CartProductEntity.SelectStatus): Int = when (status) {
            CartProductEntity.SelectStatus.SELECTED -> R.drawable.icon_cart_selected
            CartProductEntity.SelectStatus.UNSELECTED -> R.drawable.icon_cart_unselected
            CartProductEntity.SelectStatus.CANNOT_SELECT -> R.drawable.icon_inactive_cart_select
        }

        /**
         * Shows the store of [entity] in a header: its title in the store's colour and, when the
         * store has a bill link, the "order together" button.
         */
        fun bindStickyView(context: Context, binding: ItemCartActiveTitleBinding, entity: CartProductEntity) {
            binding.stickyTitle.text = entity.skuSourceTitle
            // parseColor throws on a malformed string. runCatching turns that into null, and the
            // title keeps its current colour.
            entity.skuSourceTitleColor?.let {
                runCatching { android.graphics.Color.parseColor(it) }.getOrNull()?.let(binding.stickyTitle::setTextColor)
            }
            // Whether the bill button shows depends on billSchema, while its label comes from
            // billButtonName. The "take more" text is shown or hidden on its own by
            // billDescription.
            val hasBill = !entity.billSchema.isNullOrEmpty()
            binding.orderTogetherLayout.isVisible = hasBill
            binding.orderTogether.text = entity.billButtonName
            binding.toTakeMore.isVisible = !entity.billDescription.isNullOrEmpty()
            binding.toTakeMore.text = entity.billDescription
        }
    }
}
