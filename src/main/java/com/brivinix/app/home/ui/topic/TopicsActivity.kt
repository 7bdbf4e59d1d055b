/*
 * Runs a topic page made of a collapsing header image with a title, a sort and filter bar, and a
 * product list fragment with pull-to-refresh and load-more. Once views are ready it asks
 * TopicsViewModel for the header data and first page, and asks CommonFilterViewModel for filter
 * options. A sort change, an outside filter change and a filter-sheet confirm all call
 * fetchDataList with refresh and forceScrollTop set, and all show loading. The observed uiState
 * goes to the loaded, error or not-found renderer, and each one settles the refresh layout through
 * updateRefreshState, which checks hasNextPage. An app bar offset listener blends the title color,
 * the filter tint and the divider alpha as the header collapses.
 */
package com.brivinix.app.home.ui.topic

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel.UiState.OuterFilterEvent
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.home.bean.TopicTop
import com.brivinix.app.home.R
import com.brivinix.app.home.ui.topic.TopicsViewModel.UiState.ErrorEvent
import com.brivinix.app.home.ui.topic.TopicsViewModel.UiState.DataEvent
import com.brivinix.app.home.ui.topic.TopicsViewModel.UiState.PageNoFound
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.animation.ArgbEvaluatorCompat
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import app.framework.extension.getFormattedString
import app.framework.extension.ifElse
import app.framework.extension.isScrollOffsetZero
import app.framework.extension.loadImage
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import filter.FilterFragment
import javax.inject.Inject
import kotlin.math.abs
import logging.Logger
import productlist.ProductListFragment
import sort.SortType
import app.home.binding.TopicsBinding

@Router(path = "/home/topic")
@AndroidEntryPoint
class TopicsActivity : Hilt_TopicsActivity<TopicsBinding>() {

    private val argbEvaluator = ArgbEvaluatorCompat.getInstance()

    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    /**
     * Read from the "extra_id" extra, or empty when it is absent. Every fetch and retry passes
     * this value.
     */
    private val topicId by lazy { intent.getStringExtra("extra_id") ?: "" }
    private val topicsViewModel by viewModels<TopicsViewModel>()
    private val filterViewModel by viewModels<CommonFilterViewModel>()
    /**
     * The filter sheet is built on first use and then reused. Its confirm callback reloads page
     * one with the chosen filter model and scrolls back to the top.
     */
    private val adapter: FilterFragment by lazy {
        FilterFragment().apply {
            setOnConfirmListener {
                topicsViewModel.fetchDataList(topicId = topicId, refresh = true, newFilterModel = it, forceScrollTop = true)
                showLoading()
            }
        }
    }

    /**
     * Starts with an empty product list and passes topicId under both keys. It is lazy, so the
     * intent is read only once the activity exists.
     */
    private val listFragment by lazy {
        ProductListFragment.create(
            emptyList(),
            "topics",
            mapOf(
                "topic_id" to topicId,
                "source_detail" to topicId
            )
        )
            .apply { setEmptyLayoutRes(R.layout.layout_topic_empty) }
    }

    override fun inflateBinding(): TopicsBinding = TopicsBinding.inflate(layoutInflater)

    private fun setFilterBackgroundTint(binding: TopicsBinding, color: Int) {
        binding.sort.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setTitleColor(binding: TopicsBinding, color: Int) {
        binding.titleView.setTitleTextColor(color)
    }

    private fun renderTop(binding: TopicsBinding, top: TopicTop) {
        binding.titleView.setTitleText(top.title ?: "")
        binding.topImage.loadImage(top.img ?: "")
        // The ratio is applied only when both sizes are known. For example, 750 and 400 give
        // "750:400", so the image height follows its width. Otherwise the layout's own ratio
        // stays.
        if (top.imgWidth != null && top.imgHeight != null) {
            binding.topImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "${top.imgWidth}:${top.imgHeight}"
            }
        }
    }

