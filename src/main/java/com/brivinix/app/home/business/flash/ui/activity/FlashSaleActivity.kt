/*
 * Shows a flash sale screen whose three header tabs sit over a ViewPager2 of three
 * FlashSaleFragment pages, with each page bound to one item of a group loaded through
 * FlashSaleViewModel. initView creates the pages and wires tab clicks, and onViewReady then
 * observes the view model and starts the fetch. Each group that arrives goes to updateGroups,
 * which works out a wait, start or end state per tab, binds and styles the tab, and picks the
 * first page. The bind methods run countdowns that rebind their own tab, and sometimes the next
 * one, when the time runs out. The fragments list, the tabs and group.list positions 0 to 2 must
 * stay in the same left, center, right order, and selectedTab is shared between updateTabStyles
 * and updateGroups.
 */
package com.brivinix.app.home.business.flash.ui.activity

import adapter.FragmentAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import app.home.binding.FlashSaleStatusBinding
import app.home.binding.FlashSaleTabBinding
import app.home.binding.FlashSaleTabCenterBinding
import app.home.binding.FlashSaleTabLeftBinding
import app.home.binding.HomeFlashSaleBinding
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.home.business.flash.bean.FlashSaleGroupBean
import com.brivinix.app.home.business.flash.bean.FlashSaleGroupItemBean
import com.brivinix.app.home.business.flash.vm.FlashSaleViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import app.framework.extension.loadImage
import app.flashsale.FlashSaleFragment
import fonts.FontUtils
import javax.inject.Inject
import com.brivinix.app.common.utils.ResourceUtils
import state.FlashSaleState

/**
 * Reachable through the "/home/flash_sale" route; the layout binding comes from the Hilt-generated
 * base class through inflateBinding.
 */
@AndroidEntryPoint
@Router(path = "/home/flash_sale")
class FlashSaleActivity : Hilt_FlashSaleActivity<HomeFlashSaleBinding>() {

    /**
     * Injected by Hilt; it supplies each page's cart target, is shown once fresh data arrives, and
     * receives products from addToCart.
     */
    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    /**
     * Intent extras are read lazily on first use and are null when absent; extraId picks the
     * starting page and which pages receive extraProductCode.
     */
    private val extraId by lazy { intent.getStringExtra("extra_id") }
    private val extraProductCode by lazy { intent.getStringExtra("extra_product_code") }
    private val extraSkuSourceCode by lazy { intent.getStringExtra("extra_sku_source_code") }
    /**
     * Sent as source_detail in the page view event, with an empty string standing in for null.
     */
    private val extraFrom by lazy { intent.getStringExtra("extra_from") }
    private val viewModel by viewModels<FlashSaleViewModel>()
    /**
     * Index 0, 1 and 2 are the left, center and right pages, and the bind methods address them by
     * those fixed indexes.
     */
    private val fragments = ArrayList<FlashSaleFragment>()
    /**
     * -1 means no page has been selected yet, so updateTabStyles has nothing to deselect and
     * updateGroups styles the left tab as selected.
     */
    private var selectedTab = -1

    override fun inflateBinding() = HomeFlashSaleBinding.inflate(layoutInflater)

    override fun HomeFlashSaleBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getBackView().imageTintList = ColorStateList.valueOf(Color.WHITE)
        titleBar.getBackView().setOnClickListener { finish() }

