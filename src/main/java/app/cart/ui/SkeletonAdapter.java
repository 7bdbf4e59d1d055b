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

/**
 * Placeholder rows: only the list size matters, because the Integer values are never read during
 * binding.
 */
public final class SkeletonAdapter extends BaseQuickAdapter<Integer, SkeletonAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final CartProductShimmerBinding binding;

        /**
         * The parent is only null-checked here; it is used by the masked constructor to inflate.
         */
        public ViewHolder(@NotNull ViewGroup viewGroup, @NotNull CartProductShimmerBinding cartProductShimmerBinding) {
            super(cartProductShimmerBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(cartProductShimmerBinding, "binding");
            this.binding = cartProductShimmerBinding;
        }

        // Inflates a new binding from the parent when bit 2 of the mask is set
        public ViewHolder(ViewGroup viewGroup, CartProductShimmerBinding cartProductShimmerBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? CartProductShimmerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : cartProductShimmerBinding);
        }

        @NotNull
        public final CartProductShimmerBinding getBinding() {
            return this.binding;
        }
    }

    public SkeletonAdapter(@NotNull List<Integer> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.getBinding().shop;
        Intrinsics.checkNotNullExpressionValue(view, "vShop");
        ViewExtensionKt2.showShimmer(view);
        View view2 = viewHolder.getBinding().product;
        Intrinsics.checkNotNullExpressionValue(view2, "vProduct");
        ViewExtensionKt2.showShimmer(view2);
        View view3 = viewHolder.getBinding().count;
        Intrinsics.checkNotNullExpressionValue(view3, "vCount");
        ViewExtensionKt2.showShimmer(view3);
        View view4 = viewHolder.getBinding().selected;
        Intrinsics.checkNotNullExpressionValue(view4, "vSelected");
        ViewExtensionKt2.showShimmer(view4);
        View view5 = viewHolder.getBinding().productName;
        Intrinsics.checkNotNullExpressionValue(view5, "vProductName");
        ViewExtensionKt2.showShimmer(view5);
        View view6 = viewHolder.getBinding().sku;
        Intrinsics.checkNotNullExpressionValue(view6, "vSku");
        ViewExtensionKt2.showShimmer(view6);
        View view7 = viewHolder.getBinding().price;
        Intrinsics.checkNotNullExpressionValue(view7, "vPrice");
        ViewExtensionKt2.showShimmer(view7);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Mask 2 makes the holder inflate its own binding, so the null binding passed here is
        // never used.
        return new ViewHolder(viewGroup, null, 2, null);
    }
}
