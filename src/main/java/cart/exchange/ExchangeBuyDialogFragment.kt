/*
 * A bottom-sheet dialog lists the add-on products held by CartManager and lets the user change how
 * many of each go into the cart. Each product has its own cap, and all products together share an
 * overall cap. The list can be re-sorted by score, sales or price. At setup, each product's added
 * quantity is rebuilt from the cart's add-on items and summed into the adapter's selectedCount.
 * Plus, minus and cart taps then change that state locally before sending a cart update on a
 * coroutine. onResume repeats the rebuild, and sort taps restyle the header buttons and resubmit a
 * sorted copy of the same products.
 */
package cart.exchange

import `in`.AnalyticsTracker
import `in`.InputData
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cart.binding.CartDialogFragmentExchangeBuyBinding
import app.cart.ui.ExchangeBuyVerticalAdapter
import com.brivinix.app.cart.R
import com.brivinix.app.cart.utils.AntiShakeAction
import com.brivinix.app.common.R as CommonR
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.UpdateCartRequest
import com.brivinix.app.common.business.product.bean.Product
import com.brivinix.app.framework.R as FrameworkR
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.H5Utils
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.chad.library.adapter4.BaseQuickAdapter
import discount.DiscountType
import app.framework.extension.KotlinExtendUtils
import fonts.FontUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import listener.addOnItemChildSingleClickListener
import listener.setOnItemSingleClickListener
import com.brivinix.app.common.utils.ResourceUtils
import product.ProductSource

