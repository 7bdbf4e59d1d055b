/*
 * Shows product search results for a keyword that comes from the launching intent or from the
 * search page, and connects a sort bar, a filter sheet, load-more paging and an optional coupon
 * banner to two view models. Every user action (sort change, outside filter, filter confirm, load
 * more, new keyword) becomes a fetchGoods call carrying the current keyword and skuSourceCode. The
 * results LiveData observed in onViewReady decides whether to render a first page, append a later
 * page or show an error. The first fetch, made by reloadSearch in onViewReady, relies on initView
 * having already copied the intent keyword.
 */
package com.brivinix.app.common.business.search.ui.activity

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.brivinix.app.common.business.search.ui.viewmodel.CommonFilterViewModel
import com.brivinix.app.common.business.search.vm.SearchResultViewModel
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.framework.R
import com.brivinix.app.framework.extension.clickInside
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchResultBinding
import filter.FilterFragment
import javax.inject.Inject
import logging.Logger
import productlist.ProductListFragment
import router.Router2
import sort.SortType

/**
 * 搜索相关
 */
@AndroidEntryPoint
@Router(path = "/common/search_result")
class SearchResultActivity : Hilt_SearchResultActivity<SearchResultBinding>() {

    /**
     * Read with a null-safe intent access; when absent, no coupon is fetched, and null is still
     * passed to fetchFilterInfo.
     */
    private val extraId by lazy {
        intent?.getStringExtra(KEY_EXTRA_ID)
    }

    /**
     * Null when the intent has no keyword, in which case keyword stays the empty string.
     */
    private val keywordLookup by lazy {
        intent.getStringExtra(KEY_EXTRA_KEY_WORD)
    }

    /**
     * Current search term, read by every fetch; replaced from the intent in initView and from the
     * search page in onSearchResult.
     */
    private var keyword = ""

    /**
     * Stays null until onViewReady reads it from the intent.
     */
    private var skuSourceCode: String? = null

    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    private val searchViewModel by viewModels<SearchResultViewModel>()
    private val filterViewModel by viewModels<CommonFilterViewModel>()

    /**
     * Confirming a filter restarts from page one (false as the second argument, versus true for
     * load more) with the chosen filter.
     */
    private val filterFragment by lazy {
        FilterFragment().apply {
            setOnConfirmListener {
                this@SearchResultActivity.showLoading()
                searchViewModel.fetchGoods(keyword, false, filter = it, skuSourceCode = skuSourceCode)
            }
            setFromSearch(true)
        }
    }

    /**
     * Starts empty; products arrive later through setProducts for page one and submitProducts for
     * later pages.
     */
    private val productFragment by lazy {
        ProductListFragment.create(
            emptyList(),
            "search_result"
        )
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSearchResult(it)
        }

    override fun inflateBinding() = SearchResultBinding.inflate(layoutInflater)

    override fun SearchResultBinding.initView(savedInstanceState: Bundle?) {
        back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        keywordLookup?.let {
            this@SearchResultActivity.keyword = it
        }

        search.clickInside {
            openSearchPage()
        }
        // Sort and outside-filter changes both show loading and refetch the first page with only
        // the changed option.
        sortLayout.onSortTypeChangeListener = {
            showLoading()
            searchViewModel.fetchGoods(keyword, false, sortType = it, skuSourceCode = skuSourceCode)
        }
        sortLayout.onOutsideFilterChange = {
            showLoading()
            searchViewModel.fetchGoods(keyword, false, filterOption = it, skuSourceCode = skuSourceCode)
        }
        // Filter info is requested only when none is cached, but the sheet opens at once either
        // way and fills in when the data arrives.
        sortLayout.onFilterClickListener = {
            if (filterViewModel.filterBean == null) {
                filterViewModel.fetchFilterInfo(keyword, extraId, sourceId = skuSourceCode)
            }
            filterFragment.show(supportFragmentManager)
        }
        featuresView.clickInside {
            if (filterViewModel.filterBean == null) {
                filterViewModel.fetchFilterInfo(keyword, extraId, sourceId = skuSourceCode)
            }
            filterFragment.show(supportFragmentManager)
        }

        // Fetches the next page and also refreshes the filter info for the same keyword.
        refreshLayout.setOnLoadMoreListener {
            searchViewModel.fetchGoods(keyword, true, skuSourceCode = skuSourceCode)
            filterViewModel.fetchFilterInfo(keyword, extraId, sourceId = skuSourceCode)
        }
        // Pull-to-refresh stays off; load more is enabled later by the observer, once a full first
        // page arrives.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        systemView.setBgRes(R.color.transparent)
        supportFragmentManager.beginTransaction().replace(container.id, productFragment).commit()
        productFragment.setProductAddToCartAnimation(floatCartViewManager.cartTargetProvider())
    }

    private fun openSearchPage() {
        Router2.build("/common/search")
            .withInt("type", 1)
            .withString("extra_from", "search")
            .setActivityResultLauncher(searchLauncher)
            .navigate(this)
    }

