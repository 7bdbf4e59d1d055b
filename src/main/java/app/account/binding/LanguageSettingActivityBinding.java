/*
 * Wraps the account_activity_language_setting layout, whose LinearLayout root contains a
 * RecyclerView and a TitleBar, in a holder with a direct field for each. inflate builds the view
 * tree and hands its root to bind. bind checks recycler_view before title_bar and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSettingActivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    public LanguageSettingActivityBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView recycler,
            @androidx.annotation.NonNull TitleBar titleBar) {
        this.root = rootView;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LanguageSettingActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LanguageSettingActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that inflate returns the layout root. The optional
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.account_activity_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LanguageSettingActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // The lookup is typed by its assignment target. A view with this id but of another
            // class gives ClassCastException rather than the missing-view error.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast even when both children exist.
            return new LanguageSettingActivityBinding((LinearLayout) rootView, recycler,
                    titleBar);
        }
        // If both children are absent, only recycler_view is reported, because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
