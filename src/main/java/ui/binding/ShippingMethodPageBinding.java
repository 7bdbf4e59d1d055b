/*
 * Binds a shipping-method page: a FrameLayout root that wraps one selection widget. Either inflate
 * overload produces the root and passes it to bind. bind requires the widget to be present and
 * otherwise throws a NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.SelectShippingMethodWidget;

public final class ShippingMethodPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final SelectShippingMethodWidget shippingMethodWidget;

    public ShippingMethodPageBinding(@NonNull FrameLayout root, @NonNull SelectShippingMethodWidget shippingMethodWidget) {
        this.root = root;
        this.shippingMethodWidget = shippingMethodWidget;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ShippingMethodPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching below with attachToParent true needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.stripe_shipping_method_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ShippingMethodPageBinding bind(@NonNull View view) {
        int id = R.id.select_shipping_method_widget;
        SelectShippingMethodWidget shippingMethodWidget = ViewBindings.findChildViewById(view, id);
        // With a single required child, the failure branch can come first, and the reported id is
        // the only one looked up.
        if (shippingMethodWidget == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // A root that is not a FrameLayout throws ClassCastException here, after the widget has
        // been found.
        return new ShippingMethodPageBinding((FrameLayout) view, shippingMethodWidget);
    }
}
