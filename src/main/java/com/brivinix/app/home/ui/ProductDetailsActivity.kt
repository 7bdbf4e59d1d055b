/*
 * Shows a single product's details screen. The product and SKU codes come from the launching
 * intent, ProductDetailsViewModel fetches the details, and every success event redraws all
 * sections from one ProductDetails object: the media pager, prices, name, vouchers, logistics,
 * brand, attributes, specs and the bottom cart bar. While isLoading is still true, sections
 * without data draw skeleton placeholders. The chosen spec attributes live in
 * outSelectedSpecAttrList, which is seeded from RouterHelper, saved state or an intent string, and
 * is updated by the SKU dialog and the style list; it drives the pager position, the logistics
 * choice and the next SKU dialog. A floating video player is built lazily, parked in
 * VideoPlayerHolder while the full video list is open, and taken back when that screen returns.
 */
package com.brivinix.app.home.ui

import login.LoginManager
import app.home.adapter.PriceTagAdapter
import app.home.adapter.ProductCollectionAdapter
import app.home.adapter.ProductDetailImageListAdapter
import app.home.adapter.SkuSpecAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivinix.app.common.bean.ExpressDelivery
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.product.bean.ProductBrandBean
import com.brivinix.app.common.business.product.bean.ProductSellPointBean
import com.brivinix.app.common.business.product.bean.Tag
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.common.sku.ProductViewModel
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.DeliveryUtils
import com.brivinix.app.common.utils.ProductHelper
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.common.utils.VideoHelper
import com.brivinix.app.common.vm.ShareViewModel
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.ServiceTimeUtils
import com.brivinix.app.framework.utils.ShareHelper
import com.brivinix.app.framework.utils.ShareUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.ProductDetails
import com.brivinix.app.home.utils.CenterLayoutManager
import com.brivinix.app.home.viewmodel.ProductDetailsViewModel
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.view.MediaTextureView
import com.didi.drouter.annotation.Router
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import config.ToggleConfig
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.CartMarketingBinding
import app.home.binding.ProductDetailsBinding
import app.home.binding.ProductInfoCombineBinding
import app.home.binding.ProductInfoCouponBinding
import app.delivery.dialog.DeliverySolutionDialog
import dialog.ProductAttrDialog
import com.android.iplayer.base.AbstractMediaPlayer
import bus.BusEvent
import app.framework.extension.KotlinExtendUtils.launchSafely
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.afterLayout
import app.framework.extension.applyText
import app.framework.extension.dpToPixel
import app.framework.extension.hideSkeleton
import app.framework.extension.loadImage
import app.framework.extension.loadTagImage
import app.framework.extension.loadUrl
import app.framework.extension.loadUrlWithPlaceholder
import app.framework.extension.observeNotNull
import app.framework.extension.showSkeleton
import com.android.iplayer.media.core.MediaPlayerFactory
import app.injection.PermissionManager
import app.injection.SkuOrderLauncher
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.android.iplayer.listener.OnPlayerEventListener
import listener.setOnItemSingleClickListener
import logging.Logger
import media.MediaType
import router.Router2
import player.PlayerViewUtils
import pricing.SellPriceType
import com.android.iplayer.interfaces.IRenderView
import app.cache2.DeepLinkRouter
import service.ServiceDescDialog
import service.ServiceTipsDialog
import com.android.iplayer.model.PlayerState
import `in`.AnalyticsTracker
import `in`.InputData
import video.VideoPlayerHolder
import voucher.VoucherAdapter

@AndroidEntryPoint
@Router(path = "/product/details")
class ProductDetailsActivity : Hilt_ProductDetailsActivity<ProductDetailsBinding>() {

    companion object {
        /**
         * Line limit for the collapsed product name; toggleProductName compares the current
         * maxLines with this value to decide whether to expand or collapse.
         */
        const val PRODUCT_NAME_MAX_LINES = 2
    }

    /**
     * Screen state and the fetched ProductDetails; most update methods read
     * viewModel.productDetails rather than the details passed to the last render.
     */
    private val viewModel: ProductDetailsViewModel by viewModels()

    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Used only for adding a single-SKU product straight to the cart; its AddCartResult events are
     * observed in onViewReady.
     */
    private val productViewModel: ProductViewModel by viewModels()

    /**
     * A single adapter instance survives reloads. updateProductCollection attaches it to the pager
     * only when the pager has no adapter yet, and pageChangeCallback reads its itemHeights map to
     * animate the pager height between pages.
     */
    private val collectionAdapter: ProductCollectionAdapter = ProductCollectionAdapter()

    /**
     * Lazy because dpToPixel needs the activity's resources. The same 8 dp horizontal spacing
     * instance is added to the spec list in updateSkuSpec and to the style list in updateSkuStyle,
     * each time only when that list gets its first adapter.
     */
    private val itemDecoration: RecyclerView.ItemDecoration by lazy {
        UltraSpaceItemDecoration.Builder()
            .dividerWidth(dpToPixel(8), 0)
            .build()
    }

    /**
     * The order of this list defines the tab indexes: index 0 is the products section and index 1
     * the details section. scrollToTab and the scroll listener in initView both rely on that
     * mapping.
     */
    private val tabTitles = listOf(R.string.home_products, R.string.home_details)

    // stays true until the first details arrive, empty rows show skeletons meanwhile
    private var isLoading = true

    /**
     * The spec attributes currently chosen for the product; null or empty means nothing is chosen.
     * It is written by parseIntent, renderDetails, the SKU dialog callback and
     * updateOutSelectedSpecAttrs, and saved in onSaveInstanceState.
     */
    private var outSelectedSpecAttrList: List<ProductSKU.OneSKUSpecAttr>? = null

    @Inject
    lateinit var permissionManager: PermissionManager

    private var skuCode: String? = null

    private var currentLanguage: String? = null

    /**
     * Created as a field together with the activity; addCart uses it to submit the only SKU of a
     * single-SKU product with quantity 1.
     */
    private val skuOrderLauncher = SkuOrderLauncher(this)

    /**
     * The last SKU dialog shown. showSkuDialog checks it so a second tap while the dialog is
     * visible does not open another one.
     */
    private var skuDialog: SKUDialogFragment? = null

    /**
     * Index in the video list where the full-screen player was last left; videoListLauncher stores
     * it, and the floating video passes it back when the list is reopened.
     */
    private var videoPosition = 0

    private var from: String? = null

    private var shareUserId: String? = null

    private var videoPlayer: VideoPlayer? = null

    /**
     * Mute state handed to and read back from the video list screen. It starts true, matching the
     * muted floating player.
     */
    private var isMute = true

    /**
     * Read from the intent in parseIntent and forwarded unchanged to SKUDialogFragment.
     */
    private var cartDefaultSelected = false

    /**
     * Stays true until the player reports STATE_START. While it is true, tapping the floating
     * video returns early, so the video list is not opened for a video that has not started.
     */
    private var playError = true

