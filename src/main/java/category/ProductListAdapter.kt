/*
 * Feeds a RecyclerView list of category products through a multi-item adapter with five row kinds:
 * shimmer placeholders, product rows, a bottom margin, a load-more label and a load-more end row.
 * onItemViewType maps each RvProductData subtype to a view type constant, and addItemType
 * registers the matching inflate-and-bind pair for that constant. Product rows read the
 * neighbouring item to choose their divider colour and ask CartManager for the quantity badge.
 * submitList swaps same-sized lists in place, and addOnCartClick sends the cart button to either a
 * direct add or the SKU dialog, rebinding the row afterwards.
 */
package category

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.discovery.binding.ItemBottomMarginBinding
import app.discovery.binding.ItemCategoryProductShimmerBinding
import app.discovery.binding.ItemDiscoverCategoryProductBinding
import app.discovery.binding.DiscoveryProductListLoadMoreBinding
import app.discovery.binding.DiscoveryProductListLoadMoreEndBinding

import androidx.fragment.app.Fragment
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.loadImage
import app.framework.extension.preload
import app.framework.extension.loadRawImage
import app.framework.extension.removeShimmer
import app.framework.extension.safePost
import app.framework.extension.showShimmer

import click.addOnDebouncedChildClick
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.ProductHelper
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.framework.R
import com.brivinix.app.discovery.R as DiscoveryR
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener

class ProductListAdapter : BaseMultiItemAdapter<RvProductData>() {

    /**
     * View type ids shared by the addItemType registrations and onItemViewType; the two must
     * agree, and each value must stay distinct.
     */
    companion object {
        const val TYPE_SHIMMER = 0
        const val TYPE_DATA = 1
        const val TYPE_MARGIN_BOTTOM = 2
        const val TYPE_LOAD_MORE = 3
        const val TYPE_LOAD_MORE_END = 4
    }

