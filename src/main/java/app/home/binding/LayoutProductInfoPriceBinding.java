/*
 * Binds a ConstraintLayout-rooted price row: a Barrier, a prefix image, a RecyclerView for price
 * tags, two ComPriceTextViews and two text views around the discounted price. The inflate
 * overloads build layout_product_info_price and hand the root to bind, which checks the seven
 * children in declaration order. The binding exists only if every child is found; otherwise a
 * NullPointerException names the first missing id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;

public final class LayoutProductInfoPriceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper that positions views against the edge of a group. It
     * is held here like any other child and must exist for bind to succeed.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView ivPricePrefix;

    @NonNull
    public final RecyclerView recyclerPriceTags;

    @NonNull
    public final ComPriceTextView tvDiscountedPrice;

    /**
     * Declared as AppCompatTextView, unlike the suffix, which is a plain TextView. The view under
     * tv_discounted_price_prefix must be an AppCompatTextView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvDiscountedPricePrefix;

    @NonNull
    public final TextView tvDiscountedPriceSuffix;

    @NonNull
    public final ComPriceTextView tvPriceNormal;

    public LayoutProductInfoPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull AppCompatImageView ivPricePrefix, @NonNull RecyclerView recyclerPriceTags,
            @NonNull ComPriceTextView tvDiscountedPrice, @NonNull AppCompatTextView tvDiscountedPricePrefix,
            @NonNull TextView tvDiscountedPriceSuffix, @NonNull ComPriceTextView tvPriceNormal) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivPricePrefix = ivPricePrefix;
        this.recyclerPriceTags = recyclerPriceTags;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvDiscountedPricePrefix = tvDiscountedPricePrefix;
        this.tvDiscountedPriceSuffix = tvDiscountedPriceSuffix;
        this.tvPriceNormal = tvPriceNormal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, giving a detached root that carries no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. The view is attached below only when
        // attachToParent is true, and that branch requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_info_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductInfoPriceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path below, where id
        // holds the last id tried, which is the missing one.
        missingId: {
            id = R.id.barrier;
            Barrier barrier= ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_price_prefix;
            AppCompatImageView ivPricePrefix= ViewBindings.findChildViewById(rootView, id);
            if (ivPricePrefix == null) {
                break missingId;
            }

            id = R.id.recycler_price_tags;
            RecyclerView recyclerPriceTags= ViewBindings.findChildViewById(rootView, id);
            if (recyclerPriceTags == null) {
                break missingId;
            }

            id = R.id.tv_discounted_price;
            ComPriceTextView tvDiscountedPrice= ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedPrice == null) {
                break missingId;
            }

            id = R.id.tv_discounted_price_prefix;
            AppCompatTextView tvDiscountedPricePrefix= ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedPricePrefix == null) {
                break missingId;
            }

            id = R.id.tv_discounted_price_suffix;
            TextView tvDiscountedPriceSuffix= ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedPriceSuffix == null) {
                break missingId;
            }

            id = R.id.tv_price_normal;
            ComPriceTextView tvPriceNormal= ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNormal == null) {
                break missingId;
            }

            // Reached after all seven lookups. rootView is cast to ConstraintLayout, so binding a
            // view of another type throws ClassCastException.
            return new LayoutProductInfoPriceBinding((ConstraintLayout) rootView, barrier, ivPricePrefix,
                    recyclerPriceTags, tvDiscountedPrice, tvDiscountedPricePrefix, tvDiscountedPriceSuffix,
                    tvPriceNormal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
