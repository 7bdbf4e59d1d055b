/*
 * Shows a topic page: a collapsing header with title, tip text, background images and a banner
 * carousel, above a tab strip and a pager of category pages. Once the view is ready the view model
 * is asked for the topic by extraId, and its UI events bind the topic, show a retryable network
 * error or message, or show a not-found screen. Binding sets colors by the topic's color type,
 * fills the pager with the topic's categories and reattaches the tab mediator. An app bar offset
 * listener fades the banner out as the header collapses.
 */
package com.brivinix.app.home.ui.topicnew

import topic.TopicBannerAdapter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.framework.R
import app.framework.extension.KotlinExtendUtils.setOnThrottleClickListener
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.addStatusBarTopPadding
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import app.framework.extension.loadImageWithShimmer
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.CustomTabLayoutMediator
import com.brivinix.app.home.R as HomeR
import com.brivinix.app.home.bean.TopicNewTop
import com.bumptech.glide.request.RequestOptions
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.ActivityTopicsBinding
import enums.ColorType
import javax.inject.Inject
import kotlin.math.abs
import app.cache2.DeepLinkRouter
import `in`.AnalyticsTracker
import `in`.InputData

@AndroidEntryPoint
@Router(path = "/home/topic_new")
class TopicsNewActivity :
    Hilt_TopicsNewActivity<ActivityTopicsBinding>() {

    /**
     * Topic id from the intent, or empty if absent; sent with the analytics event, to the pager
     * adapter and to every fetch.
     */
    private val extraId by lazy { intent.getStringExtra("extra_id") ?: "" }
    /**
     * Category to preselect once categories arrive; until then it is also the id of the single
     * placeholder page.
     */
    private val categoryId by lazy { intent.getStringExtra("category_id") ?: "" }
    private val viewModel: TopicsNewViewModel by viewModels()
    /**
     * Starts with one unnamed category so the pager has a page before the topic loads;
     * bindCategories replaces this list.
     */
    private val topicsAdapter: TopicPagerAdapter by lazy {
        TopicPagerAdapter(this, extraId, arrayListOf(OptionValueUiModel("", categoryId)))
    }
    private val bannerAdapter: TopicBannerAdapter by lazy { TopicBannerAdapter() }
    /**
     * Assigned in setupViews after observeViewModel registers its observer; bindCategories reads
     * it, so a DataEvent must not be handled before that assignment.
     */
    private lateinit var tabLayoutMediator: CustomTabLayoutMediator
    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    /**
     * Makes the status bar transparent, paints the window with the page background color and
     * tracks a "topics" view event carrying the topic id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this)
        window.setBackgroundDrawable(ColorDrawable(R.color.page_bg_color.getColorRes()))
        AnalyticsTracker.track(InputData.ViewData("topics", null, null), hashMapOf("topic_id" to extraId))
    }

    override fun inflateBinding(): ActivityTopicsBinding {
        return ActivityTopicsBinding.inflate(layoutInflater)
    }

    /**
     * Starts observing cached top data, then requests the topic; results come back through
     * getUiStateLiveData in observeViewModel.
     */
    override fun onViewReady() {
        super.onViewReady()
        viewModel.observeCachedTop()
        viewModel.fetchTopData(extraId)
    }

    override fun ActivityTopicsBinding.initViews(savedInstanceState: Bundle?) = setupViews(this)

    private fun setupViews(binding: ActivityTopicsBinding) = binding.run {
        titleView.addStatusBarTopMargin()
        layoutTop.addStatusBarTopPadding()
        imgBgContent.addStatusBarTopMargin()
        // Collapsed header keeps 126dp plus the status bar until bindTopic measures the real title
        // and tab heights and replaces this value.
        collapsingToolbar.minimumHeight = dpToPx(126) + StatusBarUtils.getStatusBarHeight(this@TopicsNewActivity)
        setupBanner(binding)
        showBackground(binding)
        bindClicks(binding)
        observeViewModel(binding)
        viewPager.adapter = topicsAdapter
        // Tab labels come from the adapter's categories by position, so the mediator must be
        // reattached whenever those categories change.
        tabLayoutMediator = CustomTabLayoutMediator(
            layoutTab,
            viewPager,
            autoRefresh = true,
            smoothScroll = false
        ) { tab, position ->
            tab.text = topicsAdapter.categories[position].name
        }
    }

    /**
     * The shimmer stays on the background until its image callback or an error state removes it.
     */
    private fun showBackground(binding: ActivityTopicsBinding) = binding.run {
        imgBg.showShimmer()
    }

    private fun resetBackground(binding: ActivityTopicsBinding) = binding.run {
        imgBg.removeShimmer()
    }

    /**
     * Indicator sizes are converted from dp to pixels. Autoplay is off, and create() is called
     * only after all options are set.
     */
    private fun setupBanner(binding: ActivityTopicsBinding) = binding.run {
        banner.setIndicatorSliderWidth(DensityUtils.dpToPx(4), DensityUtils.dpToPx(15))
        banner.setIndicatorHeight(DensityUtils.dpToPx(2))
        banner.setIndicatorSliderGap(DensityUtils.dpToPx(4))
        banner.setAdapter(bannerAdapter)
        banner.setAutoPlay(false)
        banner.setOnPageClickListener { _, position ->
            bannerAdapter.banners.elementAtOrNull(position)?.action?.let {
                DeepLinkRouter.openUri(banner.context, it)
            }
        }
        banner.setPageMargin(dpToPx(10))
        banner.create()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClicks(binding: ActivityTopicsBinding) = binding.run {
        ivBack.setOnThrottleClickListener {
            finish()
        }
        bindAppBarListener(binding)
        tvCategory.setOnThrottleClickListener {
            // The dialog gets a copy of the categories and the selected tab; picking an entry
            // pages the pager with animation, and the mediator moves the tab to match. preRender
            // runs before show.
            CategoryDialog.newInstance(
                ArrayList(topicsAdapter.categories),
                layoutTab.selectedTabPosition
            ) { selPos ->
                viewPager.setCurrentItem(selPos, true)
            }.also {
                it.preRender(binding)
            }.show(supportFragmentManager, "CategoryDialog")
        }
        // Keeps each category's isCheck flag in step with tab selection; reselecting a tab changes
        // nothing.
        layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                topicsAdapter.categories[tab.position].isCheck = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                topicsAdapter.categories[tab.position].isCheck = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun bindAppBarListener(binding: ActivityTopicsBinding) = binding.run {
        appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // verticalOffset is 0 when expanded and grows negative while collapsing. Fade progress
            // is measured against the collapsible height of the toolbar, not the whole app bar
            // range.
            val collapsedRange = collapsingToolbar.height - collapsingToolbar.minimumHeight
            when {
                verticalOffset == 0 -> {
                    banner.alpha = 1f
                }

                // Fully collapsed: the banner is made transparent and invisible.
                abs(verticalOffset) >= totalScrollRange -> {
                    banner.alpha = 0f
                    banner.isInvisible = true
                }

                else -> {
                    if (banner.isInvisible) banner.isInvisible = false
                    // Example: collapsedRange 300 and offset -150 give progress 0.5, so banner
                    // alpha is 0.5.
                    val progress = (abs(verticalOffset).toFloat()) / (collapsedRange)
                    banner.alpha = 1f - progress
                }
            }
        }
    }

    /**
     * Data events bind the topic, error events go to renderState, and a missing page shows the
     * not-found screen.
     */
    private fun observeViewModel(binding: ActivityTopicsBinding) {
        viewModel.getUiStateLiveData().observe(
            this
        ) {
            when (it) {
                is TopicsNewViewModel.UiEvent.DataEvent -> bindTopic(binding, it.data)
                is TopicsNewViewModel.UiEvent.ErrorEvent -> renderState(this.binding, it)
                is TopicsNewViewModel.UiEvent.PageNoFound -> showError(this.binding)
            }
        }
    }

    /**
     * A system error clears the shimmer, shows a plain background and offers a retry that fetches
     * the topic again. Server errors and all other errors pass their message to separate display
     * helpers.
     */
    private fun renderState(
        binding: ActivityTopicsBinding,
        stateView: TopicsNewViewModel.UiEvent.ErrorEvent
    ) = binding.run {
        when {
            stateView.showSystemError -> {
                resetBackground(binding)
                imgBg.setImageResource(R.color.page_bg_color)
                layoutStatus.showNetworkError {
                    viewModel.fetchTopData(extraId)
                }
            }

            stateView.isServerError -> {
                showServerError(stateView.msg)
            }

            else -> {
                showClientError(stateView.msg)
            }
        }
    }

    /**
     * Uses the empty-topics picture and the given message, or page_not_found when msg is null. The
     * action button finishes the activity and is relabelled as back.
     */
    private fun showError(binding: ActivityTopicsBinding, msg: String? = null) = binding.run {
        layoutStatus.showError(
            HomeR.drawable.pic_empty_topics,
            msg ?: getString(R.string.page_not_found),
            false
        ) {
            finish()
        }
        resetBackground(binding)
        imgBg.setImageResource(R.color.page_bg_color)
        layoutStatus.setRetryText(getString(R.string.framework_back))
    }

    /**
     * Title text and title image are each shown only when present, so a topic can show either one,
     * both or neither.
     */
    private fun bindTopic(binding: ActivityTopicsBinding, data: TopicNewTop) = binding.run {
        tvTitle.text = data.titleTxt ?: ""
        tvTitle.isVisible = data.titleTxt != null
        imgTitle.isVisible = data.titleImg != null
        // A null error drawable leaves the view empty when the title image fails to load.
        val titleOptions = RequestOptions().error(null as Drawable?)
        imgTitle.loadImageWithShimmer(data.titleImg ?: "", titleOptions) {
            viewShadow.visibility = View.VISIBLE
        }
        viewShadow.isVisible = true
        tvTip.text = data.content
        tvTip.isVisible = data.content != null
        // Posting waits for layout so measured heights are real. The collapsed height becomes
        // title group plus tab strip. The holder height is the title group minus the status bar,
        // e.g. 200 - 24 = 176 px.
        titleGroup.post {
            collapsingToolbar.minimumHeight = titleGroup.measuredHeight + layoutTab.measuredHeight
            holderTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = titleGroup.measuredHeight - StatusBarUtils.getStatusBarHeight(this@TopicsNewActivity)
            }
        }
        // Int.MIN_VALUE loads the image at its original size
        val bgContentOptions = RequestOptions().error(null as Drawable?).override(Int.MIN_VALUE, Int.MIN_VALUE)
        imgBgContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        imgBg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The URL is sized for the screen width; a null background yields an empty URL.
        val bcUrl = data.bgContent?.let { with(ImageSizeHelper) { it.getTopicUrl(DensityUtils.getScreenWidth()) } } ?: ""
        imgBgContent.loadImageWithShimmer(bcUrl, bgContentOptions) {

        }
        val bgOptions = RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE)
        val bUrl = data.bg?.let { with(ImageSizeHelper) { it.getTopicUrl(DensityUtils.getScreenWidth()) } } ?: ""
        // The background shimmer is removed only in the load callback.
        imgBg.loadImageWithShimmer(bUrl, bgOptions) {
            imgBg.removeShimmer()
        }
        // The banner is hidden when the list is null or empty; null entries are dropped before
        // refreshing.
        if (data.banners.isNullOrEmpty()) {
            this@TopicsNewActivity.binding.banner.isVisible = false
        } else {
            this@TopicsNewActivity.binding.banner.isVisible = true
            this@TopicsNewActivity.binding.banner.refreshData(data.banners.filterNotNull())
        }
        applyColorType(binding, data.colorType)
        bindCategories(binding, data.categoryList?.filterNotNull())
    }

    private fun applyColorType(binding: ActivityTopicsBinding, colorType: Int?) = binding.run {
        // Dark mode uses black icons and text with both tab states black. Otherwise it uses white
        // icons and text, white unselected tabs and black selected tabs. The status bar call
        // receives the inverse flag.
        val isDarkMode = colorType == ColorType.DarkMode.type
        if (isDarkMode) {
            ivBack.imageTintList = ColorStateList.valueOf(Color.BLACK)
            tvTitle.setTextColor(Color.BLACK)
            tvTip.setTextColor(R.color.black_alpha80.getColorRes())
            tvCategory.setTextColor(Color.BLACK)
            layoutTab.setTabTextColors(Color.BLACK, Color.BLACK)
            TextViewCompat.setCompoundDrawableTintList(tvCategory, ColorStateList.valueOf(Color.BLACK))
        } else {
            ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
            layoutTab.setTabTextColors(Color.WHITE, Color.BLACK)
            tvTitle.setTextColor(Color.WHITE)
            tvTip.setTextColor(R.color.white_alpha80.getColorRes())
            tvCategory.setTextColor(Color.WHITE)
            TextViewCompat.setCompoundDrawableTintList(tvCategory, ColorStateList.valueOf(Color.WHITE))
        }
        StatusBarUtils.setTransparency(this@TopicsNewActivity, !isDarkMode)
    }

    private fun bindCategories(binding: ActivityTopicsBinding, list: List<TopicNewTop.CategoryBean>?) =
        binding.run {
            // With no categories, both the tab strip and the category button are hidden.
            if (list.isNullOrEmpty()) {
                layoutTab.isVisible = false
                tvCategory.isVisible = false
            } else {
                layoutTab.isVisible = true
                // The category button appears only above 8 categories, e.g. 9 shows it and 8 does
                // not.
                tvCategory.isVisible = list.size > 8
                if (tvCategory.isVisible) {
                    // Posted so the button's measured width is known. The end padding and clip
                    // bounds keep tabs from drawing under it, e.g. screen 1080, button 200, margin
                    // 0 clips at 880 px.
                    tvCategory.post {
                        layoutTab.setPaddingRelative(0, 0, tvCategory.measuredWidth, 0)
                        layoutTab.clipBounds =
                            Rect(0, 0, DensityUtils.getScreenWidth() - tvCategory.measuredWidth - layoutTab.marginStart, layoutTab.height)
                    }
                } else {
                    layoutTab.setPaddingRelative(0, 0, 0, 0)
                    layoutTab.clipBounds =
                        Rect(0, 0, DensityUtils.getScreenWidth() - layoutTab.marginStart, layoutTab.height)
                }
                topicsAdapter.updateCategories(list.map {
                    OptionValueUiModel(
                        it.categoryName,
                        it.categoryId
                    )
                })
                // Reattaching rebuilds the tabs from the new categories; a mediator that is
                // already attached is detached first.
                if (tabLayoutMediator.isAttached) tabLayoutMediator.detach()
                tabLayoutMediator.attach()
                // The page whose id equals categoryId is selected without animation; if none
                // matches, the current page stays.
                val index = list.withIndex().firstOrNull {
                    categoryId == it.value.categoryId
                }
                if (index != null) viewPager.setCurrentItem(index.index, false)
            }
        }
}
