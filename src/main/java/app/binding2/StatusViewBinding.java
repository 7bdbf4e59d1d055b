/*
 * Adds layout_status_view's views into a caller's container and binds its SystemView. inflateInto
 * inflates straight into the parent, then bind searches that parent for ly_status, so the
 * binding's root is the container rather than a new view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;

/**
 * A view binding for {@link View} objects of type {@code layout_status_view}.
 *
 * @see ViewBinding
 */
public final class StatusViewBinding
        implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final SystemView lyStatus;

    public StatusViewBinding(@NonNull View rootView, @NonNull SystemView statusView) {
        this.rootView = rootView;
        this.lyStatus = statusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check raises a NullPointerException naming parent before any inflation
        // starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent. This is why parent, not the
        // returned view, is passed to bind and becomes rootView.
        inflater.inflate(R.layout.layout_status_view, parent);
        return bind(parent);
    }

    @NonNull
    public static StatusViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ly_status;
            // Searches the descendants of rootView. A missing ly_status breaks out and ends in the
            // exception below.
            SystemView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            return new StatusViewBinding(rootView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