class ExchangeBuyDialogFragment :
    BaseBottomDialogFragment<CartDialogFragmentExchangeBuyBinding>() {

    companion object {
        /**
         * Values for sortMode. switchSortMode and applySort branch on them, and any other value
         * makes applySort submit null.
         */
        const val SORT_DEFAULT = 0
        const val SORT_SALES = 2
        const val SORT_PRICE = 1

        /**
         * The two limits travel in the arguments bundle and are read lazily later. The dismiss
         * callback is stored on the instance, not in the bundle.
         */
        fun newInstance(
            cartLimit: Int,
            productLimit: Int,
            onDismissCallback: () -> Unit
        ): ExchangeBuyDialogFragment = ExchangeBuyDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("extra_number", cartLimit)
                putInt("extra_number_1", productLimit)
            }
            this.onDismissCallback = onDismissCallback
        }

    }

    /**
     * Starts as SORT_DEFAULT even though initView submits the list in CartManager's order. A first
     * tap on the composite button returns early, so it does not sort by score.
     */
    private var sortMode: Int = SORT_DEFAULT

    /**
     * Invoked by onDismiss after the base dismissal runs, and only when it has been set.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * The fallback of 10 applies only when arguments is null. A non-null bundle missing the key
     * yields 0 from getInt.
     */
    private val cartLimit: Int by lazy {
        arguments?.getInt("extra_number") ?: 10
    }

    private val productLimit: Int by lazy {
        arguments?.getInt("extra_number_1") ?: 5
    }

    /**
     * The same Product objects are shared with CartManager. initView, onResume and
     * updateProductQuantity write quantityOfAddedShoppingCard straight onto them, and the sorted
     * lists hold these same objects.
     */
    private val products: List<Product> by lazy {
        CartManager.instance.exchangeBuyProducts
    }

    private val lightBlackColor by lazy {
        ResourceUtils.getColor(requireContext(), FrameworkR.color.light_black)
    }

    private val accentRedColor by lazy {
        ResourceUtils.getColor(requireContext(), FrameworkR.color.accent_red)
    }

    private val regularTypeface by lazy {
        FontUtils.getFont(requireContext(), FrameworkR.font.font_regular)
    }

    private val mediumTypeface by lazy {
        FontUtils.getFont(requireContext(), FrameworkR.font.font_medium)
    }

    /**
     * Bound to this fragment's lifecycleScope. updateProductQuantity passes every server cart
     * request through its trigger.
     */
    private val antiShakeAction by lazy {
        AntiShakeAction(lifecycleScope = lifecycleScope)
    }

    /**
     * Receives both limits. Its selectedCount is the running total of add-on units across all
     * rows, and every quantity check in this class reads it.
     */
    private val cartAdapter: ExchangeBuyVerticalAdapter by lazy {
        ExchangeBuyVerticalAdapter(cartLimit, productLimit)
    }

    /**
     * Direction used only in SORT_PRICE. It is set to true on entering price mode and flipped on
     * each repeated price tap.
     */
    private var priceAscending = true

    /**
     * Leaves the status bar plus 33 dp uncovered. For example, a 2400 px screen with an 80 px
     * status bar at 3x density gives 2400 − 80 − 99 = 2221 px.
     */
    override fun getCustomHeight(): Int {
        return DensityUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight(requireContext()) - DensityUtils.dpToPx(33)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CartDialogFragmentExchangeBuyBinding =
        CartDialogFragmentExchangeBuyBinding.inflate(inflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Wires all listeners, then rebuilds quantities from the cart before the first submitList, so
     * rows render with correct counts.
     */
    override fun CartDialogFragmentExchangeBuyBinding.initView() {
        with(KotlinExtendUtils) {
            tvRuleLabel.setOnSingleClickListener {
                H5Utils.openExchangeBuyRule()
            }
        }

        ivClose.setOnClickListener(::onBackClick)
        tvSortComposite.setOnClickListener { v ->
            onSortDefaultClick(this, v)
        }
        tvSortPrice.setOnClickListener { v ->
            onSortPriceClick(this, v)
        }
        tvSortHot.setOnClickListener { v ->
            onSortSalesClick(this, v)
        }

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Row taps open product details. The minus, plus and cart icons route to the quantity
        // handlers, which all funnel into updateProductQuantity.
        cartAdapter.setOnItemSingleClickListener(::onItemClick)
        cartAdapter.addOnItemChildClickListener(R.id.iv_minus, ::onMinusClick)
        cartAdapter.addOnItemChildClickListener(R.id.iv_plus, ::onPlusClick)
        cartAdapter.addOnItemChildSingleClickListener(R.id.iv_cart, ::onCartClick)
        recyclerView.adapter = cartAdapter

        // Each product's count is reset to 0, then set from a matching add-on cart item, and each
        // match adds to selectedCount. For example, add-on items A×2 and B×1 give selectedCount 3.
        // selectedCount is added to here, never reset.
        products.forEach {
            it.quantityOfAddedShoppingCard = 0
            val items = CartManager.instance.cartProducts.value
            for (item in items) {
                if (it.skuCode == item.skuCode && item.isAddOnProduct()) {
                    it.quantityOfAddedShoppingCard = item.quantity
                    cartAdapter.selectedCount += it.getQuantityOfAddedShoppingCardNoNul()
                }
            }
        }
        // Shows the count rebuilt above, for example "3/10", before the list appears.
        updateSelectedCount()
        Logger.log("submitList")
        cartAdapter.submitList(products)

        tvGoCart.setOnClickListener(::onConfirmClick)

        // A row whose view tag holds a Product is reported as an exposure on every attach.
        // Scrolling a row back into view therefore reports it again.
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                when (val tag = view.tag) {
                    is Product -> {
                        AnalyticsTracker.trackExposure(
                            inputData = InputData.ViewData(
                                "exchange_popup",
                                "exchange_feeds",
                                null
                            ),
                            attributes = mapOf(
                                "sku_id" to (tag.skuCode ?: ""),
                                "spu_id" to (tag.code ?: ""),
                                "recommend_data" to (tag.feature ?: ""),
                            )
                        )
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

    }

    /**
     * Recomputes every count from the cart into a local total and redraws each row. The adapter's
     * selectedCount changes only when that total differs.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
        if (cartAdapter.items.isNotEmpty()) {
            Logger.log("onResume 1")
            var selectedCount = 0
            cartAdapter.items.forEachIndexed { index, product ->
                product.quantityOfAddedShoppingCard = 0
                val items = CartManager.instance.cartProducts.value
                for (item in items) {
                    if (product.skuCode == item.skuCode && item.isAddOnProduct()) {
                        product.quantityOfAddedShoppingCard = item.quantity
                    }
                }
                selectedCount += product.getQuantityOfAddedShoppingCardNoNul()
                cartAdapter.notifyItemChanged(index, true)
            }
            // Crossing the limit in either direction changes every row, so the whole range is
            // refreshed. With cartLimit 10, going from 10 to 8 refreshes all rows. Going from 5 to
            // 7 updates only the label and the per-row redraws above.
            if (selectedCount != cartAdapter.selectedCount) {
                if (selectedCount == cartLimit || cartAdapter.selectedCount == cartLimit) {
                    cartAdapter.selectedCount = selectedCount
                    cartAdapter.notifyItemRangeChanged(
                        0,
                        cartAdapter.itemCount
                    )
                }
                cartAdapter.selectedCount = selectedCount
                updateSelectedCount()
            }

        }

    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    /**
     * Only closes the dialog. Each quantity change has already been sent to the cart by
     * updateProductQuantity.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun onSortDefaultClick(binding: CartDialogFragmentExchangeBuyBinding, view: View) {
        switchSortMode(binding, SORT_DEFAULT)
    }

    private fun onSortSalesClick(binding: CartDialogFragmentExchangeBuyBinding, view: View) {
        switchSortMode(binding, SORT_SALES)
    }

    private fun onSortPriceClick(binding: CartDialogFragmentExchangeBuyBinding, view: View) {
        switchSortMode(binding, SORT_PRICE)
    }

    /**
     * Opens product details with the row's code, sellPrice and skuCode, tagged with the exchange
     * source.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        (adapter.getItem(position) as Product?)?.let {
            RouterUtils.navToProductDetails(
                it.code,
                it.sellPrice,
                it.skuCode,
                from = "exchange_popup",
                source = ProductSource.Exchange
            )
        }
    }

    /**
     * The > 0 guard keeps the count from going negative. Limit-crossing refreshes are left to
     * updateProductQuantity.
     */
    private fun onMinusClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val item = adapter.getItem(position) as Product?
        if (item != null) {
            if (item.getQuantityOfAddedShoppingCardNoNul() > 0) {
                updateProductQuantity(position, item, -1)
            }
        }
    }

    /**
     * Adds a unit only when both caps leave room. Otherwise it explains which cap blocked the tap.
     * With productLimit 5 and cartLimit 10, a row at 5 gets the product toast. A row at 2 while
     * the total is 10 gets the cart toast. When both caps are hit, the product toast wins.
     */
    private fun onPlusClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val item = adapter.getItem(position) as Product?
        if (item != null) {
            if (item.getQuantityOfAddedShoppingCardNoNul() < productLimit && cartAdapter.selectedCount < cartLimit) {
                updateProductQuantity(position, item, 1)
            } else if (item.getQuantityOfAddedShoppingCardNoNul() == productLimit) {
                displayClientToast(
                    getString(
                        CommonR.string.common_cart_top_exchange_buy_product_product_limit, productLimit
                    )
                )
            } else if (cartAdapter.selectedCount == cartLimit) {
                displayClientToast(
                    getString(
                        CommonR.string.common_cart_top_exchange_buy_product_product_cart_limit, cartLimit
                    )
                )
            }
        }
    }

    /**
     * Same checks as onPlusClick. A click event is also tracked, but only when the unit is
     * actually added.
     */
    private fun onCartClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val item = adapter.getItem(position) as Product?
        if (item != null) {
            if (item.getQuantityOfAddedShoppingCardNoNul() < productLimit && cartAdapter.selectedCount < cartLimit) {
                updateProductQuantity(position, item, 1)
                AnalyticsTracker.trackClick(
                    inputData = InputData.ViewData(
                        "exchange_popup",
                        null,
                        "购物车"
                    ),
                    attributes = mapOf(
                        "sku_id" to (item.skuCode ?: ""),
                        "spu_id" to (item.code ?: ""),
                        "recommend_data" to (item.feature ?: ""),
                    )
                )
            } else if (item.getQuantityOfAddedShoppingCardNoNul() == productLimit) {
                displayClientToast(
                    getString(
                        CommonR.string.common_cart_top_exchange_buy_product_product_limit, productLimit
                    )
                )
            } else if (cartAdapter.selectedCount == cartLimit) {
                displayClientToast(
                    getString(
                        CommonR.string.common_cart_top_exchange_buy_product_product_cart_limit, cartLimit
                    )
                )
            }
        }
    }

    /**
     * Called from applySort's submit callback, so each new ordering starts from the first row.
     */
    private fun scrollToTop() {
        mBinding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    /**
     * Updates the local count, the label and the rows first, then sends the request. The request
     * carries the absolute newQuantity, not the delta. For example, at 2 a plus tap sends quantity
     * 3.
     */
    private fun updateProductQuantity(
        position: Int, product: Product, quantity: Int
    ) {
        val newQuantity = product.getQuantityOfAddedShoppingCardNoNul() + quantity
        product.quantityOfAddedShoppingCard = newQuantity
        cartAdapter.selectedCount += quantity
        updateSelectedCount()
        // Reaching or leaving the cart limit changes every row, so all of them are refreshed
        if (cartAdapter.selectedCount == cartLimit || (cartAdapter.selectedCount - quantity == cartLimit)) {
            cartAdapter.notifyItemRangeChanged(
                0,
                cartAdapter.itemCount
            )
        } else {
            cartAdapter.notifyItemChanged(position, true)
        }
        // With no skuCode, the change stays local and no request is sent.
        product.skuCode?.let {
            antiShakeAction.trigger {
                lifecycleScope.launch {
                    val cartRequest = listOf(
                        UpdateCartRequest.Cart(
                            skuCode = it,
                            quantity = newQuantity,
                            null,
                            1,
                            groupId = product.groupId,
                            groupType = DiscountType.DiscountAdditional.value
                        )
                    )
                    // The cart update runs on the IO dispatcher. The result is handled back on the
                    // lifecycleScope's dispatcher.
                    val result = withContext(Dispatchers.IO) {
                        CartManager.instance.updateCart(cartRequest, false, isAddOn = true)
                    }
                    if (result.isSuccess) {
                        // The success toast appears only when a plus tap takes a product from 0 to
                        // 1.
                        if (quantity == 1 && newQuantity == 1) {
                            displayClientToast(getString(CommonR.string.common_sku_add_cart_success))
                        }
                    } else {
                        // On failure, the server's message is shown, and code 70010 also closes
                        // the dialog.
                        displayServerToast(result.message ?: "")
                        if (result.code == 70010) {
                            dismiss()
                        }
                    }
                }
            }
        }

    }

    /**
     * Formats selectedCount and cartLimit as "count/limit" into the label string, for example
     * "4/10".
     */
    private fun updateSelectedCount() {
        mBinding.tvCount.text =
            getString(R.string.cart_exchange_buy_choose, "${cartAdapter.selectedCount}/$cartLimit")
    }

    /**
     * Builds a new sorted list from products, leaving the shared list's order unchanged. Every
     * comparator sorts ascending except descending price. A null sellPrice compares as smallest,
     * so it comes first in ascending price order.
     */
    private fun applySort() {
        val sorted = when (sortMode) {
            SORT_PRICE -> {
                if (priceAscending) {
                    products.sortedWith(compareBy { it.sellPrice?.toBigDecimal() })
                } else {
                    products.sortedWith(compareByDescending { it.sellPrice?.toBigDecimal() })
                }
            }

            SORT_DEFAULT -> {
                products.sortedWith(compareBy { it.score })
            }

            SORT_SALES -> {
                products.sortedWith(compareBy { it.totalQuantitySold })
            }

            else -> null
        }
        // The callback scrolls to the top after the new list has been submitted.
        cartAdapter.submitList(sorted) {
            scrollToTop()
        }
    }

    /**
     * Restores the button of the mode still stored in sortMode to its idle look, including the
     * neutral price arrow. It must therefore run before sortMode is reassigned.
     */
    private fun resetSortButton(binding: CartDialogFragmentExchangeBuyBinding) {
        when (sortMode) {
            SORT_DEFAULT -> {
                binding.tvSortComposite.setTextColor(lightBlackColor)
                binding.tvSortComposite.typeface = regularTypeface
            }

            SORT_PRICE -> {
                binding.tvSortPrice.setTextColor(lightBlackColor)
                binding.tvSortPrice.typeface = regularTypeface
                val price = ResourceUtils.getDrawable(requireContext(), CommonR.drawable.ic_common_sort_price)
                binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, price, null)
            }

            SORT_SALES -> {
                binding.tvSortHot.setTextColor(lightBlackColor)
                binding.tvSortHot.typeface = regularTypeface
            }
        }
    }

    /**
     * Repeated taps on default or sales return early without re-sorting. A repeated price tap
     * flips the direction and sorts again. For example, price ascending followed by another price
     * tap shows the descending arrow and sorts from highest price down.
     */
    private fun switchSortMode(binding: CartDialogFragmentExchangeBuyBinding, sortMode: Int) {
        when (sortMode) {
            SORT_DEFAULT -> {
                if (this.sortMode == SORT_DEFAULT) return
                resetSortButton(binding)
                binding.tvSortComposite.setTextColor(accentRedColor)
                binding.tvSortComposite.typeface = mediumTypeface
            }

            SORT_PRICE -> {
                if (this.sortMode == SORT_PRICE) {
                    priceAscending = !priceAscending
                } else {
                    resetSortButton(binding)
                    binding.tvSortPrice.setTextColor(accentRedColor)
                    binding.tvSortPrice.typeface = mediumTypeface
                    priceAscending = true
                }
                val price = if (priceAscending) {
                    ResourceUtils.getDrawable(requireContext(), CommonR.drawable.ic_common_sort_price_asc)
                } else {
                    ResourceUtils.getDrawable(requireContext(), CommonR.drawable.ic_common_sort_price_desc)
                }
                binding.tvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, price, null)
            }

            SORT_SALES -> {
                if (this.sortMode == SORT_SALES) return
                resetSortButton(binding)
                binding.tvSortHot.setTextColor(accentRedColor)
                binding.tvSortHot.typeface = mediumTypeface
            }
        }
        // Assigned only after resetSortButton has read the previous mode, and before applySort,
        // which reads the new one.
        this.sortMode = sortMode
        applySort()
    }


}
