/*
 * Binds the BECS debit entry form, whose views are inflated straight into a caller-supplied
 * parent. inflate adds the layout's children to parent and binds parent itself as the root. bind
 * looks up nine child views in a fixed order and stops at the first missing one: the account
 * number, BSB, email and name fields with their input layouts, plus the mandate text. The
 * resulting holder only stores references and does not create or change views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.BecsDebitBsbEditText;
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.EmailEditText;
import com.stripe.android.view.StripeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * {@link BecsDebitWidgetBinding} til indtastning af BECS-debetoplysninger.
 */
public final class BecsDebitWidgetBinding implements ViewBinding {
    /**
     * The view whose descendants bind searched: the parent passed to inflate, or the view passed
     * to bind directly.
     */
    @NonNull
    public final View root;

    @NonNull
    public final BecsDebitAccountNumberEditText accountNumberEditText;

    @NonNull
    public final TextInputLayout accountNumberTextInputLayout;

    @NonNull
    public final BecsDebitBsbEditText bsbEditText;

    @NonNull
    public final TextInputLayout bsbTextInputLayout;

    @NonNull
    public final EmailEditText emailEditText;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    /**
     * Text view for the mandate acceptance; the only member here without a paired input layout.
     */
    @NonNull
    public final BecsDebitMandateAcceptanceTextView mandateAcceptanceTextView;

    @NonNull
    public final StripeEditText nameEditText;

    @NonNull
    public final TextInputLayout nameTextInputLayout;

    public BecsDebitWidgetBinding(
            @NonNull View root,
            @NonNull BecsDebitAccountNumberEditText accountNumberEditText,
            @NonNull TextInputLayout accountNumberTextInputLayout,
            @NonNull BecsDebitBsbEditText bsbEditText,
            @NonNull TextInputLayout bsbTextInputLayout,
            @NonNull EmailEditText emailEditText,
            @NonNull TextInputLayout emailTextInputLayout,
            @NonNull BecsDebitMandateAcceptanceTextView mandateAcceptanceTextView,
            @NonNull StripeEditText nameEditText,
            @NonNull TextInputLayout nameTextInputLayout
    ) {
        this.root = root;
        this.accountNumberEditText = accountNumberEditText;
        this.accountNumberTextInputLayout = accountNumberTextInputLayout;
        this.bsbEditText = bsbEditText;
        this.bsbTextInputLayout = bsbTextInputLayout;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.mandateAcceptanceTextView = mandateAcceptanceTextView;
        this.nameEditText = nameEditText;
        this.nameTextInputLayout = nameTextInputLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Has no attachToParent flag: the two-argument inflate always attaches, so the layout's
     * children become children of parent.
     */
    @NonNull
    public static BecsDebitWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Rejects a null parent before anything is inflated, with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so the return value is not needed.
        inflater.inflate(R.layout.stripe_becs_debit_widget, parent);
        // Binding parent rather than an inflated child means later lookups search everything under
        // parent, including views it held before inflation.
        return bind(parent);
    }

    @NonNull
    public static BecsDebitWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below writes id before searching, so on a break id names exactly the view
        // that was missing. Views are checked in declaration order and later ones are not
        // searched.
        missingId:
        {
            // A view with this id but another type throws ClassCastException here, not the
            // missing-view error.
            id = R.id.account_number_edit_text;
            BecsDebitAccountNumberEditText accountNumberEditText = (BecsDebitAccountNumberEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (accountNumberEditText == null) {
                break missingId;
            }

            id = R.id.account_number_text_input_layout;
            TextInputLayout accountNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.bsb_edit_text;
            BecsDebitBsbEditText bsbEditText = (BecsDebitBsbEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (bsbEditText == null) {
                break missingId;
            }

            id = R.id.bsb_text_input_layout;
            TextInputLayout bsbTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (bsbTextInputLayout == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            EmailEditText emailEditText = (EmailEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_text_input_layout;
            TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (emailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.mandate_acceptance_text_view;
            BecsDebitMandateAcceptanceTextView mandateAcceptanceTextView
                    = (BecsDebitMandateAcceptanceTextView) ViewBindings.findChildViewById(rootView, id);
            if (mandateAcceptanceTextView == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            StripeEditText nameEditText = (StripeEditText) ViewBindings
                    .findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.name_text_input_layout;
            TextInputLayout nameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameTextInputLayout == null) {
                break missingId;
            }

            return new BecsDebitWidgetBinding(
                    rootView,
                    accountNumberEditText,
                    accountNumberTextInputLayout,
                    bsbEditText,
                    bsbTextInputLayout,
                    emailEditText,
                    emailTextInputLayout,
                    mandateAcceptanceTextView,
                    nameEditText,
                    nameTextInputLayout
            );
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
