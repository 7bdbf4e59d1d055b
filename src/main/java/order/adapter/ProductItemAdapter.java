/*
 * Shows placeholder product rows with a shimmer effect. Each item is a String that bind ignores,
 * so only the item count decides how many shimmer rows appear. A holder inflates its own binding
 * when it is given only a parent view.
 */
package order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.binding.CartProductShimmerBinding2;
import base.BaseViewHolder;
import app.framework.extension.ViewExtensionKt2;

import com.chad.library.adapter4.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemAdapter extends BaseQuickAdapter<String, ProductItemAdapter.ProductItemViewHolder> {
    public ProductItemAdapter() {
        super();
    }

    @Override
    @NotNull
    public ProductItemViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes a null binding with mask 2, which selects the inflating constructor. The inflater
        // takes its context from the parent, not from the context argument.
        return new ProductItemViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(@NotNull ProductItemViewHolder holder, int position, @Nullable String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CartProductShimmerBinding2 binding = holder.getBinding();
        ImageView productImg = binding.productImg;
        Intrinsics.checkNotNullExpressionValue(productImg, "productImg");
        ViewExtensionKt2.showShimmer(productImg);
        TextView productName = binding.productName;
        Intrinsics.checkNotNullExpressionValue(productName, "productName");
        ViewExtensionKt2.showShimmer(productName);
        TextView productItem = binding.productItem;
        Intrinsics.checkNotNullExpressionValue(productItem, "productItem");
        ViewExtensionKt2.showShimmer(productItem);
    }

    public static final class ProductItemViewHolder extends BaseViewHolder {
        @NotNull
        public final CartProductShimmerBinding2 binding;

        @NotNull
        public final CartProductShimmerBinding2 getBinding() {
            return this.binding;
        }

        // inflates the binding when it is not passed (mask bit 2)
        public ProductItemViewHolder(ViewGroup viewGroup, CartProductShimmerBinding2 cartProductShimmerBinding2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 2 (binary 10), the bit is set, so a new binding is inflated from the
            // parent's context without being attached. With mask 0, the given binding is used and
            // must be non-null, or checkedRoot throws.
            this(viewGroup, (mask & 2) != 0 ? CartProductShimmerBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : cartProductShimmerBinding2);
        }

        public ProductItemViewHolder(@NotNull ViewGroup parent, @NotNull CartProductShimmerBinding2 binding) {
            // checkedRoot validates both arguments inside the super call and returns the root
            // ConstraintLayout as the item view.
            super(checkedRoot(parent, binding));
            this.binding = binding;
        }

        @NotNull
        private static ConstraintLayout checkedRoot(ViewGroup viewGroup, CartProductShimmerBinding2 cartProductShimmerBinding2) {
            // The parent is only null-checked here and is not otherwise used.
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(cartProductShimmerBinding2, "binding");
            ConstraintLayout root = cartProductShimmerBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }
}
