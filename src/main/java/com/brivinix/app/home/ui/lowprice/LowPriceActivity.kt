/*
 * Shows a low-price topic screen with a collapsing header (title image, tip text and background),
 * a tab row bound to a ViewPager of category pages, and a cart fragment placed in layout_cart.
 * Intent extras are read lazily and feed the pager adapter, the cart fragment, the data fetches
 * and page-view tracking. Once the view is ready, the topics ViewModel loads header data for
 * extraId. Its LiveData then drives either renderTopicHeader, which rebuilds the tabs from the
 * category list, or the error states. Header sizing depends on measured view heights, so those
 * steps run in post callbacks after layout.
 */
package com.brivinix.app.home.ui.lowprice

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import `in`.AnalyticsTracker
import `in`.InputData
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.framework.extension.GlideLoadShimmerCallback
import app.framework.extension.KotlinExtendUtils.setOnThrottleClickListener
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.getColorRes
import app.framework.extension.getStringRes
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.framework.utils.BitmapUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.CustomTabLayoutMediator
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.TopicNewTop
import app.home.binding.ActivityLowPriceBinding
import com.brivinix.app.home.ui.lowprice.cart.BottomCartViewModel
import com.brivinix.app.home.ui.lowprice.cart.CartFragment
import com.brivinix.app.home.ui.topicnew.TopicsNewViewModel
import com.bumptech.glide.request.transition.Transition
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import bus.BusEvent
import org.json.JSONObject
import orderlist.IOrderFragment
import com.bumptech.glide.request.RequestOptions
import kotlin.math.abs

@Router(path = "/home/low_price")
@AndroidEntryPoint
class LowPriceActivity : Hilt_LowPriceActivity<ActivityLowPriceBinding>() {
    /**
     * A missing extra becomes an empty string, so later calls never get null. extraId is the id
     * passed to both fetches and to the cart fragment.
     */
    private val extraId by lazy { intent.getStringExtra("extra_id") ?: "" }
    /**
     * Decides which tab is opened first once categories arrive (see renderCategories). It is also
     * the id of the single placeholder page.
     */
    private val categoryId by lazy { intent.getStringExtra("category_id") ?: "" }


    private val skuCode by lazy { intent.getStringExtra("extra_product_sku_code") ?: "" }
    private val productCode by lazy { intent.getStringExtra("extra_product_code") ?: "" }
    private val fromSource by lazy { intent.getStringExtra("extra_from") ?: "" }

    private val topicsViewModel: TopicsNewViewModel by viewModels()
    private val cartViewModel: BottomCartViewModel by viewModels()

    private lateinit var tabLayoutMediator: CustomTabLayoutMediator
    /**
     * Starts with one placeholder option (empty name, id categoryId), so the pager has a page
     * before categories load. updateData later replaces it.
     */
    private val pagerAdapter: LowPricePagerAdapter by lazy {
        LowPricePagerAdapter(
            this,
            extraId,
            productCode,
            skuCode,
            ArrayList<OptionValueUiModel>().apply {
                add(OptionValueUiModel("", categoryId))
            },
        )
    }


    /**
     * Created on first use in initViews, where it is committed into layout_cart.
     */
    private val cartFragment: CartFragment by lazy {
        CartFragment.newInstance(extraId)
    }
    /**
     * Only this class can set it. It forwards to the cart fragment's supplier and yields null when
     * that fragment has none.
     */
    var tabSupplier: (() -> Pair<View, List<View>>?)? = null
        private set

    override fun inflateBinding(): ActivityLowPriceBinding {
        return ActivityLowPriceBinding.inflate(layoutInflater)
    }


    override fun onViewReady() {
        super.onViewReady()
        topicsViewModel.observeCachedTop()
        topicsViewModel.fetchTopData(extraId)
        cartViewModel.fetchCartInfo(extraId)
    }


