/*
 * Shows one top-level category's sub categories, its optional third-level categories, a sort bar
 * and a paged product feed, and keeps them in step. A tap on a category, sub category, sort tab or
 * filter goes through requestProducts, which reads the current selection plus the filters and sort
 * held in the activity-scoped DiscoveryCategoryState and asks DiscoveryChildViewModel for
 * products. Results come back as uiEvent events; stale ones are dropped by comparing them with the
 * current selection. The list is then replaced, appended or prepended, and the refresh header,
 * footer and trailing load state are chosen from feed header and tail markers on the first and
 * last products. At a feed's end, pulling past the tail or header moves to the next or previous
 * category.
 */
package discovery.category.ui

import category.CategoryLoadStateAdapter
import category.CategoryMultiTypeAdapter
import category.CategoryTextAdapter
import category.ProductListAdapter
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.setOnDebouncedItemClick
import com.brivinix.app.common.bean.CategoryData
import com.brivinix.app.common.bean.WarehouseBean
import com.brivinix.app.home.utils.CenterLayoutManager
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.discovery.R
import com.brivinix.app.discovery.business.category.bean.CategorySortBean
import com.brivinix.app.discovery.business.category.bean.RvCategoryData
import com.brivinix.app.discovery.business.category.bean.RvProductData
import com.brivinix.app.discovery.ui.view.DiscoveryProductListLoadHeaderView
import com.brivinix.app.discovery.ui.view.DiscoveryProductListLoadMoreView
import databinding.LoadHeaderBinding
import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.refresh.SmartRefreshFooter
import com.brivinix.app.framework.widget.refresh.SmartRefreshHeader
import com.chad.library.adapter4.QuickAdapterHelper
import androidx.core.os.BundleCompat
import com.brivinix.app.common.utils.ResourceUtils
import app.discovery.binding.FragmentDiscoveryChildBinding
import dagger.hilt.android.AndroidEntryPoint
import app.framework.ui.BaseFragment
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import logging.Logger
import app.discovery.viewmodel.DiscoveryCategoryState
import com.brivinix.app.framework.R as FrameworkR

@AndroidEntryPoint
class DiscoveryChildFragment : BaseFragment<FragmentDiscoveryChildBinding>() {

    /**
     * Id of the category chosen by a tap or a feed step; stays null until then, so the filter icon
     * falls back to getCurrentCategoryId.
     */
    private var selectedCategoryId: Long? = null
    /**
     * Category id asked for before the category list exists; initData selects it once the list is
     * built.
     */
    private var pendingCategoryId: Long? = null

