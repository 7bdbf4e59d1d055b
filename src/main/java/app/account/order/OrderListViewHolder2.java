/*
 * Holds one parent-order row's binding for a RecyclerView adapter; the binding's root is the row
 * view, and getBinding gives the adapter its child views.
 */
package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ParentOrderItemBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderListViewHolder2 extends RecyclerView.ViewHolder {
    @NotNull
    public final ParentOrderItemBinding binding;

    public OrderListViewHolder2(@NotNull ViewGroup parent, @NotNull ParentOrderItemBinding binder) {
        super(binder.getRoot());
        this.binding = binder;
    }

    // Default-argument constructor: bit 2 of the mask inflates a new binding into the parent.
    public OrderListViewHolder2(ViewGroup parent, ParentOrderItemBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2, as in (parent, null, 2, null), ignores the binding argument and inflates one;
        // mask 0 keeps the passed binding. Attach is false because RecyclerView adds row views
        // itself.
        this(
            parent,
            (i & 2) != 0
                ? ParentOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : binding
        );
    }

    @NotNull
    public final ParentOrderItemBinding getBinding() {
        return this.binding;
    }
}
