/*
 * Wraps the views of the remark input dialog layout: a text field with its background and
 * character-count text, an image list, a close icon, a title and a confirm text. inflate creates
 * the layout and passes its root to bind. bind looks up the seven children in order and returns a
 * binding only when all seven are present. If a child is absent, bind throws with that child's
 * resource name. Every field is final and set once by the constructor.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

/**
 * ViewBinding for dialog_remark_input.xml
 */
public final class DialogRemarkInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so any widget class at id bg_input is accepted without a cast failure.
     */
    @NonNull public final View bgInput;

    @NonNull public final AppCompatEditText etInput;

    @NonNull public final AppCompatImageView ivClose;

    @NonNull public final RecyclerView rvImg;

    /**
     * Declared as TextView, unlike the AppCompat types of etInput and ivClose, so any TextView
     * subclass at tv_confirm passes.
     */
    @NonNull public final TextView tvConfirm;

    @NonNull public final TextView tvTextCount;

    @NonNull public final TextView tvTitle;

    /**
     * Stores the seven views without checking them; only bind guarantees that each one was found.
     */
    public DialogRemarkInputBinding(@NonNull ConstraintLayout root,
            @NonNull View bgInput,
            @NonNull AppCompatEditText etInput,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvImg,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvTextCount,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.bgInput = bgInput;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.rvImg = rvImg;
        this.tvConfirm = tvConfirm;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment; the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false because inflating with attach true would return the parent, not the
        // dialog root that bind must search and cast. With attachToParent true, parent must be
        // non-null or the addView call below fails.
        View root = inflater.inflate(R.layout.dialog_remark_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemarkInputBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missing: {
            id = R.id.bg_input;
            View bgInput = ViewBindings.findChildViewById(rootView, id);
            if (bgInput == null) {
                break missing;
            }
            id = R.id.et_input;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missing;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missing;
            }
            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missing;
            }
            id = R.id.tv_text_count;
            TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // rootView has to be a ConstraintLayout for this cast to succeed.
            return new DialogRemarkInputBinding((ConstraintLayout) rootView,
                    bgInput, etInput, ivClose, rvImg, tvConfirm, tvTextCount, tvTitle);
        }
        // Example: if the first five views are found but tv_text_count is absent, id holds
        // R.id.tv_text_count. tv_title is then never looked up, and the message names only
        // tv_text_count, as package:id/tv_text_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