        // Top padding scales with the screen width (188 per 375)
        viewPager.updatePadding(top = DensityUtils.getScreenWidth() * 188 / 375)
        // The padding above uses integer math, so a 1080 px wide screen gets 1080 * 188 / 375 =
        // 541 px; the list is cleared so that it holds exactly the three pages built here.
        fragments.clear()
        // All three pages get the same sku source code and a cart target from the float cart
        // manager, and they differ only by the state later pushed through updateState.
        fragments.add(FlashSaleFragment.newInstance(extraSkuSourceCode).apply { sharedElementsProvider = floatCartViewManager.cartTargetProvider() })
        fragments.add(FlashSaleFragment.newInstance(extraSkuSourceCode).apply { sharedElementsProvider = floatCartViewManager.cartTargetProvider() })
        fragments.add(FlashSaleFragment.newInstance(extraSkuSourceCode).apply { sharedElementsProvider = floatCartViewManager.cartTargetProvider() })
        // The adapter hands back the instances already kept in fragments, so updateState calls
        // reach the same objects the pager shows.
        viewPager.adapter = object : FragmentAdapter(this@FlashSaleActivity) {
            override fun getItemCount() = fragments.size

            override fun getFragment(position: Int) = fragments[position]
        }
        // Tab clicks jump without animation, and the guard skips the call when that page is
        // already current.
        tabLeft.root.setOnClickListener {
            if (viewPager.currentItem != 0) viewPager.setCurrentItem(0, false)
        }
        tabCenter.root.setOnClickListener {
            if (viewPager.currentItem != 1) viewPager.setCurrentItem(1, false)
        }
        tabRight.root.setOnClickListener {
            if (viewPager.currentItem != 2) viewPager.setCurrentItem(2, false)
        }
        // Styling follows page selection, whether it comes from a tab click, a swipe, updateGroups
        // or a countdown jump.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyles(binding, position)
            }
        })
        // With three pages, a limit of 3 keeps every page created next to the current one.
        viewPager.offscreenPageLimit = fragments.size
        // A null transformer leaves pages without any custom transform.
        viewPager.setPageTransformer(null)
    }

    private fun trackPageView() {
        // Reports the page view as "time_sale", with the entry source taken from the intent.
        AnalyticsTracker.track(InputData.ViewData("time_sale", null, null), mapOf("source_detail" to (extraFrom ?: "")))
    }

    /**
     * The new position is styled as selected before the previous one is deselected; for example,
     * moving from 0 to 2 selects the right tab, clears the left tab and stores 2.
     */
    private fun updateTabStyles(mBinding: HomeFlashSaleBinding, position: Int) {
        when (position) {
            0 -> styleLeftTab(mBinding.tabLeft, true)
            1 -> styleCenterTab(mBinding.tabCenter, true)
            2 -> styleRightTab(mBinding.tabRight, true)
        }
        when (selectedTab) {
            0 -> styleLeftTab(mBinding.tabLeft, false)
            1 -> styleCenterTab(mBinding.tabCenter, false)
            2 -> styleRightTab(mBinding.tabRight, false)
        }
        selectedTab = position
    }

    /**
     * Turns the back arrow black, shows a page-not-found status view with its own back button, and
     * lets updateGroups undo both with a white tint and systemView.hide.
     */
    private fun showErrorState() {
        binding.titleBar.getBackView().imageTintList = ColorStateList.valueOf(Color.BLACK)
        val statusBinding = FlashSaleStatusBinding.inflate(layoutInflater)
        statusBinding.message.setText(R.string.page_not_found)
        statusBinding.back.setOnClickListener { finish() }
        binding.systemView.show(statusBinding.root)
    }

    override fun onViewReady() {
        // A cached group is rendered as it comes, while a fetched group must be non-null and hold
        // exactly three items, or the error state is shown.
        viewModel.getEvents().observe(this) { event ->
            if (event is FlashSaleViewModel.ViewEvent.FetchGroupCacheEvent) {
                updateGroups(binding, event.group, true)
            } else if (event is FlashSaleViewModel.ViewEvent.FetchGroupEvent) {
                event.group?.run {
                    if (list.size != 3) showErrorState() else updateGroups(binding, this, false)
                } ?: showErrorState()
            }
        }
        // The request is keyed by the same sku source code that the pages were created with.
        viewModel.fetchGroup(extraSkuSourceCode)
    }

    /**
     * isLoaded is true for the cached event, so the float cart is shown only once the fetched
     * group arrives.
     */
    private fun updateGroups(mBinding: HomeFlashSaleBinding, group: FlashSaleGroupBean, isLoaded: Boolean) {
        mBinding.titleBar.getBackView().imageTintList = ColorStateList.valueOf(Color.WHITE)
        mBinding.systemView.hide()
        if (!isLoaded) floatCartViewManager.show()
        // The gradient drawable is passed as a fallback for the header image.
        mBinding.ivHeader.loadImage(group.bgImg, R.drawable.bg_gradient_horizontal_fc2465_ff0538)
        mBinding.tabLeft.apply {
            val groupItem = group.list[0]
            // The end check runs first, so an item with no time left counts as ended even if its
            // start lies ahead; for example, startTime 1000, currentTime 400 and remainingTime
            // 5000 give Wait with a 600 ms countdown.
            val state = when {
                groupItem.remainingTime <= 0 -> FlashSaleState.StateEnd
                groupItem.startTime > groupItem.currentTime -> FlashSaleState.StateWait
                else -> FlashSaleState.StateStart
            }
            bindLeftTab(this, group.list, state.value)
            // Uses <= 0 so that the initial -1 also styles the left tab as selected.
            styleLeftTab(this, selectedTab <= 0)
        }
        mBinding.tabCenter.apply {
            val groupItem = group.list[1]
            val state = when {
                groupItem.remainingTime <= 0 -> FlashSaleState.StateEnd
                groupItem.startTime > groupItem.currentTime -> FlashSaleState.StateWait
                else -> FlashSaleState.StateStart
            }
            bindCenterTab(this, group.list, state.value)
            styleCenterTab(this, selectedTab == 1)
        }
        mBinding.tabRight.apply {
            val groupItem = group.list[2]
            val state = when {
                groupItem.remainingTime <= 0 -> FlashSaleState.StateEnd
                groupItem.startTime > groupItem.currentTime -> FlashSaleState.StateWait
                else -> FlashSaleState.StateStart
            }
            bindRightTab(this, group.list, state.value)
            styleRightTab(this, selectedTab == 2)
        }
        // The first tab whose groupId equals extraId becomes current, and a null or unmatched
        // extraId falls back to page 0.
        mBinding.viewPager.setCurrentItem(when (extraId) {
            group.list[0].groupId -> 0
            group.list[1].groupId -> 1
            group.list[2].groupId -> 2
            else -> 0
        }, false)
    }

    /**
     * When selected, the tab shows its content panel and pointer with dark title text and a red,
     * medium-weight description; otherwise these are set INVISIBLE, so the tab keeps its size.
     */
    private fun styleLeftTab(mBinding: FlashSaleTabLeftBinding, isSelected: Boolean) {
        if (isSelected) {
            mBinding.vContent.visibility = View.VISIBLE
            mBinding.ivTriangleRight.visibility = View.VISIBLE
            mBinding.lyCountDown.configColor(Color.WHITE, Color.BLACK, Color.BLACK)
            mBinding.tvTitle.setTextColor(Color.BLACK)
            mBinding.descText.setTextColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red))
            mBinding.descText.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_medium)
        } else {
            mBinding.vContent.visibility = View.INVISIBLE
            mBinding.ivTriangleRight.visibility = View.INVISIBLE
            mBinding.lyCountDown.configColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red), Color.WHITE, Color.WHITE)
            mBinding.tvTitle.setTextColor(Color.WHITE)
            mBinding.descText.setTextColor(Color.WHITE)
            mBinding.descText.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_regular)
        }
    }

    /**
     * The right tab only has a left pointer, so only that pointer and the content panel toggle
     * here.
     */
    private fun styleRightTab(mBinding: FlashSaleTabBinding, isSelected: Boolean) {
        if (isSelected) {
            mBinding.ivTriangleLeft.visibility = View.VISIBLE
            mBinding.vContent.visibility = View.VISIBLE
            mBinding.lyCountDown.configColor(Color.WHITE, Color.BLACK, Color.BLACK)
            mBinding.tvTitle.setTextColor(Color.BLACK)
            mBinding.tvDesc.setTextColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red))
            mBinding.tvDesc.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_medium)
        } else {
            mBinding.ivTriangleLeft.visibility = View.INVISIBLE
            mBinding.vContent.visibility = View.INVISIBLE
            mBinding.lyCountDown.configColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red), Color.WHITE, Color.WHITE)
            mBinding.tvTitle.setTextColor(Color.WHITE)
            mBinding.tvDesc.setTextColor(Color.WHITE)
            mBinding.tvDesc.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_regular)
        }
    }

    /**
     * The center tab toggles pointers on both sides, unlike the outer tabs.
     */
    private fun styleCenterTab(mBinding: FlashSaleTabCenterBinding, isSelected: Boolean) {
        if (isSelected) {
            mBinding.ivTriangleLeft.visibility = View.VISIBLE
            mBinding.vContent.visibility = View.VISIBLE
            mBinding.ivTriangleRight.visibility = View.VISIBLE
            mBinding.lyCountDown.configColor(Color.WHITE, Color.BLACK, Color.BLACK)
            mBinding.tvTitle.setTextColor(Color.BLACK)
            mBinding.descText.setTextColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red))
            mBinding.descText.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_medium)
        } else {
            mBinding.ivTriangleLeft.visibility = View.INVISIBLE
            mBinding.vContent.visibility = View.INVISIBLE
            mBinding.ivTriangleRight.visibility = View.INVISIBLE
            mBinding.lyCountDown.configColor(ResourceUtils.getColor(this@FlashSaleActivity, R.color.accent_red), Color.WHITE, Color.WHITE)
            mBinding.tvTitle.setTextColor(Color.WHITE)
            mBinding.descText.setTextColor(Color.WHITE)
            mBinding.descText.typeface = FontUtils.getFont(this@FlashSaleActivity, R.font.font_regular)
        }
    }

    /**
     * Wait hides the countdown but still times startTime - currentTime and, on reaching 0, rebinds
     * as Start and jumps to page 0; Start counts down remainingTime and, on 0, ends this tab,
     * starts the center tab and moves to page 1.
     */
    private fun bindLeftTab(mBinding: FlashSaleTabLeftBinding, group: List<FlashSaleGroupItemBean>, state: Int) {
        val tag = group[0]
        if (state == FlashSaleState.StateWait.value) {
            mBinding.lyCountDown.visibility = View.INVISIBLE
            mBinding.lyCountDown.startLimitTime(tag.startTime - tag.currentTime) { remainMillis ->
                if (remainMillis == 0L) {
                    bindLeftTab(mBinding, group, FlashSaleState.StateStart.value)
                    binding.viewPager.setCurrentItem(0, false)
                }
            }
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = tag.title
            mBinding.descText.text = tag.groupWaitText
        } else if (state == FlashSaleState.StateStart.value) {
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.lyCountDown.startLimitTime(tag.remainingTime) { remainMillis ->
                if (remainMillis == 0L) {
                    bindLeftTab(mBinding, group, FlashSaleState.StateEnd.value)
                    bindCenterTab(binding.tabCenter, group, FlashSaleState.StateStart.value)
                    binding.viewPager.setCurrentItem(0 + 1, false)
                }
            }
            mBinding.tvTitle.visibility = View.GONE
            mBinding.descText.text = tag.groupStartText
        } else {
            // Ended tabs show the countdown view without starting a new timer here.
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.GONE
            mBinding.descText.text = tag.groupEndText
        }
        // The first tab also gets the product code when no group id was passed in
        fragments[0].updateState(tag.groupId, if (tag.groupId == extraId || extraId == null) extraProductCode else null, state)
    }

    /**
     * Follows the same Wait and Start flow as bindLeftTab, but the page gets extraProductCode only
     * when its groupId matches extraId; a null extraId does not count as a match here.
     */
    private fun bindCenterTab(mBinding: FlashSaleTabCenterBinding, group: List<FlashSaleGroupItemBean>, state: Int) {
        val tag = group[1]
        if (state == FlashSaleState.StateWait.value) {
            mBinding.lyCountDown.visibility = View.INVISIBLE
            mBinding.lyCountDown.startLimitTime(tag.startTime - tag.currentTime) { remainMillis ->
                if (remainMillis == 0L) {
                    bindCenterTab(mBinding, group, FlashSaleState.StateStart.value)
                    binding.viewPager.setCurrentItem(1, false)
                }
            }
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = tag.title
            mBinding.descText.text = tag.groupWaitText
        } else if (state == FlashSaleState.StateStart.value) {
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.lyCountDown.startLimitTime(tag.remainingTime) { remainMillis ->
                if (remainMillis == 0L) {
                    // When the center sale ends, the right tab is started and page 2 becomes
                    // current.
                    bindCenterTab(mBinding, group, FlashSaleState.StateEnd.value)
                    bindRightTab(binding.tabRight, group, FlashSaleState.StateStart.value)
                    binding.viewPager.setCurrentItem(1 + 1, false)
                }
            }
            mBinding.tvTitle.visibility = View.GONE
            mBinding.descText.text = tag.groupStartText
        } else {
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.GONE
            mBinding.descText.text = tag.groupEndText
        }
        fragments[1].updateState(tag.groupId, if (tag.groupId == extraId) extraProductCode else null, state)
    }

    /**
     * As the last tab, when its Start countdown reaches 0 the tab is only marked as ended, with no
     * tab to hand over to and no page change.
     */
    private fun bindRightTab(mBinding: FlashSaleTabBinding, group: List<FlashSaleGroupItemBean>, state: Int) {
        val tag = group[2]
        if (state == FlashSaleState.StateWait.value) {
            mBinding.lyCountDown.visibility = View.INVISIBLE
            mBinding.lyCountDown.startLimitTime(tag.startTime - tag.currentTime) { remainMillis ->
                if (remainMillis == 0L) {
                    bindRightTab(mBinding, group, FlashSaleState.StateStart.value)
                    binding.viewPager.setCurrentItem(2, false)
                }
            }
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = tag.title
            mBinding.tvDesc.text = tag.groupWaitText
        } else if (state == FlashSaleState.StateStart.value) {
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.lyCountDown.startLimitTime(tag.remainingTime) { remainMillis ->
                if (remainMillis == 0L) {
                    bindRightTab(mBinding, group, FlashSaleState.StateEnd.value)
                }
            }
            mBinding.tvTitle.visibility = View.GONE
            mBinding.tvDesc.text = tag.groupStartText
        } else {
            mBinding.lyCountDown.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.GONE
            mBinding.tvDesc.text = tag.groupEndText
        }
        // Pushes the group id, optional product code and numeric state into the right page.
        fragments[2].updateState(tag.groupId, if (tag.groupId == extraId) extraProductCode else null, state)
    }

    /**
     * Forwards to the float cart manager with an empty string as the second argument, and onAdded
     * defaults to doing nothing.
     */
    fun addToCart(skuCode: String, traceParams: Pair<String, Map<String, Any>>?, onAdded: () -> Unit = {}) {
        floatCartViewManager.addProduct(skuCode, "", traceParams, onAdded)
    }

    /**
     * The status bar is made transparent after super.onCreate, and a page view is tracked on every
     * onCreate, including after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this)
        trackPageView()
    }
}
