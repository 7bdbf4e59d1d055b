/*
 * Wraps a layout whose root is a FrameLayout and looks up no child views. inflate inflates the
 * layout, optionally attaches it, and hands the root to bind. bind rejects null and stores the
 * same view both as root and as container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.common.R;

public final class FullDialogTestBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    public FullDialogTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullDialogTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullDialogTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach order as the other bindings, so bind receives the FrameLayout
        // root and not the parent.
        View root = inflater.inflate(R.layout.layout_full_dialog_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullDialogTestBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this is the only guard; a null root would otherwise pass the
        // cast and give a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout doubles as the container.
        FrameLayout container = (FrameLayout) rootView;

        // Both fields refer to one object, so changes made through container affect the view
        // getRoot returns.
        return new FullDialogTestBinding((FrameLayout) rootView, container);
    }
}
