package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.OrderListItemBinding;

/**
 * Holder for one OrderListItemBinding. The item view is the binding's root.
 */
public final class OrderListViewHolder extends RecyclerView.ViewHolder {
    @ey0.l_2
    public final OrderListItemBinding binding;

    public OrderListViewHolder(@ey0.l_2 ViewGroup viewGroup, @ey0.l_2 OrderListItemBinding orderListItemBinding) {
        super(orderListItemBinding.getRoot());
        this.binding = orderListItemBinding;
    }

    // Bit 2 of the mask means the binding was omitted and is inflated from the parent
    public OrderListViewHolder(ViewGroup viewGroup, OrderListItemBinding orderListItemBinding, int i, yh0.w_2 defaultConstructorMarker) {
        // The binding is inflated with attachToRoot false, because RecyclerView attaches item
        // views itself.
        this(viewGroup, (i & 2) != 0 ? OrderListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : orderListItemBinding);
    }

    @ey0.l_2
    public final OrderListItemBinding getBinding() {
        return this.binding;
    }
}
