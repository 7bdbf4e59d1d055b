/*
 * Shows one topic's product list with sort and filter controls, fed by the `uiStateLiveData` of
 * `TopicFragmentViewModel`. `initView` copies the topic and category ids into the view model's
 * `stateHandle`, places a `ProductListFragment` in `container`, and registers the listeners and
 * the observer. Data events show products or an empty state, and error events show a toast or an
 * error view. Both paths call `updateLoadingState`, which hides the loading indicator and sets the
 * refresh layout's refresh and load-more states from `hasMore`. Pull-to-refresh stays off until a
 * non-empty result arrives, and its listener loads the next page.
 */
package com.brivinix.app.home.ui.topicnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import topic.BaseHiltFragment
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import com.brivinix.app.home.R
import app.home.binding.FragmentTopicBinding
import app.framework.extension.KotlinExtendUtils.onResume
import app.framework.extension.ifElse
import app.framework.extension.isScrollOffsetZero
import app.framework.extension.removeShimmer
import filter.FilterFragment
import logging.Logger
import productlist.ProductListFragment
import sort.SortType

@dagger.hilt.android.AndroidEntryPoint
class TopicNewFragment : BaseHiltFragment<FragmentTopicBinding>() {

    companion object {
        /**
         * The bundle keys written here must match the keys the lazy properties below read back.
         */
        fun newInstance(
            topicId: String,
            categoryId: String,
            isFirstPage: Boolean,
            position: Int
        ): TopicNewFragment {
            return TopicNewFragment().apply {
                arguments = Bundle().apply {
                    this.putString("extra_id", topicId)
                    this.putString("category_id", categoryId)
                    this.putBoolean("extra_boolean", isFirstPage)
                    this.putInt("extra_position", position)
                }
            }
        }
    }

    /**
     * When there are no arguments, the id falls back to an empty string.
     */
    private val topicId by lazy {
        arguments?.getString("extra_id") ?: ""
    }
    val categoryId by lazy {
        arguments?.getString("category_id") ?: ""
    }
    private val isFirstPage by lazy {
        arguments?.getBoolean("extra_boolean") ?: false
    }
    /**
     * This is null only when arguments are absent; if the bundle lacks the key, `getInt` gives 0.
     */
    val position by lazy {
        arguments?.getInt("extra_position")
    }

    private val topicViewModel by viewModels<TopicFragmentViewModel>()

    // 商品列表适配器
    private val listAdapter: ProductListFragment by lazy {
        // This is a child fragment, not a list adapter. The topic id is sent twice in its trace
        // parameters, as `topic_id` and as `source_detail`.
        ProductListFragment.create(
            emptyList(),
            otherTraceParams = mapOf(
                "topic_id" to topicId,
                "source_detail" to topicId
            ),
            pageCode = "topics"
        ).apply {
            // 设置空布局
            setEmptyLayoutRes(R.layout.layout_topic_empty)
        }
    }

    /**
     * The cast throws if the host activity is not `TopicsNewActivity`. Because it is lazy, the
     * cast runs on first use, which is in `initView`.
     */
    private val commonManager by lazy { (requireActivity() as TopicsNewActivity).floatCartViewManager }