    override fun ActivityLowPriceBinding.initViews(savedInstanceState: Bundle?) {
        hideStatusBackground(binding)
        binding.titleView.addStatusBarTopMargin()
        supportFragmentManager.beginTransaction().replace(R.id.layout_cart, cartFragment).commit()
        // Runs the replace right away instead of on a later main-loop pass, so the cart fragment
        // is attached before initViews continues.
        supportFragmentManager.executePendingTransactions()
        //预留状态栏高度
        binding.holderStatusBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = StatusBarUtils.getStatusBarHeight(this@LowPriceActivity)
        }
        // Posted so titleView and layoutTab are already measured. Called earlier, their
        // measuredHeight would still be 0 and the collapsed height would be wrong.
        binding.titleView.post {
            updateMinimumHeight(binding)
        }
        binding.viewPager.adapter = pagerAdapter
        // Tab titles are read from the adapter's current list, so the mediator must be re-attached
        // whenever that list changes.
        tabLayoutMediator = CustomTabLayoutMediator(
            tabLayout = binding.layoutTab,
            viewPager = binding.viewPager,
            autoRefresh = false,
            smoothScroll = true
        ) { tab, position ->
            tab.text = pagerAdapter.getDataList()[position].name
        }
        // holderTab can only copy layoutTab's height after layoutTab has been laid out.
        binding.layoutTab.post {
            syncTabHeight(binding)
        }

