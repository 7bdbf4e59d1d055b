/*
 * Binds the common_item_media_added layout: a ConstraintLayout holding a ShapeableImageView cover
 * plus delete and play image views. inflate creates the tree and passes its root to bind, which
 * finds the three children in order and fails on the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding for {@link View} objects of type {@code common_item_media_added}.
 *
 * @see ViewBinding
 */
public final class MediaAddedItemBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final AppCompatImageView delete;

    @NonNull
    public final AppCompatImageView play;

    public MediaAddedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView cover, @NonNull AppCompatImageView delete,
            @NonNull AppCompatImageView play) {
        this.rootView = rootView;
        this.cover = cover;
        this.delete = delete;
        this.play = play;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaAddedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
        // true, a non-null parent is required for the addView call below.
        View root = inflater.inflate(R.layout.common_item_media_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaAddedItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cover, delete, play, each setting id first, so the exception after the block
        // names the first missing view. For example, a layout lacking iv_play reports iv_play only
        // after cover and delete were found.
        missingId: {
            id = R.id.iv_cover;
            ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new MediaAddedItemBinding((ConstraintLayout) rootView, cover, delete, play);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
