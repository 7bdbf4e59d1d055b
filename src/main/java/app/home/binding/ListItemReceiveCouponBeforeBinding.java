/*
 * Binds a layout inflated straight into a parent ViewGroup, keeping that parent as the root and
 * one ShapeableImageView found under it.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemReceiveCouponBeforeBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ShapeableImageView ivImg;

    public ListItemReceiveCouponBeforeBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemReceiveCouponBeforeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check runs before inflating because the layout is attached to parent and parent
        // becomes the binding's root.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches to the non-null parent, so the view it returns is
        // parent itself, and the result is discarded.
        inflater.inflate(R.layout.list_item_receive_coupon_before, parent);
        // bind receives parent, so the image view is looked up among parent's children rather than
        // within a separately inflated root.
        return bind(parent);
    }

    @NonNull
    public static ListItemReceiveCouponBeforeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_item_receive_coupon_before_iv_img;
            ShapeableImageView ivImg= ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            return new ListItemReceiveCouponBeforeBinding(rootView, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
