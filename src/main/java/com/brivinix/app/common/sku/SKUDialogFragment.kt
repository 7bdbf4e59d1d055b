/*
 * Shows a bottom sheet where the user picks a product's spec values, then adds the matching SKU to
 * the cart, swaps a cart line for another SKU, asks for a stock notice or starts a direct
 * purchase. A ProductSKU can be handed over through RouterHelper.productSKU, and the full data is
 * always fetched again through ProductViewModel and arrives as a ShowSkuList event that rebuilds
 * the views. Every spec change in SkuAdapter updates selectedSpecMap and unselectedSpecAttrs and
 * then sets curSKU, whose observer refreshes the counter, buttons and price/image header. On
 * dismiss the selection is reported to whichever callbacks the factory methods installed.
 */
package com.brivinix.app.common.sku

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.Image
import com.brivinix.app.common.bean.ProductSKU
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.utils.RouterHelper
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.ImageSizeHelper
import com.brivinix.app.framework.widget.component.AddCartButton
import app.common.sku.BaseHiltBottomDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.CommonBottomDialogSkuBinding
import app.binding2.SkuStrategicFlipItemBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.dpToPx
import app.framework.extension.loadRoundedImage
import app.injection.PermissionManager
import app.injection.SkuOrderLauncher
import javax.inject.Inject
import kotlin.properties.Delegates
import app.common.sku.SkuAdapter
import app.common.sku.SkuUtils
import util.getDialogBottomSheetNavigationHeight

@AndroidEntryPoint
class SKUDialogFragment : BaseHiltBottomDialogFragment<CommonBottomDialogSkuBinding>() {
    companion object {
        /**
         * Builds a sheet for a product the caller already holds. The ProductSKU goes through the
         * static RouterHelper.productSKU instead of the arguments, and onCreate reads it back.
         * Callbacks are kept as plain fields, not in the Bundle.
         */
        fun newInstance(
            sku: ProductSKU? = null,
            productCode: String? = null,
            outSpecAttrs: List<ProductSKU.OneSKUSpecAttr>? = null,
            cartToken: String? = null,
            cartDefaultSelected: Boolean = false,
            callback: ((List<ProductSKU.OneSKUSpecAttr>) -> Unit)? = null,
        ): SKUDialogFragment {
            val fragment = SKUDialogFragment()
            val args = Bundle()
            sku?.let {
                RouterHelper.productSKU = it
            }
            productCode?.let { args.putString(KEY_PRODUCT_CODE, it) }
            // Both spec-list blocks write the same key, so an explicit outSpecAttrs argument
            // overwrites the list taken from the sku.
            sku?.outSpecAttrs?.let {
                val list = ArrayList<ProductSKU.OneSKUSpecAttr>()
                list.addAll(it)
                args.putParcelableArrayList(KEY_OUT_SELECTED_SPEC_LIST, list)
            }
            outSpecAttrs?.let {
                val list = ArrayList<ProductSKU.OneSKUSpecAttr>()
                list.addAll(it)
                args.putParcelableArrayList(KEY_OUT_SELECTED_SPEC_LIST, list)
            }

            cartToken?.let { args.putString(KEY_CART_TOKEN, it) }
            args.putBoolean(KEY_CART_DEFAULT_SELECTED, cartDefaultSelected)
            fragment.arguments = args
            fragment.outSpecCallback = callback
            return fragment
        }

        /**
         * Builds the cart-edit variant: skuCode names the cart line being edited, and
         * fromSource=true together with that code turns on shouldShowCartTip. blockDeleteListener
         * receives an action it can run once the host allows the old line to be replaced.
         */
        fun newInstanceForSku(
            productCode: String,
            skuCode: String,
            cartToken: String? = null,
            fromSource: Boolean = false,
            selectedSKU: (ProductSKU.SKU?) -> Unit,
            blockDeleteListener: (() -> Unit) -> Unit,
            cartDefaultSelected: Boolean = false,
        ): SKUDialogFragment {
            val fragment = SKUDialogFragment()
            // Clearing the shared product makes onCreate start empty, so the content only appears
            // after fetchSkuList delivers ShowSkuList.
            RouterHelper.productSKU = null
            val args = Bundle().apply {
                putString(KEY_PRODUCT_CODE, productCode)
                putString(KEY_SKU_CODE, skuCode)
                cartToken?.let { putString(KEY_CART_TOKEN, it) }
                putBoolean(KEY_FROM, fromSource)
                putBoolean(KEY_CART_DEFAULT_SELECTED, cartDefaultSelected)
            }
            fragment.arguments = args
            fragment.selectedSkuCallback = selectedSKU
            fragment.blockDeleteListener = blockDeleteListener
            return fragment
        }

        /**
         * Product-only variant: KEY_FROM is always false, so cart-edit mode never turns on, and
         * cartDefaultSelected is not stored, so onCreate reads false.
         */
        fun newInstanceForProduct(
            productCode: String,
            skuCode: String? = null,
            cartToken: String? = null,
            callback: ((List<ProductSKU.OneSKUSpecAttr>) -> Unit)? = null,
        ): SKUDialogFragment {
            val fragment = SKUDialogFragment()
            RouterHelper.productSKU = null
            val args = Bundle().apply {
                putString(KEY_PRODUCT_CODE, productCode)
                skuCode?.let { putString(KEY_SKU_CODE, skuCode) }
                cartToken?.let { putString(KEY_CART_TOKEN, it) }
                putBoolean(KEY_FROM, false)
            }
            fragment.arguments = args
            fragment.outSpecCallback = callback

            return fragment
        }

        const val KEY_OUT_SELECTED_SPEC_LIST = "key_out_selected_spec_list"
        const val KEY_PRODUCT_CODE = "key_product_code"
        const val KEY_SKU_CODE = "key_SKU_code"
        const val KEY_FROM = "key_from"
        /**
         * Stored in the host activity's intent rather than in the arguments, so the value outlives
         * this sheet and the next one opened from the same activity can read it.
         */
        const val KEY_LAST_EXPAND = "key_last_expand"
        const val KEY_CART_TOKEN = "key_cart_token"
        const val KEY_CART_DEFAULT_SELECTED = "key_cart_default_selected"
        const val KEY_SKU_SOURCE_CODE = "key_sku_source_code"
    }

