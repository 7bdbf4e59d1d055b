/*
 * Row holder for the refund list that keeps a ChildItemOrderListBinding, either passed in or
 * inflated from the parent, whose root becomes the item view.
 */
package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.account.binding.ChildItemOrderListBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ChildItemOrderListBinding binding;

    public RefundViewHolder(@NotNull ViewGroup parent, @NotNull ChildItemOrderListBinding binding) {
        // The binding's root, not the parent, becomes the item view; the parent is only
        // null-checked in this constructor.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binder");
        this.binding = binding;
    }

    public RefundViewHolder(@NotNull ViewGroup parent) {
        this(parent, null, 2, null);
    }

    // Bit 2 of mask means the binding is inflated from the parent.
    public RefundViewHolder(ViewGroup viewGroup, ChildItemOrderListBinding childItemOrderListBinding, int mask, DefaultConstructorMarker marker) {
        // Inflation uses the parent's context with attachToRoot false, since RecyclerView attaches
        // item views itself; without bit 2 the given binding is kept, and the marker is ignored.
        this(viewGroup, (mask & 2) != 0 ? ChildItemOrderListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : childItemOrderListBinding);
    }

    @NotNull
    public final ChildItemOrderListBinding getBinding() {
        return this.binding;
    }
}
