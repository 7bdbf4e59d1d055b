/*
 * Renders the shopping cart from CartManager's shared LiveData and turns taps into selection
 * changes, quantity edits, deletions and checkout. initView sets up layout managers, adapters and
 * listeners, and initData subscribes to the product list, summary, load state, address, tips and
 * expand state. Each observer rewrites its own part of the screen from the latest manager values.
 * Active lines are regrouped by store and flagged for headers before they reach CartActiveAdapter.
 * A floating store header is placed by hand from the outer scroll view, because the list itself
 * never scrolls. Selection writes go to CartManager.updateSelectStatus on the IO dispatcher, and
 * quantity edits are debounced through TimerAction before CartViewModel.updateCart.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.core.text.HtmlCompat
import app.cart.binding.TipsViewBinding
import app.framework.extension.loadImage
import com.brivinix.app.common.bean.CloudAppConfig
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.cart.hilt.CartBaseFragment
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.cart.ui.adapter.CartActiveAdapter
import app.cart.ui.CartInactiveAdapter
import com.brivinix.app.cart.business.cart.ui.adapter.CartPlaceholderAdapter
import com.brivinix.app.cart.business.cart.ui.widget.ViewCartTotalDetail
import com.brivinix.app.cart.business.cart.vm.CartViewModel
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartListForOrderEntity
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.order.bean.OrderVoucher
import com.brivinix.app.common.business.order.bean.OrderVoucherItem
import com.brivinix.app.common.business.order.bean.OrderVoucherItemList
import app.cart.coin.OrderVoucherListDialog
import router.Router2
import com.brivinix.app.common.sku.SKUDialogFragment
import app.framework.extension.KotlinExtendUtils.setOnThrottledClickListener
import app.framework.extension.safePost
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import com.brivinix.app.framework.utils.AnimationUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.framework.widget.dialog.BottomDialog
import com.brivinix.app.framework.widget.dialog.CommonDialog
import config.CloudAppConfigManager
import app.cart.binding.CartDialogGuideBinding
import app.cart.binding.CartDialogOutOfStockTipsBinding
import app.cart.binding.DeleteCartDialogBinding
import app.cart.binding.DialogCartDeleteSpecialBinding
import app.cart.binding.FragmentCartBinding
import discount.DiscountType
import host.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import login.LoginManager
import product.ProductSource
import app.cart.quantity.QuantityDialogUtils
import com.brivinix.app.common.utils.ResourceUtils
import app.cache2.DeepLinkRouter
import transition.DetailTransition
import java.math.BigDecimal
import com.brivinix.app.common.R as CommonR
import com.brivinix.app.framework.R as FrameworkR

@AndroidEntryPoint
class CartFragment : CartBaseFragment<FragmentCartBinding>() {

    /**
     * Set by the cartProductList observer when the first SKU of the newly built list differs from
     * the one shown. CartLinearLayoutManager clears it after its next layout and then scrolls
     * nsvCart back to the top.
     */
    private var scrollToTop = false

    /**
     * Holds active lines grouped by store. During loading, rvActiveCart swaps to
     * placeholderAdapter, and the submitList callback swaps this adapter back once real rows are
     * ready.
     */
    private val cartAdapter by lazy { CartActiveAdapter() }

    private val placeholderAdapter by lazy { CartPlaceholderAdapter() }

    /**
     * Shows unavailable lines; updateInactiveList trims it to two rows unless the expand state is
     * EXPAND.
     */
    private val inactiveAdapter by lazy { CartInactiveAdapter() }

    /**
     * 新建地址返回
     */
    private val getAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // On a saved new address this replays the checkout tap. That opens order confirm if
        // CartManager now holds a receive address, or the new-address screen again if it does not.
        if (it.resultCode == Activity.RESULT_OK) {
            displayClientToast(CommonR.string.common_save_address_success)
            mBinding.tvTakeOrder.performClick()
        }
    }

    /**
     * 切换地址返回
     */
    private val getSwitchAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an address whose id differs from the current one is pushed to CartManager, so
        // picking the same address again changes nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.let { extras ->
                extras.getParcelableCompat("extra_data", ReceiveAddressBean::class.java)?.let { address ->
                    if (address.id != CartManager.instance.receiveAddress.value?.id) {
                        lifecycleScope.launch { CartManager.instance.updateReceiveAddress(address) }
                        Logger.d("Address switch")
                    }
                }
            }
        }
    }

    private val viewModel: CartViewModel by viewModels()

    /**
     * Starts in tab mode until initView reads ARG_IS_TAB. The selectedCount observer adds the
     * selected count to the checkout button only when this is false.
     */
    private var isTab = true

    /**
     * One debouncer shared by every quantity picker, so a new pick on any line cancels a pending
     * update for another line.
     */
    private val timerAction = TimerAction()

    /**
     * Shows a tip's detail text in a bottom sheet. With null text, the layout's own content text
     * stays, and both the close icon and the confirm button only dismiss.
     */
    private fun showBottomDialog(contentText: CharSequence?) {
        val dialog = BottomDialog(requireContext())
        val binding = CartDialogOutOfStockTipsBinding.inflate(layoutInflater)
        binding.titleBar.closeView.setOnClickListener {
            dialog.dismiss()
        }
        contentText?.let {
            binding.contentText.text = it
        }
        binding.confirmText.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Opens the price breakdown by cloning the current constraints, giving v_total_detail a
     * negative top margin and showing the dim background, animated over 100 ms. bgTotalDetail is
     * made visible first, so hideTotalDetail and the vDetailClick toggle treat the panel as open.
     */
    private fun expandTotalDetail() {
        mBinding.bgTotalDetail.isVisible = true
        val set = ConstraintSet()
        set.clone(mBinding.root)
        set.setMargin(R.id.v_total_detail, ConstraintSet.TOP, DensityUtils.dpToPx(-533))
        set.setVisibility(R.id.bg_total_detail, View.VISIBLE)

        val transition = DetailTransition()
        transition.setDuration(100L)
        TransitionManager.beginDelayedTransition(mBinding.root, transition)
        set.applyTo(mBinding.root)
        // The panel's data is loaded each time it opens, after the new constraints are applied.
        mBinding.vTotalDetail.initData()
        mBinding.ivTotalArrow.setImageResource(R.drawable.icon_cart_total_price_down_arrow)
    }

    /**
     * 按店铺(skuSourceCode)全选/取消全选
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun sourceCodeAllSelected(skuSourceCode: String) {
        // Toggles a whole store. If every active line of the store is selected, all are
        // unselected; otherwise all are selected. A store holding a CANNOT_SELECT line is left
        // alone. The sticky icon flips at once, but only when the sticky header is showing this
        // same store.
        lifecycleScope.launch {
            when (querySelectStatus(skuSourceCode)) {
                CartProductEntity.SelectStatus.SELECTED -> {
                    if (skuSourceCode == (mBinding.cartSticky.stickyTitle.tag as CartProductEntity?)?.skuSourceCode) {
                        mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_unselected)
                    }
                    // Keys come from the adapter's items, which hold only active lines, so
                    // inactive lines of the same store are not touched.
                    val unselectAllData = cartAdapter.items.filter { it.skuSourceCode == skuSourceCode }
                        .map { CartManager.CartItemKey(it.skuCode, it.groupType) }
                        .toSet()
                    updateCartSelection(emptySet(), unselectAllData)
                }

                CartProductEntity.SelectStatus.UNSELECTED -> {
                    if (skuSourceCode == (mBinding.cartSticky.stickyTitle.tag as CartProductEntity?)?.skuSourceCode) {
                        mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_selected)
                    }
                    val selectAllData = cartAdapter.items.filter { it.skuSourceCode == skuSourceCode }
                        .map { CartManager.CartItemKey(it.skuCode, it.groupType) }
                        .toSet()
                    updateCartSelection(selectAllData, emptySet())
                }

                else -> Unit
            }
        }
    }

    /**
     * A null entity does nothing. The sell price goes as a plain string, so a BigDecimal such as
     * 1E+2 is passed as "100" with no exponent.
     */
    private fun navigateToProductDetail(data: CartProductEntity?) {
        if (data != null) {
            RouterUtils.navToProductDetails(
                productCode = data.productCode,
                sellPrice = data.sellPrice.toPlainString(),
                skuCode = data.skuCode,
                from = "cart",
                source = resolveMarketingType(data),
                token = data.token
            )
        }
    }

    /**
     * Shows the zip code as the address label, or a not-set text when CartManager has no address.
     */
    private fun bindReceiveAddress(binding: FragmentCartBinding, address: ReceiveAddressBean?) {
        if (address == null) {
            binding.tvAddress.setText(R.string.cart_address_not_set)
        } else {
            binding.tvAddress.text = address.zipCode
        }
    }

    /**
     * Syncs the select-all icon with computeAllSelectStatus. On SELECTED the sticky icon is set
     * directly, and only the UNSELECTED branch asks refreshSelectImage for the sticky store's own
     * state. On CANNOT_SELECT the sticky icon keeps its last image.
     */
    private fun updateSelectStatusView() {
        when (computeAllSelectStatus()) {
            CartProductEntity.SelectStatus.SELECTED -> {
                mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_selected)
                mBinding.ivSelectAll.setBackgroundResource(R.drawable.icon_cart_selected)
            }

            CartProductEntity.SelectStatus.UNSELECTED -> {
                mBinding.ivSelectAll.setBackgroundResource(R.drawable.icon_cart_unselected)
                refreshSelectImage()
            }

            CartProductEntity.SelectStatus.CANNOT_SELECT -> {
                mBinding.ivSelectAll.setBackgroundResource(R.drawable.icon_inactive_cart_select)
            }
        }
    }

    /**
     * Pairs the fixed page name "cart" with a map holding the product code under spu_id;
     * openSkuDialog sets this as the SKU dialog's extraParams.
     */
    private fun buildSpuParams(productCode: String): Pair<String, Map<String, Any>> {
        return Pair("cart", mapOf("spu_id" to productCode))
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun updateCartSelection(
        selectSkuArr: Set<CartManager.CartItemKey>,
        unselectSkuArr: Set<CartManager.CartItemKey>
    ) {
        // Moves the selection write off the main thread. Callers pass one set of keys to select
        // and one to unselect, one of them usually empty; nothing on screen is changed here.
        withContext(Dispatchers.IO) {
            CartManager.instance.updateSelectStatus(selectSkuArr, unselectSkuArr)
        }
    }

    /**
     * Computes a store's select state from CartManager's full list rather than the adapter. Any
     * CANNOT_SELECT line wins first, then all selected gives SELECTED. A store with no active
     * lines gives SELECTED, since all() is true on an empty list. An empty cart or a thrown
     * exception gives UNSELECTED. Example: lines selected, selected, unselected give UNSELECTED.
     */
    private fun querySelectStatus(skuSourceCode: String): CartProductEntity.SelectStatus {
        return try {
            val value = CartManager.instance.cartProductList.value
            if (value.isEmpty()) {
                CartProductEntity.SelectStatus.UNSELECTED
            } else {
                val data = value.filter { it.isActive && it.skuSourceCode == skuSourceCode }
                if (data.any { CartProductEntity.SelectStatus.CANNOT_SELECT == it.selectStatus }) {
                    CartProductEntity.SelectStatus.CANNOT_SELECT
                } else if (data.all { it.isSelected }) {
                    CartProductEntity.SelectStatus.SELECTED
                } else {
                    CartProductEntity.SelectStatus.UNSELECTED
                }
            }
        } catch (e: Exception) {
            CartProductEntity.SelectStatus.UNSELECTED
        }
    }

    /**
     * Puts the bottom bar into its loading look. The cartProductList observer removes the
     * shimmers, either in the submitList callback or in its empty-cart branch.
     */
    private fun showOrderShimmer() {
        mBinding.clOrder.isVisible = true
        mBinding.clOrderShimmer.isVisible = true
        mBinding.vOrderShimmer1.showShimmer()
        mBinding.vOrderShimmer2.showShimmer()
        mBinding.vOrderShimmer3.showShimmer()
    }

    /**
     * Builds, but does not show, a server-driven confirmation for the first active line carrying a
     * tip of the given type. It returns null unless the tip has a title or description and both
     * buttons, and callers show it or fall back on null. A missing title or description hides that
     * view. The left button only dismisses, while the right button hands the builder to confirm,
     * which then owns dismissal.
     */
    private fun buildTipDialog(
        data: List<CartProductEntity>,
        type: Int,
        confirm: (CommonDialog.Builder) -> Unit
    ): CommonDialog.Builder? {
        var builder: CommonDialog.Builder? = null
        // The filter and the second lookup pick the same tip: the first one of that type on the
        // first active line that has one. Inactive lines are skipped even when they carry such a
        // tip.
        val tip = data.firstOrNull { item -> item.isActive && item.tips?.firstOrNull { it.type == type } != null }
            ?.tips?.firstOrNull { it.type == type }
        if (tip != null && (tip.title != null || tip.description != null) && tip.leftButton != null && tip.rightButton != null) {
            val dialog = CommonDialog.Builder(requireContext())
            builder = dialog
            val binding = DialogCartDeleteSpecialBinding.inflate(layoutInflater)
            dialog.setCustomView(binding.root)
            tip.title?.let { title ->
                binding.tvTitle.text = title
            } ?: run { binding.tvTitle.isVisible = false }
            tip.description?.let { desc ->
                binding.tvContent.text = desc
            } ?: run { binding.tvContent.isVisible = false }
            tip.leftButton?.let { leftButton ->
                binding.btnLeft.text = leftButton.text ?: ""
                binding.btnLeft.setOnThrottledClickListener {
                    dialog.dismiss()
                }
            }
            tip.rightButton?.let { rightButton ->
                binding.btnRight.text = rightButton.text ?: ""
                binding.btnRight.setOnThrottledClickListener {
                    confirm(dialog)
                }
            }
        }
        return builder
    }

    /**
     * Deletes the given lines after confirmation. A type-1 tip dialog is used when a line carries
     * one, otherwise the standard delete dialog; both send their confirm button to the same
     * confirm().
     */
    private fun deleteProduct(data: List<CartProductEntity>) {
        fun confirm(builder: CommonDialog.Builder) {
            lifecycleScope.launch {
                // The loading state stays until the IO call returns. On failure the server message
                // is shown and the dialog closes with the local list untouched.
                showLoading(true, false)
                val result = withContext(Dispatchers.IO) {
                    CartManager.instance.deleteCart(data.map { UpdateCartRequest.Cart(it.skuCode, it.quantity, it.token, groupType = it.groupType) })
                }
                dismissLoading()
                if (!result.isSuccess) {
                    displayToast(result.message)
                    builder.dismiss()
                    return@launch
                }
                // Removes the lines from the local list before the cart is fetched again.
                CartManager.instance.cartProductList.removeCartProductList(data)

                /**
                 * refresh server结果最新
                 */
                viewModel.fetchCart()
                // The exchange-buy list is fetched again only when at least one deleted line is an
                // add-on product.
                if (data.any { it.isAddOnProduct() }) {
                    viewModel.fetchExchangeBuyList()
                }
                builder.dismiss()
            }
        }

        fun showDeleteDialog() {
            val builder = CommonDialog.Builder(requireContext())
            val binding = DeleteCartDialogBinding.inflate(layoutInflater)
            builder.setCustomView(binding.root)

            binding.btnLeft.setOnThrottledClickListener {
                builder.dismiss()
            }

            binding.btnRight.setOnThrottledClickListener {
                confirm(builder)
            }
            builder.show()
        }

        // Type 1 selects delete tips; without a matching tip the plain delete dialog is shown.
        val tipBuilder = buildTipDialog(data, 1, ::confirm)
        tipBuilder?.show() ?: showDeleteDialog()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCartBinding.inflate(layoutInflater)

    /**
     * Maps the line's discount group to a product source for the detail page: additional-discount
     * lines give Exchange, quantity-discount lines give BuyN, and all others give null.
     */
    private fun resolveMarketingType(data: CartProductEntity): ProductSource? {
        val groupType = data.groupType
        return if (groupType == DiscountType.DiscountAdditional.value) {
            ProductSource.Exchange
        } else if (groupType == DiscountType.QuantityDiscount.value) {
            ProductSource.BuyN
        } else null
    }

    private fun updateStickyHeader(binding: FragmentCartBinding, scrollY: Int) {
        // Drives the floating store header from the outer scroll position, since rvActiveCart
        // never scrolls on its own. scrollY minus rvActiveCart.top turns the scroll into a y
        // inside the list. Example: scrollY 900 with the list top at 600 probes y 305 to find the
        // row under the bar. That row's store is bound into cartSticky, and its entity is stored
        // in stickyTitle's tag, which the sticky click handlers read.
        val rvActiveCart = binding.rvActiveCart
        val stickyView = binding.clStickyCart
        //更新stick布局
        // The list's top is below whichever of the exchange-buy view and the two tip rows show.
        val holderView = rvActiveCart.findChildViewUnder(
            stickyView.measuredWidth.toFloat() / 2, scrollY - rvActiveCart.top + 5f
        )
        // Rows without a tag are skipped; a tagged row must carry a CartActiveAdapterTag for the
        // cast to succeed.
        if (holderView != null) {
            val tag = holderView.tag
            if (tag != null) {
                val adapterTag = tag as CartActiveAdapter.CartActiveAdapterTag
                CartActiveAdapter.bindStickyView(requireContext(), binding.cartSticky, adapterTag.entity)
                binding.cartSticky.stickyTitle.tag = adapterTag.entity
                refreshSelectImage(adapterTag.entity.skuSourceCode)
            }
        }

        val scrolledIntoList = scrollY - rvActiveCart.top

        // While the list's top is still below the scroll position, the header stays hidden.
        if (scrolledIntoList <= 0) {
            stickyView.visibility = View.GONE
        } else {
            // Probes one pixel below the bar's bottom edge to find the row the bar is about to
            // overlap.
            val nextView = rvActiveCart.findChildViewUnder(
                stickyView.measuredWidth / 2f,
                scrolledIntoList.toFloat() + stickyView.measuredHeight + 1
            )
            if (nextView?.tag != null) {
                val tag = nextView.tag as CartActiveAdapter.CartActiveAdapterTag
                // This goes negative as the next store header reaches the sticky bar, which pushes
                // the bar up. Example: nextView.top 250, bar height 60 and scrolledIntoList 200 give
                // -10, so the bar moves up 10 px.
                val offset = nextView.top - stickyView.measuredHeight - scrolledIntoList
                // Only a store header row (STICKY_SHOW) pushes the bar up; any other row keeps it
                // at rest and visible.
                if (tag.titleType == CartActiveAdapter.TitleType.STICKY_SHOW) {
                    stickyView.visibility = View.VISIBLE
                    if (scrolledIntoList < nextView.top) {
                        stickyView.translationY = offset.toFloat()
                    } else {
                        stickyView.translationY = 0F
                    }
                } else {
                    stickyView.translationY = 0F
                    stickyView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reverses expandTotalDetail with the same 100 ms transition. It returns early when the panel
     * is already closed, so the dim background, the panel's dismiss callback and vDetailClick can
     * all call it without checking first.
     */
    private fun hideTotalDetail() {
        if (!mBinding.bgTotalDetail.isVisible) return
        val set = ConstraintSet()
        set.clone(mBinding.root)
        set.setMargin(R.id.v_total_detail, ConstraintSet.TOP, 0)
        set.setVisibility(R.id.bg_total_detail, View.GONE)

        val transition = DetailTransition()
        transition.setDuration(100L)
        TransitionManager.beginDelayedTransition(mBinding.root, transition)
        set.applyTo(mBinding.root)
        mBinding.ivTotalArrow.setImageResource(R.drawable.icon_cart_total_price_top_arrow)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun bindListeners() {
        // Wires every click source and runs once from initView. The adapter listeners look items
        // up by position at tap time, so they always read the list currently submitted.
        mBinding.apply {
            // The guest empty state, the login banner and tv all start the same login flow with an
            // empty callback.
            tvBtnLeft.setOnThrottledClickListener {
                LoginManager.instance.login(requireActivity()) {}
            }

            slBtnRight.setOnThrottledClickListener {
                // Both shopping buttons, here and in the empty state below, route to the main
                // page.
                Router2.build("/app/main").start(requireContext())
            }

            /**
             * 登录按钮事件
             */
            lyLoginTips.root.setOnThrottledClickListener {
                LoginManager.instance.login(requireActivity()) {}
            }

            /**
             * 购物按钮事件
             */
            slStartShopping.setOnThrottledClickListener {
                Router2.build("/app/main").start(requireContext())
            }

            tv.setOnThrottledClickListener {
                LoginManager.instance.login(requireActivity()) {}
            }

            /**
             * 刷新
             */
            slyRefresh.kernel.setOnRefreshListener {
                // Pull-to-refresh reloads both the cart and the exchange-buy list; the
                // cartProductList and loadState observers end the refresh animation.
                viewModel.fetchCart()
                viewModel.fetchExchangeBuyList()
            }

            /**
             * active 类型 长按 时 删除商品
             */
            cartAdapter.setOnItemLongClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    // A long press deletes the single line through the same confirmation as the
                    // delete button. Returning true consumes the long press.
                    deleteProduct(listOf(it))
                }
                true
            }

            /**
             * active 类型 跳转商品详情
             */
            cartAdapter.setOnItemClickListener { _, _, position ->
                navigateToProductDetail(cartAdapter.getItem(position))
            }

            /**
             * active 类型单品选中
             */
            cartAdapter.addOnItemChildClickListener(R.id.iv_selected) { _, _, pos ->
                cartAdapter.getItem(pos)?.let { item ->
                    lifecycleScope.launch {
                        // Flips one line: a selected line is sent as an unselect key, an
                        // unselected one as a select key. CartItemKey pairs skuCode with
                        // groupType, so the same SKU in two discount groups toggles separately.
                        val key = CartManager.CartItemKey(item.skuCode, item.groupType)
                        if (item.isSelected) {
                            updateCartSelection(emptySet(), setOf(key))
                        } else {
                            updateCartSelection(setOf(key), emptySet())
                        }
                    }
                }
            }

            /**
             * stick 类型选中
             */
            cartAdapter.addOnItemChildClickListener(R.id.iv_sticky_selected) { _, _, pos ->
                cartAdapter.getItem(pos)?.let { it.skuSourceCode?.let { sourceCode -> sourceCodeAllSelected(sourceCode) } }
            }

            /**
             * stick 类型选中
             */
            cartAdapter.addOnItemChildClickListener(R.id.tv_sticky_title) { _, _, pos ->
                cartAdapter.getItem(pos)?.let { it.skuSourceCode?.let { sourceCode -> sourceCodeAllSelected(sourceCode) } }
            }

            /**
             * discount 类型 bill_schema 点击
             */
            cartAdapter.addOnItemChildClickListener(R.id.cl_order_together) { _, _, pos ->
                cartAdapter.getItem(pos)?.let {
                    // Lines with no billSchema ignore the tap; otherwise the schema opens as a
                    // deep link.
                    it.billSchema?.let { schema ->
                        DeepLinkRouter.open(requireContext(), schema)
                    }
                }
            }

            // The floating header reads its store from stickyTitle's tag, which updateStickyHeader
            // sets. Tapping either the title or the icon toggles the whole store.
            cartSticky.stickyTitle.setOnThrottledClickListener {
                (cartSticky.stickyTitle.tag as CartProductEntity?)?.skuSourceCode?.let { sourceCode -> sourceCodeAllSelected(sourceCode) }
            }

            cartSticky.stickySelected.setOnThrottledClickListener {
                (cartSticky.stickyTitle.tag as CartProductEntity?)?.skuSourceCode?.let { sourceCode -> sourceCodeAllSelected(sourceCode) }
            }

            // Opens the bill schema of the store currently shown in the sticky header.
            cartSticky.orderTogetherLayout.setOnThrottledClickListener {
                (cartSticky.stickyTitle.tag as CartProductEntity?)?.billSchema?.let { schema ->
                    DeepLinkRouter.open(requireContext(), schema)
                }
            }

            /**
             * active 类型监听 sku 点击
             */
            cartAdapter.addOnItemChildClickListener(R.id.tv_sku) { _, _, pos ->
                openSkuDialog(pos)
            }

            /**
             * active 类型 sku 展示箭头点击
             */
            cartAdapter.addOnItemChildClickListener(R.id.iv_sku_down_arrow) { _, _, pos ->
                openSkuDialog(pos)
            }

            // Opens a quantity picker bounded by the pair from CartManager.purchaseLimit, which is
            // given the stock, buy limit and add-on flag. The count text changes at once, but the
            // server update is debounced through timerAction, so several quick picks send only the
            // last quantity. The FetchModifyProductQuantityEvent observer reports a failure.
            cartAdapter.addOnItemChildClickListener(R.id.tv_product_count) { _, view, pos ->
                cartAdapter.getItem(pos)?.let { product ->
                    val purchaseLimit = CartManager.instance.purchaseLimit(
                        product.skuCode, product.stock, product.buyLimit, product.isAddOn
                    )
                    QuantityDialogUtils.showQuantityPicker(
                        requireContext(), product.quantity, purchaseLimit.first, purchaseLimit.second
                    ) { quantity ->
                        (view as TextView).text = quantity.toString()
                        timerAction.trigger {
                            viewModel.updateCart(listOf(UpdateCartRequest.Cart(product.skuCode, quantity, product.token, groupType = product.groupType)))
                        }
                    }
                }
            }

            // Inactive lines can be deleted and opened like active ones, but they get no select or
            // quantity controls here.
            inactiveAdapter.setOnItemLongClickListener { adapter, _, position ->
                adapter.getItem(position)?.let { deleteProduct(listOf(it)) }
                true
            }

            inactiveAdapter.setOnItemClickListener { _, _, position ->
                navigateToProductDetail(inactiveAdapter.getItem(position))
            }

            // The breakdown panel reports its close and its per-line selection changes here.
            // Selection follows the same flip rule as the list checkbox.
            vTotalDetail.onCartTotalDetailListener = object : ViewCartTotalDetail.OnCartTotalDetailListener {
                override fun dismiss() {
                    hideTotalDetail()
                }

                override fun onSelectedChanged(productEntity: CartProductEntity) {
                    lifecycleScope.launch {
                        val key = CartManager.CartItemKey(productEntity.skuCode, productEntity.groupType)
                        if (productEntity.isSelected) {
                            updateCartSelection(emptySet(), setOf(key))
                        } else {
                            updateCartSelection(setOf(key), emptySet())
                        }
                    }
                }
            }

            bgTotalDetail.setOnThrottledClickListener { hideTotalDetail() }

            /**
             * 全选/取消全选
             */
            llSelectAll.setOnThrottledClickListener {
                // Keys cover every active line in CartManager, not only the rows on screen, and
                // are built before the coroutine from the list at tap time. A cart containing a
                // CANNOT_SELECT line ignores the tap.
                val allData = CartManager.instance.cartProductList.value.filter { it.isActive }
                    .map { CartManager.CartItemKey(it.skuCode, it.groupType) }
                    .toSet()
                lifecycleScope.launch {
                    when (computeAllSelectStatus()) {
                        CartProductEntity.SelectStatus.SELECTED -> updateCartSelection(emptySet(), allData)
                        CartProductEntity.SelectStatus.UNSELECTED -> updateCartSelection(allData, emptySet())
                        else -> Unit
                    }
                }
            }

            vDetailClick.setOnThrottledClickListener {
                // The breakdown opens only while llDiscountDetail is shown, which the cartSummary
                // observer allows only for a calculated summary whose detail is not hidden.
                if (llDiscountDetail.isVisible) {
                    /**
                     * 展开/关闭详情
                     */
                    if (bgTotalDetail.isVisible) {
                        hideTotalDetail()
                    } else {
                        expandTotalDetail()
                    }
                }
            }

            tvDelete.setOnThrottledClickListener {
                // Deletes every selected active line through the same confirmation flow as a
                // single line.
                deleteProduct(CartManager.instance.cartProductList.value.filter { it.isActive && it.isSelected })
            }

            tvTakeOrder.setOnThrottledClickListener {
                // Without a delivery address, checkout first opens the new-address screen, and
                // getAddressLauncher replays this tap after a save.
                if (CartManager.instance.receiveAddress.value == null) {
                    Router2.build("/user/new_address").withBoolean("extra_boolean", true).intent(requireContext())?.let { getAddressLauncher.launch(it) }
                } else {
                    navToConfirmOrder()
                }
            }

            tvExpandInactive.setOnThrottledClickListener {
                // Anything other than EXPAND becomes EXPAND, so a tap from COLLAPSE opens the full
                // list. updateInactiveList runs at once because it reads the state value just
                // written.
                val expandState = CartManager.instance.inactiveExpandState
                expandState.value = if (expandState.value == CartManager.ExpandState.EXPAND) {
                    CartManager.ExpandState.COLLAPSE
                } else {
                    CartManager.ExpandState.EXPAND
                }
                updateInactiveList()
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initData() {
        // Handles the view model's one-off events: the guide dialog, the rotating tips banner and
        // the result of a quantity change.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is CartViewModel.CartEvent.FetchShowGuideEvent -> {
                    if (it.showGuide) {
                        showBlockingDialog()
                    }
                }

                is CartViewModel.CartEvent.FetchCartTipsEvent -> {
                    if (!it.list.isNullOrEmpty()) {
                        // Each tip renders as HTML when its titleType is Rich, otherwise as plain
                        // text. Tapping a tip opens a bottom sheet with its non-null content texts
                        // joined by newlines. The last show time is recorded only when the list is
                        // non-empty.
                        mBinding.flipperView.setFlipperData(
                            { TipsViewBinding.inflate(layoutInflater) },
                            it.list
                        ) { info, tip ->
                            tip.tvContent.text = if (info.titleType == CloudAppConfig.TitleType.Rich.type) {
                                HtmlCompat.fromHtml(info.title.orEmpty(), 0)
                            } else info.title
                            info.icon?.let { icon -> tip.ivIcon.loadImage(icon) }
                            tip.root.setOnThrottledClickListener {
                                showBottomDialog(info.contentList?.mapNotNull { c -> c.text }?.joinToString("\n"))
                            }
                        }
                        viewModel.updateCartTipsLastShowTime()
                    }
                }

                is CartViewModel.CartEvent.FetchModifyProductQuantityEvent -> {
                    // Clears the loading state after a quantity update; only a failure shows the
                    // error message.
                    dismissLoading()
                    if (!it.success) {
                        displayToast(it.errorMsg)
                    }
                }

                else -> Unit
            }
        }

        CloudAppConfigManager.cloudAppConfig.observe(viewLifecycleOwner) {
            // Any change of the remote app config reloads the cart.
            viewModel.fetchCart()
        }

        // This list feeds the exchange-buy section; a null or empty list hides that section.
        viewModel.cartList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                mBinding.vExchangeBuy.isVisible = false
            } else {
                mBinding.vExchangeBuy.isVisible = true
                mBinding.vExchangeBuy.initProductList(list.toMutableList())
            }
        }

        val cartManager = CartManager.instance

        cartManager.receiveAddress.observe(viewLifecycleOwner) { bindReceiveAddress(mBinding, it) }

        // Main render path for CartManager.cartProductList; a null value leaves the screen as it
        // is.
        cartManager.cartProductList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                dismissLoading()
                mBinding.slyRefresh.kernel.finishRefresh()
                mBinding.vSystem.hide()

                // Guests see the login banner, with a looping zoom on its login text.
                val needLogin = LoginManager.instance.isGuest
                mBinding.lyLoginTips.root.isVisible = needLogin
                if (needLogin) {
                    with(AnimationUtils) { mBinding.lyLoginTips.tvLogin.zoomLoop() }
                }

                // The title count sums the quantities of active lines. Example: two lines of 2 and
                // 3 show 5; inactive lines are not counted.
                var count = 0
                for (item in list.filter { it.isActive }) {
                    count += item.quantity
                }
                mBinding.tvCartTitle.text = getString(R.string.cart_title, count)

                if (list.isNotEmpty()) {
                    // The tips bar shows only when the flipper already holds data. After ivClose
                    // sets the adapter to null, the check gives false and the bar stays hidden.
                    mBinding.lyCartTips.isVisible = mBinding.flipperView.adapter?.isEmpty == false
                    // groupBy keeps stores in the order their first line appears, so lines A1, B1,
                    // A2 become A1, A2, B1 and each store's lines sit together.
                    val groupedData = list.filter { item -> item.isActive }
                        .groupBy { it.skuSourceCode }
                        .values
                        .flatten()
                    // Flags each row for the adapter's store layout. isListFirst marks row 0,
                    // isStoreFirst marks a row whose store differs from the previous row, and
                    // isStoreLast marks one whose store differs from the next row, or the final
                    // row. Only store-first rows get a computed select state. Example: stores A,
                    // A, B give first/last pairs (true,false), (false,true), (true,true).
                    val holderList = groupedData.mapIndexed { index, value ->
                        value.copy().apply {
                            isListFirst = index == 0
                            isStoreFirst = if (index != 0) skuSourceCode != groupedData.getOrNull(index - 1)?.skuSourceCode else true
                            isStoreFirstSelected = if (isStoreFirst) {
                                skuSourceCode?.let { code -> querySelectStatus(code) } ?: CartProductEntity.SelectStatus.UNSELECTED
                            } else {
                                CartProductEntity.SelectStatus.UNSELECTED
                            }
                            isStoreLast = if (index != groupedData.lastIndex) {
                                groupedData.getOrNull(index + 1)?.skuSourceCode != skuSourceCode
                            } else true
                        }
                    }
                    // Requests a scroll to top only when a non-empty new list starts with a
                    // different SKU; CartLinearLayoutManager uses the flag after its next layout.
                    scrollToTop = holderList.firstOrNull()?.skuCode != cartAdapter.items.firstOrNull()?.skuCode && holderList.isNotEmpty()
                    // The callback runs once the diff is committed, so the placeholder adapter is
                    // swapped back only when the real rows are in place.
                    cartAdapter.submitList(holderList) {
                        mBinding.clOrderShimmer.isVisible = false
                        mBinding.vOrderShimmer1.removeShimmer()
                        mBinding.vOrderShimmer2.removeShimmer()
                        mBinding.vOrderShimmer3.removeShimmer()
                        mBinding.rvActiveCart.isVisible = true
                        mBinding.rvInactiveCart.isVisible = true
                        mBinding.clOrder.isVisible = true
                        mBinding.tvDelete.isVisible = true
                        mBinding.lyEmptyLogin.isVisible = false
                        if (mBinding.rvActiveCart.adapter is CartPlaceholderAdapter) {
                            mBinding.rvActiveCart.adapter = cartAdapter
                        }
                        val inactiveData = list.filter { !it.isActive }
                        mBinding.tvInactiveTitle.text = getString(R.string.cart_inactive_title, inactiveData.size)
                        // More than two inactive lines need the expand control. A hidden control
                        // becomes COLLAPSE, while an existing COLLAPSE or EXPAND is kept. Two or
                        // fewer lines always hide it. Example: three inactive lines under DISMISS
                        // become COLLAPSE and show two rows.
                        if (inactiveData.size > 2) {
                            if (CartManager.instance.inactiveExpandState.value == CartManager.ExpandState.DISMISS) {
                                CartManager.instance.inactiveExpandState.value = CartManager.ExpandState.COLLAPSE
                            }
                        } else {
                            CartManager.instance.inactiveExpandState.value = CartManager.ExpandState.DISMISS
                        }
                        mBinding.clInactive.isVisible = inactiveData.isNotEmpty()
                        updateInactiveList()
                    }

                    // Runs right after submitList is called, not in its callback; it reads
                    // CartManager's list, not the adapter.
                    updateSelectStatusView()
                    // Exchange-buy products are fetched here only while that section is hidden.
                    if (!mBinding.vExchangeBuy.isVisible) {
                        viewModel.fetchExchangeBuyList()
                    }
                } else {
                    mBinding.lyCartTips.isVisible = false
                    mBinding.clOrderShimmer.isVisible = false
                    mBinding.vOrderShimmer1.removeShimmer()
                    mBinding.vOrderShimmer2.removeShimmer()
                    mBinding.vOrderShimmer3.removeShimmer()
                    mBinding.rvActiveCart.isVisible = false
                    mBinding.rvInactiveCart.isVisible = false
                    mBinding.clOrder.isVisible = false
                    mBinding.tvDelete.isVisible = false
                    mBinding.lyEmptyLogin.isVisible = true
                    mBinding.vExchangeBuy.isVisible = false
                    // In an empty cart, guests get the login and shopping buttons, and signed-in
                    // users get only the start-shopping button.
                    if (LoginManager.instance.isGuest) {
                        mBinding.tvBtnLeft.isVisible = true
                        mBinding.slBtnRight.isVisible = true
                        mBinding.slStartShopping.isVisible = false
                    } else {
                        mBinding.tvBtnLeft.isVisible = false
                        mBinding.slBtnRight.isVisible = false
                        mBinding.slStartShopping.isVisible = true
                    }
                }
            }
        }

        // Sets the expand control's label and arrow, and DISMISS hides it; the rows shown come
        // from updateInactiveList.
        cartManager.inactiveExpandState.observe(viewLifecycleOwner) {
            it?.let { value ->
                when (value) {
                    CartManager.ExpandState.EXPAND -> {
                        mBinding.tvExpandInactive.isVisible = true
                        mBinding.tvExpandInactive.text = getString(R.string.cart_inactive_collapse)
                        val drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.icon_cart_total_detail_up_arrow)
                        mBinding.tvExpandInactive.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    }

                    CartManager.ExpandState.COLLAPSE -> {
                        mBinding.tvExpandInactive.isVisible = true
                        mBinding.tvExpandInactive.text = getString(R.string.cart_inactive_expand)
                        val drawable = ResourceUtils.getDrawable(requireContext(), R.drawable.icon_cart_total_detail_down_arrow)
                        mBinding.tvExpandInactive.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    }

                    CartManager.ExpandState.DISMISS -> {
                        mBinding.tvExpandInactive.isVisible = false
                    }
                }
            }
        }

        // The selected count appears on the checkout button only outside tab mode. In tab mode, or
        // when the count is null, the plain label is shown.
        cartManager.selectedCount.observe(viewLifecycleOwner) {
            if (!isTab && it != null) {
                mBinding.tvTakeOrder.text = getString(R.string.cart_take_order) + "(" + it + ")"
            } else {
                mBinding.tvTakeOrder.text = getString(R.string.cart_take_order)
            }
        }

        cartManager.addOn.observe(viewLifecycleOwner) {
            it?.let { mBinding.vExchangeBuy.setAddOn(it) }
        }

        // Loading swaps rvActiveCart to placeholder rows and shows shimmers. Error hides the list
        // and the order bar, sets the title count to 0 and offers a retry that reloads both lists.
        // Refreshed only ends the pull-to-refresh.
        cartManager.loadState.observe(viewLifecycleOwner) {
            it?.let { value ->
                when (value) {
                    CartManager.LoadState.Refreshed -> {
                        mBinding.slyRefresh.kernel.finishRefresh()
                    }

                    CartManager.LoadState.Loading -> {
                        mBinding.slyRefresh.kernel.finishRefresh()
                        mBinding.vSystem.hide()
                        mBinding.lyEmptyLogin.isVisible = false
                        showOrderShimmer()
                        mBinding.rvActiveCart.adapter = placeholderAdapter
                    }

                    CartManager.LoadState.Error -> {
                        mBinding.tvCartTitle.text = getString(R.string.cart_title, 0)
                        mBinding.slyRefresh.kernel.finishRefresh()
                        mBinding.rvActiveCart.isVisible = false
                        mBinding.rvInactiveCart.isVisible = false
                        mBinding.clOrder.isVisible = false
                        mBinding.lyEmptyLogin.isVisible = false
                        mBinding.clOrderShimmer.isVisible = false
                        mBinding.vSystem.showNetworkError {
                            viewModel.fetchCart()
                            viewModel.fetchExchangeBuyList()
                        }
                    }

                    else -> Unit
                }
            }
        }

        // Fills the bottom bar's totals, discount row and checkout button state from CartManager's
        // summary.
        cartManager.cartSummary.observe(viewLifecycleOwner) { v ->
            v?.let {
                /**
                 * 布局完成后计算价格可用的最大宽度
                 */
                fun adjustPriceMaxWidth() {
                    // Both posts wait for layout so the widths are measured. The max width is the
                    // space between llSelectAll and tvTakeOrder, minus the label, the symbol and 14
                    // px. Example: left 700, right 100, label 150 and symbol 30 give 406.
                    mBinding.tvCurrencySymbol.safePost {
                        mBinding.tvTotalPriceLabel.safePost {
                            mBinding.tvPrice.maxWidth = mBinding.tvTakeOrder.left - mBinding.llSelectAll.right -
                                mBinding.tvTotalPriceLabel.width - mBinding.tvCurrencySymbol.width - 12 - 2
                        }
                    }
                }

                // An uncalculated summary labels the price as the pre-discount amount.
                if (it.isCalculated) {
                    mBinding.tvTotalPriceLabel.text = getString(R.string.cart_total_price)
                } else {
                    mBinding.tvTotalPriceLabel.text = getString(R.string.cart_discount_before)
                }

                val currencySymbol = ComPriceTextView.getCurrencySymbol()

                // The max width is recomputed when the currency symbol changes, or when the price
                // view is not yet measured or has no positive max width.
                if (mBinding.tvCurrencySymbol.text != currencySymbol) {
                    mBinding.tvCurrencySymbol.text = currencySymbol
                    adjustPriceMaxWidth()
                } else if (mBinding.tvPrice.width == 0 || mBinding.tvPrice.maxWidth <= 0) {
                    adjustPriceMaxWidth()
                }

                // compareTo ignores scale, so 0.00 shows as "0" rather than "0.00". Other totals
                // use toPlainString, so 12.50 stays "12.50".
                if (it.totalPrice.compareTo(BigDecimal.ZERO) == 0) {
                    mBinding.tvPrice.text = "0"
                } else mBinding.tvPrice.text = it.totalPrice.toPlainString()

                // With the detail hidden, the checkout button's enabled state and tint are left as
                // they were.
                if (it.hideDiscountDetail) {
                    mBinding.flDiscountDetail.visibility = View.GONE
                } else {
                    mBinding.flDiscountDetail.visibility = View.VISIBLE

                    // Until the summary is calculated, checkout is disabled with a faded tint and
                    // a counting text replaces the discount detail.
                    if (it.isCalculated) {
                        mBinding.tvDiscountCounting.isVisible = false
                        mBinding.llDiscountDetail.isVisible = true

                        mBinding.tvTakeOrder.isEnabled = true
                        mBinding.tvTakeOrder.backgroundTintList =
                            ResourceUtils.getColorStateList(requireContext(), FrameworkR.color.accent_red)

                        // The discount row and the arrow appear only for a positive discount. A
                        // zero discount hides the row but leaves the arrow's visibility unchanged.
                        if (it.discountPrice > BigDecimal.ZERO) {
                            mBinding.tvDiscountLabel.isVisible = true
                            mBinding.cptDiscountPrice.isVisible = true
                            mBinding.cptDiscountPrice.setPrice(price = it.discountPrice.toPlainString())
                            mBinding.ivTotalArrow.visibility = View.VISIBLE
                        } else {
                            mBinding.tvDiscountLabel.isVisible = false
                            mBinding.cptDiscountPrice.isVisible = false
                        }
                    } else {
                        mBinding.llDiscountDetail.isVisible = false
                        mBinding.tvDiscountCounting.isVisible = true
                        mBinding.tvTakeOrder.isEnabled = false
                        mBinding.tvTakeOrder.backgroundTintList =
                            ResourceUtils.getColorStateList(requireContext(), FrameworkR.color.color_red_40)
                    }
                }
                // An open breakdown recalculates from the same summary.
                if (mBinding.vTotalDetail.isVisible) {
                    mBinding.vTotalDetail.calculateTotalPrice(it)
                }
            }
        }

        // FreeDelivery shows a voucher prompt and None hides the bar; other tip types leave the
        // bar as it is.
        cartManager.cartTips.observe(viewLifecycleOwner) {
            it?.let { tips ->
                when (tips) {
                    is CartManager.CartTips.None -> mBinding.clCartTips.isVisible = false
                    is CartManager.CartTips.FreeDelivery -> showFreeDeliveryTips(mBinding, tips.vouchers)
                    else -> Unit
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun FragmentCartBinding.initView() {
        // Without arguments, the fragment runs in tab mode.
        val tab = arguments?.getBoolean(ARG_IS_TAB) ?: true
        isTab = tab
        applyTabMode(tab)

        vSystem.background = ResourceUtils.getColorDrawable(requireContext(), FrameworkR.color.page_bg_color)
        // Sizes the status bar spacer to the device's status bar height.
        context?.let {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(it)
            val layoutParams = vStatusBar.layoutParams
            layoutParams.height = statusBarHeight
            vStatusBar.layoutParams = layoutParams
        }

        // Starts in Loading so the loadState observer shows the shimmer and placeholder rows.
        // LiveData hands its latest value to an observer once that observer starts.
        CartManager.instance.loadState.value = CartManager.LoadState.Loading

        // Closing the tips bar drops the flipper adapter, which keeps the bar hidden on later cart
        // updates, and it records the show time.
        ivClose.setOnClickListener {
            lyCartTips.isVisible = false
            flipperView.adapter = null
            viewModel.updateCartTipsLastShowTime()
        }
        // Every scroll of the outer view repositions the sticky store header.
        nsvCart.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateStickyHeader(this@initView, scrollY)
        })
        tvAddress.setOnThrottledClickListener {
            // Opens the address list with the current address id passed along;
            // getSwitchAddressLauncher applies the pick.
            Router2.build("/user/my_address")
                .withValue("extra_id", CartManager.instance.receiveAddress.value?.id)
                .withBoolean("extra_boolean", true)
                .intent(requireContext())?.let { getSwitchAddressLauncher.launch(it) }
        }
        // The exchange-buy view gets an animation target from the host activity when that activity
        // is a ToolbarHost, plus the view lifecycle scope, the parent fragment manager and a
        // refresh hook.
        vExchangeBuy.animationViewProvider = { (activity as? ToolbarHost)?.cartAnimationTarget() }
        vExchangeBuy.coroutineScope = viewLifecycleOwner.lifecycleScope
        vExchangeBuy.fragmentManager = parentFragmentManager
        vExchangeBuy.refreshList = { viewModel.fetchExchangeBuyList() }
        // CartLinearLayoutManager refuses vertical scrolling, so nsvCart scrolls the whole page,
        // and each layout updates the sticky header.
        rvActiveCart.layoutManager = CartLinearLayoutManager(requireContext())
        rvInactiveCart.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, submitted changes appear without item animations.
        rvActiveCart.itemAnimator = null
        rvActiveCart.adapter = cartAdapter
        rvInactiveCart.adapter = inactiveAdapter
        bindListeners()
    }

    /**
     * Reloads the cart and the tips each time the screen resumes, and folds an expanded inactive
     * list back to COLLAPSE.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCart(false)
        val cartManager = CartManager.instance
        if (cartManager.inactiveExpandState.value == CartManager.ExpandState.EXPAND) {
            cartManager.inactiveExpandState.value = CartManager.ExpandState.COLLAPSE
        }
        viewModel.fetchCartTips()
    }

    /**
     * Applies the querySelectStatus rule to every active line. CANNOT_SELECT wins, then all
     * selected gives SELECTED. An empty cart is UNSELECTED, and a cart holding only inactive lines
     * is SELECTED.
     */
    private fun computeAllSelectStatus(): CartProductEntity.SelectStatus {
        val cartManager = CartManager.instance
        return if (cartManager.cartProductList.value.isEmpty()) {
            CartProductEntity.SelectStatus.UNSELECTED
        } else {
            val activeData = cartManager.cartProductList.value.filter { it.isActive }
            if (activeData.any { CartProductEntity.SelectStatus.CANNOT_SELECT == it.selectStatus }) {
                CartProductEntity.SelectStatus.CANNOT_SELECT
            } else if (activeData.all { it.isSelected }) {
                CartProductEntity.SelectStatus.SELECTED
            } else {
                CartProductEntity.SelectStatus.UNSELECTED
            }
        }
    }

    private fun updateInactiveList() {
        /**
         * 全量失效
         */
        val inactiveData = CartManager.instance.cartProductList.value.filter { !it.isActive }
        /**
         * 失效商品低于3条不收起
         */
        val showData = if (CartManager.instance.inactiveExpandState.value != CartManager.ExpandState.EXPAND && inactiveData.size >= 3) {
            // Example: five inactive lines show two rows under COLLAPSE and all five under EXPAND.
            inactiveData.subList(0, 2)
        } else inactiveData
        inactiveAdapter.submitList(showData)
    }

    /**
     * Discount-group lines cannot change SKU here and open product detail instead. Other lines
     * open the SKU dialog for their product, and a line without a productCode does nothing.
     */
    private fun openSkuDialog(pos: Int) {
        val item = cartAdapter.getItem(pos)
        if (item != null) {
            when (item.groupType) {
                DiscountType.DiscountAdditional.value, DiscountType.QuantityDiscount.value -> navigateToProductDetail(item)
                else -> item.productCode?.let { productCode ->
                    val params = buildSpuParams(productCode)
                    // The last argument gates the dialog's action. A type-2 tip on this line must
                    // be confirmed first, which dismisses the tip and then runs the action;
                    // without such a tip, the action runs at once.
                    val dialog = SKUDialogFragment.newInstanceForSku(
                        productCode, item.skuCode, item.token, true, {},
                        { action: () -> Unit ->
                            val builder = buildTipDialog(listOf(item), 2) { tipBuilder ->
                                tipBuilder.dismiss()
                                action()
                            }
                            builder?.show() ?: action()
                        }
                    )
                    dialog.extraParams = params
                    dialog.show(parentFragmentManager, "SKUDialogFragment")
                }
            }
        }
    }

    /**
     * Checkout: the ticked active lines, grouped by store as the cart shows them, go to the order
     * confirm screen with the delivery address and the cart's add-on offer.
     */
    private fun navToConfirmOrder() {
        val cartManager = CartManager.instance
        val selected = cartManager.selectedProducts()
        // With nothing selected, a message is shown and the user stays on the cart.
        if (selected.isEmpty()) {
            displayClientToast(R.string.cart_no_selected_product_confirm)
            return
        }
        // Lines are grouped by store, and the first line of each group gives the store title and
        // color. Example: selected lines from stores A, B, A become group A with two lines and
        // group B with one.
        val groups = selected.groupBy { it.skuSourceCode }.map { (code, lines) ->
            CartListForOrderEntity.ProductList(lines, code, lines.first().skuSourceTitle, lines.first().skuSourceTitleColor)
        }
        Router2.build("/cart/cart_order_confirm")
            .withObject("extra_data", CartListForOrderEntity(groups, cartManager.receiveAddress.value, cartManager.addOn.value))
            // With a callback the route holds the request, so order confirm can read the cart from it.
            .start(requireContext()) {}
    }

    /**
     * Tapping the action opens the voucher dialog, with all the given vouchers wrapped into one
     * list group.
     */
    private fun showFreeDeliveryTips(binding: FragmentCartBinding, voucherItem: List<OrderVoucherItem>) {
        binding.ivCartTips.visibility = View.GONE
        binding.clCartTips.isVisible = true
        binding.tvCartTipContent.text = getString(R.string.cart_tip_free_deliver)
        binding.tvCartTipAction.text = getString(R.string.cart_tip_free_deliver_action)
        binding.tvCartTipAction.setOnThrottledClickListener {
            OrderVoucherListDialog.newInstance(OrderVoucher(voucherInfos = listOf(OrderVoucherItemList(list = voucherItem))))
                .show(parentFragmentManager)
        }
    }

    /**
     * In standalone mode only: adds a back button that finishes the host activity, removes the
     * root padding, and makes the order bar taller with bottom padding. Tab mode keeps the
     * layout's own values.
     */
    private fun applyTabMode(isTab: Boolean) {
        if (!isTab) {
            mBinding.ivBack.isVisible = true
            mBinding.ivBack.setOnThrottledClickListener {
                requireActivity().finish()
            }
            mBinding.root.setPadding(0, 0, 0, 0)
            val layoutParams = mBinding.clOrder.layoutParams
            layoutParams.height = DensityUtils.dpToPx(84.0f)
            mBinding.clOrder.layoutParams = layoutParams
            mBinding.clOrder.setPadding(0, 0, 0, DensityUtils.dpToPx(24.0f))
            mBinding.tvTakeOrder.height = DensityUtils.dpToPx(44.0f)
        }
    }

    /**
     * Picks the store to show: the given code, else the sticky header's tagged entity, else the
     * first line in CartManager. The sticky icon then mirrors querySelectStatus; with no store at
     * all, it shows unselected.
     */
    private fun refreshSelectImage(givenSourceCode: String? = null) {
        val skuSourceCode = givenSourceCode
            ?: (mBinding.cartSticky.stickyTitle.tag as CartProductEntity?)?.skuSourceCode
            ?: CartManager.instance.cartProductList.value.firstOrNull()?.skuSourceCode

        if (skuSourceCode != null) {
            when (querySelectStatus(skuSourceCode)) {
                CartProductEntity.SelectStatus.SELECTED -> mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_selected)
                CartProductEntity.SelectStatus.UNSELECTED -> mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_unselected)
                else -> mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_inactive_cart_select)
            }
        } else {
            mBinding.cartSticky.stickySelected.setImageResource(R.drawable.icon_cart_unselected)
        }
    }

    private fun deleteProducts(data: List<CartProductEntity>) {
        if (LoginManager.instance.isGuest) {
            CartManager.instance.pendingCartKeys.addAll(data.map { CartManager.CartItemKey(it.skuCode, it.groupType) })
            /**
             * 登录后重新提交
             */
            LoginManager.instance.login(requireActivity()) {
                deleteProducts(data)
            }
        } else {
            showLoading(true, false)
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    CartManager.instance.deleteCart(data.map { UpdateCartRequest.Cart(it.skuCode, it.quantity, it.token, groupType = it.groupType) })
                }
                dismissLoading()
                if (!result.isSuccess) {
                    displayToast(result.message)
                } else {
                    viewModel.fetchCart()
                }
            }
        }
    }

    /**
     * 导购弹窗
     */
    private fun showBlockingDialog() {
        // Full-screen guide with two steps. The first tap on the background sets the root's tag
        // and swaps to the second group, and the next tap closes the dialog. Skip closes it at
        // either step.
        val binding = CartDialogGuideBinding.inflate(layoutInflater)
        val builder = CommonDialog.Builder(requireContext())
        builder.setDimAmount(0.8f)
        builder.setCustomView(binding.root)
        builder.setWidth(-1)
        builder.setHeight(-1)
        builder.setCancelable(false)
        binding.root.setOnClickListener { view ->
            if (view.tag == null) {
                view.tag = true
                binding.firstGroup.isVisible = false
                binding.secondGroup.isVisible = true
            } else {
                builder.dismiss()
            }
        }
        binding.skipText.setOnClickListener {
            builder.dismiss()
        }
        builder.show()
    }

    /**
     * Inner so it can reach mBinding and scrollToTop. After each layout it recomputes the sticky
     * header for the current scroll. When a new list asked for it, it also smooth-scrolls nsvCart
     * to the top through a posted call.
     */
    inner class CartLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            updateStickyHeader(mBinding, mBinding.nsvCart.scrollY)
            if (scrollToTop) {
                scrollToTop = false
                mBinding.nsvCart.safePost { mBinding.nsvCart.smoothScrollTo(0, 0) }
            }
        }

        /**
         * Vertical scrolling is refused so that nsvCart handles all page scrolling.
         */
        override fun canScrollVertically(): Boolean = false
    }

    fun interface Callback {
        fun run()
    }

    /**
     * 防抖: 延迟后在主线程执行最后一次触发的 action
     */
    inner class TimerAction(private val delayMillis: Long = 200L) {

        /**
         * The pending run; each trigger cancels it, so only the last action within the delay runs.
         */
        private var job: Job? = null

        /**
         * Example with the 200 ms default: triggers at 0, 100 and 150 ms cancel the first two, and
         * the third action runs on Main at about 350 ms. The job lives in the fragment's
         * lifecycleScope, so it is cancelled with that lifecycle.
         */
        fun trigger(action: suspend () -> Unit) {
            job?.cancel()
            job = lifecycleScope.launch(Dispatchers.IO) {
                delay(delayMillis)
                withContext(Dispatchers.Main) { action() }
            }
        }
    }

    companion object {
        /**
         * Argument key read by initView; newInstance(false) gives the standalone layout with a
         * back button.
         */
        const val ARG_IS_TAB = "isTab"

        fun newInstance(isTab: Boolean): CartFragment = CartFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_TAB, isTab)
            }
        }
    }
}

/**
 * The refresh kernel that SmartRefreshLayout implements; the layout's own members are reached
 * through it because its other supertype (android.support.v4.view.NestedScrollingParent) is not on
 * the class path.
 */
private val Any.kernel: RefreshLayout get() = this as RefreshLayout
