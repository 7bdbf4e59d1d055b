/*
 * Binds the layout_product_info_free_shipping views under a RelativeLayout root: an arrow image,
 * an icon image, two text views and a plain View. inflate always finishes in bind, which verifies
 * the five children in order and fails with the name of the first missing one.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class ProductInfoFreeShippingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvStandard;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View because bind assigns it without a narrower type, so any view class
     * under view_line satisfies it.
     */
    @NonNull
    public final View viewLine;

    public ProductInfoFreeShippingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivIcon, @NonNull TextView tvStandard, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvStandard = tvStandard;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoFreeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind receives the RelativeLayout itself. With
        // attachToParent true it is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.layout_product_info_free_shipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductInfoFreeShippingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up. Breaking from this block after, say, tv_standard
        // is missing leaves id equal to R.id.tv_standard.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow= ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon= ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_standard;
            TextView tvStandard= ViewBindings.findChildViewById(rootView, id);
            if (tvStandard == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle= ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine= ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The RelativeLayout cast matches the rootView field type and fails with
            // ClassCastException for any other root.
            return new ProductInfoFreeShippingBinding((RelativeLayout) rootView, ivArrow, ivIcon, tvStandard,
                    tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
