/*
 * Drives the shopping-cart screen by observing CartManager's live data (product list,
 * inactive-list expand state, selected count, load state and total price) and rendering it into an
 * active list, an inactive list, a sticky store header, a bottom order bar and a sliding
 * price-detail panel. User actions from the adapters and buttons become CartManager calls run on
 * Dispatchers.IO (select, change quantity, delete) or CartViewModel calls (refresh, submit order).
 * No view is changed directly from those actions; the screen redraws when the observers fire
 * again. Active products are regrouped so that each skuSourceCode forms a contiguous block, and
 * each row gets first/last flags that the adapter receives. initView must run first, because it
 * sets the Loading state, the layout managers and the adapters that every observer relies on.
 */
package com.brivinix.app.cart.ui.cart

import account.AccountProvider
import adapter.CartActiveAdapter
import adapter.CartInactiveAdapter
import adapter.CartShimmerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import anim.TotalDetailTransition
import base.BaseBindingFragment
import com.brivinix.app.cart.R
import com.brivinix.app.cart.ui.view.ViewCartTotalDetail
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.sku.SKUDialogBuilder
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.extension.click
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.framework.widget.dialog.CommonDialog
import app.cart.binding.FragmentCartBinding
import databinding.FragmentDeleteDialogBinding
import databinding.FragmentTipDialogBinding
import com.brivinix.app.cart.ui.cart.QuantityChangeListener
import helper.QuantityHelper
import schema.SchemaHelper
import viewext.runWhenComputed
import viewext.startShimmer
import viewext.stopShimmerImmediately
import viewmodel.CartViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cart page that runs either as a tab page or as a standalone screen, chosen by the IS_TAB
 * argument that newInstance writes.
 */
class CartFragment : BaseBindingFragment<FragmentCartBinding>() {

    var listener: Listener? = null

    private val activeAdapter by lazy { CartActiveAdapter() }
    private val shimmerAdapter by lazy { CartShimmerAdapter() }
    private val inactiveAdapter by lazy { CartInactiveAdapter() }
    /**
     * Set when the new active list ends with a different skuCode than the list currently shown.
     * CartLinearLayoutManager reads it after the next layout, clears it and scrolls the
     * NestedScrollView back to the top, so each change scrolls at most once.
     */
    private var scrollPending = false
    /**
     * Handed to CartViewModel.submitOrder. When the launched activity returns RESULT_OK, a toast
     * is shown and the take-order button is clicked in code, which runs checkLoginAndSubmit again
     * with the current selection. Any other result code is ignored.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            displayClientToast(com.brivinix.app.common.R.string.common_save_address_success)
            mBinding.tvTakeOrder.performClick()
        }
    }

    /**
     * 创建视图绑定
     *
     * @param inflater 布局 inflater
     * @param container 容器
     * @return 视图绑定实例
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCartBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so container is not used
        // here and the root is not attached.
        return FragmentCartBinding.inflate(layoutInflater)
    }

    interface Listener {
        fun onAction()
    }
    /**
     * Scoped to this fragment, so it is created once per fragment instance and survives view
     * recreation.
     */
    private val viewModel : CartViewModel by viewModels()

    // 非 tab 页时显示返回按钮
    private var isTabPage = true

    /**
     * initView reads IS_TAB; newInstance is the only place in this class that writes it.
     */
    companion object {
        const val IS_TAB = "isTab"
        fun newInstance(isTab: Boolean): CartFragment {
            val fragment = CartFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_TAB, isTab)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val timerAction = TimerAction()

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    override fun FragmentCartBinding.initView() {
        // Only a null arguments bundle falls back to true; a bundle without the key yields false
        // from getBoolean, which means standalone mode.
        isTabPage = arguments?.getBoolean(IS_TAB) ?: true
        setupBackButton(isTabPage)
        vSystem.background =
            ContextCompat.getDrawable(requireContext(), com.brivinix.app.framework.R.color.page_bg_color)
        // The placeholder height is set to the status bar height so that the page content starts
        // below it.
        context?.let {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(it)
            vStatusPlaceholder.layoutParams =
                vStatusPlaceholder.layoutParams.apply { height = statusBarHeight }
        }
        // Set to Loading before the observers are registered, so the first LoadState delivery
        // shows the order shimmer and swaps in the shimmer adapter.
        CartManager.instance.getLoadState().value = CartManager.LoadState.Loading
        val preloadFeatures = PreloadManager.getPreloadFeatures()
        if (!preloadFeatures.isNullOrEmpty()) {
            tvSlogan.text = ""
            // Joins at most the first two feature titles with a middle dot, because the loop
            // breaks after index 1; [A, B, C] gives "A·B", and [A] gives "A".
            for (index in preloadFeatures.indices) {
                if (index > 0) {
                    tvSlogan.append("·")
                }
                tvSlogan.append(preloadFeatures[index].title)
                if (index == 1) break
            }
            lySlogan.visibility = View.VISIBLE
            lySlogan.click { }
        } else {
            lySlogan.visibility = View.GONE
        }

        // Each scroll of the outer NestedScrollView recomputes which store group the sticky header
        // shows and where it sits.
        nsvCart.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateStickyHeader(this@initView, scrollY)
        })

