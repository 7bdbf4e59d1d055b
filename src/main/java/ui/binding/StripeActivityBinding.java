/*
 * Binds an activity frame: a RelativeLayout root holding a progress indicator, a toolbar and a
 * ViewStub. The inflate overloads create the root detached, optionally add it to a parent, and
 * pass it to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first ID not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.R;

public final class StripeActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bound while still a stub; once the stub is inflated and replaced, this field still
     * references the ViewStub object, not the view that took its place.
     */
    @NonNull
    public final ViewStub viewStub;

    public StripeActivityBinding(@NonNull RelativeLayout root, @NonNull LinearProgressIndicator progressBar, @NonNull Toolbar toolbar, @NonNull ViewStub viewStub) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static StripeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static StripeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.stripe_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static StripeActivityBinding bind(@NonNull View view) {
        // id tracks the current lookup, so if the toolbar is missing after the progress bar was
        // found, the message names toolbar.
        int id = R.id.progress_bar;
        LinearProgressIndicator progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.view_stub;
                ViewStub viewStub = ViewBindings.findChildViewById(view, id);
                if (viewStub != null) {
                    return new StripeActivityBinding((RelativeLayout) view, progressBar, toolbar, viewStub);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
