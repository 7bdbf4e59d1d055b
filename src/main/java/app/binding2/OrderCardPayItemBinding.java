package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.common_item_order_card_pay}.
 */
public final class OrderCardPayItemBinding implements ViewBinding {
    /**
     * divider is typed as a plain View, so any view type carrying that id passes bind.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView payMethodCheckBtn;
    @NonNull
    public final ImageView payMethodImage;
    @NonNull
    public final TextView payMethodName;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The two ImageView parameters sit next to each other. Swapping them still compiles but binds
     * the check button and the method image the wrong way round.
     */
    public OrderCardPayItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull ImageView payMethodCheckBtn,
            @NonNull ImageView payMethodImage,
            @NonNull TextView payMethodName
    ) {
        this.root = root;
        this.divider = divider;
        this.payMethodCheckBtn = payMethodCheckBtn;
        this.payMethodImage = payMethodImage;
        this.payMethodName = payMethodName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link OrderCardPayItemBinding} by inflating the {@code R.layout.common_item_order_card_pay} layout resource.
     */
    @NonNull
    public static OrderCardPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the root-level ones
        // in the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link OrderCardPayItemBinding} by inflating the {@code R.layout.common_item_order_card_pay} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static OrderCardPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater does not attach, so the result is the layout root that bind expects rather
        // than parent.
        View rootView = inflater.inflate(R.layout.common_item_order_card_pay, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link OrderCardPayItemBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static OrderCardPayItemBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups stop at the first missing id, and the message names it through viewId.
        viewId = R.id.divider;
        final View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.pay_method_check_btn;
        final ImageView payMethodCheckBtn = ViewBindings.findChildViewById(rootView, viewId);
        if (payMethodCheckBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The id is pay_method_img while the field is payMethodImage. Renaming one does not rename
        // the other.
        viewId = R.id.pay_method_img;
        final ImageView payMethodImage = ViewBindings.findChildViewById(rootView, viewId);
        if (payMethodImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.pay_method_name;
        final TextView payMethodName = ViewBindings.findChildViewById(rootView, viewId);
        if (payMethodName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException when rootView is not a ConstraintLayout.
        return new OrderCardPayItemBinding(
                (ConstraintLayout) rootView,
                divider,
                payMethodCheckBtn,
                payMethodImage,
                payMethodName
        );
    }
}
