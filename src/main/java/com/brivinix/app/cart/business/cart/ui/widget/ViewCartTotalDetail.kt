/*
 * Shows a cart price breakdown and the list of products it covers. calculateTotalPrice fills the
 * total, the discount rows and the estimated total from a CartManager.CartSummary. initData lists
 * the cart's active, selected products and turns row taps into an expand toggle or a selection
 * flip. Taps and the title bar's close view reach the host only through the nullable
 * onCartTotalDetailListener, so set it before the user interacts.
 */
package com.brivinix.app.cart.business.cart.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.cart.bean.CartDiscountBean
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.framework.widget.ComPriceTextView
import app.cart.binding.CartTotalDetailBinding
import app.cart.ui.CartDiscountAdapter
import app.cart.ui.CartTotalDetailProductAdapter
import java.math.BigDecimal

class ViewCartTotalDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CartTotalDetailBinding = CartTotalDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use, so a summary with no discounts never builds it.
     */
    private val discountAdapter by lazy { CartDiscountAdapter() }

    var onCartTotalDetailListener: OnCartTotalDetailListener? = null

    init {
        initView()
    }

    private fun initView() {
        binding.lyTitleBar.closeView.setOnSingleClickListener {
            onCartTotalDetailListener?.dismiss()
        }
    }

    /**
     * Rows are added in a fixed order, and only for amounts strictly above zero. Example:
     * addDiscount 5 with every other discount 0 gives one row and a visible list.
     */
    fun calculateTotalPrice(settlementResult : CartManager.CartSummary){
        binding.tvTotalPrice.setPrice(price = settlementResult.totalPrice().toPlainString())
        val discounts = mutableListOf<CartDiscountBean>()
        // compareTo is used instead of equals, so a zero with any scale, such as 0.00, still
        // counts as zero.
        if (settlementResult.addDiscount().compareTo(BigDecimal.ZERO) > 0 ) {
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_exchange_discount, context.getString(R.string.cart_add_discount) , settlementResult.addDiscount()))
        }
        if(settlementResult.quantityDiscount().compareTo(BigDecimal.ZERO) > 0) {
            // This label comes from the summary itself and becomes an empty string when it is
            // null.
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_quantity_discount, settlementResult.quantityDiscountText().orEmpty(), settlementResult.quantityDiscount()))
        }
        if(settlementResult.flashSaleDiscount().compareTo(BigDecimal.ZERO) > 0) {
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_activity_discount, context.getString(R.string.cart_flash_sale), settlementResult.flashSaleDiscount()))
        }
        if (settlementResult.mysteryBoxDiscount().compareTo(BigDecimal.ZERO) > 0) {
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_mystery_box_discount, context.getString(R.string.cart_order_mystery_discount), settlementResult.mysteryBoxDiscount()))
        }
        if(settlementResult.coinDiscount().compareTo(BigDecimal.ZERO) > 0) {
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_coin_discount, context.getString(R.string.cart_echooo_coin_discount), settlementResult.coinDiscount()))
        }
        if(settlementResult.newComerDiscount().compareTo(BigDecimal.ZERO) > 0) {
            // Reuses the mystery box icon with its own label.
            discounts.add(CartDiscountBean(R.drawable.ic_cart_detail_mystery_box_discount, context.getString(R.string.cart_cart_new_comer_discount), settlementResult.newComerDiscount()))
        }
        // When the list is hidden, the adapter may still hold an older list.
        if (discounts.isEmpty()) {
            binding.rvDiscount.isVisible = false
        } else {
            binding.rvDiscount.isVisible = true
            binding.rvDiscount.adapter = discountAdapter
            discountAdapter.submitList(discounts)
        }
        binding.tvEstimateTotalPrice.setPrice(price = settlementResult.estimateTotalPrice().toPlainString())
    }

    fun initData() {
        // This is a snapshot taken at call time, so later cart changes don't show until initData
        // runs again.
        val products = CartManager.getInstance().cartProducts.value.filter { it.isActive && it.isSelected }
        // rvProduct.width is 0 if layout has not happened yet.
        val adapter = CartTotalDetailProductAdapter(products, binding.rvProduct.width)
        (binding.rvProduct.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvProduct.adapter = adapter
        // The list starts collapsed.
        adapter.applyExpandState(false)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.isNotProductTagAt(position)) {
                adapter.applyExpandState(!adapter.isExpanded)
            } else {
                // The adapter position is used directly as an index into products, so product rows
                // must share that order and indexing.
                val entity = products[position]
                // The listener is called before the status flips, so it sees the old value.
                onCartTotalDetailListener?.onSelectedChanged(entity)
                // Only SELECTED and UNSELECTED toggle; any other status is kept.
                val status = when (entity.selectStatus) {
                    CartProductEntity.SelectStatus.SELECTED -> CartProductEntity.SelectStatus.UNSELECTED
                    CartProductEntity.SelectStatus.UNSELECTED -> CartProductEntity.SelectStatus.SELECTED
                    else -> entity.selectStatus
                }
                entity.selectStatus = status
                adapter.notifyItemChanged(position)
                // The last adapter row is redrawn along with the tapped one.
                adapter.notifyItemChanged(adapter.itemCount - 1)
            }
        }
    }

    interface OnCartTotalDetailListener {
        fun dismiss()
        fun onSelectedChanged(entity : CartProductEntity)
    }
}
