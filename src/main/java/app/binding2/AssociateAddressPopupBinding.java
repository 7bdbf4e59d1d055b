package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.common_popup_associate_address}.
 */
public final class AssociateAddressPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout manualLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The root here is a LinearLayout, and getRoot returns that narrower type.
     */
    @NonNull
    public final LinearLayout root;

    public AssociateAddressPopupBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout manualLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.manualLayout = manualLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link AssociateAddressPopupBinding} by inflating the {@code R.layout.common_popup_associate_address} layout resource.
     */
    @NonNull
    public static AssociateAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link AssociateAddressPopupBinding} by inflating the {@code R.layout.common_popup_associate_address} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static AssociateAddressPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is not forwarded to the inflater, so the returned view is always the layout
        // root, never parent.
        View rootView = inflater.inflate(R.layout.common_popup_associate_address, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true, or this throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link AssociateAddressPopupBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static AssociateAddressPopupBinding bind(@NonNull View rootView) {
        int viewId;

        // Each missing child throws NullPointerException naming its resource. ly_manual is checked
        // before recycler_view, so it is reported first when both are absent.
        viewId = R.id.ly_manual;
        final LinearLayout manualLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (manualLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.recycler_view;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Fails with ClassCastException unless rootView is a LinearLayout.
        return new AssociateAddressPopupBinding(
                (LinearLayout) rootView,
                manualLayout,
                recyclerView
        );
    }
}
