/*
 * Binds each ProductsFreight group as one list row, showing a nested horizontal product list,
 * source title, weight or low-stock tip, total quantity, remark summary and the chosen delivery
 * solution. onBindViewHolder runs bindProducts and bindRemark for every item, and calls
 * bindDeliverySolution only when the group has a freightSolution. Row clicks are not handled here;
 * they are passed to doAction as OrderEvent actions. The orderViewModel supplies the needUseCoin
 * flag to each nested product adapter. Single nested rows can be refreshed through
 * notifyNestedItemChanged or the holder's productPositionChanged.
 */
package order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewHolder
import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.common.business.cart.bean.CartProductEntity
import com.brivinix.app.common.business.cart.bean.ConfirmOrderInfo
import com.brivinix.app.common.business.cart.bean.FreightSolution
import com.brivinix.app.common.business.cart.bean.ProductsFreight
import com.brivinix.app.common.utils.DeliveryUtils
import com.brivinix.app.framework.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.brivinix.app.common.utils.ResourceUtils
import app.cart.binding.CartItemOrderProductFreightBinding
import event.OrderEvent
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.loadImage
import java.math.BigDecimal
import kotlin.properties.Delegates
import com.brivinix.app.cart.R as CartR
import com.brivinix.app.common.R as CommonR