    /**
     * Lazy, so the dialog is built only the first time showAdultDialog touches it. The left button
     * gets a FinishActivityAction bound to this activity and the right button gets
     * AdultProductViewAction.
     */
    private val adultDialog: CommonDialog by lazy {
        val builder = CommonDialog.Builder(this@ProductDetailsActivity)
        builder.setTitle(getString(R.string.home_product_adult_title))
        builder.setTitleSize(16f)
        builder.setContent(getString(R.string.home_product_adult_content))
        builder.setContextSize(14f)
        builder.setOnLeftButtonClick(FinishActivityAction(this@ProductDetailsActivity))
        builder.setOnRightButtonClick(AdultProductViewAction)
        builder.build()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // On RESULT_OK the address was saved, so the add-to-cart attempt is repeated with
                // checkAddress set to false to avoid asking for the address again.
                showToastRes(com.brivinix.app.common.R.string.common_save_address_success)
                viewModel.productDetails?.let { details ->
                    addCart(details, false)
                }
            }
        }

    /**
     * Required for any fetch: onViewReady and onNewIntent close the screen when it is null, and
     * loadProductDetails returns early without it.
     */
    private var productCode: String? = null

    /**
     * The adapter of whichever SKU list created one last. Both updateSkuStyle and updateSkuSpec
     * assign it, and the selection, click and style-index logic read it.
     */
    private var skuSpecAdapter: SkuSpecAdapter? = null

    /**
     * Together with currentTab, tracks the media tab (photo or model) selection. initMediaTabs
     * picks a default tab only while both are null.
     */
    private var lastTab: TextView? = null

    private var currentTab: TextView? = null

    /**
     * The pager page last selected. renderDetails passes it back into updateProductCollection so a
     * reload keeps the same image or style page.
     */
    private var viewPagerIndex = 0

    /**
     * Scrolls to the tab's section only when the user picked the tab. When the scroll listener
     * selected it, isScrollChanging is true and the scroll is skipped; the flag is then cleared.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Reselecting the current tab still scrolls, so tapping the products tab again returns
            // to the top.
            if (!isScrollChanging) scrollToTab(tab.position)
            isScrollChanging = false
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            if (!isScrollChanging) scrollToTab(tab.position)
            isScrollChanging = false
        }
    }

    /**
     * Breaks the loop between scrolling and tab selection. The scroll listener sets it while it
     * calls tabs.selectTab, which calls onTabSelected synchronously, so that callback knows not to
     * scroll again.
     */
    private var isScrollChanging = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // The pager height blends the heights of the two visible pages. For example, heights
            // 800 and 600 at positionOffset 0.25 give 800 × 0.75 + 600 × 0.25 = 750. If either
            // height is not yet known, the height is left unchanged.
            val current = collectionAdapter.itemHeights[position] ?: return
            val neighbour = collectionAdapter.itemHeights[position + 1] ?: return
            val newHeight = (current * (1 - positionOffset) + neighbour * positionOffset)
            updateViewPagerHeight(newHeight.toInt())
        }

        override fun onPageSelected(position: Int) {
            // Remembered so a later renderDetails restores this page instead of the first one.
            viewPagerIndex = position
            Logger.debug("onPageSelected position=$position")
            val productDetails = viewModel.productDetails
            // Keeps the counter text and the photo/model tab plus the style list highlight in step
            // with the swiped page.
            updatePositionCount(productDetails, position)
            updateMediaTabs(productDetails, position)
        }
    }

    /**
     * The video list returns the position and mute state it ended on; missing extras fall back to
     * position 0 and muted.
     */
    private val videoListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            videoPosition = result.data?.getIntExtra("extra_position", 0) ?: 0
            isMute = result.data?.getBooleanExtra("extra_video_is_mute", true) ?: true
            Logger.debug("video: resultCode=${result.resultCode}, data=${result.data}, mPosition=$videoPosition, isMute=$isMute")
            // Only for this result code is the floating view shown again and the parked player
            // taken back from VideoPlayerHolder.
            if (result.resultCode == 10000) {
                binding.floatView.isVisible = true
                recoverPlayerParent()
            }
        }

    /**
     * Set before super.onCreate is called, so it is available to anything that runs inside
     * super.onCreate. parseIntent falls back to it when RouterHelper holds no spec attributes.
     */
    private var savedState: Bundle? = null

    override fun inflateBinding(): ProductDetailsBinding {
        return ProductDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Setup order: read the intent, leave if there is no product code, start the first fetch, then
     * subscribe to view model events, the cart count, share results and add-to-cart results.
     */
    override fun onViewReady() {
        parseIntent()
        val code = productCode
        if (code == null) {
            Logger.error("product code is null")
            finish()
            return
        }

        currentLanguage = LoginManager.getInstance().getLanguage()

        // Only this first fetch passes isFirstLoad as true together with the restored spec
        // attributes; later reloads use the defaults.
        loadProductDetails(true, outSelectedSpecAttrList)

        viewModel.eventLiveData.observe(this) {
            Logger.debug("uiState=$it")
            when (it) {
                is ProductDetailsViewModel.ViewEvent.FetchProductDetailsSuccessEvent -> {
                    // isLoading is cleared before renderDetails so sections that have no data are
                    // hidden instead of showing skeletons again.
                    binding.status.hide()
                    isLoading = false
                    renderDetails(it.productDetails)
                }

                is ProductDetailsViewModel.ViewEvent.FetchProductDetailsFailEvent -> {
                    // Only the codes accepted by isOffShelfCode turn the page into the off-shelf
                    // state. Any other failure shows the network error view, whose retry runs a
                    // plain reload.
                    if (isOffShelfCode(it.code)) {
                        showNoProduct(true)
                        binding.productError.setText(R.string.home_product_off_shelf)
                    } else {
                        showNoProduct(false)
                        binding.status.showNetworkError { loadProductDetails() }
                    }
                    // The video is released on every fetch failure, whichever branch ran.
                    releasePlayer()
                }

                is ProductDetailsViewModel.ViewEvent.SubscribeStockNoticeSuccessEvent -> showToastRes(R.string.home_sku_notify_me)
                is ProductDetailsViewModel.ViewEvent.SubscribeStockNoticeFailEvent -> {
                    // A failed stock-notice subscription can also report an off-shelf product;
                    // that case swaps the page to the off-shelf view, while other failures just
                    // show the server message.
                    if (isOffShelfCode(it.code)) {
                        showNoProduct(true)
                        binding.productError.setText(R.string.home_product_off_shelf)
                        releasePlayer()
                    } else {
                        showNoProduct(false)
                        showToast(it.error)
                    }
                }

                else -> {}
            }
        }

        // observe shopping cart
        CartManager.getInstance().getCartCount().observeNotNull(this) {
            // Each cart count change refetches the details and redraws the badge; updateCartBadge
            // also recomputes the stock state of the add-to-cart button.
            loadProductDetails()
            updateCartBadge()
        }

        // observe share url
        shareViewModel.events.observe(this) {
            when (it) {
                is ShareViewModel.UiEvent.DataEvent -> {
                    // The encoded share link in it.data is combined with the localized title into
                    // plain text for the system share. hideLoading closes the loading indicator
                    // opened by the share button.
                    val shareTitle = getString(R.string.home_share_title)
                    val shareContent = viewModel.buildShareContent(shareTitle, it.data)
                    Logger.debug("shareContent=$shareContent")
                    ShareUtils.shareText(this, shareContent)
                    hideLoading()
                }

                is ShareViewModel.UiEvent.ErrorEvent -> {
                    // Server errors use the dedicated server-error display and other errors use a
                    // toast; the loading indicator is closed in both cases.
                    if (it.isServerError) showServerError(it.msg) else showToast(it.msg)
                    hideLoading()
                }
            }
        }

        productViewModel.uiState.observe(this) {
            when (it) {
                is ProductViewModel.UiEvent.AddCartResult -> {
                    if (it.isSuccess) {
                        showToastRes(com.brivinix.app.common.R.string.common_sku_add_cart_success)
                    } else {
                        // A failed add without a message shows an empty toast text rather than
                        // nothing.
                        showToast(it.messageText ?: "")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The player is created and configured only once: looping, 1000 ms progress callbacks and
     * starting muted. The listener is attached on every call, including for a player reused from
     * an earlier render.
     */
    private fun initVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = VideoPlayer(this).also {
                it.setLoop(true)
            }
            videoPlayer?.setProgressCallBackSpaceTime(1000)
            videoPlayer?.setLandscapeWindowTranslucent(true)
            videoPlayer?.setZoomModel(0)
            videoPlayer?.setSoundMute(true)
        }

        setupPlayerListener()
    }

    /**
     * initStatusBar runs first so the status bar spacer has its real height before any offsets
     * that subtract statusBar.bottom are computed.
     */
    override fun ProductDetailsBinding.initView(savedInstanceState: Bundle?) {
        // plus status bar height
        initStatusBar()

        // calculate tab's logical top
        val tabPosition = ArrayList<Int>()
        tabTitles.forEach {
            when (it) {
                R.string.home_products -> {
                    tabPosition.add(productInfoStyle.root.top - tabs.bottom - statusBar.bottom)
                }

                R.string.home_details -> {
                    tabPosition.add(productDetails.root.top - tabs.bottom - statusBar.bottom)
                }
            }
        }

        // select the tab of the section that is scrolled to
        scroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            isScrollChanging = true
            // Tab 0 is selected while scrollY is below the top of the products block. Tab 1 is
            // selected once scrollY reaches the details block's top minus the pinned tab and
            // status bar heights. Between those two points the current tab is kept. For example,
            // with productTop 900 and detailsTop 2000, scrollY 500 selects products, 1500 changes
            // nothing, and 2100 selects details.
            val productTop = productInfoStyle.root.top
            val detailsTop = productDetails.root.top - tabs.bottom - statusBar.bottom
            val selectedTabPosition = tabs.selectedTabPosition
            if (scrollY in 0 until productTop) {
                if (selectedTabPosition != 0) {
                    tabs.selectTab(tabs.getTabAt(0))
                }
            } else if (scrollY >= detailsTop && selectedTabPosition != 1) {
                tabs.selectTab(tabs.getTabAt(1))
            }
            // The title bar fade is updated on every scroll change, including those that do not
            // change the tab.
            updateTitleBar(scrollY)
            isScrollChanging = false
        })

        back.setOnClickListener {
            finish()
        }

        search.setOnClickListener {
            Router2.build("/common/search").start()
        }

        // The single-click guard stops repeated taps from starting several share requests. The
        // loading indicator opened here is closed by either shareViewModel event.
        share.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            showLoading()
            shareViewModel.encodeUrl(viewModel.buildShareUrl(skuCode, null))
        }

        // add tabs
        tabTitles.forEach {
            tabs.addTab(tabs.newTab().setText(it))
        }

        // Rendering null draws the skeleton state: every section takes its isLoading branch until
        // the first details arrive.
        renderDetails(null)
    }

    /**
     * Opens the full-screen video list for a result, passing the current mute state and start
     * position; the floating view is hidden 30 ms later instead of immediately.
     */
    private fun openVideoList(list: ArrayList<GalleryBean>, position: Int = 0) {
        Router2.build("/common/videoList")
            .putParcelableArrayList("extra_list", list)
            .withBoolean("extra_video_is_mute", isMute)
            .withBoolean("extra_boolean", true)
            .withInt("extra_position", position)
            .withLauncher(videoListLauncher).navigate(this)
        binding.floatView.postDelayed({
            binding.floatView.visibility = View.INVISIBLE
        }, 30)
    }

    /**
     * Takes the player back from VideoPlayerHolder after the video list returns. Its controller is
     * removed, looping and mute are restored, it is detached from the previous parent and
     * re-embedded through initFloatVideo, and playback resumes if it stopped. The holder is then
     * cleared so the same player is not handed out twice. If the holder is empty, nothing happens.
     */
    private fun recoverPlayerParent() {
        val holder = VideoPlayerHolder.getInstance()
        val player = holder.getPlayer()
        player?.setController(null)
        player?.setLoop(true)
        player?.setSoundMute(true)
        Logger.debug("video: recoverPlayerParent-->\u63a5\u6536\u8f6c\u573a, videoPlayer=$player")
        if (player != null) {
            PlayerViewUtils.getInstance().removeFromParent(player)
            videoPlayer = player
            player.setParentContext(this)
            initFloatVideo()
            val current = videoPlayer
            if (current != null && !current.isPlaying()) {
                current.play()
            }
            holder.setPlayer(null)
        }
    }

    /**
     * Supplies the player library with its media player from MediaPlayerFactory and a
     * MediaTextureView for rendering. Only STATE_START is handled: it hides the preview cover and
     * marks playback as working.
     */
    private fun setupPlayerListener() {
        videoPlayer?.let {
            it.setParentContext(this)
            it.setOnPlayerActionListener(object : OnPlayerEventListener() {
                override fun createMediaPlayer(): AbstractMediaPlayer {
                    return MediaPlayerFactory.getInstance().createPlayer(this@ProductDetailsActivity)
                }

                override fun createRenderView(): IRenderView {
                    return MediaTextureView(this@ProductDetailsActivity)
                }

                override fun onPlayerState(state: PlayerState, message: String) {
                    Logger.debug("video: PlayerState=$state, mPlayError=$playError")
                    when (state) {
                        PlayerState.STATE_START -> {
                            binding.cover.isVisible = false
                            playError = false
                        }

                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * The saved bundle is stored first (see savedState). Tab and page listeners are registered
     * once here and unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * A reused instance receives a new product. The intent is parsed again, the old video is
     * released, the page is reset to skeletons and a first-load fetch starts with the newly parsed
     * spec attributes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // get request params again
        parseIntent()

        if (productCode == null) {
            Logger.error("product code is null")
            finish()
            return
        }

        releasePlayer()

        renderDetails(null)

        loadProductDetails(true, outSelectedSpecAttrList)
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("video: onPause-->isChangeIng\uff1a${VideoPlayerHolder.getInstance().isChanging()}")
        // During a player handover, pausing is skipped so the video keeps playing on the next
        // screen.
        if (!VideoPlayerHolder.getInstance().isChanging()) {
            videoPlayer?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("video: onResume")
        // Each time the screen resumes, a page view is tracked with the product, SKU, source and
        // share ids; invite and channel values are added only when ShareHelper holds share data.
        val page = InputData.ViewData("pro_detail", null, null)
        val params = mutableMapOf(
            "" to (productCode ?: ""),
            "" to (skuCode ?: ""),
            "source_detail" to (from ?: ""),
            "share_id" to (shareUserId ?: "")
        )
        ShareHelper.getShareData()?.let { shareData ->
            params["inviteCode"] = shareData.inviteCode ?: ""
            params["specialChannel"] = shareData.specialChannel ?: ""
        }
        AnalyticsTracker.track(page, params)
        videoPlayer?.onResume()
    }

    override fun <K : Any> onReceiveEvent(event: BusEvent<K>) {
        // Bus event 6 reloads at once. Bus event 13 defers the reload with launchWhenResumed until
        // the screen is in the resumed state.
        if (event.code == 6) {
            loadProductDetails()
        } else if (event.code == 13) {
            lifecycleScope.launchWhenResumed {
                loadProductDetails()
            }
        }
    }

    /**
     * Stops the current playback and removes the player view from the screen without destroying or
     * clearing the player instance.
     */
    private fun resetPlayer() {
        Logger.debug("video: resetPlayer-->")
        videoPlayer?.onReset()
        PlayerViewUtils.getInstance().removeFromParent(videoPlayer)
        binding.videoContainer.removeAllViews()
    }

    /**
     * Before the video list opens, the player is detached from this layout and parked in
     * VideoPlayerHolder so the next screen can take it over; recoverPlayerParent reverses this.
     */
    private fun resetPlayerParent() {
        Logger.debug("video: resetPlayerParent-->\u5f00\u59cb\u8f6c\u573a\u524d\u7684\u5904\u7406,\u5c06\u64ad\u653e\u5668\u4ece\u7236\u5bb9\u5668\u4e2d\u79fb\u9664, mVideoPlayer=$videoPlayer")
        videoPlayer?.let {
            PlayerViewUtils.getInstance().removeFromParent(it)
            VideoPlayerHolder.getInstance().setPlayer(it)
        }
    }

    override fun finish() {
        val productDetails = viewModel.productDetails
        // For an off-shelf or deleted product, the product code is returned to the caller with
        // RESULT_OK. Otherwise the result is left untouched.
        if (productDetails != null && (productDetails.isOffShelf || productDetails.isDelete)) {
            val intent = Intent()
            intent.putExtra("extra_product_code", productDetails.productCode)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onDestroy() {
        binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        // Cleanup order: remove the player view, destroy the instance and empty the holder.
        // Clearing RouterHelper.specAttrsList stops a later details screen from reading these
        // attributes in parseIntent.
        resetPlayer()

        if (videoPlayer != null) {
            videoPlayer?.onDestroy()
            videoPlayer = null
        }
        VideoPlayerHolder.getInstance().setPlayer(null)

        RouterHelper.specAttrsList = null

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The list is copied into an ArrayList because Bundle.putParcelableArrayList only accepts
        // ArrayList. parseIntent reads it back under the same key.
        val attrList = outSelectedSpecAttrList
        if (attrList != null) {
            outState.putParcelableArrayList(
                "extra_product_sku_spec_attrs_list",
                ArrayList<ProductSKU.OneSKUSpecAttr>(attrList)
            )
        }
    }

    private fun updateViewPagerCurrentItem(index: Int) {
        binding.viewPager.let {
            val currentItemIndex = it.currentItem
            Logger.debug("updateViewPagerCurrentItem index=$index, currentItemIndex=$currentItemIndex")
            // Setting the page is skipped when the pager is already on it.
            if (currentItemIndex != index) {
                it.currentItem = index
            }
        }
    }

    /**
     * Only the first video in the list is played; an empty or null list leaves the floating area
     * unchanged.
     */
    private fun initVideo(list: List<Video>?) {
        if (list != null) {
            val video = list.getOrNull(0)
            if (video != null) {
                binding.videoContainer.removeAllViews()
                playVideo(video)
            }
        }
    }

    private fun playVideo(video: Video) {
        // A video without a vodUrl is ignored entirely. Otherwise the preview image shows as a
        // cover until the player reports STATE_START, and preparation runs asynchronously.
        if (video.vodUrl != null) {
            binding.cover.loadUrl(video.previewUrl)
            initVideoPlayer()
            videoPlayer?.setDataSource(video.vodUrl)
            videoPlayer?.prepareAsync()
            initFloatVideo(video)
        }
    }

    /**
     * Stock status is refreshed first because it can hide the buy-now button. An empty count text
     * hides the badge instead of showing "0".
     */
    private fun updateCartBadge() {
        updateSkuStockStatus()
        val cartCountStr = CartManager.getInstance().getCartCountText()
        binding.shoppingCart.let {
            Logger.info(" current count str: $cartCountStr")
            if (cartCountStr.isNotEmpty()) {
                it.tvCartBadge.visibility = View.VISIBLE
                it.tvCartBadge.text = cartCountStr
            } else {
                it.tvCartBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Null decisions hide the marketing flipper, while a non-null list feeds it one inflated row
     * per item. The click listeners are set again on every render.
     */
    private fun updateBottomBar(list: List<ProductDetails.CartBtnDecisions>?) {
        binding.shoppingCart.let {
            if (list != null) {
                it.lyMarketing.isVisible = true
                it.vfMarketing.setFlipperData(
                    { CartMarketingBinding.inflate(layoutInflater) }, list,
                    { item, itemBinding ->
                        itemBinding.tvMarketing.text = item.text
                    })
            } else {
                it.lyMarketing.visibility = View.GONE
            }

            it.lyCustomerService.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                RouterHelper.customerService()
            }

            it.lyCart.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                Router2.build("/cart/cart").navigate(this)
            }

            // The tag is reset to NORMAL before updateCartBadge, whose stock check may change it
            // to a sold-out or off-shelf state. onAddCartClick reads this tag to decide what a tap
            // does.
            it.tvAddCart.tag = ProductDetails.ProductStockStatus.NORMAL
            it.tvAddCart.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                onAddCartClick()
            }

            updateCartBadge()
        }
    }

    private fun loadProductDetails(
        isFirstLoad: Boolean = false, outSpecAttrs: List<ProductSKU.OneSKUSpecAttr>? = null
    ) {
        // Without a product code there is nothing to fetch, so the call does nothing. The result
        // arrives later through eventLiveData.
        val code = productCode ?: return
        viewModel.fetchProductDetails(
            code,
            skuCode,
            isFirstLoad,
            outSpecAttrs
        )
    }

    /**
     * The gallery is opened without a result launcher, unlike the video list.
     */
    private fun openGallery(list: ArrayList<GalleryBean>, position: Int = 0) {
        Router2.build("/common/gallery")
            .putParcelableArrayList("extra_list", list)
            .withInt("extra_position", position)
            .start()
    }

    private fun renderDetails(details: ProductDetails?) {
        // Null details (still loading) also take this branch, because null?.isOffShelf is not
        // true, so the loading render draws skeletons rather than the off-shelf view.
        if (details?.isOffShelf != true && details?.isDelete != true) {
            showAdultDialog(details?.adultFlag == true)
            // video
            val videos = details?.videos
            if (!videos.isNullOrEmpty()) {
                Logger.debug("video: tag mVideoPlayer=$videoPlayer, isPlaying=${videoPlayer?.isPlaying()}")
                // A video that is already playing is not restarted, so reloads triggered by the
                // cart count or bus events do not interrupt it.
                if (videoPlayer?.isPlaying() != true) {
                    binding.floatView.visibility = View.VISIBLE
                    initVideo(videos)
                }
            }
            showNoProduct(false)
            Logger.debug("viewPagerIndex=$viewPagerIndex")
            updateProductCollection(details, viewPagerIndex)
            // When the intent named a SKU, the view model derives that SKU's attributes; a
            // non-null result replaces the current selection before the product info is drawn.
            skuCode?.let { code ->
                val attrList = viewModel.buildSelectedSpecAttrs(details, code)
                if (attrList != null) {
                    outSelectedSpecAttrList = attrList
                }
            }
            updateProductInfo(details)
            updateGroupInfo(details?.groupInfo)
            updateProductDetail(details?.productDetail)
            updateBottomBar(details?.cartBtnDecisions)
        } else {
            showNoProduct(true)
            binding.productError.setText(R.string.home_product_off_shelf)
            releasePlayer()
        }
    }

    /**
     * Once the page is scrolled, the back, search and share icons are drawn black on the page
     * background colour.
     */
    private fun applyScrolledIconStyle(binding: ProductDetailsBinding) {
        setIconTint(binding.back, com.brivinix.app.framework.R.color.page_bg_color, R.color.black)
        setIconTint(binding.search, com.brivinix.app.framework.R.color.page_bg_color, R.color.black)
        setIconTint(binding.share, com.brivinix.app.framework.R.color.page_bg_color, R.color.black)
    }

    /**
     * Switches between the normal content and the empty "no product" view; share is hidden
     * together with the content.
     */
    private fun showNoProduct(isOffShelf: Boolean) {
        binding.run {
            if (isOffShelf) {
                share.isVisible = false
                productInfoStyle.root.isVisible = false
                productDetails.root.isVisible = false
                shoppingCart.root.isVisible = false
                noProduct.isVisible = true
            } else {
                share.isVisible = true
                productInfoStyle.root.isVisible = true
                productDetails.root.isVisible = true
                shoppingCart.root.isVisible = true
                noProduct.isVisible = false
            }
        }
    }

    /**
     * The adapter and its click handler are attached only on the first non-null details; later
     * renders only submit the rebuilt image-plus-style list. Without details, the pager is kept
     * square at screen width as a placeholder.
     */
    private fun updateProductCollection(details: ProductDetails?, viewPageIndex: Int) {
        binding.let {
            if (details != null) {
                val imageCollection = details.imageCollection ?: emptyList()
                val styleSpec = details.styleSpec
                if (it.viewPager.adapter == null) {
                    it.viewPager.adapter = collectionAdapter
                    collectionAdapter.setOnItemClickListener { adapter, _, position ->
                        openGallery(viewModel.toCollectionGalleryBeans(adapter.items), position)
                    }
                    it.positionCount.isVisible = true
                    it.collectionTabs.root.isVisible = true
                    // The photo tab is shown only when there are main images; this is decided
                    // once, when the adapter is attached.
                    it.collectionTabs.photoTab.isVisible = imageCollection.isNotEmpty()
                }
                collectionAdapter.submitList(viewModel.buildCollections(imageCollection, styleSpec))
                updateViewPagerCurrentItem(viewPageIndex)
                updatePositionCount(details, viewPageIndex)
                initMediaTabs(styleSpec, imageCollection)
                // After real content is submitted, the fixed placeholder height is replaced by
                // WRAP_CONTENT.
                updateViewPagerHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                it.positionCount.isVisible = false
                it.collectionTabs.root.isVisible = false
                updateViewPagerHeight(DensityUtils.getScreenWidth())
            }
        }
    }

    /**
     * The layout params are assigned back to the view so the new height is applied.
     */
    private fun updateViewPagerHeight(height: Int) {
        binding.viewPager.let { viewPager ->
            val layoutParams = viewPager.layoutParams
            layoutParams.height = height
            viewPager.layoutParams = layoutParams
        }
    }

    /**
     * The counter runs separately over the main images and over the style pages. With 5 images and
     * 3 styles, index 2 shows 3/5 and index 6 shows 6 + 1 - 5 = 2 of 3. With no styles, it is
     * always index + 1 over the image count.
     */
    private fun updatePositionCount(details: ProductDetails?, index: Int) {
        val totalSize = collectionAdapter.items.size
        val mainImageSize = details?.imageCollection?.size ?: 0
        val styleSpecSize = details?.styleSpec?.size ?: 0
        Logger.debug("totalSize=$totalSize, mainImageSize=$mainImageSize, styleSpecSize=$styleSpecSize, index=$index")
        if (styleSpecSize == 0) {
            binding.positionCount.text =
                getString(R.string.home_currnet_slash_total_position, index + 1, mainImageSize)
        } else if (index < mainImageSize) {
            binding.positionCount.text =
                getString(R.string.home_currnet_slash_total_position, index + 1, mainImageSize)
        } else {
            binding.positionCount.text =
                getString(R.string.home_currnet_slash_total_position, index + 1 - mainImageSize, styleSpecSize)
        }
    }

    /**
     * With main images, pages below the image count select the photo tab and style entry 0. Later
     * pages select the model tab and style entry position - imageCount + 2. For example, with 4
     * images, page 5 highlights style entry 3. Without images, the page index is used directly as
     * the style index.
     */
    private fun updateMediaTabs(details: ProductDetails?, position: Int) {
        val mainImageSize = details?.imageCollection?.size ?: 0
        val styleSpecSize = details?.styleSpec?.size ?: 0
        val totalSize = mainImageSize + styleSpecSize
        Logger.debug("mainImageSize=$mainImageSize, styleSpecSize=$styleSpecSize, position=$position, totalSize=$totalSize")
        val tabs = binding.collectionTabs
        if (mainImageSize > 0) {
            if (position in 0 until mainImageSize) {
                selectMediaTab(tabs.photoTab)
                updateStyleListSelectedPosition(0)
            } else if (position in mainImageSize until totalSize) {
                selectMediaTab(tabs.modelTab)
                // The +2 offset is the inverse of the size + position - 2 mapping used by the
                // style list click and by updateDetailsUiWithSpecAttrs, so page and style entry
                // stay paired.
                val realPosition = position - mainImageSize + 2
                Logger.debug("realPosition=$realPosition")
                updateStyleListSelectedPosition(realPosition)
            }
        } else {
            updateStyleListSelectedPosition(position)
        }
    }

    /**
     * A default tab is chosen only on the first render: photos if there are images, otherwise
     * models. The click listeners are rebound each time so they capture the latest lists.
     */
    private fun initMediaTabs(
        styleSpec: List<ProductSKU.OneSKUSpecAttr>?,
        imageCollection: List<Image>
    ) {
        val tabs = binding.collectionTabs
        if (lastTab == null && currentTab == null) {
            val tab = if (imageCollection.isNotEmpty()) tabs.photoTab else tabs.modelTab
            selectMediaTab(tab)
        }
        tabs.photoTab.setOnClickListener {
            selectMediaTab(tabs.photoTab)
            updateViewPagerCurrentItem(0)
        }
        tabs.modelTab.setOnClickListener {
            selectMediaTab(tabs.modelTab)
            if (styleSpec != null) {
                // The first style page follows directly after the main images, so its index is the
                // image count.
                updateViewPagerCurrentItem(imageCollection.size)
            }
        }
    }

    /**
     * A new image adapter and layout manager are created on every render with details. submitList
     * runs through launchSafely in lifecycleScope. Tapping an image opens the gallery on just that
     * image.
     */
    private fun updateProductDetail(productDetail: ProductDetails.ProductDetail?) {
        binding.productDetails.let {
            if (productDetail != null) {
                it.tvTitle.setText(R.string.home_product_details_title)
                it.tvDescription.text = productDetail.detailText
                it.tvTitle.hideSkeleton()
                it.tvDescription.hideSkeleton()
                val adapter = ProductDetailImageListAdapter()
                it.rvDetailImages.layoutManager = LinearLayoutManager(this)
                it.rvDetailImages.adapter = adapter

                lifecycleScope.launchSafely {
                    adapter.submitList(productDetail.detailImageList)
                }

                adapter.setOnItemClickListener { itemAdapter, _, position ->
                    val image = itemAdapter.items[position] as Image
                    val bean = GalleryBean(
                        MediaType.IMAGE.type, image.url ?: "", null, null,
                        image.width, image.height
                    )
                    openGallery(arrayListOf(bean))
                }
            } else {
                it.tvTitle.showSkeleton()
                it.tvDescription.showSkeleton()
            }
        }
    }

    /**
     * The sub-sections are drawn in a fixed order from the same details. updateSkuStyle runs
     * before updateSkuSpec, and both may set skuSpecAdapter.
     */
    private fun updateProductInfo(details: ProductDetails?) {
        updateSkuStyle(details)
        updateProductPrice(details)
        updateProductName(details?.tagList, details?.productName, details?.productSellPoint, details?.soldText)
        updateOverLayerImage(details?.quantityDiscount)
        updateQuantityDiscount(details?.quantityDiscount)
        updateVoucher(details?.voucher)
        updateLogistics(details)
        updateBrandInfo(details?.brandInfo, details?.sendbackSellPoint)
        updateSafePay(details?.safePayPoint)
        updateProductAttr(details?.productAttr)
        updateSkuSpec(details)
        updateProvidedBy(details?.shop, details?.groupInfo)
        binding.shoppingCart.let {
            // The brand, service and cart labels of the bottom bar are shown or hidden together by
            // ToggleConfig.
            if (ToggleConfig.isEnabled()) {
                it.tvBrand.isVisible = (true)
                it.tvKefu.isVisible = (true)
                it.tvShoppingCart.isVisible = true
            } else {
                it.tvBrand.isVisible = (false)
                it.tvKefu.isVisible = (false)
                it.tvShoppingCart.isVisible = false
            }
        }
        // Buy now appears only when the intent's skuCode matches a SKU whose showBuy is true. A
        // null skuCode or a product loaded without a matching SKU hides the button.
        val skuInfo =
            details?.skuList?.firstOrNull { it.skuCode == skuCode && it.showBuy == true }
        binding.shoppingCart.tvBuyNow.run {
            isVisible = (skuInfo != null)
            setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                showSkuDialog(details)
            }
        }
    }

    private fun showServiceTipsDialog() {
        ServiceTipsDialog.newInstance().show(supportFragmentManager, ServiceTipsDialog::class.java.simpleName)
    }

    private fun showServiceDescDialog() {
        ServiceDescDialog.newInstance().show(supportFragmentManager, ServiceDescDialog::class.java.simpleName)
    }

    /**
     * An empty attribute list opens nothing.
     */
    private fun showProductAttrDialog(list: List<ProductDetails.ProductAttr>) {
        if (list.isNotEmpty()) {
            ProductAttrDialog(this).run {
                setData(list)
                show()
            }
        }
    }

    private fun showDeliveryDialog(list: List<ExpressDelivery>) {
        // The alias comes from the same warehouse selection that updateLogistics uses, so the
        // dialog heading matches the shipping row.
        val solutionAliasName = getLogisticsSellPoint(viewModel.productDetails).first
        DeliverySolutionDialog.newInstance(list, preFix = solutionAliasName).show(
            supportFragmentManager,
            DeliverySolutionDialog::class.java.simpleName
        )
    }

    private fun subscribeNotify() {
        // The outcome is reported through the SubscribeStockNotice success or failure events
        // handled in onViewReady.
        productCode?.let {
            viewModel.subscribeStockNotice(it)
        }
    }

    /**
     * Only spec values that carry an image go into the horizontal list. If none do, the list
     * becomes INVISIBLE, keeping its space, and the shadow is hidden. Whenever a skuSpec exists,
     * the media tabs are hidden.
     */
    private fun updateSkuSpec(productDetails: ProductDetails?) {
        binding.productInfoStyle.run {
            val skuSpec = productDetails?.skuSpec
            if (skuSpec == null) {
                skuSpecsInfo.root.isVisible = false
            } else {
                skuSpecsInfo.root.isVisible = true
                binding.collectionTabs.root.isVisible = false
                skuSpecsInfo.run {
                    hLine.isVisible = true
                    ivIcon.isVisible = true
                    val skuList = ArrayList<ProductSKU.OneSKUSpecAttr>()
                    skuSpec.forEach {
                        if (it.image != null) {
                            skuList.add(it)
                        }
                    }

                    if (skuList.isEmpty()) {
                        rvSkuSpecList.visibility = View.INVISIBLE
                        vShadow.isVisible = false
                    } else {
                        rvSkuSpecList.isVisible = true
                        // keep the last items clear of the arrow on the right
                        rvSkuSpecList.afterLayout {
                            rvSkuSpecList.updatePadding(right = lySelect.measuredWidth - rvSkuSpecList.marginEnd)
                        }
                        vShadow.isVisible = true

                        // The adapter and decoration are added once, when the list has no adapter
                        // yet, so repeated renders do not stack decorations.
                        if (rvSkuSpecList.adapter == null) {
                            val adapter = SkuSpecAdapter(false, false)
                            skuSpecAdapter = adapter
                            rvSkuSpecList.adapter = adapter
                            rvSkuSpecList.itemAnimator = null
                            rvSkuSpecList.addItemDecoration(itemDecoration)
                        }
                        skuSpecAdapter?.submitList(skuList)
                    }

                    updateSkuSpecCount(productDetails)
                    lySelect.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        showSkuDialog(productDetails)
                    }
                }
            }
        }
    }

    /**
     * The collapsed state is detected by maxLines being exactly PRODUCT_NAME_MAX_LINES; any other
     * value counts as expanded.
     */
    private fun toggleProductName() {
        binding.productInfoStyle.productNameText.let {
            if (it.maxLines == PRODUCT_NAME_MAX_LINES) {
                expandProductName()
            } else {
                collapseProductName()
            }
        }
    }

    private fun collapseProductName() {
        binding.productInfoStyle.let {
            it.productNameText.maxLines = PRODUCT_NAME_MAX_LINES
            it.expandImage.setImageResource(com.brivinix.app.common.R.drawable.ic_common_arrow_down)
        }
    }

    private fun expandProductName() {
        binding.productInfoStyle.let {
            it.productNameText.maxLines = Int.MAX_VALUE
            it.expandImage.setImageResource(com.brivinix.app.common.R.drawable.ic_common_arrow_up)
        }
    }

    /**
     * The title shows the number of specs and the first spec's name, for example 3 and the name of
     * the first attribute. Its colour is reset to gray, undoing the red used for a selection.
     */
    private fun updateSkuSpecCount(productDetails: ProductDetails?) {
        binding.productInfoStyle.skuSpecsInfo.let {
            val skuSpec = productDetails?.skuSpec
            if (!skuSpec.isNullOrEmpty()) {
                it.root.isVisible = (true)
                val firstAttr = skuSpec.firstOrNull()
                it.tvSelectTitle.text = getString(
                    R.string.home_product_category_count,
                    skuSpec.size,
                    firstAttr?.attrName ?: ""
                )
                it.tvSelectTitle.setTextColor(getColor(com.brivinix.app.framework.R.color.color_60606f))
            } else {
                it.root.isVisible = (false)
            }
        }
    }

    /**
     * The chosen attributes are written as name and value pairs in list order. A null or empty
     * selection falls back to the gray count title; otherwise the selected title is shown in
     * accent red.
     */
    private fun updateSelectedSpecText(details: ProductDetails?) {
        binding.productInfoStyle.skuSpecsInfo.let {
            val stringBuilder = StringBuilder()
            outSelectedSpecAttrList?.forEachIndexed { index, attr ->
                stringBuilder.append(attr.attrName)
                stringBuilder.append("")
                stringBuilder.append(attr.attrValue)
                if (outSelectedSpecAttrList?.lastIndex != index) {
                    stringBuilder.append("")
                }
            }
            if (outSelectedSpecAttrList.isNullOrEmpty()) {
                updateSkuSpecCount(details)
            } else {
                it.tvSelectTitle.text =
                    getString(R.string.home_product_category_selected, stringBuilder.toString())
                it.tvSelectTitle.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
            }
        }
    }

    /**
     * The codes, source and cart-default flag are read from the intent. Every extra is also copied
     * into the view model's savedStateHandle under its own key. The share user id is read only
     * when the source is h5_share.
     */
    private fun parseIntent() {
        productCode = intent?.getStringExtra("extra_product_code")
        skuCode = intent?.getStringExtra("extra_product_sku_code")
        from = intent.getStringExtra("extra_from")
        if (from == "h5_share") {
            shareUserId = intent.getStringExtra("extra_share_user_id")
        }
        intent.extras?.let { bundle ->
            bundle.keySet()?.forEach { key ->
                viewModel.savedStateHandle[key] = bundle.get(key)
            }
        }

        // The spec attributes are resolved in order: first RouterHelper's shared list, then the
        // saved instance state, then a string extra parsed by the view model. Each later source is
        // consulted only while the result is still null.
        outSelectedSpecAttrList = RouterHelper.specAttrsList
        Logger.debug("1 from addition outSelectedSpecAttrList=$outSelectedSpecAttrList")
        if (outSelectedSpecAttrList == null) {
            outSelectedSpecAttrList = savedState?.let { state ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) state.getParcelableArrayList(
                    "extra_product_sku_spec_attrs_list",
                    ProductSKU.OneSKUSpecAttr::class.java
                ) else state.getParcelableArrayList("extra_product_sku_spec_attrs_list")
            }
        }

        Logger.debug("1 from intent outSelectedSpecAttrList=$outSelectedSpecAttrList")
        if (outSelectedSpecAttrList == null) {
            val skuStyles: String? = intent?.getStringExtra("extra_product_sku_spec_attrs_string")
            outSelectedSpecAttrList = viewModel.parseSelectedSpecAttrs(skuStyles)
        }

        cartDefaultSelected = intent?.getBooleanExtra("extra_cart_default_selected", false) ?: false
    }

    /**
     * Only the first received-voucher text is shown; show controls its visibility independently of
     * the text.
     */
    private fun updateReceivedVoucher(
        layout: ProductInfoCouponBinding, voucher: ProductDetails.VoucherBean?, show: Boolean
    ) {
        layout.run {
            content.isVisible = show
            content.text = voucher?.receiveVoucher?.getOrNull(0)
        }
    }

    private fun updateVoucherList(
        layout: ProductInfoCouponBinding, voucher: ProductDetails.VoucherBean?
    ) {
        val show = voucher?.voucherList?.isNotEmpty() == true
        layout.run {
            coupon.isVisible = show
            // The adapter and its 6 dp spacing are created only when the list has no adapter yet,
            // so reloads reuse them and the spacing is not added twice.
            var adapter = coupon.adapter as? VoucherAdapter
            if (adapter == null) {
                adapter = VoucherAdapter()
                coupon.adapter = adapter
                coupon.addItemDecoration(
                    UltraSpaceItemDecoration.Builder()
                        .dividerWidth(dpToPixel(6), 0)
                        .build()
                )
            }
            adapter.submitList(voucher?.voucherList)
        }
    }

    /**
     * Selecting the tab that is already current deselects and then reselects the same view, so it
     * ends up selected.
     */
    private fun selectMediaTab(tab: TextView) {
        Logger.debug("currentTab=$tab")
        lastTab = currentTab
        currentTab = tab
        if (lastTab != null) {
            lastTab!!.isSelected = false
        }
        currentTab?.isSelected = (true)
    }

    private fun scrollToTab(index: Int) {
        // Indexes outside tabTitles are ignored.
        if (index in 0 until tabTitles.size) {
            when (tabTitles[index]) {
                R.string.home_products -> {
                    binding.scroll.scrollTo(0, 0)
                }

                R.string.home_details -> {
                    val pTop = binding.productDetails.root.top
                    val tabBottom = binding.tabs.bottom
                    val topBottom = binding.statusBar.bottom
                    // The same offset formula as the scroll listener, so scrolling here puts the
                    // details block just below the pinned tab and status bars and the listener
                    // selects tab 1.
                    val top = pTop - tabBottom - topBottom
                    binding.scroll.scrollTo(0, top)
                }
            }
        }
    }

    private fun isOffShelfCode(code: Int?): Boolean {
        // Exactly these three server codes are treated as off-shelf; null or any other code takes
        // the generic error path.
        return code == 30101 || code == 30103 || code == 30104
    }

    private fun updateTitleBar(scrollY: Int) {
        binding.run {
            // At the very top the bars are transparent, the tabs and shadow are hidden, and the
            // icons get their over-image style.
            if (scrollY == 0) {
                statusBar.setBackgroundResource(com.brivinix.app.framework.R.color.transparent)
                toolbar.setBackgroundResource(com.brivinix.app.framework.R.color.transparent)
                tabs.isVisible = (false)
                shadow.isVisible = false
                statusBar.alpha = (1f)
                toolbar.alpha = (1f)
                applyTopIconStyle(this)
            } else {
                statusBar.setBackgroundResource(R.color.white)
                toolbar.setBackgroundResource(R.color.white)
                tabs.isVisible = (true)
                shadow.isVisible = (true)
                // Bar opacity grows with scroll across one status bar height. With a 72 px bar,
                // scrollY 36 gives 0.5 and scrollY 200 gives 1. With a zero height the float
                // division gives infinity and the ratio clamps to 1.
                val ratio = Math.min(scrollY.toFloat() / statusBar.height, 1f)
                statusBar.alpha = (ratio)
                toolbar.alpha = (ratio)
                applyScrolledIconStyle(this)
            }
        }
    }

    /**
     * At the top of the page the icons are white on a translucent dark background, over the media
     * pager.
     */
    private fun applyTopIconStyle(binding: ProductDetailsBinding) {
        setIconTint(binding.back, com.brivinix.app.framework.R.color.black_alpha40, R.color.white)
        setIconTint(binding.search, com.brivinix.app.framework.R.color.black_alpha40, R.color.white)
        setIconTint(binding.share, com.brivinix.app.framework.R.color.black_alpha40, R.color.white)
    }

    /**
     * Rebinds the close and tap handlers and re-adds the player to the floating container. The
     * source size comes from the player's decoded video size, then the video's metadata, then
     * defaults of 100 dp wide and 132 dp high. The container is sized to fit a 100 dp target
     * width. Called without a video, as recoverPlayerParent does, the metadata step is skipped.
     */
    private fun initFloatVideo(video: Video? = null) {
        binding.close.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            releasePlayer()
        }
        binding.videoContainer.setOnClickListener {
            val videos = viewModel.productDetails?.videos ?: return@setOnClickListener
            Logger.debug("video: setOnTapListener videos=${videos.size}, mPlayError=$playError")
            // Taps do nothing until playback has started (see playError).
            if (playError) {
                return@setOnClickListener
            }
            // The player is parked in the holder before navigation so the video list can take it
            // over.
            resetPlayerParent()
            openVideoList(viewModel.toVideoGalleryBeans(videos), videoPosition)
        }

        val pxWidth = DensityUtils.dpToPx(100)
        var videoHeight = DensityUtils.dpToPx(132)
        binding.videoContainer.removeAllViews()

        var videoWidth = videoPlayer?.videoWidth ?: 0
        if (videoWidth == 0) {
            videoWidth = video?.width ?: 0
            if (videoWidth == 0) {
                videoWidth = pxWidth
            }
        }

        val playerHeight = videoPlayer?.videoHeight ?: 0
        if (playerHeight == 0) {
            val height = video?.height ?: 0
            if (height != 0) {
                videoHeight = height
            }
        } else {
            videoHeight = playerHeight
        }

        val out = VideoHelper.calcSize(pxWidth, videoWidth, videoHeight)
        Logger.debug("video: videoWidth=$videoWidth, videoHeight=$videoHeight, calc.w=${out.width}, calc.h=${out.height}${video?.width}${video?.height}")
        PlayerViewUtils.getInstance().setRoundCorner(binding.videoContainer, DensityUtils.dpToFloatPx(12))
        binding.videoContainer.addView(videoPlayer, FrameLayout.LayoutParams(out.width, out.height, Gravity.CENTER))

        updateFloatContainerSize(out.width, out.height)
    }

    private fun updateFloatContainerSize(width: Int, height: Int) {
        binding.floatContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
            this.height = height
        }
    }

    /**
     * A visible dialog blocks a new one. When an earlier dialog exists but is hidden, the
     * selection is first synced with the style list. Attributes marked defaultSelected false are
     * dropped before the SKU is built, so they start unselected. The callback writes the dialog's
     * choice back and refreshes the pager or spec text, price prefix, badge and logistics.
     */
    private fun showSkuDialog(productDetails: ProductDetails?) {
        val dialog = skuDialog
        if (dialog != null) {
            if (dialog.isVisible) {
                return
            }

            updateOutSelectedSpecAttrs(productDetails)
        }

        Logger.debug("outSelectedSpecAttrList before=$outSelectedSpecAttrList")
        // Only an explicit false removes an attribute; null and true are kept. For example,
        // [color(true), size(false)] becomes [color].
        outSelectedSpecAttrList = outSelectedSpecAttrList?.filter { it.defaultSelected != false }
        Logger.debug("outSelectedSpecAttrList after=$outSelectedSpecAttrList")
        val sku = productDetails?.newProductSKU()?.also {
            // The SKU gets its own ArrayList copy of the selection.
            it.outSpecAttrs = outSelectedSpecAttrList?.let { list -> ArrayList(list) }
        }

        skuDialog = SKUDialogFragment.newInstance(sku, cartDefaultSelected = cartDefaultSelected) { list: List<ProductSKU.OneSKUSpecAttr>? ->
            // keep attrs that the product marks as not selected by default unselected
            outSelectedSpecAttrList = list?.map { attr ->
                val specAttr = productDetails?.specAttrs?.firstOrNull { attr.attrName == it.attrName }
                // An attribute keeps defaultSelected false whenever the product's matching spec
                // attribute has it, so the filter above drops it again on the next open.
                if (specAttr != null && specAttr.defaultSelected == false) {
                    attr.copy(defaultSelected = false)
                } else {
                    attr
                }
            }

            Logger.debug("" + outSelectedSpecAttrList)

            // An empty choice sends the pager back to the start or restores the count title; a
            // non-empty one moves to the matching style page or shows the selected text.
            if (outSelectedSpecAttrList.isNullOrEmpty()) {
                updateDetailsUiWithoutSpecAttrs(productDetails)
            } else {
                updateDetailsUiWithSpecAttrs(outSelectedSpecAttrList!!, productDetails)
            }
            updatePricePrefix(productDetails)
            updateCartBadge()
            // Logistics are refreshed only for a non-empty selection, because
            // getLogisticsSellPoint picks the warehouse from the selected attribute values.
            if (!outSelectedSpecAttrList.isNullOrEmpty()) {
                updateLogistics(viewModel.productDetails)
            }
        }
        skuDialog?.let {
            val trackParams = LinkedHashMap<String, String>()
            trackParams[""] = productDetails?.productCode ?: ""
            it.setTrackParams("pro_detail" to trackParams)
        }
        skuDialog?.show(supportFragmentManager, SKUDialogFragment::class.java.simpleName)
    }

    private fun updateDetailsUiWithSpecAttrs(
        list: List<ProductSKU.OneSKUSpecAttr>,
        details: ProductDetails?
    ) {
        // With style specs, the view model locates the selection in the style list and the pager
        // moves to it; -1 means no match and returns to page 0. Without style specs, only the
        // selection text changes.
        if (details?.styleSpec != null) {
            val items = skuSpecAdapter?.items
            if (!items.isNullOrEmpty()) {
                var index = viewModel.indexOfSelectedSpec(list, items)
                Logger.debug("updateDetailsUiWithSpecAttrs selectedIndexInSkuStyleList=$index")
                if (index == -1) {
                    updateViewPagerCurrentItem(0)
                } else {
                    val size = details.imageCollection?.size ?: 0
                    if (size > 0) {
                        // Same mapping as the style list click. For example, with 4 images and
                        // index 3, the pager goes to 4 + 3 - 2 = 5.
                        index = size + index - 2
                    }
                    Logger.debug("updateDetailsUiWithSpecAttrs realPosition=$index")
                    updateViewPagerCurrentItem(index)
                }
            }
        } else {
            updateSelectedSpecText(details)
        }
    }

    private fun updateDetailsUiWithoutSpecAttrs(details: ProductDetails?) {
        Logger.debug("updateDetailsUiWithoutSpecAttrs styleSpec=\$${details?.styleSpec}")
        if (details?.styleSpec != null) {
            updateViewPagerCurrentItem(0)
        } else {
            updateSkuSpecCount(details)
        }
    }

    /**
     * The view model merges the current selection with the style list's selected entry and the
     * pager's current page; the result replaces outSelectedSpecAttrList.
     */
    private fun updateOutSelectedSpecAttrs(details: ProductDetails?) {
        outSelectedSpecAttrList = viewModel.updateSelectedStyleAttr(
            outSelectedSpecAttrList,
            details,
            skuSpecAdapter?.selectedSpec,
            binding.viewPager.currentItem,
            skuSpecAdapter?.items
        )
    }

    /**
     * Builds a combined list of the image entry and the style entries for the horizontal style
     * bar. The adapter, spacing and CenterLayoutManager are set up once; its first argument is
     * whether main images exist. Without style specs the bar is hidden.
     */
    private fun updateSkuStyle(productDetails: ProductDetails?) {
        val imageCollection = productDetails?.imageCollection
        val styleSpec = productDetails?.styleSpec
        binding.productInfoStyle.let {
            if (styleSpec != null) {
                val collections = viewModel.buildStyleSpecs(imageCollection, styleSpec)
                Logger.debug("imageCollection=${imageCollection?.size}, styleSpecs=${styleSpec.size}, mergedList=${collections.size}")
                it.skuModelsInfo.root.isVisible = (true)
                val layout = it.skuModelsInfo
                if (layout.rvSkuSpecList.adapter == null) {
                    // keep the last items clear of the arrow on the right
                    layout.rvSkuSpecList.afterLayout {
                        layout.rvSkuSpecList.updatePadding(right = layout.lySelect.measuredWidth - layout.rvSkuSpecList.marginEnd)
                    }

                    val adapter = SkuSpecAdapter(!imageCollection.isNullOrEmpty(), true)
                    skuSpecAdapter = adapter
                    layout.rvSkuSpecList.adapter = adapter
                    layout.rvSkuSpecList.itemAnimator = null
                    layout.rvSkuSpecList.addItemDecoration(itemDecoration)
                    layout.rvSkuSpecList.layoutManager = CenterLayoutManager(
                        this, LinearLayoutManager.HORIZONTAL, false
                    )
                }
                skuSpecAdapter?.submitList(collections)

                // Entry 0 goes to page 0. Other entries go to imageCount + position - 2 when
                // images exist, so with 4 images entry 2 opens page 4, the first page after the
                // images. Without images, the entry index is the page index. Each tap also
                // refreshes the selection and the price prefix.
                skuSpecAdapter?.setOnItemClickListener { _, _, position ->
                    if (position == 0) {
                        updateViewPagerCurrentItem(0)
                    } else {
                        val size = imageCollection?.size ?: 0
                        updateViewPagerCurrentItem(if (size > 0) size + position - 2 else position)
                    }
                    updateOutSelectedSpecAttrs(productDetails)
                    updatePricePrefix(productDetails)
                }

                layout.tvSelectTitle.setText(R.string.home_product_sku_style_select)
                layout.lySelect.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    showSkuDialog(productDetails)
                }
            } else {
                it.skuModelsInfo.root.isVisible = (false)
            }
        }
    }

    /**
     * Only a product whose skuCount is exactly 1 is added directly, as its first SKU with quantity
     * 1; null or any other count opens the SKU dialog instead. The result comes back as
     * AddCartResult on productViewModel.uiState.
     */
    private fun directAddCart() {
        viewModel.productDetails?.let { details ->
            val skuCount = details.skuCount
            if (skuCount == null || skuCount != 1) {
                showSkuDialog(details)
            } else {
                details.skuList?.firstOrNull()?.let { sku ->
                    sku.skuCode?.let { code ->
                        val trackParams = LinkedHashMap<String, String>()
                        trackParams[""] = details.productCode ?: ""
                        trackParams[""] = code
                        trackParams["module_name"] = "bottom"
                        productViewModel.addProductToCart(
                            ProductCart(code, 1),
                            "pro_detail" to trackParams
                        )
                    }
                }
            }
        }
    }

    private fun showAdultDialog(adultFlag: Boolean) {
        // A non-adult render closes a dialog left open for a previous product. An adult product
        // shows the dialog only until ProductHelper records a successful confirmation. Reading
        // isShowing builds the lazy dialog even for non-adult products.
        if (!adultFlag && adultDialog.isShowing) {
            adultDialog.dismiss()
        } else if (adultFlag && !ProductHelper.isSuccessViewAdultProduct) {
            adultDialog.show()
        }
    }

    /**
     * With a transparent status bar, the spacer view is given the system status bar height so the
     * toolbar and tab offsets start below it.
     */
    private fun initStatusBar() {
        StatusBarUtils.setTransparency(this)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val layoutParams = binding.statusBar.layoutParams
        layoutParams.height = statusBarHeight
        binding.statusBar.layoutParams = layoutParams
    }

    private fun updateSkuStockStatus() {
        val details = viewModel.productDetails
        // The stock of all SKUs is summed, with a null sellStock counted as zero. For example, [2,
        // null, 0] gives 2, which is not sold out. A null SKU list leaves the button as it is.
        details?.skuList?.let { skuList ->
            var totalSpuStock = BigDecimal.valueOf(0L)
            skuList.forEach {
                val sellStock = it.sellStock ?: BigDecimal.ZERO
                totalSpuStock = totalSpuStock.add(sellStock)
            }
            Logger.debug("updateSkuStockStatus totalSpuStock=$totalSpuStock")
            if (totalSpuStock == BigDecimal.ZERO) {
                updateStockStatus(true, details)
                binding.shoppingCart.tvBuyNow.isVisible = false
            } else {
                updateStockStatus(false, details)
            }
        }
    }

    /**
     * Sets the add-to-cart button's look and the state tag read by onAddCartClick. Sold out with
     * patchStock gives an enabled yellow notify-me button (WAITING_STOCK). Sold out without it
     * gives a disabled gray button (OUT_OF_STOCK). An off-shelf or deleted product gives OFF_SELF,
     * and everything else NORMAL.
     */
    private fun updateStockStatus(isSoldOut: Boolean, productDetails: ProductDetails?) {
        binding.shoppingCart.let {
            if (isSoldOut) {
                if (productDetails?.patchStock == true) {
                    updateAddCartButton(
                        com.brivinix.app.framework.R.color.color_yellow_60,
                        R.string.home_sold_out_notify_me,
                        true
                    )
                    it.tvAddCart.tag = ProductDetails.ProductStockStatus.WAITING_STOCK
                } else {
                    updateAddCartButton(
                        com.brivinix.app.framework.R.color.accent_gray,
                        R.string.home_item_off_market,
                        false
                    )
                    it.tvAddCart.tag = ProductDetails.ProductStockStatus.OUT_OF_STOCK
                }
            } else if (productDetails?.isOffShelf == true || productDetails?.isDelete == true) {
                updateAddCartButton(
                    com.brivinix.app.framework.R.color.accent_gray,
                    R.string.home_product_off_shelf,
                    false
                )
                it.tvAddCart.tag = ProductDetails.ProductStockStatus.OFF_SELF
            } else {
                updateAddCartButton(null, R.string.home_add_to_cart, true)
                it.tvAddCart.tag = ProductDetails.ProductStockStatus.NORMAL
            }
        }
    }

    private fun updateAddCartButton(@ColorRes bgTintColorRes: Int?, @StringRes buttonTextRes: Int, enabled: Boolean) {
        binding.shoppingCart.let {
            // A null colour clears the tint so the button falls back to its drawable's own colour.
            it.tvAddCart.backgroundTintList = bgTintColorRes?.let { color ->
                ColorStateList.valueOf(getColor(color))
            }
            it.tvAddCart.setText(buttonTextRes)
            it.tvAddCart.isEnabled = (enabled)
        }
    }

    /**
     * A logged-out user is sent to login first, and the call is repeated afterwards with the
     * default checkAddress of true. A single-SKU product submits its first SKU with quantity 1
     * through skuOrderLauncher; any other count opens the SKU dialog.
     */
    private fun addCart(details: ProductDetails, checkAddress: Boolean = true) {
        if (LoginManager.getInstance().isLoggedOut()) {
            LoginManager.getInstance().login(this) {
                addCart(details)
            }
            return
        }
        val skuCount = details.skuCount
        if (skuCount == null || skuCount != 1) {
            showSkuDialog(details)
        } else {
            details.skuList?.firstOrNull()?.let { sku ->
                skuOrderLauncher.submitSku(sku, 1, checkAddress) { }
            }
        }
    }

    /**
     * Requires login and repeats itself after it. A WAITING_STOCK tag subscribes to the restock
     * notice, asking for notification permission first if it is off. A NORMAL tag adds to the cart
     * once details exist. OUT_OF_STOCK and OFF_SELF do nothing here; the button is disabled for
     * those states anyway.
     */
    private fun onAddCartClick() {
        if (LoginManager.getInstance().isLoggedOut()) {
            LoginManager.getInstance().login(this) {
                onAddCartClick()
            }
            return
        }
        val tag = binding.shoppingCart.tvAddCart.tag
        if (tag == ProductDetails.ProductStockStatus.WAITING_STOCK) {
            if (permissionManager.isNotificationEnabled()) {
                subscribeNotify()
            } else {
                permissionManager.showPermissionDialog(getString(com.brivinix.app.common.R.string.common_notify_sku_content)) {
                    subscribeNotify()
                }
            }
        } else if (tag == ProductDetails.ProductStockStatus.NORMAL && viewModel.productDetails != null) {
            directAddCart()
        }
    }

    private fun updateVoucher(receivedVoucher: ProductDetails.VoucherBean?) {
        binding.productInfoStyle.couponInfo.apply {
            val hasVoucherList = receivedVoucher?.voucherList?.isNotEmpty() == true
            // The coupon row appears if there is any voucher in the list or a non-empty first
            // received-voucher text; each part is then shown on its own.
            val show = hasVoucherList || !receivedVoucher?.receiveVoucher?.getOrNull(0).isNullOrEmpty()
            if (show) {
                root.isVisible = true

                val hasReceived = !receivedVoucher?.receiveVoucher?.getOrNull(0).isNullOrEmpty()
                updateReceivedVoucher(this, receivedVoucher, hasReceived)
                updateVoucherList(this, receivedVoucher)

                // The tap handler is set only when a scheme exists, so without one the row keeps
                // any handler from an earlier render.
                receivedVoucher?.scheme?.let { scheme ->
                    root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        DeepLinkRouter.openUri(this@ProductDetailsActivity, scheme)
                    }
                }
            } else {
                root.isVisible = false
            }
        }
    }

    /**
     * With brand info, the brand card carries the optional free-return slogan and the separate
     * free-return row is hidden. Without brand info, the separate row shows the slogan, a skeleton
     * while loading, or nothing.
     */
    private fun updateBrandInfo(brandBean: ProductBrandBean?, sendBackSellPoint: String?) {
        binding.productInfoStyle.let {
            if (brandBean != null) {
                it.brandAndFreeReturn.root.isVisible = true
                it.brandAndFreeReturn.apply {
                    ivBrandBg.loadUrlWithPlaceholder(
                        brandBean.backgroundImg,
                        com.brivinix.app.framework.R.color.transparent
                    )
                    tvBrandName.text = brandBean.brandName
                    tvBrandDesc.text = brandBean.qualityTrace
                    lyBrandInfo.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        RouterHelper.brandList(brandBean)
                    }
                    if (sendBackSellPoint.isNullOrEmpty()) {
                        lyFreeReturnSlogan.isVisible = false
                    } else {
                        lyFreeReturnSlogan.isVisible = true
                        tvFreeReturnSlogan.text = sendBackSellPoint
                        lyFreeReturnSlogan.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                            showServiceDescDialog()
                        }
                    }
                }
                it.freeReturnInfo.root.isVisible = false
            } else {
                it.brandAndFreeReturn.root.isVisible = false
                it.freeReturnInfo.iconImage.setImageResource(R.drawable.ic_home_free_return)
                if (sendBackSellPoint != null) {
                    it.freeReturnInfo.let { row ->
                        row.root.isVisible = true
                        row.titleText.hideSkeleton()
                        row.titleText.text = sendBackSellPoint
                        row.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                            showServiceDescDialog()
                        }
                    }
                } else if (isLoading) {
                    it.freeReturnInfo.root.isVisible = true
                    it.freeReturnInfo.titleText.showSkeleton()
                } else {
                    it.freeReturnInfo.root.isVisible = false
                }
            }
        }
    }

    /**
     * Group info also controls the group entry in the bottom bar. While loading, only skeletons
     * are drawn and visibility is left as it is; after loading, missing info hides both.
     */
    private fun updateGroupInfo(info: ProductDetails.GroupInfo?) {
        binding.brandInfo.let {
            if (info != null) {
                it.root.isVisible = true
                binding.shoppingCart.lyBrandCollection.isVisible = true
                it.brandImage.hideSkeleton()
                it.brandNameText.hideSkeleton()
                it.descText.hideSkeleton()
                it.goLayout.hideSkeleton()
                it.brandImage.loadImage(
                    (info.titlePic?.let { pic -> ImageSizeHelper.getCategoryUrl(pic, dpToPixel(52)) }) ?: ""
                )
                it.brandNameText.text = info.title
                it.descText.text = info.desc
                it.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    RouterHelper.groupList(info)
                }
                binding.shoppingCart.lyBrandCollection.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    RouterHelper.groupList(info)
                }
            } else if (isLoading) {
                it.brandImage.showSkeleton()
                it.brandNameText.showSkeleton()
                it.descText.showSkeleton()
                it.goLayout.showSkeleton()
            } else {
                binding.shoppingCart.lyBrandCollection.isVisible = false
                it.root.isVisible = false
            }
        }
    }

    private fun updateShopInfo(shop: ProductDetails.Shop?) {
        binding.shopInfo.let {
            if (shop != null) {
                it.ivShop.hideSkeleton()
                it.tvShopName.hideSkeleton()
                it.ivShop.loadImage(
                    (shop.shopIcon?.let { icon -> ImageSizeHelper.getCategoryUrl(icon, dpToPixel(44)) }) ?: ""
                )
                it.tvShopName.text = shop.shopName
            } else {
                it.ivShop.showSkeleton()
                it.tvShopName.showSkeleton()
            }
        }
    }

    private fun updateProvidedBy(shop: ProductDetails.Shop?, info: ProductDetails.GroupInfo?) {
        binding.productInfoStyle.byProvidedInfo.let {
            // The provided-by row is shown only for a shop product without group info, since the
            // group block already appears in that case.
            if (shop != null && info == null) {
                it.root.isVisible = true
                it.tvTitle.hideSkeleton()
                it.tvTitle.text = getString(R.string.home_provided_by_x, shop.shopName)
            } else if (isLoading) {
                it.root.isVisible = true
                it.tvTitle.showSkeleton()
            } else {
                it.root.isVisible = false
            }
        }
    }

    private fun updateQuantityDiscount(discount: ProductDetails.QuantityDiscount?) {
        binding.productInfoStyle.buy3Info.apply {
            // The row is visible exactly when a discount exists. The icon and deep link are
            // applied only when they are present.
            root.isVisible = discount != null
            if (discount != null) {
                discount.icon?.let { url ->
                    icon.loadUrl(url)
                }
                desc.text = discount.text
                action.text = discount.textAction
                discount.schema?.let { schema ->
                    root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        DeepLinkRouter.openUri(this@ProductDetailsActivity, schema)
                    }
                }
            }
        }
    }

    private fun updateOverLayerImage(discount: ProductDetails.QuantityDiscount?) {
        val overLayerImage = discount?.overLayerImage
        binding.buy3Banner.apply {
            // The banner is shown only when the discount carries an overlay image URL.
            isVisible = overLayerImage != null
            if (overLayerImage != null) {
                loadUrl(overLayerImage)
            }
        }
    }

    private fun updateLogistics(details: ProductDetails?) {
        val logistics = getLogisticsSellPoint(details)
        binding.productInfoStyle.freeShippingInfo.apply {
            viewLine.isVisible = false
            // The row is shown only when a sell point was found; updateLogisticsSellPoint then
            // fills it.
            root.isVisible = (logistics.second != null)
            if (logistics.second != null) {
                updateLogisticsSellPoint(logistics.first, logistics.second)
            }
        }
    }

    /**
     * Returns the solution alias and sell point of the first multi-source entry whose warehouse
     * country equals one of the selected attribute values, or of the first entry if none match.
     * For example, with entries for CN and ES and a selected value ES, the ES entry is used.
     * Missing details, a null list or an empty list give a pair of nulls.
     */
    private fun getLogisticsSellPoint(productDetails: ProductDetails?): Pair<String?, ProductDetails.LogisticsSellPoint?> {
        val multiSources = productDetails?.logisticsSellPointMultiSource
        var solution: String? = null
        var logistics: ProductDetails.LogisticsSellPoint? = null
        if (productDetails == null || multiSources == null) return Pair(solution, logistics)
        if (multiSources.isNotEmpty()) {
            val selectedAttrs = outSelectedSpecAttrList
            // prefer the warehouse of the selected spec
            val multiSourceItem = multiSources.firstOrNull {
                selectedAttrs?.firstOrNull { item ->
                    it.warehouseCountryName == item.attrValue
                } != null
            }

            logistics = multiSourceItem?.logisticsSellPoint ?: multiSources[0].logisticsSellPoint
            solution = multiSourceItem?.solutionAliasName ?: multiSources[0].solutionAliasName
        }
        return Pair(solution, logistics)
    }

    /**
     * The title comes from DeliveryUtils using the alias and the recommended solution. The summary
     * prefers the expected-arrival description, then the start-to-end time tip, then an empty
     * string. Tapping the row opens the delivery dialog with the last-mile list, or an empty list
     * when there is none.
     */
    @SuppressLint("")
    private fun updateLogisticsSellPoint(
        solutionAliasName: String? = null,
        logisticsSellPoint: ProductDetails.LogisticsSellPoint?
    ) {
        binding.productInfoStyle.freeShippingInfo.let {
            if (logisticsSellPoint != null) {
                it.root.isVisible = (true)
                it.tvTitle.hideSkeleton()
                val recommendSolution = logisticsSellPoint.recommendSolution
                val title: CharSequence = recommendSolution?.let { solution ->
                    DeliveryUtils.getDeliveryTitle(solutionAliasName, solution)
                } ?: ""
                var summary = ""
                if (recommendSolution != null) {
                    summary = recommendSolution.gmtExpectArriveDescription
                        ?: DeliveryUtils.getDeliveryStartEndTimeTip(recommendSolution)
                        ?: ""
                }
                it.tvTitle.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append(title)
                        append(" ")
                        append(summary)
                    })
                it.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    showDeliveryDialog(logisticsSellPoint.lastMileList ?: emptyList())
                }
            } else if (isLoading) {
                it.root.isVisible = (true)
                it.tvTitle.showSkeleton()
            } else {
                it.root.isVisible = (false)
            }
        }
    }

    /**
     * A non-null safe-pay text shows the row, and tapping it opens the service tips dialog.
     * Otherwise the row shows a skeleton while loading or is hidden.
     */
    private fun updateSafePay(safePayPoint: String?) {
        binding.productInfoStyle.safePaymentInfo.apply {
            iconImage.setImageResource(R.drawable.ic_home_safety_lock)

            if (safePayPoint != null) {
                root.isVisible = (true)
                titleText.hideSkeleton()
                titleText.text = safePayPoint
                root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    showServiceTipsDialog()
                }
            } else if (isLoading) {
                root.isVisible = (true)
                titleText.showSkeleton()
            } else {
                root.isVisible = (false)
            }
        }
    }

    /**
     * Tag images are passed with the name to the custom name view. After each measure, the expand
     * arrow is shown only when the name exceeds two lines, and the name is collapsed again. The
     * sell point, promotion image and sold count share one flex row that is hidden when all three
     * are absent.
     */
    private fun updateProductName(
        tags: List<Tag>?, name: String?, sellPoint: ProductSellPointBean?, sold: String?
    ) {
        binding.productInfoStyle.let { info ->
            if (name != null) {
                info.expandImage.setOnClickListener {
                    toggleProductName()
                }
                info.productNameText.hideSkeleton()
                info.productNameText.supportMultiLines = true
                info.productNameText.onMeasureListener = {
                    info.expandImage.isVisible = info.productNameText.lineCount > PRODUCT_NAME_MAX_LINES
                    collapseProductName()
                }
                info.productNameText.setContent(tags?.mapNotNullTo(ArrayList()) { item ->
                    item.tagImg
                }, name)

                // check sellPoint isEmpty
                val hasSellPoint = !sellPoint?.text.isNullOrEmpty()
                val hasBgImage = !sellPoint?.image?.url.isNullOrBlank()
                val hasSold = !sold.isNullOrEmpty()
                info.flowLayout.isVisible = hasSellPoint || hasBgImage || hasSold
                info.promotionText.text = sellPoint?.text
                info.promotionText.isVisible = (hasSellPoint)
                info.promotionImage.isVisible = hasBgImage
                info.soldText.isVisible = hasSold

                // adjust banner view
                if (sellPoint != null) {
                    val image = sellPoint.image
                    if (image != null) {
                        // The promotion image keeps its aspect ratio as width:height, for example
                        // "750:200". A null or non-positive width or height falls back to "1:1".
                        val radio = if ((image.width ?: 0) > 0) {
                            if ((image.height ?: 0) > 0) "${image.width}:${image.height}" else "1:1"
                        } else {
                            "1:1"
                        }
                        info.promotionImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            dimensionRatio = radio
                        }
                        image.url?.let { url ->
                            info.promotionImage.loadUrl(url)
                        }
                    }
                }

                if (hasSold) {
                    // Posted so the flex row and promotion image have been measured before
                    // updateSoldText compares widths.
                    info.promotionImage.post {
                        updateSoldText(hasSellPoint, info, sellPoint, sold)
                    }
                }
            } else {
                info.productNameText.showSkeleton()
            }
        }
    }

    // moves the sold text to its own line when it does not fit beside the promotion
    private fun updateSoldText(
        hasSellPoint: Boolean,
        layout: ProductInfoCombineBinding,
        sellPoint: ProductSellPointBean?,
        sold: String?
    ) {
        var wrapBefore = false
        // The available width is the flex row's width minus the promotion image's width and
        // horizontal margins. If the promotion and sold texts together exceed it, the sold text
        // wraps onto its own line. For example, a 1000 px row with no image and texts of 600 and
        // 450 px leaves -50, so it wraps.
        if (hasSellPoint) {
            val promotionWidth = layout.promotionText.paint?.measureText(sellPoint?.text ?: "") ?: 0f
            val soldWidth = layout.soldText.paint?.measureText("" + (sold ?: "")) ?: 0f
            val flowWidth = layout.flowLayout.measuredWidth - layout.promotionImage.measuredWidth
            val availableWidth = flowWidth - (layout.promotionImage.marginStart + layout.promotionImage.marginEnd)
            val promotionMargin = layout.promotionText.marginStart + layout.promotionText.marginEnd
            val soldMargin = layout.soldText.marginStart + layout.soldText.marginEnd
            if (availableWidth - promotionWidth - soldWidth < 0f) {
                wrapBefore = true
            }
        }
        layout.soldText.updateLayoutParams<FlexboxLayout.LayoutParams> {
            isWrapBefore = wrapBefore
        }
        layout.soldText.text = if (hasSellPoint && !wrapBefore) "" + sold else sold ?: ""
    }

    /**
     * When activity SKUs exist, the activity price block is used and the bottom spacer is hidden.
     * Otherwise the normal price and the upcoming-activity preview are shown.
     */
    private fun updateProductPrice(details: ProductDetails?) {
        val skuMarketing = details?.skuMarketing
        val activitySkuList = skuMarketing?.activitySkuList
        if (!activitySkuList.isNullOrEmpty()) {
            binding.productInfoStyle.bottomSpace.isVisible = false
            updateProductPriceActivity(details!!, skuMarketing!!.activitySkuList!!)
        } else {
            binding.productInfoStyle.bottomSpace.isVisible = true
            updateProductPriceNormal(details)
            updatePriceForecast(details)
        }
    }

    private fun updateProductPriceActivity(
        details: ProductDetails,
        list: List<ProductDetails.ActivitySku>
    ) {
        Logger.debug("updateProductPriceActivity")
        binding.productInfoStyle.productInfoPrice.root.isVisible = false
        binding.productInfoStyle.productInfoPricePreview.root.isVisible = false
        val layout = binding.productInfoStyle.productInfoPriceActivity
        // The view model picks the activity entry for the current skuCode. The other two price
        // layouts are hidden so that only one price block shows.
        val sku = viewModel.findActivitySku(skuCode, list)
        val normalSellPrice = details.priceMarketing?.normalSellPrice ?: ""
        layout.root.isVisible = true
        layout.imgBg.loadImage(sku.backgroundImage ?: "")
        sku.schema?.let { schema ->
            layout.imgBg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                DeepLinkRouter.openUri(this, schema)
            }
        }
        val activityPriceTips = sku.activityPriceTips
        if (activityPriceTips != null) {
            layout.tvActivityTip.isVisible = true
            layout.tvActivityTip.text = activityPriceTips
        } else {
            layout.tvActivityTip.isVisible = false
        }
        layout.tvPrice.setPrice(price = sku.activityPrice, bean = details.currency)
        layout.imgActivityTip.loadUrl(sku.discountIcon ?: "")
        layout.tvPriceTip.text = sku.discountInfo ?: ""
        if (normalSellPrice.isEmpty()) {
            layout.tvOriginalPrice.text = ""
        } else {
            // The original price is struck through unless ToggleConfig is enabled; an empty normal
            // price leaves the field blank.
            layout.tvOriginalPrice.setPrice(
                price = normalSellPrice,
                bean = details.currency,
                strikethrough = !ToggleConfig.isEnabled()
            )
        }
        val currentSeconds = details.skuMarketing?.systemTime ?: (ServiceTimeUtils.getCurrentTime() / 1000)
        // Times are in seconds and prefer the server's systemTime over local time. For example, an
        // end at 1000 with now at 940 leaves 60 s, so the countdown runs 60 × 1000 + 500 = 60500
        // ms before reloading. An activity that has already ended starts no countdown.
        val remainingSeconds = sku.activityEndTime - currentSeconds
        if (remainingSeconds > 0L) {
            // reload once the activity is over
            layout.lyCountDown.startLimitTime(remainingSeconds * 1000 + 500, {
                loadProductDetails()
            })
        }
    }

    /**
     * The normal price block is used when no activity SKUs exist. The sell price is shown with the
     * currency, and the daily price is shown only when non-blank. Price tags are clickable deep
     * links. While loading, a 100 dp minimum width gives the skeleton its size; it is reset to 0
     * once a real price is drawn.
     */
    private fun updateProductPriceNormal(details: ProductDetails?) {
        Logger.debug("updateProductPriceNormal")
        binding.productInfoStyle.productInfoPricePreview.root.isVisible = false
        binding.productInfoStyle.productInfoPriceActivity.root.isVisible = false
        val layout = binding.productInfoStyle.productInfoPrice
        updatePricePrefix(details)
        val sellPrice = details?.priceMarketing?.sellPrice
        val priceMarketing = details?.priceMarketing
        if (priceMarketing != null) {
            layout.root.isVisible = true
            layout.tvDiscountedPrice.hideSkeleton()
            layout.tvPriceNormal.hideSkeleton()
            layout.tvDiscountedPrice.minWidth = 0
            layout.tvDiscountedPrice.setPrice(price = sellPrice ?: "", bean = details.currency)
            layout.tvPriceNormal.setPrice(
                prefix = getString(R.string.home_daily_price),
                price = priceMarketing.normalSellPrice ?: "",
                strikethrough = !ToggleConfig.isEnabled()
            )
            layout.tvPriceNormal.isVisible = !priceMarketing.normalSellPrice.isNullOrBlank()
            layout.recyclerPriceTags.isVisible = !details.priceTags.isNullOrEmpty()
            if (!details.priceTags.isNullOrEmpty()) {
                // The tag adapter and its click handler are created only once; later renders only
                // submit the new tags.
                var adapter = layout.recyclerPriceTags.adapter as? PriceTagAdapter
                if (adapter == null) {
                    val newAdapter = PriceTagAdapter()
                    layout.recyclerPriceTags.adapter = newAdapter
                    adapter = newAdapter
                    newAdapter.setOnItemSingleClickListener { _, _, position ->
                        val item = adapter?.getItem(position) ?: return@setOnItemSingleClickListener
                        item.schema?.let { schema ->
                            DeepLinkRouter.openUri(this, schema)
                        }
                    }
                }
                adapter?.submitList(details.priceTags)
            }
        } else if (isLoading) {
            layout.root.isVisible = true
            layout.tvDiscountedPrice.minWidth = DensityUtils.dpToPx(100)
            layout.tvDiscountedPrice.showSkeleton()
            layout.tvPriceNormal.showSkeleton()
        } else {
            layout.root.isVisible = false
        }
    }

    /**
     * Shows the special prefix text for coins-deduction and exchange prices. The suffix appears
     * only when SKU prices differ and the sell price is at or below the lowest one. For example,
     * with a range of 10 to 30, a sell price of 10 shows the suffix, 20 does not, and an all-10
     * product does not. A missing or non-numeric sell price hides both.
     */
    private fun updatePricePrefix(details: ProductDetails?) {
        val sellPrice = details?.priceMarketing?.sellPrice
        val decimal = sellPrice?.toBigDecimalOrNull()
        val layout = binding.productInfoStyle.productInfoPrice
        if (decimal != null) {
            val range = viewModel.priceRange(decimal, details)
            val lower = range.lower
            val upper = range.upper
            Logger.debug("sellPrice=$decimal, minPrice=$lower, maxPrice=$upper")
            val sellPriceType = details!!.priceMarketing!!.sellPriceType
            val isSpecialPrice = sellPriceType == SellPriceType.CoinsDeduction.type ||
                    sellPriceType == SellPriceType.Exchange.type
            val prefix: CharSequence = when (details.priceMarketing!!.sellPriceType) {
                SellPriceType.CoinsDeduction.type -> getString(R.string.home_sell_price_prefix3)
                SellPriceType.Exchange.type -> getString(R.string.home_sell_price_prefix4)
                else -> ""
            }
            val newCustomerPriceTag = details.newCustomerPriceTag
            // The new-customer tag image next to the price is shown only when its URL is
            // non-empty.
            if (newCustomerPriceTag?.tagImg.isNullOrEmpty()) {
                layout.ivPricePrefix.isVisible = false
            } else {
                layout.ivPricePrefix.isVisible = true
                layout.ivPricePrefix.loadTagImage(newCustomerPriceTag?.tagImg)
                Logger.debug("tagImg=${newCustomerPriceTag?.tagImg}")
            }
            if (!viewModel.isAllSamePrice(decimal, details) && decimal <= lower) {
                layout.tvDiscountedPricePrefix.text = prefix
                layout.tvDiscountedPricePrefix.isVisible = prefix.isNotEmpty()
                layout.tvDiscountedPriceSuffix.isVisible = true
            } else {
                layout.tvDiscountedPricePrefix.text = prefix
                layout.tvDiscountedPricePrefix.isVisible = prefix.isNotEmpty()
                layout.tvDiscountedPriceSuffix.isVisible = false
            }
        } else {
            layout.tvDiscountedPricePrefix.isVisible = false
            layout.tvDiscountedPriceSuffix.isVisible = false
        }
    }

    /**
     * Shows the upcoming activity that begins earliest and schedules one reload for its start
     * time.
     */
    private fun updatePriceForecast(productDetails: ProductDetails?) {
        binding.productInfoStyle.productInfoPricePreview.let { layout ->
            val skuMarketing = productDetails?.skuMarketing
            val forecastList = skuMarketing?.activityForecastList
            if (forecastList.isNullOrEmpty()) {
                layout.root.isVisible = (false)
            } else {
                layout.root.isVisible = (true)
                // the forecast that starts first
                val forecast = skuMarketing!!.activityForecastList!!.minBy {
                    it.activityBeginTime
                }
                layout.imgIcon.loadUrl(forecast.iconUrl)
                layout.tvContent.applyText(forecast.activityText)
                layout.tvContent.isSelected = (true)

                forecast.schema?.let { schema ->
                    layout.layoutPreview.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                        DeepLinkRouter.openUri(this, schema)
                    }
                }

                val currentSeconds = skuMarketing.systemTime ?: (ServiceTimeUtils.getCurrentTime() / 1000)
                // For example, with begin 5000 and now 4990 (seconds), the reload waits 10000 ms.
                // A start time already in the past schedules nothing. The coroutine runs in
                // lifecycleScope, so it is cancelled when the activity is destroyed.
                val delayMillis = (forecast.activityBeginTime - currentSeconds) * 1000
                if (delayMillis > 0L) {
                    // reload once the forecast activity starts
                    lifecycleScope.launchSafely {
                        delay(delayMillis)
                        loadProductDetails()
                    }
                }
            }
        }
    }

    /**
     * Unlike resetPlayer, this also hides the floating view, destroys the instance, clears the
     * field and empties the holder. Later videos then need a new player from initVideoPlayer.
     */
    private fun releasePlayer() {
        binding.floatView.isVisible = false
        binding.videoContainer.removeAllViews()
        videoPlayer?.onDestroy()
        videoPlayer = null
        VideoPlayerHolder.getInstance().setPlayer(null)
    }

    /**
     * The row shows the attribute names joined in order, and tapping it opens the full attribute
     * dialog. While loading it shows a skeleton; otherwise an empty list hides it.
     */
    private fun updateProductAttr(attrList: List<ProductDetails.ProductAttr>?) {
        binding.productInfoStyle.brandInfo.let { row ->

            row.iconImage.setImageResource(R.drawable.ic_home_tag)

            if (!attrList.isNullOrEmpty()) {
                row.root.isVisible = (true)
                row.titleText.hideSkeleton()
                row.titleText.text = attrList.map {
                    it.attrName
                }.joinToString("")
                row.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    showProductAttrDialog(attrList)
                }
            } else if (isLoading) {
                row.root.isVisible = (true)
                row.titleText.showSkeleton()
            } else {
                row.root.isVisible = (false)
            }
        }
    }

    /**
     * Both arguments are colour resource ids, resolved into ColorStateLists for the background and
     * the icon tint.
     */
    private fun setIconTint(imageView: ImageView, bgColor: Int, tintColor: Int) {
        imageView.let { view ->
            view.backgroundTintList = ContextCompat.getColorStateList(this, bgColor)
            view.imageTintList = ContextCompat.getColorStateList(
                this,
                tintColor
            )
        }
    }

    /**
     * Highlights the style entry and scrolls the horizontal style list to it, keeping the list in
     * step with the pager.
     */
    private fun updateStyleListSelectedPosition(position: Int) {
        Logger.debug("updateStyleListSelectedPosition=$position")
        skuSpecAdapter?.selectPosition(position)
        binding.productInfoStyle.skuModelsInfo.rvSkuSpecList.smoothScrollToPosition(position)
    }
}
