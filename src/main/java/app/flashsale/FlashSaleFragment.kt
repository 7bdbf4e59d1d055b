/*
 * Shows the products of one flash-sale group in a paged list, with pull-to-refresh and load-more.
 * The host first calls updateState, and the groupState observer then asks the view model for page
 * 1 or shows the finished view. The view model's stateLiveData delivers cached or fetched lists:
 * page 1 replaces the ten placeholder rows or the current list, and later pages are appended.
 * Tapping a row opens product details, and tapping its status button adds to cart or opens the SKU
 * dialog. Scrolling reports each product's exposure once, using the products list as the record of
 * what was already sent.
 */
package app.flashsale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import `in`.AnalyticsTracker
import `in`.InputData
import app.binding.SystemViewBinding
import app.framework.extension.KotlinExtendUtils
import app.framework.ui.BaseFragment
import app.home.binding.FlashSaleFragmentBinding
import app.home.binding.FlashSaleStatusBinding
import click.setOnDebouncedChildClickListener
import click.setOnDebouncedItemClickListener
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.home.business.flash.ui.activity.FlashSaleActivity
import com.brivinix.app.home.R
import com.brivinix.app.home.business.flash.bean.FlashSaleProductBean
import com.brivinix.app.home.business.flash.vm.FlashSaleFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import flash.sale.adapter.FlashSaleAdapter
import logging.Logger
import state.FlashSaleState

@AndroidEntryPoint
class FlashSaleFragment : BaseFragment<FlashSaleFragmentBinding>() {
    /**
     * Current group as set by updateState; productCode is passed through to fetchData, and state
     * is compared with FlashSaleState values.
     */
    data class StateBean(
        val groupId: String,
        val productCode: String?,
        val state: Int
    )


    companion object {
        /**
         * The SKU source code goes into the arguments under the key that skuSourceCode reads back
         * lazily, and null is allowed.
         */
        fun newInstance(skuSourceCode: String?) = FlashSaleFragment().apply {
            arguments = bundleOf(
                "extra_sku_source_code" to skuSourceCode,
            )
        }
    }

    /**
     * Set by the host and read only when an add to cart succeeds; the pair gives the target view
     * and extra views for addToCartAnimation, and a null provider or result skips the animation.
     */
    var sharedElementsProvider: (() -> Pair<View, List<View>>?)? = null

    private val skuSourceCode: String? by lazy {
        arguments?.getString("extra_sku_source_code")
    }


