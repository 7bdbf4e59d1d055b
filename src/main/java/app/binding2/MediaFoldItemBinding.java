/*
 * Binds the common_item_media_fold layout: a ConstraintLayout with a cover image and two text
 * views for count and name. Both inflate overloads end in bind, which looks the three children up
 * in order and builds the binding only when all are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

/**
 * A view binding for {@link View} objects of type {@code common_item_media_fold}.
 *
 * @see ViewBinding
 */
public final class MediaFoldItemBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatTextView foldName;

    public MediaFoldItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cover, @NonNull AppCompatTextView count,
            @NonNull AppCompatTextView foldName) {
        this.rootView = rootView;
        this.cover = cover;
        this.count = count;
        this.foldName = foldName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaFoldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaFoldItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. Attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_item_media_fold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaFoldItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so on a break it holds the first missing view. For
        // example, if iv_cover is found but tv_count is not, the message names tv_count and
        // tv_fold_name is never searched.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.tv_fold_name;
            AppCompatTextView foldName = ViewBindings.findChildViewById(rootView, id);
            if (foldName == null) {
                break missingId;
            }

            // Reached only when all three are found. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new MediaFoldItemBinding((ConstraintLayout) rootView, cover, count, foldName);
        }
        // getResourceName gives the readable resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
