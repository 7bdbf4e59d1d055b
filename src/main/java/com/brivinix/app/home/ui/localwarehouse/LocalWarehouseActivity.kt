/*
 * Shows a refreshable staggered grid of product card groups for one page id taken from the
 * launching intent, with a search bar, rotating keyword hints and two header logos. The view model
 * loads the first page on start, reloads on pull-down, retry or a login change, and loads further
 * pages on pull-up or near the end of the list. Its LiveData streams feed the Epoxy controller,
 * the refresh indicators, the logos and image preloading. Each scroll step fades the header and
 * may trigger a load-more check, and a reflective call repairs staggered-grid gaps. Product clicks
 * coming back from the controller lead either to a one-item add-to-cart with a fly-to-cart
 * animation or to a SKU dialog.
 */
package com.brivinix.app.home.ui.localwarehouse

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.binding.LocalWarehouseBinding
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.SearchType
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.common.sku.ProductViewModel
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.RecyclerHelper
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.home.viewmodel.LocalWarehouseViewModel
import com.bumptech.glide.Priority
import com.didi.drouter.annotation.Router
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.framework.extension.KotlinExtendUtils.clickListener
import app.framework.extension.loadImage
import app.framework.extension.preload
import java.lang.reflect.Method
import javax.inject.Inject
import keyword.KeywordViewFlipperAdapter
import logging.Logger
import productlist.ProductClickEvent
import bus.BusEvent
import router.Router2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import `in`.AnalyticsTracker
import `in`.InputData
import kotlin.math.abs

/**
 * Opened through the "local/warehouse" route; it needs an "extra_id" string extra, or it finishes
 * as soon as the view is ready.
 */
@AndroidEntryPoint
@Router(path = "local/warehouse")
class LocalWarehouseActivity : Hilt_LocalWarehouseActivity<LocalWarehouseBinding>() {
    /**
     * Holds the page data and the paging flags read here: hasMoreValue, idle, nextPageValue and
     * firstPageLoaded.
     */
    private val localWarehouseViewModel by viewModels<LocalWarehouseViewModel>()

    /**
     * Feeds the keyword flipper; openSearchResult also reads its keywords list at the flipper's
     * displayed index.
     */
    private val adapter = KeywordViewFlipperAdapter()
    private val productViewModel by viewModels<ProductViewModel>()
    /**
     * The one decoration currently attached to rvList, kept so it can be removed before a new one
     * is added.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Reflective handles looked up in initViews; if a lookup fails it stays null and the scroll
     * listener skips that call.
     */
    private var checkForGapsMethod: Method? = null
    private var markItemDecorInsetsDirtyMethod: Method? = null
    /**
     * Null makes onViewReady finish the screen, and every refresh or load-more call is skipped
     * while it is null.
     */
    private var pageId: String? = null
    /**
     * Set from bus event type 3; while it is true, each onResume reloads the page.
     */
    private var needForceRefreshForLogin = false

    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    /**
     * Filled from floatCartViewManager in initViews; a null provider or null result means no
     * add-to-cart animation is played.
     */
    private var cartTargetProvider: (() -> Pair<View, List<View>>?)? = null
    /**
     * Built on first use in initViews; only AddToCart and SelectSku events are acted on, all
     * others are ignored.
     */
    private val controller: LocalWarehouseController by lazy {
        LocalWarehouseController(
            this,
            { event ->
                when (event) {
                    is ProductClickEvent.AddToCart -> addToCart(event)
                    is ProductClickEvent.SelectSku -> showSkuDialog(event)
                    else -> {
                    }
                }
            },
        )
    }

    override fun inflateBinding(): LocalWarehouseBinding {
        return LocalWarehouseBinding.inflate(layoutInflater)
    }

    /**
     * Always adds quantity 1 of the clicked SKU; the outcome is reported through the uiState
     * observer in onViewReady. The animation runs only when a drop target exists and the card has
     * an iv_product view.
     */
    private fun addToCart(event: ProductClickEvent.AddToCart) {
        productViewModel.addProductToCart(
            ProductCart(
                skuCode = event.skuCode, quantity = 1
            )
        )
        // update icon cart animation
        cartTargetProvider?.invoke()?.also { dropTarget ->
            event.view.findViewById<View>(com.brivinix.app.common.R.id.iv_product)?.let { productView ->
                productView.addToCartAnimation(
                    sourceView = event.view.findViewById<View>(com.brivinix.app.common.R.id.iv_shopping_cart),
                    targetView = dropTarget.first
                )
            }
        }
    }

