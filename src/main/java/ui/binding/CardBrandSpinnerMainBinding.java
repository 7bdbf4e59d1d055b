/*
 * Wraps a layout whose root is an AppCompatImageView. bind only casts it, and icon is the
 * identical object, so the holder has one real view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link CardBrandSpinnerMainBinding} til visning af korttype-ikon.
 */
public final class CardBrandSpinnerMainBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView root;

    @NonNull
    public final AppCompatImageView icon;

    public CardBrandSpinnerMainBinding(
            @NonNull AppCompatImageView root,
            @NonNull AppCompatImageView icon
    ) {
        this.root = root;
        this.icon = icon;
    }

    @NonNull
    @Override
    public AppCompatImageView getRoot() {
        return root;
    }

    @NonNull
    public static CardBrandSpinnerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBrandSpinnerMainBinding bind(@NonNull View rootView) {
        // A null rootView passes the cast and is caught by the check below; a view that is not an
        // AppCompatImageView throws ClassCastException.
        AppCompatImageView root = (AppCompatImageView) rootView;
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done: icon aliases root.
        AppCompatImageView icon = (AppCompatImageView) rootView;

        return new CardBrandSpinnerMainBinding(root, icon);
    }

    @NonNull
    public static CardBrandSpinnerMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, supplies layout parameters for the inflated root even though it
        // is not attached here.
        View root = inflater.inflate(R.layout.stripe_card_brand_spinner_main, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
