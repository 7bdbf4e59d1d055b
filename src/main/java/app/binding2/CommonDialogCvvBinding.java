/*
 * Inflates the common_dialog_cvv layout and binds six required text and image child views to final
 * fields under a ConstraintLayout root. Callers reach the binding through inflate or bind. bind
 * checks the views in field order and throws, naming the first absent id, so a returned binding
 * never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonDialogCvvBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView cvvCardAfter;

    @NonNull
    public final ImageView cvvCardBefore;

    @NonNull
    public final TextView cvvSecondTip;

    @NonNull
    public final TextView cvvTip;

    @NonNull
    public final TextView title;

    /**
     * Stores the views unchanged, so a caller that builds one directly must pass the same non-null
     * views that bind would find.
     */
    public CommonDialogCvvBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm,
            @NonNull ImageView cvvCardAfter,
            @NonNull ImageView cvvCardBefore,
            @NonNull TextView cvvSecondTip,
            @NonNull TextView cvvTip,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cvvCardAfter = cvvCardAfter;
        this.cvvCardBefore = cvvCardBefore;
        this.cvvSecondTip = cvvSecondTip;
        this.cvvTip = cvvTip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogCvvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, the inflater returns the layout's own root rather than the parent, so
        // bind always receives the view whose children it searches.
        View root = inflater.inflate(R.layout.common_dialog_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogCvvBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // Lookups run in the same order as the fields, and the first null breaks out with id still
        // set to that view's id. For example, a layout lacking both cvv_tip and title fails with
        // the name of cvv_tip, because title is never searched.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cvv_card_after;
            ImageView cvvCardAfter = ViewBindings.findChildViewById(rootView, id);
            if (cvvCardAfter == null) {
                break missingId;
            }

            id = R.id.cvv_card_before;
            ImageView cvvCardBefore = ViewBindings.findChildViewById(rootView, id);
            if (cvvCardBefore == null) {
                break missingId;
            }

            id = R.id.cvv_second_tip;
            TextView cvvSecondTip = ViewBindings.findChildViewById(rootView, id);
            if (cvvSecondTip == null) {
                break missingId;
            }

            id = R.id.cvv_tip;
            TextView cvvTip = ViewBindings.findChildViewById(rootView, id);
            if (cvvTip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CommonDialogCvvBinding((ConstraintLayout) rootView, btnConfirm, cvvCardAfter,
                    cvvCardBefore, cvvSecondTip, cvvTip, title);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
