/*
 * Shows one category's low-price product list inside a pager, driven by LowPriceFragmentViewModel.
 * Arguments from newInstance are read lazily and copied into the view model's stateHandle in
 * initView. initData then loads either cache-first or on resume. UiState events from initObserve
 * feed the adapter, the error display and loading dismissal. Pulling the refresh header loads the
 * next page while more exist; otherwise it posts a bus event to move to the next category, unless
 * this is the pager's last page. Cart taps, item clicks and exposures send analytics built from
 * the same arguments.
 */
package com.brivinix.app.home.ui.lowprice

import `in`.AnalyticsTracker
import `in`.InputData
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import app.home.binding.LowPriceBinding
import app.home.binding.TopicEmptyBinding
import click.addOnDebouncedChildClick
import click.setOnDebouncedItemClick
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.framework.utils.RecyclerViewTraceHelper.Companion.setOnExposureListener
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.brivinix.app.home.R
import com.brivinix.app.home.ui.lowprice.LowPriceFragmentViewModel.UiState
import bus.BusEvent
import bus.EventBus
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.isScrollOffsetZero
import org.json.JSONObject
import scroll.ScrollToTop
import product.ProductSource
import app.framework.ui.BaseFragment
import lowprice.LowPriceRecyclerAdapter

class LowPriceFragment : BaseFragment<LowPriceBinding>(), ScrollToTop {

    // The fragment is no Hilt entry point: its view model comes from the host screen's (Hilt) factory.
    private val viewModel: LowPriceFragmentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    //加载外部需要取到viewpage用于判断是否为最后一个page
    var viewPager: PagerAdapter? = null

