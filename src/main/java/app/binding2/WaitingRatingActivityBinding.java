/*
 * Binds the common_activity_wating_rating layout to typed fields: a ConstraintLayout root plus six
 * required children, among them a RecyclerView, a SystemView, a TitleBar and a FrameLayout footer.
 * inflate creates the view tree from the layout and optionally adds it to a parent, then hands it
 * to bind, which resolves each child by ID and refuses to build an instance if any is absent. bind
 * can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

/**
 * A view binding class for the layout resource {@code R.layout.common_activity_wating_rating}.
 */
public final class WaitingRatingActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SystemView systemView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView commitText;
    /**
     * getRoot returns this field typed as ConstraintLayout rather than View, so callers need no
     * cast.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Assigns fields only and does no lookups; bind is the path that finds each view and throws
     * when one is missing.
     */
    public WaitingRatingActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout footer,
            @NonNull RecyclerView recyclerView,
            @NonNull SystemView systemView,
            @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView commitText
    ) {
        this.root = root;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.systemView = systemView;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.commitText = commitText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link WaitingRatingActivityBinding} by inflating the {@code R.layout.common_activity_wating_rating} layout resource.
     */
    @NonNull
    public static WaitingRatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the returned root unattached and without
        // layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link WaitingRatingActivityBinding} by inflating the {@code R.layout.common_activity_wating_rating} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static WaitingRatingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater never attaches here; attachToRoot only decides whether parent.addView is
        // called below, so true with a null parent throws a NullPointerException there.
        View rootView = inflater.inflate(R.layout.common_activity_wating_rating, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link WaitingRatingActivityBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static WaitingRatingActivityBinding bind(@NonNull View rootView) {
        // Holds the ID being searched so a failure can report it by resource name through
        // getResources.
        int viewId;

        // Six lookups follow in fixed order, each searching below rootView via
        // ViewBindings.findChildViewById; the first null result throws and skips the rest.
        viewId = R.id.ly_footer;
        final FrameLayout footer = ViewBindings.findChildViewById(rootView, viewId);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.recycler_view;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.system_view;
        final SystemView systemView = ViewBindings.findChildViewById(rootView, viewId);
        if (systemView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.title_bar;
        final TitleBar titleBar = ViewBindings.findChildViewById(rootView, viewId);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // tv_action and tv_commit are both read as AppCompatTextView; the generic lookup takes its
        // type from the assignment, so a view of another class under these IDs fails with
        // ClassCastException, not the missing-view message.
        viewId = R.id.tv_action;
        final AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, viewId);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_commit;
        final AppCompatTextView commitText = ViewBindings.findChildViewById(rootView, viewId);
        if (commitText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Reached only when all six children were found; the root cast comes last, after every
        // lookup has succeeded.
        return new WaitingRatingActivityBinding(
                (ConstraintLayout) rootView,
                footer,
                recyclerView,
                systemView,
                titleBar,
                actionText,
                commitText
        );
    }
}
