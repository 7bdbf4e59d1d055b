/*
 * Wraps an OrderListItemBinding for one row. The two-argument constructor takes a ready binding,
 * and the four-argument form inflates one from the parent when bit 2 of the mask is set.
 */
package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.OrderListItemBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderListViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final OrderListItemBinding binding;

    /**
     * The view group is not used here; the item view is the binding's root.
     */
    public OrderListViewHolder(@NotNull ViewGroup viewGroup, @NotNull OrderListItemBinding orderListItemBinding) {
        super(orderListItemBinding.getRoot());
        this.binding = orderListItemBinding;
    }

    // Bit 2 of the mask means the binding was omitted and is inflated from the parent
    public OrderListViewHolder(ViewGroup viewGroup, OrderListItemBinding orderListItemBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Inflates with attachToRoot false, leaving the new view unattached to the parent.
        this(viewGroup, (i & 2) != 0 ? OrderListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : orderListItemBinding);
    }

    @NotNull
    public final OrderListItemBinding getBinding() {
        return this.binding;
    }
}