    override fun LocalWarehouseBinding.initViews(savedInstanceState: Bundle?) {
        cartTargetProvider = floatCartViewManager.cartTargetProvider()
        // The status bar is made transparent with fitsSystemWindows(false) in onCreate, so this
        // spacer is set to its height to push the header below it.
        StatusBarUtils.getStatusBarHeight(vStatusBar.context).let {
            vStatusBar.layoutParams.apply {
                height = it
                vStatusBar.layoutParams = this
            }
        }
        ivBack.clickListener {
            finish()
        }
        // Shows the view model's cached logo URLs at once, before logoImagesLiveData delivers
        // fresh ones.
        updateLogos(LocalWarehouseViewModel.cachedQuery, LocalWarehouseViewModel.cachedSource)
        tvSearch.clickListener {
            openSearch()
        }
        adapter.textColor = com.brivinix.app.framework.R.color.color_999999
        adapter.onKeywordClick = { keyword ->
            openSearch(keyword = keyword)
        }
        vInput.clickListener {
            openSearchResult()
        }
        avfFlipper.setAdapter(adapter)
        EpoxyVisibilityTracker().attach(rvList)
        rvList.setController(controller)
        // If either lookup throws, the error is logged; a failure on the second lookup still
        // leaves the first handle set.
        try {
            checkForGapsMethod =
                StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
                    .also {
                        it?.isAccessible = true
                    }
            markItemDecorInsetsDirtyMethod =
                RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
                    .also {
                        it?.isAccessible = true
                    }
        } catch (e: Exception) {
            Logger.e(e)
        }
        rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        val layoutManager = rvList.layoutManager
                        // invoke returns Any?, so only a Boolean true leads to marking the
                        // decoration insets dirty, which makes RecyclerView recompute the item
                        // offsets.
                        if (checkForGapsMethod?.invoke(layoutManager) == true) {
                            markItemDecorInsetsDirtyMethod?.invoke(rvList)
                        }
                    } catch (ex: Exception) {
                        Logger.e(ex)
                    }
                    // Runs on every scroll callback, even a zero-delta one, so the header follows
                    // layout changes too.
                    updateTitleBarAlpha()
                    if (dx == 0 && dy == 0) return
                    // Only check for more data while the scroll step stays small
                    if (!isScrollBeyondThreshold(dx) && !isScrollBeyondThreshold(dy)) {
                        if (dy < 0) return
                        loadMoreIfNeeded()
                    }
                }
            }
        )
        // Pull-up loads the next page only while more exists; otherwise the footer is closed at
        // once in the no-more-data state.
        lyRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageId?.let {
                    localWarehouseViewModel.refreshHomeData(it)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (localWarehouseViewModel.hasMoreValue) {
                    pageId?.let {
                        localWarehouseViewModel.loadMoreGroups(it)
                    }
                } else {
                    updateRefreshState()
                }
            }
        })
        setupListListener()
    }

    /**
     * Closes whichever indicator is running; the footer ends as no-more-data when hasMoreValue is
     * false, which stops later pull-ups. It is called after every data or error delivery.
     */
    private fun updateRefreshState() {
        if (binding.lyRefresh.isRefreshing) {
            binding.lyRefresh.finishRefresh()
        }
        if (binding.lyRefresh.isLoading) {
            if (localWarehouseViewModel.hasMoreValue) {
                binding.lyRefresh.finishLoadMore()
            } else {
                binding.lyRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun readPageIdFromIntent() {
        pageId = intent?.getStringExtra("extra_id")
    }

    override fun onViewReady() {
        // The page id must be read first because every request below uses it.
        readPageIdFromIntent()
        if (pageId == null) {
            finish()
            Logger.d("pageId is null")
            return
        }
        // Gives the controller an empty list and attaches the first decoration before the first
        // response arrives.
        setGroups(listOf())
        pageId?.let {
            localWarehouseViewModel.refreshHomeData(it)
        }
        localWarehouseViewModel.run {
            popularSearchesLiveData.observe(this@LocalWarehouseActivity) { keywords ->
                adapter.keywords = keywords
            }
            logoImagesLiveData.observe(this@LocalWarehouseActivity) {
                val imageLeft = it.getOrNull(0)?.url
                val imageRight = it.getOrNull(1)?.url
                updateLogos(imageLeft, imageRight)
            }
            latestGroupsLiveData.observe(this@LocalWarehouseActivity) {
                preloadImages(it)
            }
            cardGroupsLiveData.observe(this@LocalWarehouseActivity) {
                // Load more is only enabled when at least one group has arrived.
                binding.lyRefresh.setEnableLoadMore(it.isNotEmpty())
                floatCartViewManager.show()
                updateRefreshState()
                controller.showErrorUi = false
                setGroups(it)
                // Invalidates the decorations again 160 ms after the new data is set, so the
                // spacing is recomputed for the rebuilt list.
                binding.rvList.postDelayed({
                    binding.rvList.invalidateItemDecorations()
                }, 160L)
            }
            // Both error streams close the indicators and rebuild from the last successful groups,
            // so the list keeps its previous content; API errors show a toast and group errors go
            // to showClientError.
            apiErrorLiveData.observe(this@LocalWarehouseActivity) {
                updateRefreshState()
                showToast(it)
                reloadGroups()
            }
            groupsErrorLiveData.observe(this@LocalWarehouseActivity) {
                updateRefreshState()
                showClientError(it)
                reloadGroups()
            }
        }
        // A successful add shows the success string; a failure shows the server message, or an
        // empty string when there is none.
        productViewModel.uiState.observe(this) {
            when (it) {
                is ProductViewModel.UiEvent.AddCartResult -> {
                    if (it.isSuccess) {
                        showClientErrorRes(com.brivinix.app.common.R.string.common_sku_add_cart_success)
                    } else {
                        showToast(it.messageText ?: "")
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Each logo is hidden when its URL is null or empty; from logoImagesLiveData, index 0 goes
     * left and index 1 right, so a one-entry list hides the second.
     */
    private fun updateLogos(
        logo1: String?,
        logo2: String?
    ) {
        binding.run {
            if (logo1.isNullOrEmpty()) {
                ivLogo1.visibility = View.GONE
            } else {
                ivLogo1.visibility = View.VISIBLE
                ivLogo1.loadImage(logo1)
            }
            if (logo2.isNullOrEmpty()) {
                ivLogo2.visibility = View.GONE
            } else {
                ivLogo2.visibility = View.VISIBLE
                ivLogo2.loadImage(logo2)
            }
        }
    }

    /**
     * Example: value -80 gives abs 80 > 75, so true.
     */
    private fun isScrollBeyondThreshold(value: Int): Boolean {
        return abs(value) > SCROLL_THRESHOLD
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().navigationBarDarkIcon(true).statusBarDarkFont(true).fitsSystemWindows(false).init()
        // Tracked once per activity creation.
        trackPageView()
    }

    override fun <K : Any> onReceiveEvent(event: BusEvent<K>) {
        // Event type 3 carries the login state
        if (event.type == 3 && event.data is Boolean) {
            needForceRefreshForLogin = event.data as Boolean
            Logger.verbose("needForceRefreshForLogin=$needForceRefreshForLogin")
        }
    }

    override fun onResume() {
        super.onResume()
        if (needForceRefreshForLogin) {
            pageId?.let {
                localWarehouseViewModel.refreshHomeData(it)
            }
        }
    }

    private fun setupListListener() {
        // The image URL is sized to the product width, or to the clicked view's width when the
        // product has none; a null product url passes a null URL.
        controller.onItemViewClick = { product, view ->
            val url = product.url?.let { ImageSizeHelper.getFeedListUrl(it, product.width ?: view.width) }
            RouterHelper.productNavTo(this, product, url, view, "local_warehouse")
        }
        controller.onRetry = {
            pageId?.let {
                localWarehouseViewModel.refreshHomeData(it)
            }
        }
        // After each model build, jumps to the top without a refresh animation only while
        // nextPageValue is at most 2 and the first page has loaded. With nextPageValue 3 the list
        // keeps its position.
        controller.addModelBuildListener {
            if (localWarehouseViewModel.nextPageValue <= 2 && localWarehouseViewModel.firstPageLoaded) {
                scrollToTop(false)
            }
        }
    }

    private fun preloadImages(groups: List<Group>) {
        // Groups without layoutType 10 or with null cards preload nothing; index counts every
        // card, skipped ones included.
        groups.firstOrNull {
            // Only the first group with layoutType 10 is preloaded. The first 10 cards get high
            // priority and the rest normal. A product that has a url but a null width is skipped.
            it.layoutType == 10
        }?.cards?.forEachIndexed { index, card ->
            card.data?.toProduct()?.let {
                it.url?.let { url ->
                    val width = it.width ?: return@let
                    val imageUrl = ImageSizeHelper.getFeedListUrl(url, width)
                    if (index < 10) {
                        this@LocalWarehouseActivity.preload(imageUrl, Priority.HIGH)
                    } else {
                        this@LocalWarehouseActivity.preload(imageUrl, Priority.NORMAL)
                    }
                }
            }
        }
    }

    private fun reloadGroups() {
        // Re-sends the last delivered groups, or an empty list if none arrived yet.
        setGroups(localWarehouseViewModel.cardGroupsLiveData.value ?: listOf())
    }

    private fun setGroups(groups: List<Group>) {
        // The decoration is replaced before each setData.
        updateItemDecoration()
        controller.setData(groups)
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Uses the same 8 dp value for padding and divider widths in both directions.
        val spacePx = resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_8)
        return UltraSpaceItemDecoration.Builder().padding(spacePx, spacePx).dividerWidth(spacePx, spacePx)
            .build()
    }

    // 更新ItemDecoration的方法
    private fun updateItemDecoration() {
        // Both branches leave exactly one newly built decoration attached; removing the old one
        // first keeps spacing from stacking.
        if (itemDecoration == null) {
            itemDecoration = createItemDecoration()
            binding.rvList.addItemDecoration(itemDecoration!!)
        } else {
            // 移除旧的ItemDecoration
            binding.rvList.removeItemDecoration(itemDecoration!!)
            // 创建新的并添加
            itemDecoration = createItemDecoration()
            binding.rvList.addItemDecoration(itemDecoration!!)
        }
    }

    private fun openSearch(keyword: String? = null) {
        // The hint word is added only when a keyword was clicked; the local SKU source code is
        // always passed.
        Router2.build("/common/search")
            .apply {
                keyword?.let { putExtra("extra_hint_word", keyword) }
            }
            .putExtra(
                "extra_sku_source_code",
                SearchType.LOCAL_CA_TORONTO.skuSourceCode
            )
            .start()
    }

    private fun openSearchResult() {
        // Null when the displayed index falls outside the keywords list, for example when it is
        // empty; the null is still passed on.
        val keyword = adapter.keywords.getOrNull(binding.avfFlipper.displayedChild)
        Router2.build("/common/search_result")
            .putExtra("extra_key_word", keyword)
            .putExtra(
                "extra_sku_source_code",
                SearchType.LOCAL_CA_TORONTO.skuSourceCode
            )
            .start()
    }

    fun scrollToTop(smooth: Boolean = true) {
        // With smooth true, autoRefresh starts the pull-down animation, which calls onRefresh and
        // reloads the page; the jump to position 0 is immediate in both cases.
        if (smooth) {
            binding.lyRefresh.autoRefresh()
        }
        binding.rvList.scrollToPosition(0)
    }

    private fun trackPageView() {
        AnalyticsTracker.track(InputData.ViewData("local_warehouse", null, null))
    }

    // load more

    private fun loadMoreIfNeeded() {
        // Example: 40 items with last visible position 33 gives 7 < 8 and loads; position 32 gives
        // 8 and does not. It returns early when no visible positions are found.
        val itemCount = binding.rvList.adapter?.itemCount ?: 0
        val (_, lastVisiblePosition) = RecyclerHelper.findVisiblePositions(binding.rvList)
            ?: return
        // Loading also requires an idle refresh layout, more pages and an idle view model, which
        // prevents duplicate requests.
        if (itemCount - lastVisiblePosition < LOAD_MORE_THRESHOLD &&
            binding.lyRefresh.state == RefreshState.None &&
            localWarehouseViewModel.hasMoreValue &&
            localWarehouseViewModel.idle
        ) {
            Logger.info("totalItemCount=$itemCount, lastVisiblePosition=$lastVisiblePosition start load more")
            pageId?.let {
                localWarehouseViewModel.loadMoreGroups(it)
            }
        }
    }

    // titlebar

    private fun updateTitleBarAlpha() {
        val headerHeight: Int =
            binding.lyHeader.height

        val scrollY: Int = binding.rvList.computeVerticalScrollOffset()
        // Alpha stays 0 at the top or within the first 100 px, then grows as offset over header
        // height and is capped at 1. Example: header 300, offset 150 gives 0.5.
        val alpha: Float = if (!binding.rvList.canScrollVertically(-1) || scrollY <= 100) {
            0f
        } else {
            (if (scrollY > headerHeight) 1f else scrollY.toFloat() / headerHeight)
        }
        if (alpha == 0f) {
            // Top state: image background, white back icon, first logo and bottom image shown,
            // second logo hidden, no shadow.
            binding.run {
                vInput.setBackgroundResource(com.brivinix.app.framework.R.drawable.bg_radius_100_white)
                lyHeader.setBackgroundResource(com.brivinix.app.home.R.mipmap.bg_local_warehouse_top)
                lyHeader.background?.mutate()?.alpha = 255
                ivBack.setColorFilter(Color.argb(255, 255, 255, 255))
                ivLogo1.alpha = 1f
                ivLogo2.alpha = 0f
                ivBottom.alpha = 1f
                lyHeader.elevation = 0f
            }
        } else {
            binding.run {
                vInput.setBackgroundResource(
                    com.brivinix.app.common.R.drawable
                        .bg_common_radius_100_with_red_border
                )
                lyHeader.setBackgroundResource(android.R.color.white)
                // Fully scrolled: opaque white header, black back icon, second logo only and a 2
                // dp shadow.
                if (alpha >= 1f) {
                    //背景完全不透明了
                    lyHeader.background?.mutate()?.alpha = 255
                    ivBack.setColorFilter(Color.argb(255, 0, 0, 0))
                    ivLogo1.alpha = 0f
                    ivLogo2.alpha = 1f
                    ivBottom.alpha = 0f
                    lyHeader.elevation = DensityUtils.dpToFloatPx(2)
                } else {
                    // Example: alpha 0.5 gives currentColor 127 and textColor 128, a
                    // half-transparent grey back icon and both logos at 0.5.
                    val currentColor = (alpha * 255).toInt()
                    val textColor = Math.abs(255 - currentColor)
                    lyHeader.background?.mutate()?.alpha = currentColor
                    ivBack.setColorFilter(Color.argb(currentColor, textColor, textColor, textColor))
                    ivLogo1.alpha = abs(1 - alpha)
                    ivLogo2.alpha = alpha
                    ivBottom.alpha = abs(1 - alpha)
                    lyHeader.elevation = 0f
                }
            }
        }
    }

    private fun showSkuDialog(event: ProductClickEvent.SelectSku) {
        // A product without a code opens no dialog.
        val code = event.product.code ?: return
        val dialog = SKUDialogFragment.newInstanceForProduct(
            productCode = code,
            skuCode = event.product.skuCode
        ).also {
            // The dialog's add-to-cart plays the same fly-to-cart animation from the clicked card
            // as addToCart.
            it.setAddToCartCallback {
                cartTargetProvider?.invoke()?.also { dropTarget ->
                    event.view.findViewById<View>(com.brivinix.app.common.R.id.iv_product).let { productView ->
                        productView.addToCartAnimation(
                            sourceView = event.view.findViewById<View>(com.brivinix.app.common.R.id.iv_shopping_cart),
                            targetView = dropTarget.first
                        )
                    }
                }
                it.selectedSkuCallback = { }
            }
        }
        // Shown with a fixed tag in the activity's fragment manager.
        dialog.show(supportFragmentManager, "SKUDialogFragment")
    }

    companion object {
        /**
         * Number of items left after the last visible position below which more is loaded, and the
         * per-callback scroll step in pixels above which the load check is skipped.
         */
        const val LOAD_MORE_THRESHOLD = 8
        const val SCROLL_THRESHOLD = 75
    }
}
