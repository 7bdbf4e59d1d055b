/*
 * Turns a list of home-feed Group objects into Epoxy models for a RecyclerView, choosing a builder
 * for each group by its layoutType and, for some types, by each card's renderType. When the list
 * is empty, it shows either placeholder skeletons or a network-error status view, depending on
 * connectivity and showErrorUi. Each builder converts card data into beans and adds one model or a
 * model group. It wires clicks back to the public callback properties or to productAction, and
 * sends analytics exposure and click events. onViewAttachedToWindow then makes the wide models
 * span every column of a staggered grid, while single products and small cards each take one
 * column.
 */
package com.brivinix.app.home.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.framework.extension.KotlinExtendUtils
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.GroupData
import com.brivinix.app.common.bean.toBanner
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.SmallCardStyle4
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.common.business.product.bean.toSmallCardStyle4
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.framework.utils.NetworkUtils
import com.brivinix.app.home.bean.AbsMarketing
import com.brivinix.app.home.bean.CouponBefore
import com.brivinix.app.home.bean.Golden
import com.brivinix.app.home.bean.LimitTimeCard
import com.brivinix.app.home.bean.MarketingStyle2
import com.brivinix.app.home.bean.toCouponBefore
import com.brivinix.app.home.bean.toGolden
import com.brivinix.app.home.bean.toMarketingStyle2
import com.brivinix.app.home.utils.noSnapHelperCarouselBuilder
import com.brivinix.app.home.utils.gridCarouselBuilder
import com.brivinix.app.home.utils.horizontalLinearCarouselBuilder
import com.brivinix.app.framework.R
import app.home.epoxy.Buy3CouponItemModel
import app.home.epoxy.Buy3ViewGroupModel
import app.home.epoxy.CategoryCarouselModel
import app.home.epoxy.GoldenViewGroupModel
import app.home.epoxy.ListItemBannerViewModel
import app.home.epoxy.ListItemBuy3ProductViewModel
import app.home.epoxy.ListItemBuy3TitleViewModel
import app.home.epoxy.ListItemFlashSaleViewModel
import app.home.epoxy.ListItemFourColsViewModel
import app.home.epoxy.ListItemGoldenViewModel
import app.home.epoxy.ListItemMarketingStyle2ViewModel
import app.home.epoxy.ListItemReceiveCouponAfterViewModel
import app.home.epoxy.ListItemReceiveCouponBeforeViewModel
import app.home.epoxy.ListItemSmallCardStyle4ViewModel
import app.home.epoxy.LocalWarehouseListItemModel
import app.home.epoxy.LimitTimeBuyViewModel
import app.home.epoxy.MarketingCardModel
import app.home.epoxy.VerticalGridCarouselModel
import app.home.epoxy.WareHouseProductModel
import app.product.models.ListItemProductModel
import app.product.models.StatusViewModel
import productlist.ProductClickEvent
import `in`.AnalyticsTracker
import `in`.InputData
import logging.Logger

/**
 * Data arrives through TypedEpoxyController's setData, which calls buildModels. Every click lambda
 * reads the callback properties through this@ProductController when it fires, not when it is
 * built, so a callback assigned after a build still takes effect for models already shown.
 */
