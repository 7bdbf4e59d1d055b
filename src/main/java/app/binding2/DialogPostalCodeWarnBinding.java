/*
 * Gives typed access to the views of the postal-code warning layout. Both inflate methods inflate
 * that layout and hand its root to bind. bind looks up a Barrier and fourteen text views by id
 * below the root, then passes them and the root, cast to ConstraintLayout, to the constructor. The
 * first id not found stops the search and is reported by resource name in a NullPointerException,
 * so a binding made through inflate or bind never holds a null view. The object keeps only final
 * view references and no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class DialogPostalCodeWarnBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the view it is given
     * to ConstraintLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by id like the text views, so the layout must contain a Barrier with this id or
     * bind reports it missing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvCountryValue;

    @NonNull
    public final AppCompatTextView tvInsist;

    @NonNull
    public final AppCompatTextView tvModify;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    @NonNull
    public final AppCompatTextView tvPhoneNumberValue;

    @NonNull
    public final AppCompatTextView tvReceiveName;

    @NonNull
    public final AppCompatTextView tvReceiveNameValue;

    @NonNull
    public final AppCompatTextView tvStreetAddress;

    @NonNull
    public final AppCompatTextView tvStreetAddressValue;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvZipcode;

    @NonNull
    public final AppCompatTextView tvZipcodeValue;

    public DialogPostalCodeWarnBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AppCompatTextView tvCountry,
            @NonNull AppCompatTextView tvCountryValue, @NonNull AppCompatTextView tvInsist,
            @NonNull AppCompatTextView tvModify, @NonNull AppCompatTextView tvPhoneNumber,
            @NonNull AppCompatTextView tvPhoneNumberValue,
            @NonNull AppCompatTextView tvReceiveName,
            @NonNull AppCompatTextView tvReceiveNameValue,
            @NonNull AppCompatTextView tvStreetAddress,
            @NonNull AppCompatTextView tvStreetAddressValue,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvZipcode, @NonNull AppCompatTextView tvZipcodeValue) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.tvCountry = tvCountry;
        this.tvCountryValue = tvCountryValue;
        this.tvInsist = tvInsist;
        this.tvModify = tvModify;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberValue = tvPhoneNumberValue;
        this.tvReceiveName = tvReceiveName;
        this.tvReceiveNameValue = tvReceiveNameValue;
        this.tvStreetAddress = tvStreetAddress;
        this.tvStreetAddressValue = tvStreetAddressValue;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvZipcode = tvZipcode;
        this.tvZipcodeValue = tvZipcodeValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostalCodeWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to and no parent to build LayoutParams from,
        // so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostalCodeWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false so the parent is used only to build LayoutParams;
        // attaching separately keeps root pointing at the layout root for bind, rather than at the
        // parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.common_dialog_postal_code_warn, parent, false);
        // A true flag needs a non-null parent, otherwise addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostalCodeWarnBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // The labeled block gives all failures one exit: each missing view breaks out with id
        // still set to the view just looked up, while success returns from inside. Lookups run in
        // this order, so the first missing one is reported; for example, if tv_country is found
        // but tv_country_value is not, id is R.id.tv_country_value at the break and the message
        // names that id.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.tv_country;
            AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_country_value;
            AppCompatTextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryValue == null) {
                break missingId;
            }

            id = R.id.tv_insist;
            AppCompatTextView tvInsist = ViewBindings.findChildViewById(rootView, id);
            if (tvInsist == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_phone_number_value;
            AppCompatTextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_receive_name;
            AppCompatTextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveName == null) {
                break missingId;
            }

            id = R.id.tv_receive_name_value;
            AppCompatTextView tvReceiveNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveNameValue == null) {
                break missingId;
            }

            id = R.id.tv_street_address;
            AppCompatTextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetAddress == null) {
                break missingId;
            }

            id = R.id.tv_street_address_value;
            AppCompatTextView tvStreetAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetAddressValue == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zipcode;
            AppCompatTextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tvZipcode == null) {
                break missingId;
            }

            id = R.id.tv_zipcode_value;
            AppCompatTextView tvZipcodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZipcodeValue == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null.
            return new DialogPostalCodeWarnBinding((ConstraintLayout) rootView, barrier, tvCountry,
                    tvCountryValue, tvInsist, tvModify, tvPhoneNumber, tvPhoneNumberValue, tvReceiveName, tvReceiveNameValue, tvStreetAddress, tvStreetAddressValue, tvSubtitle, tvTitle, tvZipcode, tvZipcodeValue);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