    /**
     * Top-level category passed in by newInstance; its childCategoryList feeds the left column,
     * and its name only labels log lines.
     */
    private val categoryData by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "extra_data", CategoryData::class.java) }
    }

    // No Hilt base holds this fragment: its view model comes from the host activity's Hilt factory.
    private val discoveryViewModel: DiscoveryChildViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Shared with the host activity and its other fragments, so sort and filter choices made in
     * one page are seen by the others.
     */
    private val discoveryCategoryState: DiscoveryCategoryState by activityViewModels()

    // Trailing load state adapter attached behind the product list
    private val productLoadStateAdapter by lazy {
        // Trailing footer behind the product list, used when the feed has more pages; onLoad
        // appends the next page anchored on the last product code.
        CategoryLoadStateAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() = requestProducts(isLoadMore = true)

                override fun onFailRetry() {}
            })
            // With auto load on, the next page is asked for ahead of the list end, counting 20
            // items, instead of waiting for the last row.
            preloadSize = 20
            isAutoLoadMore = true
        }
    }

    /**
     * Wraps productAdapter with the trailing footer; its combined adapter replaces the plain
     * productAdapter on the RecyclerView after the first successful load.
     */
    private val productAdapterHelper by lazy {
        QuickAdapterHelper.Builder(productAdapter).setTrailingLoadStateAdapter(productLoadStateAdapter).build()
    }

    private val categoryAdapter by lazy {
        CategoryMultiTypeAdapter()
    }

    private val sortAdapter by lazy {
        CategoryTextAdapter()
    }

    private val productAdapter by lazy {
        ProductListAdapter()
    }

    private val adapterObserver by lazy {
        AdapterObserver()
    }

    private val productObserver by lazy {
        ProductObserver()
    }

    /**
     * Local copy of the sort, compared in onResume with the shared sortData to see whether another
     * page changed it.
     */
    private var sortBean = CategorySortBean.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log(
            "${categoryData?.name}: onCreate -> " +
                    "savedInstanceState ${if (savedInstanceState == null) "= null" else "!= null"}"
        )
    }

    /**
     * The adapters are lazy fields that outlive the view, and initView registers their observers
     * for each view, so they are removed when the view goes.
     */
    override fun onDestroyView() {
        sortAdapter.unregisterAdapterDataObserver(adapterObserver)
        productAdapter.unregisterAdapterDataObserver(productObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("${categoryData?.name}: onDestroy")
    }

    override fun onPause() {
        super.onPause()
        Logger.log("${categoryData?.name}: onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.log("${categoryData?.name}: onResume")
        // Another page may have changed the shared sort while this one was paused; applySortBean
        // redraws the tabs and reloads.
        if (sortBean != discoveryCategoryState.sortData) {
            applySortBean(discoveryCategoryState.sortData)
        }
        with(discoveryCategoryState) {
            applyCartTint(mBinding, warehouses, province, city, district, keyword)
        }
        // Refreshes filter options for the selected sub category each time the page comes back.
        val item = categoryAdapter.getItem(categoryAdapter.selectedPosition) as? RvCategoryData.Data
        val id = item?.data?.id
        if (id != null) {
            discoveryViewModel.fetchFilterOption(id)
        }
        // An empty list means nothing has loaded yet, so the request counts as user-driven.
        requestProducts(fromUser = productAdapter.itemCount == 0)
    }

    override fun onStart() {
        super.onStart()
        Logger.log("${categoryData?.name}: onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.log("${categoryData?.name}: onStop")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscoveryChildBinding =
        FragmentDiscoveryChildBinding.inflate(layoutInflater, container, false)

    override fun initData() {
        // Events are observed with the view's lifecycle, so each new view registers once and stale
        // views get nothing.
        discoveryViewModel.uiEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DiscoveryChildViewModel.UiEvent.ShowProductShimmerEvent -> {
                    // Shimmer placeholders stand in for products; refresh and load more stay off
                    // until a real result sets them again.
                    mBinding.srlProductList.setEnableRefresh(false)
                    mBinding.srlProductList.setEnableLoadMore(false)
                    productAdapter.submitList(state.list)
                }

                is DiscoveryChildViewModel.UiEvent.FetchProductSuccessEvent -> {
                    // Ignore results that belong to a category, sub category or sort that is no longer selected
                    if (state.secondCategoryId != getCurrentCategoryId()
                        || state.brandName != getSelectedCategoryName()
                        || state.sort != discoveryCategoryState.sortData
                    ) {
                        // A result for an older selection arrives after the user moved on, so it
                        // must not overwrite the current list.
                        return@observe
                    }
                    mBinding.systemView.hide()
                    mBinding.srlProductList.finishLoadMore()
                    mBinding.srlProductList.finishRefresh()
                    if (state.loadLast) {
                        // An upward load (isLoadLast) puts the earlier page in front of the
                        // current items; load more appends; anything else replaces the list.
                        productAdapter.addAll(0, state.list.map { RvProductData.Data(it) })
                    } else if (state.loadMore) {
                        productAdapter.addAll(state.list.map { RvProductData.Data(it) })
                    } else {
                        productAdapter.submitList(state.list.map { RvProductData.Data(it) })
                    }
                    if (productAdapter.items.isEmpty()) {
                        mBinding.systemView.showEmpty()
                    } else {
                        // With a sub category selected, the header depends on whether the first
                        // product is a feed header. Without one, loadHeaderView is always used.
                        if (state.brandName != null) {
                            // Only real product rows are checked; a missing or non-product first
                            // row counts as no feed header.
                            val feedHeader =
                                (productAdapter.items.firstOrNull() as? RvProductData.Data)?.product?.isFeedHeader
                                    ?: false
                            if (feedHeader) {
                                mBinding.srlProductList.setRefreshHeader(mBinding.loadHeaderView)
                            } else {
                                mBinding.srlProductList.setRefreshHeader(SmartRefreshHeader(requireContext()))
                            }
                        } else {
                            mBinding.srlProductList.setRefreshHeader(mBinding.loadHeaderView)
                        }
                        // A tail on the last product means this category's feed is finished: the
                        // custom footer takes over and the trailing adapter is told there are no
                        // more pages.
                        val feedTail =
                            (productAdapter.items.lastOrNull() as? RvProductData.Data)?.product?.isFeedTail ?: false
                        if (feedTail) {
                            mBinding.srlProductList.setRefreshFooter(mBinding.loadMoreView)
                            productAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                            // Items are the sub categories plus a MarginBottom row, so lastIndex -
                            // 1 is the last real category. With 4 categories (5 items, lastIndex
                            // 4), positions 0 to 2 get LoadMore and can step on, while position 3
                            // gets LoadMoreEnd and load more is turned off.
                            if (categoryAdapter.selectedPosition < categoryAdapter.items.lastIndex - 1) {
                                val more = RvProductData.LoadMore
                                // The check keeps a repeated result from adding a second LoadMore
                                // row.
                                if (productAdapter.items.indexOf(more).takeIf { it != -1 } == null) {
                                    productAdapter.add(more)
                                }
                                productAdapter.remove(RvProductData.LoadMoreEnd)
                                mBinding.srlProductList.setEnableLoadMore(true)
                            } else {
                                val end = RvProductData.LoadMoreEnd
                                if (productAdapter.items.indexOf(end).takeIf { it != -1 } == null) {
                                    productAdapter.add(end)
                                }
                                productAdapter.remove(RvProductData.LoadMore)
                                mBinding.srlProductList.setEnableLoadMore(false)
                            }
                        } else {
                            // No tail means more pages exist in this category, so the trailing
                            // adapter keeps loading and the standard footer is used.
                            productAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                            mBinding.srlProductList.setRefreshFooter(SmartRefreshFooter(requireContext()))
                            mBinding.srlProductList.setEnableLoadMore(true)
                        }
                        // At the first sub category pull-to-refresh is off.
                        if (categoryAdapter.selectedPosition == 0) {
                            mBinding.srlProductList.setEnableRefresh(false)
                        } else {
                            mBinding.srlProductList.setEnableRefresh(true)
                        }
                        // The swap happens once; later results find the helper's adapter already
                        // in place.
                        if (mBinding.rvProductList.adapter != productAdapterHelper.adapter) {
                            mBinding.rvProductList.adapter = productAdapterHelper.adapter
                        }
                    }
                }

                is DiscoveryChildViewModel.UiEvent.FetchProductFailedEvent -> {
                    // Same staleness check as on success; failures for an older selection are
                    // ignored.
                    if (state.secondCategoryId == getCurrentCategoryId()
                        && state.brandName == getSelectedCategoryName()
                        && state.sort == discoveryCategoryState.sortData
                    ) {
                        mBinding.srlProductList.finishLoadMore()
                        mBinding.srlProductList.finishRefresh()
                        // With no real products on screen the full-page network error with retry
                        // is shown; otherwise the current list stays and only a toast appears.
                        if (productAdapter.items.none { it is RvProductData.Data }) {
                            mBinding.systemView.showNetworkError { requestProducts(fromUser = true) }
                        } else {
                            displayToast(state.errorMessage)
                        }
                    }
                }
            }
        }
        // Builds the left column from the passed category's children plus a bottom spacer; with no
        // children nothing is shown.
        categoryData?.childCategoryList?.let { childCategoryList ->
            val list = childCategoryList.map { RvCategoryData.Data(it) } + RvCategoryData.MarginBottom
            var index = 0
            // If pendingCategoryId matches a child, that child starts selected; with no match the
            // first child stays selected and selectedCategoryId stays as it was.
            pendingCategoryId?.let { id ->
                childCategoryList.forEachIndexed { i, category ->
                    if (id == category.id) {
                        selectedCategoryId = id
                        index = i
                    }
                }
            }
            categoryAdapter.selectedPosition = index
            categoryAdapter.submitList(list)
            // Third-level entries follow the starting sub category; getOrNull keeps an empty child
            // list from throwing.
            showThirdCategories(mBinding, childCategoryList.getOrNull(index)?.childCategoryList)
        }
    }

    /**
     * Stores the sort locally and in the shared state, so onResume's comparison sees no change on
     * this page, then redraws tabs and reloads.
     */
    private fun applySortBean(bean: CategorySortBean) {
        sortBean = bean
        discoveryCategoryState.sortData = bean
        updateSortTabs(mBinding, bean)
        requestProducts()
    }

    // Highlights the filter icon when any filter condition is set
    private fun applyCartTint(
        binding: FragmentDiscoveryChildBinding,
        warehouses: List<WarehouseBean>?,
        province: String?,
        city: String?,
        district: String?,
        keyword: String?
    ) {
        // The icon turns red if any warehouse is selected or any of province, city, district or
        // keyword is non-empty; otherwise it stays light black.
        var highlighted = false
        if (warehouses != null) {
            for (bean in warehouses) {
                if (bean.isSelected) {
                    highlighted = true
                }
            }
        }
        if (!province.isNullOrEmpty()) highlighted = true
        if (!city.isNullOrEmpty()) highlighted = true
        if (!district.isNullOrEmpty()) highlighted = true
        if (!keyword.isNullOrEmpty()) highlighted = true
        val color = ResourceUtils.getColor(
            requireContext(),
            if (highlighted) FrameworkR.color.accent_red else FrameworkR.color.light_black
        )
        binding.ivSortFilter.imageTintList = ColorStateList.valueOf(color)
    }

    override fun FragmentDiscoveryChildBinding.initView() {
        // An earlier value from selectCategoryById wins over the argument id.
        pendingCategoryId = pendingCategoryId ?: arguments?.getLong("extra_id")

        // With no item animator, the notifyItemChanged calls used for selection redraw rows
        // without a change animation.
        rvSecondCategory.itemAnimator = null
        categoryAdapter.setOnItemClickListener { _, _, position ->
            selectCategoryAt(position)
        }
        rvSecondCategory.adapter = categoryAdapter

        rvThirdCategory.layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvThirdCategory.itemAnimator = null
        sortAdapter.setOnItemClickListener { _, _, position ->
            selectSortOption(position)
        }
        // Registered per view and removed in onDestroyView, because the adapters outlive the view.
        sortAdapter.registerAdapterDataObserver(adapterObserver)
        rvThirdCategory.adapter = sortAdapter

        with(KotlinExtendUtils) {
            // Re-reads the shared filters to update the icon tint and reloads with them.
            vSortDecoration.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                with(discoveryCategoryState) {
                    applyCartTint(this@initView, warehouses, province, city, district, keyword)
                }
                requestProducts()
            }
            tvSortCommon.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                applySortBean(CategorySortBean.COMMON)
            }
            tvSortSales.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                applySortBean(CategorySortBean.SALES)
            }
            tvSortPrice.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                // Price toggles: ascending goes to descending, any other sort, descending
                // included, goes to ascending.
                applySortBean(
                    if (sortBean == CategorySortBean.PRICE_ASC) CategorySortBean.PRICE_DESC
                    else CategorySortBean.PRICE_ASC
                )
            }
            // Asks for filter options of the tapped sub category, falling back to the selected or
            // first one.
            ivSortFilter.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                discoveryViewModel.fetchFilterOption(selectedCategoryId ?: getCurrentCategoryId())
                with(discoveryCategoryState) {
                    applyCartTint(this@initView, warehouses, province, city, district, keyword)
                }
            }
        }

        loadHeaderView.listener = object : DiscoveryProductListLoadHeaderView.LoadHeaderListener {
            override fun onPulled(binding: LoadHeaderBinding) {}

            override fun onTriggered(binding: LoadHeaderBinding) {}
        }

        rvProductList.itemAnimator = null
        productAdapter.registerAdapterDataObserver(productObserver)
        rvProductList.adapter = productAdapter
        rvProductList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        // Non-product rows such as LoadMore are ignored; a product tap is tracked, then opens the
        // product page.
        productAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val item = adapter.getItem(position) as? RvProductData.Data
            if (item != null) {
                AnalyticsTracker.trackClick(
                    InputData.ViewData("category", "feeds", null),
                    mapOf(
                        "spu_id" to (item.product.code ?: ""),
                        "sku_id" to (item.product.skuCode ?: ""),
                        "recommend_data" to (item.product.feature ?: "")
                    )
                )
                val icon = view.findViewById<View>(R.id.iv_icon)
                var url: String? = null
                // The image url is sized to the icon's width only when the row has an iv_icon
                // view; otherwise null is passed on.
                if (icon != null) {
                    url = ImageSizeHelper.getCategoryUrl(item.product.url, icon.width)
                }
                RouterHelper.productNavTo(
                    requireActivity(),
                    item.product,
                    url,
                    icon,
                    "category"
                )
            }
        }

        // Cart taps go to the view model, which also builds the tracking params for them.
        productAdapter.addOnCartClick(this@DiscoveryChildFragment, discoveryViewModel::addCart, discoveryViewModel::buildTrackingParams)

        srlProductList.setOnLoadMoreListener {
            // The footer type set by the last successful load decides: the standard footer loads
            // the next page, the feed-tail footer moves to the next category.
            if (srlProductList.refreshFooter is SmartRefreshFooter) {
                requestProducts(isLoadMore = true)
            } else if (srlProductList.refreshFooter is DiscoveryProductListLoadMoreView) {
                srlProductList.finishLoadMore()
                // The footer moves on to the next category
                srlProductList.postDelayed({
                    // Runs 500 ms later. At the last real category the next item is MarginBottom,
                    // so the pair is null and nothing changes. Unlike selectCategoryAt, this path
                    // does not fetch filter options.
                    val pair = getNextCategoryPair()
                    if (pair != null) {
                        stepToCategory(pair)
                    }
                }, 500)
            }
        }
        // Without a feed header the pull loads the page before the first product; with one it
        // steps to the previous category, or at the first one just ends the refresh after a
        // second.
        srlProductList.setOnRefreshListener {
            if (!hasFeedHeader()) {
                requestProducts(isLoadLast = true)
            } else {
                // The header moves back to the previous category
                val pair = getPrevCategoryPair()
                if (pair != null) {
                    stepToCategory(pair)
                } else {
                    srlProductList.postDelayed({
                        srlProductList.finishRefresh()
                    }, 1000)
                }
            }
        }
        systemView.setBgRes(R.color.white)
    }

    /** Selects the category that the feed's tail or header moved to, and loads its products. */
    private fun stepToCategory(pair: Pair<Int, CategoryData>) {
        // Unlike selectCategoryAt, this path does not scroll the third-level list back or fetch
        // filter options, and it refreshes every row because the old position is not kept.
        selectedCategoryId = pair.second.id
        categoryAdapter.selectedPosition = pair.first
        categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.itemCount)
        showThirdCategories(mBinding, pair.second.childCategoryList)
        requestProducts()
        mBinding.rvSecondCategory.smoothScrollToPosition(categoryAdapter.selectedPosition)
    }

    /**
     * Returns the previous position with its category, or null at position 0 or when that row is
     * not a category.
     */
    private fun getPrevCategoryPair(): Pair<Int, CategoryData>? {
        if (categoryAdapter.selectedPosition - 1 < 0) return null
        val category = categoryAdapter.items[categoryAdapter.selectedPosition - 1]
        if (category !is RvCategoryData.Data) return null
        return categoryAdapter.selectedPosition - 1 to category.data
    }

    /**
     * Looks at the first real product, skipping any non-product rows in front.
     */
    private fun hasFeedHeader(): Boolean {
        return productAdapter.items
            .filterIsInstance<RvProductData.Data>()
            .firstOrNull()
            ?.product
            ?.isFeedHeader
            ?: false
    }

    /**
     * Returns the next position with its category, or null past the end or when the next row is
     * the MarginBottom spacer.
     */
    private fun getNextCategoryPair(): Pair<Int, CategoryData>? {
        if (categoryAdapter.selectedPosition + 1 > categoryAdapter.items.lastIndex) return null
        val category = categoryAdapter.items[categoryAdapter.selectedPosition + 1]
        if (category !is RvCategoryData.Data) return null
        return categoryAdapter.selectedPosition + 1 to category.data
    }

    /**
     * Once the list exists, each item with a matching id is selected at once; before that the id
     * is kept for initData.
     */
    fun selectCategoryById(id: Long) {
        if (categoryAdapter.itemCount > 0) {
            categoryAdapter.items.forEachIndexed { index, category ->
                if ((category as? RvCategoryData.Data) != null && id == category.data.id) {
                    selectCategoryAt(index)
                }
            }
        } else {
            pendingCategoryId = id
        }
    }

    // Marks the third category of the first visible product
    private fun syncSubCategoryIndicator() {
        // Runs only while a specific third-level entry is chosen; with "all" at position 0 the
        // indicator is left alone.
        if (sortAdapter.selectedPosition > 0) {
            val layoutManager = mBinding.rvProductList.layoutManager
            if (layoutManager != null && layoutManager is LinearLayoutManager) {
                // The first visible adapter position is used as an index into the product rows
                // only.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val subId = productAdapter.items
                    .filterIsInstance<RvProductData.Data>()
                    .getOrNull(firstVisibleItemPosition)
                    ?.product
                    ?.subCategoryId
                    ?: return
                categoryAdapter.items
                    .filterIsInstance<RvCategoryData.Data>()
                    .getOrNull(categoryAdapter.selectedPosition)
                    ?.data
                    ?.childCategoryList
                    ?.indexOfFirst { it.id == subId }
                    ?.let { index ->
                        val position = index + 1
                        if (sortAdapter.selectedPosition != position) {
                            val oldPosition = sortAdapter.selectedPosition
                            sortAdapter.selectedPosition = position
                            // Both old and new rows are redrawn so only one shows as selected.
                            sortAdapter.notifyItemChanged(oldPosition)
                            sortAdapter.notifyItemChanged(position)
                        }
                    }
            }
        }
    }

    /**
     * Falls back to the first child's id when the selected row is not a category, and to -1 when
     * there are no children.
     */
    private fun getCurrentCategoryId(): Long =
        (categoryAdapter.items.getOrNull(categoryAdapter.selectedPosition) as? RvCategoryData.Data)
            ?.data?.id
            ?: categoryData?.childCategoryList?.firstOrNull()?.id
            ?: -1L

    /**
     * Position 0 is the leading "all" entry, so it yields null, which requests are sent with as
     * the name.
     */
    private fun getSelectedCategoryName(): String? =
        if (sortAdapter.selectedPosition != 0) {
            sortAdapter.getItem(sortAdapter.selectedPosition)?.name
        } else {
            null
        }

    private fun selectCategoryAt(index: Int) {
        val old = categoryAdapter.selectedPosition
        // Tapping the already selected category does nothing, so no reload happens.
        if (old == index) return
        val item = categoryAdapter.getItem(index)
        // The MarginBottom spacer row is not a category, so taps on it are ignored.
        if (item != null && item is RvCategoryData.Data) {
            mBinding.systemView.hide()
            selectedCategoryId = item.data.id
            categoryAdapter.selectedPosition = index
            categoryAdapter.notifyItemChanged(old)
            categoryAdapter.notifyItemChanged(index)

            mBinding.rvSecondCategory.smoothScrollToPosition(index)
            mBinding.rvThirdCategory.smoothScrollToPosition(0)
            showThirdCategories(mBinding, item.data.childCategoryList)
            // The new category's list starts from its first page, with the third-level selection
            // reset to "all" by showThirdCategories.
            requestProducts(autoMode = true)

            discoveryViewModel.fetchFilterOption(item.data.id)
        }
    }

    private fun selectSortOption(position: Int) {
        val old = sortAdapter.selectedPosition
        // Tapping the chosen entry again goes back to "all" and reloads; tapping "all" while it is
        // chosen does nothing.
        if (old == position) {
            if (position != 0) {
                sortAdapter.selectedPosition = 0
                sortAdapter.notifyItemChanged(old)
                sortAdapter.notifyItemChanged(0)
                requestProducts()
            }
        } else {
            sortAdapter.selectedPosition = position
            sortAdapter.notifyItemChanged(old)
            sortAdapter.notifyItemChanged(position)
            mBinding.rvThirdCategory.smoothScrollToPosition(position)
            requestProducts()
        }
    }

    private fun showThirdCategories(binding: FragmentDiscoveryChildBinding, list: List<CategoryData>?) {
        // Selection is reset before the new list is shown, so a previous index never points into
        // the new entries.
        sortAdapter.selectedPosition = 0
        // An "all" entry leads a non-empty list
        val categories =
            if (!list.isNullOrEmpty()) listOf(
                CategoryData(-1L, getString(R.string.discovery_third_category_all))
            ) + list
            else list
        sortAdapter.submitList(categories)

        // A null or empty child list hides the third-level row.
        binding.rvThirdCategory.setVisibility(if (sortAdapter.items.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun updateSortTabs(binding: FragmentDiscoveryChildBinding, bean: CategorySortBean) {
        val selectedId = bean.value
        // Common and sales tabs are matched by value; price is handled separately, since its arrow
        // icon shows the direction.
        val items = mapOf(
            CategorySortBean.COMMON.value to binding.tvSortCommon,
            CategorySortBean.SALES.value to binding.tvSortSales
        )
        val activeColor = ResourceUtils.getColor(requireContext(), FrameworkR.color.accent_red)
        val normalColor = ResourceUtils.getColor(requireContext(), FrameworkR.color.light_black)
        items.forEach { (id, textView) ->
            if (id == selectedId) {
                textView.setTextColor(activeColor)
            } else {
                textView.setTextColor(normalColor)
            }
        }

        when (bean) {
            CategorySortBean.PRICE_ASC -> {
                binding.tvSortPrice.setTextColor(activeColor)
                binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(requireContext(), R.drawable.icon_sort_price_asc), null)
            }
            CategorySortBean.PRICE_DESC -> {
                binding.tvSortPrice.setTextColor(activeColor)
                binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(requireContext(), R.drawable.icon_sort_price_desc), null)
            }
            else -> {
                binding.tvSortPrice.setTextColor(normalColor)
                binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(requireContext(), R.drawable.icon_sort_price_unselected), null)
            }
        }
    }

    /**
     * Every argument is read when the call is made, so the request always carries the current
     * category, third-level entry, filters and sort.
     */
    private fun requestProducts(
        fromUser: Boolean = false,
        autoMode: Boolean = false,
        isLoadMore: Boolean = false,
        isLoadLast: Boolean = false
    ) = discoveryViewModel.fetchProductList(
        autoMode,
        fromUser,
        getCurrentCategoryId(),
        getSelectedCategoryName(),
        isLoadMore,
        isLoadLast,
        discoveryCategoryState.warehouses,
        discoveryCategoryState.province,
        discoveryCategoryState.city,
        discoveryCategoryState.district,
        discoveryCategoryState.keyword,
        getProductCode(isLoadMore = isLoadMore, isLoadLast = isLoadLast),
        discoveryCategoryState.sortData,
    )

    // Anchor product: the first one when loading upwards, the last one when loading more
    private fun getProductCode(isLoadMore: Boolean = false, isLoadLast: Boolean = false): String? {
        val products = productAdapter.items.mapNotNull { it as? RvProductData.Data }
        // Example: with products A, B, C, an upward load sends A, load more sends C, and a plain
        // request sends null.
        return if (isLoadLast) {
            products.firstOrNull()?.product?.code
        } else if (isLoadMore) {
            products.lastOrNull()?.product?.code
        } else null
    }

    /**
     * Each list replacement or insertion re-syncs the third-level indicator with the first visible
     * product.
     */
    private inner class ProductObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            syncSubCategoryIndicator()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            syncSubCategoryIndicator()
        }
    }

    private inner class AdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // A new third-level list is inserted from position 0, so the row scrolls back to its
            // start.
            if (positionStart == 0) {
                mBinding.rvThirdCategory.scrollToPosition(0)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its category under "extra_data"; the optional id goes under
         * "extra_id" only when given.
         */
        fun newInstance(bean: CategoryData, id: Long? = null): DiscoveryChildFragment {
            val discoveryChildFragment = DiscoveryChildFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_data", bean)
            id?.let { bundle.putLong("extra_id", id) }
            discoveryChildFragment.arguments = bundle
            return discoveryChildFragment
        }
    }
}
