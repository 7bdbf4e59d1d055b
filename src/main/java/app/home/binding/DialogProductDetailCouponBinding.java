/*
 * Binds a ConstraintLayout-rooted layout that holds a RecyclerView and a SystemView, exposing them
 * as final fields. inflate builds the layout and passes its root to bind. bind looks the two
 * children up in order, stops at the first one missing and reports its resource name in a
 * NullPointerException.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;

public final class DialogProductDetailCouponBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final SystemView layoutStatus;

    public DialogProductDetailCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView couponList, @NonNull SystemView layoutStatus) {
        this.rootView = rootView;
        this.couponList = couponList;
        this.layoutStatus = layoutStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the root gets no layout
        // parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_detail_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductDetailCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.coupon_list;
            RecyclerView couponList= ViewBindings.findChildViewById(rootView, id);
            if (couponList == null) {
                break missingId;
            }

            // Reached only when coupon_list was found. If layout_status is then missing, id points
            // at it, so the exception names layout_status rather than coupon_list.
            id = R.id.layout_status;
            SystemView layoutStatus= ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other view passed to
            // bind throws ClassCastException here.
            return new DialogProductDetailCouponBinding((ConstraintLayout) rootView, couponList, layoutStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
