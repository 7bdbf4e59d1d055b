package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.list_item_features_1}.
 */
public final class FeaturesItemOneBinding implements ViewBinding {
    /**
     * This binding is also used nested inside FeatureItemBinding2, through bind on its
     * ly_left_features view.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout root;

    /**
     * Parameter order is root, icon, desc, title. desc and title share a type, so swapping them
     * compiles unnoticed.
     */
    public FeaturesItemOneBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView desc,
            @NonNull TextView title
    ) {
        this.root = root;
        this.icon = icon;
        this.desc = desc;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link FeaturesItemOneBinding} by inflating the {@code R.layout.list_item_features_1} layout resource.
     */
    @NonNull
    public static FeaturesItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root-level layout params from the layout file are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link FeaturesItemOneBinding} by inflating the {@code R.layout.list_item_features_1} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static FeaturesItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater returns the layout root, not parent, because attaching is never delegated
        // to it.
        View rootView = inflater.inflate(R.layout.list_item_features_1, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link FeaturesItemOneBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static FeaturesItemOneBinding bind(@NonNull View rootView) {
        int viewId;

        // The first missing id stops binding, and its resource name goes into the message. When
        // this binding is nested, that exception propagates out of FeatureItemBinding2.bind
        // unchanged.
        viewId = R.id.iv_icon;
        final ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_desc;
        final TextView desc = ViewBindings.findChildViewById(rootView, viewId);
        if (desc == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_title;
        final TextView title = ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException if rootView is not a LinearLayout. This also applies to the
        // ly_left_features view when the binding is nested.
        return new FeaturesItemOneBinding(
                (LinearLayout) rootView,
                icon,
                desc,
                title
        );
    }
}
