/*
 * Shows products in a staggered grid through an Epoxy controller that is fed from a LiveData list
 * of products. Products come from create(), from the "extra_data" argument, or from setProducts
 * and submitProducts, and each change is pushed into the controller. Clicks reported by the
 * controller either add a SKU to the cart through the shared view model or open a SKU dialog. Both
 * paths carry a trace built from pageKey and otherTraceParams and may play an animation. pageKey,
 * otherTraceParams, cartDefaultSelected and the paddings are copied or read in initView, so they
 * must be set before the view is created, as create() does.
 */
package productlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.ProductListBinding
import compat.getParcelableListCompat
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.safePost
import app.framework.ui.BaseFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ProductCart
import com.brivinix.app.common.business.product.ProductListController
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.common.sku.ProductViewModel
import com.brivinix.app.common.sku.SKUDialogFragment
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.common.utils.addToCartAnimation
import com.brivinix.app.framework.utils.DensityUtils
import com.didi.drouter.annotation.Router
import java.lang.reflect.Method
import logging.Logger
import marker.FragmentMarker

/**
 * 商品列表, 使用epoxy在瀑布流中展示商品
 */
@FragmentMarker
@Router(path = "/fragment/product/list")
class ProductListFragment : BaseFragment<ProductListBinding>() {

    /**
     * The controller gets its copy once, in initView. Cart requests and SKU dialogs read this
     * field at click time, so a later change reaches them but not the controller.
     */
    var cartDefaultSelected: Boolean = false// 点击加购 默认勾选sku中的default项
    /**
     * When this is null, initView uses the 8 dp spacing instead.
     */
    private var paddingHorizontal: Int? = null
    private var paddingVertical: Int? = null

    /**
     * These setters write straight into the lazy controller, so they can be called before the view
     * exists and will build the controller if needed.
     */
    fun setEmptyLayoutRes(@LayoutRes emptyLayoutRes: Int = R.layout.layout_product_empty) {
        controller.emptyLayoutRes = emptyLayoutRes
    }

    fun setOnViewBindListener(onViewBind: ((View) -> Unit)? = null) {
        controller.onViewBindListener = onViewBind
    }

    fun setWishReachCount(wishReachCount: Int) {
        controller.wishReachCount = wishReachCount
    }

