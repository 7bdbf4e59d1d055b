/*
 * Shows a recycler list of low-price products, each row bound to a Product and kept in step with
 * the cart. DiffUtil matches rows by code and skuCode. Binding either fills the row or, when both
 * identifiers are missing, shows shimmer placeholders. Each holder observes the cart LiveData
 * while bound and stops when recycled, so cart changes re-read the quantity and update the cart
 * icon's selected state.
 */
package lowprice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.dpToPx
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.setStyledText
import app.framework.extension.showShimmer
import app.home.binding.LowPriceItemBinding
import com.chad.library.adapter4.BaseDifferAdapter
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.R

/**
 * 列表商品
 */
class LowPriceRecyclerAdapter(val owner: LifecycleOwner) :
    BaseDifferAdapter<Product, LowPriceRecyclerAdapter.ProductViewHolder>(ProductDiffCallback()) {

    class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Two entries are the same row only when both code and skuCode match; a differing
            // skuCode under one code counts as a separate row.
            return oldItem.code == newItem.code
                    && oldItem.skuCode == newItem.skuCode
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Uses Product's equals, so any field change causes the row to rebind.
            return oldItem == newItem
        }
    }


    class ProductViewHolder(parent: ViewGroup,
                            val binder: LowPriceItemBinding = LowPriceItemBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
    ) : RecyclerView.ViewHolder(binder.root),
        androidx.lifecycle.Observer<List<CartProductEntity>> {
        /**
         * Set on each bind; it captures that bind's item, so it must be replaced whenever the
         * holder is rebound.
         */
        var changeListener: (() -> Unit)? = null
        override fun onChanged(value: List<CartProductEntity>) {
            changeListener?.invoke()
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int, item: Product?) {
        // A null item, or one whose code and skuCode are both null, falls to the shimmer branch;
        // otherwise item is non-null below.
        if (item?.code != null || item?.skuCode != null) {
            // Removing first keeps the holder registered once after repeated binds, since the same
            // holder object is rebound many times.
            CartManager.get().getItemsLiveData().removeObserver(holder)
            CartManager.get().getItemsLiveData().observe(owner, holder)
            holder.changeListener = {
                if (item == holder.itemView.tag) {
                    item.quantityOfAddedShoppingCard = CartManager.get()
                        .getProductInCart(listOf(item.skuCode ?: ""), item.groupType)
                    refreshCartSelection(holder.binder, item)
                }

            }
            val binding = holder.binder
            holder.itemView.tag = item
            binding.removeAllShimmer()
            binding.imgCover.loadImage(
                ImageSizeHelper.getFeedListUrl(
                    item.url ?: "", 110.dpToPx()
                )
            )
            // Only non-empty tag images are passed; the !! cannot fail because the filter has
            // already checked tagImg.
            binding.tvTitle.setContent(
                item.titleTagList
                    ?.filter { it.tagImg?.isNotEmpty() == true }  // 过滤掉空或null
                    ?.map { it.tagImg!! },                        // 映射为String
                item.name
            )
            binding.tvPrice.setPrice(price = item.sellPrice ?: "", bean = item.currency)
            binding.tvSpec.text = item.joinedAttrStr
            binding.tvPriceNormal.setPrice(binding.tvPriceNormal.context?.getString(R.string.home_single_purchase)?:"",item.linePrice?:"")
            binding.imgSellPoint.loadImage(item.marketingIcon)
            binding.tvMarketing.setStyledText(item.marketingText ?: "")
            // The sell-point row hides only when both icon and text are null or empty; either one
            // alone keeps it visible.
            binding.layoutSellPoint.visibility =
                if (item.marketingIcon.isNullOrEmpty() && item.marketingText.isNullOrEmpty()) View.GONE else View.VISIBLE
            refreshCartSelection(binding, item)
        } else {
            holder.binder.showAllShimmer()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int):
            ProductViewHolder = ProductViewHolder(parent)

    /**
     * Six default-constructed products; each shows shimmer when both its code and skuCode are
     * null.
     */
    fun submitPlaceholders() {
        submitList(
            listOf<Product>(
                Product(), Product(), Product(), Product(), Product(), Product()
            )
        )
    }

    // Shows the real content views of a bound product
    fun LowPriceItemBinding.removeAllShimmer() {
        imgCover.removeShimmer()
        tvTitle.removeShimmer()
        tvSpec.removeShimmer()
        layoutSellPoint.removeShimmer()
        imgCart.removeShimmer()
        // Clears the 40dp minimum set for shimmer, so real prices size to their own text.
        tvPrice.minWidth = 0
        tvPriceNormal.minWidth = 0
        tvPrice.removeShimmer()
        tvPriceNormal.removeShimmer()
    }

    // Shows the loading placeholder for an item without product data
    fun LowPriceItemBinding.showAllShimmer() {
        imgCover.showShimmer()
        tvTitle.showShimmer()
        tvSpec.showShimmer()
        layoutSellPoint.showShimmer()
        imgCart.showShimmer()
        // Gives empty price views a width so their shimmer is visible.
        tvPrice.minWidth = 40.dpToPx()
        tvPriceNormal.minWidth = 40.dpToPx()
        tvPrice.showShimmer()
        tvPriceNormal.showShimmer()
    }

    private fun refreshCartSelection(binding: LowPriceItemBinding, product: Product) {
        // A null quantity counts as 0; for example 0 leaves the icon unselected, 2 selects it.
        binding.imgCart.isSelected = KotlinExtendUtils.firstNonNull(product.quantityOfAddedShoppingCard, 0) > 0
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProductViewHolder) {
            // Stops cart updates from reaching a holder that no longer shows a product.
            CartManager.get().getItemsLiveData().removeObserver(holder)
        }
    }
}
