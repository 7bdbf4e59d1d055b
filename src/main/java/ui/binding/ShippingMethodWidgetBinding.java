/*
 * Binds the shipping-method list: a RecyclerView inflated straight into a required parent, with
 * that parent kept as root. bind accepts any view and throws a NullPointerException naming
 * shipping_methods when the list is not found below it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class ShippingMethodWidgetBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final RecyclerView shippingMethods;

    public ShippingMethodWidgetBinding(@NonNull View root, @NonNull RecyclerView shippingMethods) {
        this.root = root;
        this.shippingMethods = shippingMethods;
    }


    public static @NonNull ShippingMethodWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with the message parent before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null parent this inflate call attaches the views to it and returns it, so
            // parent is the view passed to bind. Calling it again adds another list.
            inflater.inflate(R.layout.stripe_shipping_method_widget, parent);
            return bind(parent);
        }
    }


    @Override
    public @NonNull View getRoot() {
        return this.root;
    }

    public static @NonNull ShippingMethodWidgetBinding bind(@NonNull View view) {
        int id = R.id.shipping_methods;
        RecyclerView shippingMethods = ViewBindings.findChildViewById(view, id);
        if (shippingMethods != null) {
            return new ShippingMethodWidgetBinding(view, shippingMethods);
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