    /**
     * The view model is scoped to this fragment but is built with the host activity's default
     * factory.
     */
    private val viewModel: FlashSaleFragmentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })


    private val adapter: FlashSaleAdapter by lazy {
        FlashSaleAdapter()
    }

    private val layoutManager by lazy {
        // Lazy, so it is read only after the binding exists; the cast needs the RecyclerView to
        // already have a LinearLayoutManager.
        mBinding.recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * Written only by updateState; read by refresh, load-more, status clicks and buildTrackParams,
     * so all of these do nothing useful before the first updateState.
     */
    private val groupState = MutableLiveData<StateBean>()

    /**
     * Products whose exposure has been sent; membership is by equals, so an equal product arriving
     * on a later page is not reported again.
     */
    private var products = mutableListOf<FlashSaleProductBean>()

    private val from by lazy {
        // Read from the host activity's intent; when it is absent, click and exposure tracking
        // send an empty string.
        activity?.intent?.getStringExtra("extra_from")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FlashSaleFragmentBinding {
        return FlashSaleFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun FlashSaleFragmentBinding.initView() {
        refreshLayout.setOnRefreshListener {
            (refreshLayout.refreshHeader?.view as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(false)
            // Refresh always fetches page 1, because reloadProducts does not pass the load-more
            // flag.
            reloadProducts()
        }

        refreshLayout.setOnLoadMoreListener {
            (refreshLayout.refreshFooter?.view as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(false)
            Logger.log("loadMore -> groupId: ${groupState.value?.groupId}")
            groupState.value?.let {
                // The trailing true marks this as a load-more fetch; if no group has been set yet,
                // nothing is requested.
                viewModel.fetchData(it.groupId, it.productCode, skuSourceCode, true)
            }
        }

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter.setOnDebouncedItemClickListener { quickAdapter, _, position ->
            val product = quickAdapter.getItem(position) ?: return@setOnDebouncedItemClickListener
            // Uses the product's own SKU code, or else the SKU when the list holds exactly one;
            // with two SKUs and no code it gives null, and the spec attributes are sent instead.
            val skuCode = product.skuCode ?: product.skuList?.takeIf { skuList ->
                skuList.size == 1
            }?.get(0)?.skuCode
            val specAttrs = product.specAttrs.orEmpty()
            RouterHelper.navToProductDetails(
                productCode = product.code,
                skuCode = skuCode,
                specAttrsList = if (skuCode != null) null else ArrayList(specAttrs),
                imageUrl = product.url,
                from = "time_sale"
            )
            // A click is tracked only for products that have a code, and sku_id is added only when
            // a SKU code was resolved.
            if (product.code != null) {
                val data = InputData.ViewData(
                    "time_sale",
                    "feeds", null)
                val attrs = hashMapOf<String, Any?>(
                    "spu_id" to product.code,
                    "source_detail" to KotlinExtendUtils.run { from.ifNull("") },
                )
                skuCode?.let {
                    attrs["sku_id"] = it
                }
                AnalyticsTracker.trackClick(data,
                    attrs
                )
            }
        }

        adapter.setOnDebouncedChildClickListener(R.id.ly_status) { quickAdapter, view, position ->
            val product = quickAdapter.getItem(position) ?: return@setOnDebouncedChildClickListener
            // The button acts only while the group is started and stock is above zero, where a
            // null inventory counts as 0.
            if (groupState.value?.state == FlashSaleState.StateStart.value) {
                if ((product.inventory ?: 0) <= 0) {
                    return@setOnDebouncedChildClickListener
                }
                // The cover comes from the view holder stored in the view's tag; if it is missing,
                // the image is null and no animation runs.
                val image = (view.tag as? FlashSaleAdapter.FlashSaleViewHolder)?.binding?.coverImage
                // Exactly one SKU goes through login and then a direct add; a null, empty or
                // multi-SKU list opens the SKU dialog instead.
                if (product.skuList?.size == 1) {
                    activity?.let { act ->
                        val cartCallback = loginCallback(product, this@FlashSaleFragment, image, view)
                        KotlinExtendUtils.run { act.requireLogin(callback = cartCallback) }
                    }
                } else {
                    //显示Sku弹框
                    val trackParams = buildTrackParams("", product.code)
                    val fragment = SKUDialogFragment.newInstance(product.newProductSKU())
                    fragment.extraParams = trackParams
                    val cartCallback = cartResultCallback(this@FlashSaleFragment, image, view)
                    // Any add reported by the dialog is treated as a success, so the fly-to-cart
                    // animation runs.
                    fragment.setAddToCartCallback { cartCallback(true) }
                    fragment.selectedSkuCallback = selectedSkuCallback()
                    fragment.show(childFragmentManager, SKUDialogFragment::class.simpleName)
                }
            }
        }


        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The position is clamped to the item count; for example, 12 with 10 items
                    // becomes 9, and -1 (nothing visible) returns early.
                    var lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem >= adapter.itemCount) {
                        lastVisibleItem = adapter.itemCount - 1
                    }
                    if (lastVisibleItem < 0) {
                        return
                    }
                    // Every state change rescans from position 0, so rows that were scrolled past
                    // are still covered; the products check keeps each report to one.
                    for (i in 0..lastVisibleItem) {
                        // These are returns, not continues, so the scan stops at the first row
                        // without an item or without a code.
                        val product = adapter.getItem(i) ?: return
                        product.code ?: return
                        if (products.contains(product)) {
                            continue
                        }
                        val data = InputData.ViewData(
                            "time_sale",
                            "feeds", null)
                        val attrs = hashMapOf<String, Any?>(
                            "spu_id" to product.code,
                            "source_detail" to KotlinExtendUtils.run { from.ifNull("") },
                        )
                        product.skuList?.takeIf {
                            it.size == 1
                        }?.get(0)?.skuCode?.let {
                            attrs["sku_id"] = it
                        }
                        AnalyticsTracker.trackExposure(data, attrs)
                        products.add(product)
                    }
                }
            }
        )
        recyclerView.adapter = adapter
        // Ten empty rows act as placeholders until real data arrives; placeholderMode is cleared
        // once a real list is submitted.
        val placeholderList = listOf(
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
            FlashSaleProductBean(),
        )
        adapter.submitList(placeholderList)
    }

    override fun initData() {
        with(viewModel) {
            stateLiveData.observe(viewLifecycleOwner) { uiState ->
                if (uiState is FlashSaleFragmentViewModel.UiState.FetchCacheDataEvent) {
                    // A cached list replaces the placeholders at once and leaves the refresh and
                    // load-more state alone.
                    adapter.placeholderMode = false
                    adapter.submitList(uiState.list)
                } else if (uiState is FlashSaleFragmentViewModel.UiState.FetchDataEvent) {
                    val products = uiState.list
                    // Page 1 replaces the list and resets refresh; later pages append.
                    if (viewModel.pageNum == 1) {
                        if (mBinding.refreshLayout.isRefreshing) {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // A null list means the fetch failed; the error view appears only while
                        // placeholders are still showing, and otherwise a toast keeps the current
                        // list.
                        if (products == null) {
                            if (adapter.placeholderMode) {
                                showErrorState()
                            } else {
                                displayServerToast(uiState.msg)
                            }
                        } else {
                            adapter.placeholderMode = false
                            adapter.submitList(products)
                            // A successful but empty page 1 shows the preparing view.
                            if (adapter.itemCount == 0) {
                                showPreparingState()
                            }
                        }
                        mBinding.refreshLayout.setEnableRefresh(true)
                        // Load-more is enabled only for a full page; with pageSize 20, 20 items
                        // enable it, while 13 items or null disable it.
                        mBinding.refreshLayout.setEnableLoadMore(products?.size == viewModel.pageSize)
                    } else {
                        products?.let {
                            adapter.addAll(it)
                        }
                        // A short or null page ends paging with the no-more-data footer.
                        finishLoadMore(products?.size == viewModel.pageSize)
                    }
                }
            }
        }
        groupState.observe(viewLifecycleOwner) {
            Logger.log("groupId: ${it.groupId}, state: ${it.state}")
            // Waiting and started groups set the adapter's status and fetch page 1; every other
            // state shows the finished view.
            when (it.state) {
                FlashSaleState.StateWait.value, FlashSaleState.StateStart.value -> {
                    adapter.status = it.state
                    // 通过接口获取该组商品列表
                    viewModel.fetchData(it.groupId, it.productCode, skuSourceCode)
                }

                else -> {
                    showFinishedState()
                }
            }
        }
    }

    private fun showPreparingState() {
        // Refresh stays enabled here, so pulling down can still load products later; the back
        // button closes the host activity.
        adapter.stateView = FlashSaleStatusBinding.inflate(layoutInflater).apply {
            message.setText(R.string.home_activity_product_is_preparing)
            back.setOnClickListener {
                activity?.finish()
            }
        }.root
        adapter.isStateViewEnable = true
    }

    private fun showFinishedState() {
        // Refresh and load-more are turned off and the list is cleared, so only the finished
        // message and back button remain.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        adapter.submitList(null)
        adapter.stateView = FlashSaleStatusBinding.inflate(layoutInflater).apply {
            message.setText(R.string.home_activity_is_finished)
            back.setOnClickListener {
                activity?.finish()
            }
        }.root
        adapter.isStateViewEnable = true
    }

    private fun showErrorState() {
        adapter.submitList(null)
        adapter.stateView = SystemViewBinding.inflate(layoutInflater).apply {
            root.setBackgroundResource(com.brivinix.app.framework.R.color.bg_line_color)
            tvMessage.setText(com.brivinix.app.framework.R.string.error_network_title)
            tvRetry.setOnClickListener {
                // Retry hides the message and shows the progress bar, then fetches page 1 again.
                ivStatus.isInvisible = true
                tvMessage.isInvisible = true
                tvRetry.isInvisible = true
                pbLoading.isVisible = true
                reloadProducts()
            }
        }.root
        adapter.isStateViewEnable = true
    }

    private fun reloadProducts() {
        groupState.value?.let {
            viewModel.fetchData(it.groupId, it.productCode, skuSourceCode)
        }
    }

    fun updateState(groupId: String, productCode: String?, state: Int) {
        // Only the state is compared, so a call with a new groupId but the same state is ignored
        // and no fetch happens.
        if (groupState.value?.state == state) {
            return
        }
        groupState.value =
            StateBean(groupId, productCode, state)
    }

    /**
     * Runs once the user is signed in: the product's only SKU goes into the cart through the host
     * page's float cart, and the cover flies to it.
     */
    private fun loginCallback(product: FlashSaleProductBean, fragment: FlashSaleFragment, image: View?, view: View): () -> Unit = {
        product.skuList?.getOrNull(0)?.skuCode?.let { skuCode ->
            (fragment.activity as? FlashSaleActivity)?.addToCart(skuCode, buildTrackParams(skuCode, product.code)) {
                // The shared result callback is reused with true, so the animation runs whenever
                // the host reports the add.
                cartResultCallback(fragment, image, view)(true)
            }
        }
    }

    /** On a successful add the cover flies from the tapped button to the host's cart icon. */
    private fun cartResultCallback(fragment: FlashSaleFragment, image: View?, view: View): (Boolean) -> Unit = { isSuccess ->
        val target = fragment.sharedElementsProvider?.invoke()
        if (isSuccess && target != null) {
            image?.addToCartAnimation(view, target.first, target.second)
        }
    }

    /** The flash-sale list keeps its own SKU state, so the picked SKU needs no handling here. */
    private fun selectedSkuCallback(): (ProductSKU.SKU?) -> Unit = {}

    /**
     * Pairs the page name "time_sale" with the attributes; unlike click and exposure tracking,
     * source_detail here is the group id, and it is added only when a group is set.
     */
    private fun buildTrackParams(skuCode: String, spuCode: String?): Pair<String, Map<String, Any>> {
        val attrs = hashMapOf<String, Any>(
            "sku_id" to skuCode,
            "spu_id" to KotlinExtendUtils.run { spuCode.ifNull("") },
        )
        groupState.value?.let {
            attrs["source_detail"] = it.groupId
        }
        return "time_sale" to attrs
    }

    private fun finishLoadMore(enableLoadMore: Boolean) {
        Logger.log("enableLoadMore: $enableLoadMore")
        // The footer is finished only while a load-more is running, so calling this after a
        // refresh has no effect.
        if (mBinding.refreshLayout.isLoading) {
            if (enableLoadMore) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
