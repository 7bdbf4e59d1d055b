/*
 * Builds a holder of typed, final references to the views of the item_cart_inactivte_product
 * layout, so callers reach each view without looking it up again. The inflate overloads inflate
 * that layout and hand it to bind, and bind also accepts a root inflated elsewhere. bind looks up
 * six child ids in a fixed order and constructs the binding only when all are found; otherwise it
 * throws naming the first missing id. getRoot returns the top ConstraintLayout.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.textview.TagTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCartInactiveProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivProduct;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final AppCompatImageView ivSkuDownArrow;

    @NonNull
    public final TagTextView ttvProductName;

    @NonNull
    public final AppCompatTextView tvSku;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Assigns references without checks; bind only calls this when all six lookups found views.
     */
    public ItemCartInactiveProductBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivSelected,
            @NonNull AppCompatImageView ivSkuDownArrow, @NonNull TagTextView ttvProductName,
            @NonNull AppCompatTextView tvSku, @NonNull AppCompatTextView tvTips) {
        this.root = root;
        this.ivProduct = ivProduct;
        this.ivSelected = ivSelected;
        this.ivSkuDownArrow = ivSkuDownArrow;
        this.ttvProductName = ttvProductName;
        this.tvSku = tvSku;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCartInactiveProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartInactiveProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is named item_cart_inactivte_product, and that is the layout this
        // binding expects. false keeps LayoutInflater from attaching, so it returns the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.item_cart_inactivte_product, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartInactiveProductBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and reaches the throw, with id still holding
        // the lookup that failed.
        missingId: {
            // The generic result is cast at this assignment, so a view with this id but another
            // class throws ClassCastException instead of the missing-id error.
            id = R.id.iv_product;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.iv_sku_down_arrow;
            AppCompatImageView ivSkuDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSkuDownArrow == null) {
                break missingId;
            }

            // Bound as the custom TagTextView type; the same assignment-time cast applies.
            id = R.id.ttv_product_name;
            TagTextView ttvProductName = ViewBindings.findChildViewById(rootView, id);
            if (ttvProductName == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the root cast here comes after the
            // id checks.
            return new ItemCartInactiveProductBinding((ConstraintLayout) rootView, ivProduct,
                    ivSelected, ivSkuDownArrow, ttvProductName, tvSku, tvTips);
        }
        // Example: with tv_tips absent, the first five lookups pass, id stays R.id.tv_tips, and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
