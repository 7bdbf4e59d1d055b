/*
 * Binds the common_item_associate_address layout, a LinearLayout root with two AppCompatTextView
 * children held in final fields. Inflation goes through bind. bind looks up tv_address_combo_info
 * and then tv_street_info, and either returns the binding or throws, naming the first id it did
 * not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonItemAssociateAddressBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAddressComboInfo;

    @NonNull
    public final AppCompatTextView tvStreetInfo;

    /**
     * Keeps the two text views and the root as given. bind supplies them once both lookups have
     * succeeded.
     */
    public CommonItemAssociateAddressBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvAddressComboInfo,
            @NonNull AppCompatTextView tvStreetInfo) {
        this.rootView = rootView;
        this.tvAddressComboInfo = tvAddressComboInfo;
        this.tvStreetInfo = tvStreetInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemAssociateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemAssociateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false in this call, so the inflated root itself is returned. It is added to
        // parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.common_item_associate_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemAssociateAddressBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // id tracks the lookup in progress. If tv_address_combo_info is missing, the break happens
        // before tv_street_info is searched, and the message names tv_address_combo_info.
        missingId: {
            id = R.id.tv_address_combo_info;
            AppCompatTextView tvAddressComboInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressComboInfo == null) {
                break missingId;
            }

            id = R.id.tv_street_info;
            AppCompatTextView tvStreetInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetInfo == null) {
                break missingId;
            }

            // Reached only when both lookups are non-null. The root must be a LinearLayout or the
            // cast throws a ClassCastException.
            return new CommonItemAssociateAddressBinding((LinearLayout) rootView, tvAddressComboInfo,
                    tvStreetInfo);
        }
        // Converts the failing int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
