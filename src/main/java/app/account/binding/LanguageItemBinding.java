/*
 * Holds typed references to the views of the account_language_item layout, so callers reach the
 * selector image, the two text views and the divider without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child id in a fixed order and builds the holder only
 * when all four are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageItemBinding implements ViewBinding {

    /**
     * The top view of the inflated layout, which getRoot returns. bind requires it to be a
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final AppCompatImageView selector;

    @androidx.annotation.NonNull
    public final AppCompatTextView desc;

    @androidx.annotation.NonNull
    public final AppCompatTextView language;

    @androidx.annotation.NonNull
    public final View divider;

    public LanguageItemBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppCompatImageView selector,
            @androidx.annotation.NonNull AppCompatTextView desc,
            @androidx.annotation.NonNull AppCompatTextView language,
            @androidx.annotation.NonNull View divider) {
        this.root = rootView;
        this.selector = selector;
        this.desc = desc;
        this.language = language;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent. The layout root therefore gets no layout params derived from a
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than the
        // parent. Passing parent still lets the root's layout params be built for that parent
        // type. Attaching happens only in the next step, and a true attachToParent with a null
        // parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.account_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LanguageItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_selector;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup. The result is cast to the declared
            // type at assignment, so a view with this id but a different class throws
            // ClassCastException.
            AppCompatImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_language;
            AppCompatTextView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root that is not a ConstraintLayout
            // still fails here with ClassCastException.
            return new LanguageItemBinding((ConstraintLayout) rootView, selector, desc,
                    language, divider);
        }
        // id still holds the value set just before the failed lookup. For example, with
        // iv_selector present and tv_desc absent, id is R.id.tv_desc, and the message ends with
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
