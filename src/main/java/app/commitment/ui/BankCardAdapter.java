/*
 * Shows a list of image strings as rows: onCreateViewHolder inflates one BankCardBinding per
 * holder, and onBindViewHolder passes each non-null string to loadImage on that row's image view.
 * Each holder keeps its binding, so onBindViewHolder reaches the image view without any lookup,
 * and the strings arrive through the base adapter's list.
 */
package app.commitment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BankCardBinding;
import app.framework.extension.ImageViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankCardAdapter extends com.chad.library.adapter4.BaseQuickAdapter<String, BankCardAdapter.BankCardViewHolder> {

    public BankCardAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull BankCardViewHolder holder, int position, @Nullable String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item binds nothing, so a recycled holder keeps whatever image it showed last.
        if (item != null) {
            ImageView ivBankCard = holder.getBinding().image;
            Intrinsics.checkNotNullExpressionValue(ivBankCard, "ivBankCard");
            // the default placeholder shows while loading and on failure
            ImageViewExtKt.loadImage(ivBankCard, item, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
        }
    }

    @NotNull
    @Override
    public BankCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        BankCardBinding inflate = BankCardBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BankCardViewHolder(inflate);
    }

    /**
     * As an inner class, each holder keeps a reference to its enclosing adapter.
     */
    public final class BankCardViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final BankCardBinding binding;

        public BankCardViewHolder(@NotNull BankCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final BankCardBinding getBinding() {
            return this.binding;
        }
    }
}