        // The custom manager turns off its own vertical scrolling so that the outer
        // NestedScrollView scrolls everything. Its onLayoutCompleted hook keeps the sticky header
        // and any pending scroll-to-top in step with each layout.
        rvActiveCart.layoutManager = CartLinearLayoutManager(requireContext())
        rvInactiveCart.layoutManager = LinearLayoutManager(requireContext())

        // With no item animator, list updates from submitList are shown without change animations.
        rvActiveCart.itemAnimator = null
        rvActiveCart.adapter = activeAdapter
        rvInactiveCart.adapter = inactiveAdapter

        // Observers are registered before the click listeners; both need the adapters attached
        // above.
        observeViewModel(viewModel)
        bindListeners()
    }

    /**
     * Refreshes every time the page becomes visible, and puts an expanded inactive list back to
     * collapsed; COLLAPSE and DISMISS are left as they are.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh(false)
        if (CartManager.instance.getExpandState().value == CartManager.ExpandState.EXPAND) {
            CartManager.instance.getExpandState().value = CartManager.ExpandState.COLLAPSE
        }
    }

    /**
     * Only standalone mode changes anything. It shows a back arrow that finishes the host
     * activity, removes the total bar padding, and gives the order bar a fixed 84dp height with
     * 24dp bottom padding and a 44dp take-order button. Tab mode keeps the layout defaults.
     */
    private fun setupBackButton(isTab: Boolean) {
        if (!isTab) {
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.ivBack.click {
                activity?.finish()
            }

            mBinding.clTotal.setPadding(0, 0, 0, 0)
            mBinding.clOrder.run {
                layoutParams = layoutParams.apply { height = DensityUtils.dpToPx(84f) }
                setPadding(0, 0, 0, DensityUtils.dpToPx(24f))
                mBinding.tvTakeOrder.setHeight(DensityUtils.dpToPx(44f))
            }
        }
    }

    /**
     * 绑定监听
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun bindListeners() {
        // 按钮监听
        mBinding.tvBtnLeft.click { RouterUtils.navToWebForCurrentCountry("home-page") }
        // The empty-cart buttons open web routes for the current country: search here, and the
        // home page for both the left button and start-shopping.
        mBinding.slBtnRight.click { RouterUtils.navToWebForCurrentCountry("search") }
        mBinding.slStartShopping.click { RouterUtils.navToWebForCurrentCountry("home-page") }
        // Logs the user in first when that is needed and refreshes once login calls back; if
        // already logged in, it only refreshes.
        mBinding.tvLogin.click {
            if (AccountProvider.get().needLogin()) {
                AccountProvider.get().login(requireActivity()) { viewModel.refresh() }
            } else {
                viewModel.refresh()
            }
        }

        // 刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // The refreshing spinner is stopped by the product-list and load-state observers, not
            // here.
            viewModel.refresh()
        }

        // 长按
        activeAdapter.setOnItemLongClickListener { _, _, position ->
            if (position >= 0 && position < activeAdapter.itemCount) {
                // The bounds check skips a stale position after the list has shrunk. A single item
                // goes through the same tip/confirm flow as a bulk delete, and returning true
                // marks the long press as handled.
                requestDeleteProducts(listOf(activeAdapter.items[position]))
            }
            true
        }

        // 点击
        activeAdapter.setOnItemClickListener { _, _, position ->
            // 查看商品详情
            activeAdapter.getItem(position)?.run {
                // The sell price is passed as a plain string, so BigDecimal values never use
                // exponent notation.
                RouterUtils.navToProductDetails(
                    productCode,
                    sellPrice.toPlainString(),
                    skuCode,
                )
            }
        }

        // 选择框点击监听
        activeAdapter.addOnItemChildClickListener(R.id.v_selected) { _, _, position ->
            activeAdapter.getItem(position)?.run {
                // Toggles only this sku: a selected item goes into the unselected set, any other
                // goes into the selected set. No view is updated here directly.
                lifecycleScope.launch {
                    if (isSelected()) {
                        updateSelectedSkus(emptySet(), setOf(skuCode))
                    } else {
                        updateSelectedSkus(setOf(skuCode), emptySet())
                    }
                }
            }
        }
        // sticky 选择框点击监听
        activeAdapter.addOnItemChildClickListener(R.id.iv_sticky_selected) { _, _, position ->
            // 选中或者取消选中
            activeAdapter.getItem(position)?.run {
                // The sticky checkbox and the sticky title both toggle the whole store group;
                // items without a skuSourceCode do nothing.
                skuSourceCode?.let { selectAllBySourceCode(it) }
            }
        }
        // sticky 标题点击监听
        activeAdapter.addOnItemChildClickListener(R.id.tv_sticky_title) { _, _, position ->
            // 选中或者取消选中
            activeAdapter.getItem(position)?.run {
                skuSourceCode?.let { selectAllBySourceCode(it) }
            }
        }

        // 跳转 web
        activeAdapter.addOnItemChildClickListener(R.id.cl_order_together) { _, _, position ->
            activeAdapter.getItem(position)?.run {
                // Opens the row's bill schema through SchemaHelper only when the item has one.
                billSchema?.let {
                    SchemaHelper.open(requireContext(), it)
                }
            }
        }

        mBinding.cartSticky.container.click { }
        mBinding.cartSticky.title.click { }
        mBinding.cartSticky.orderTogether.click { }

        // Tapping the sku text or its background opens the same SKU dialog for that row.
        activeAdapter.addOnItemChildClickListener(R.id.tv_sku) { _, _, position ->
            showSkuDialog(position)
        }

        activeAdapter.addOnItemChildClickListener(R.id.v_sku_bg) { _, _, position ->
            showSkuDialog(position)
        }

        activeAdapter.addOnItemChildClickListener(R.id.tv_product_count) { _, _, position ->
            activeAdapter.getItem(position)?.run {
                // The quantity picker starts from the current quantity and is given the stock,
                // plus the message shown when the maximum is reached.
                QuantityHelper.show(
                    requireContext(),
                    this.quantity,
                    this.stock,
                    R.string.cart_count_add_to_max,
                    object : QuantityChangeListener {
                        override fun onQuantityChanged(quantity: Int) {
                            lifecycleScope.launch {
                                // this@run is the copy held by the adapter (see copy() in
                                // observeViewModel), so CartManager's list entry is not edited
                                // directly. The changed copy is written through updateCart on IO,
                                // and the cart is refreshed afterwards.
                                this@run.quantity = quantity
                                withContext(Dispatchers.IO) { CartManager.instance.updateCart(listOf(this@run)) }
                                viewModel.refresh()
                            }
                        }
                    }
                )
            }
        }

        // 失效商品长按
        inactiveAdapter.setOnItemLongClickListener { _, _, position ->
            if (position >= 0 && position < inactiveAdapter.itemCount) {
                // Same bounds check and delete flow as for active items. createTipDialogOf only
                // looks at active products, so inactive items always get the plain delete dialog.
                requestDeleteProducts(listOf(inactiveAdapter.items[position]))
            }
            true
        }
        // 失效商品点击
        inactiveAdapter.setOnItemClickListener { _, _, position ->
            // 查看商品详情
            inactiveAdapter.getItem(position)?.run {
                RouterUtils.navToProductDetails(
                    productCode,
                    sellPrice.toPlainString(),
                    skuCode
                )
            }
        }

        mBinding.vTotalDetail.setOnCartTotalDetailListener(object :
            ViewCartTotalDetail.OnCartTotalDetailListener {
            override fun onProductSelected(productEntity: CartProductEntity) {
                lifecycleScope.launch {
                }
            }

            override fun dismiss() {
                // Closing from inside the detail view uses the same animated collapse as tapping
                // the dimmed background.
                collapseTotalDetail()
            }
        })

        mBinding.bgTotalDetail.click { collapseTotalDetail() }

        // 全选 / 取消全选
        mBinding.tvSelectAll.click {
            lifecycleScope.launch {
                // Select-all covers only the skus currently in the active adapter. If every active
                // product is already selected, they are all unselected; otherwise all are
                // selected, so a partial selection becomes a full one.
                val skus = activeAdapter.items.map { it.skuCode }.toSet()
                if (isAllActiveSelected()) {
                    updateSelectedSkus(emptySet(), skus)
                } else {
                    updateSelectedSkus(skus, emptySet())
                }
            }
        }

        // 展开 / 收起价格明细
        mBinding.clTotalPrice.click {
            // The dim background's visibility serves as the open/closed flag for the price-detail
            // panel.
            if (mBinding.bgTotalDetail.isVisible) collapseTotalDetail() else showTotalDetail()
        }

        // 删除监听
        mBinding.tvDelete.click {
            // Passes the selected active rows; an empty selection finds no tip and so reaches the
            // plain delete dialog.
            requestDeleteProducts(activeAdapter.items.filter { it.isSelected() })
        }

        // 提交订单
        mBinding.tvTakeOrder.click { checkLoginAndSubmit(activeAdapter.items.filter { it.isSelected() }) }

        // 展开 / 收起失效商品
        mBinding.tvExpandInactive.click {
            // Toggles between EXPAND and COLLAPSE; any other value, including DISMISS, becomes
            // EXPAND. Setting the LiveData value is synchronous, so refreshInactiveList already
            // sees the new state.
            val expandState = CartManager.instance.getExpandState()
            expandState.value = if (expandState.value == CartManager.ExpandState.EXPAND) {
                CartManager.ExpandState.COLLAPSE
            } else {
                CartManager.ExpandState.EXPAND
            }
            refreshInactiveList()
        }
    }

    /**
     * 监听业务数据。
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeViewModel(viewModel: CartViewModel) {
        // This is the main render path. Each emitted list updates the title count and rebuilds the
        // grouped active list; once the adapter commits, the inactive section and expand state
        // follow. An empty list switches to the empty/login panel.
        CartManager.instance.getCartProductList().observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            dismissLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.vSystem.hide()
            // The count is the sum of quantities of active products only; active quantities 2 and
            // 3 plus any inactive items give "(5)".
            mBinding.tvCartTitle.text =
                requireContext().getString(R.string.cart_title) + "(${list.filter { product -> product.isActive() }
                    .sumOf { item -> item.quantity }})"
            // A non-empty list that holds only inactive products still takes this branch, so an
            // empty active list is submitted while the order bar stays visible.
            if (list.isNotEmpty()) {

                // 按站点分组后展开，保证同一站点的商品相邻
                val groupedList = list.filter { item -> item.isActive() }.groupBy { data -> data.skuSourceCode }
                    .values
                    .flatten()
                // groupBy keeps groups in the order each skuSourceCode first appears and keeps
                // item order inside a group, so [A1, B1, A2] becomes [A1, A2, B1]; null codes form
                // a group of their own. Each item is copied before its flags are set. For [A1, A2,
                // B1], A1 is list-first and store-first, A2 is store-last, and B1 is both
                // store-first and store-last.
                val realList = groupedList
                    .mapIndexed { index, item ->
                        item.copy().also { data ->
                            data.isListFirst = index == 0
                            data.isStoreFirst =
                                (index == 0) || (data.skuSourceCode != groupedList.getOrNull(index - 1)?.skuSourceCode)
                            // Only the first row of each store carries the store's selection
                            // state; a null source code or a failed check (null) both give false.
                            data.isStoreFirstSelected = if (data.isStoreFirst) {
                                data.skuSourceCode?.let { sourceCode ->
                                    isSourceCodeSelected(sourceCode) == true
                                } ?: false
                            } else false

                            // A row is store-last when it is the final row overall or when the
                            // next row has a different source code.
                            data.isStoreLast =
                                (index == groupedList.lastIndex) || (groupedList.getOrNull(index + 1)?.skuSourceCode != data.skuSourceCode)
                        }
                    }

                // Example: old tail sku X and new tail sku Y give true; the same tail, or an empty
                // realList, gives false.
                scrollPending =
                    realList.lastOrNull()?.skuCode != activeAdapter.items.lastOrNull()?.skuCode && realList.isNotEmpty()

                // 提交完成后刷新列表相关视图
                activeAdapter.submitList(realList) {
                    mBinding.clOrderShimmer.visibility = View.GONE
                    mBinding.vOrderShimmer1.stopShimmerImmediately()
                    mBinding.vOrderShimmer2.stopShimmerImmediately()
                    mBinding.vOrderShimmer3.stopShimmerImmediately()
                    mBinding.rvActiveCart.visibility = View.VISIBLE
                    mBinding.rvInactiveCart.visibility = View.VISIBLE
                    mBinding.clOrder.visibility = View.VISIBLE
                    mBinding.tvDelete.visibility = View.VISIBLE
                    mBinding.lyEmptyLogin.visibility = View.GONE
                    if (mBinding.rvActiveCart.adapter is CartShimmerAdapter) {
                        mBinding.rvActiveCart.adapter = activeAdapter
                    }
                    // Inactive items are taken from the raw list, because realList holds only
                    // active products.
                    val inactiveList = list.filter { !it.isActive() }
                    mBinding.tvInactiveTitle.text =
                        getString(R.string.cart_inactive_title) + "(" + inactiveList.size + ")"
                    // More than two inactive items enables the toggle: DISMISS is raised to
                    // COLLAPSE, and an existing EXPAND or COLLAPSE is kept. Two or fewer always
                    // hide it, which matches the two-row cap in refreshInactiveList.
                    if (inactiveList.size > 2) {
                        if (CartManager.instance.getExpandState().value == CartManager.ExpandState.DISMISS) {
                            CartManager.instance.getExpandState().value = CartManager.ExpandState.COLLAPSE
                        }
                    } else {
                        CartManager.instance.getExpandState().value = CartManager.ExpandState.DISMISS
                    }
                    mBinding.clInactive.visibility = if (inactiveList.isNotEmpty()) View.VISIBLE else View.GONE
                    // Must run after the expand state above is settled, because it reads that
                    // value to decide how many rows to show.
                    refreshInactiveList()
                }

                // Runs at once rather than in the submit callback; it reads CartManager's list,
                // not the adapter's items.
                refreshSelectAllState()
            } else {
                // Empty cart: stop the shimmer, hide both lists, the order bar and delete, and
                // show the empty/login panel.
                mBinding.clOrderShimmer.visibility = View.GONE
                mBinding.vOrderShimmer1.stopShimmerImmediately()
                mBinding.vOrderShimmer2.stopShimmerImmediately()
                mBinding.vOrderShimmer3.stopShimmerImmediately()
                // 显示登录页
                mBinding.rvActiveCart.visibility = View.GONE
                mBinding.rvInactiveCart.visibility = View.GONE
                mBinding.clOrder.visibility = View.GONE
                mBinding.tvDelete.visibility = View.GONE
                mBinding.lyEmptyLogin.visibility = View.VISIBLE
                // Logged out shows the home and search buttons; logged in shows only the
                // start-shopping button.
                if (AccountProvider.get().needLogin()) {
                    mBinding.tvBtnLeft.visibility = View.VISIBLE
                    mBinding.slBtnRight.visibility = View.VISIBLE
                    mBinding.slStartShopping.visibility = View.GONE
                } else {
                    mBinding.tvBtnLeft.visibility = View.GONE
                    mBinding.slBtnRight.visibility = View.GONE
                    mBinding.slStartShopping.visibility = View.VISIBLE
                }
            }
        }

        // 失效商品展开状态
        CartManager.instance.getExpandState().observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // EXPAND and COLLAPSE differ only in label and arrow (up to collapse, down to expand);
            // DISMISS hides the toggle.
            when (state) {
                CartManager.ExpandState.EXPAND -> {
                    mBinding.tvExpandInactive.visibility = View.VISIBLE
                    mBinding.tvExpandInactive.text = getString(R.string.cart_inactive_collapse)
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_cart_total_detail_up_arrow
                    )
                    mBinding.tvExpandInactive.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                CartManager.ExpandState.COLLAPSE -> {
                    mBinding.tvExpandInactive.visibility = View.VISIBLE
                    mBinding.tvExpandInactive.text = getString(R.string.cart_inactive_expand)
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_cart_total_detail_down_arrow
                    )
                    mBinding.tvExpandInactive.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
                CartManager.ExpandState.DISMISS -> {
                    mBinding.tvExpandInactive.visibility = View.GONE
                }
            }
        }

        // 提交订单按钮上的数量
        CartManager.instance.getSelectedCount().observe(viewLifecycleOwner) { count ->
            if (!isTabPage && count != null) {
                // The count is appended only in standalone mode; tab mode, or a null count, shows
                // the plain label.
                mBinding.tvTakeOrder.text = getString(R.string.cart_take_order) + "(" + count + ")"
            } else {
                mBinding.tvTakeOrder.text = getString(R.string.cart_take_order)
            }
        }

        // 加载状态
        CartManager.instance.getLoadState().observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // Success only stops the spinner; the product-list observer does the actual rendering.
            if (state == CartManager.LoadState.Success) {
                mBinding.refreshLayout.finishRefresh()
            } else if (state == CartManager.LoadState.Loading) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.vSystem.hide()
                mBinding.lyEmptyLogin.visibility = View.GONE
                showOrderShimmer()
                // The active list shows placeholder rows until the next product list's submit
                // callback puts activeAdapter back.
                mBinding.rvActiveCart.adapter = shimmerAdapter
            } else if (state == CartManager.LoadState.Error) {
                // Error resets the title count to 0, hides both lists, the order bar, the empty
                // panel and the shimmer, and shows a network error whose retry refreshes.
                mBinding.tvCartTitle.text = requireContext().getString(R.string.cart_title) + "(0)"
                mBinding.refreshLayout.finishRefresh()
                mBinding.rvActiveCart.visibility = View.GONE
                mBinding.rvInactiveCart.visibility = View.GONE
                mBinding.clOrder.visibility = View.GONE
                mBinding.lyEmptyLogin.visibility = View.GONE
                mBinding.clOrderShimmer.visibility = View.GONE
                mBinding.vSystem.showNetworkError { viewModel.refresh() }
            }
        }

        // 价格信息
        CartManager.instance.getTotalPrice().observe(viewLifecycleOwner) { price ->
            if (price == null) return@observe

            // 等待货币符号和标签测量完成后，限制总价的最大宽度
            fun updatePriceMaxWidth() {
                // Both views must be measured before their widths are read. The limit is the gap
                // between the select-all right edge and the take-order left edge, minus the label
                // and symbol widths and a raw 14px. Example: left 900, right 300, label 120,
                // symbol 30 gives 900 − 300 − 120 − 30 − 14 = 436px.
                mBinding.tvCurrencySymbol.runWhenComputed {
                    mBinding.tvTotalPriceLabel.runWhenComputed {
                        mBinding.tvTotalPrice.maxWidth =
                            mBinding.tvTakeOrder.left - mBinding.tvSelectAll.right -
                                mBinding.tvTotalPriceLabel.width - mBinding.tvCurrencySymbol.width - 12 - 2
                    }
                }
            }

            // An uncalculated price is labelled as the pre-discount amount, not the total.
            if (price.isCalculated) {
                mBinding.tvTotalPriceLabel.text = getString(R.string.cart_total_price)
            } else {
                mBinding.tvTotalPriceLabel.text = getString(R.string.cart_discount_before)
            }
            val currencySymbol = ComPriceTextView.getCurrencySymbol()
            // The width limit is recomputed only when the currency symbol changes, or when the
            // price view is not laid out yet or has no positive limit; otherwise the previous
            // limit is kept.
            if (mBinding.tvCurrencySymbol.text != currencySymbol) {
                mBinding.tvCurrencySymbol.text = currencySymbol
                updatePriceMaxWidth()
            } else if (mBinding.tvTotalPrice.width == 0 || mBinding.tvTotalPrice.maxWidth <= 0) {
                updatePriceMaxWidth()
            }
            // compareTo ignores scale where equals does not, so 0.00 is shown as "0" and not
            // "0.00".
            if (price.totalPrice.compareTo(BigDecimal.ZERO) == 0) {
                mBinding.tvTotalPrice.text = "0"
            } else {
                mBinding.tvTotalPrice.text = price.totalPrice.toPlainString()
            }
            // Three discount states: hidden entirely; shown with a "counting" placeholder while
            // not calculated; or, once calculated, the detail row, with the discount amount and
            // arrow only when the discount is above zero.
            if (price.hideDiscount) {
                mBinding.clDiscount.visibility = View.GONE
            } else {
                mBinding.clDiscount.visibility = View.VISIBLE
                if (price.isCalculated) {
                    mBinding.tvDiscountCounting.visibility = View.GONE
                    mBinding.llDiscountDetail.visibility = View.VISIBLE
                    if (price.discountPrice.compareTo(BigDecimal.ZERO) > 0) {
                        mBinding.tvDiscountLabel.visibility = View.VISIBLE
                        mBinding.cptDiscountPrice.visibility = View.VISIBLE
                        mBinding.cptDiscountPrice.setPrice(price.discountPrice.toPlainString(), isDiscount = true)
                        mBinding.ivTotalArrow.visibility = View.VISIBLE
                    } else {
                        mBinding.tvDiscountLabel.visibility = View.GONE
                        mBinding.cptDiscountPrice.visibility = View.GONE
                    }
                } else {
                    mBinding.llDiscountDetail.visibility = View.GONE
                    mBinding.tvDiscountCounting.visibility = View.VISIBLE
                }
            }
            // The open detail panel receives each new price; a closed panel is not updated.
            if (mBinding.vTotalDetail.isVisible) {
                mBinding.vTotalDetail.update(price)
            }
        }
    }

    /**
     * 刷新失效商品列表，收起时最多显示两条。
     */
    private fun refreshInactiveList() {
        // Shows every inactive product when expanded or when there are fewer than three; otherwise
        // only the first two. Five inactive items while collapsed show items 0 and 1.
        val list = CartManager.instance.getCartProductList().value.filter { !it.isActive() }.let {
            if (CartManager.instance.getExpandState().value == CartManager.ExpandState.EXPAND || it.size < 3) it
            else it.subList(0, 2)
        }
        inactiveAdapter.submitList(list)
    }

    /**
     * 刷新 selectAll 状态。
     */
    private fun refreshSelectAllState() {
        // setCompoundDrawables uses the bounds already on the drawable, so they are set to its
        // minimum size first. When everything is selected, the sticky icon is set to selected
        // directly; otherwise it is recomputed for its store, since that store may still be fully
        // selected.
        if (isAllActiveSelected()) {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_cart_selected)?.let {
                it.setBounds(
                    0,
                    0,
                    it.minimumWidth,
                    it.minimumHeight
                )
                mBinding.tvSelectAll.setCompoundDrawables(it, null, null, null)
            }
            // 更新 sticky 区域
            mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_selected)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_cart_unselected)?.let {
                it.setBounds(
                    0,
                    0,
                    it.minimumWidth,
                    it.minimumHeight
                )
                mBinding.tvSelectAll.setCompoundDrawables(it, null, null, null)
            }
            // 更新 sticky 区域
            updateSelectAllIcon()
        }
    }

    /**
     * An empty cart gives false. A cart with only inactive products gives true, because all on an
     * empty filtered list is true.
     */
    private fun isAllActiveSelected(): Boolean {
        val productList = CartManager.instance.getCartProductList().value
        if (productList.isEmpty()) return false
        return productList.filter { it.isActive() }.all { it.isSelected() }
    }

    /**
     * 展开价格明细。
     */
    private fun showTotalDetail() {
        // Clones the current constraints, moves v_total_detail up with a -533dp top margin and
        // shows the background. beginDelayedTransition must come before applyTo so that the 100ms
        // TotalDetailTransition animates the change.
        mBinding.bgTotalDetail.visibility = View.VISIBLE

        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clTotal)
        constraintSet.setMargin(R.id.v_total_detail, ConstraintSet.TOP, DensityUtils.dpToPx(-533))
        constraintSet.setVisibility(R.id.bg_total_detail, View.VISIBLE)
        val transition = TotalDetailTransition()
        transition.duration = 100L
        TransitionManager.beginDelayedTransition(mBinding.clTotal, transition)
        constraintSet.applyTo(mBinding.clTotal)

        mBinding.vTotalDetail.show()
        mBinding.ivTotalArrow.setImageResource(R.drawable.icon_cart_total_price_down_arrow)
    }

    /**
     * 收起价格明细。
     */
    private fun collapseTotalDetail() {
        // Returns early when the panel is already closed, so a dismiss or background tap does
        // nothing then.
        if (!mBinding.bgTotalDetail.isVisible) return

        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clTotal)
        constraintSet.setMargin(R.id.v_total_detail, ConstraintSet.TOP, 0)
        constraintSet.setVisibility(R.id.bg_total_detail, View.GONE)
        val transition = TotalDetailTransition()
        transition.duration = 100L
        TransitionManager.beginDelayedTransition(mBinding.clTotal, transition)
        constraintSet.applyTo(mBinding.clTotal)

        mBinding.ivTotalArrow.setImageResource(R.drawable.icon_cart_total_price_top_arrow)
    }

    /**
     * Only items with a productCode open the dialog. When the SKU dialog confirms, the item's
     * type-2 tip is shown first if one exists, and its buttons run confirmAction; with no such
     * tip, confirmAction runs right away.
     */
    private fun showSkuDialog(position: Int) {
        activeAdapter.getItem(position)?.run {
            this.productCode?.let { productCode ->
                SKUDialogBuilder.newDialog(
                    productCode,
                    this.skuCode,
                    this.token,
                    true,
                    { }
                ) { confirmAction ->
                    createTipDialogOf(
                        listOf(this@run),
                        2
                    ) { confirmAction() }?.run {
                        // A null from show() falls through to the direct confirmAction call below.
                        if (show() != null) return@newDialog
                    }

                    confirmAction()
                }.show(parentFragmentManager, "SKUDialogFragment")
            }
        }
    }

    /**
     * 选中或者取消选中同一 [sourceCode] 下的全部商品
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectAllBySourceCode(sourceCode: String) {
        // If every active item of the store is selected, they are all unselected; otherwise they
        // are all selected. The sticky icon flips at once only when the header currently shows
        // this store, and a null check result stops the whole action.
        lifecycleScope.launch {
            val sourcedAll =
                isSourceCodeSelected(sourceCode) ?: return@launch
            // The sticky container's tag holds the CartProductEntity that updateStickyHeader last
            // bound, or null before the first bind.
            val stickyTag =
                mBinding.cartSticky.container.tag.let { if (it != null) (it as CartProductEntity).skuSourceCode else null }

            var allUpdatingSelectedList: List<CartProductEntity>?
            // 由选中的转换为不选中，更新UI状态和数据
            if (sourcedAll) {
                // 更新 sticky 区域的选中框的状态
                if (sourceCode == stickyTag) {
                    mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_unselected)
                }
                allUpdatingSelectedList = activeAdapter.items.filter {
                    it.skuSourceCode == sourceCode
                }
                updateSelectedSkus(
                    emptySet(),
                    allUpdatingSelectedList.map { it.skuCode }.toSet()
                )
            } else {
                // 刷新 sticky 选中框
                if (sourceCode == stickyTag) {
                    mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_selected)
                }
                allUpdatingSelectedList = activeAdapter.items.filter {
                    it.skuSourceCode == sourceCode
                }
                updateSelectedSkus(
                    allUpdatingSelectedList.map { it.skuCode }.toSet(),
                    emptySet()
                )
            }
        }
    }

    /**
     * Runs the CartManager update off the main thread, and callers suspend until it returns.
     * Either set may be empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private suspend fun updateSelectedSkus(
        selectedSkus: Set<String>,
        unselectedSkus: Set<String>,
    ) {
        withContext(Dispatchers.IO) {
            CartManager.instance.updateSelected(selectedSkus, unselectedSkus)
        }
    }

    /**
     * Each finished layout syncs the sticky header to the current scroll. Returning false from
     * canScrollVertically leaves all scrolling to the outer NestedScrollView.
     */
    inner class CartLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            updateStickyHeader(mBinding, mBinding.nsvCart.scrollY)
            if (scrollPending) {
                scrollPending = false
                // Waits until the scroll view has been computed before scrolling to the top, so
                // that the new content height is known.
                mBinding.nsvCart.runWhenComputed { mBinding.nsvCart.smoothScrollTo(0, 0) }
            }
        }

        override fun canScrollVertically() = false
    }

    /**
     * 刷新 sticky 区域的全选图标。
     */
    private fun updateSelectAllIcon(sourceCode: String? = null) {
        // The source code comes from the explicit argument first, then the item tagged on the
        // sticky container, then the cart's last product. With none of these the icon shows
        // unselected, and a null from isSourceCodeSelected leaves it unchanged.
        val code = sourceCode
            ?: (mBinding.cartSticky.container.tag?.let { (it as CartProductEntity).skuSourceCode }
                ?: CartManager.instance.getCartProductList().value.lastOrNull()?.skuSourceCode)
        if (code != null) {
            isSourceCodeSelected(code)?.let { isSelected ->
                if (isSelected) {
                    mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_selected)
                } else {
                    mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_unselected)
                }
            }
        } else {
            mBinding.cartSticky.icon.setImageResource(R.drawable.icon_cart_unselected)
        }
    }

    /**
     * Uses scrollY directly as a y coordinate inside rvActiveCart and probes the horizontal middle
     * 5px below it to find the row at the top. That row's tagged item is bound into the sticky
     * header and stored as the container tag for the selection logic.
     */
    private fun updateStickyHeader(binding: FragmentCartBinding, scrollY: Int) {
        val rv = binding.rvActiveCart
        val stickyView = binding.clStickyCart
        val findChildViewUnder = rv.findChildViewUnder(stickyView.measuredWidth / 2f, scrollY + 5f)
        findChildViewUnder?.let {
            it.tag?.let { tag ->
                tag as CartActiveAdapter.CartActiveAdapterTag
                CartActiveAdapter.STICKY_HELPER.bind(
                    requireContext(),
                    binding.cartSticky,
                    tag.item()
                )
                binding.cartSticky.container.tag = tag.item()
                updateSelectAllIcon(tag.item().skuSourceCode)
            }
        }
        // At the very top the header is hidden, because the first row's own heading is already
        // visible.
        if (scrollY <= 0) {
            stickyView.visibility = View.GONE
        } else {
            // 根据下一个组顶部的 offset 更新 sticky
            val nextView = rv.findChildViewUnder(
                stickyView.measuredWidth / 2f,
                scrollY + stickyView.measuredHeight + 1f
            )
            // nextView is the row just below the header's bottom edge. For a STICKY_SHOW row, the
            // header is pushed up by offset = top − header height − scrollY, which is at most 1px.
            // Example: top 1000, height 80, scrollY 950 gives −30. If no tagged row is found,
            // visibility and translation stay as they were.
            if (nextView?.tag != null) {
                val tag = nextView.tag as CartActiveAdapter.CartActiveAdapterTag
                val offset =
                    nextView.top - stickyView.measuredHeight - scrollY
                if (tag.state() == CartActiveAdapter.StickyState.STICKY_SHOW) {
                    stickyView.visibility = View.VISIBLE

                    if (scrollY < nextView.top) {
                        // sticky 跟随下一个组移动
                        stickyView.translationY = offset.toFloat()
                    } else {
                        stickyView.translationY = 0f
                    }
                } else {
                    // Other rows keep the header pinned with no offset.
                    stickyView.translationY = 0f
                    stickyView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 确认是否删除。
     */
    private fun requestDeleteProducts(deletingList: List<CartProductEntity>) {
        // Deletes on IO while a loading indicator is shown. On success the items are removed from
        // the live list locally before the refresh; on failure the returned message is toasted.
        // The dialog is dismissed in both cases, after the request.
        fun confirm(dialog: CommonDialog.Builder) {
            lifecycleScope.launch {
                showLoading(true, false)
                val res = withContext(Dispatchers.IO) {
                    CartManager.instance.deleteCart(deletingList)
                }
                dismissLoading()
                if (res.isSuccess()) {
                    CartManager.instance.getCartProductList().removeCartProductList(deletingList)
                    viewModel.refresh()
                } else {
                    displayToast(res.message())
                }
                dialog.dismiss()
            }
        }

        // Plain confirmation dialog: cancel only dismisses it, and confirm runs the delete.
        fun showDeleteDialog() {
            val builder = CommonDialog.Builder(requireContext())
            val dialogBinding = FragmentDeleteDialogBinding.inflate(layoutInflater)
            builder.setCustomView(dialogBinding.root)
            dialogBinding.tvCancel.click { builder.dismiss() }
            dialogBinding.tvConfirm.click { confirm(builder) }
            builder.show()
        }

        // A type-1 tip on any active item in the list replaces the plain dialog; no tip, or show()
        // returning null, falls back to it.
        if (createTipDialogOf(deletingList, 1, ::confirm)?.show() == null) {
            showDeleteDialog()
        }
    }

    /**
     * 创建一个提示框。
     */
    private fun createTipDialogOf(
        productEntities: List<CartProductEntity>,
        type: Int,
        click: (CommonDialog.Builder) -> Unit
    ): CommonDialog.Builder? {
        // Picks the first active product that has a tip of the given type (this class uses 1 for
        // delete and 2 for SKU changes). It returns null when there is none, when the tip has
        // neither title nor description, or when either button is missing. Both buttons call the
        // same callback with this builder, and callers show the dialog themselves.
        val productEntity =
            productEntities.firstOrNull { product ->
                product.isActive() && product.tips?.firstOrNull { it.type == type } != null
            } ?: return null

        val dialogData = productEntity.tips?.firstOrNull { it.type == type } ?: return null

        if ((dialogData.title == null && dialogData.description == null) || dialogData.leftButton == null || dialogData.rightButton == null) {
            return null
        }

        return CommonDialog.Builder(requireContext()).apply {
            FragmentTipDialogBinding.inflate(layoutInflater).let {
                setCustomView(it.root)

                val title = dialogData.title
                if (title == null) {
                    it.tvTitle.visibility = View.GONE
                } else {
                    it.tvTitle.text = title
                }

                val description = dialogData.description
                if (description == null) {
                    it.tvContent.visibility = View.GONE
                } else {
                    it.tvContent.text = description
                }

                dialogData.leftButton?.let { left ->
                    it.tvLeft.text = left.text ?: ""
                    it.tvLeft.click { click(this@apply) }
                }

                dialogData.rightButton?.let { right ->
                    it.tvRight.text = right.text ?: ""
                    it.tvRight.click { click(this@apply) }
                }
            }
        }
    }

    /**
     * 提交订单，未登录时先记录所选商品并登录。
     */
    private fun checkLoginAndSubmit(products: List<CartProductEntity>) {
        // Logged out: the chosen skus are added to CartManager's selected set, login starts, and
        // after login the same list comes back through this method. Logged in: loading is shown
        // and submitOrder runs with the address launcher.
        if (AccountProvider.get().needLogin()) {
            CartManager.instance.getSelectedSkus()
                .addAll(products.map { it.skuCode })
            AccountProvider.get().login(requireActivity()) {
                checkLoginAndSubmit(
                    products
                )
            }
        } else {
            showLoading(true, false)
            lifecycleScope.launch {
                viewModel.submitOrder(products, addressLauncher)
            }
        }
    }

    /**
     * True when every active product with this source code is selected. An empty cart gives false,
     * but a non-empty cart with no active product of that code gives true, because all on an empty
     * list is true. Any exception gives null, which callers treat as unknown.
     */
    private fun isSourceCodeSelected(skuSourceCode: String): Boolean? {
        return try {
            val productList = CartManager.instance.getCartProductList().value
            if (productList.isEmpty()) {
                false
            } else {
                productList.filter {
                    it.isActive() && it.skuSourceCode == skuSourceCode
                }.all {
                    it.isSelected()
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Debounces actions: each trigger cancels the pending job, waits delayMillis (200ms by
     * default) and then runs the action on Main, so only the last of a quick burst runs. Jobs
     * belong to lifecycleScope and end when that scope is cancelled.
     */
    inner class TimerAction(private val delayMillis: Long = 200L) {
        private var job: Job? = null

        fun trigger(action: suspend () -> Unit) {
            job?.cancel()
            job = lifecycleScope.launch(Dispatchers.IO) {
                delay(delayMillis)
                withContext(Dispatchers.Main) {
                    action()
                }
            }
        }
    }

    /**
     * Shows the order bar with its shimmer placeholders; the product-list observer and the Error
     * state hide them again.
     */
    private fun showOrderShimmer() {
        mBinding.clOrder.visibility = View.VISIBLE
        mBinding.clOrderShimmer.visibility = View.VISIBLE
        mBinding.vOrderShimmer1.startShimmer()
        mBinding.vOrderShimmer2.startShimmer()
        mBinding.vOrderShimmer3.startShimmer()
    }
}
