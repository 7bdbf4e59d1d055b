/*
 * Binding for a layout that exposes only its LinearLayout root. inflate inflates it and attaches
 * it only on request. bind checks the root for null and casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.common.R;

public final class SearchEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SearchEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens below so bind gets the
        // layout root.
        View root = inflater.inflate(R.layout.common_layout_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchEmptyBinding bind(@NonNull View rootView) {
        // This is bind's only check, as there are no child views to look up; a null would
        // otherwise pass the cast and leave rootView null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new SearchEmptyBinding((LinearLayout) rootView);
    }
}
