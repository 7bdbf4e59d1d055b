/*
 * Binds the common_activity_video_edit_preview layout. A ConstraintLayout root holds cancel and
 * play image views, a complete text view and a VideoPlayer. The inflate overloads build the tree
 * and pass its root to bind, which finds the four children in order. Callers then reach the views
 * through the final fields and get the root from getRoot.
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
import com.android.iplayer.widget.VideoPlayer;

/**
 * A view binding for {@link View} objects of type {@code common_activity_video_edit_preview}.
 *
 * @see ViewBinding
 */
public final class VideoEditPreviewBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatTextView complete;

    @NonNull
    public final VideoPlayer videoPlayer;

    public VideoEditPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancel, @NonNull AppCompatImageView play,
            @NonNull AppCompatTextView complete, @NonNull VideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.play = play;
        this.complete = complete;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no parent-derived layout params and remains detached until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params. Attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_activity_video_edit_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoEditPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_cancel, iv_play, tv_complete, video_player, and each step sets id before
        // searching. A break therefore leaves id naming the first view not found. For example, a
        // layout without video_player is reported only after the other three were found.
        missingId: {
            id = R.id.iv_cancel;
            AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            AppCompatTextView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new VideoEditPreviewBinding((ConstraintLayout) rootView, cancel, play, complete,
                    videoPlayer);
        }
        // Converts the failing id to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
