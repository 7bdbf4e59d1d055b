/*
 * Wraps the add-payment-method activity layout: a ScrollView root and the LinearLayout inside it,
 * which is found by ID. Either inflate overload builds the layout and hands it to bind. bind looks
 * up that child and throws a NullPointerException naming the ID when it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class AddPaymentMethodActivityBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;
    @NonNull
    public final LinearLayout layout;

    public AddPaymentMethodActivityBinding(@NonNull ScrollView root, @NonNull LinearLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is false; the optional
        // attach is done separately below.
        View root = inflater.inflate(R.layout.stripe_add_payment_method_activity, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AddPaymentMethodActivityBinding bind(@NonNull View view) {
        int id = R.id.root;
        LinearLayout layout = ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            // The cast requires the inflated root to be a ScrollView; any other type throws
            // ClassCastException.
            return new AddPaymentMethodActivityBinding((ScrollView) view, layout);
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
