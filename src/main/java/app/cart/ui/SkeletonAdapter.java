/*
 * Fills a list with placeholder rows that show a shimmer effect. The rows carry no data: each
 * bound row applies showShimmer to seven placeholder views, so only the size of the list passed in
 * decides how many rows appear. onCreateViewHolder builds each holder through the mask
 * constructor, which inflates a fresh shimmer binding from the parent.
 */
package app.cart.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.framework.extension.ViewExtensionKt2;

import app.cart.binding.CartProductShimmerBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkeletonAdapter extends BaseQuickAdapter<Integer, SkeletonAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final CartProductShimmerBinding binding;

        /**
         * The parent is only null-checked here and not stored; it matters only to the mask
         * constructor, which inflates from it.
         */
        public ViewHolder(@NotNull ViewGroup viewGroup, @NotNull CartProductShimmerBinding cartProductShimmerBinding) {
            super(cartProductShimmerBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(cartProductShimmerBinding, "binding");
            this.binding = cartProductShimmerBinding;
        }

        // Inflates a new binding from the parent when bit 2 of the mask is set
        public ViewHolder(ViewGroup viewGroup, CartProductShimmerBinding cartProductShimmerBinding, int mask, DefaultConstructorMarker marker) {
            // onCreateViewHolder passes mask 2 with a null binding, so a new binding is always
            // inflated with attachToRoot false; with bit 2 clear the given binding would be used
            // unchanged.
            this(viewGroup, (mask & 2) != 0 ? CartProductShimmerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : cartProductShimmerBinding);
        }

        @NotNull
        public final CartProductShimmerBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The Integer values are never read during binding, so a list of five entries simply produces
     * five identical shimmer rows.
     */
    public SkeletonAdapter(@NotNull List<Integer> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable Integer item) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View shop = viewHolder.getBinding().shop;
        Intrinsics.checkNotNullExpressionValue(shop, "vShop");
        ViewExtensionKt2.showShimmer(shop);
        View product = viewHolder.getBinding().product;
        Intrinsics.checkNotNullExpressionValue(product, "vProduct");
        ViewExtensionKt2.showShimmer(product);
        View count = viewHolder.getBinding().count;
        Intrinsics.checkNotNullExpressionValue(count, "vCount");
        ViewExtensionKt2.showShimmer(count);
        View selected = viewHolder.getBinding().selected;
        Intrinsics.checkNotNullExpressionValue(selected, "vSelected");
        ViewExtensionKt2.showShimmer(selected);
        View productName = viewHolder.getBinding().productName;
        Intrinsics.checkNotNullExpressionValue(productName, "vProductName");
        ViewExtensionKt2.showShimmer(productName);
        View sku = viewHolder.getBinding().sku;
        Intrinsics.checkNotNullExpressionValue(sku, "vSku");
        ViewExtensionKt2.showShimmer(sku);
        View price = viewHolder.getBinding().price;
        Intrinsics.checkNotNullExpressionValue(price, "vPrice");
        ViewExtensionKt2.showShimmer(price);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Mask 2 selects the inflating path, which makes the null binding argument irrelevant.
        return new ViewHolder(viewGroup, null, 2, null);
    }
}
