/*
 * Binds the multiline card entry layout. inflate attaches its children to a non-null parent and
 * binds that parent. bind collects eleven child views: the brand view, the card number container,
 * four edit texts for number, CVC, expiry and postal code, a second-row LinearLayout, and a text
 * input layout for each of those four fields. Lookups follow constructor order and stop at the
 * first absent id, whose resource name the NullPointerException carries.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link CardMultilineWidgetBinding} til indtastning af kortoplysninger over flere linjer.
 */
public final class CardMultilineWidgetBinding implements ViewBinding {
    /**
     * The view bind searched; for inflate, the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final CardBrandView cardBrandView;

    /**
     * Container around the card number input, a FrameLayout found by its own id.
     */
    @NonNull
    public final FrameLayout cardNumberInputContainer;

    @NonNull
    public final CardNumberEditText cardNumberEditText;

    @NonNull
    public final CvcEditText cvcEditText;

    @NonNull
    public final ExpiryDateEditText expiryDateEditText;

    @NonNull
    public final PostalCodeEditText postalCodeEditText;

    /**
     * LinearLayout under second_row_layout; bind checks only that it exists and has this type.
     */
    @NonNull
    public final LinearLayout secondRowLayout;

    /**
     * Unlike the other three layouts, this one has its own type, so the cast in bind requires a
     * CardNumberTextInputLayout.
     */
    @NonNull
    public final CardNumberTextInputLayout cardNumberTextInputLayout;

    @NonNull
    public final TextInputLayout cvcTextInputLayout;

    /**
     * Paired with expiryDateEditText; the field name drops "Date" and the id is tl_expiry.
     */
    @NonNull
    public final TextInputLayout expiryTextInputLayout;

    @NonNull
    public final TextInputLayout postalCodeTextInputLayout;

    /**
     * Twelve parameters, root first, in the order bind passes them; the three plain
     * TextInputLayouts share a type, so swapping them still compiles.
     */
    public CardMultilineWidgetBinding(
            @NonNull View root,
            @NonNull CardBrandView cardBrandView,
            @NonNull FrameLayout cardNumberInputContainer,
            @NonNull CardNumberEditText cardNumberEditText,
            @NonNull CvcEditText cvcEditText,
            @NonNull ExpiryDateEditText expiryDateEditText,
            @NonNull PostalCodeEditText postalCodeEditText,
            @NonNull LinearLayout secondRowLayout,
            @NonNull CardNumberTextInputLayout cardNumberTextInputLayout,
            @NonNull TextInputLayout cvcTextInputLayout,
            @NonNull TextInputLayout expiryTextInputLayout,
            @NonNull TextInputLayout postalCodeTextInputLayout
    ) {
        this.root = root;
        this.cardBrandView = cardBrandView;
        this.cardNumberInputContainer = cardNumberInputContainer;
        this.cardNumberEditText = cardNumberEditText;
        this.cvcEditText = cvcEditText;
        this.expiryDateEditText = expiryDateEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.secondRowLayout = secondRowLayout;
        this.cardNumberTextInputLayout = cardNumberTextInputLayout;
        this.cvcTextInputLayout = cvcTextInputLayout;
        this.expiryTextInputLayout = expiryTextInputLayout;
        this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardMultilineWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Rejects null before the inflater is touched, naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated children to parent; the returned view is parent and is not needed.
        inflater.inflate(R.layout.stripe_card_multiline_widget, parent);
        // Because parent is bound, every lookup searches parent's whole subtree, not only views
        // from this layout.
        return bind(parent);
    }

    @NonNull
    public static CardMultilineWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id, searches, and breaks on null, so id ends at the first missing
        // view. For example, a layout lacking et_cvc fails after three views were found and names
        // that id.
        missingId:
        {
            id = R.id.card_brand_view;
            CardBrandView cardBrandView = (CardBrandView) ViewBindings.findChildViewById(rootView, id);
            if (cardBrandView == null) {
                break missingId;
            }

            id = R.id.card_number_input_container;
            FrameLayout cardNumberInputContainer = (FrameLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (cardNumberInputContainer == null) {
                break missingId;
            }

            // Edit texts use ids prefixed et_ and their layouts tl_; all edit texts are checked
            // before any layout.
            id = R.id.et_card_number;
            CardNumberEditText cardNumberEditText = (CardNumberEditText) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberEditText == null) {
                break missingId;
            }

            id = R.id.et_cvc;
            CvcEditText cvcEditText = (CvcEditText) ViewBindings.findChildViewById(rootView, id);
            if (cvcEditText == null) {
                break missingId;
            }

            id = R.id.et_expiry;
            ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) ViewBindings.findChildViewById(rootView, id);
            if (expiryDateEditText == null) {
                break missingId;
            }

            id = R.id.et_postal_code;
            PostalCodeEditText postalCodeEditText = (PostalCodeEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (postalCodeEditText == null) {
                break missingId;
            }

            id = R.id.second_row_layout;
            LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRowLayout == null) {
                break missingId;
            }

            // Layout lookups begin only after secondRowLayout was found.
            id = R.id.tl_card_number;
            CardNumberTextInputLayout cardNumberTextInputLayout = (CardNumberTextInputLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (cardNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.tl_cvc;
            TextInputLayout cvcTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvcTextInputLayout == null) {
                break missingId;
            }

            id = R.id.tl_expiry;
            TextInputLayout expiryTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (expiryTextInputLayout == null) {
                break missingId;
            }

            id = R.id.tl_postal_code;
            TextInputLayout postalCodeTextInputLayout = (TextInputLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (postalCodeTextInputLayout == null) {
                break missingId;
            }

            // Arguments follow constructor order; rootView becomes root unchanged.
            return new CardMultilineWidgetBinding(
                    rootView,
                    cardBrandView,
                    cardNumberInputContainer,
                    cardNumberEditText,
                    cvcEditText,
                    expiryDateEditText,
                    postalCodeEditText,
                    secondRowLayout,
                    cardNumberTextInputLayout,
                    cvcTextInputLayout,
                    expiryTextInputLayout,
                    postalCodeTextInputLayout
            );
        }
        // Reached only by a break, with id holding the failed lookup's id, which is resolved to
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends binding, so no partial holder is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
