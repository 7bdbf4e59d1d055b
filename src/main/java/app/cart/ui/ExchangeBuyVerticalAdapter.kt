/*
 * Lists exchange-buy products, each with cover, title, spec, promotion, weight and prices, and an
 * add-to-cart control whose state bindQuantityControls sets. That method compares the product's
 * added quantity with maxQuantityPerItem and the shared selectedCount with maxTotalQuantity to
 * enable or dim the cart and plus buttons. ProductDiffCallback matches entries by skuCode and
 * treats them as changed only when the added quantity differs, and the payload overload binds the
 * quantity controls again after the parent bind.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.brivinix.app.cart.R
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.ImageSizeHelper
import app.cart.binding.ExchangeBuyItemBinding
import app.framework.extension.loadImage
import app.framework.extension.safePost
import androidx.core.text.HtmlCompat

class ExchangeBuyVerticalAdapter(
    val maxTotalQuantity: Int,
    val maxQuantityPerItem: Int
) :
    BaseDifferAdapter<Product, ExchangeBuyVerticalAdapter.ExchangeBuyViewHolder>(ProductDiffCallback()) {

    /**
     * Running total that bindQuantityControls compares with maxTotalQuantity; setting it rebinds
     * nothing, so shown button states stay as they were until their rows are bound again.
     */
    var selectedCount: Int = 0

    inner class ExchangeBuyViewHolder(val binding: ExchangeBuyItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ExchangeBuyViewHolder {
        val binding = ExchangeBuyItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExchangeBuyViewHolder(binding)
    }

    /**
     * Uses ivCover's width to size the image URL, so onBindViewHolder posts this call; a null URL
     * loads nothing and keeps the previous image.
     */
    private fun ExchangeBuyViewHolder.loadCoverImage(item: Product) {
        var cover = item.url
        val imageUrl = ImageSizeHelper.getShoppingCartUrl(cover, binding.ivCover.width)
        if (imageUrl != null) {
            binding.ivCover.loadImage(imageUrl)
        }
    }

    override fun onBindViewHolder(
        holder: ExchangeBuyViewHolder,
        position: Int,
        item: Product?
    ) {
        val binding = holder.binding
        item?.let {
            holder.binding.ivCover.safePost { holder.loadCoverImage(item) }
            binding.root.tag = item

            // 商品标题
            binding.tvTitle.setContent(item.titleTagList?.mapNotNull { it.tagImg }, item.name)

            // 规格
            binding.tvSpec.text = item.specStr

            // 促销
            if (item.marketingIcon.isNullOrEmpty()) {
                binding.ivMarketing.visibility = View.GONE
            } else {
                binding.ivMarketing.visibility = View.VISIBLE
                binding.ivMarketing.loadImage(item.marketingIcon)
            }

            if (item.marketingText.isNullOrEmpty()) {
                binding.tvMarketing.visibility = View.GONE
            } else {
                binding.tvMarketing.visibility = View.VISIBLE
                // The !! follows the isNullOrEmpty check just above; flag 0 is the legacy HTML
                // mode.
                binding.tvMarketing.text = HtmlCompat.fromHtml(item.marketingText!!, 0)
            }

            // 权重标签
            if (item.seaLineHaulFreightDesc.isNullOrEmpty()) {
                binding.tvWeight.visibility = View.GONE
            } else {
                binding.tvWeight.visibility = View.VISIBLE
                binding.tvWeight.text = item.seaLineHaulFreightDesc
            }

            // 价格和日常价格
            binding.tvPrice.setPrice(
                context.getString(R.string.cart_exchange_buy_label),
                item.realPrice ?: "0",
                false,
                item.currency
            )
            // Like realPrice above, a missing linePrice is shown as "0" rather than left blank.
            binding.tvLinePrice.setPrice(
                "",
                item.linePrice ?: "0",
                false,
                null,
                "",
                true
            )

            // 加购量和购物车按钮
            bindQuantityControls(binding, item)

            // 分割线
            binding.vDivider.visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every bind that carries payloads runs the quantity controls again after the parent bind.
     */
    override fun onBindViewHolder(
        holder: ExchangeBuyViewHolder,
        position: Int,
        item: Product?,
        payloads: List<Any>,
    ) {
        super.onBindViewHolder(holder, position, item, payloads)

        val binding = holder.binding
        item?.let {
            // 加购量和购物车按钮
            bindQuantityControls(binding, item)
        }
    }

    fun bindQuantityControls(
        binding: ExchangeBuyItemBinding,
        product: Product
    ) {
        binding.tvNumber.text = product.getQuantityOfAddedShoppingCardNoNul().toString()
        // At quantity 0 only the cart icon shows; it is dimmed and disabled once selectedCount
        // reaches maxTotalQuantity, e.g. limit 3 with selectedCount 3.
        if (product.getQuantityOfAddedShoppingCardNoNul() == 0) {
            // 购物车 显示按钮
            binding.lyShopping.visibility = View.GONE
            binding.ivCart.visibility = View.VISIBLE
            if (selectedCount >= maxTotalQuantity) {
                binding.ivCart.isEnabled = false
                binding.ivCart.alpha = 0.5f
            } else {
                binding.ivCart.isEnabled = true
                binding.ivCart.alpha = 1f
            }
        } else {
            // 加减号
            binding.lyShopping.visibility = View.VISIBLE
            // Plus is enabled only when both limits leave room: with maxQuantityPerItem 2 and
            // maxTotalQuantity 5, a product at 2 with selectedCount 3 gets a dimmed plus, while
            // one at 1 gets an active one.
            binding.ivCart.visibility = View.GONE

            // 加号 = 该商品itemCount < 限购 且 购物总数 < 共选Limit
            if (product.getQuantityOfAddedShoppingCardNoNul() < maxQuantityPerItem && selectedCount < maxTotalQuantity) {
                binding.ivPlus.isEnabled = true
                binding.ivPlus.alpha = 1f
            } else {
                binding.ivPlus.isEnabled = false
                binding.ivPlus.alpha = 0.5f
            }
        }
    }

    class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        /**
         * Rows are the same product when skuCode matches.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.skuCode == newItem.skuCode
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Only the added quantity is compared, so changes to price, title or other fields of a
            // same-sku product do not count as content changes.
            return oldItem.getQuantityOfAddedShoppingCardNoNul() == newItem.getQuantityOfAddedShoppingCardNoNul()
        }
    }
}
