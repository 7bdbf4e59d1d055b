/*
 * Binds a single row layout: a LinearLayout root and an AppCompatTextView label found by ID.
 * Inflating goes through bind, which throws a NullPointerException naming the label's ID if that
 * view is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class AddPaymentMethodRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView label;

    public AddPaymentMethodRowBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AddPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AddPaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the view is attached below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.stripe_add_payment_method_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AddPaymentMethodRowBinding bind(@NonNull View view) {
        int id = R.id.label;
        // findChildViewById searches the views below the given one, so the root itself is not
        // matched even if it carries this ID.
        AppCompatTextView label = ViewBindings.findChildViewById(view, id);
        if (label != null) {
            // The root must be a LinearLayout; any other type throws ClassCastException.
            return new AddPaymentMethodRowBinding((LinearLayout) view, label);
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
