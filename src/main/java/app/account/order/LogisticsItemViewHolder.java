/*
 * Wraps one inflated item-row binding as a RecyclerView row holder, so an adapter reaches the
 * row's views through the binding instead of looking them up. Callers either pass a ready binding
 * or use the mask constructor to inflate one from the parent's context.
 */
package app.account.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ItemOrderAfterSaleSkuBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogisticsItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ItemOrderAfterSaleSkuBinding binding;

    public LogisticsItemViewHolder(
        @NotNull ViewGroup parent,
        @NotNull ItemOrderAfterSaleSkuBinding binder
    ) {
        // The binding's root becomes the holder's itemView, which is the view RecyclerView
        // measures, recycles and attaches.
        super(binder.getRoot());
        this.binding = binder;
    }

    // Default-argument constructor: bit 2 of the mask inflates a new binding into the parent.
    public LogisticsItemViewHolder(
        ViewGroup parent,
        ItemOrderAfterSaleSkuBinding binding,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
            parent,
            (i & 2) != 0
                ? ItemOrderAfterSaleSkuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : binding
        );
    }

    @NotNull
    public final ItemOrderAfterSaleSkuBinding getBinding() {
        return binding;
    }
}