    // 筛选
    private val filterViewModel by viewModels<CommonFilterViewModel>()
    /**
     * Confirming a filter reloads from page 1 with the chosen filter model and scrolls to the top,
     * then shows loading until the data event arrives.
     */
    private val filterBean: FilterFragment by lazy {
        FilterFragment().apply {
            setOwner(this@TopicNewFragment)
            setOnConfirmListener {
                topicViewModel.fetchDataList(
                    pageNum = 1,
                    baseFilterModel = it,
                    scrollTop = true
                )
                showLoading()
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopicBinding {
        return FragmentTopicBinding.inflate(layoutInflater)
    }

    private fun initListener(binding: FragmentTopicBinding) {
        // 设置刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // The refresh gesture loads the next page, not the first one. Refresh is turned off
            // just below and turned back on in `renderTopicResult` after non-empty data.
            topicViewModel.loadNextPage()
        }
        // 禁用刷新
        binding.refreshLayout.setEnableRefresh(false)

        // 筛选
        binding.sortLayout.onFilterClickListener = {
            loadFilterIfNeeded()
            filterBean.show(parentFragmentManager)
        }

        // 排序
        binding.sortLayout.onSortTypeChangeListener = {
            handleSortCheckChange(it)
        }
    }

    // 排序
    private fun handleSortCheckChange(sortType: SortType) {
        // Loading is shown before the sort type changes, so the spinner is visible while the new
        // request runs.
        Logger.log("handleSortCheckChange sortType=$sortType")
        // 发布排序之后，立即展示loading
        showLoading()
        topicViewModel.setSortType(sortType, true)
    }

    private fun initViewModelObserver(binding: FragmentTopicBinding) {
        // The fragment is the lifecycle owner here, so events reach it only while it is at least
        // started.
        topicViewModel.uiStateLiveData.observe(this) { uiEvent ->
            when (uiEvent) {
                is TopicFragmentViewModel.UiEvent.DataEvent -> {
                    renderTopicResult(binding, uiEvent)
                }

                is TopicFragmentViewModel.UiEvent.ErrorEvent -> {
                    renderTopicError(
                        binding,
                        uiEvent
                    )
                }
            }
        }
    }

    override fun FragmentTopicBinding.initView() {
        // The ids go into the view model's saved state handle before any fetch is made.
        topicViewModel.stateHandle["extra_id"] = topicId
        topicViewModel.stateHandle["category_id"] = categoryId
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            container.id,
            listAdapter
        )
        transaction.commit()
        // `commonManager` is read here for the first time, so this line needs the host activity
        // cast above to succeed.
        listAdapter.setProductAddToCartAnimation(commonManager.getCartView())

        initListener(this)
        initViewModelObserver(this)
        listAdapter.setProducts(null)
    }

    private fun renderTopicResult(
        binding: FragmentTopicBinding,
        uiEvent: TopicFragmentViewModel.UiEvent.DataEvent
    ) {
        // Every result, whether data or error, removes the shimmer from the sort bar.
        binding.sortLayout.removeShimmer()
        if (uiEvent.data.isNotEmpty()) {
            // 第一步：加载成功后，要把下拉刷新功能放出来
            binding.refreshLayout.setEnableRefresh(true)
        }
        // 第二步：更新ui
        if (uiEvent.data.isNotEmpty()) {
            // 是否滚动到顶部
            val scrollTop =
                uiEvent.forceScrollTop || (uiEvent.isFirstPage && !uiEvent.isCache && listAdapter.recyclerView.isScrollOffsetZero())
            // 第2.1步、设置数据和监听
            if (isResumed) {
                commonManager.show()
            }
            // `scrollTop` is true when the event forces it. It is also true for a fresh first
            // page, not a cached one, when the list is already at offset zero. For example, a
            // cached first page does not scroll unless it is forced. The steps in `buildCallback`
            // run after the products are set.
            listAdapter.setProducts(
                uiEvent.data, buildCallback = {
                if (uiEvent.isFirstPage) {
                    // On a first page, the no-more-data flag is cleared so loading more works
                    // again after a reload.
                    binding.refreshLayout.resetNoMoreData()
                }
                if (scrollTop) {
                    listAdapter.scrollToTopDeferred()
                }
                // 第三步：结束刷新
                if (uiEvent.finishLoad) {
                    // 结束刷新
                    updateLoadingState(true)
                }
            })
        } else {
            // 展示空状态
            showEmptyState()
        }
    }

    /**
     * The empty state also passes `loadMore = true`, so the footer is marked as having no more
     * data when `hasMore` is false.
     */
    private fun showEmptyState(){
        if (isResumed) {
            commonManager.show()
        }
        listAdapter.setOnViewBindListener {
            // 设置文案
            val tv = it.findViewById<TextView>(R.id.tv_content)
            // The empty layout may not contain `tv_content`, so the text is set only when the view
            // is found.
            if (null != tv) {
                // With no filter applied, the topic's own empty text is shown; otherwise the
                // common search-empty tip is shown.
                tv.text = topicViewModel.hasNoFilter().ifElse(
                    getString(R.string.home_topic_list_empty_text),
                    getString(com.brivinix.app.common.R.string.common_search_empty_tips)
                )
            }
        }

        listAdapter.setProducts(
            emptyList(), buildCallback = {
            updateLoadingState(true)
        })
    }

    /**
     * An error with `showSystemError` shows the list's error view, whose retry reloads the data
     * through `setSortType()` and fetches the filter if it is still missing.
     */
    private fun renderTopicError(
        binding: FragmentTopicBinding,
        uiEvent: TopicFragmentViewModel.UiEvent.ErrorEvent
    ) {
        binding.sortLayout.removeShimmer()
        // 结束刷新
        if (uiEvent.finishLoad) {
            // The default `loadMore = false` means an error never marks no-more-data unless a
            // load-more is in progress.
            updateLoadingState()
        }

        // 到这一步，表示失败
        if (!uiEvent.showSystemError) {
            // Toasts appear only while the fragment is resumed, so background errors stay silent.
            if (isResumed) {
                if (uiEvent.isServerError) {
                    displayServerToast(uiEvent.msg)
                } else {
                    displayClientToast(uiEvent.msg)
                }
            }
        } else {
            // 展示系统异常界面
            listAdapter.showError {
                // 重新加载数据
                topicViewModel.setSortType()
                // 重新加载筛选
                loadFilterIfNeeded()
            }
        }
    }

    // 加载筛选
    private fun loadFilterIfNeeded() {
        // The filter data is fetched only once: after `filterBean` is set, later calls do nothing.
        if (null == filterViewModel.filterBean) {
            filterViewModel.fetchTopicFilterInfo(
                topicId = topicId,
                typeId = categoryId
            )
        }
    }

    // 加载更多状态
    private fun updateLoadMoreState() {
        if (topicViewModel.hasMore) {
            // The delay of 0 ends the load-more animation at once while still allowing more loads.
            mBinding.refreshLayout.finishLoadMore(0)
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    // 刷新状态
    private fun updateLoadingState(loadMore: Boolean = false) {
        // 结束刷新和加载更多状态
        dismissLoading()

        // 结束刷新
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh()
        }

        // 结束加载更多
        if (mBinding.refreshLayout.isLoading) {
            // During a load-more, `hasMore` decides how it ends. Otherwise, no-more-data is marked
            // only when the caller passed `loadMore = true`.
            updateLoadMoreState()
        } else {
            // 未开启加载更多时，没有更多数据则直接标记
            if (loadMore && !topicViewModel.hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData() {
        super.initData()
        // 分类id为空时不加载
        if (categoryId.isBlank()) {
            return
        }
        // The first page starts loading right away and also observes the cached list. Other pages
        // wait for `ON_RESUME` before fetching the list and the filter.
        if (isFirstPage) {
            topicViewModel.observeCachedList()
            loadFilterIfNeeded()
            // 加载商品列表数据
            topicViewModel.fetchDataList()
        } else {
            onResume(Lifecycle.Event.ON_RESUME) {
                // 加载商品列表数据
                topicViewModel.fetchDataList()

                // 加载筛选
                loadFilterIfNeeded()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The floating cart is shown on every resume, whether or not the product list is empty.
        if (!topicViewModel.isProductsEmpty()){
            commonManager.show()
        } else {
            commonManager.show()
        }
    }
}