    /**
     * 获取UI
     */
    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProductListBinding {
        // The activity's inflater is used when the fragment is attached, otherwise the fragment's
        // own. The container is ignored, so the root gets no parent layout params.
        return ProductListBinding.inflate(activity?.layoutInflater ?: layoutInflater)
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // A route's "extra_data" argument gives the products; without it those that create() set stay.
        arguments?.getParcelableListCompat("extra_data", Product::class.java)?.let { productsLiveData.value = it }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // After the models are rebuilt, a task 160 ms later makes the grid reassign spans and
        // recompute decoration insets for the new items.
        productsLiveData.observe(viewLifecycleOwner) { newItems ->
            controller.setData(newItems)
            mBinding.rvList.postDelayed(
                {
                    (mBinding.rvList.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                    mBinding.rvList.invalidateItemDecorations()
                }, 160
            )
        }

        // 加购反馈
        viewModel.uiState.observe(viewLifecycleOwner) {
            // A failure with no message shows an empty server toast.
            when (it) {
                is ProductViewModel.UiEvent.AddCartResult -> if (it.isSuccess) {
                    displayClientToast(R.string.common_sku_add_cart_success)
                } else {
                    displayServerToast(it.messageText ?: "")
                }
                else -> Unit
            }
        }
    }

    /**
     * The controller is created lazily, so the setters and initView all share one instance. Its
     * callback receives click events.
     */
    private val controller by lazy {
        ProductListController {
            when (it) {
                is ProductClickEvent.AddToCart -> {
                    // 添加到购物车
                    val index = productsLiveData.value?.indexOf(it.product) ?: -1
                    // The trace is null whenever pageKey is null.
                    val trace = buildTrace(it.product.code ?: "", it.skuCode, index)
                    val cart = ProductCart(it.skuCode, quantity = 1, cartDefaultSelected = cartDefaultSelected)
                    viewModel.addProductToCart(cart, trace)

                    // The animation runs only when a provider is set and returns a pair. The
                    // product image and the cart icon are both looked up inside the clicked item's
                    // view.
                    cartAnimationSource?.invoke()?.let { p ->
                        val productImage = it.view.findViewById<View>(R.id.iv_product)
                        if (productImage != null) {
                            productImage.addToCartAnimation(
                                it.view.findViewById(R.id.iv_shopping_cart),
                                p.first,
                                p.second,
                            )
                        }
                    }

                }

                is ProductClickEvent.SelectSku -> {
                    // sku选择弹窗
                    val index = productsLiveData.value?.indexOf(it.product) ?: -1
                    // No SKU is chosen yet, so the trace gets an empty sku_id. The dialog receives
                    // the trace through extraParams.
                    val trace = buildTrace(it.product.code ?: "", "", index)
                    SKUDialogFragment.newInstance(
                        sku = it.productSKU, cartDefaultSelected = cartDefaultSelected
                    ).apply {
                        extraParams = trace
                        // The same animation as the direct add-to-cart path runs once the dialog
                        // reports a chosen SKU.
                        selectedSkuCallback = { _ ->
                            cartAnimationSource?.invoke()?.let { p ->
                                val productImage = it.view.findViewById<View>(R.id.iv_product)
                                productImage.addToCartAnimation(
                                    it.view.findViewById(R.id.iv_shopping_cart),
                                    p.first,
                                    p.second,
                                )
                            }
                        }
                    }.show(childFragmentManager, "SKUDialogFragment")
                }

                else -> Unit
            }
        }
    }

    /**
     * 在页面ON_START时执行加载
     */
    fun fetchOnStart(fetchFunction: (EpoxyRecyclerView) -> Unit) {
        // The with block brings KotlinExtendUtils' extensions into scope. fetchFunction is then
        // given the current list when the ON_START event is handled through them.
        with(KotlinExtendUtils) {
            onResume(Lifecycle.Event.ON_START) {
                fetchFunction(mBinding.rvList)
            }
        }
    }

    override fun ProductListBinding.initView() {
        EpoxyVisibilityTracker().attach(rvList)
        rvList.setController(controller)
        rvList.setDelayMsWhenRemovingAdapterOnDetach(0)
        // These values are copied now, so later changes to the fragment's fields do not reach the
        // controller.
        controller.pageKey = pageKey
        controller.otherTraceParams = otherTraceParams
        controller.cartDefaultSelected = cartDefaultSelected
        // buildCallback fires after the next model build and is then cleared, so each setProducts
        // callback runs once.
        controller.addModelBuildListener {
            buildCallback?.invoke()
            buildCallback = null
        }

        (rvList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        (rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Turning off change animations and setting their duration to zero keeps rebinds from
        // fading items in place.
        rvList.itemAnimator?.changeDuration = 0

        // 8 dp converted to pixels is used for padding and dividers. The gap strategy is set to
        // none so the grid does not rearrange items on its own.
        val spacingDividerSpace = DensityUtils.dpToPx(8)

        (rvList.layoutManager as? StaggeredGridLayoutManager)?.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE

        // Null paddings fall back to the 8 dp spacing. The third padding value and both divider
        // widths are always 8 dp.
        UltraSpaceItemDecoration.Builder().padding(
            paddingHorizontal ?: spacingDividerSpace,
            paddingVertical ?: spacingDividerSpace,
            spacingDividerSpace,
        ).dividerWidth(spacingDividerSpace, spacingDividerSpace)
            .build().apply { rvList.addItemDecoration(this) }

        // 反射获取内部方法, 滚动时用于修正瀑布流的间隙
        try {
            // If either lookup throws, the error is logged and the remaining field stays null. The
            // scroll listener then skips the repair through its safe calls.
            checkGapsMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod(
                "checkForGaps"
            )
            checkGapsMethod?.isAccessible = true

            markInsetsDirtyMethod = RecyclerView::class.java.getDeclaredMethod(
                "markItemDecorInsetsDirty"
            )
            markInsetsDirtyMethod?.isAccessible = true

        } catch (e: Exception) {
            Logger.e(e)
        }

        // This listener is removed again in onDestroyView.
        rvList.addOnScrollListener(scrollListener)
    }

    var sourceDetail: String? = null

    // 构建加购埋点参数
    private fun buildTrace(spu: String, sku: String, index: Int): Pair<String, Map<String, Any>>? {
        // Params from otherTraceParams are added after sku_id and spu_id, so they can replace
        // them. For example, with pageKey "search_result", sourceDetail "x" and index 3,
        // source_detail is "x,3"; with sourceDetail null it is ",3".
        return pageKey?.let {
            val params = mutableMapOf<String, Any>("sku_id" to sku, "spu_id" to spu)
            otherTraceParams?.let { params.putAll(it) }
            if (it == "search_result") params.put("source_detail", (sourceDetail ?: "") + "," + index)
            Pair(it, params)
        }
    }

    /**
     * pageKey and otherTraceParams are set only through create().
     */
    private var pageKey: String? = null
    private var otherTraceParams: Map<String, String>? = null
    var cartAnimationSource: (() -> Pair<View, List<View>>?)? = null
        private set

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                // This uses the fragment's current list rather than the callback's argument. When
                // checkForGaps reports true, the list's decoration insets are marked dirty so they
                // are measured again.
                if (checkGapsMethod?.invoke(this@ProductListFragment.recyclerView?.layoutManager) == true) markInsetsDirtyMethod?.invoke(
                    this@ProductListFragment.recyclerView
                )
            } catch (e: Exception) {
                Logger.e(e)
            }

            if (dx == 0 && dy == 0) return
            dx.isBeyondScrollThreshold() || dy.isBeyondScrollThreshold()
        }
    }

