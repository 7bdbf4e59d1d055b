/*
 * Wraps the views of the return-reason dialog layout so callers reach the title block, the list
 * and the confirm text as typed fields instead of by id lookups. Both inflate overloads create the
 * layout and pass its root to bind, which looks up each required child in a fixed order. If every
 * child is found, bind builds the binding; otherwise it throws, naming the first id it could not
 * find. The fields are assigned once in the constructor and cannot change afterwards.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.BottomDialogTitleBinding;
import com.brivinix.app.cart.R;

/**
 * ViewBinding for cart_dialog_fragment_return_reason.xml
 */
public final class CartDialogFragmentReturnReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Not a raw view but a nested binding built in bind from the child with id ly_title, so the
     * title block's own views are reached through this object.
     */
    @NonNull public final BottomDialogTitleBinding lyTitle;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final AppCompatTextView tvConfirm;

    /**
     * Stores the views as given and checks none of them; bind is the path that guarantees each is
     * non-null.
     */
    public CartDialogFragmentReturnReasonBinding(@NonNull LinearLayout root,
            @NonNull BottomDialogTitleBinding lyTitle,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvConfirm) {
        this.root = root;
        this.lyTitle = lyTitle;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartDialogFragmentReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attach false means the root gets no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartDialogFragmentReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because inflating with attach true would return the parent
        // rather than the new root, and bind would then search and cast the wrong view. If
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.cart_dialog_fragment_return_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root; any other type fails the cast in the
     * constructor call with ClassCastException.
     */
    @NonNull
    public static CartDialogFragmentReturnReasonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing
        int id;
        missing: {
            id = R.id.ly_title;
            View lyTitleView = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleView == null) {
                break missing;
            }
            BottomDialogTitleBinding lyTitle = BottomDialogTitleBinding.bind(lyTitleView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missing;
            }
            return new CartDialogFragmentReturnReasonBinding((LinearLayout) rootView,
                    lyTitle, recyclerView, tvConfirm);
        }
        // Example: if ly_title and recycler_view are found but tv_confirm is not, id still equals
        // R.id.tv_confirm, so the message ends with a resource name of the form
        // package:id/tv_confirm. Only the first absent view is reported, even when later ones are
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
