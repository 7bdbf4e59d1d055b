/*
 * Builds the RecyclerView item list for a product grid from a nullable product list, choosing one
 * of several screen states in buildModels: a network-error card, a wish-list banner, a custom
 * empty view, product cards, or loading placeholders. Hosts set the public flags and callbacks
 * before handing data to the controller, because each build reads them as they are at that moment.
 * Product cards report exposure and click events through AnalyticsTracker, but only when pageKey
 * is set. Non-product cards span the whole row of a staggered grid, and reset drops every callback
 * the controller holds.
 */
package com.brivinix.app.common.business.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import `in`.AnalyticsTracker
import `in`.InputData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.H5Utils
import app.framework.extension.KotlinExtendUtils
import app.product.models.EmptyViewModel
import app.product.models.ListItemProductModel
import app.product.models.ProductBannerModel
import app.product.models.StatusViewModel
import productlist.ProductClickEvent

/**
 * PLP用Controller
 *
 * 支持骨架屏、全屏Footer
 */
class ProductListController(
    private var productAction: ((action: ProductClickEvent)->Unit)?,
) : TypedEpoxyController<List<Product>?>() {

    /**
     * 额外的埋点参数
     */
    var otherTraceParams: Map<String, String>? = null

    /**
     * 页面
     */
    var pageKey: String? = null
    /**
     * 错过心愿单要达成的数量
     */
    var wishReachCount: Int = 0

    /**
     * 是否展示错过心愿单Banner
     */
    var showWishUi = false
    var emptyLayoutRes: Int ?=null
    var onViewBindListener: ((View) -> Unit)?=null
    var cartDefaultSelected: Boolean = false

    var onRetry: (() -> Unit)? = null
    var showErrorUi: Boolean = false
    var onToggleNetworkErrorUi: ((show: Boolean) -> Unit)? = null

    /**
     * The id includes the current time, so each rebuild gives it a new id and Epoxy swaps in a
     * fresh view instead of reusing the old one.
     */
    private fun buildEmptyUi(){
        EmptyViewModel().run {
            id("emptyUi-${System.currentTimeMillis()}")
            this@ProductListController.emptyLayoutRes?.let { i-> setLayoutRes(i) }
            setOnViewBindListener{ view->
                this@ProductListController.onViewBindListener?.invoke(view)
            }
            addTo(this@ProductListController)
        }
    }

    private fun buildWishUi(wishReachCount: Int) {
        ProductBannerModel().run {
            // The count is part of the id, so a new count shows up as a different model in the
            // diff.
            id("wishUi-$wishReachCount")
            setCount(wishReachCount)
            setOnWishClick {
                H5Utils.openWishList(true)
            }
            addTo(this@ProductListController)
        }
    }

    private fun buildProductUi(product: Product, cartDefaultSelected: Boolean) {

        ListItemProductModel().run {
            // The id comes from Product.hashCode, so a product keeps its view across rebuilds only
            // while that hash stays the same.
            id(product.hashCode())
            setProduct(product)
            setOnProductClick { action ->
                this@ProductListController.productAction?.invoke(action)
            }
            setOnViewBindListener {
                // 埋点
                this@ProductListController.clickTrack(product)

                // A null specAttrs becomes an empty list, so the navigation call always receives
                // an ArrayList.
                val params = product.specAttrs ?: emptyList()
                RouterHelper.navToProductDetails(
                    product.code,
                    product.realPrice,
                    product.skuCode,
                    ArrayList(params),
                    product.url,
                    KotlinExtendUtils.ifNullOrBlankElse(this@ProductListController.pageKey, "")
                )

            }
            // Exposure is tracked only for the visibility state equal to 2. Other states are
            // ignored.
            this.onVisibilityStateChanged { _,_, visibilityState ->
                if(visibilityState == 2){
                    this@ProductListController.exposureTrack(product)
                }
            }
            addTo(this@ProductListController)
        }
    }

    private fun clickTrack(product: Product) {
        handeTrackData(product)?.run {
            val (view, props) = this
            AnalyticsTracker.trackClick(view, props)
        }

    }

    private fun exposureTrack(product: Product) {
        handeTrackData(product)?.run {
            val (view, props) = this
            AnalyticsTracker.trackExposure(view, props)
        }
    }

    /**
     * Returns null when pageKey is null, and then clickTrack and exposureTrack send nothing.
     * otherTraceParams is merged in last, so it overrides product keys: {"sku_id":"x"} replaces
     * the product's sku code.
     */
    private fun handeTrackData(product: Product): Pair<InputData.ViewData, Map<String, String>>? {
        return pageKey?.let {
            val props = trackParams(product).toMutableMap().apply {
                otherTraceParams?.also {
                    putAll(it)
                }
            }
            val view = InputData.ViewData(it, "feeds", null)
            view to props
        }
    }

    /**
     * Null product fields are sent as empty strings, never as missing keys.
     */
    private fun trackParams(product: Product) = mapOf(
        "spu_id" to product.code.orEmpty(),
        "sku_id" to product.skuCode.orEmpty(),
        "recommend_data" to product.feature.orEmpty(),
    )

    // 骨架屏
    private fun buildSkeleton(count: Int = 10) {

        // Placeholder cards have no product set and get ids "product-0" to "product-9" by default,
        // so they are distinct from real product ids.
        for (i in 0 until count) {
            ListItemProductModel().run {
                id("product-$i")
                addTo(this@ProductListController)
            }
        }
    }

    private fun buildStatusUi() {
        StatusViewModel().run {
            id("statusView-${System.currentTimeMillis()}")
            setIconRes(R.drawable.ic_state_network_error)
            setMessageRes(R.string.error_network_title)
            setBgRes(R.drawable.bg_radius_8_white)
            setMarginTop(0)
            setMarginBottom(20)
            setOnRetry {
                this@ProductListController.onRetry?.invoke()
            }
            // The host gets true when the error card is bound and false when it is unbound, so it
            // can follow whether the card is on screen.
            onBind {_,_,_->
                this@ProductListController.onToggleNetworkErrorUi?.invoke(true)
            }
            onUnbind { _, _ ->
                this@ProductListController.onToggleNetworkErrorUi?.invoke(false)
            }
            addTo(this@ProductListController)
        }
    }

    /**
     * The order of the checks sets priority. An error hides everything else. When showWishUi is
     * on, a null or empty list shows only the banner. An empty (not null) list shows the custom
     * empty view only if emptyLayoutRes is set, and otherwise builds nothing. A null list shows
     * the skeleton.
     */
    override fun buildModels(data: List<Product>?) {
        // 错误
        if(showErrorUi){
            buildStatusUi()
            return
        }
        // 空数据
        if(data.isNullOrEmpty() && showWishUi){
            buildWishUi(wishReachCount)
            return
        }
        // 空数据
        if(null != emptyLayoutRes && data?.isEmpty() == true){
            buildEmptyUi()
            return
        }

        if (data != null) {
            for (product in data) {
                buildProductUi(product, cartDefaultSelected)
            }
            if(showWishUi){
                buildWishUi(wishReachCount)
            }
        } else {
            buildSkeleton()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // VideoHelper is released once the controller leaves its RecyclerView.
        VideoHelper.release()
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        holder.itemView.layoutParams.let { lp ->
            (lp as? StaggeredGridLayoutManager.LayoutParams)?.run {
                // The flag is set in both directions because views are recycled: a product card
                // reusing a banner's view would otherwise keep full span. Other layout managers
                // are left untouched.
                isFullSpan = model is StatusViewModel
                        || model is EmptyViewModel
                        || model is ProductBannerModel
            }
        }
    }

    /**
     * After this, clicks, retries, binds and error toggles reach no one. The data flags keep their
     * values.
     */
    fun reset() {
        onRetry = null
        onViewBindListener = null
        onToggleNetworkErrorUi = null
        productAction = null
    }
}
