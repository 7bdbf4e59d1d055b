/*
 * Binds the address form: a country autocomplete field plus seven StripeEditText inputs (name, two
 * address lines, city, state, postal code, phone), each paired with its own TextInputLayout.
 * inflate merges the form into a required parent and binds that parent, so root is the parent
 * itself rather than a newly created view. bind looks up all fifteen views in a fixed order and
 * stops at the first absent one. It then throws a NullPointerException whose message carries that
 * view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.StripeEditText;

public final class AddressWidgetBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a
     * view created here.
     */
    @NonNull
    public final View root;
    /**
     * Each StripeEditText below has a matching TextInputLayout field further down; the two are
     * looked up independently by their own IDs.
     */
    @NonNull
    public final CountryTextInputLayout countryAutocomplete;
    @NonNull
    public final StripeEditText addressLine1;
    @NonNull
    public final StripeEditText addressLine2;
    @NonNull
    public final StripeEditText city;
    @NonNull
    public final StripeEditText name;
    @NonNull
    public final StripeEditText phone;
    @NonNull
    public final StripeEditText postalCode;
    @NonNull
    public final StripeEditText state;
    @NonNull
    public final TextInputLayout addressLine1Layout;
    @NonNull
    public final TextInputLayout addressLine2Layout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * Stores the views as given with no checks, so bind is the path that ensures every field was
     * actually found.
     */
    public AddressWidgetBinding(@NonNull View root, @NonNull CountryTextInputLayout countryAutocomplete, @NonNull StripeEditText addressLine1, @NonNull StripeEditText addressLine2, @NonNull StripeEditText city, @NonNull StripeEditText name, @NonNull StripeEditText phone, @NonNull StripeEditText postalCode, @NonNull StripeEditText state, @NonNull TextInputLayout addressLine1Layout, @NonNull TextInputLayout addressLine2Layout, @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout postalCodeLayout, @NonNull TextInputLayout stateLayout) {
        this.root = root;
        this.countryAutocomplete = countryAutocomplete;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.name = name;
        this.phone = phone;
        this.postalCode = postalCode;
        this.state = state;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.stateLayout = stateLayout;
    }


    public static @NonNull AddressWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit null check makes a null parent fail at once with the message parent, before
        // any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches the inflated content to a non-null parent and
            // returns parent, so the form's views become its children and bind can find them below
            // it.
            inflater.inflate(R.layout.stripe_address_widget, parent);
            // Each call adds another set of form views to parent.
            return bind(parent);
        }
    }

    @Override
    public @NonNull View getRoot() {
        return this.root;
    }

    public static @NonNull AddressWidgetBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null the code falls out
        // of the nested ifs with id naming that view. For example, if only the state edit text is
        // absent, the first seven lookups succeed and the message ends with et_state_aaw.
        int id = R.id.country_autocomplete_aaw;

        // Lookups run from the country field through the edit texts to the layouts; a missing
        // earlier view keeps any later missing ones out of the message.
        CountryTextInputLayout countryAutocomplete = ViewBindings.findChildViewById(view, id);

        if (countryAutocomplete != null) {
            id = R.id.et_address_line_one_aaw;
            StripeEditText addressLine1 = ViewBindings.findChildViewById(view, id);
            if (addressLine1 != null) {
                id = R.id.et_address_line_two_aaw;
                StripeEditText addressLine2 = ViewBindings.findChildViewById(view, id);
                if (addressLine2 != null) {
                    id = R.id.et_city_aaw;
                    StripeEditText city = ViewBindings.findChildViewById(view, id);
                    if (city != null) {
                        id = R.id.et_name_aaw;
                        StripeEditText name = ViewBindings.findChildViewById(view, id);
                        if (name != null) {
                            id = R.id.et_phone_number_aaw;
                            StripeEditText phone = ViewBindings.findChildViewById(view, id);
                            if (phone != null) {
                                id = R.id.et_postal_code_aaw;
                                StripeEditText postalCode = ViewBindings.findChildViewById(view, id);
                                if (postalCode != null) {
                                    id = R.id.et_state_aaw;
                                    StripeEditText state = ViewBindings.findChildViewById(view, id);
                                    if (state != null) {
                                        id = R.id.tl_address_line1_aaw;
                                        TextInputLayout addressLine1Layout = ViewBindings.findChildViewById(view, id);
                                        if (addressLine1Layout != null) {
                                            id = R.id.tl_address_line2_aaw;
                                            TextInputLayout addressLine2Layout = ViewBindings.findChildViewById(view, id);
                                            if (addressLine2Layout != null) {
                                                id = R.id.tl_city_aaw;
                                                TextInputLayout cityLayout = ViewBindings.findChildViewById(view, id);
                                                if (cityLayout != null) {
                                                    id = R.id.tl_name_aaw;
                                                    TextInputLayout nameLayout = ViewBindings.findChildViewById(view, id);
                                                    if (nameLayout != null) {
                                                        id = R.id.tl_phone_number_aaw;
                                                        TextInputLayout phoneLayout = ViewBindings.findChildViewById(view, id);
                                                        if (phoneLayout != null) {
                                                            id = R.id.tl_postal_code_aaw;
                                                            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(view, id);
                                                            if (postalCodeLayout != null) {
                                                                id = R.id.tl_state_aaw;
                                                                TextInputLayout stateLayout = ViewBindings.findChildViewById(view, id);
                                                                if (stateLayout != null) {
                                                                    // Only reached when all fifteen lookups returned
                                                                    // non-null views; root is the view passed in,
                                                                    // uncast, so any view type is accepted.
                                                                    return new AddressWidgetBinding(view, countryAutocomplete, addressLine1, addressLine2, city, name, phone, postalCode, state, addressLine1Layout, addressLine2Layout, cityLayout, nameLayout, phoneLayout, postalCodeLayout, stateLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; the message carries the resource name of id, not its
        // number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
