/*
 * Binds the common_item_area_select layout, a FrameLayout root holding an image view and a text
 * view that are exposed as final fields. The inflate overloads hand off to bind. bind requires
 * both ids to be present and throws, naming the first one missing, if either is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonItemAreaSelectBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Stores the root and both child views exactly as bind found them.
     */
    public CommonItemAreaSelectBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivTick,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next line, and
        // only when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.common_item_area_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemAreaSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // iv_tick is searched first, so if both views are missing the message names iv_tick and
        // tv_name is never checked.
        missingId: {
            id = R.id.iv_tick;
            AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws a ClassCastException
            // here.
            return new CommonItemAreaSelectBinding((FrameLayout) rootView, ivTick, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
