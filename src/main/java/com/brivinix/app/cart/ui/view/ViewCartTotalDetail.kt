/*
 * Shows the breakdown of the cart total. bindSettlementResult writes the total, the estimated
 * total and three discount rows from a CartManager.SettlementResult. setupProductList fills a
 * four-column grid with the cart products that are both active and selected. Tapping a product
 * reports it to onCartTotalDetailListener and flips that product's selection in place. The close
 * button, throttled by ItemClickListener, asks the same listener to dismiss.
 */
package com.brivinix.app.cart.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapter.SelectedProductAdapter
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.utils.UltraSpaceItemDecoration
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import throttle.ClickThrottle
import databinding.ViewCartTotalDetailBinding
import java.math.BigDecimal

/**
 * 购物车总计详情
 */
class ViewCartTotalDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewCartTotalDetailBinding =
        ViewCartTotalDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives product taps and close requests; while it is null, both are dropped.
     */
    var onCartTotalDetailListener: OnCartTotalDetailListener? = null

    init {
        setupViews()
    }

    fun setupViews() {
        binding.ivClose.setOnClickListener(
            ItemClickListener(
                binding.ivClose,
                intervalMillis = 800,
                this@ViewCartTotalDetail
            )
        )

        // Adds 8 dp of spacing between products; setupViews runs this from init.
        binding.rvProducts.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .dividerWidth(DensityUtils.dpToPx(8), 0)
                .build()
        )
    }

    /**
     * 设置数据
     */
    @SuppressLint("SetTextI18n")
    fun bindSettlementResult(settlementResult: CartManager.SettlementResult) {
        binding.apply {
            tvTotalPrice.setPrice(settlementResult.totalPrice.toPlainString(), isEffected = true)

            // Each discount group shows only when its amount is strictly above zero, so a zero
            // discount hides its row. toPlainString keeps the amounts out of exponent notation.
            gpActivityDiscount.isVisible = settlementResult.activityDiscount > BigDecimal.ZERO
            tvActivityDiscount.setPrice(
                "-",
                price = settlementResult.activityDiscount.toPlainString()
            )

            tvEstimateTotalPrice.setPrice(
                settlementResult.estimateTotalPrice.toPlainString(),
                isEffected = true
            )

            gpCoinDiscount.isVisible = settlementResult.coinDiscount > BigDecimal.ZERO

            tvCoinDiscount.setPrice(
                "-",
                price = settlementResult.coinDiscount.toPlainString()
            )

            gpBlindBoxDiscount.isVisible = settlementResult.blindBoxDiscount > BigDecimal.ZERO
            tvBlindBoxDiscount.setPrice(
                "-",
                price = settlementResult.blindBoxDiscount.toPlainString()
            )

        }
    }

    fun setupProductList() {
        val cartProductList = CartManager.instance.cartProducts.value
        val selectedProductEntityList = ArrayList<CartProductEntity>()

        // filter keeps the same entity objects, so toggling isSelected later changes the entities
        // held in the cart list, not copies.
        cartProductList
            .filter { it.isActive && it.isSelected }
            .forEach {
                selectedProductEntityList.add(it)
            }

        binding.rvProducts.layoutManager = GridLayoutManager(context, 4)
        val productAdapter = SelectedProductAdapter(
            selectedProductEntityList,
            binding.rvProducts.width
        )
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvProducts.adapter = productAdapter
        productAdapter.setAllSelected(false)

        // A tap that is not on the select-all position is used as an index into
        // selectedProductEntityList, so product positions must match that list's order.
        productAdapter.setOnItemClickListener { _, _, position ->
            if (productAdapter.isSelectAllPosition(position)) {
                productAdapter.setAllSelected(!productAdapter.isAllSelected())
            } else {
                val item = selectedProductEntityList[position]
                // The listener is told before the flag flips, so it sees the product's selection
                // as it was before the tap.
                onCartTotalDetailListener?.onProductSelected(item)

                item.isSelected = !item.isSelected
                productAdapter.notifyItemChanged(position)
                // The last adapter position is rebound as well as the tapped one.
                productAdapter.notifyItemChanged(productAdapter.itemCount - 1)
            }
        }

    }

    /**
     * Ignores clicks that follow the previous accepted click within [intervalMillis].
     */
    class ItemClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val detail: ViewCartTotalDetail,
    ) : OnClickListener {

        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = ClickThrottle.getLastClickTime(targetView)

            // Only clicks strictly more than intervalMillis after the last accepted click go
            // through. With a last click at 1000 and an interval of 800 ms, a click at 1800 is
            // ignored and one at 1801 dismisses. The time is stored only for accepted clicks,
            // keyed by targetView rather than by the clicked view.
            if (currentTime - lastClickTime > intervalMillis) {
                ClickThrottle.setLastClickTime(targetView, currentTime)
                detail.onCartTotalDetailListener?.dismiss()
            }
        }
    }

    interface OnCartTotalDetailListener {
        fun onProductSelected(productEntity: CartProductEntity)

        fun dismiss()
    }

}
