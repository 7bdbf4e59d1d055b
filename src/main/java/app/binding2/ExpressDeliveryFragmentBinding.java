package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.common_fragment_express_delivery}.
 */
public final class ExpressDeliveryFragmentBinding implements ViewBinding {
    /**
     * Never null, because bind throws before construction when the list is missing.
     */
    @NonNull
    public final RecyclerView deliveryMethodList;
    @NonNull
    public final ConstraintLayout root;

    public ExpressDeliveryFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView deliveryMethodList
    ) {
        this.root = root;
        this.deliveryMethodList = deliveryMethodList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link ExpressDeliveryFragmentBinding} by inflating the {@code R.layout.common_fragment_express_delivery} layout resource.
     */
    @NonNull
    public static ExpressDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ExpressDeliveryFragmentBinding} by inflating the {@code R.layout.common_fragment_express_delivery} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static ExpressDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false makes the return value the inflated root instead of parent. A parent, if
        // given, only provides layout params.
        View rootView = inflater.inflate(R.layout.common_fragment_express_delivery, parent, false);
        if (attachToRoot) {
            // A true attachToRoot with a null parent fails here with NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link ExpressDeliveryFragmentBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static ExpressDeliveryFragmentBinding bind(@NonNull View rootView) {
        int viewId;

        // On failure, the message carries the resource name of this id, read from the view's
        // resources.
        viewId = R.id.delivery_method_list;
        final RecyclerView deliveryMethodList = ViewBindings.findChildViewById(rootView, viewId);
        if (deliveryMethodList == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException when rootView is not a ConstraintLayout.
        return new ExpressDeliveryFragmentBinding(
                (ConstraintLayout) rootView,
                deliveryMethodList
        );
    }
}
