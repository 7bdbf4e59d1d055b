/*
 * Binds a bank list item: a LinearLayout root with a check icon, a bank icon and a name text, all
 * found by ID. inflate builds the item without attaching unless asked to. bind then checks the
 * three children in order and throws a NullPointerException naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class BankItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView name;

    public BankItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater from attaching; parent only informs layout params, and it
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.stripe_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BankItemBinding bind(@NonNull View view) {
        // Lookup order is check_icon, icon, name. If both icons exist but the name is missing, id
        // is R.id.name when the code falls through, so the message names it.
        int id = R.id.check_icon;
        AppCompatImageView checkIcon = ViewBindings.findChildViewById(view, id);
        if (checkIcon != null) {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.name;
                AppCompatTextView name = ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    // The cast requires a LinearLayout root.
                    return new BankItemBinding((LinearLayout) view, checkIcon, icon, name);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
