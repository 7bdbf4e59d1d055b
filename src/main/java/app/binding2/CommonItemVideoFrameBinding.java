/*
 * Binds the common_item_video_frame layout, whose root is itself an AppCompatImageView with no
 * bound children. The binding therefore wraps that one view, and bind does no id lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonItemVideoFrameBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView rootView;

    public CommonItemVideoFrameBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemVideoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false, so the inflater returns the image view itself, which bind then casts.
        View root = inflater.inflate(R.layout.common_item_video_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemVideoFrameBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail first, this check is what turns a null root into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatImageView fails here with a ClassCastException.
        return new CommonItemVideoFrameBinding((AppCompatImageView) rootView);
    }
}
