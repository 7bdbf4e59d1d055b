/*
 * Holds typed references to a bank-list layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the RecyclerView child and stores it with the
 * root in final fields, or throws a NullPointerException naming the resource when the child is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link BankListPaymentMethodBinding} til visning af banklister.
 */
public final class BankListPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView bankList;

    public BankListPaymentMethodBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView bankList
    ) {
        this.root = root;
        this.bankList = bankList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BankListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout root's own layout attributes, so the
        // caller supplies parameters when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankListPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return; id still holds the lookup that
        // failed, and the message below names it.
        missingId:
        {
            id = R.id.bank_list;
            RecyclerView bankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bankList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new BankListPaymentMethodBinding((LinearLayout) rootView, bankList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BankListPaymentMethodBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false lets a given parent supply layout parameters while
        // attachment is decided below; a true attachToParent requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.stripe_bank_list_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
