/*
 * Binds the common_pay_method_desc layout. A FrameLayout root holds a close button, a FrameLayout
 * for a country list, a RecyclerView for content, a title TextView and the ConstraintLayout around
 * the title. The inflate overloads build the tree and call bind, which finds the five children in
 * a fixed order and throws on the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding for {@link View} objects of type {@code common_pay_method_desc}.
 *
 * @see ViewBinding
 */
public final class PayMethodDescBinding
        implements ViewBinding {
    /**
     * Root of the tree; the five other fields are its descendants.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout countryListLayout;

    @NonNull
    public final RecyclerView desContent;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    public PayMethodDescBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
            @NonNull FrameLayout countryListLayout, @NonNull RecyclerView desContent,
            @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.countryListLayout = countryListLayout;
        this.desContent = desContent;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayMethodDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params. The following addView
        // attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_pay_method_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayMethodDescBinding bind(@NonNull View rootView) {
        int id;
        // Order is btn_close_dialog, country_list_layout, des_content, title, title_layout. Since
        // id is assigned before every search, a break leaves it naming the first absent view. For
        // example, a missing des_content is reported after two successful lookups, and the last
        // two are skipped.
        missingId: {
            id = R.id.btn_close_dialog;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.country_list_layout;
            FrameLayout countryListLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryListLayout == null) {
                break missingId;
            }

            id = R.id.des_content;
            RecyclerView desContent = ViewBindings.findChildViewById(rootView, id);
            if (desContent == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Runs only when all five lookups succeed. The cast throws ClassCastException if the
            // layout root is not a FrameLayout.
            return new PayMethodDescBinding((FrameLayout) rootView, closeButton,
                    countryListLayout, desContent, title, titleLayout);
        }
        // Maps the failing numeric id to its resource name so the message is readable. An id
        // unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
