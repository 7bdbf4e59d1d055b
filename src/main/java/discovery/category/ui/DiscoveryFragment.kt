/*
 * Shows a search bar with rotating hot words, a horizontal strip of first-level categories and a
 * ViewPager2 with one DiscoveryChildFragment per category, plus a half-screen category overlay
 * added to the activity's content root. initView builds the views and placeholders, then initData
 * observes the view model's UI events and starts the fetches. Each successful category event fills
 * both category adapters with the same list and rebuilds the pager, whose page callback keeps both
 * adapters' selection in step. scrollToCategory may run before categories arrive, so it leaves
 * pendingCategoryId and pendingScroll for the next category event to consume.
 */
package discovery.category.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import category.CategoryAdapter
import category.KeywordViewFlipperAdapter
import com.brivinix.app.home.utils.CenterLayoutManager
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel
import com.brivinix.app.framework.utils.StatusBarUtils
import dagger.hilt.android.AndroidEntryPoint
import app.discovery.binding.FragmentDiscoveryBinding
import app.discovery.binding.PopupCategoryBinding
import app.framework.extension.KotlinExtendUtils.setOnClickListenerCoolDown
import host.ToolbarHost
import app.discovery.viewmodel.DiscoveryCategoryState
import router.Router2
import app.framework.ui.BaseFragment

@AndroidEntryPoint
class DiscoveryFragment : BaseFragment<FragmentDiscoveryBinding>(), ToolbarHost {

    /**
     * Scoped to the activity through ownerProducer, so the same instance outlives this fragment's
     * view and is shared with anything else scoped to that activity.
     */
    private val viewModel: DiscoveryViewModel by viewModels<DiscoveryViewModel>(
        ownerProducer = { requireActivity() },
    )
    /**
     * Reset whenever this fragment becomes hidden.
     */
    private val discoveryCategoryState: DiscoveryCategoryState by activityViewModels()