    @Inject
    lateinit var permissionManager: PermissionManager
    /**
     * Receives curSKU, which can be null, each time notifySelection runs.
     */
    var selectedSkuCallback: ((ProductSKU.SKU?) -> Unit)? = null
    var blockDeleteAction: (() -> Unit)? = null
    /**
     * Set to true only when "add new" hands an ApplySkuAction to blockDeleteListener.
     */
    internal var selectionChanged = false
    private var productSku: ProductSKU? = null
    private var productCode: String? = null
    private var skuCode: String? = null
    private var cartToken: String? = null
    /**
     * Tracking params (page name, then ids) that an add to cart carries. A mutable copy is kept so
     * that the add actions can put in the chosen "sku_id".
     */
    var extraParams: Pair<String, Map<String, Any>>? = null
        set(value) {
            // Copies the map into a mutable one, so the unchecked cast in cartCallback holds and
            // the actions can add "sku_id" without changing the caller's map.
            field = value?.let { it.first to it.second.toMutableMap() }
        }
    private var cartDefaultSelected = false
    private var outSpecAttrs: List<ProductSKU.OneSKUSpecAttr>? = null
    private var outSpecCallback: ((List<ProductSKU.OneSKUSpecAttr>) -> Unit)? = null
    private var blockDeleteListener: ((() -> Unit) -> Unit)? = null
    private val productViewModel: ProductViewModel by viewModels<ProductViewModel>()

    /**
     * Read once, on first use, from the same "key_from" entry that the factories write under
     * KEY_FROM.
     */
    private val fromSourceLazy = lazy {
        arguments?.getBoolean("key_from") ?: false
    }

    /**
     * Attribute name to chosen value; the only input for SKU matching, the header text and the
     * values reported by notifySelection.
     */
    private val selectedSpecMap = mutableMapOf<String, String>()
    /**
     * The product's spec attributes that still have no value; its first entry drives the "pick
     * this" tip, and it also decides whether the add button is disabled.
     */
    private var unselectedSpecAttrs = mutableListOf<ProductSKU.SKUSpecAttr>()
    private val skuHelper = SkuOrderLauncher(this)

