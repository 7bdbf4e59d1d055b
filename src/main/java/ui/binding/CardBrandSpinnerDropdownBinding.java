/*
 * Wraps a dropdown item layout whose root is itself an AppCompatTextView. bind needs no child
 * lookup, only a cast, and both root and textView refer to that same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link CardBrandSpinnerDropdownBinding} til elementerne i korttype-vælgerens rulleliste.
 */
public final class CardBrandSpinnerDropdownBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView textView;

    public CardBrandSpinnerDropdownBinding(
            @NonNull AppCompatTextView root,
            @NonNull AppCompatTextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static CardBrandSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBrandSpinnerDropdownBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so the check that follows is what rejects a null view; a
        // root of another type fails with ClassCastException.
        AppCompatTextView root = (AppCompatTextView) rootView;
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as root, exposed under a second name; changing one changes the other.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new CardBrandSpinnerDropdownBinding(root, textView);
    }

    @NonNull
    public static CardBrandSpinnerDropdownBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A given parent supplies layout parameters for the inflated root even without attaching;
        // with no parent the root's layout attributes are ignored.
        View root = inflater.inflate(R.layout.stripe_card_brand_spinner_dropdown, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