    /**
     * Starts with no words; its data is replaced wholesale on each FetchHotSearchEvent.
     */
    private val hotWordAdapter: KeywordViewFlipperAdapter by lazy {
        KeywordViewFlipperAdapter(
            emptyList(),
        )
    }

    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter()
    }

    /**
     * Backs the overlay list and gets the same items in the same order as categoryAdapter, so a
     * position means the same page in both and in the pager.
     */
    private val popupCategoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(0, true)
    }

    /**
     * Set at the end of initView; gates refreshIfReady and whether scrollToCategory can show the
     * overlay at once.
     */
    private var isInitialized = false
    /**
     * Set when the overlay was requested before initView ran; cleared and acted on after the next
     * non-empty category event.
     */
    private var pendingScroll: Boolean = false
    /**
     * Category id to land on once pages are built; -1 means none.
     */
    private var pendingCategoryId: Long = -1
    /**
     * Lives in the activity's content root, not this fragment's view tree, so onDestroyView must
     * remove it by hand.
     */
    private var overlayView: ViewGroup? = null

    override fun FragmentDiscoveryBinding.initView() {
        clSearch.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)

        // 添加半屏幕分类列表弹出布局
        val rootView = activity?.findViewById<FrameLayout>(android.R.id.content)
        // Without an activity no overlay is made; overlayView stays null and every later
        // overlayView?. call does nothing.
        if (rootView != null) {
            val overlayLayoutBinding = PopupCategoryBinding.inflate(layoutInflater)
            this@DiscoveryFragment.overlayView = overlayLayoutBinding.root
            // Tapping the selected item does nothing; tapping a category jumps the pager without
            // animation, whose page callback then updates selection, and the overlay closes either
            // way.
            popupCategoryAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
                if (popupCategoryAdapter.selectedIndex == position) return@setOnItemClickListener
                val data = baseQuickAdapter.getItem(position)
                if (data is RvCategoryData.Data) {
                    viewPager.setCurrentItem(position, false)
                }
                overlayView?.isGone = true
            }
            overlayLayoutBinding.rvPopupCategory.setAdapter(popupCategoryAdapter)
            overlayLayoutBinding.maskView.setOnClickListener {
                overlayLayoutBinding.root.isGone = true
            }
            overlayLayoutBinding.closeView.setOnClickListener {
                overlayLayoutBinding.root.isGone = true
            }
            // Measuring with unspecified specs gives a height before the first layout pass;
            // bottoms are only reliable after layout, so the margin is recomputed in doOnLayout
            // below.
            clSearch.measure(0, 0)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                val searchBarHeight = clSearch.getMeasuredHeight()
                // 只计算vSearch被遮挡的部分
                val vSearchBottom = clSearch.getBottom() - vSearch.getBottom()
                // The overlay starts at the bottom edge of vSearch: e.g. measured height 120,
                // clSearch bottom 120, vSearch bottom 100 gives topMargin 120 - 20 = 100.
                topMargin = searchBarHeight - vSearchBottom
            }
            rootView.addView(overlayLayoutBinding.root, params)
            // Runs now if clSearch is already laid out, otherwise after its next layout, replacing
            // the early estimate with real bounds.
            clSearch.doOnLayout {
                overlayLayoutBinding.root.updateLayoutParams<FrameLayout.LayoutParams> {
                    topMargin = clSearch.getMeasuredHeight() - (clSearch.getBottom() - vSearch.getBottom())
                }
            }
        }

        // 设置热词列表区域
        hotWordAdapter.listener = { keyword ->
            openSearch(keyword)
        }
        flipper.setAdapter(hotWordAdapter)
        // Both the icon and the bar search with whichever hot word the flipper is showing right
        // now.
        ivSearch.setOnClickListenerCoolDown {
            updateSearchHint(this@initView)
        }
        clSearch.setOnClickListenerCoolDown {
            updateSearchHint(this@initView)
        }

        // 一级分类
        rvFirstCategory.setLayoutManager(CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        // No item animations, so the two notifyItemChanged calls per selection change just redraw
        // the rows.
        rvFirstCategory.itemAnimator = null
        rvFirstCategory.setAdapter(categoryAdapter)
        // Five placeholder rows shown until categories load; the failure path treats a list with
        // no Data items as never loaded.
        val shimmers = listOf(
            RvCategoryData.Shimmer,
            RvCategoryData.Shimmer,
            RvCategoryData.Shimmer,
            RvCategoryData.Shimmer,
            RvCategoryData.Shimmer,
        )
        categoryAdapter.submitList(shimmers)
        // Same rule as the overlay list: the strip's position is the pager's page index.
        categoryAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            if (categoryAdapter.selectedIndex == position) return@setOnItemClickListener
            val data = baseQuickAdapter.getItem(position)
            if (data is RvCategoryData.Data) {
                viewPager.setCurrentItem(position, false)
            }
        }

        // Only asks the view model; the overlay opens when ShowAllCategoryEvent comes back.
        lyAllCategoryExpand.setOnClickListenerCoolDown {
            viewModel.showAllCategories()
        }

        isInitialized = true
    }

    override fun initData() {
        // 监听事件
        viewModel.getUiEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is DiscoveryViewModel.DiscoveryEvent.FetchHotSearchEvent -> {
                    hotWordAdapter.data = event.items
                    hotWordAdapter.notifyDataSetChanged()
                }

                is DiscoveryViewModel.DiscoveryEvent.FetchCategoryEvent -> {
                    // On failure the already shown categories stay; the full-screen error with
                    // retry appears only if nothing real was ever loaded (still only
                    // placeholders).
                    if (event.categoryList.isNullOrEmpty()) {
                        displayToast(event.errorText)
                        if (categoryAdapter.items.none { it is RvCategoryData.Data }) {
                            mBinding.systemView.showNetworkError {
                                viewModel.fetchCategoryData()
                            }
                        }
                    } else {
                        categoryAdapter.submitList(event.categoryList.map { RvCategoryData.Data(it) })
                        popupCategoryAdapter.submitList(event.categoryList.map { RvCategoryData.Data(it) })
                        mBinding.systemView.hide()
                    }
                    // The expand button shows only with more than four categories: five shows it,
                    // four hides it.
                    mBinding.lyAllCategoryExpand.isVisible = categoryAdapter.items.count { it is RvCategoryData.Data } > 4

                    val rvCategoryDataList = categoryAdapter.items.mapNotNull {
                        it as? RvCategoryData.Data
                    }
                    val list = rvCategoryDataList
                    // Nothing to page through, so the pager is left as is and pendingScroll stays
                    // set.
                    if (list.isEmpty()) return@observe
                    // Rebuilt on every successful fetch, including those from refreshIfReady.
                    bindCategoryPages(mBinding, list)
                    if (pendingScroll) {
                        pendingScroll = false
                        // 显示分类
                        overlayView?.isVisible = true
                    }
                }

                is DiscoveryViewModel.DiscoveryEvent.ShowAllCategoryEvent -> {
                    overlayView?.isVisible = event.show
                }

                is DiscoveryViewModel.DiscoveryEvent.FetchCategoryCacheEvent -> {
                    // Cached categories fill both lists but build no pages and leave the error
                    // view alone.
                    categoryAdapter.submitList(event.categories.map { RvCategoryData.Data(it) })
                    popupCategoryAdapter.submitList(event.categories.map { RvCategoryData.Data(it) })
                }
            }
        }

        // 加载数据
        viewModel.fetchHotSearch()
        viewModel.fetchIsFirstOpenToday()
        viewModel.fetchCategoryData()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDiscoveryBinding = FragmentDiscoveryBinding.inflate(layoutInflater, container, false)

    /**
     * Builds one page per category, passing each the pendingCategoryId current at that step; a
     * category whose own id or a child's id matches becomes the start page and clears the pending
     * id. E.g. pending 42 with [A id 1, B with child 42, C]: A and B get 42, C gets -1, and page 1
     * is shown. With no match the pending id stays and page 0 is shown.
     */
    private fun bindCategoryPages(
        viewBinding: FragmentDiscoveryBinding,
        dataList: List<RvCategoryData.Data>,
    ) = with(viewBinding) {
        var targetIndex = 0
        val fragments = mutableListOf<DiscoveryChildFragment>()
        dataList.forEachIndexed { index, firstData ->
            fragments.add(DiscoveryChildFragment.newInstance(firstData.data, pendingCategoryId))
            val targetId = pendingCategoryId
            if (targetId != -1L) {
                val isFirstHit = targetId == firstData.data.id
                val isSecondHit = firstData.data.childCategoryList?.find { it.id == pendingCategoryId } != null
                if (isFirstHit) {
                    pendingCategoryId = -1
                    targetIndex = index
                } else if (isSecondHit) {
                    pendingCategoryId = -1
                    targetIndex = index
                }
            }
        }
        viewPager.adapter = CategoryPagerAdapter(
            fragments,
            childFragmentManager,
            lifecycle,
        )
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectCategoryAt(position)
            }
        })
        // Keeps every page alive, so scrollToCategory can find any page's fragment by tag.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.setCurrentItem(targetIndex, false)
    }

    /**
     * Delegates to the activity when it is a ToolbarHost, otherwise null.
     */
    override fun getTopBarView(): View? = (activity as? ToolbarHost)?.getTopBarView()

    /**
     * Closes the overlay before leaving for the search results screen.
     */
    private fun openSearch(keyword: String) {
        overlayView?.isGone = true
        Router2.build("/common/search_result")
            .withString("extra_key_word", keyword)
            .navigate()
    }

    /**
     * Called from the pager's page callback; moves both adapters' selection, redraws the old and
     * new rows in each, and smooth-scrolls the strip to the new row.
     */
    private fun selectCategoryAt(pagePosition: Int) {
        val preSelected = categoryAdapter.selectedIndex
        if (preSelected != pagePosition) {
            categoryAdapter.selectedIndex = pagePosition
            popupCategoryAdapter.selectedIndex = pagePosition
            categoryAdapter.notifyItemChanged(pagePosition)
            categoryAdapter.notifyItemChanged(preSelected)
            popupCategoryAdapter.notifyItemChanged(pagePosition)
            popupCategoryAdapter.notifyItemChanged(preSelected)
            mBinding.rvFirstCategory.layoutManager?.smoothScrollToPosition(
                mBinding.rvFirstCategory,
                RecyclerView.State(),
                categoryAdapter.selectedIndex,
            )
        }
    }

    /**
     * Being hidden closes the overlay and resets the shared category state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 隐藏分类
            if (overlayView?.isVisible == true) {
                overlayView?.isGone = true
            }
        }
        if (hidden) discoveryCategoryState.reset()
    }

    override fun onDestroyView() {
        // Detaches the overlay from the activity root; left there, it would keep covering the
        // activity after this view is gone.
        overlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlayView = null
        super.onDestroyView()
    }

    // 以当前轮播的热词打开搜索
    private fun updateSearchHint(viewBinding: FragmentDiscoveryBinding) {
        // The flipper's visible child index picks the word; an index past the list gives an empty
        // keyword.
        val displayedChild = viewBinding.flipper.getDisplayedChild()
        val currentHotWord = hotWordAdapter.data.getOrNull(displayedChild)
        openSearch(currentHotWord ?: "")
    }

    /**
     * Does nothing before initView has run; refetches hot words and categories but not
     * isFirstOpenToday.
     */
    fun refreshIfReady() {
        if (!isInitialized) return
        viewModel.fetchHotSearch()
        viewModel.fetchCategoryData()
    }

    /**
     * With real categories loaded, jumps straight to the page whose category or child matches
     * categoryId; otherwise stores the id for bindCategoryPages.
     */
    fun scrollToCategory(categoryId: Long, showAll: Boolean) {
        // 滚动一级分类
        if (categoryAdapter.items.any { it is RvCategoryData.Data }) {
            categoryAdapter.items.forEachIndexed { index, item ->
                if (item !is RvCategoryData.Data) return@forEachIndexed
                val firstHit = categoryId == item.data.id
                val secondHit = item.data.childCategoryList?.find { it.id == categoryId } != null
                // The loop does not stop at a match, so if several items match, the last one
                // decides the page.
                if (firstHit || secondHit) {
                    mBinding.viewPager.setCurrentItem(index, false)
                    if (!firstHit) {
                        // 二级分类需要选中对应位置
                        val currentFragment = childFragmentManager.findFragmentByTag("f$index")
                        (currentFragment as? DiscoveryChildFragment)?.selectCategoryById(categoryId)
                    }
                }
            }
        } else {
            pendingCategoryId = categoryId
        }
        // 显示全部分类
        if (showAll) {
            // Before initView the request is kept in pendingScroll and the overlay opens after the
            // next non-empty category event.
            if (isInitialized) viewModel.showAllCategories()
            else pendingScroll = true
        }
    }
}