class ProductController(
    private val lifecycle: LifecycleOwner,
    /**
     * 处理产品的各种点击事件
     */
    private val productAction: (ProductClickEvent) -> Unit
) :
    TypedEpoxyController<List<Group>>() {
    /**
     * 首页产品点击事件（不包含 big33 / 竖向主 banner）
     */
    var onItemViewClick: ((Product, View) -> Unit)? = null

    /**
     * Receives the first converted coupon of a layoutType 13 group when its model is clicked; a
     * null value drops the click, but the analytics event is still sent.
     */
    var onCouponBeforeItemClick: ((CouponBefore) -> Unit)? = null

    /**
     * Receives the group's action string when a layoutType 14 coupon model is clicked. It is not
     * called when that action is null.
     */
    var onCouponAfterItemClick: ((String) -> Unit)? = null

    /**
     * 宫格金刚区点击事件
     */
    var onGoldenItemClick: ((Golden) -> Unit)? = null

    /**
     * big33 模块点击事件
     */
    var onBuy3CardClick: ((String) -> Unit)? = null

    /**
     * Read only when buildModels gets an empty list while a network connection exists. If true,
     * the status view replaces the skeleton placeholders; without a connection, the status view is
     * shown regardless of this flag.
     */
    var showErrorUi = false


    /**
     * Invoked with true when the status model binds and with false when it unbinds, so the caller
     * can follow whether the error view is on screen.
     */
    var onToggleNetworkErrorUi: ((Boolean) -> Unit)? = null

    /**
     * 顶部轮播 banner 点击事件
     */
    var onBannerSelected: ((Banner) -> Unit)? = null
    /**
     * 网络错误时点击重试的回调
     */
    var onRetry: (() -> Unit)? = null

    /**
     * Runs for every attached holder. Only models that pass isFullSpan get isFullSpan set on
     * StaggeredGridLayoutManager layout params. Any other layout manager's params fail the type
     * check and are left unchanged.
     */
    override fun onViewAttachedToWindow(
        holder: EpoxyViewHolder,
        model: EpoxyModel<*>
    ) {
        // The super call runs first, so the base controller's attach handling happens before the
        // span flag is changed.
        super.onViewAttachedToWindow(holder, model)
        val lp = holder.itemView.layoutParams
        if (model.isFullSpan() && lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    /**
     * Lists the model classes that take the full row width. Feed products, small style-4 cards,
     * marketing style 2, flash sale and local warehouse models are not listed, so they take a
     * single column.
     */
    private fun EpoxyModel<*>.isFullSpan(): Boolean {
        return this is ListItemBannerViewModel ||
                this is GoldenViewGroupModel ||
                this is Buy3ViewGroupModel ||
                this is VerticalGridCarouselModel ||
                this is CategoryCarouselModel ||
                this is LimitTimeBuyViewModel ||
                this is StatusViewModel ||
                this is ListItemFourColsViewModel || this is ListItemReceiveCouponBeforeViewModel||this is ListItemReceiveCouponAfterViewModel ||  this is WareHouseProductModel
    }

    /**
     * Example: for an empty list with the network up and showErrorUi false, this adds a banner
     * skeleton, a golden skeleton and ten placeholder products with ids product-0 to product-9.
     * For a non-empty list, models are added in group order.
     */
    override fun buildModels(cardGroups: List<Group>) {

        if (cardGroups.isEmpty()) {
            // With no connection, an empty list always yields the status view, whatever
            // showErrorUi says.
            if (NetworkUtils.hasNetworkConnect()) {
                if (showErrorUi) {
                    buildStatusUi()
                } else {
                    buildBannerSkeletonUi()
                    buildGoldenSkeletonUi()
                    repeat(10) {
                        // These placeholders get no product, click or visibility handlers; only
                        // their ids set them apart.
                        ListItemProductModel().apply {
                            id("product-$it")
                        }.also { model ->
                            add(model)
                        }
                    }
                }
            } else {
                buildStatusUi()
            }
        } else {
            // A layoutType that matches no branch adds nothing, and a group whose cards are null
            // adds nothing in most branches.
            cardGroups.forEach { group ->
                val layoutType = group.layoutType
                group.cards?.forEach {
                    // Logs every card of every group on each build, before any filtering takes
                    // place.
                    Logger.debug("layoutType=$layoutType, card.renderType=${it.renderType}")
                }

                when (layoutType) {
                    // Card data that is not a Map, or that toBanner turns into null, is dropped.
                    // buildBannerUi still runs when every card is dropped, and then gets an empty
                    // list.
                    6 -> { // banners
                        group.cards?.let { cards ->
                            val products = cards.mapNotNull {
                                (it.data as? Map<String, Any>)?.toBanner(it.popupAnimationTargetId)
                            }
                            buildBannerUi(products)
                        }
                    }

                    // Each golden keeps its card's popupAnimationTargetId. Cards whose data is
                    // null or fails toGolden are skipped without logging.
                    7 -> {
                        group.cards?.let { cards ->
                            val products = cards.mapNotNull { card ->
                                card.data?.toGolden(card.popupAnimationTargetId)?.also {
                                    Logger.info("current popu >>> : ${card.popupAnimationTargetId}")
                                }
                            }
                            buildGoldenUi(products)
                        }
                    }

                    8 -> {//限时必抢
                        // Both groupData and at least one card are required; products can still
                        // come out empty if no card converts, and the model is built anyway.
                        if (group.groupData != null &&
                            (group.cards != null && group.cards.isNullOrEmpty().not())
                        ) {
                            group.cards?.let { cards ->
                                val products = cards.mapNotNull {
                                    it.data?.toProduct()
                                }
                                // The null check above makes the non-null assertion hold here.
                                // groupId feeds the model id.
                                buildLimitTimeBuy(LimitTimeCard(group.groupData!!, products), group.groupId)
                            }
                        }
                    }

                    // Only cards with renderType 901 or 902 are kept. If none survive conversion,
                    // no marketing model is added.
                    9 -> { // marketing
                        group.cards?.let { cards ->
                            val marketingList = cards
                                .filter {
                                    it.renderType == 901 || it.renderType == 902
                                }
                                .mapNotNull {
                                    it.data?.toMarketingStyle2()
                                }

                            if (marketingList.isNotEmpty()) {
                                buildMarketingStyle2Ui(marketingList)
                            }
                        }
                    }

                    10 -> {
                        // Each card becomes its own model, so one group can add many single-column
                        // items. A renderType other than 1001 or 1002 adds nothing.
                        group.cards?.forEach { card ->
                            when (card.renderType) {
                                1001 -> {
                                    card.data?.toProduct()?.let {
                                        buildProductUi(it)
                                    }
                                }

                                1002 -> {
                                    card.data?.toSmallCardStyle4()?.let {
                                        buildSmallCardStyle4Ui(it)
                                    }
                                }
                            }
                        }
                    }

                    11 -> {//限时抢购
                        if (group.groupData != null &&
                            (group.cards != null && group.cards.isNullOrEmpty().not())
                        ) {
                            // Example: with three cards where one has null data, two products
                            // remain and the flash sale is built; if only one remains, nothing is
                            // added.
                            group.cards?.let { cards ->
                                val products = cards.mapNotNull {
                                    it.data?.toProduct()
                                }
                                if (products.size >= 2) {
                                    // 元素小于 2 不显示
                                    buildFlashSaleUi(group, products)
                                }

                            }
                        }
                    }
                    12 -> {// 本地仓
                        if (group.groupData != null &&
                            (group.cards != null && group.cards.isNullOrEmpty().not())
                        ) {
                            // Uses the same two-product minimum as the flash sale branch, applied
                            // after conversion.
                            group.cards?.let { cards ->
                                val products = cards.mapNotNull {
                                    it.data?.toProduct()
                                }
                                if (products.size >= 2) {
                                    // 元素小于 2 不显示

                                    buildLocalWarehouse(group, products)
                                }
                            }
                        }
                    }
                    13 -> {
                        // The popup id is taken from the first card only, even when later cards
                        // convert and the first does not.
                        val popupUrl = group.cards?.getOrNull(0)?.popupAnimationTargetId
                        group.cards?.let { cardList ->
                            val bannerList = cardList.mapNotNull {
                                it.data?.toCouponBefore()
                            }
                            // Only the first converted coupon is shown; buildReceiveCouponBeforeUi
                            // returns without adding anything when the list is empty.
                            buildReceiveCouponBeforeUi(bannerList, popupUrl)
                        }
                    }
                    14 -> {
                        // Cards are ignored here. popupUrl is left at its default, so
                        // setCouponText receives null.
                        group.groupData?.let {
                            buildReceiveCouponAfterUi(it)
                        }
                    }
                    20 -> { // big33
                        group.cards?.let { cards ->
                            val products = cards.mapNotNull {
                                it.data?.toProduct()
                            }
                            // groupData can be null here; the builder then falls back to id suffix
                            // 0 and skips the actions that need it.
                            buildBuy3Ui(group.groupData, products)
                        }
                    }

                    21 -> {
                        // Only the presence of cards is checked. Conversion of their data happens
                        // later in buildFourColsUi.
                        if (group.cards.isNullOrEmpty().not()) {
                            buildFourColsUi(group)
                        }
                    }

                    22 -> { // 横向滑动的金刚区
                        // Builds the same Golden beans as layoutType 7, but shows them in a
                        // horizontal strip instead of a grid.
                        group.cards?.let { cards ->
                            val products = cards.mapNotNull { card ->
                                card.data?.toGolden(card.popupAnimationTargetId)?.also {
                                    Logger.info("current popu >>> : ${card.popupAnimationTargetId}")
                                }
                            }
                            buildHorizontalGoldenUi(products)
                        }
                    }

                    100001 -> {
                        // Groups without sub-groups add nothing; the whole group, not its
                        // sub-groups, is handed to the builder.
                        if (group.subGroups.isNullOrEmpty().not()) {
                            Logger.info(" current sub groups: " + group.subGroups)
                            buildOneThreeColCard(group)
                        }
                    }
                }

            }
        }
    }

    /**
     * Its id differs from the real banner's data-based id, so the real banner arrives as a new
     * model and the skeleton, missing from the next build, is removed.
     */
    private fun buildBannerSkeletonUi() {
        val skeletonModel = ListItemBannerViewModel().apply {
            this.id("banners-skeleton")
            // The skeleton is a single Banner with action "-1" and no click handler.
            lifecycleOwner(this@ProductController.lifecycle)
            datas(
                listOf(
                    Banner(action = "-1")
                )
            )
        }
        add(skeletonModel)
    }

    private fun buildGoldenSkeletonUi() {
        // Uses the same group id as buildGoldenUi, so when data arrives the real grid is diffed as
        // the same item as this skeleton.
        GoldenViewGroupModel().apply {
            id("golden-view-group")
            layout(com.brivinix.app.home.R.layout.list_item_golden_view_group)
        }.also { group ->
            group.gridCarouselBuilder {
                id("golden-carousel-skeleton")
                // Ten empty golden cells, each forced to a span size of 1 in the grid.
                repeat(10) {
                    ListItemGoldenViewModel().apply {
                        this.id("golden-$it")
                        spanSizeOverride { _, _, _ -> 1 }
                    }.also { model ->
                        this@gridCarouselBuilder.add(model)
                    }
                }

            }
        }.also {
            add(it)
        }
    }

    /**
     * Records an exposure for a big33 product under page home and module big_3_3, using the shared
     * product parameters.
     */
    private fun exposureBig33Track(product: Product) {

        AnalyticsTracker.trackExposure(
            InputData.ViewData(
                "home",
                "big_3_3",
                null
            ),
            trackParams(product)
        )
    }

    /**
     * Records a big33 click with the same view data and parameters as exposureBig33Track.
     */
    private fun clickBig33Track(product: Product) {

        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "big_3_3",
                null
            ),
            trackParams(product)
        )
    }

    /**
     * Null code, skuCode or feature become empty strings, so the map always holds all three keys.
     */
    private fun trackParams(product: Product): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["spu_id"] = product.code.orEmpty()
            this["sku_id"] = product.skuCode.orEmpty()
            this["recommend_data"] = product.feature.orEmpty()
        }
    }

    /**
     * Exposure for a golden cell; the golden title is passed as the view's third value and may be
     * null.
     */
    private fun goldenExposureTrack(golden: Golden) {

        AnalyticsTracker.trackExposure(
            InputData.ViewData(
                "home",
                "diamond_position",
                golden.title
            ),
            trackGoldenParams(golden)
        )
    }

    /**
     * Click counterpart of goldenExposureTrack, with identical view data and parameters.
     */
    private fun goldenClickTrack(golden: Golden) {

        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "diamond_position",
                golden.title
            ),
            trackGoldenParams(golden)
        )
    }

    /**
     * A null title becomes an empty string. The other three values go through string templates, so
     * a null id, url or cardKey is sent as the text null.
     */
    private fun trackGoldenParams(golden: Golden): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["title_name"] = golden.title ?: ""
            this["topic_id"] = "${golden.id}"
            this["url"] = "${golden.url}"
            this["element_id"] = "${golden.cardKey}"
        }
    }

    /**
     * 渲染 big33
     */
    private fun buildBuy3Ui(
        groupData: GroupData?,
        products: List<Product>
    ) {

        // One group model holds three children in order: the title, the product carousel and the
        // coupon strip. Every path in the module reports a string through onBuy3CardClick.
        val buyViewGroupModel = Buy3ViewGroupModel().apply {
            id("buy3-view-group")
            layout(com.brivinix.app.home.R.layout.list_item_buy3_activity_group)
        }
        ListItemBuy3TitleViewModel().apply {
            // The title and coupon ids depend on groupData's hashCode, with 0 when groupData is
            // null.
            id("buy3-title-view-${groupData?.hashCode() ?: 0}")
            setGroupData(groupData)
            // Clicking the title sends groupData.action and does nothing when the action is null.
            setOnBuyClick {
                groupData?.action?.let {
                    this@ProductController.onBuy3CardClick?.invoke(it)
                }
            }
        }.also { titleModel ->
            buyViewGroupModel.add(titleModel)
        }

        buyViewGroupModel.noSnapHelperCarouselBuilder {
            id("buy3-carousel")
            // Shows three and a half cards per screen; at most the first ten products are used, so
            // an eleventh is never rendered.
            numViewsToShowOnScreen(3.5f)
            paddingDp(6)
            products.take(10).forEachIndexed { index, product ->
                ListItemBuy3ProductViewModel().apply {
                    // Prefixing the index keeps ids apart for equal products at different
                    // positions, for example 0-h and 1-h.
                    id("$index-${product.hashCode()}")
                    product(product)
                    onItemClick {
                        // The scheme is sent only when non-null, but the click is tracked in every
                        // case.
                        product.scheme?.let { scheme ->
                            this@ProductController.onBuy3CardClick?.invoke(scheme)
                        }
                        this@ProductController.clickBig33Track(product)
                    }
                    // Add-button events bypass onBuy3CardClick and go to productAction.
                    onAddClick {
                        this@ProductController.productAction(it)
                    }

                    // Only visibility state value 2 records an exposure; every other state is
                    // ignored.
                    onVisibilityStateChanged { model, view, visibilityState ->
                        if (visibilityState == 2) {
                            this@ProductController.exposureBig33Track(product)
                        }
                    }
                }.also { model ->
                    this@noSnapHelperCarouselBuilder.add(model)
                }
            }

            // Scrolling the carousel to its end opens the group's action, the same as a title
            // click.
            onScrollToEndListener { isEnd ->
                Logger.debug("isEnd=$isEnd")
                if (isEnd) {
                    groupData?.action?.let {
                        this@ProductController.onBuy3CardClick?.invoke(it)
                    }
                }
            }

        }

        Buy3CouponItemModel().apply {
            id("buy3-coupon-${groupData?.hashCode() ?: 0}")
            setGroupData(groupData)
            // The coupon strip sends bottomAction, not action, so it can lead somewhere else than
            // the title.
            setOnItemClick {
                groupData?.bottomAction?.let {
                    this@ProductController.onBuy3CardClick?.invoke(it)
                }
            }
        }.also { viewModel ->
            buyViewGroupModel.add(viewModel)
        }

        // The listener is reattached on each bind and set on view.rootView, which covers taps
        // outside the child views.
        buyViewGroupModel.onBind { model, view, position ->
            Logger.debug("group view=$view, model=$model")
            view.rootView.setOnClickListener {
                // The last click time is stored per view through KotlinExtendUtils; a tap counts
                // only when more than the default interval has passed since the last counted tap.
                val now = System.currentTimeMillis()
                var lastClickTime = KotlinExtendUtils.getLastClickTime(it)
                // 800ms 内的重复点击不处理
                if (now - lastClickTime > KotlinExtendUtils.DEFAULT_CLICK_INTERVAL) {
                    // Only a counted tap updates the stored time, so a burst of fast taps measures
                    // from the first tap that counted, not from the latest one.
                    lastClickTime = now
                    KotlinExtendUtils.setLastClickTime(it, lastClickTime)

                    groupData?.action?.let {
                        onBuy3CardClick?.invoke(it)
                    }
                }
            }
        }

        add(buyViewGroupModel)
    }

    /**
     * 宫格金刚区
     */
    private fun buildGoldenUi(products: List<Golden>) {

        // Same group id as the golden skeleton, so the real grid takes the skeleton's place in the
        // diff.
        val group = GoldenViewGroupModel().apply {
            id("golden-view-group")
            layout(com.brivinix.app.home.R.layout.list_item_golden_view_group)
        }

        group.gridCarouselBuilder {
            id("golden-carousel")
            products.forEach { product ->
                ListItemGoldenViewModel().apply {
                    // Ids come from each golden's hashCode, so goldens with equal content get
                    // equal ids.
                    this.id("golden-${product.hashCode()}")
                    // Pairs the golden's url with the time of this build as the cell's extras, so
                    // each rebuild passes a new value.
                    extras(product.url to System.currentTimeMillis())
                    golden(product)
                    onClick {
                        this@ProductController.onGoldenItemClick?.invoke(product)
                        this@ProductController.goldenClickTrack(product)
                    }
                    // Every golden cell takes one span of the grid carousel.
                    spanSizeOverride { _, _, _ -> 1 }

                    onVisibilityStateChanged { model, view, visibilityState ->
                        if (visibilityState == 2) {
                            this@ProductController.goldenExposureTrack(product)
                        }
                    }

                }.also { model ->
                    this@gridCarouselBuilder.add(model)
                }
            }
        }
        add(group)
    }

    /**
     * 横向金刚区
     */
    private fun buildHorizontalGoldenUi(products: List<Golden>) {
        // An indicator is shown only when there are more items than the five visible per screen;
        // for example, six items show it and five do not.
        val needIndicator = products.size > 5f
        val group = GoldenViewGroupModel().apply {
            // Ids use the h- prefix so they do not collide with the grid golden's ids when both
            // layout types appear in one feed.
            id("h-golden-view-group")
            layout(com.brivinix.app.home.R.layout.list_item_golden_view_group)
        }

        group.horizontalLinearCarouselBuilder {
            id("h-golden-carousel")
            numViewsToShowOnScreen(5f)
            showIndicator(needIndicator)
            paddingDp(8)
            products.forEach { product ->
                ListItemGoldenViewModel().apply {
                    this.id("h-golden-${product.hashCode()}")
                    extras(product.url to System.currentTimeMillis())
                    golden(product)
                    onClick {
                        this@ProductController.onGoldenItemClick?.invoke(product)
                        this@ProductController.goldenClickTrack(product)
                    }
                    spanSizeOverride { _, _, _ -> 1 }

                    onVisibilityStateChanged { model, view, visibilityState ->
                        if (visibilityState == 2) {
                            this@ProductController.goldenExposureTrack(product)
                        }
                    }

                }.also { model ->
                    this@horizontalLinearCarouselBuilder.add(model)
                }
            }
        }
        add(group)
    }

    /**
     * 轮播主banner
     */
    private fun buildBannerUi(products: List<Banner>) {

        ListItemBannerViewModel().apply {
            // The id follows the banner list's hashCode, so a changed list gives a new id and a
            // new model instead of an update.
            id("banners-${products.hashCode()}")
            lifecycleOwner(this@ProductController.lifecycle)
            pageKey("home")
            datas(products)

            onBannerSelected {
                this@ProductController.onBannerSelected?.invoke(it)
            }
        }.also {
            add(it)
        }
    }

    /**
     * Wraps an AbsMarketing list in one MarketingCardModel, with the lifecycle and page key home.
     */
    private fun buildMarketingUi(products: List<AbsMarketing>) {
        MarketingCardModel().apply {
            id("cards-${products.hashCode()}")
            setLifecycleOwner(lifecycle)
            setPageKey("home")
            setMarketings(products)
        }.also {
            add(it)
        }
    }

    /**
     * Only called with a non-empty list; the string home is passed as the title.
     */
    private fun buildMarketingStyle2Ui(products: List<MarketingStyle2>) {
        ListItemMarketingStyle2ViewModel().apply {
            id("marketing-style2-${products.hashCode()}")
            setLifecycleOwner(lifecycle)
            setTitle("home")
            setStyles(products)
        }.also {
            add(it)
        }
    }

    /**
     * Each feed product is one single-column model whose id is the product's hashCode.
     */
    private fun buildProductUi(product: Product) {
        ListItemProductModel().apply {
            id(product.hashCode())
            setProduct(product)
            // The callback given to setOnViewBindListener forwards the product and its view to
            // onItemViewClick and records a feeds click.
            setOnViewBindListener {
                this@ProductController.onItemViewClick?.invoke(product, it)
                this@ProductController.clickTrack(product)
            }
            // Events from the product's own controls go to productAction without being tracked
            // here.
            setOnProductClick {
                this@ProductController.productAction(it)
            }

            onVisibilityStateChanged { model, view, visibilityState ->
                if (visibilityState == 2) {
                    this@ProductController.exposureTrack(product)
                }
            }
        }.also {
            add(it)
        }
    }

    /**
     * Feed products use the module feeds, with the same parameter map as big33.
     */
    private fun exposureTrack(product: Product) {

        AnalyticsTracker.trackExposure(
            InputData.ViewData(
                "home",
                "feeds",
                null
            ),
            trackParams(product)
        )
    }


    /**
     * Click counterpart of exposureTrack, with the same view data and parameters.
     */
    private fun clickTrack(product: Product) {

        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "feeds",
                null
            ),
            trackParams(product)
        )
    }

    /**
     * The id follows the card's hashCode. No click or tracking handlers are attached here.
     */
    private fun buildSmallCardStyle4Ui(style4: SmallCardStyle4) {
        ListItemSmallCardStyle4ViewModel().apply {
            id("card-style-4-${style4.hashCode()}")
            smallCardStyle4(style4)
            pageKey("home")
        }.also {
            add(it)
        }
    }

    /**
     *  限时必抢
     */
    private fun buildLimitTimeBuy(limitTimeBuy: LimitTimeCard, groupId: Int?) {
        LimitTimeBuyViewModel().apply {
            // A null groupId gives the id limit-card-null, so two such groups would share one id.
            id("limit-card-${groupId}")
            pageKey("home")
            limitTimeCard(limitTimeBuy)
            productAction {
                productAction(it)
            }
        }.also { viewModel ->
            add(viewModel)
        }
    }

    /**
     *  限时抢购
     */
    private fun buildFlashSaleUi(group: Group, products: List<Product>) {
        ListItemFlashSaleViewModel().apply {
            // The id follows groupId, so updating the same group's products keeps the same model
            // id.
            id("flash-sale-${group.groupId}")
            setLifecycleOwner(this@ProductController.lifecycle)
            setTitle("home")
            setGroupData(group.groupData)
            setProducts(products)
            // Events from the flash sale model are forwarded to productAction.
            setInitializer {
                productAction(it)
            }
        }.also {
            add(it)
        }
    }

    /**
     *  本地仓
     */
    private fun buildLocalWarehouse(group: Group, products: List<Product>) {
        LocalWarehouseListItemModel().apply {
            // Unlike the flash sale, the id follows the product list's hashCode, so any product
            // change replaces the model.
            id("local-warehouse-${products.hashCode()}")
            lifecycleOwner(this@ProductController.lifecycle)
            groupData(group.groupData)
            title("home")
            products(products)
        }.also {
            add(it)
        }
    }

    /**
     *  子组卡片
     */

    private fun buildOneThreeColCard(group: Group) {
        WareHouseProductModel().apply {
            // The whole group's hashCode is turned into a Long id, so any change inside the group
            // yields a new id.
            id(group.hashCode().toLong())
            setGroup(group)
        }.also {
            add(it)
        }
    }

    /**
     * 四列聚合
     */
    private fun buildFourColsUi(group: Group) {
        // Null or unconvertible card data is dropped; products is null only when cards is null,
        // which the caller rules out.
        val products = group.cards?.mapNotNull {
            it.data?.toProduct()
        }

        val groupData = group.groupData
        val id =
            "${group.groupId}-${group.layoutType}-${groupData?.hashCode()}-${products?.hashCode() ?: 0}"
        ListItemFourColsViewModel().apply {
            id("four-cols-$id")
            setLifecycleOwner(this@ProductController.lifecycle)
            setGroupData(group.groupData)
            setProducts(products)

        }.also {
            add(it)
        }
    }

    private fun buildReceiveCouponBeforeUi(cardList: List<CouponBefore>, popupUrl: String? = null) {
        // Only the first coupon is used; an empty list adds no model at all.
        val couponBeforeBean = cardList.firstOrNull() ?: return

                ListItemReceiveCouponBeforeViewModel().apply {
                    id("receive-coupon-before-${couponBeforeBean.hashCode()}")
                    url(couponBeforeBean.url)
                    onClick {
                        this@ProductController.onCouponBeforeItemClick?.invoke(couponBeforeBean)
                        // The click is tracked under new_user_advert with a fixed button name,
                        // even when onCouponBeforeItemClick is null.
                        this@ProductController.couponBeforeClickTrack("查看更多")
                    }
                    // popupUrl comes from the group's first card and may be null.
                    popupAnimationTargetId(popupUrl)

                    onVisibilityStateChanged { model, view, visibilityState ->
                        if (visibilityState == 2) {
                            this@ProductController.couponBeforeExposureTrack()
                        }
                    }
                }.also {
                    add(it)
                }


    }

    private fun buildReceiveCouponAfterUi(bannerData: GroupData, popupUrl: String? = null) {
        ListItemReceiveCouponAfterViewModel().apply {
            // The id follows the group data's hashCode, so changed data produces a new model.
            id("receive-coupon-after-${bannerData.hashCode()}")
            setGroupData(bannerData)
            setCouponText(popupUrl)
            setOnClick {
                bannerData.action?.let {
                    this@ProductController.onCouponAfterItemClick?.invoke(it)
                }
                // Uses the same tracking helper as the coupon-before card, with a different fixed
                // button name; this click is tracked whether or not action is null.
                this@ProductController.couponBeforeClickTrack("去使用")
            }

            onVisibilityStateChanged { model, view, visibilityState ->
                if (visibilityState == 2) {
                    // Shares the new_user_advert exposure event with the coupon-before card, so
                    // both cards report the same exposure.
                    this@ProductController.couponBeforeExposureTrack()
                }
            }
        }.also {
            add(it)
        }
    }

    /**
     * Click event for the new_user_advert module; the button name is the only value that varies.
     */
    private fun couponBeforeClickTrack(btnName: String) {
        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "new_user_advert",
                btnName
            )
        )
    }

    /**
     * Exposure event for the same module, sent without a name or parameter map.
     */
    private fun couponBeforeExposureTrack() {
        AnalyticsTracker.trackExposure(
            InputData.ViewData(
                "home",
                "new_user_advert",
                null
            )
        )
    }

    private fun buildStatusUi() {
        StatusViewModel().apply {
            // The id is fixed, so a rebuild updates the status model in place rather than adding a
            // new one and dropping the previous one.
            id("statusView")
            // The icon, message and background all come from the framework R, not the home
            // module's R.
            setIconRes(R.drawable.ic_state_network_error)
            setMessageRes(R.string.error_network_title)
            setBgRes(R.drawable.bg_radius_8_white)
            // Retry only invokes onRetry. The caller must load data again and set it, which
            // rebuilds the models.
            setOnRetry {
                this@ProductController.onRetry?.invoke()
            }
            // Binding and unbinding report true and false, so a caller can hide other UI while
            // this view is on screen.
            onBind { _, _, _ ->
                this@ProductController.onToggleNetworkErrorUi?.invoke(true)
            }
            onUnbind { _, _ ->
                this@ProductController.onToggleNetworkErrorUi?.invoke(false)
            }
        }.also {
            add(it)
        }
    }

    /**
     * When the controller's adapter leaves the RecyclerView, video playback held by VideoHelper is
     * released after the base detach handling.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        VideoHelper.release()
    }
}
