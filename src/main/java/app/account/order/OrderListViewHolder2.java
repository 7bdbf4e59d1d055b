package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ParentOrderItemBinding;

/**
 * Holds one binding; the holder's item view is always that binding's root.
 */
public final class OrderListViewHolder2 extends RecyclerView.ViewHolder {
    @ey0.l_2
    public final ParentOrderItemBinding binding;

    public OrderListViewHolder2(@ey0.l_2 ViewGroup parent, @ey0.l_2 ParentOrderItemBinding binder) {
        super(binder.getRoot());
        this.binding = binder;
    }

    // Default-argument constructor: bit 2 of the mask inflates a new binding into the parent.
    public OrderListViewHolder2(ViewGroup parent, ParentOrderItemBinding binding, int i, yh0.w_2 defaultConstructorMarker) {
        // Bit 2 set means no binding was given. The new binding uses the parent's context, and
        // false leaves attaching to RecyclerView.
        this(
            parent,
            (i & 2) != 0
                ? ParentOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : binding
        );
    }

    @ey0.l_2
    public final ParentOrderItemBinding getBinding() {
        return this.binding;
    }
}