    init {
        // Placeholder rows carry no data; binding only starts the shimmer on the six icon views,
        // and data is ignored.
        addItemType(
            TYPE_SHIMMER,
            object : OnMultiItemAdapterListener<RvProductData, ShimmerViewHolder> {
                override fun onBind(
                    holder: ShimmerViewHolder,
                    position: Int,
                    data: RvProductData?,
                ) {
                    holder.binding.run {
                        firstIcon.showShimmer()
                        secondIcon.showShimmer()
                        thirdIcon.showShimmer()
                        fourthIcon.showShimmer()
                        fifthIcon.showShimmer()
                        sixthIcon.showShimmer()
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): ShimmerViewHolder = ShimmerViewHolder(
                    ItemCategoryProductShimmerBinding.inflate(
                        LayoutInflater.from(
                            context
                        ),
                        parent,
                        false
                    )
                )
            }
        )

        addItemType(
            TYPE_DATA,
            object : OnMultiItemAdapterListener<RvProductData, ProductViewHolder> {
                override fun onBind(
                    holder: ProductViewHolder,
                    position: Int,
                    data: RvProductData?,
                ) {
                    // Only Data items are drawn here; any other item leaves the row untouched. A
                    // product whose code, skuCode and url are all null is treated as a skeleton:
                    // the text and image views shimmer and every optional badge is hidden. For
                    // example, a product with only a name set still shows as a skeleton, while
                    // setting any one of the three fields switches to the full bind.
                    holder.binding.run {
                        (data as? RvProductData.Data)?.product?.let { item ->
                            if (null == item.code && null == item.skuCode && null == item.url) {
                                ivIcon.showShimmer()
                                tvName.showShimmer()
                                tvMarketing.showShimmer()
                                tvDiscountedPrice.showShimmer()
                                ivTag.isVisible = false
                                priceTag.isVisible = false
                                ivMarketingIcon.isVisible = false
                                tvQuantity.isVisible = false
                                tvDiscountedPriceSuffix.isVisible = false
                                tvSubCategoryName.isVisible = false
                            } else {
                                // Shimmer is cleared first because a recycled holder may last have
                                // shown a skeleton product.
                                ivIcon.removeShimmer()
                                tvName.removeShimmer()
                                tvMarketing.removeShimmer()
                                tvDiscountedPrice.removeShimmer()
                                val tag = item.mainImgTag
                                val tagImg = tag?.tagImg
                                // The corner tag is shown only for a non-empty tag image; a null
                                // tag and an empty string both hide it.
                                if (tagImg.isNullOrEmpty()) {
                                    ivTag.isVisible = false
                                } else {
                                    ivTag.loadRawImage(tag?.tagImg)
                                    ivTag.isVisible = true
                                }
                                // The icon URL depends on the view's measured width, which is 0
                                // until layout, so it is computed in a posted block; when
                                // getCategoryUrl returns null, no image is requested.
                                ivIcon.safePost {
                                    val categoryUrl = ImageSizeHelper.getCategoryUrl(
                                        item.url,
                                        ivIcon.width
                                    )
                                    if (null != categoryUrl) {
                                        ivIcon.loadImage(categoryUrl)
                                    }
                                }
                                // Visibility follows whether priceTag exists, but the load call
                                // below runs in both cases.
                                priceTag.isVisible = item.priceTag != null
                                priceTag.loadImage(item.priceTag?.tagImg ?: "")
                                // 初始化视频+
                                item.preLoadVideo?.run {
                                    this.previewUrl?.let {
                                        val feedListUrl = ImageSizeHelper.getFeedListUrl(
                                            it,
                                            this.width
                                        )
                                        context.preload(feedListUrl)
                                    }
                                }
                                tvName.setContent(item.titleTagList?.mapNotNull { it.tagImg }, item.name)
                                //营销图标
                                val marketingIcon = item.marketingIcon
                                // The marketing icon and text are each shown only when non-empty.
                                // The text is parsed as HTML in legacy mode, so markup in
                                // marketingText is rendered rather than printed.
                                if (!marketingIcon.isNullOrEmpty()) {
                                    ivMarketingIcon.isVisible = true
                                    ivMarketingIcon.loadImage(item.marketingIcon)
                                } else {
                                    ivMarketingIcon.isVisible = false
                                }
                                //营销文本
                                val marketingText = item.marketingText
                                if (!marketingText.isNullOrEmpty()) {
                                    tvMarketing.isVisible = true
                                    tvMarketing.text =
                                        HtmlCompat.fromHtml(
                                            item.marketingText ?: "",
                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                } else {
                                    tvMarketing.isVisible = false
                                }
                                tvDiscountedPrice.setPrice(
                                    price = item.sellPrice ?: "",
                                    bean = item.currency
                                )
                                tvDiscountedPriceSuffix.run {
                                    val sellPriceTypeDesc = item.sellPriceTypeDesc
                                    // The suffix needs visible characters: a null, empty or
                                    // whitespace-only sellPriceTypeDesc hides it.
                                    isVisible = sellPriceTypeDesc.isNullOrBlank().not()
                                    text = sellPriceTypeDesc ?: ""
                                }
                                // The badge text comes from CartManager for the product's non-null
                                // SKU codes; an empty string hides it, and a null skuList falls
                                // through to the run block that also hides it.
                                item.skuList?.let { skuList ->
                                    tvQuantity.run {
                                        val quantityStr =
                                            CartManager.get()
                                                .getQuantityText(skuList.mapNotNull { it.skuCode })

                                        if (quantityStr.isNotEmpty()) {
                                            text = quantityStr
                                            this.isVisible = true
                                        } else {
                                            this.isVisible = false
                                        }
                                    }
                                } ?: run {
                                    tvQuantity.isVisible = false
                                }
                                // Divider colour depends on the next item. A following
                                // MarginBottom row gets a transparent line so no separator sits
                                // above the margin, and any other row gets bg_line_color. The last
                                // item's line is not set here. For example, with items [Data,
                                // Data, MarginBottom], position 0 gets the line colour and
                                // position 1 gets transparent.
                                if (position != items.lastIndex) {
                                    items.getOrNull(position + 1)?.run {
                                        if (this !is RvProductData.MarginBottom) {
                                            vLine.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    root.context,
                                                    R.color.bg_line_color
                                                )
                                            )
                                        } else {
                                            vLine.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    root.context,
                                                    R.color.transparent
                                                )
                                            )
                                        }

                                    }
                                }
                                // The header shows only when the flag is set and a name exists; a
                                // flagged product with a null name hides it.
                                tvSubCategoryName.apply {
                                    if (item.isSubCategoryHeader &&
                                        item.subCategoryName != null) {
                                        isVisible = true
                                        text = item.subCategoryName
                                    } else {
                                        isVisible = false
                                    }
                                }

                            }
                        }
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): ProductViewHolder = ProductViewHolder(
                    ItemDiscoverCategoryProductBinding.inflate(
                        LayoutInflater.from(
                            context
                        ),
                        parent,
                        false
                    )
                )
            }
        )

