/*
 * Drives the home screen: a staggered product feed, rendered by an Epoxy controller inside a
 * pull-to-refresh layout, under a fixed search header, category tabs, a slogan flipper and a login
 * tip. initView wires the click handlers, the scroll listener and the refresh callbacks. initData
 * then starts the view-model fetches and observes LiveData whose group lists all flow through
 * setGroupData into the item decoration, the tabs and the controller. Every scroll callback does
 * three things: it repairs grid gaps through reflected layout-manager methods, fades the app bar
 * in updateAppBarAlpha, and may page in more cards through loadMoreIfNeeded. Product clicks branch
 * on the scheme path, and cart or SKU events go to ProductViewModel or a SKU sheet; the update
 * dialog, the popup box and bus-driven scroll resets coordinate through fields such as
 * commonDialog and hasPendingScrollReset.
 */
package app.home.ui

import `in`.AnalyticsTracker
import `in`.InputData
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TooltipCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.BusEvent
import config.CloudAppConfigManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.Popup
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.bean.VersionCheckBean
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.business.product.bean.toProduct
import com.brivinix.app.common.business.term.bean.SloganBean
import com.brivinix.app.common.sku.ProductViewModel
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.common.utils.VideoCacheManager
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.utils.AnimationUtils
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.RecyclerHelper
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.home.bean.Tab
import com.brivinix.app.home.bean.toTab
import com.brivinix.app.home.ui.ProductController
import com.brivinix.app.home.viewmodel.HomeProductViewModel
import com.brivinix.app.home.viewmodel.LocalWarehouseViewModel
import com.brivinix.app.home.viewmodel.LoginTipViewModel
import com.bumptech.glide.Priority
import com.google.android.material.tabs.TabLayout
import config.Category
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.FragmentHomeBinding
import app.home.binding.HomeFlipperViewBinding
import app.cache2.DeepLinkRouter
import discount.DiscountType
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.loadImage
import app.framework.extension.preload
import app.framework.ui.BaseFragment
import host.RecyclerViewScrolled
import host.ToolbarHost
import java.lang.reflect.Method
import javax.inject.Inject
import keyword.KeywordViewFlipperAdapter
import kotlin.math.abs
import logging.Logger
import login.LoginManager
import home.popup.PopupBoxDialog
import productlist.ProductClickEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import router.Router2
import update.AppUpdateDialog

/**
 * Hilt injects this fragment. initView is an extension on the binding, so bare view names inside
 * it are binding members, while other methods reach the same views through mBinding.
 */
