/*
 * Turns a list of server card groups into Epoxy models for a local warehouse feed shown in a
 * staggered grid. With no groups it shows either an error status view or placeholders, depending
 * on connectivity and showErrorUi. Otherwise each group's layoutType picks a builder, and unknown
 * types are skipped. The host supplies callbacks for retry, item views, error-view visibility and
 * product actions, and models call back through them. Product models also report click and
 * exposure analytics, and the shared video helper is released when the controller leaves its
 * RecyclerView.
 */
package com.brivinix.app.home.ui.localwarehouse

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.toCategoryData
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.home.bean.LimitTimeCard
import com.brivinix.app.home.bean.Marketing
import com.brivinix.app.home.bean.toMarketing
import app.product.models.ListItemProductModel
import app.product.models.StatusViewModel
import app.home.epoxy.CategoryCarouselModel
import app.home.epoxy.CategoryListViewModel
import app.home.epoxy.LimitTimeBuyViewModel
import app.home.epoxy.MarketingItemModel
import app.home.epoxy.VerticalGridCarouselModel
import productlist.ProductClickEvent
import `in`.AnalyticsTracker
import `in`.InputData

class LocalWarehouseController(
    private val lifecycle: LifecycleOwner,
    private val productAction: (productClickEvent: ProductClickEvent) -> Unit
) : TypedEpoxyController<List<Group>>() {
    /**
     * Only read when the group list is empty and a connection exists: true shows the status view,
     * false shows the placeholders. It is read inside buildModels, so set it before the data that
     * triggers a rebuild.
     */
    var showErrorUi = false
    var onRetry: (() -> Unit)? = null
    var onItemViewClick: ((Product, View) -> Unit)? = null
    var onToggleNetworkErrorUi: ((Boolean) -> Unit)? = null

    public override fun onViewAttachedToWindow(holder: EpoxyViewHolder, model: EpoxyModel<*>) {
        super.onViewAttachedToWindow(holder, model)
        // Layout params are final once the view is attached, so the full-span flag is set here. It
        // only applies under StaggeredGridLayoutManager; other layout managers are left alone.
        val layoutParams = holder.itemView.layoutParams
        if (model.isFullSpan() && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Frees the shared video player once this controller's list is gone.
        VideoHelper.release()
    }

    /**
     * 判断view是否需要占满一行，主要是横向滚动列表需要占满一整行
     */
    private fun EpoxyModel<*>.isFullSpan(): Boolean {
        return this is CategoryListViewModel || this is VerticalGridCarouselModel || this is CategoryCarouselModel || this is StatusViewModel || this is LimitTimeBuyViewModel
    }


    /**
     * Empty input returns early after building status or placeholder models, so the group loop
     * only runs for non-empty data.
     */
    public override fun buildModels(cardGroups: List<Group>) {
        val isCardEmpty = cardGroups.isEmpty()
        if (isCardEmpty) {
            if (NetworkUtils.hasNetworkConnect()) {
                if (showErrorUi) {
                    buildStatusUi()
                } else {
                    // show category skeleton ui
                    buildCategorySkeletonUi()
                    // show fake product ui
                    repeat(10) {
                        ListItemProductModel().apply {
                            id("product-$it")
                            addTo(this@LocalWarehouseController)
                        }
                    }
                }
            } else {
                // Without a connection the status view is shown whatever showErrorUi says.
                buildStatusUi()
            }
            return
        }

        cardGroups.forEach { group ->
            when (group.layoutType) {
                8 -> {
                    // Returning from forEach skips only this group, and the loop continues with
                    // the next one.
                    if (group.groupData == null || group.cards.isNullOrEmpty()) return@forEach
                    // Cards whose data is null or fails to convert are dropped; for example, 5
                    // cards with one null data produce 4 products.
                    val products = group.cards.orEmpty().mapNotNull { it.data?.toProduct() }
                    // The model id comes from groupId, so each limit-time group gets its own id.
                    buildLimitTimeBuy(LimitTimeCard(group.groupData!!, products), group.groupId.toString())
                }

                9 -> {
                    // The whole group becomes a single horizontally scrolling marketing model.
                    group.cards?.mapNotNull { it.data?.toMarketing() }
                        ?.let(this::buildMarketingUi)
                }

                15 -> {
                    group.cards?.mapNotNull { it.data?.toCategoryData(it.cardKey) }
                        ?.let(this::buildCategoryUi)
                }

                16 -> {
                    // Each card becomes its own product cell, unlike types 9 and 15.
                    group.cards?.forEach {
                        it.data?.toProduct()?.let(this::buildProductUi)
                    }
                }
            }

        }
    }

    private fun clickTrack(product: Product) {
        AnalyticsTracker.click(
            InputData.ViewData(
                "local_warehouse",
                "feeds", null),
            trackParams(product))

    }

    private fun exposureTrack(product: Product) {
        AnalyticsTracker.exposure(
            InputData.ViewData(
                "local_warehouse",
                "feeds", null),
            trackParams(product))

    }

    /**
     * Missing fields are sent as empty strings, so the map always has all three keys.
     */
    private fun trackParams(product: Product): Map<String, String> = mapOf(
        "spu_id" to product.code.orEmpty(),
        "sku_id" to product.skuCode.orEmpty(),
        "recommend_data" to product.feature.orEmpty(),
    )

    private fun buildStatusUi() {
        StatusViewModel().apply {
            // The timestamp makes the id differ on every build.
            id("statusView-${System.currentTimeMillis()}")
            setIconRes(R.drawable.ic_state_network_error)
            setMessageRes(R.string.error_network_title)
            setBgRes(R.drawable.bg_radius_8_white)
            setOnRetry { this@LocalWarehouseController.onRetry?.invoke() }
            // Tells the host whether the error view is on screen: true when it binds, false when
            // it unbinds.
            onBind { _, _, _ ->
                this@LocalWarehouseController.onToggleNetworkErrorUi?.invoke(true)
            }
            onUnbind { _, _ ->
                this@LocalWarehouseController.onToggleNetworkErrorUi?.invoke(false)
            }
        }.addTo(this)
    }

    private fun buildCategoryUi(category: List<CategoryData>) {
        CategoryListViewModel().apply {
            // The id comes from the list's hashCode, so different category data gives a different
            // id.
            id("category-list-view-${category.hashCode()}")
            models(category)
        }.addTo(this)
    }

    private fun buildCategorySkeletonUi() {
        CategoryListViewModel().apply {
            id("category-list-view")
            // Null data is what the skeleton version of this model receives.
            models(null)
        }.addTo(this)
    }

    /**
     * 渲染营销位中可以横向滑动的view
     */
    private fun buildMarketingUi(marketing: List<Marketing>) {
        MarketingItemModel().apply {
            id("marketing-${marketing.hashCode()}")
            lifecycleOwner(this@LocalWarehouseController.lifecycle)
            pageKey("local_warehouse")
            marketings(marketing)

        }.addTo(this)
    }

    /**
     *  限时购
     */
    private fun buildLimitTimeBuy(limitTimeCard: LimitTimeCard, listTitle: String) {
        LimitTimeBuyViewModel().apply {
            id("limit-card-$listTitle")
            limitTimeCard(limitTimeCard)
            pageKey("local_warehouse")
            // The event is forwarded to the constructor callback; a null event makes the !! throw.
            productAction { productClickEvent ->
                productAction.invoke(productClickEvent!!)
            }

        }.addTo(this)
    }

    private fun buildProductUi(product: Product) {
        ListItemProductModel().apply {
            // Products with equal hashCodes get the same model id.
            id(product.hashCode())
            setProduct(product)
            // Each time this listener fires, the host gets the product and its view, and a click
            // is tracked.
            setOnViewBindListener {
                this@LocalWarehouseController.onItemViewClick?.invoke(product, it)
                this@LocalWarehouseController.clickTrack(product)
            }
            setOnProductClick { productClickEvent ->
                this@LocalWarehouseController.productAction.invoke(productClickEvent!!)

            }
            onVisibilityStateChanged { model, view, visibilityState ->
                if (visibilityState == VisibilityState.FOCUSED_VISIBLE) {
                    this@LocalWarehouseController.exposureTrack(product)
                }
            }

        }.addTo(this)


    }

}