        // Margin rows carry no data, so binding does nothing and the layout alone supplies the
        // space.
        addItemType(
            TYPE_MARGIN_BOTTOM,
            object : OnMultiItemAdapterListener<RvProductData, MarginBottomViewHolder> {
                override fun onBind(
                    holder: MarginBottomViewHolder,
                    position: Int,
                    data: RvProductData?,
                ) {
                    // Nothing
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): MarginBottomViewHolder = MarginBottomViewHolder(
                    ItemBottomMarginBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    )
                )
            }
        )

        addItemType(
            TYPE_LOAD_MORE,
            object : OnMultiItemAdapterListener<RvProductData, LoadMoreViewHolder> {
                @SuppressLint("SetTextI18n")
                override fun onBind(
                    holder: LoadMoreViewHolder,
                    position: Int,
                    data: RvProductData?,
                ) {
                    // The label is set from the string resource on every bind; data is not read.
                    holder.binding.tvLabel.setText(
                        context.getString(com.brivinix.app.discovery.R.string.discovery_second_class_load_more)
                    )
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): LoadMoreViewHolder = LoadMoreViewHolder(
                    DiscoveryProductListLoadMoreBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        )

        addItemType(
            TYPE_LOAD_MORE_END,
            object : OnMultiItemAdapterListener<RvProductData, LoadMoreEndViewHolder> {
                override fun onBind(
                    holder: LoadMoreEndViewHolder,
                    position: Int,
                    data: RvProductData?,
                ) {
                    // Nothing
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): LoadMoreEndViewHolder = LoadMoreEndViewHolder(
                    DiscoveryProductListLoadMoreEndBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        )

        // Maps each item to its view type. The when is used as an expression, so every
        // RvProductData kind must be covered here.
        onItemViewType { position, list ->
            when (list[position]) {
                is RvProductData.Shimmer -> {
                    TYPE_SHIMMER
                }

                is RvProductData.Data -> {
                    TYPE_DATA
                }

                is RvProductData.LoadMore -> {
                    TYPE_LOAD_MORE
                }

                is RvProductData.LoadMoreEnd -> {
                    TYPE_LOAD_MORE_END
                }

                is RvProductData.MarginBottom -> {
                    TYPE_MARGIN_BOTTOM
                }
            }
        }
    }

    /**
     * A null list, or one of a different size, goes through the base submitList. A same-sized list
     * replaces items directly and marks every row as changed, so each row rebinds in place. For
     * example, 20 shimmer rows replaced by 20 data rows take the in-place path, while 21 rows take
     * the base path.
     */
    override fun submitList(list: List<RvProductData>?) {
        if (null == list || list.size != itemCount) {
            super.submitList(list)
        } else {
            items = list
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * The product rows' cart button, in [fragment]: a product's one SKU goes in through [addCart],
     * other products through the SKU sheet's add, each with the tracking params that
     * [trackingParams] gives for the SKU and product codes.
     */
    fun addOnCartClick(
        fragment: Fragment,
        addCart: (skuCode: String, spuCode: String, trackingParams: Pair<String, Map<String, Any>>) -> Unit,
        trackingParams: (skuCode: String, spuCode: String) -> Pair<String, Map<String, Any>>,
    ) {
        // Clicks on fl_shopping_cart inside any row go through the debounced listener; positions
        // whose item is null or is not a product are ignored.
        addOnDebouncedChildClick(DiscoveryR.id.fl_shopping_cart) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            if (item is RvProductData.Data) {
                val product = item.product
                // A product with exactly one SKU adds it after the login check. Any other count,
                // including a null list, opens the SKU dialog.
                if (product.skuList?.size == 1) {
                    // With no activity, meaning the fragment is not attached, the click does
                    // nothing.
                    fragment.activity?.let { activity ->
                        with(KotlinExtendUtils) {
                            // Inside the block, a null first skuCode skips addCart while
                            // notifyItemChanged still runs; a null product code is passed as an
                            // empty string.
                            activity.requireLogin {
                                // Adds the SKU, then rebinds the row.
                                product.skuList?.get(0)?.skuCode?.let { addCart(it, product.code ?: "", trackingParams(it, product.code ?: "")) }
                                notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    // No SKU has been chosen yet, so the tracking params are built with an empty
                    // SKU code and handed to the dialog as its cart callback. The dialog's own
                    // callback rebinds this row, which reads the quantity badge again.
                    val cartCallback = trackingParams("", product.code ?: "")
                    SKUDialogFragment.newInstance(ProductHelper.newProductSKU(product), callback = { notifyItemChanged(position) })
                        .apply {
                            setCartCallback(cartCallback)
                        }
                        .show(fragment.childFragmentManager, "SKUDialogFragment")
                }
            }
        }
    }

    /**
     * Each holder wraps one inflated binding. Only holders whose rows are bound keep it as a
     * property; the margin and end holders use it just for the root view.
     */
    inner class ShimmerViewHolder(val binding: ItemCategoryProductShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ProductViewHolder(val binding: ItemDiscoverCategoryProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MarginBottomViewHolder(binding: ItemBottomMarginBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadMoreViewHolder(val binding: DiscoveryProductListLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadMoreEndViewHolder(binding: DiscoveryProductListLoadMoreEndBinding) :
        RecyclerView.ViewHolder(binding.root)

}