        initViewPagerAndHeader(binding)
        observeTopics(binding)
    }

    private fun initViewPagerAndHeader(binding: ActivityLowPriceBinding) {
        tabSupplier = {
            cartFragment.getTabSupplier()?.invoke()
        }
        binding.ivBack.setOnThrottleClickListener { finish() }
        val screenWidth = DensityUtils.getScreenWidth()
        // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing. The
        // title image slides from its left-aligned spot toward the centre while the tip fades out.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange

            // This is the distance the toolbar can collapse, and the partial case divides by it.
            // startX is the shift that centres imgTitle. Example: screen 1080, image 400, back
            // button 96, margins 0 gives 340 - 96 = 244.
            val collapsingTotalOffset =
                binding.collapsingToolbar.height - binding.collapsingToolbar.minimumHeight
            //完全折叠时的位移
            val startX =
                (screenWidth - binding.imgTitle.width) / 2f - binding.ivBack.width - binding.ivBack.marginStart - binding.imgTitle.marginStart

            var finalTranslationX: Float
            // Example for the in-between case: with collapsingTotalOffset 300 and verticalOffset
            // -150, percentage is 0.5, so the image moves 122 px and the tip alpha is 0.5.
            if (verticalOffset == 0) {
                // 初始位置：左对齐
                binding.tvTip.alpha = 1f
                finalTranslationX = 0f
            } else if (abs(verticalOffset) >= totalScrollRange) {
                binding.tvTip.alpha = 0f
                // Fully collapsed: the image sits at the centred position and the tip is
                // invisible.
                finalTranslationX = startX

            } else {
                // 滑动比例
                val percentage = abs(verticalOffset).toFloat() / collapsingTotalOffset
                // 图片X轴平移：随滑动比例线性过渡
                finalTranslationX = startX * percentage
                binding.tvTip.alpha = 1f - percentage
            }
            // 给图片位移
            binding.imgTitle.translationX = finalTranslationX
        }
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // The page's fragment may not exist yet. In that case the is-check fails and nothing
            // is called; only IOrderFragment pages are notified.
            override fun onPageSelected(position: Int) {
                val fragment = pagerAdapter.findFragmentAt<androidx.fragment.app.Fragment>(position)
                if (fragment is IOrderFragment) {
                    fragment.onPageSelected()
                }
            }
        })

    }

    //让tab占位的高度与tab一致
    private fun syncTabHeight(binding: ActivityLowPriceBinding) {
        //获取能够左右滚动的tab高度
        val tabHeight = binding.layoutTab.height
        //应用高度到tab占位
        binding.holderTab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = tabHeight
        }
    }

    /**
     * The collapsed height is tabs plus title bar plus status bar, so collapsing stops with the
     * title and tabs still showing below the status bar.
     */
    private fun updateMinimumHeight(binding: ActivityLowPriceBinding) {
        binding.collapsingToolbar.minimumHeight =
            binding.layoutTab.measuredHeight + binding.titleView.measuredHeight + StatusBarUtils.getStatusBarHeight(
                this
            )
    }


    /**
     * Event types other than these three are ignored.
     */
    private fun observeTopics(binding: ActivityLowPriceBinding) {
        topicsViewModel.getUiStateLiveData().observe(this) { data ->
            if (data is TopicsNewViewModel.UiEvent.DataEvent) {
                renderTopicHeader(binding, data.data)
            } else if (data is TopicsNewViewModel.UiEvent.ErrorEvent) {
                renderTopicState(this@LowPriceActivity.binding, data)
            } else if (data is TopicsNewViewModel.UiEvent.PageNoFound) {
                showError(this@LowPriceActivity.binding)
            }
        }
    }

    /**
     * Used when the page does not exist. The retry button is relabelled with the back text and
     * closes the activity instead of reloading.
     */
    private fun showError(binding: ActivityLowPriceBinding, message: String? = null) {
        binding.layoutStatus.showError(
            icon = R.drawable.pic_empty_topics,
            message = message ?: getStringRes(com.brivinix.app.framework.R.string.page_not_found),
            onRetry = {
                finish()
            })
        clearBackground(binding)
        binding.imgBg.setImageResource(com.brivinix.app.framework.R.color.page_bg_color)
        binding.layoutStatus.setRetryText(getStringRes(com.brivinix.app.framework.R.string.framework_back))
    }

    private fun renderTopicState(
        binding: ActivityLowPriceBinding, data: TopicsNewViewModel.UiEvent.ErrorEvent
    ) {
        // Only the system-error case offers a retry, which refetches the header for the same
        // extraId. Server and client errors pass their message on instead.
        if (data.showSystemError) {
            clearBackground(binding)
            binding.imgBg.setImageResource(com.brivinix.app.framework.R.color.page_bg_color)
            binding.layoutStatus.showNetworkError {
                topicsViewModel.fetchTopData(extraId)
            }
        } else if (data.isServerError) {
            showServerError(data.msg)
        } else {
            showClientError(data.msg)
        }
    }


    private fun clearBackground(binding: ActivityLowPriceBinding) {
        binding.imgBg.removeShimmer()
    }

    /**
     * Puts imgBg into its shimmer state until clearBackground or a finished load removes it.
     */
    private fun hideStatusBackground(binding: ActivityLowPriceBinding) {
        binding.imgBg.showShimmer()
    }

    private fun renderTopicHeader(
        binding: ActivityLowPriceBinding, top: TopicNewTop
    ) {
        // Int.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the title is loaded at its own size
        // rather than scaled to the view.
        binding.imgTitle.loadImageWithShimmer(
            top.titleImg.orEmpty(),
            RequestOptions()
                .placeholder(null)
                .override(Int.MIN_VALUE, Int.MIN_VALUE),
            callback = object : GlideLoadShimmerCallback(binding.imgTitle) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // If the title image fails, the tip text falls back to white.
                    binding.tvTip.setTextColor(getColorRes(R.color.white))
                }

                override fun onResourceReady(
                    result: Drawable,
                    animatable: Transition<in Drawable>?
                ) {
                    super.onResourceReady(result, animatable)
                    // The tip colour follows the image's average luminance. For example, 150 gives
                    // dark body text and 90 gives white.
                    val bitmap = result.toBitmap()
                    val luminance = BitmapUtils.getAverageLuminance(bitmap)
                    // 判断图片是否明亮
                    // 定义亮度阈值（可调整）：大于130视为明亮，否则为暗色
                    val isBright = luminance > 130
                    if (isBright) {
                        // 明亮图片：字体用深色（保证可读性）
                        binding.tvTip.setTextColor(getColorRes(com.brivinix.app.framework.R.color.color_text_body))
                    } else {
                        // 暗色图片：字体用白色
                        binding.tvTip.setTextColor(getColorRes(R.color.white))
                    }
                }

            }
        )

        binding.tvTip.text = top.content
        // The tip is hidden only when content is null; an empty string still leaves it visible.
        binding.tvTip.isVisible = top.content != null

        // The background URL is sized for the screen width through ImageSizeHelper and loaded at
        // original size.
        binding.imgBg.loadImageWithShimmer(
            url = top.bg?.let {
                with(ImageSizeHelper) { it.getTopicUrl(DensityUtils.getScreenWidth()) }
            }.orEmpty(),
            callback = object : GlideLoadShimmerCallback(binding.imgBg) {

                @SuppressLint("ClickableViewAccessibility")
                override fun onResourceReady(
                    result: Drawable,
                    animatable: Transition<in Drawable>?
                ) {
                    super.onResourceReady(result, animatable)
                }

            },
            options = RequestOptions()
                .override(Int.MIN_VALUE, Int.MIN_VALUE)

        )
        // A null or empty list shows the empty view and keeps the placeholder page. Otherwise,
        // null entries are dropped before building tabs.
        if (top.categoryList.isNullOrEmpty()) {
            binding.emptyView.root.isVisible = true
        } else {
            binding.emptyView.root.isVisible = false
            renderCategories(binding, top.categoryList.filterNotNull())
        }

    }

    private fun renderCategories(binding: ActivityLowPriceBinding, list: List<TopicNewTop.CategoryBean>) {
        // Clipping waits for layout because it needs layoutTab's height.
        binding.layoutTab.post {
            //设置裁剪范围
            clipTabLayout(binding)
        }

        // Order matters here. The data is replaced first, then the mediator is detached and
        // re-attached so tab texts come from the new list, then the tab is selected.
        pagerAdapter.updateData(list.map {
            OptionValueUiModel(it.categoryName, it.categoryId)
        })
        if (tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
        tabLayoutMediator.attach()

        // Jumps without animation to the tab whose id equals categoryId. If none matches, the
        // pager stays where it is.
        list.withIndex().firstOrNull { categoryId == it.value.categoryId }?.let {
            binding.viewPager.setCurrentItem(it.index, false)
        }
    }

    /**
     * Drops the padding and limits drawing to the screen width minus the start margin, so tabs do
     * not draw past the right screen edge.
     */
    private fun clipTabLayout(binding: ActivityLowPriceBinding) {
        val layout = binding.layoutTab
        layout.setPaddingRelative(0, 0, 0, 0)
        val maxWidth = DensityUtils.getScreenWidth() - layout.marginStart
        layout.clipBounds = Rect(0, 0, maxWidth, layout.height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and gives the window the page background colour.
        StatusBarUtils.setTransparency(this, false)
        window.setBackgroundDrawable(ColorDrawable(getColorRes(com.brivinix.app.framework.R.color.page_bg_color)))
    }

    override fun <K : Any> onReceiveEvent(event: BusEvent<K>) {
        // Events are handled only while the screen is resumed. Code 14 with an Int payload
        // switches pages, and non-Int or out-of-range indexes are ignored.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (event.code == 14) {
                (event.data as? Int)?.let {
                    if (it >= 0 && it < pagerAdapter.getCount()) {
                        binding.viewPager.setCurrentItem(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        trackPageView(productCode, skuCode, fromSource)
    }

    private fun trackPageView(
        productCode: String?,
        skuCode: String?,
        fromSource: String?
    ) {
        AnalyticsTracker.track(
            InputData.ViewData("n_n_active_page", null, null), buildTrackParams(productCode, skuCode, fromSource)
        )
    }

    private fun buildTrackParams(
        spuId: String?,
        skuId: String?,
        from: String?
    ): Map<String, String?> {
        // prev_source_id holds a JSON string, for example {"spu_id":"P1","sku_id":"S1"}.
        // source_detail is the raw extra_from value.
        return mapOf(
            "prev_source_id" to JSONObject().apply {
                put("spu_id", spuId)
                put("sku_id", skuId)
            }.toString(),
            "source_detail" to from
        )
    }
}