    // What the sheet's actions (AddSkuToCartAction, UpdateCartAction, ApplySkuAction, ...) read.
    @Suppress("UNCHECKED_CAST")
    internal val cartCallback: Pair<String, MutableMap<String, Any>>?
        get() = extraParams as Pair<String, MutableMap<String, Any>>?
    internal val productViewModelOf: ProductViewModel get() = productViewModel
    internal val cartTokenOf: String? get() = cartToken
    internal val skuCodeOf: String? get() = skuCode
    internal val isCartDefaultSelected: Boolean get() = cartDefaultSelected
    internal fun updateCartFromButtonOf(layout: CommonBottomDialogSkuBinding, sku: ProductSKU.SKU) =
        updateCartFromButton(layout, sku)

    /**
     * Both this setter and setTrackParams write the same extraParams, so whichever is called last
     * wins.
     */
    fun setCartCallback(params: Pair<String, Map<String, Any>>?) {
        extraParams = params
    }

    fun setTrackParams(params: Pair<String, Map<String, Any>>?) {
        extraParams = params
    }

    /** Runs after the chosen SKU was added to the cart (e.g. the host's add-to-cart animation). */
    private var addToCartCallback: (() -> Unit)? = null

    fun setAddToCartCallback(callback: () -> Unit) {
        addToCartCallback = callback
    }
    /**
     * Quantity of the cart line being edited, matched on both skuCode and cartToken, or 1 when no
     * such line exists. It is computed once on first read, so later cart changes are not seen.
     */
    private val skuCountLazy = lazy {
        CartManager.getInstance().cartList.value
            .firstOrNull { it.skuCode == skuCode && it.token == cartToken }?.quantity ?: 1
    }
    /**
     * Each assignment, even of the same value, refreshes the counter, the buttons and the header,
     * in that order. updateButtons reads the counter value that updateCounter has just set.
     */
    private var curSKU: ProductSKU.SKU? by Delegates.observable<ProductSKU.SKU?>(null) { _, _, newValue ->
        updateCounter(mBinding, newValue)
        updateButtons(mBinding, newValue)
        updateSkuInfo(mBinding, newValue)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonBottomDialogSkuBinding {
        return CommonBottomDialogSkuBinding.inflate(inflater, container, false)
    }

    override fun getCustomHeight(): Int {
        // Sheet height is the screen height less 144dp, plus the navigation-bar allowance that
        // getDialogBottomSheetNavigationHeight returns.
        return DensityUtils.getScreenHeight() - dpToPx(144) + getDialogBottomSheetNavigationHeight(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the drag-to-dismiss gesture on the sheet.
        disablePullDownDismiss()
        productSku = RouterHelper.productSKU
        outSpecAttrs =
            arguments?.let {
                // The typed getParcelableArrayList overload exists from API 33; older devices use
                // the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableArrayList(KEY_OUT_SELECTED_SPEC_LIST, ProductSKU.OneSKUSpecAttr::class.java)
                else it.getParcelableArrayList<ProductSKU.OneSKUSpecAttr>(KEY_OUT_SELECTED_SPEC_LIST)
            }
        // All attributes start as unselected; reloadUnselectedSpecAttrs then removes those preset
        // by outSpecAttrs and puts their values into selectedSpecMap, so this order matters.
        productSku?.specAttrs?.forEach { attr ->
            unselectedSpecAttrs.add(attr)
        }
        reloadUnselectedSpecAttrs()
        productCode = arguments?.getString(KEY_PRODUCT_CODE)
        skuCode = arguments?.getString(KEY_SKU_CODE)
        cartToken = arguments?.getString(KEY_CART_TOKEN)
        cartDefaultSelected = arguments?.getBoolean(KEY_CART_DEFAULT_SELECTED, false) == true
    }

    override fun CommonBottomDialogSkuBinding.initView() {
        // Reopens the spec list with the tag value that onDismiss saved in the activity intent; -1
        // means nothing was saved.
        val skipToOtherActivityTag =
            requireActivity().intent.getIntExtra(KEY_LAST_EXPAND, -1)
        if (skipToOtherActivityTag >= 0) {
            skuContentList.tag = skipToOtherActivityTag
        }
        with(KotlinExtendUtils) {
            btnCloseDialog.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                dismiss()
            }
        }
        productSku?.selectorDecisions?.let { decisions ->
            bindDecisionFlipper(this, decisions)
        }
        // With no product yet, as in the cart-edit variant, only the counter and buttons are set
        // up, both in their no-SKU state. ShowSkuList calls initView again once data arrives.
        productSku?.let { setupSpecList(this, it) }
        updateCounter(this)
        updateButtons(this)
        // Re-runs updateButtons on each counter change, so in cart-edit mode the label can switch
        // between confirm and update as the count moves away from the cart quantity.
        increaseDecrease.countChange = {
            updateButtons(this@initView, curSKU)
        }
    }

    override fun initData() {
        // Every event first hides the inline state view, so a loading or error state lasts only
        // until the next event.
        productViewModel.uiState.observe(this) { action ->
            mBinding.systemView.hide()
            when (action) {
                is ProductViewModel.UiEvent.ShowLoading -> {
                    if (action.isUseDialog) {
                        showLoading()
                    } else {
                        // Inline loading also disables the add button, so it can't be pressed
                        // while the SKU list loads.
                        mBinding.systemView.showLoading()
                        mBinding.btnAddCart.updateStatus(
                            AddCartButton.ProductStockStatus.DISABLE
                        )
                    }
                }

                is ProductViewModel.UiEvent.HideLoading -> {
                    dismissLoading()
                    mBinding.systemView.hide()
                }

                is ProductViewModel.UiEvent.ShowToast -> {
                    displayToast(action.messageText)
                }

                is ProductViewModel.UiEvent.ShowNetworkError -> {
                    action.messageText?.let {
                        mBinding.systemView.showError(
                            message = it,
                            onRetry = { loadProductData() }
                        )
                    } ?: run {
                        mBinding.systemView.showNetworkError(
                            onRetry = { loadProductData() }
                        )
                    }
                }

                is ProductViewModel.UiEvent.AddCartResult -> {
                    showCartResult(action.isSuccess, true, action.messageText)
                }

                is ProductViewModel.UiEvent.ShowUpdateCartResult -> {
                    showCartResult(action.isSuccess, false, action.messageText ?: "")
                }

                is ProductViewModel.UiEvent.AddNotifyResult -> {
                    // The stock-notice request from selectSku finished, so the sheet closes.
                    dismiss()
                }

                is ProductViewModel.UiEvent.ShowSkuList -> {
                    productSku = action.sku
                    // An empty spec list from the server keeps the presets that were already
                    // there.
                    outSpecAttrs =
                        action.specAttrList.takeIf { it.isNotEmpty() }
                            ?: outSpecAttrs
                    // The unselected list is rebuilt from the new product and the presets applied
                    // again before initView rebinds the views with that data.
                    unselectedSpecAttrs = ArrayList(productSku?.specAttrs ?: listOf())
                    reloadUnselectedSpecAttrs()
                    mBinding.initView()
                }

                else -> Unit
            }
        }
        // This runs only when a product came through newInstance; it matches the preset selection
        // right away, while the fetch below refreshes the data.
        productSku?.skuList?.let { skuList ->
            curSKU = SkuUtils.instance.findMatchingSku(
                skuList,
                selectedSpecMap,
                productSku?.specAttrs?.size ?: 0
            )
        }
        loadProductData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saves the spec list's tag in the activity intent so the next sheet can restore it in
        // initView.
        if (mBinding.skuContentList.tag is Integer) {
            requireActivity().intent.putExtra(KEY_LAST_EXPAND, mBinding.skuContentList.tag as Int)
        }
        // Reports the selection on every dismiss: after a cart result, the close button, a stock
        // notice, or an outside tap.
        notifySelection()
        super.onDismiss(dialog)
    }

    /**
     * Closes the sheet in every case. A successful add also runs addToCartCallback, and a failure
     * shows the server text, or an empty string when there is none.
     */
    private fun showCartResult(isSuccess: Boolean, isAdd: Boolean, message: String?) {
        dismissLoading()
        if (isSuccess) {
            if (isAdd) {
                displayClientToast(R.string.common_sku_add_cart_success)
                addToCartCallback?.invoke()
            } else {
                displayClientToast(R.string.common_sku_update_cart_success)
            }
        } else {
            displayServerToast(message ?: "")
        }
        dismiss()
    }

    /** Tells the user to pick the first unselected attribute and scrolls its row into view. */
    @SuppressLint("StringFormatInvalid")
    private fun showUnselectedAttrTip() {
        if (unselectedSpecAttrs.isNotEmpty()) {
            displayClientToast(
                getString(R.string.common_sku_tip_unselected_attr, unselectedSpecAttrs.first().attrName)
            )
            // The row's position is its index in the product's full attribute list.
            // findViewByPosition gives null for a row that is not laid out, and then the outer
            // scroll goes back to the top.
            val index = productSku?.specAttrs?.indexOf(unselectedSpecAttrs[0]) ?: -1
            if (index >= 0) {
                val itemView = mBinding.skuContentList.layoutManager?.findViewByPosition(index)
                mBinding.bottomInfo.smoothScrollTo(0, itemView?.top ?: 0)
            }
        }
    }

    private fun bindDecisionFlipper(
        layout: CommonBottomDialogSkuBinding,
        decisions: List<ProductSKU.Decision>
    ) {
        // The flipper stays hidden when there are no decision texts.
        layout.skuStrategicFlip.isVisible = decisions.isNotEmpty()
        layout.skuStrategicFlip.setFlipperData(
            { SkuStrategicFlipItemBinding.inflate(LayoutInflater.from(context)) },
            decisions
        ) { decision, itemBinding ->
            itemBinding.flipDesc.text = decision.text
        }
    }

    private fun selectSku(sku: ProductSKU.SKU) {
        // Asks for a stock notice for this SKU; AddNotifyResult then dismisses the sheet. The !!
        // throws if the SKU has no code.
        productViewModel.addStockNotify(sku.skuCode!!)
    }

    /**
     * Replaces the whole selection with the adapter's map. The unselected list becomes every
     * product attribute whose name is not a key, and the per-value stock status is then worked out
     * again from the new selection.
     */
    private fun updateSelectedSpecs(specs: Map<String, String>) {
        selectedSpecMap.clear()
        selectedSpecMap.putAll(specs)
        unselectedSpecAttrs = ArrayList(
            productSku?.specAttrs?.filter { attr ->
                !specs.containsKey(attr.attrName)
            } ?: listOf()
        )
        productSku?.updateStockStatus(specs)
    }

    private fun updateButtons(layout: CommonBottomDialogSkuBinding, sku: ProductSKU.SKU? = null) {
        // Resets to ABLE first, so a DISABLE or WAITING_STOCK state from the last selection does
        // not stay on.
        layout.btnAddCart.updateStatus(AddCartButton.ProductStockStatus.ABLE)
        if (sku != null) {
            // Out-of-stock and waiting SKUs both show the waiting state, which turns a click into
            // a stock-notice request.
            layout.btnAddCart.updateStatus(
                if (sku.stockStatus == ProductSKU.StockStatus.OUT_OF_STOCK ||
                    sku.stockStatus == ProductSKU.StockStatus.WAITING_STOCK
                ) {
                    AddCartButton.ProductStockStatus.WAITING_STOCK
                } else {
                    AddCartButton.ProductStockStatus.ABLE
                }
            )
            if (shouldShowCartTip()) {
                if (layout.btnAddCart.status == AddCartButton.ProductStockStatus.ABLE) {
                    // Cart-edit mode with a different SKU: "add new" appears and the button offers
                    // to replace the line. With the same SKU the label follows the count; for
                    // example, cart quantity 2 with counter 2 shows confirm, and counter 3 shows
                    // update.
                    if (skuCode != sku.skuCode) {
                        layout.tvAddNew.visibility = View.VISIBLE
                        layout.btnAddCart.setText(getString(R.string.common_sku_update_product))
                    } else {
                        layout.tvAddNew.visibility = View.GONE
                        layout.btnAddCart.setText(
                            if (skuCountLazy.value == layout.increaseDecrease.getCount()) {
                                getString(R.string.common_sku_add_cart_confirm)
                            } else {
                                getString(R.string.common_sku_update_product)
                            }
                        )
                    }
                } else {
                    layout.tvAddNew.visibility = View.GONE
                }
            }
        } else {
            if (shouldShowCartTip()) {
                layout.btnAddCart.setText(getString(R.string.common_sku_update_product))
            }
            // The button is disabled when some unselected attribute has every value marked NO_SKU,
            // since no full selection can then match a SKU. An attribute with null values does not
            // count.
            val disable = unselectedSpecAttrs.any {
                it.attrValues?.all { item ->
                    item.stockStatus == ProductSKU.StockStatus.NO_SKU
                } ?: false
            }
            if (unselectedSpecAttrs.isNotEmpty() && disable) {
                layout.btnAddCart.updateStatus(AddCartButton.ProductStockStatus.DISABLE)
            }
        }
        with(KotlinExtendUtils) {
            // The listener captures the sku passed to this call and is set again on each call, so
            // it always acts on the latest curSKU.
            layout.btnAddCart.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                if (sku == null) {
                    showUnselectedAttrTip()
                    return@setOnSingleClickListener
                }
                when (layout.btnAddCart.status) {
                    AddCartButton.ProductStockStatus.WAITING_STOCK -> selectSku(sku)
                    // In cart-edit mode a different SKU replaces the line, a changed count above
                    // zero updates it, and an unchanged or zero count just closes the sheet.
                    AddCartButton.ProductStockStatus.ABLE -> if (shouldShowCartTip()) {
                        if (skuCode != sku.skuCode) {
                            updateCartFromButton(layout, sku)
                        } else if (skuCountLazy.value != layout.increaseDecrease.getCount() &&
                            layout.increaseDecrease.getCount() > 0
                        ) {
                            UpdateCartAction(this@SKUDialogFragment, layout).invoke()
                        } else {
                            dismiss()
                        }
                    } else {
                        // Adds the chosen SKU to the cart once logged in; the result closes the
                        // sheet, which tells the callbacks the selection.
                        activity?.requireLogin(callback = AddSkuToCartAction(sku, this@SKUDialogFragment, layout))
                    }
                    else -> showUnselectedAttrTip()
                }
            }
            // With a blockDeleteListener the host decides when the ApplySkuAction runs; without
            // one the line is replaced right away.
            layout.tvAddNew.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                if (sku == null) {
                    return@setOnSingleClickListener
                }
                val listener = blockDeleteListener
                if (listener != null) {
                    selectionChanged = true
                    listener(ApplySkuAction(this@SKUDialogFragment, layout, sku))
                } else {
                    updateCartFromButton(layout, sku)
                }
            }
            // Buy is hidden while "add new" is visible or when the SKU doesn't allow buying.
            layout.tvBuy.visibility =
                if (layout.tvAddNew.isVisible || (sku?.showBuy != true)) View.GONE
                else
                    View.VISIBLE
            layout.tvBuy.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                // Reads curSKU at click time rather than the captured sku, and needs the button in
                // the ABLE state.
                val buySku = curSKU
                if (buySku == null || layout.btnAddCart.status != AddCartButton.ProductStockStatus.ABLE) {
                    showUnselectedAttrTip()
                    return@setOnSingleClickListener
                }
                notifySelection()
                // The callbacks are notified before the order flow starts; the sheet hosts the
                // launcher (sign-in, new address), so it is dismissed once order confirm opens.
                skuHelper.submitSku(buySku, layout.increaseDecrease.getCount(), true) { dismiss() }
            }
        }
    }

    /**
     * Replaces the edited cart line with sku in one request. The old skuCode is sent with quantity
     * 0 and the new one with its current cart quantity, matched on skuCode only, plus the counter.
     * For example, 1 already in the cart plus a counter of 2 sends 3. The !! on skuCode means
     * cart-edit mode is required.
     */
    private fun updateCartFromButton(layout: CommonBottomDialogSkuBinding, sku: ProductSKU.SKU) {
        with(KotlinExtendUtils) {
            activity?.requireLogin {
                val count =
                    (CartManager.getInstance().cartList.value.firstOrNull { it.skuCode == sku.skuCode }?.quantity
                        ?: 0) + layout.increaseDecrease.getCount()
                productViewModel.updateCart(
                    listOf(
                        UpdateCartRequest.Cart(
                            skuCode = skuCode!!,
                            quantity = 0,
                            token = cartToken
                        ),
                        UpdateCartRequest.Cart(
                            skuCode = sku.skuCode!!,
                            quantity = count,
                            token = cartToken
                        )
                    ), cartDefaultSelected
                )
                // Only hides the dialog, so the fragment stays alive for ShowUpdateCartResult,
                // which then dismisses it through showCartResult.
                dialog?.hide()
            }
        }
    }

    /**
     * Cart-edit mode: a cart line's skuCode was given and the caller set KEY_FROM to true.
     */
    private fun shouldShowCartTip(): Boolean {
        return skuCode != null && fromSourceLazy.value
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateSkuInfo(layout: CommonBottomDialogSkuBinding, sku: ProductSKU.SKU? = null) {
        // This starting image is replaced in both branches below; with a full SKU it is that SKU's
        // image, with a partial selection it is whatever image matches the chosen specs.
        var mainImg: Image? = productSku?.mainImage
        // With no full SKU, the price tip, weight, sub-tip and tags come from the product, based
        // on the partial selection in selectedSpecMap.
        val showLowestPrice =
            sku?.priceTipIsVisible() == true || productSku?.showPriceTip(selectedSpecMap) == true

        layout.tvPriceTip.visibility = if (showLowestPrice) View.VISIBLE else View.GONE

        val showWeight =
            sku?.weightStr?.isNotEmpty() == true ||
                productSku?.getSKULowHighWeight(selectedSpecMap)?.isNotEmpty() == true

        layout.tvSkuWeight.visibility = if (showWeight) View.VISIBLE else View.GONE

        layout.tvPriceTip.text = sku?.priceTip() ?: productSku?.priceTip(selectedSpecMap)

        val subTip =
            sku?.subTip() ?: productSku?.subTip(selectedSpecMap)

        val tagList =
            sku?.skuTagList
                ?: productSku?.getTagList(selectedSpecMap)

        layout.skuTagList.apply {
            visibility =
                if (tagList.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            // The tag row is cleared and filled again on every refresh, so tags from an earlier
            // selection don't pile up.
            removeAllViews()
        }

        tagList?.forEachIndexed { index, tag ->
            with(layout.skuTagList) {
                addView(
                    SkuTagAdapter.createItemView(
                        tag,
                        index,
                        this
                    )
                )
            }
        }

        with(layout.tvSubTip) {
            visibility =
                if (subTip.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            text = subTip
        }
        if (sku != null) {
            layout.selectedSkuPrice.setPrice(price = sku.realPrice())
            layout.tvSkuWeight.text = sku.weightStr
            mainImg = sku.image
            layout.selectedSkuDes.text = buildSelectedSpecText()
            layout.stockStatus.text = sku.stockTip
        } else {
            // With no full match the price and weight are shown for the range of SKUs that fit the
            // partial selection.
            productSku?.let { layout.selectedSkuPrice.setPrice(price = it.getSKULowHighPrice(selectedSpecMap)) }
            productSku?.let { layout.tvSkuWeight.text = it.getSKULowHighWeight(selectedSpecMap) }
            mainImg = productSku?.findSKUImage(selectedSpecMap)
            layout.selectedSkuDes.text = buildSelectedSpecText()
            layout.stockStatus.text = productSku?.getSPUStockTip()
        }
        mainImg?.url?.let { mainImgUrl ->
            val dp88 = DensityUtils.dpToPx(88)
            val currentSKUImageUrl = ImageSizeHelper.getSKUImageUrl(
                mainImgUrl,
                mainImg?.width ?: dp88,
                mainImg?.height ?: dp88,
                dp88.toFloat() / (mainImg?.width ?: dp88).toFloat()
            )
            layout.selectedSkuImg.loadRoundedImage(
                currentSKUImageUrl,
                DensityUtils.dpToPx(8)
            )
            with(KotlinExtendUtils) {
                layout.selectedSkuImg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    mainImg
                }
            }
        }
        // A purchase limit on the product's activity replaces the stock text set above.
        productSku?.activity?.activityMaxNum?.let {
            layout.stockStatus.text =
                getString(R.string.common_limit_buy_size, it)
        }
    }

    /**
     * Lists the selected values in the product's attribute order and skips any value the attribute
     * does not offer. For example, {Color: Red, Size: L} becomes "Red;L" inside the selected-tip
     * string. An empty selection gives the unselected tip.
     */
    private fun buildSelectedSpecText(): String {
        if (selectedSpecMap.isEmpty()) {
            return getString(R.string.common_sku_header_unselected_attr_tip)
        }
        val attr = mutableListOf<String>()
        var result = ""
        for (attrItem in productSku?.specAttrs ?: emptyList()) {
            if (selectedSpecMap.containsKey(attrItem.attrName) &&
                attrItem.attrValues?.any { it.value == selectedSpecMap[attrItem.attrName] } == true
            ) {
                selectedSpecMap[attrItem.attrName]?.let { attr.add(it) }
            }
        }
        attr.forEachIndexed { index, item ->
            result += item
            if (attr.size > 1 && index < attr.size - 1) {
                result += ";"
            }
        }

        return getString(R.string.common_sku_header_selected_tip, result)
    }

    /**
     * Without a SKU the counter shows 1 and is disabled, and tapping it shows the unselected tip.
     * For a SKU whose showStock() is false nothing changes here.
     */
    private fun updateCounter(layout: CommonBottomDialogSkuBinding, sku: ProductSKU.SKU? = null) {
        if (sku == null) {
            layout.increaseDecrease.defaultCount = 1
            layout.increaseDecrease.switchEnabled(false)
            with(KotlinExtendUtils) {
                layout.increaseDecrease.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    showUnselectedAttrTip()
                }
            }
            return
        }
        if (sku.showStock()) {
            layout.increaseDecrease.switchEnabled(true)
            sku.sellStock?.let { sellStock ->
                layout.increaseDecrease.maxSize = sellStock.toInt()
            }
            // The starting count is the cart quantity when this is the line being edited,
            // otherwise the current counter value, so changing SKU keeps the chosen count.
            var maxNum = if (sku.skuCode == skuCode) {
                skuCountLazy.value
            } else {
                layout.increaseDecrease.getCount()
            }
            sku.buyLimit?.let { num ->
                layout.increaseDecrease.limitMaxSize = num.toInt()
                layout.increaseDecrease.limitTip = R.string.common_limit_buy
            }
            sku.limitScrollSize()?.let { size ->
                layout.increaseDecrease.showScrollSize = size.toInt()
            }
            // Counts above the sellable stock are cut down with a toast. For example, a cart
            // quantity of 5 with sellStock 3 shows the tip and sets the count to 3.
            if (sku.sellStock != null && maxNum.toBigDecimal() > sku.sellStock) {
                displayToast(R.string.common_sku_count_changed_tip)
                maxNum = sku.sellStock?.toInt() ?: 1
            }
            layout.increaseDecrease.defaultCount = maxNum
        }
    }

    private fun setupSpecList(
        layout: CommonBottomDialogSkuBinding,
        productSku: ProductSKU
    ) {
        layout.skuContentList.apply {
            // Nested scrolling is off, so the outer bottomInfo scroll view moves the spec rows;
            // showUnselectedAttrTip relies on this when it scrolls to a row.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // outSpecAttrs are passed in as presets. Each selection change updates the state
            // first, then refreshes the rows that depend on stock, then looks up the matching SKU
            // with the product's attribute count.
            val adapter = SkuAdapter(outSpecAttrs).apply {
                items = productSku.specAttrs ?: ArrayList()
                selectionListener = { selections ->
                    updateSelectedSpecs(selections)
                    refreshNeedUpdateItems()
                    productSku.skuList?.let {
                        curSKU = SkuUtils.instance.findMatchingSku(
                            it,
                            selections,
                            productSku.specAttrs?.size ?: 0
                        )
                    }
                }
            }
            this.adapter = adapter
        }
    }

    /**
     * Puts each preset value into selectedSpecMap, using "" when the value is null, and removes
     * its attribute from the unselected list. Presets with no name are skipped, and an empty or
     * null list leaves everything as it was.
     */
    private fun reloadUnselectedSpecAttrs() {
        if (outSpecAttrs?.isNotEmpty() == true) {
            outSpecAttrs?.forEach {
                it.attrName?.let { attrName ->
                    selectedSpecMap[attrName] = it.attrValue ?: ""
                    unselectedSpecAttrs =
                        ArrayList(unselectedSpecAttrs.filter { unselectedSpecAttr ->
                            unselectedSpecAttr.attrName != it.attrName
                        })
                }
            }
            productSku?.updateStockStatus(selectedSpecMap)
        }
    }

    /**
     * Nothing is fetched without a product code. The default SKU and cart token are sent along
     * with the product code.
     */
    private fun loadProductData() {
        productCode?.let {
            productViewModel.fetchSkuList(
                productCode = it,
                defaultSKUCode = skuCode,
                cartToken = cartToken
            )
        }
    }

    /**
     * Sends the selected name/value pairs and the current SKU to their callbacks. Buy calls it,
     * and the later dismiss calls it again, so a host can get the same selection twice.
     */
    fun notifySelection() {
        outSpecCallback?.invoke(selectedSpecMap.map {
            ProductSKU.OneSKUSpecAttr(
                attrName = it.key,
                attrValue = it.value
            )
        })
        selectedSkuCallback?.invoke(curSKU)
    }
}
