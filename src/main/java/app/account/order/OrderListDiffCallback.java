package app.account.order;

import androidx.recyclerview.widget.DiffUtil;

import com.brivinix.app.common.bean.OrderListBean;

import yh0.l0_2;

/**
 * Identity uses only the order id. Contents compare the whole beans, not just the id.
 */
public final class OrderListDiffCallback extends DiffUtil.ItemCallback<OrderListBean> {
    @Override
    public boolean areItemsTheSame(@ey0.l_2 OrderListBean oldItem, @ey0.l_2 OrderListBean newItem) {
        return l0_2.g(oldItem.getOrderId(), newItem.getOrderId());
    }

    @Override
    public boolean areContentsTheSame(@ey0.l_2 OrderListBean oldItem, @ey0.l_2 OrderListBean newItem) {
        return l0_2.g(oldItem, newItem);
    }
}
