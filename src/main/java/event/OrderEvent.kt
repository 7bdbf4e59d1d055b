package event

import com.brivinix.app.common.business.cart.bean.FreightSolution
import com.brivinix.app.common.business.cart.bean.ProductsFreight

/**
 * Taps in the delivery groups of the order confirm screen.
 */
class OrderEvent {

    sealed class Action {
        /** The product row of a group: show all its products. */
        data class ProductInfoClick(val freight: ProductsFreight) : Action()

        /** The delivery line of a group: choose another delivery solution. */
        data class DeliverySolutionClick(val freightSolution: FreightSolution) : Action()
    }
}