    /**
     * Only an OK result that carries a keyword triggers a reload; cancelling or returning no
     * keyword leaves the current results as they are.
     */
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(KEY_EXTRA_KEY_WORD)?.let {
                keyword = it
                reloadSearch()
            }
        }
    }

    /**
     * Resets the shown text, the sort bar and the filters together, so the new query starts from a
     * clean state.
     */
    private fun reloadSearch() {
        productFragment.sourceDetail = keyword
        binding.search.text = keyword
        binding.sortLayout.reset()
        searchViewModel.addSearchHistory(keyword)

        // Passes Composite sort and null filters explicitly, so no earlier choice carries over;
        // this matches sortLayout.reset above.
        searchViewModel.fetchGoods(keyword, false, SortType.Composite, null, null, skuSourceCode)
        filterViewModel.fetchFilterInfo(keyword, extraId, sourceId = skuSourceCode)
        filterViewModel.reset()
        filterFragment.resetFilter()
    }

    override fun onViewReady() {
        // Read before reloadSearch below, so the first fetch already includes it.
        this.skuSourceCode = intent.getStringExtra(KEY_EXTRA_SKU_SOURCE_CODE)
        searchViewModel.results.observe(this) {
            when (it) {
               is SearchResultViewModel.Event.FetchProductEvent -> {
                    // Page one replaces the whole list and its state; later pages only append or
                    // report failure.
                    if (searchViewModel.pageNum == 1) {
                        hideLoading()
                        //商品为空时不显示 orderBar
                        if (it.list != null) {
                            if (it.list.isEmpty()) {
                                floatCartViewManager.hideOrderBar()
                            } else {
                                floatCartViewManager.showOrderBar()
                            }
                            binding.sortLayout.visibility = View.VISIBLE
                            binding.refreshLayout.visibility = View.VISIBLE
                            binding.systemView.hide()
                            productFragment.setProducts(it.list)
                        } else {
                            binding.refreshLayout.visibility = View.GONE
                            binding.sortLayout.visibility = View.GONE
                            binding.systemView.showNetworkError {
                                // On page one pageNum > 1 is false, so the retry requests the
                                // first page again.
                                searchViewModel.fetchGoods(keyword, searchViewModel.pageNum > 1, skuSourceCode = skuSourceCode)
                                filterViewModel.fetchFilterInfo(keyword, searchViewModel.extraId, sourceId = skuSourceCode)
                            }
                        }
                        // Load more stays enabled only after a full page, for example 20 items
                        // with a pageSize of 20; 15 items means there are no more pages.
                        binding.refreshLayout.setEnableLoadMore(it.list != null && it.list.size == searchViewModel.pageSize)
                    } else {
                        if (it.list != null) {
                            productFragment.submitProducts(it.list)
                        } else {
                            // A failed later page keeps the products already shown and only shows
                            // the message.
                            showToastIfNotEmpty(it.msg)
                        }
                    }
                    // A short non-null page ends paging with no more data; a failed or full page
                    // just finishes loading, so the user can pull again.
                    if (binding.refreshLayout.isLoading) {
                        val hasMore = it.list != null && it.list.size == searchViewModel.pageSize
                        if (!hasMore && it.list != null) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                is SearchResultViewModel.Event.FetchWishReachCountEvent -> {
                    productFragment.setWishReachCount(it.count)
                }
                is SearchResultViewModel.Event.FetchCouponEvent -> {
                    // Shadows the activity binding with the coupon's binding for the rest of this
                    // branch.
                    val binding = binding.coupon
                    binding.root.visibility = View.VISIBLE

                    // Price-style amounts are formatted with a currency at 32sp and fall back to
                    // "0" when discountInfo is null; other amounts are shown as plain text at
                    // 24sp.
                    if (it.bean.isPrice()) {
                        binding.amountText.setPrice(price = it.bean.discountInfo ?: "0", bean = it.bean.currency)
                        binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                    } else {
                        binding.amountText.text = it.bean.discountInfo
                        binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }

                    binding.limitText.text = it.bean.minOrderAmount
                    binding.couponNameText.text = it.bean.name
                    binding.couponDescText.text = it.bean.description
                    val leftSec = it.bean.leftSec
                    // leftSec is in seconds, so 90 becomes 90000 ms; the banner hides when the
                    // countdown ends, and a null or zero value hides only the countdown.
                    if (leftSec != null && leftSec != 0L) {
                        binding.countdownGroup.visibility = View.VISIBLE
                        binding.countDownLayout.startLimitTime(leftSec * 1000L, onFinish = {
                            binding.root.visibility = View.GONE
                        })
                    } else {
                        binding.countdownGroup.visibility = View.GONE
                    }
                }
            }
        }

        extraId?.let {
            searchViewModel.fetchCoupon(it)
        }

        searchViewModel.fetchWishReachCount()

        reloadSearch()

        // Only OuterFilterEvent is handled here; it gives the sort bar its outside filter data.
        filterViewModel.state.observe(this) {
            when (it) {
                is CommonFilterViewModel.UiState.OuterFilterEvent -> {
                    binding.sortLayout.filterBean = it.data
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparency(this)
        window.setBackgroundDrawableResource(R.color.page_bg_color)
        Logger.info("skuSourceCode=$skuSourceCode")
    }

    companion object {
        private const val KEY_EXTRA_ID = "extra_id"
        private const val KEY_EXTRA_KEY_WORD = "extra_key_word"
        private const val KEY_EXTRA_SKU_SOURCE_CODE = "extra_sku_source_code"
    }
}