    private fun updateListPosition() {
        // With a next page, the load-more footer is closed with no delay. Without one, the footer
        // switches to its no-more-data state.
        if (topicsViewModel.hasNextPage) {
            binding.refresh.finishLoadMore(0)
        } else {
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Always hides the loading overlay and ends any running refresh. An active load-more is
     * settled by hasNextPage. If force is set and nothing is loading, the footer is marked as
     * having no more data only when no next page exists.
     */
    private fun updateRefreshState(force: Boolean = false) {
        hideLoading()
        if(binding.refresh.isRefreshing) binding.refresh.finishRefresh()
        if (binding.refresh.isLoading) {
            updateListPosition()
        } else if (force && topicsViewModel.hasNextPage.not()) {
            // No further page after a forced update: mark loading as finished
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners(binding: TopicsBinding) {
        binding.titleView.setLeftAction { finish() }
        binding.refresh.setOnRefreshListener {
            topicsViewModel.refreshTopic(topicId)
        }
        // Load-more stays off until showLoadedState receives a non-empty page.
        binding.refresh.setEnableLoadMore(false)
        binding.initAppBarListener()

        binding.sort.onOutsideFilterChange = {
            topicsViewModel.fetchDataList(topicId = topicId, refresh = true, newFilterOption = it, forceScrollTop = true)
            showLoading()
        }
        binding.sort.onFilterClickListener = {
            if (filterViewModel.filterBean == null) {
                filterViewModel.fetchTopicFilterInfo(topicId = topicId)
            }
            adapter.show(supportFragmentManager)
        }

        binding.sort.onSortTypeChangeListener = {
            onSortTypeChanged(it)
        }
    }

    private fun onSortTypeChanged(sortType: SortType) {
        Logger.debug("handleSortCheckChange sortType=$sortType")
        showLoading()
        topicsViewModel.fetchDataList(topicId = topicId, refresh = true, sortType = sortType, forceScrollTop = true)
    }

    private fun TopicsBinding.initAppBarListener() {
        appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalOffset = appBarLayout.totalScrollRange
            // The distance the collapsing toolbar can shrink. It is the denominator for the blend
            // ratio in the middle branch.
            val collapseHeight =
                collapsingToolbar.height - collapsingToolbar.minimumHeight

            when {
                // Fully expanded: the title is hidden, the filter bar matches the page background
                // and the divider is invisible.
                verticalOffset == 0 -> {
                    setTitleColor(this, Color.TRANSPARENT)
                    setFilterBackgroundTint(this, com.brivinix.app.framework.R.color.page_bg_color.getColorRes())
                    line.alpha = 0f
                }

                // Fully collapsed: the title is black, the filter bar is white and the divider is
                // at half opacity.
                abs(verticalOffset) >= totalOffset -> {
                    setTitleColor(this, Color.BLACK)
                    setFilterBackgroundTint(this, Color.WHITE)
                    line.alpha = 0.5f
                }

                else -> {
                    // Worked example: collapseHeight 300 and verticalOffset -150 give a ratio of
                    // 0.5. The title becomes a half-transparent black, the tint sits halfway to
                    // white and the divider alpha is 0.25.
                    val ratio = abs(verticalOffset).toFloat() / collapseHeight

                    val titleColor =
                        argbEvaluator.evaluate(ratio, Color.TRANSPARENT, Color.BLACK).toInt()
                    val filterBackgroundColor =
                        argbEvaluator.evaluate(
                            ratio,
                            com.brivinix.app.framework.R.color.page_bg_color.getColorRes(),
                            Color.WHITE
                        ).toInt()
                    setTitleColor(this, titleColor)
                    setFilterBackgroundTint(this, filterBackgroundColor)
                    line.alpha = ratio * 0.5f
                }
            }
        }
    }

    private fun observeViewModels(binding: TopicsBinding) {
        topicsViewModel.uiState.observe(this) {
            when (it) {
                is DataEvent -> {
                    showLoadedState(binding, it)
                }

                is ErrorEvent -> {
                    // ErrorEvent goes to showLoadingState, which picks how the error is shown.
                    showLoadingState(this.binding, it)
                }

                is PageNoFound -> {
                    // Not-found replaces the page with a screen whose only action is to leave.
                    showErrorState(this.binding)
                }

                else -> {}
            }
        }
        topicsViewModel.topData.observe(this) {
            renderTop(binding, it)
        }

        filterViewModel.state.observe(this) {
            // Only OuterFilterEvent updates the sort bar. Other filter states are ignored here.
            if (it is OuterFilterEvent) {
                this.binding.sort.filterBean = it.data
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // These requests start together. Their results arrive through the LiveData observers
        // registered in observeViewModels.
        topicsViewModel.preloadTopData()
        topicsViewModel.fetchTopData(topicId)
        topicsViewModel.loadTopicPage(topicId)
        filterViewModel.fetchTopicFilterInfo(topicId = topicId)
    }

    override fun TopicsBinding.initViews(savedInstanceState: Bundle?) {
        titleView.addStatusBarTopMargin()
        // Worked example: 62dp at density 3 is 186px, plus a 72px status bar gives a collapsed
        // height of 258px, so the title never sits under the transparent status bar.
        collapsingToolbar.minimumHeight = dpToPx(62) +
                StatusBarUtils.getStatusBarHeight(this@TopicsActivity)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(container.id, listFragment)
        transaction.commit()
        // The shimmer stays until the error paths remove it and paint the page background instead.
        topImage.showShimmer()
        listFragment.setProducts(null)
        // Gives the list the cart view as the target for its add-to-cart animation.
        listFragment.setProductAddToCartAnimation(floatCartViewManager.getCartView())
        initListeners(this)
        observeViewModels(this)
    }

    private fun showLoadedState(binding: TopicsBinding, data: DataEvent) {
        if (data.data.isNotEmpty()) {
            binding.refresh.setEnableLoadMore(true)
        }
        binding.status.hide()
        if (data.data.isNotEmpty()) {
            // Works out to true for the first page, or for a finished, unforced load while the
            // list sits at offset zero. For example, a forced page-two load gives false, so the
            // app bar is not expanded.
            val needScrollToTop =
                (!data.isFirstPage && (!data.finishLoad || data.forceScrollTop || !listFragment.recyclerView.isScrollOffsetZero()))
                    .not()

            floatCartViewManager.show()
            // The callback runs once the list is built. It settles refresh state, with finishLoad
            // as force, and then expands the app bar when needed.
            listFragment.setProducts(data.data, buildCallback = {
                updateRefreshState(data.finishLoad)
                if (needScrollToTop) binding.appBar.setExpanded(true)
            })

            return
        }
        // 数据为空
        showEmptyState()
    }

    /**
     * The cart is hidden because there is nothing to add.
     */
    private fun showEmptyState() {
        floatCartViewManager.hide()
        // The bind listener is set before setProducts so the empty layout gets its text. With an
        // empty filter it says the topic has no items, and otherwise it shows the search-empty
        // tip.
        listFragment.setOnViewBindListener {
            it.findViewById<TextView>(R.id.tv_content)?.text = ifElse(topicsViewModel.isFilterEmpty(),
                getString(R.string.home_topic_list_empty_text),
                getString(com.brivinix.app.common.R.string.common_search_empty_tips))
        }

        listFragment.setProducts(emptyList(), buildCallback = {
            updateRefreshState(true)
        })
    }

    private fun showLoadingState(binding: TopicsBinding, state: ErrorEvent) {
        // Refresh state is settled only when the error ends a load.
        if(state.finishLoad) updateRefreshState(false)
        when {
            // Without a system error, a server error shows its message and any other error shows
            // the client message. A system error swaps the page for a network error view.
            state.showSystemError.not() && state.isServerError -> showServerError(state.msg)
            state.showSystemError.not() -> showClientError(state.msg)
            else -> {
                binding.topImage.removeShimmer()
                binding.topImage.setImageResource(com.brivinix.app.framework.R.color.page_bg_color)
                floatCartViewManager.hide()
                binding.status.showNetworkError {
                    // Retry reloads both the topic and the filter options, since either request
                    // may have failed.
                    topicsViewModel.refreshTopic(topicId)
                    filterViewModel.fetchTopicFilterInfo(topicId = topicId)
                }
            }
        }
    }

    /**
     * Called without msg, so the default page-not-found text is shown. The button is relabelled
     * "back" and closes the activity.
     */
    private fun showErrorState(binding: TopicsBinding, msg: String? = null) {
        updateRefreshState(false)
        binding.status.showError(
            R.drawable.pic_empty_topics,
            msg ?: getString(com.brivinix.app.framework.R.string.page_not_found),
            false
        ) { finish() }

        binding.topImage.removeShimmer()
        binding.topImage.setImageResource(com.brivinix.app.framework.R.color.page_bg_color)
        floatCartViewManager.hide()
        binding.status.setRetryText(getString(com.brivinix.app.framework.R.string.framework_back))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and paints the window with the page background so the
        // header can draw behind the bar.
        StatusBarUtils.setTransparency(this)
        window.setBackgroundDrawable(ColorDrawable(com.brivinix.app.framework.R.color.page_bg_color.getColorRes()))
    }
}