class OrderProductFreightAdapter(
    private val orderViewModel: OrderViewModel,
    private val doAction: (OrderEvent.Action) -> Unit
): BaseQuickAdapter<ProductsFreight, OrderProductFreightAdapter.FreightViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FreightViewHolder {
        return FreightViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: FreightViewHolder,
        position: Int,
        item: ProductsFreight?
    ) {
        // A null item leaves the holder showing whatever it was last bound to.
        item ?: return
        val binding = holder.binding
        bindProducts(binding, item)
        bindRemark(binding, item.remark)
        // Visibility is set both ways because holders are recycled, so a row without a solution
        // must hide views a previous item showed.
        binding.deliverySolutionLayout.isVisible = (item.freightSolution != null)
        binding.divider.isVisible = (item.freightSolution != null)
        item.freightSolution?.let {
            bindDeliverySolution(binding, it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindProducts(
        binding: CartItemOrderProductFreightBinding,
        freight: ProductsFreight
    ) {
        val productList = freight.productEntityList

        val bind = binding.cartProductList

        // The nested adapter and layout manager are created once per holder; later binds reuse
        // that adapter and only submit the new list and coin flag.
        if (bind.adapter == null) {
            bind.layoutManager = LinearLayoutManager(bind.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = ProductListAdapter.create(ProductListAdapter.Orientation.HORIZONTAL, productList, orderViewModel)
            adapter.setNeedUseCoin(orderViewModel.needUseCoin())
            bind.adapter = adapter
        } else {
            (bind.adapter as? ProductListAdapter)?.let {
                it.setNeedUseCoin(orderViewModel.needUseCoin())
                it.submitList(productList)
            }
        }

        // Counts entries whose stock status is lacking; for example, three products with two
        // lacking give lowStocks = 2.
        var lowStocks = 0
        for (bean in productList) {
            if (bean.lowStocks == CartProductEntity.StockStatus.STOCK_LACKING.status) {
                lowStocks++
            }
        }
        // The solution's title wins over the group's own title, if it is present.
        binding.cartCount.text = freight.freightSolution?.skuSourceTitle ?: freight.skuSourceTitle
        // The colour falls back on its own, so the title may come from the solution while the
        // colour comes from the group.
        val skuSourceTitleColor = freight.freightSolution?.skuSourceTitleColor ?: freight.skuSourceTitleColor
        if (skuSourceTitleColor != null) {
            // Color.parseColor throws IllegalArgumentException on an unparsable string; catching
            // it leaves the current text colour unchanged and lets the rest of the binding run.
            try {
                binding.cartCount.setTextColor(Color.parseColor(skuSourceTitleColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The unit is taken from the first product only and is empty when the list is empty.
        val unit = freight.productEntityList.firstOrNull()?.weightUnit ?: ""
        // A positive weight takes priority over the low-stock tip; only when the weight is zero or
        // less is the lacking count shown.
        binding.cartTip.text = if (freight.productWeight > BigDecimal.ZERO) {
            context.getString(CartR.string.cart_total_weight, freight.productWeight.toString()) + unit
        } else {
            context.getString(CartR.string.cart_order_confirm_product_hurry_tip, lowStocks)
        }
        // With zero weight and no lacking products, the tip text is still set but the view is
        // hidden.
        binding.cartTip.isVisible = freight.productWeight > BigDecimal.ZERO || lowStocks > 0

        // Sums quantities rather than entries, so two entries with quantities 2 and 3 give 5.
        var count = 0
        for (bean in productList) {
            count += bean.quantity
        }
        binding.cartCountTip.text =
            context.getString(CartR.string.cart_order_confirm_product_total_count_tip, count)

        // The listener is reset on each bind so that it captures the freight currently shown in
        // this row.
        binding.productInfoLayout.setOnSingleClickListener {
            doAction.invoke(OrderEvent.Action.ProductInfoClick(freight))
        }
    }

    fun bindDeliverySolution(
        binding: CartItemOrderProductFreightBinding,
        freightSolution: FreightSolution
    ) {
        val curDeliverySolution = freightSolution.curDeliverySolution
        // A missing freight counts as free delivery, the same as a zero freight of any scale.
        val isArriveNowDelivery = freightSolution.freightFree
        binding.itemDeliverySolution.apply {
            // The icon is cleared when there is none, so a recycled row does not keep an earlier
            // icon; otherwise it is loaded.
            if (curDeliverySolution?.solutionIcon == null) iconDeliverySolution.setImageDrawable(null)
            curDeliverySolution?.solutionIcon?.let { icon ->
                iconDeliverySolution.loadImage(icon)
            }
            curDeliverySolution?.let { solution ->
                tvExpressDeliveryDesc.text =
                    DeliveryUtils.getDeliveryTitle(
                        deliverySolution = solution, isFreightFree = isArriveNowDelivery
                    )
                // The text appearance is applied after the text is set, on every bind.
                tvExpressDeliveryDesc.setTextAppearance(R.style.TextStyle)
                // A provided arrival description is preferred; otherwise a start-to-end time tip
                // is built from the solution.
                tvExpressDeliveryTime.text = solution.gmtExpectArriveDescription
                    ?: DeliveryUtils.getDeliveryStartEndTimeTip(solution)
                if (solution.lateCompensation != null) {
                    // The message is formatted from lastCur combined with lateCompensation.
                    tvLateCompensation.text =
                        context.getString(
                            CommonR.string.common_order_late_compensation,
                            (solution.lastCur + solution.lateCompensation)
                        )
                } else {
                    // Cleared so that a recycled row shows no compensation text from a previous
                    // solution.
                    tvLateCompensation.text = ""
                }
            }
        }
        binding.deliverySolutionLayout.setOnSingleClickListener {
            doAction.invoke(OrderEvent.Action.DeliverySolutionClick(freightSolution))
        }
    }

    fun bindRemark(
        binding: CartItemOrderProductFreightBinding,
        remarkList: ConfirmOrderInfo.RemarkList.Remark
    ) {
        // There are three cases: text content, no text but images, and neither. Each case applies
        // the appearance before the colour, because setTextAppearance can also set the text colour
        // from the style.
        val remark = if (remarkList.content.isNotEmpty() == true) {
            binding.tvRemarkContent.setTextAppearance(R.style.TextStyle_Medium)
            binding.tvRemarkContent.setTextColor(
                ResourceUtils.getColor(context, CartR.color.black)
            )
            // Long remarks are cut to 14 characters with an ellipsis
            remarkList.content.let {
                // For example, a 20-character remark shows its first 14 characters plus "...", 17
                // in all, while exactly 14 characters stay as they are.
                if (it.length > 14) it.substring(0, 14) + "..." else it
            }
        } else {
            if (remarkList.images.isNotEmpty()) {
                binding.tvRemarkContent.setTextAppearance(R.style.TextStyle_Medium)
                binding.tvRemarkContent.setTextColor(
                    ResourceUtils.getColor(context, CartR.color.black)
                )
                context.getString(CartR.string.cart_order_confirm_remark_null_text_with_img)
            } else {
                binding.tvRemarkContent.setTextAppearance(R.style.TextStyle)
                binding.tvRemarkContent.setTextColor(
                    ResourceUtils.getColor(context, R.color.color_text_body)
                )
                context.getString(CartR.string.cart_order_confirm_remark_null)
            }
        }
        binding.tvRemarkContent.text = remark
    }

    fun notifyNestedItemChanged(parentPosition: Int, childPosition: Int) {
        // This finds the holder only if the row is currently laid out; when it is off screen, no
        // holder is found and nothing is notified.
        val parentViewHolder =
            recyclerView.findViewHolderForAdapterPosition(parentPosition)
        if (parentViewHolder is FreightViewHolder) {
            val adapter = parentViewHolder.binding.cartProductList.adapter
            if (adapter != null) {
                // Only that child row of the nested list is rebound, not the whole freight row.
                adapter.notifyItemChanged(childPosition)
            }
        }
    }

    /**
     * The row layout is inflated against the parent with attachToParent false, because
     * RecyclerView attaches the view itself.
     */
    class FreightViewHolder(
        parent: ViewGroup,
        val binding: CartItemOrderProductFreightBinding = CartItemOrderProductFreightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): BaseViewHolder(binding.root) {
        // Setting a non-negative position refreshes that row of the nested product list
        internal var productPositionChanged by Delegates.observable(-1) { _, _, newValue ->
            if (newValue < 0) return@observable
            // Only values of zero or more trigger a refresh, so the initial -1 does nothing. A
            // missing nested adapter is skipped through the safe call.
            binding.cartProductList.adapter?.notifyItemChanged(newValue)
        }
    }

}
