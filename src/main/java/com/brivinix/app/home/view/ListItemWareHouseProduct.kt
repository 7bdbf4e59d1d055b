/*
 * An Epoxy row view that shows two sections taken from the first sub-groups of its group with
 * layoutType 18 and 19. The 18 group fills a vertical delivery list, and the 19 group fills a
 * horizontal product strip padded with placeholders. Epoxy sets group and pageKey, then calls
 * bindWarehouse, which picks the sub-groups, loads their title images, wires the section clicks
 * and submits the lists. Each list has its own lazily created adapter whose item clicks open a
 * deep link, and the delivery list also sends a click event through trackJapanSend.
 */
package com.brivinix.app.home.view

import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.bean.JapanDeliveryItem
import com.brivinix.app.common.bean.toJapanDeliveryData
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.toProduct
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.home.R
import com.chad.library.adapter4.BaseQuickAdapter
import app.home.binding.HomeItemHouseProductBinding
import app.home.binding.HomeListItemFreeFreightWareHouseBinding
import app.home.binding.WareHouseItemBinding
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithShimmer
import base.BaseViewHolder
import com.bumptech.glide.request.RequestOptions
import app.cache2.DeepLinkRouter

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemWareHouseProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached straight to this FrameLayout, so the layout exists
     * only once bindWarehouse first reads it.
     */
    private val binding: HomeListItemFreeFreightWareHouseBinding by lazy {
        HomeListItemFreeFreightWareHouseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set by Epoxy before bindWarehouse runs, so it must be assigned before that callback reads
     * it.
     */
    @set:ModelProp
    var group: Group? = null

    @set:ModelProp
    var pageKey: String? = null

    /**
     * Created once and reused across binds. A click opens the item's action when there is one, and
     * always tracks the item's title, falling back to the default label when the title is null or
     * empty.
     */
    private val houseAdapter: JapanDeliveryAdapter by lazy {
        JapanDeliveryAdapter().apply {
            setOnItemClickListener { _, view, position ->
                if (position < items.size) {
                    items.getOrNull(position)?.let {
                        it.action?.let { action ->
                            DeepLinkRouter.openUri(context, action)
                        }
                        val title = it.title
                        if (title.isNullOrEmpty()) {
                            trackJapanSend()
                        } else {
                            trackJapanSend(title)
                        }
                    }
                }
            }
        }
    }

    /**
     * The default storeName is the label used for section clicks and for items that have no title.
     */
    fun trackJapanSend(storeName: String = "日本直邮") {
        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "japan_send",
                storeName)
        )
    }

    /**
     * Placeholder items carry a null product, so clicking one does nothing.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter().apply {
            setOnItemClickListener { _, view, position ->
                if (position < items.size) {
                    items[position].product?.let {
                        it.scheme?.let { scheme ->
                            DeepLinkRouter.openUri(context, scheme)
                        }
                    }
                }
            }
        }
    }

    // Pads the list with placeholder items so that at least MAX_PRODUCT_NUM are shown
    fun buildProductItems(curGroup: Group): MutableList<ProductItem> {
        // Null-data cards are dropped first. For example, one real product gives one item plus two
        // placeholders, while five real products give five items, because the list is never
        // trimmed.
        val products = mutableListOf<ProductItem>()
        val productItems = curGroup.cards?.mapNotNull { card ->
            card.data?.toProduct()
        }
        if (productItems.isNullOrEmpty()) {
            repeat(MAX_PRODUCT_NUM) { index ->
                products.add(ProductItem(null, R.drawable.home_empty_product_img))
            }
        } else {
            productItems.forEach { product ->
                products.add(ProductItem(product))
            }
            if (products.size < MAX_PRODUCT_NUM) {
                val defaultProductNum = MAX_PRODUCT_NUM - products.size
                repeat(defaultProductNum) {
                    products.add(ProductItem(null, R.drawable.home_empty_product_img))
                }
            }
        }
        return products
    }

    /**
     * Declared as a member extension so it can reach trackJapanSend. The click only tracks and
     * navigates when groupData has an action, and bgImg is loaded into the group view itself.
     */
    fun ViewGroup.setupGroupClick(groupData: GroupData?) {
        setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            groupData?.action?.let {
                trackJapanSend()
                DeepLinkRouter.openUri(context, it)
            }
        }
        groupData?.bgImg?.let {
            loadImage(it)
        }
    }

    @AfterPropsSet
    fun bindWarehouse() {
        val binding = this.binding
        // With null or empty subGroups the method returns before touching either list, so the
        // views keep any earlier binding.
        if (group?.subGroups.isNullOrEmpty()) return
        val curGroup = group?.subGroups?.firstOrNull { it.layoutType == 18 }
        if (curGroup != null) {
            binding.wareHouseList.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Each card's data must be a map or null. Null data is skipped, and a null cards
                // list submits an empty list.
                houseAdapter.submitList(curGroup.cards?.mapNotNull { card ->
                    @Suppress("UNCHECKED_CAST")
                    (card.data as Map<String, Any>?)?.toJapanDeliveryData()
                } ?: mutableListOf())
                adapter = houseAdapter
            }
            curGroup.groupData?.titleImg?.let { binding.wareHouseImg.loadImage(it) }
            binding.wareHouseLayout.setupGroupClick(curGroup.groupData)
        }

        val curProductGroup = group?.subGroups?.firstOrNull { it.layoutType == 19 }
        if (curProductGroup != null) {
            curProductGroup.groupData?.titleImg?.let {
                // Int.MIN_VALUE is Glide's original-size marker, so the title image is not scaled
                // down to the view's size.
                binding.ivLocalWarehouse.loadImageWithShimmer(it, RequestOptions().override(Int.MIN_VALUE))
            }
            curProductGroup.groupData?.subTitle?.let { binding.tvTitle.text = it }
            binding.productLayout.setupGroupClick(curProductGroup.groupData)

            binding.productList.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The product section always gets at least MAX_PRODUCT_NUM items, even when
                // curProductGroup has no cards.
                productAdapter.submitList(buildProductItems(curProductGroup))
                adapter = productAdapter
            }
        }
    }

    inner class JapanDeliveryAdapter :
        BaseQuickAdapter<JapanDeliveryItem, JapanDeliveryViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): JapanDeliveryViewHolder {
            val binding =
                WareHouseItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return JapanDeliveryViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: JapanDeliveryViewHolder,
            position: Int,
            item: JapanDeliveryItem?
        ) {
            val binding = holder.binding
            item?.let {
                binding.root.loadImage(it.bgImg)
                binding.desc.text = it.title
                try {
                    // When titleColor is missing or cannot be parsed, the exception is caught and
                    // printed, and the text keeps its current color.
                    binding.desc.setTextColor(Color.parseColor(it.titleColor))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    inner class JapanDeliveryViewHolder(val binding: WareHouseItemBinding) :
        BaseViewHolder(binding.root)

    inner class ProductAdapter : BaseQuickAdapter<ProductItem, ProductViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ProductViewHolder {
            val binding =
                HomeItemHouseProductBinding.inflate(LayoutInflater.from(context), parent, false)
            return ProductViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ProductViewHolder,
            position: Int,
            productItem: ProductItem?
        ) {
            val binding = holder.binding
            binding.productImage.loadImage(productItem?.product?.url)
            val sellPrice = productItem?.product?.sellPrice
            // INVISIBLE rather than GONE keeps the price row's space, so placeholder cards stay as
            // tall as real ones.
            binding.priceText.visibility = if (sellPrice != null) View.VISIBLE else View.INVISIBLE
            sellPrice?.let { binding.priceText.setPrice(price = it) }
            // Assumes the item root's layout params are MarginLayoutParams. Both branches assign a
            // margin because recycled views keep the last value.
            val lp = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
            if (position != 0) {
                // Every item after the first is offset by dp_4, so only the gaps between items get
                // spacing.
                val margin = context.resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_4)
                lp.marginStart = margin
            } else {
                lp.marginStart = 0
            }
            // Runs after loadImage, so a placeholder's drawable replaces whatever the null-url
            // load set.
            productItem?.imageRes?.let { binding.productImage.setImageResource(it) }
        }
    }

    inner class ProductViewHolder(val binding: HomeItemHouseProductBinding) :
        BaseViewHolder(binding.root)

    /**
     * A real item sets product, and a placeholder sets only imageRes.
     */
    class ProductItem(val product: Product? = null, val imageRes: Int? = null)

    companion object {
        private const val MAX_PRODUCT_NUM = 3
    }
}
