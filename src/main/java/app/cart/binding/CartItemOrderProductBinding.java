/*
 * Wraps the views of one order-product row so an adapter or screen can set the image, the two
 * title texts, the two prices, quantity, spec, tag and weight through typed fields. inflate
 * creates the row layout and hands its root to bind. bind finds the nine children in a fixed order
 * and stops at the first absent one. That absent id is then turned into its resource name for the
 * exception message. A binding object exists only once all nine views are found, and its fields
 * never change afterwards.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding for cart_item_order_product.xml
 */
public final class CartItemOrderProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to id iv_cover, not an id matching the field name.
     */
    @NonNull public final ShapeableImageView coverImage;

    /**
     * Bound to the plain id title; the separate productTitle field below is bound to tv_title, so
     * the two must not be confused when editing the layout.
     */
    @NonNull public final AppCompatTextView title;

    /**
     * Bound to tv_price; the view at that id must be a ComPriceTextView, or the typed assignment
     * in bind throws ClassCastException.
     */
    @NonNull public final ComPriceTextView price;

    /**
     * Bound to tv_price_normal, a second ComPriceTextView separate from price.
     */
    @NonNull public final ComPriceTextView priceNormal;

    @NonNull public final AppCompatTextView quantity;

    @NonNull public final AppCompatTextView spec;

    @NonNull public final AppCompatTextView tag;

    /**
     * Bound to tv_title, distinct from the title field above.
     */
    @NonNull public final AppCompatTextView productTitle;

    @NonNull public final AppCompatTextView weight;

    /**
     * Assigns the ten views without checking them; callers other than bind must supply non-null
     * views themselves.
     */
    public CartItemOrderProductBinding(@NonNull ConstraintLayout root,
            @NonNull ShapeableImageView coverImage,
            @NonNull AppCompatTextView title,
            @NonNull ComPriceTextView price,
            @NonNull ComPriceTextView priceNormal,
            @NonNull AppCompatTextView quantity,
            @NonNull AppCompatTextView spec,
            @NonNull AppCompatTextView tag,
            @NonNull AppCompatTextView productTitle,
            @NonNull AppCompatTextView weight) {
        this.root = root;
        this.coverImage = coverImage;
        this.title = title;
        this.price = price;
        this.priceNormal = priceNormal;
        this.quantity = quantity;
        this.spec = spec;
        this.tag = tag;
        this.productTitle = productTitle;
        this.weight = weight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, because inflating with attach true would return parent instead
        // of the row root, and bind needs the row root. When attachToParent is true, parent must
        // be non-null for the addView call below.
        View root = inflater.inflate(R.layout.cart_item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemOrderProductBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        // Lookups run in the order iv_cover, title, tv_price, tv_price_normal, tv_quantity,
        // tv_spec, tv_tag, tv_title, tv_weight; reordering them changes which id is reported when
        // several are absent.
        missing: {
            id = R.id.iv_cover;
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missing;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            id = R.id.tv_price;
            ComPriceTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missing;
            }
            id = R.id.tv_price_normal;
            ComPriceTextView priceNormal = ViewBindings.findChildViewById(rootView, id);
            if (priceNormal == null) {
                break missing;
            }
            id = R.id.tv_quantity;
            AppCompatTextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missing;
            }
            id = R.id.tv_spec;
            AppCompatTextView spec = ViewBindings.findChildViewById(rootView, id);
            if (spec == null) {
                break missing;
            }
            id = R.id.tv_tag;
            AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missing;
            }
            id = R.id.tv_title;
            AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missing;
            }
            id = R.id.tv_weight;
            AppCompatTextView weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missing;
            }
            // rootView must be a ConstraintLayout, the layout's root type, or this cast throws.
            return new CartItemOrderProductBinding((ConstraintLayout) rootView,
                    coverImage, title, price, priceNormal, quantity, spec, tag, productTitle, weight);
        }
        // Example: with the first five views present and tv_spec absent, the break leaves id at
        // R.id.tv_spec, and the message reads "Missing required view with ID: " followed by a name
        // of the form package:id/tv_spec.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
