/*
 * Binds the card-entry layout: a LinearLayout root that holds a billing address widget and a
 * multiline card widget. The inflate overloads build the layout and pass its root to bind. bind
 * looks up both children in order and throws a NullPointerException naming the first ID it could
 * not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.ShippingInfoWidget;

public final class AddPaymentMethodCardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShippingInfoWidget billingAddressWidget;
    @NonNull
    public final CardMultilineWidget cardMultilineWidget;

    public AddPaymentMethodCardViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull ShippingInfoWidget billingAddressWidget, @NonNull CardMultilineWidget cardMultilineWidget) {
        this.root = root;
        this.container = container;
        this.billingAddressWidget = billingAddressWidget;
        this.cardMultilineWidget = cardMultilineWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AddPaymentMethodCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AddPaymentMethodCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.stripe_add_payment_method_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AddPaymentMethodCardViewBinding bind(@NonNull View view) {
        // Casting the root before any lookup means a root that is not a LinearLayout throws
        // ClassCastException straight away.
        LinearLayout container = (LinearLayout) view;
        int id = R.id.billing_address_widget;
        ShippingInfoWidget billingAddressWidget = ViewBindings.findChildViewById(view, id);
        if (billingAddressWidget != null) {
            // id is reassigned before each lookup, so on failure it still points at the view being
            // searched for. For example, if only the card widget is absent, id holds
            // card_multiline_widget when the code falls through to the throw.
            id = R.id.card_multiline_widget;
            CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(view, id);
            if (cardMultilineWidget != null) {
                return new AddPaymentMethodCardViewBinding(container, container, billingAddressWidget, cardMultilineWidget);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
