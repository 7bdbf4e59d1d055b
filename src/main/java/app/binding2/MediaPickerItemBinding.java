package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding class for the layout resource {@code R.layout.common_item_media_picker}.
 */
public final class MediaPickerItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvSelected;
    /**
     * Typed as plain View, so a widget of any class with id v_mask satisfies bind.
     */
    @NonNull
    public final View mask;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views as they are, with no checks. Use bind to get an instance whose
     * children were verified against the layout.
     */
    public MediaPickerItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatTextView tvDuration,
            @NonNull AppCompatTextView tvSelected,
            @NonNull View mask
    ) {
        this.root = root;
        this.ivCover = ivCover;
        this.tvDuration = tvDuration;
        this.tvSelected = tvSelected;
        this.mask = mask;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link MediaPickerItemBinding} by inflating the {@code R.layout.common_item_media_picker} layout resource.
     */
    @NonNull
    public static MediaPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root-level layout params from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link MediaPickerItemBinding} by inflating the {@code R.layout.common_item_media_picker} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static MediaPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater does not attach, so the returned view is the layout root that bind expects.
        // Attaching happens separately below.
        View rootView = inflater.inflate(R.layout.common_item_media_picker, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException here if attachToRoot is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link MediaPickerItemBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static MediaPickerItemBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups run in field order and stop at the first missing id. viewId at that point names
        // it in the exception.
        viewId = R.id.iv_cover;
        final AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, viewId);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_duration;
        final AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDuration == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_selected;
        final AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, viewId);
        if (tvSelected == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.v_mask;
        final View mask = ViewBindings.findChildViewById(rootView, viewId);
        if (mask == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new MediaPickerItemBinding(
                (ConstraintLayout) rootView,
                ivCover,
                tvDuration,
                tvSelected,
                mask
        );
    }
}
