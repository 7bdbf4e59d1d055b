package order.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.account.order.OrderListFragment
import app.message.binding.OrderDialogBinding
import com.brivinix.app.common.bean.OrderListBean
import com.brivinix.app.common.utils.OrderListFragmentImpl
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.brivinix.app.message.R
import constants.OrderType

/**
 * The chat's order picker: the user's orders of every kind, in select mode. The order tapped goes
 * to [listener] and the sheet closes. A listener cannot go into the Bundle, so a sheet the system
 * recreated has none until the chat sets it again.
 */
class OrderListDialog : BaseBottomDialogFragment<OrderDialogBinding>() {

    var listener: OrderListFragmentImpl.OnSelectOrderListener? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): OrderDialogBinding =
        OrderDialogBinding.inflate(inflater, container, false)

    override fun OrderDialogBinding.initView() {
        tvTitle.setText(R.string.mag_chat_order_list_title)
        ivClose.setOnClickListener { dismiss() }
        val orders = OrderListFragment.newInstance(OrderType.All.type, selectMode = true)
        orders.setOnSelectOrderListener(object : OrderListFragmentImpl.OnSelectOrderListener {
            override fun onSelectOrder(orderBean: OrderListBean) {
                listener?.onSelectOrder(orderBean)
                dismiss()
            }
        })
        childFragmentManager.beginTransaction().replace(fragmentOrder.id, orders).commit()
    }
}
