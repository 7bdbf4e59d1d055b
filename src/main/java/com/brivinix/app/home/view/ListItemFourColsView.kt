/*
 * Renders a home-feed row for a product group as an Epoxy model view: a background image, a title
 * image with a tinted subtitle and arrow, and a banner that pages through the products four per
 * page. Epoxy sets the model props first and then calls bindData. bindData binds the header, then
 * builds the banner and its adapter on the first bind or only refreshes the banner's pages on
 * later binds. Visibility and recycle callbacks pass resume, pause and destroy on to the banner.
 * Clicks on the row or on a product open deep links through the router.
 */
package com.brivinix.app.home.view

import app.home.adapter.FourColsProductAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.home.binding.FourColsItemBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.business.product.bean.Product
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.loadImage
import app.framework.extension.loadImageWithThumbnail
import app.framework.extension.setWidthByRatio
import com.bumptech.glide.request.RequestOptions
import logging.Logger
import app.cache2.DeepLinkRouter

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemFourColsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var groupData: GroupData? = null

    @set:ModelProp
    var products: MutableList<Product>? = null

    @set:ModelProp
    var pageKey: String? = null

    /**
     * Must be set before bindData runs, because setupBanner reads its lifecycle on every bind. It
     * is left out of the model hash, so a new owner instance alone does not count as a prop
     * change.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var lifecycleOwner: LifecycleOwner

    private var bannerAdapter: FourColsProductAdapter? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }
    }
    /**
     * Holds the lifecycle the observer is registered on, so a later bind can remove it from there.
     */
    private var observedLifecycle: Lifecycle? = null

    /**
     * Inflated on first access and attached to this view as its child.
     */
    private val binding by lazy {
        FourColsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @AfterPropsSet
    fun bindData() {

        val dataBinding = this.binding

        dataBinding.root.loadImage(groupData?.bgImg)
        bindTitle()

        setupBanner()

        with(KotlinExtendUtils) {
            // The whole row opens the group's action link and reports it with the first product's
            // group type. Nothing happens when the group has no action.
            dataBinding.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                groupData?.action?.let {
                    handleScheme(it)
                    handleProductClick(null, products?.firstOrNull()?.groupType)
                }
            }
        }
    }

    private fun bindTitle() {
        groupData?.let { group ->
            //image
            val data = binding
            try {
                // Sizes the title view from the group's title image width and height. Any
                // exception from sizing or loading is printed, and the subtitle is still bound.
                data.title.setWidthByRatio(group.titleImgWidth, group.titleImgHeight)
                data.title.loadImageWithThumbnail(group.titleImg,
                    requestOptions = RequestOptions().placeholder(Int.MIN_VALUE))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //more
            data.more.text = group.subTitle
            // The subtitle text and the arrow tint use one color, and both keep their current
            // color when none is given.
            group.subTitleColor?.let { color ->
                data.more.setTextColor(color.colorInt())
                data.arrow.imageTintList = ColorStateList.valueOf(color.colorInt())
            }
        }
    }

    @OnViewRecycled
    fun onDestroy() {
        // Releases the banner when Epoxy recycles this view.
        binding.products.onDestroy()
    }

    /**
     * Pages keep a short last page: 10 products give pages of 4, 4 and 2. An empty list gives no
     * pages, and a null product list gives null.
     */
    private fun setupBanner() {
        // pages of up to four products each
        val newList = products?.windowed(4, 4, true) { it.take(4) }
        Logger.info("products=${products?.size}, newList=${newList?.size}")
        // The adapter exists only after the first bind, so later binds just swap the pages.
        if (bannerAdapter != null) {
            binding.products.refreshData(newList)

        } else {
            bannerAdapter = FourColsProductAdapter()
            binding.products.apply {
                setRoundCorner(8)
                setIndicatorGravity(1)
                setAdapter(bannerAdapter)
                setAutoPlay(false)
                setCanShowIndicator(false)
                setLifecycleRegistry(lifecycleOwner.lifecycle)
                setOnPageClickListener({ view, position ->
                    val product = newList?.getOrNull(position)
                }, true)
                create(newList)
            }

            // Product callbacks are wired once, together with the adapter. A product click opens
            // its scheme only when the product has one.
            bannerAdapter?.bindCallback = { product ->
                handleProductLongClick(product, product.groupType)
            }

            bannerAdapter?.clickCallback = { product ->
                product.scheme?.let {
                    handleScheme(it)
                    handleProductClick(product, product.groupType)
                }
            }
        }
        // Moves the observer to the current owner's lifecycle, so it stays registered on a single
        // lifecycle when the owner changes between binds.
        observedLifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        observedLifecycle = lifecycleOwner.lifecycle
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibility: Int) {
        // Only the focused and unfocused visible states act, resuming or pausing the banner. Other
        // Epoxy visibility states are ignored.
        when (visibility) {
            // focused visible
            2 -> {
                binding.products.onResume()
            }

            // unfocused visible
            3 -> {
                binding.products.onPause()
            }
        }
    }

    private fun handleScheme(scheme: String) {
        context?.let {
            DeepLinkRouter.openUri(it, scheme)
        }
    }

    private fun handleProductClick(product: Product?, trackSource: String?) {
    }

    private fun handleProductLongClick(product: Product?, trackSource: String?) {
    }

    private fun Product.buildTrackingParams(): Map<String, String> {
        return mapOf("spu_id" to (code ?: ""),
            "sku_id" to (skuCode ?: ""),
            "recommend_data" to (feature ?: ""))
    }
}
