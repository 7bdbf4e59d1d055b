/*
 * Binds one shipping-method row: description, name and price text views plus a selected-state
 * icon. inflate adds the layout's views directly into a required parent and binds that parent, so
 * root is the parent. bind then finds the four children in order and throws a NullPointerException
 * that names the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;

public final class ShippingMethodViewBinding implements ViewBinding {
    /**
     * Any View type; bind stores the view it was given without casting.
     */
    @NonNull
    public final View root;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final AppCompatImageView selectedIcon;

    public ShippingMethodViewBinding(@NonNull View root, @NonNull TextView description, @NonNull TextView name, @NonNull TextView price, @NonNull AppCompatImageView selectedIcon) {
        this.root = root;
        this.description = description;
        this.name = name;
        this.price = price;
        this.selectedIcon = selectedIcon;
    }


    public static @NonNull ShippingMethodViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails right away with the message parent, before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches to a non-null parent and returns it, which is why
            // bind receives parent rather than a new root.
            inflater.inflate(R.layout.stripe_shipping_method_view, parent);
            return bind(parent);
        }
    }


    @Override
    public @NonNull View getRoot() {
        return this.root;
    }

    public static @NonNull ShippingMethodViewBinding bind(@NonNull View view) {
        // Order is description, name, price, selected_icon. id keeps the last one tried, so a
        // missing price is reported as price even if the icon is missing too.
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.price;
                TextView price = ViewBindings.findChildViewById(view, id);
                if (price != null) {
                    id = R.id.selected_icon;
                    AppCompatImageView selectedIcon = ViewBindings.findChildViewById(view, id);
                    if (selectedIcon != null) {
                        return new ShippingMethodViewBinding(view, description, name, price, selectedIcon);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