@AndroidEntryPoint
class HomeFragment() : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * All three view models are scoped to this fragment by viewModels(), not to the activity, so
     * other screens do not share their state.
     */
    private val homeViewModel by viewModels<HomeProductViewModel>()
    private val productViewModel by viewModels<ProductViewModel>()
    private val loginTipViewModel by viewModels<LoginTipViewModel>()

    /**
     * Looked up once in initView. A handle stays null if its lookup threw, and the scroll listener
     * then treats the grid as having no gaps.
     */
    private var checkForGapsMethod: Method? = null
    private var markItemDecorInsetsDirtyMethod: Method? = null

    /**
     * Set by onReceiveEvent and consumed in onResume, so the scroll-to-top reset runs when the
     * fragment is next resumed rather than at the moment the event arrives.
     */
    private var hasPendingScrollReset = false

    /**
     * The injected popup box. showPopup opens it, and closeOtherPopups clears it when an update
     * dialog takes over.
     */
    @Inject
    lateinit var popupBoxDialog: PopupBoxDialog

    /**
     * Holds the single update dialog. A new dialog dismisses the previous one, versionCheck
     * dismisses it when no update is reported, and isDialogShowing reads it to hold back popups.
     */
    private var commonDialog: CommonDialog? = null

    /**
     * Tracked so that updateItemDecoration can remove the old decoration before adding a new one;
     * without the removal, every setGroupData call would add another set of spacing.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Created on first use. Its event callback routes AddToCart to addSkuToCart and SelectSku to
     * showSkuDialog, and ignores every other ProductClickEvent here; the remaining callbacks are
     * assigned in setupListListener.
     */
    private val productController by lazy {
        ProductController(this) { event ->
            when (event) {
                is ProductClickEvent.AddToCart -> addSkuToCart(event)
                is ProductClickEvent.SelectSku -> showSkuDialog(event)
                else -> {}
            }
        }
    }

    /**
     * The tags observer fills its keywords, and openSearchResult reads them back by the flipper's
     * displayed index.
     */
    private val keywordAdapter = KeywordViewFlipperAdapter()

    /**
     * The fallback stops for the banner gradient, used when a selected banner has no bgColor.
     */
    private val defaultGradientColors = intArrayOf(
        Color.argb(255, 253, 203, 222),
        Color.argb(255, 255, 215, 229),
        Color.argb(255, 245, 245, 250)
    )
    /**
     * A single drawable is reused. onBannerSelected swaps its colours through setColors instead of
     * building a new drawable.
     */
    private var gradientBackground = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        defaultGradientColors
    )

    /**
     * AndroidX requires registerForActivityResult before the fragment is started, which is why
     * this is a property initializer. When the detail screen returns RESULT_OK with a product
     * code, that product is removed from the feed; any other result code, or a missing extra,
     * leaves the feed unchanged.
     */
    private val productDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.log("launcher result: ${it.resultCode}, data=${it.data?.getStringExtra("extra_product_code")}")
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("extra_product_code")?.also { code ->
                    homeViewModel.removeProduct(code)
                }
            }
        }

    /**
     * Kept as a named instance so showPopup can remove exactly this observer from
     * PreloadManager.popup after a popup is shown. Null values are ignored.
     */
    private val popupObserver = Observer<Popup?> { popup ->
        popup?.also {
            showPopup(it)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        // Uses the activity's inflater while the fragment is attached and falls back to the
        // fragment's own when it is not.
        val layoutInflater = this.activity?.layoutInflater ?: getLayoutInflater()
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Turns banner colours into gradient stops, because a gradient needs at least two. Null gives
     * the default three stops, and a single colour is doubled, so [c] becomes [c, c] and yields a
     * flat fill. Two or more colours are used as given.
     */
    private fun bgColorToGradientColors(bgColor: List<Int>?): IntArray {
        if (bgColor == null) {
            return defaultGradientColors
        } else if (bgColor.size == 1) {
            return intArrayOf(bgColor[0], bgColor[0])
        } else {
            return bgColor.toIntArray()
        }
    }

    override fun FragmentHomeBinding.initView() {
        // The spacer view takes the measured status-bar height, so the header laid out below it
        // starts under the system bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        vStatusBar.layoutParams = vStatusBar.layoutParams.apply {
            height = statusBarHeight
        }

        // A tap on the header opens plain search. A tap on a flipper keyword opens search with
        // that word as its hint, and the search button opens results for the keyword currently
        // shown. All three use the shared click interval.
        with(KotlinExtendUtils) {
            lyFixedHeader.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { openSearch() }
        }
        keywordAdapter.onKeywordClick = { openSearch(it) }
        with(KotlinExtendUtils) {
            lyFixedHeader.search.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { openSearchResult() }
        }
        lyFixedHeader.flipper.adapter = keywordAdapter
        with(KotlinExtendUtils) {
            ivAll.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { navToDiscovery() }
        }

        ivBannerBg.background = gradientBackground

        // The tracker is attached before the controller is set, so Epoxy visibility events are
        // reported for the feed models.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(rvList)
        rvList.setController(productController)

        // Private RecyclerView internals, used to repair staggered grid gaps while scrolling
        try {
            checkForGapsMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
            checkForGapsMethod?.isAccessible = true

            markItemDecorInsetsDirtyMethod = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
            markItemDecorInsetsDirtyMethod?.isAccessible = true
        } catch (e: Exception) {
            Logger.e(e)
        }

        // Each callback notifies the host activity, tries gap repair and updates the app bar, even
        // for zero-delta calls. Only after those steps does it decide whether to load more.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (activity as? RecyclerViewScrolled)?.onRecyclerScrolled(rvList)
                try {
                    val methodCheckForGaps = checkForGapsMethod

                    // A result that is null or not a Boolean counts as no gaps, so a failed lookup
                    // silently disables the repair.
                    val isGaps = methodCheckForGaps?.invoke(rvList.layoutManager) as? Boolean ?: false

                    // Marking the decoration insets dirty makes RecyclerView recompute each
                    // child's decoration offsets on its next layout, after the layout manager has
                    // reported gaps.
                    if (isGaps) {
                        (markItemDecorInsetsDirtyMethod?.invoke(rvList))
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
                updateAppBarAlpha()
                // RecyclerView reports (0, 0) after layout passes, not after user scrolls, so
                // these calls never trigger paging.
                if (dx == 0 && dy == 0) return
                // A single step of more than 75 px on either axis, for example dy = 120, skips the
                // paging check. Steps such as dy = 40 go on to it.
                if (dx.isFarScroll() || dy.isFarScroll()) {
                    return
                }
                // Scrolling up (negative dy) never loads more. Only downward steps reach
                // loadMoreIfNeeded.
                if (dy < 0) {
                    return
                }
                loadMoreIfNeeded()
            }
        })

        // Pull-to-refresh always reloads through the view model. The footer's load-more only
        // fetches while firstLoad is true; otherwise it just closes the footer, and
        // finishRefreshState then marks it as having no more data.
        lyRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                homeViewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (homeViewModel.firstLoad) {
                    homeViewModel.scheduleFetchCardData()
                } else {
                    finishRefreshState()
                }
            }

        })

        // Runs after the controller is attached, because both calls use the binding and the
        // lifecycle-bound LiveData.
        setupListListener()
        checkAndShowLoginTip()
    }

    private fun setupListListener() {
        // A banner selection recolours the shared gradient and reassigns it to the banner
        // background view. Golden and coupon-before items navigate only when they carry an action,
        // while coupon-after and buy-3 callbacks pass their string straight to openPage.
        productController.onItemViewClick = { product, itemView -> onProductClick(product, itemView) }
        productController.onBannerSelected = {
            gradientBackground.setColors(bgColorToGradientColors(it.bgColor))
            mBinding.ivBannerBg.background = gradientBackground
        }
        productController.onGoldenItemClick = { it.action?.let(::openPage) }
        productController.onCouponBeforeItemClick = { it.action?.let(::openPage) }
        productController.onCouponAfterItemClick = { openPage(it) }
        productController.onRetry = { homeViewModel.refresh() }
        productController.onBuy3CardClick = { openPage(it) }
        // After each model build, while nextPage is at most 2 and firstPage is true, the list
        // jumps to position 0 without the refresh animation. Once nextPage passes 2 or firstPage
        // is false, later builds leave the scroll position alone.
        productController.addModelBuildListener {
            Logger.log("addModelBuildListener nextPage=${homeViewModel.nextPage}, isRefresh=${homeViewModel.firstPage}")
            if (homeViewModel.nextPage <= 2 && homeViewModel.firstPage) {
                refreshToTop(false)
            }
        }
    }

    /**
     * True when the list cannot scroll further up, meaning the first row is flush with the top.
     */
    fun isAtTop() = !mBinding.rvList.canScrollVertically(-1)

    /**
     * Compares magnitude, so a step of -80 is as far as 80; both exceed SCROLL_THRESHOLD.
     */
    private fun Int.isFarScroll() = abs(this) > SCROLL_THRESHOLD

    /**
     * False until a dialog has been created.
     */
    private fun isDialogShowing() = commonDialog?.isShowing ?: false

    /**
     * Routes on the path of product.scheme. The details path opens the native detail screen. The
     * tiny-detail path, or a null scheme or path, opens the tiny detail screen with a transition
     * from the tapped view. Any other path goes to the deep-link router; that branch is only
     * reached when the scheme parsed to a non-null URI, so the non-null assertion holds there.
     */
    private fun onProductClick(product: Product, itemView: View) {
        activity?.also {
            val uri = product.scheme?.toUri()
            when (uri?.path) {
                "/vsm/product/details" -> {
                    openProductDetail(product)
                }

                "/vsm/tiny/detail", null -> {
                    // The fallback width is half of the screen after 24 dp, for example (1080 -
                    // 72) / 2 = 504 px on a 1080 px screen at 3x density. The product's own width
                    // wins when it is present.
                    val productDesc = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(24)) / 2
                    val descWidth = product.width?.toInt() ?: productDesc
                    val url = product.url?.let {
                        ImageSizeHelper.getFeedListUrl(it, descWidth)
                    }
                    RouterHelper.navToTinyDetail(
                        requireActivity(),
                        product,
                        url,
                        itemView,
                        "home"
                    )
                }

                else -> {
                    DeepLinkRouter.openUri(it, product.scheme!!)
                }
            }
        }
    }

    private fun openProductDetail(product: Product) {
        // Passes code, price, spec attributes (an empty list when null), the source "home" and the
        // SKU code. The screen is launched through productDetailLauncher so its RESULT_OK can
        // remove the product. The product-style image is preloaded after navigation has been
        // requested.
        Router2.build("/product/details")
            .withString("extra_product_code", product.code)
            .withString("extra_product_sell_price", product.realPrice)
            .withArrayList(
                "extra_product_sku_spec_attrs_list",
                ArrayList(product.specAttrs ?: emptyList<ProductSKU.OneSKUSpecAttr>())
            )
            .withString("extra_from", "home")
            .withString("extra_product_sku_code", product.skuCode)
            .withLauncher(productDetailLauncher)
            .navigate(activity)
        product.url?.also { url ->
            context?.preload(ImageSizeHelper.getProductStyleUrl(url))
        }
    }

    private fun navToDiscovery() {
        // Selects the Discovery tab by its enum ordinal, so reordering MainBottomNavigationType
        // changes which tab opens.
        Router2.build("/app/main")
            .withInt("extra_main_tab_index", MainBottomNavigationType.DISCOVERY.ordinal)
            .withBoolean("extra_boolean", true)
            .navigate()
    }

    /**
     * Opens the URL with a VIEW intent. Play Store app links are pinned to the Play Store package
     * when it is installed; otherwise the system picks the handler.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (url.startsWith("https://play.google.com/store/apps")) {
            if (context?.let {
                    with(AppUtils) { it.isInstallPackage("com.android.vending") }
                } == true) {
                Logger.log("google play 已安装")
                intent.setPackage("com.android.vending")
            }
        }
        startActivity(intent)
    }

    private fun openSearch(keyword: String? = null) {
        // The hint extra is added only for a non-null keyword, and the header tap passes none.
        Router2.build("/common/search")
            .also {
                keyword?.also { value ->
                    it.withString("extra_hint_word", value)
                }
            }
            .navigate()
    }

    private fun openSearchResult() {
        // Uses the flipper's displayed child as the index into keywords. getOrNull gives null when
        // the list is shorter, for example when it is still empty, and a null keyword is then
        // passed as the extra.
        val tabIndex = mBinding.lyFixedHeader.flipper.displayedChild
        val value = keywordAdapter.keywords.getOrNull(tabIndex)
        Router2.build("/common/search_result")
            .withString("extra_key_word", value)
            .navigate()
    }

    private fun trackCategoryTag(value: String) {
        // Records the tab tap under page "home" and event "category_tag_nav", with the tab title
        // as the value.
        AnalyticsTracker.trackClick(
            InputData.ViewData(
                "home",
                "category_tag_nav",
                value
            )
        )
    }

    private fun openPage(url: String) {
        // Does nothing while the fragment is detached.
        activity?.also {
            DeepLinkRouter.openUri(it, url)
        }
    }

    /**
     * Only the first group with layoutType 12 is used. The image at index 0 becomes the primary
     * image and the one at index 1 the secondary; later images are only preloaded. An entry
     * without an img is skipped but still takes its index, so a missing first image leaves the
     * primary unset.
     */
    private fun bindGroups(groups: List<Group>) {
        groups.firstOrNull {
            it.layoutType == 12
        }?.groupData?.extImgs?.forEachIndexed { index, data ->
            data.img?.also { img ->
                ImageSizeHelper.getLocalWarehouseLogo(img).also {
                    context?.preload(it)
                }
                when (index) {
                    0 -> LocalWarehouseViewModel.setPrimaryImage(img)
                    1 -> LocalWarehouseViewModel.setSecondaryImage(img)
                }
            }
        }

        // Only the first group with layoutType 10 is used. Cards 0 to 9 preload at HIGH priority
        // and cards from index 10 at NORMAL, counted over all cards, including ones that do not
        // convert to a product. The URLs of both the video and preLoadVideo are gathered and
        // handed to the video cache in one call.
        val cardVideoUrl = mutableListOf<String>()
        groups.firstOrNull {
            it.layoutType == 10
        }?.cards?.forEachIndexed { index, card ->
            card.data?.toProduct()?.also { product ->
                product.url?.also {
                    val cardUrl = ImageSizeHelper.getFeedListUrl(it, product.width)
                    context?.also { value ->
                        when {
                            index < 10 -> value.preload(cardUrl, Priority.HIGH)
                            else -> value.preload(cardUrl, Priority.NORMAL)
                        }
                    }
                }
                product.video?.also {
                    it.vodUrl?.also { url ->
                        cardVideoUrl.add(url)
                    }
                }
                product.preLoadVideo?.also {
                    it.vodUrl?.also { url ->
                        cardVideoUrl.add(url)
                    }
                }
            }
        }

        VideoCacheManager.preload(cardVideoUrl)
    }

    /**
     * Fires when fewer than 8 items remain after the last visible one, the refresh layout is idle,
     * and both view-model flags are true. For example, 40 items with 33 last visible gives 7 and
     * loads, while 32 last visible gives 8 and does not. It returns early when no visible
     * positions are found.
     */
    private fun loadMoreIfNeeded() {
        val currentAdapter = mBinding.rvList.adapter
        val totalItemCount = currentAdapter?.itemCount ?: 0
        val lastVisiblePosition = RecyclerHelper.findVisiblePositions(mBinding.rvList)?.second ?: return
        if (totalItemCount - lastVisiblePosition < LOAD_MORE_THRESHOLD
            && mBinding.lyRefresh.state == RefreshState.None
            && homeViewModel.firstLoad && homeViewModel.fetching
        ) {
            Logger.log("totalItemCount=${totalItemCount}, lastVisiblePosition=${lastVisiblePosition} start load more")
            homeViewModel.scheduleFetchCardData()
        }
    }

    /**
     * Also clears the no-more-data state, so footer load-more can fire again after the jump.
     */
    fun resetToTop() {
        mBinding.rvList.scrollToPosition(0)
        mBinding.lyRefresh.resetNoMoreData()
    }

    /**
     * With anim, autoRefresh plays the header animation and, through the listener set in initView,
     * reloads. Without anim, the method only scrolls.
     */
    fun refreshToTop(anim: Boolean = true) {
        if (anim)
            mBinding.lyRefresh.autoRefresh()
        mBinding.rvList.scrollToPosition(0)
    }

    /**
     * First starts the card-group fetch and renders any preloaded groups (or an empty list) at
     * once, then refreshes. A popularGroups result enables load-more only when it is non-empty,
     * closes the refresh state, clears the error UI, renders, and re-measures decorations 160 ms
     * later. An error or closeData result closes the refresh state, shows a toast, and re-renders
     * the last popularGroups value.
     */
    override fun initData() {
        homeViewModel.fetchCardGroups()
        setGroupData(PreloadManager.preloadCardGroups?.groups ?: emptyList())
        homeViewModel.refresh()
        homeViewModel.tags.observe(this) { keywordAdapter.keywords = it }
        homeViewModel.groups.observe(this) { bindGroups(it) }
        homeViewModel.popularGroups.observe(this) {
            mBinding.lyRefresh.setEnableLoadMore(it.isNotEmpty())
            finishRefreshState()
            productController.showErrorUi = false
            setGroupData(it)
            mBinding.rvList.postDelayed({ mBinding.rvList.invalidateItemDecorations() }, 160L)
        }
        homeViewModel.errorMessage.observe(this) {
            finishRefreshState()
            displayServerToast(it.orEmpty())
            showCurrentGroups()
        }
        homeViewModel.closeData.observe(this) {
            finishRefreshState()
            displayClientToast(it.orEmpty())
            showCurrentGroups()
        }

        // Only AddCartResult is handled: success shows a local string, and failure shows the
        // server's message or an empty string.
        productViewModel.uiState.observe(this) { event ->
            when (event) {
                is ProductViewModel.UiEvent.AddCartResult -> {
                    if (event.isSuccess) {
                        displayClientToast(com.brivinix.app.common.R.string.common_sku_add_cart_success)
                    } else {
                        displayServerToast(event.messageText.orEmpty())
                    }
                }

                else -> {}
            }
        }

        // Popups can come from the view model and from PreloadManager, and both go through
        // showPopup. Only the PreloadManager observer is removed after the first one shows.
        homeViewModel.popup.observe(this) {
            it?.also {
                showPopup(it)
            }
        }
        PreloadManager.popup.observe(this, popupObserver)

        val vm = homeViewModel
        vm.slogans.observe(
            viewLifecycleOwner
        ) { updateSloganUi(it) }
        vm.fetchSlogans()

        // An update opens the update dialog and then clears the popup box. A null bean, or
        // haveUpdate not true, dismisses any update dialog still showing.
        vm.versionCheck.observe(this) { bean ->
            if (bean != null && bean.haveUpdate == true) {
                showUpdateDialog(bean)
                closeOtherPopups()
            } else {
                if (commonDialog?.isShowing == true) {
                    commonDialog?.dismiss()
                }
            }
        }
        vm.fetchVersionCheck()
    }

    /**
     * Rebuilds every tab from scratch. A tab tap records its title and then opens its action when
     * one is set. Tooltips are cleared after all tabs are added, so long-pressing a tab shows
     * nothing.
     */
    private fun setTabs(tabs: List<Tab>) {
        with(mBinding.tlTabs) {
            removeAllTabs()
            repeat(tabs.size) {
                val tab = tabs[it]
                val newTab = newTab()
                newTab.text = tab.title
                addTab(newTab)
                with(KotlinExtendUtils) {
                    newTab.view.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        tab.title?.let { title -> trackCategoryTag(title.toString()) }
                        tab.action?.let { action -> openPage(action) }
                    }
                }
            }

            for (i in 0 until tabCount) {
                val tab: TabLayout.Tab? = getTabAt(i)
                if (tab != null) {
                    val tabView = tab.view
                    TooltipCompat.setTooltipText(tabView, null)
                }
            }
        }
    }

    /**
     * Only the first group with layoutType 5 is used, and no such group (or no cards) hides the
     * tab row. With two or more tabs, the first names tvFirstTab when its title is non-empty and
     * the rest fill the TabLayout. With zero or one tab the row is shown but neither the label nor
     * the tabs are touched, so earlier tabs stay.
     */
    private fun bindTabs(groups: List<Group>) {
        val tabs: List<Tab>? = groups.firstOrNull {
            it.layoutType == 5
        }?.cards?.mapNotNull { card -> card.data?.toTab() }

        if (tabs == null) {
            mBinding.lyTabs.isVisible = false
        } else {
            mBinding.lyTabs.isVisible = true
            if (tabs.count() > 1) {
                val firstTab = tabs[0]
                val name = firstTab.title
                if (!name.isNullOrEmpty())
                    mBinding.tvFirstTab.text = firstTab.title
                setTabs(tabs.subList(1, tabs.count()))
            }
        }
    }

    /**
     * Dismisses the previous dialog before building the new one. Only the right button is visible;
     * it opens the update sheet without closing this dialog. The dialog can be cancelled only when
     * allowClose is true, and null counts as false.
     */
    private fun showUpdateDialog(bean: VersionCheckBean) {
        if (commonDialog?.isShowing == true) {
            commonDialog?.dismiss()
        }
        val builder = CommonDialog.Builder(requireContext()).apply {
            setTitle(getString(com.brivinix.app.home.R.string.home_product_adult_title))
            setTitleSize(16f)
            setContent(getString(com.brivinix.app.home.R.string.home_update_content))
            setContextSize(14f)
            setLeftButtonVisible(false)
            setDismissWhenRightButtonClick(false)
            setCancelable(bean.allowClose ?: false)
            setOnRightButtonClick { showBottomSheet() }
        }
        commonDialog = builder.build()
        commonDialog?.show()
    }

    /**
     * The ratio is the scroll offset over the app-bar plus status-bar height, capped at 1 and
     * forced to 0 when the list is at the top. For example, a 200 px header with a 50 px offset
     * gives 0.25: background alpha 63 (255 x 0.25 truncated) and the images at 0.75. At 0 the
     * header is transparent with banner images shown; at 1 it is opaque white, the images are
     * gone, and it has 2 dp elevation. mutate() keeps these alpha changes off other users of the
     * same drawable.
     */
    private fun updateAppBarAlpha() {
        val appBarTotalHeight = mBinding.appbar.height + mBinding.vStatusBar.height
        val distance = mBinding.rvList.computeVerticalScrollOffset()
        val offsetRatio = if (mBinding.rvList.canScrollVertically(-1)) {
            if (distance > appBarTotalHeight) 1f else distance.toFloat() / appBarTotalHeight.toFloat()
        } else 0f
        if (offsetRatio == 0f) {
            mBinding.vStatusBar.setBackgroundResource(android.R.color.transparent)
            mBinding.lyFixedHeader.search.setBackgroundResource(com.brivinix.app.home.R.drawable.bg_search_nor)
            mBinding.appbar.setBackgroundResource(android.R.color.transparent)
            mBinding.vStatusBar.background.mutate().alpha = (255)
            mBinding.appbar.background.mutate().alpha = (255)
            mBinding.ivBgAppbar.alpha = (1f)
            mBinding.ivBannerBg.alpha = (1f)
            mBinding.appbar.elevation = 0f
            mBinding.ivBgAppbar.visibility = View.VISIBLE
            mBinding.ivBannerBg.visibility = View.VISIBLE
        } else {
            mBinding.vStatusBar.setBackgroundResource(android.R.color.white)
            mBinding.lyFixedHeader.search.setBackgroundResource(com.brivinix.app.home.R.drawable.bg_search_sel)
            mBinding.appbar.setBackgroundResource(android.R.color.white)
            if (offsetRatio >= 1f) {
                mBinding.vStatusBar.background.mutate().alpha = (255)
                mBinding.appbar.background.mutate().alpha = (255)
                mBinding.ivBgAppbar.alpha = (0f)
                mBinding.ivBannerBg.alpha = (0f)
                mBinding.appbar.elevation = DensityUtils.dpToFloatPx(2).toFloat()
                mBinding.ivBgAppbar.visibility = View.GONE
                mBinding.ivBannerBg.visibility = View.GONE
            } else {
                val alpha = (255 * offsetRatio).toInt()
                mBinding.vStatusBar.background.mutate().alpha = (alpha)
                mBinding.appbar.background.mutate().alpha = (alpha)
                mBinding.ivBgAppbar.alpha = (abs(1 - offsetRatio))
                mBinding.ivBannerBg.alpha = (abs(1 - offsetRatio))
                mBinding.appbar.elevation = 0f
                mBinding.ivBgAppbar.visibility = View.VISIBLE
                mBinding.ivBannerBg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Order matters: the decoration is replaced and the tabs are bound before setData starts the
     * controller's model build.
     */
    private fun setGroupData(groups: List<Group>) {
        updateItemDecoration()
        bindTabs(groups)
        productController.setData(groups)
    }

    /**
     * Always swaps in a fresh decoration, removing the current one first when there is one.
     */
    private fun updateItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = createItemDecoration()
            mBinding.rvList.addItemDecoration(itemDecoration!!)
        } else {
            mBinding.rvList.removeItemDecoration(itemDecoration!!)
            itemDecoration = createItemDecoration()
            mBinding.rvList.addItemDecoration(itemDecoration!!)
        }
    }

    /**
     * In RTL, pairs are joined at odd indexes, so index 1 joins slogans 0 and 1, and a trailing
     * odd slogan is dropped. Otherwise each non-null title becomes its own line. Each line's click
     * listener does nothing.
     */
    private fun updateSloganUi(slogans: List<SloganBean>) {
        val viewList = mutableListOf<String>()
        slogans.forEachIndexed { index, sloganBean ->
            if (Category.isRtl()) {
                // Every two slogans are joined into one line
                if (index % 2 == 1) {
                    viewList.add(slogans[index - 1].title + " · " + sloganBean.title)
                }
            } else {
                sloganBean.title?.also {
                    viewList.add(it)
                }
            }
        }
        mBinding.flipperView.setFlipperData(
            { HomeFlipperViewBinding.inflate(LayoutInflater.from(context)) },
            viewList
        ) { item, bindingV ->
            bindingV.root.text = item
            with(KotlinExtendUtils) {
                bindingV.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { }
            }
        }
    }

    /**
     * Skipped while the update dialog is showing. The close callback reports to closePopup, and
     * the last lambda refreshes the feed. Removing the PreloadManager observer means a preloaded
     * popup shows at most once per observer registration.
     */
    private fun showPopup(data: Popup) {
        if (isDialogShowing()) return
        popupBoxDialog.showPopup(data, this, { homeViewModel.closePopup(it) }) {
            homeViewModel.refresh()
        }
        PreloadManager.popup.removeObserver(popupObserver)
    }

    private fun showCurrentGroups() {
        // Re-renders the last popular groups, or an empty list when none have arrived.
        setGroupData(homeViewModel.popularGroups.value ?: emptyList())
    }

    private fun showBottomSheet() {
        // Shown as a child fragment, so it is tied to this fragment's fragment manager.
        AppUpdateDialog.newInstance().show(childFragmentManager, AppUpdateDialog::class.java.simpleName)
    }

    override fun onDestroyView() {
        Logger.log("onDestroyView")
        // Releases the video player before the base class tears down the view.
        VideoHelper.release()
        super.onDestroyView()
    }

    override fun <K> onReceiveEvent(event: BusEvent<K>) {
        // Any bus event with code 3 and a Boolean payload schedules the reset, whatever the
        // Boolean's value.
        if (event.code == 3 && event.data is Boolean) {
            hasPendingScrollReset = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared right after use, so each event causes one reset.
        if (hasPendingScrollReset) {
            resetToTop()
            hasPendingScrollReset = false
        }
    }

    private fun finishRefreshState() {
        // Only finishes states that are active. An active load-more closes normally while
        // firstLoad is true, and is marked as having no more data otherwise.
        if (mBinding.lyRefresh.isRefreshing) mBinding.lyRefresh.finishRefresh()
        if (mBinding.lyRefresh.isLoading) {
            if (homeViewModel.firstLoad) mBinding.lyRefresh.finishLoadMore() else mBinding.lyRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    private fun setLoginTipVisible(visible: Boolean) {
        // The zoom loop runs only when the tip is made visible.
        mBinding.layoutLogin.root.isVisible = visible
        if (visible) {
            with(AnimationUtils) { mBinding.layoutLogin.tvLogin.zoomLoop() }
        }
    }

    /**
     * Products whose groupType is QuantityDiscount are added with their groupId (empty when null)
     * and groupType; all others are added by SKU alone. Both add a quantity of 1. The fly-to-cart
     * animation runs only when the host activity is a ToolbarHost and both image views are found
     * in the card.
     */
    private fun addSkuToCart(data: ProductClickEvent.AddToCart) {
        val skuCode = data.skuCode
        val trackParams = buildTrackParams(skuCode, data.product.code ?: "")
        Logger.log("addSkuToCart product=${data.product}")
        if (data.product.groupType == DiscountType.QuantityDiscount.value) {
            val cart = ProductCart(
                skuCode = data.skuCode,
                quantity = 1,
                groupId = data.product.groupId ?: "",
                groupType = data.product.groupType
            )
            productViewModel.addProductToCart(cart, trackParams)
        } else {
            val cart = ProductCart(
                skuCode = data.skuCode,
                quantity = 1,
            )
            productViewModel.addProductToCart(cart, trackParams)
        }

        ((activity as? ToolbarHost)?.getCartIcon())?.also { rightImage ->
            data.view.findViewById<View>(com.brivinix.app.common.R.id.iv_product)?.also { imageView ->
                imageView.addToCartAnimation(
                    data.view.findViewById(com.brivinix.app.common.R.id.iv_shopping_cart),
                    rightImage
                )
            }
        }
    }

    /**
     * Pairs the page name "home" with the SKU and SPU ids used for tracking.
     */
    private fun buildTrackParams(skuCode: String, productCode: String): Pair<String, Map<String, Any>> {
        val map = mapOf("sku_id" to skuCode, "spu_id" to productCode)
        return "home" to map
    }

    private fun showSkuDialog(event: ProductClickEvent.SelectSku) {
        // Returns without a sheet when the product has no code. The SKU id is empty because none
        // has been chosen yet.
        val productCode = event.product.code ?: return
        val trackParams = buildTrackParams("", productCode)

        // The sheet adds the chosen SKU to the cart itself and tracks it with these params.
        val skuDialog = SKUDialogFragment.newInstanceForProduct(
            productCode,
            event.product.skuCode
        )
        skuDialog.extraParams = trackParams
        skuDialog.show(childFragmentManager, "SKUDialogFragment")
    }

    /**
     * The tip shows while logged out. Its click does nothing until the cloud config supplies an
     * action, which then opens as a URL. The title and icon fall back to local resources, and
     * visibility is checked again on every user id change.
     */
    private fun checkAndShowLoginTip() {
        setLoginTipVisible(LoginManager.getInstance().isLoggedOut())
        with(KotlinExtendUtils) {
            mBinding.layoutLogin.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { }
        }
        CloudAppConfigManager.configLiveData().observe(this) {
            val value =
                it?.getMsg(CloudAppConfig.SceneType.Home, CloudAppConfig.NoticeTopic.SignIn)
            mBinding.layoutLogin.tvTips.text =
                value?.title ?: getString(com.brivinix.app.framework.R.string.str_login_tip)
            mBinding.layoutLogin.ivTips.loadImage(value?.icon, com.brivinix.app.framework.R.mipmap.ic_cart_gift)
            value?.action?.also { action ->
                with(KotlinExtendUtils) {
                    mBinding.layoutLogin.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) { openUrl(action) }
                }
            }
        }
        LoginManager.getInstance().userIdLiveData().observe(viewLifecycleOwner) {
            setLoginTipVisible(LoginManager.getInstance().isLoggedOut())
        }
        loginTipViewModel.refresh()
    }

    private fun closeOtherPopups() {
        // Clears the popup box only when it is attached.
        if (popupBoxDialog.isAttached()) {
            Logger.log("closeOtherPop")
            popupBoxDialog.clearView()
        }
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val padding = resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_8)
        // Uses the same dimension for padding and divider width on both axes. ignore returns
        // false, so no item is exempt from the spacing.
        return UltraSpaceItemDecoration.Builder()
            .padding(padding, padding)
            .dividerWidth(padding, padding)
            .ignore { false }
            .build()
    }

    companion object {
        /**
         * Both thresholds feed the scroll paging: the first is the largest per-callback step, in
         * pixels, that still checks for more, and the second is how many remaining items trigger a
         * fetch.
         */
        const val SCROLL_THRESHOLD = 75

        const val LOAD_MORE_THRESHOLD = 8
    }
}
