/*
 * Wraps a LinearLayout-rooted cell showing a product image and a price, found under the ids
 * iv_product and tv_price. The inflate overloads build home_list_item_one_col_cell2 and pass its
 * root to bind, which returns the binding only when both views exist.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeListItemOneCol2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ComPriceTextView tvPrice;

    public HomeListItemOneCol2Binding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView ivProduct, @NonNull ComPriceTextView tvPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemOneCol2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for the
        // root, so the root is returned without them and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemOneCol2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_list_item_one_col_cell2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemOneCol2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run iv_product, then tv_price; the first null leaves the block with id
        // naming that view.
        missingId: {
            id = R.id.iv_product;
            ShapeableImageView ivProduct= ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComPriceTextView tvPrice= ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only after both views are found. Casting rootView requires the layout's root
            // to be a LinearLayout.
            return new HomeListItemOneCol2Binding((LinearLayout) rootView, ivProduct, tvPrice);
        }
        // Builds a message such as one ending in id/tv_price when the price view is the one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
