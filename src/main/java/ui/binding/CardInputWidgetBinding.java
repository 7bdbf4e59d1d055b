/*
 * Binds the single-row card input widget. inflate attaches the layout's children to a non-null
 * parent and binds the parent as root. bind then gathers ten child views: the brand view, a
 * FrameLayout container, and edit texts for card number, expiry date, CVC and postal code, each
 * with its TextInputLayout. Lookups are sequential and stop at the first missing id, and the error
 * reports that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link CardInputWidgetBinding} til betalingskortdetaljer.
 */
public final class CardInputWidgetBinding implements ViewBinding {
    /**
     * Search root for bind; after inflate it is the caller's parent.
     */
    @NonNull
    public final View root;

    /**
     * The brand view is looked up first, so its absence is reported before any field's.
     */
    @NonNull
    public final CardBrandView cardBrandView;

    @NonNull
    public final CardNumberEditText cardNumberEditText;

    @NonNull
    public final TextInputLayout cardNumberTextInputLayout;

    /**
     * The child with id container, typed as FrameLayout; a different layout type under that id
     * fails the cast in bind.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CvcEditText cvcEditText;

    @NonNull
    public final TextInputLayout cvcTextInputLayout;

    @NonNull
    public final ExpiryDateEditText expiryDateEditText;

    @NonNull
    public final TextInputLayout expiryDateTextInputLayout;

    @NonNull
    public final PostalCodeEditText postalCodeEditText;

    @NonNull
    public final TextInputLayout postalCodeTextInputLayout;

    /**
     * Takes all ten views positionally; four parameters share the TextInputLayout type, so
     * swapping two of them still compiles.
     */
    public CardInputWidgetBinding(
            @NonNull View root,
            @NonNull CardBrandView cardBrandView,
            @NonNull CardNumberEditText cardNumberEditText,
            @NonNull TextInputLayout cardNumberTextInputLayout,
            @NonNull FrameLayout container,
            @NonNull CvcEditText cvcEditText,
            @NonNull TextInputLayout cvcTextInputLayout,
            @NonNull ExpiryDateEditText expiryDateEditText,
            @NonNull TextInputLayout expiryDateTextInputLayout,
            @NonNull PostalCodeEditText postalCodeEditText,
            @NonNull TextInputLayout postalCodeTextInputLayout
    ) {
        this.root = root;
        this.cardBrandView = cardBrandView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.container = container;
        this.cvcEditText = cvcEditText;
        this.cvcTextInputLayout = cvcTextInputLayout;
        this.expiryDateEditText = expiryDateEditText;
        this.expiryDateTextInputLayout = expiryDateTextInputLayout;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardInputWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A null parent is rejected before inflation, with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches because parent is non-null and no attach flag is given; the return value,
        // parent itself, is dropped.
        inflater.inflate(R.layout.stripe_card_input_widget, parent);
        // Binding parent means a second inflate into the same parent adds a second set of
        // children, and lookups then match whichever copy the search reaches first.
        return bind(parent);
    }

    @NonNull
    public static CardInputWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a check breaks out id is the view that was
        // missing. For example, a layout lacking cvc_edit_text reports that name after the first
        // four views were found.
        missingId:
        {
            id = R.id.card_brand_view;
            CardBrandView cardBrandView = (CardBrandView) ViewBindings.findChildViewById(rootView, id);
            if (cardBrandView == null) {
                break missingId;
            }

            id = R.id.card_number_edit_text;
            CardNumberEditText cardNumberEditText = (CardNumberEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (cardNumberEditText == null) {
                break missingId;
            }

            id = R.id.card_number_text_input_layout;
            TextInputLayout cardNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // From here on, each edit text is looked up before its TextInputLayout, so a missing
            // field is reported ahead of its layout.
            id = R.id.cvc_edit_text;
            CvcEditText cvcEditText = (CvcEditText) ViewBindings.findChildViewById(rootView, id);
            if (cvcEditText == null) {
                break missingId;
            }

            id = R.id.cvc_text_input_layout;
            TextInputLayout cvcTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvcTextInputLayout == null) {
                break missingId;
            }

            id = R.id.expiry_date_edit_text;
            ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (expiryDateEditText == null) {
                break missingId;
            }

            id = R.id.expiry_date_text_input_layout;
            TextInputLayout expiryDateTextInputLayout = (TextInputLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (expiryDateTextInputLayout == null) {
                break missingId;
            }

            id = R.id.postal_code_edit_text;
            PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.postal_code_text_input_layout;
            TextInputLayout postalCodeTextInputLayout = (TextInputLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (postalCodeTextInputLayout == null) {
                break missingId;
            }

            // Argument order matches the constructor, not the layout, and must be kept in step
            // with it.
            return new CardInputWidgetBinding(
                    rootView,
                    cardBrandView,
                    cardNumberEditText,
                    cardNumberTextInputLayout,
                    container,
                    cvcEditText,
                    cvcTextInputLayout,
                    expiryDateEditText,
                    expiryDateTextInputLayout,
                    postalCodeEditText,
                    postalCodeTextInputLayout
            );
        }
        // getResourceName expands the int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
