/*
 * Builds a home-screen card for a limited-time sale: a header with a title image, an optional
 * countdown and a subtitle, over a horizontal product list. Epoxy sets the props, then calls
 * bindContent, which loads the background, binds the header and sets up the list. The list's
 * scroll listener, adapter and click handler are created only on the first bind; later binds only
 * submit new products. Scrolling toggles the edge shadow and reports each product's exposure once,
 * tracked through the shared products list. Taps on a product or on the card report a click and
 * open a link; when the countdown reaches zero, productAction receives TimeUp.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.AnalyticsTracker
import `in`.InputData
import app.home.binding.HomeLimitBuyItemBinding
import app.home.binding.LimitBuyBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.common.R
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.home.bean.LimitTimeCard
import com.chad.library.adapter4.BaseQuickAdapter
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.ifElse
import app.framework.extension.loadImage
import app.framework.extension.showShimmer
import base.BaseViewHolder
import logging.Logger
import productlist.ProductClickEvent
import app.cache2.DeepLinkRouter
import java.math.BigDecimal
import java.util.HashMap

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class LimitTimeBuyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var limitTimeCard: LimitTimeCard? = null

    @set:ModelProp
    var pageKey: String? = null

    /**
     * Excluded from the model hash, so a new lambda alone does not rebind the view; it is lateinit
     * and is first called when the countdown reaches zero.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var productAction: (ProductClickEvent) -> Unit

    /**
     * Inflated and attached to this view on first access, which happens in bindContent.
     */
    private val binding: LimitBuyBinding by lazy {
        LimitBuyBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Products whose exposure was already reported; membership uses Product equality, and nothing
     * here clears it, so each equal product is reported at most once per view instance.
     */
    private val products = mutableListOf<Product>()

    init {

        setBackgroundResource(R.drawable.bg_common_radius_12_gradient_v_80ffffff_f9f9fc)
    }

    /**
     * Checks every position from 0 to the last visible one, not just the visible range, so items
     * scrolled past quickly are still reported; with last visible position 3, positions 0 through
     * 3 are checked.
     */
    private fun reportVisibleProducts(adapter: LimitProductAdapter, layoutManager: LinearLayoutManager) {
        var lastItemPosition = layoutManager.findLastVisibleItemPosition()
        if (lastItemPosition >= layoutManager.itemCount) lastItemPosition = adapter.itemCount - 1

        // The layout manager returns -1 when nothing is laid out.
        if (lastItemPosition < 0) return

        for (i in 0..lastItemPosition) {
            // With an empty list the adapter shows shimmer placeholders whose item is null, so the
            // loop stops at the first placeholder or at a product without a code.
            val item = adapter.getItem(i) ?: break
            if (item.code == null) break
            if (products.contains(item)) continue

            trackProductExposure(item)
            products.add(item)
        }
    }

    private fun setupProductList(binding: LimitBuyBinding) {
        val topicList = binding.topicList
        // An existing adapter means the listener and click handler are already installed, so only
        // the data is refreshed; a null product list keeps the current one.
        if (topicList.adapter != null) {
            return limitTimeCard?.limitTimeProduct?.let {
                (topicList.adapter as LimitProductAdapter).submitList(it)
            } ?: return
        }

        topicList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 更新是否显示阴影
                val lastViewPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // The shadow shows while the last item is not fully in view; with 6 items it hides
                // once position 5 is completely visible.
                binding.shadow.let {
                    it.isVisible = (lastViewPosition != layoutManager.itemCount - 1)
                }
                // 上报商品数据
                reportVisibleProducts(recyclerView.adapter as LimitProductAdapter, layoutManager)
            }

        })
        val adapter = LimitProductAdapter().apply {
            // An empty list still renders 4 placeholder rows because of getItemCount below.
            items = limitTimeCard?.limitTimeProduct ?: emptyList()
            setOnItemClickListener { _, _, position ->
                val product = items.getOrNull(position) ?: return@setOnItemClickListener
                trackProductClick(product)
                Logger.log("product.scheme=${product?.scheme}")
                product?.scheme?.let { scheme ->
                    DeepLinkRouter.openUri(context, scheme, pageKey)
                }
            }
        }
        // The adapter is assigned last, so the check above sees it only on later binds.
        topicList.adapter = adapter
    }

    @AfterPropsSet
    fun bindContent() {
        val root = binding.root
        root.loadImage(limitTimeCard?.groupData?.bgImg)

        bindHeader(binding)

        setupProductList(binding)

        // The whole card opens the card-level link, with taps throttled by the default click
        // interval.
        root.setOnClickListener(SingleClickListener(root, KotlinExtendUtils.DEFAULT_CLICK_INTERVAL, this))

    }

    /**
     * Called without a product for a card tap, which sets the sub view id to "更多" and sends empty
     * attributes; with a product it sends its sku, spu and recommend data.
     */
    fun trackProductClick(product: Product? = null) {
        val viewId = pageKey ?: ""
        val keyViewId = "limited_time_sale"
        val subViewId = (product == null).ifElse("更多", null)
        val viewData = InputData.ViewData(viewId, keyViewId, subViewId)
        val attrs = HashMap<String, String>().apply {
            if (product != null) {
                put("sku_id", product.skuCode ?: "")
                put("spu_id", product.code ?: "")
                put("recommend_data", product.feature ?: "")
            }
        }
        AnalyticsTracker.trackClick(viewData, attrs)
    }

    private fun trackProductExposure(product: Product) {
        val viewId = pageKey ?: ""
        val keyViewId = "limited_time_sale"
        val viewData = InputData.ViewData(viewId, keyViewId, null)
        val attrs = HashMap<String, String>().apply {
            put("sku_id", product.skuCode ?: "")
            put("spu_id", product.code ?: "")
            put("recommend_data", product.feature ?: "")
        }
        AnalyticsTracker.trackExposure(viewData, attrs)
    }

    /**
     * Nothing is bound when no card has been set.
     */
    private fun bindHeader(binding: LimitBuyBinding) {
        limitTimeCard?.let { card ->
            binding.topic.loadImage(card.groupData.titleImg)
            // The countdown is shown only for a positive remaining time, and is started with 1000
            // added; its callback sends TimeUp when the time reaches 0.
            card.groupData.remainTime?.toLong()?.let { remainTime ->
                binding.timeLimitCount.let {
                    it.isVisible = remainTime > 0
                }
                if (remainTime > 0) {
                    binding.timeLimitCount.startLimitTime(remainTime + 1000) { time ->
                        if (time == 0L) {
                            productAction(ProductClickEvent.TimeUp)
                        }
                    }
                }
            }

            binding.topicDesc.text = card.groupData.subTitle

            // The same parsed color tints both the subtitle text and the indicator.
            card.groupData.subTitleColor?.let {
                binding.topicDesc.setTextColor(it.colorInt())
                binding.indicator.backgroundTintList = ColorStateList.valueOf(it.colorInt())
            }
        }
    }

    /**
     * Drops any click within throttleMillis of the last accepted click on the target view; the
     * timestamp is stored before the link is checked, so a card without a link still starts the
     * throttle window.
     */
    class SingleClickListener(private val target: View, private val throttleMillis: Long, private val card: LimitTimeBuyView) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - KotlinExtendUtils.getLastClickTime(target) <= throttleMillis) return
            KotlinExtendUtils.setLastClickTime(target, currentTimeMillis)
            (target as LinearLayout).run {
                val scheme = card.limitTimeCard?.groupData?.action ?: return@run

                DeepLinkRouter.openUri(card.context, scheme)
                card.trackProductClick()
            }
        }
    }

    class ProductViewHolder(val binding: HomeLimitBuyItemBinding) : BaseViewHolder(binding.root) {

    }

    /**
     * Reports 4 items for an empty list so placeholder rows are drawn while data loads.
     */
    class LimitProductAdapter : BaseQuickAdapter<Product, ProductViewHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ProductViewHolder {
            return ProductViewHolder(HomeLimitBuyItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun getItemCount(items: List<Product>): Int {
            return if (items.isEmpty()) 4 else items.size
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int, item: Product?) {
            // A null item is a placeholder row, so its image, discount text and price show shimmer
            // instead.
            item ?: return holder.binding.run {
                productImage.showShimmer()
                limitDescText.showShimmer()
                priceText.showShimmer()
            }
            val binding = holder.binding

            var url = ""
            // The image URL is resized only when present; otherwise an empty string is loaded.
            if (item.url.isNullOrEmpty().not()) {
                url = ImageSizeHelper.getHomeLimitBuyUrl(item.url!!)
            }
            binding.productImage.loadImage(url)

            binding.limitDescText.isVisible = item.discountTitle != null && item.discountValue != null
            // The text is set even when the label is hidden, since visibility is decided on the
            // line above.
            binding.limitDescText.text = "${item.discountTitle}${item.discountValue}"
            // The sold-out label uses BigDecimal.compareTo, so a value such as 0.00 counts as
            // zero; a null inventory hides it.
            binding.outText.isVisible = item.inventory?.let { BigDecimal(it.toString()).compareTo(BigDecimal.ZERO) == 0 } ?: false

            item.sellPrice?.let {
                binding.priceText.setPrice(price = it)
            }

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).let {
                // The first item gets an 8dp start margin and the others 6dp; only the last gets
                // an 8dp end margin, so with 3 items the margins run 8/0, 6/0, 6/8.
                val defaultMargin = DensityUtils.dpToPx(8)
                it.marginStart = if (position == 0) defaultMargin else DensityUtils.dpToPx(6)
                it.marginEnd = if (position == itemCount - 1) defaultMargin else 0
            }
        }
    }
}
