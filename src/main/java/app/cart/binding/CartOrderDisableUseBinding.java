/*
 * Builds a holder for the two text views of the cart_order_disable_use layout. inflate creates the
 * layout and calls bind, which looks up both ids in order and throws naming the first one that is
 * missing.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartOrderDisableUseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView unUseTip;

    @NonNull
    public final TextView unUseTipDesc;

    /**
     * Stores both references as given; bind only calls this once both lookups have found a view.
     */
    public CartOrderDisableUseBinding(@NonNull ConstraintLayout root, @NonNull TextView unUseTip,
            @NonNull TextView unUseTipDesc) {
        this.root = root;
        this.unUseTip = unUseTip;
        this.unUseTipDesc = unUseTipDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartOrderDisableUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartOrderDisableUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the layout root is returned; the attaching,
        // when asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_order_disable_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartOrderDisableUseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the throw below names the view that was not found.
            id = R.id.un_use_tip;
            TextView unUseTip = ViewBindings.findChildViewById(rootView, id);
            if (unUseTip == null) {
                break missingId;
            }

            id = R.id.un_use_tip_desc;
            TextView unUseTipDesc = ViewBindings.findChildViewById(rootView, id);
            if (unUseTipDesc == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a missing id is reported before a
            // root that is not a ConstraintLayout.
            return new CartOrderDisableUseBinding((ConstraintLayout) rootView, unUseTip,
                    unUseTipDesc);
        }
        // Example: if un_use_tip is present but un_use_tip_desc is not, id stays
        // R.id.un_use_tip_desc and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
