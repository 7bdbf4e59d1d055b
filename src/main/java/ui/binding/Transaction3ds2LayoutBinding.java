/*
 * Binds a layout whose root is itself a FragmentContainerView, exposed both as root and as
 * container. bind does no child lookup: it rejects null, casts the view and stores the same
 * instance in both fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.R;

public final class Transaction3ds2LayoutBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;
    /**
     * The same object as root, so the two fields are interchangeable.
     */
    @NonNull
    public final FragmentContainerView container;

    public Transaction3ds2LayoutBinding(@NonNull FragmentContainerView root, @NonNull FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.root;
    }

    @NonNull
    public static Transaction3ds2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static Transaction3ds2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a true attachToParent adds the view afterwards and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.stripe_3ds2_transaction_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static Transaction3ds2LayoutBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other type throws ClassCastException here.
            FragmentContainerView container = (FragmentContainerView) view;

            return new Transaction3ds2LayoutBinding(container, container);
        }
    }

}
