/*
 * Binds the card form. inflate adds the form layout's children to a non-null parent and binds that
 * parent. bind collects seven child views: the multiline card widget and its card container, the
 * country layout, a divider, an errors text view, and the postal code field with its container.
 * Lookups run in field order and stop at the first absent id, whose resource name goes into a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link CardFormViewBinding} til alle de komponenter, vi bruger i en formular.
 */
public final class CardFormViewBinding implements ViewBinding {
    /**
     * Search root for every lookup; equal to the parent passed to inflate.
     */
    @NonNull
    public final View root;

    @NonNull
    public final CardMultilineWidget cardMultilineWidget;

    @NonNull
    public final MaterialCardView cardMultilineWidgetContainer;

    @NonNull
    public final CountryTextInputLayout countryLayout;

    /**
     * Typed as plain View, so any view type under this id is accepted.
     */
    @NonNull
    public final View countryPostalDivider;

    /**
     * Binding only finds this text view; it sets no text.
     */
    @NonNull
    public final TextView errors;

    @NonNull
    public final PostalCodeEditText postalCodeEditText;

    @NonNull
    public final TextInputLayout postalCodeContainer;

    /**
     * Argument order mirrors the fields, and bind passes them in this order, so reordering
     * parameters must be matched there.
     */
    public CardFormViewBinding(
            @NonNull View root,
            @NonNull CardMultilineWidget cardMultilineWidget,
            @NonNull MaterialCardView cardMultilineWidgetContainer,
            @NonNull CountryTextInputLayout countryLayout,
            @NonNull View countryPostalDivider,
            @NonNull TextView errors,
            @NonNull PostalCodeEditText postalCodeEditText,
            @NonNull TextInputLayout postalCodeContainer
    ) {
        this.root = root;
        this.cardMultilineWidget = cardMultilineWidget;
        this.cardMultilineWidgetContainer = cardMultilineWidgetContainer;
        this.countryLayout = countryLayout;
        this.countryPostalDivider = countryPostalDivider;
        this.errors = errors;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeContainer = postalCodeContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardFormViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A null parent is rejected before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated children to it.
        inflater.inflate(R.layout.stripe_card_form_view, parent);
        // parent becomes root, so lookups see everything under parent, including views it already
        // held.
        return bind(parent);
    }

    @NonNull
    public static CardFormViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id at the first view that was not found,
        // and later views go unchecked.
        missingId:
        {
            id = R.id.card_multiline_widget;
            CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) ViewBindings.findChildViewById(rootView, id);
            if (cardMultilineWidget == null) {
                break missingId;
            }

            id = R.id.card_multiline_widget_container;
            MaterialCardView cardMultilineWidgetContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardMultilineWidgetContainer == null) {
                break missingId;
            }

            id = R.id.country_layout;
            CountryTextInputLayout countryLayout = (CountryTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.country_postal_divider;
            // No cast here, so this lookup cannot throw ClassCastException, unlike the others.
            View countryPostalDivider = ViewBindings.findChildViewById(rootView, id);
            if (countryPostalDivider == null) {
                break missingId;
            }

            id = R.id.errors;
            TextView errors = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errors == null) {
                break missingId;
            }

            // The field name differs from the id: postal_code holds the edit text, and
            // postal_code_container holds its layout.
            id = R.id.postal_code;
            PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.postal_code_container;
            TextInputLayout postalCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeContainer == null) {
                break missingId;
            }

            return new CardFormViewBinding(
                    rootView,
                    cardMultilineWidget,
                    cardMultilineWidgetContainer,
                    countryLayout,
                    countryPostalDivider,
                    errors,
                    postalCodeEditText,
                    postalCodeContainer
            );
        }
        // The id is resolved to its resource name only on failure, so the success path does no
        // resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
