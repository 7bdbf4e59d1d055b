/*
 * Binds the fragment_search_suggest layout, whose root is a RecyclerView. That root is exposed
 * both as the root and as recyclerView, and bind searches for no children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentSearchSuggestBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootView;

    /**
     * This field holds the same object as rootView, because the layout's root view is the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSearchSuggestBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here, so the inflater returns the RecyclerView itself and never the
        // parent.
        View root = inflater.inflate(R.layout.fragment_search_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchSuggestBinding bind(@NonNull View rootView) {
        // The null check runs before the casts and gives a NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root rather than searching for a child means a root of any other type throws
        // a ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentSearchSuggestBinding((RecyclerView) rootView, recyclerView);
    }
}
