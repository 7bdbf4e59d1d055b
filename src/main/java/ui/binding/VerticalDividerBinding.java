/*
 * Wraps a layout that has no bound children, so the binding holds only its root view. The inflate
 * overloads create it and optionally attach it to a parent; bind only checks the view for null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

public final class VerticalDividerBinding implements ViewBinding {
    @NonNull
    public final View root;

    public VerticalDividerBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static VerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VerticalDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.stripe_vertical_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VerticalDividerBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // No cast, so whatever view the layout's root is gets stored as is.
            return new VerticalDividerBinding(view);
        }
    }
}