    companion object {

        /**
         * The bundle keys must match the lazy readers below. A null productCode or skuCode is
         * stored as null and later read back as "".
         */
        fun newInstance(
            topicId: String,
            categoryId: String,
            categoryName: String,
            productCode: String?,
            skuCode: String?,
            cache: Boolean,
            position: Int
        ): LowPriceFragment {
            val bundle = Bundle()
            val fragment = LowPriceFragment()
            bundle.putString("extra_id", topicId)
            bundle.putString("category_id", categoryId)
            bundle.putString("category_name", categoryName)
            bundle.putString("extra_product_sku_code", skuCode)
            bundle.putString("extra_product_code", productCode)
            bundle.putBoolean("extra_boolean", cache)
            bundle.putInt("extra_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /** 专题Id */
    private val extraId: String by lazy {
        // Missing arguments or a missing key give "", so a blank topic id still reaches the view
        // model.
        arguments?.getString("extra_id") ?: ""
    }
    private val productCodeArg: String by lazy {
        arguments?.getString("extra_product_code") ?: ""
    }
    private val productSkuCode: String by lazy {
        arguments?.getString("extra_product_sku_code") ?: ""
    }
    val categoryId: String by lazy {
        arguments?.getString("category_id") ?: ""
    }
    private val categoryName: String by lazy {
        arguments?.getString("category_name") ?: ""
    }
    private val extraBoolean: Boolean by lazy {
        arguments?.getBoolean("extra_boolean") ?: false
    }

    /** 当前item所在的位置 */
    val extraPosition: Int? by lazy {
        // getInt gives 0 for a missing key, so this is null only when the fragment has no
        // arguments at all.
        arguments?.getInt("extra_position")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LowPriceBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and container are
        // not used.
        return LowPriceBinding.inflate(layoutInflater)
    }

    private val adapter: LowPriceRecyclerAdapter by lazy {
        // The empty-state view is attached but disabled until the first DataEvent enables it. This
        // keeps it from covering the placeholders submitted in initView.
        LowPriceRecyclerAdapter(this).apply {
            isStateViewEnable = false
            val stateBinding = TopicEmptyBinding.inflate(layoutInflater)
            stateView = stateBinding.root
        }
    }

    override fun initData() {
        super.initData()
        // A blank category id loads nothing, leaving only the placeholders.
        if (categoryId.isNotBlank()) {
            // With the cache flag, cached rows are observed and shown first, then replaced by the
            // network result. Otherwise the fetch waits for the ON_RESUME lifecycle event.
            if (extraBoolean) {
                //有缓存的话，先展示缓存数据，再请求接口，再更新ui
                viewModel.observeCache()
                viewModel.fetchDataList()
            } else {
                with(KotlinExtendUtils) {
                    onResume(Lifecycle.Event.ON_RESUME) {
                        viewModel.fetchDataList()
                    }
                }
            }
        }
    }

    override fun LowPriceBinding.initView() {
        // Keys match the argument keys, so the view model reads the same ids this fragment
        // received.
        viewModel.stateHandle["extra_id"] = extraId
        viewModel.stateHandle["category_id"] = categoryId
        viewModel.stateHandle["extra_product_sku_code"] = productSkuCode
        iniListener(this)
        initObserve(this)
        recyclerList.adapter = adapter
        adapter.submitPlaceholders()
    }

    override fun scrollToTop() {
        mBinding.recyclerList.scrollToPosition(0)
    }

    private fun iniListener(b: LowPriceBinding) {
        b.refreshLayout.setOnRefreshListener {
            // Pulling the header pages forward while the view model reports more data. When data
            // runs out, it hands off to the next category instead.
            if (viewModel.hasMore) {
                viewModel.loadNextPage()
            } else {
                if (!isLastPage()) {
                    // The 160 ms delay lets the header animation play before the switch. Bus code
                    // 14 carries the target position: position 2 posts 3, and a null position
                    // counts as 0 and posts 1.
                    b.refreshLayout.postOnAnimationDelayed({
                        // 通知切换到下一个分类页
                        EventBus.post(BusEvent(14, KotlinExtendUtils.firstNonNull(extraPosition, 0) + 1))
                        b.refreshLayout.finishRefresh()
                    }, 160)
                } else {
                    b.refreshLayout.finishRefresh()
                }
            }
        }
        // Load-more stays off until showContentUi receives a non-empty list.
        b.refreshLayout.setEnableLoadMore(false)
        adapter.addOnDebouncedChildClick(R.id.img_cart) { _, view, position ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            val holder = b.recyclerList.findViewHolderForLayoutPosition(position)
            val cover: ImageView? = holder?.itemView?.findViewById(R.id.img_cover)
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // A null quantity counts as 0. Any quantity above 0 shows the limit toast, so each
            // product can be added only once.
            if (KotlinExtendUtils.firstNonNull(item.quantityOfAddedShoppingCard, 0) > 0) {
                ToastUtils.showToast(R.string.home_str_low_price_limit_tip)
                return@addOnDebouncedChildClick
            }
            // Ignores taps while an add request for this item is still in flight, so no duplicate
            // add is sent.
            if (item.isAddingToCart) {
                return@addOnDebouncedChildClick
            }
            activity?.let { activity ->
                with(KotlinExtendUtils) {
                    // addToCart runs only through requireLogin, with page info keyed by the item's
                    // sku (null becomes "") and code.
                    activity.requireLogin {
                        viewModel.addToCart(item, buildPageInfo(item.skuCode ?: "", item.code))
                    }
                }
            }
        }
        adapter.setOnDebouncedItemClick { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnDebouncedItemClick
            RouterHelper.navToProductDetails(
                productCode = item.code,
                skuCode = item.skuCode,
                typeSource = ProductSource.BuyN,
                token = item.groupId
            )
            trackItemClick(item, categoryName)
        }
        // The exposure key is "code_skuCode", e.g. "P1_S1". A null code gives "null_S1" through
        // string interpolation. When no item exists at the position, the position itself is used,
        // e.g. "3".
        b.recyclerList.setOnExposureListener(
            keyGenerator = { position ->
                val item = adapter.getItem(position)
                KotlinExtendUtils.firstNonNull(
                    item?.run { "${code}_${skuCode}" },
                    position
                ).toString()
            },
            onItemExposureListener = { position ->
                val item = adapter.getItem(position) ?: return@setOnExposureListener
                trackItemExpose(item, categoryName)
            })
    }

    private fun initObserve(b: LowPriceBinding) {
        viewModel.observeUiState().observe(this) { state ->
            when (state) {
                is UiState.DataEvent -> showContentUi(b, state)
                is UiState.ErrorEvent -> renderState(b, state)
                is UiState.UpdateIemEvent -> {
                    // A row is matched on both skuCode and code, and only the first match is
                    // refreshed.
                    val position = adapter.items.indexOfFirst { item ->
                        state.date.skuCode == item.skuCode &&
                                state.date.code == item.code
                    }
                    // The bounds check skips the notify when no row matched (index -1).
                    if (position >= 0 && position < adapter.itemCount) {
                        adapter.notifyItemChanged(position)
                    }
                    dismissLoading()
                }

                is UiState.HideLoading -> {
                    dismissLoading()
                }

                else -> Unit
            }
        }
    }

    private fun renderState(b: LowPriceBinding, e: UiState.ErrorEvent) {
        // finishLoad also ends any active refresh or load-more and hides the status layout.
        if (e.finishLoad) {
            refreshPullState()
        }

        // Non-system errors are toasted only while resumed, so pages that are off screen in the
        // pager stay silent. System errors instead show the network error view, whose retry
        // refetches.
        if (!e.showSystemError) {
            if (isResumed) {
                if (e.isServerError) {
                    displayServerToast(e.msg)
                } else {
                    displayClientToast(e.msg)
                }
            }
        } else {
            b.statusLayout.showNetworkError {
                viewModel.fetchDataList()
            }
        }
    }

    private fun showContentUi(b: LowPriceBinding, event: UiState.DataEvent) {
        val empty = event.data.isEmpty()
        if (!empty) {
            b.refreshLayout.setEnableLoadMore(true)
        }
        adapter.isStateViewEnable = true
        // Scroll to top on the first page, or when a load finished without forceScrollTop while
        // the list sat at offset zero. For example, finishLoad=true, forceScrollTop=false, offset
        // 0 gives true; forceScrollTop=true gives false unless it is the first page.
        val scrollToTop = event.isFirstPage || ((event.finishLoad && !event.forceScrollTop && b.recyclerList.isScrollOffsetZero()))
        // The callback runs after the list is applied, so the scroll targets the new rows.
        adapter.submitList(event.data) {
            if (event.finishLoad) {
                b.refreshLayout.finishLoadMore()
            }
            if (scrollToTop) {
                b.recyclerList.scrollToPosition(0)
            }
            // After cached data, refreshPullState(true) may start auto load-more when this is the
            // last page and nothing more remains.
            if (event.isCache) {
                refreshPullState(true)
            }
        }
    }

    /**
     * 构造通用的跟踪参数
     *
     * @param product    商品信息
     * @param extCodes   外部码（用于记录来源）
     *
     * @return 跟踪参数Map
     */
    private fun buildTrackParams(
        product: Product,
        extCodes: String,
        extSkuCodes: String,
        fromSource: String?,
    ): Map<String, String> {
        // prev_source_id carries this page's argument codes as JSON, e.g.
        // {"spu_id":"P1","sku_id":"S1"}. The product's own null codes become "".
        val spmCode = JSONObject().apply {
            put("spu_id", extCodes)
            put("sku_id", extSkuCodes)
        }
        val params = mapOf(
            "spu_id" to (product.code ?: ""),
            "sku_id" to (product.skuCode ?: ""),
            "prev_source_id" to spmCode.toString(),
            "source_detail" to (fromSource ?: ""),
        )
        return params
    }

    /**
     * 构造页面信息数据
     *
     * @param skuCode 商品sku编码
     * @param code    商品spu编码
     *
     * @return 页面信息
     */
    private fun buildPageInfo(skuCode: String, code: String?): Pair<String, Map<String, Any?>> {
        // Returns the page key "n_n_active_page" paired with the sku, the spu (null becomes "")
        // and the category name as module_name.
        val pageInfo = mutableMapOf<String, Any?>(
            "sku_id" to skuCode,
            "spu_id" to KotlinExtendUtils.firstNonNull(code, ""),
        )
        pageInfo["module_name"] = categoryName
        return "n_n_active_page" to pageInfo
    }

    /**
     * 跟踪商品点击事件
     *
     * @param product 点击的商品
     * @param fromSource 分类名称
     */
    private fun trackItemClick(
        product: Product,
        fromSource: String
    ) {
        AnalyticsTracker.trackClick(
            InputData.ViewData("n_n_active_page", fromSource, null),
            buildTrackParams(
                product = product,
                extCodes = productCodeArg,
                extSkuCodes = productSkuCode,
                fromSource = getFromSource()
            )
        )
    }

    /**
     * 跟踪商品曝光事件
     *
     * @param product 曝光的商品
     * @param fromSource 分类名称
     */
    private fun trackItemExpose(
        product: Product,
        fromSource: String
    ) {
        AnalyticsTracker.trackExpose(
            InputData.ViewData("n_n_active_page", fromSource, null),
            buildTrackParams(
                product = product,
                extCodes = productCodeArg,
                extSkuCodes = productSkuCode,
                fromSource = getFromSource()
            )
        )
    }

    private fun getFromSource(): String? {
        // Read from the host activity's intent. It is null when the fragment is detached or the
        // extra is absent.
        return activity?.intent?.getStringExtra("extra_from")
    }

    private fun isLastPage(): Boolean {
        val pager = viewPager
        if (pager != null) {
            val size = pager.count
            val extraPosition = extraPosition
            // Last page means position equals count - 1, e.g. position 4 of 5 pages. With no pager
            // set, this is always false, so a finished list always asks to move to the next
            // category.
            return extraPosition != null && extraPosition == size - 1
        }
        return false
    }

    private fun scrollToNextOrTop() {
        // The header is closed when more pages remain or a next category exists. Only on the last
        // category with no more data does it trigger auto load-more.
        if (viewModel.hasMore || !isLastPage()) {
            mBinding.refreshLayout.closeHeaderOrFooter()
        } else if (isLastPage()) {
            mBinding.refreshLayout.autoLoadMore()
        }
    }

    private fun refreshPullState(autoLoadMore: Boolean = false) {
        mBinding.statusLayout.hide()
        // Ends an active load-more before the refresh state is examined.
        if (mBinding.refreshLayout.isLoading) {
            mBinding.refreshLayout.finishLoadMore()
        }
        // An active refresh is settled through scrollToNextOrTop. Without one, only the cache path
        // can start auto load-more, and only when no data remains on the last page.
        if (mBinding.refreshLayout.isRefreshing) {
            scrollToNextOrTop()
        } else if (autoLoadMore) {
            if (!viewModel.hasMore && isLastPage()) {
                mBinding.refreshLayout.autoLoadMore()
            }
        }
    }

}