    /**
     * This is set by setProducts and consumed by the build listener registered in initView.
     */
    private var buildCallback: (() -> Unit)? = null

    /**
     * 设置产品列表适配器-一次性展示完整内容
     */
    fun setProducts(
        products: List<Product>? = null,
        buildCallback: (() -> Unit)? = null,
        showWishUi: Boolean = false,
    ) {
        // This replaces the whole list and hides the error UI. A null list reaches the observer
        // and the controller as null.
        controller.showErrorUi = false
        controller.showWishUi = showWishUi
        this.buildCallback = buildCallback
        productsLiveData.value = products
    }

    /**
     * 追加产品到当前列表末尾
     */
    fun submitProducts(
        products: List<Product>, showWishUi: Boolean = false,
    ) {
        controller.showWishUi = showWishUi
        // If no list has been set yet, the value stays null and the appended products are not
        // shown.
        productsLiveData.value = productsLiveData.value?.plus(products)
    }

    fun scrollToTopDeferred() {
        // The scroll is posted rather than done at once, so it happens after pending layout work
        // queued on the list.
        mBinding.rvList.safePost { mBinding.rvList.scrollToPosition(0) }
    }

    override fun onDestroyView() {
        // Both the clear and the listener removal are skipped when the binding is no longer
        // readable.
        recyclerView?.clear()
        recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The controller outlives view re-creation and is reset only when the fragment itself is
        // destroyed.
        controller.reset()
        super.onDestroy()
    }

    /**
     * For example, a dy of -80 gives 80 > 75, so the result is true.
     */
    private fun Int.isBeyondScrollThreshold(): Boolean = Math.abs(this) > SCROLL_THRESHOLD

    /**
     * Read from the current binding on each access, so a view made again is followed; null while
     * no view has been made.
     */
    val recyclerView
        get() = kotlin.runCatching { mBinding.rvList }.getOrNull()

    /**
     * These reflected methods are null until initView finds them.
     */
    private var markInsetsDirtyMethod: Method? = null
    private var checkGapsMethod: Method? = null

    /**
     * Setting the value outside an observer, as create() does, must happen on the main thread,
     * because that is where MutableLiveData.setValue runs.
     */
    var productsLiveData = MutableLiveData<List<Product>>()

    // The fragment is no Hilt entry point: its view model comes from the host screen's (Hilt) factory.
    private val viewModel: ProductViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    companion object {
        // The limit is in pixels per onScrolled call.
        const val SCROLL_THRESHOLD = 75

        fun create(
            products: List<Product>,
            pageCode: String? = null,
            otherTraceParams: Map<String, String>? = null,
            paddingHorizontal: Int? = null,
            cartDefaultSelected: Boolean = false,
        ): ProductListFragment {
            // The fields are set before any view exists, so initData and initView read them later.
            return ProductListFragment().apply {
                productsLiveData.value = products
                pageKey = pageCode
                this.otherTraceParams = otherTraceParams
                this.paddingHorizontal = paddingHorizontal
                this.cartDefaultSelected = cartDefaultSelected
            }
        }
    }

    /**
     * The provider is called at each click. A null result skips the animation.
     */
    fun setProductAddToCartAnimation(imageViewsProvider: (() -> Pair<View, List<View>>?)?) {
        cartAnimationSource = imageViewsProvider
    }

    /**
     * This bypasses productsLiveData, so the stored list is kept. The next setProducts turns the
     * error UI off again.
     */
    fun showError(block: (() -> Unit)? = null) {
        controller.showErrorUi = true
        controller.onRetry = block
        controller.setData(null)
    }
}
