/*
 * Shows the delivery groups of the order confirm screen through OrderProductFreightAdapter,
 * sharing the activity's OrderViewModel. The list is kept in freights, set by newInstance or
 * updateFreightList. It reaches the adapter in initView, or right away if the view already exists.
 * A tap on a group's delivery line opens DeliverySolutionDialog. The chosen solution goes to the
 * view model as UpdateDeliveryAction, with that group's FreightSolution.
 */
package freight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.binding.CartFragmentOrderConfirmProductListBinding
import app.delivery.dialog.DeliverySolutionDialog
import app.framework.ui.BaseFragment
import com.brivinix.app.cart.business.order.vm.OrderViewModel
import com.brivinix.app.common.business.cart.bean.ProductsFreight
import event.OrderEvent
import order.adapter.OrderProductFreightAdapter

/**
 * The delivery groups of the order confirm screen: each group's products, delivery solution and
 * note. Choosing another delivery solution prices the order again.
 */
class ProductsFreightFragment : BaseFragment<CartFragmentOrderConfirmProductListBinding>() {

    private val orderViewModel by activityViewModels<OrderViewModel>()

    /**
     * Held apart from the adapter, so a list given before the view exists is still shown by
     * initView.
     */
    private var freights: List<ProductsFreight> = emptyList()

    private val freightAdapter by lazy { OrderProductFreightAdapter(orderViewModel, ::onAction) }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CartFragmentOrderConfirmProductListBinding.inflate(inflater, container, false)

    override fun CartFragmentOrderConfirmProductListBinding.initView() {
        productWithFreightList.isNestedScrollingEnabled = false
        productWithFreightList.layoutManager = LinearLayoutManager(requireContext())
        productWithFreightList.adapter = freightAdapter
        freightAdapter.submitList(freights)
    }

    /** Shows the groups again, for example after pricing changed their delivery. */
    fun updateFreightList(list: List<ProductsFreight>?) {
        freights = list.orEmpty()
        // Without a view the list is only stored, and initView submits it later.
        if (view != null) freightAdapter.submitList(freights)
    }

    private fun onAction(action: OrderEvent.Action) {
        when (action) {
            is OrderEvent.Action.DeliverySolutionClick -> {
                val freightSolution = action.freightSolution
                val deliveries = freightSolution.lastMileList.orEmpty()
                val current = freightSolution.curDeliverySolution
                // Index in the flattened solutions of all deliveries. With 2 and 3 solutions and
                // the current one matching the fourth, this gives 3; no match gives -1.
                val selected = deliveries.flatMap { it.solutionList.orEmpty() }
                    .indexOfFirst { it.solutionCode == current?.solutionCode }
                DeliverySolutionDialog.newInstance(
                    deliveries,
                    previewModel = false,
                    selectedPosition = selected,
                    freightFree = freightSolution.freightFree,
                ) { solution ->
                    orderViewModel.handleAction(OrderViewModel.OrderAction.UpdateDeliveryAction(solution, freightSolution))
                }.show(childFragmentManager, "DeliverySolutionDialog")
            }

            is OrderEvent.Action.ProductInfoClick -> Unit
        }
    }

    companion object {
        fun newInstance(list: List<ProductsFreight>?) = ProductsFreightFragment().apply {
            freights = list.orEmpty()
            arguments = Bundle()
        }
    }
}
