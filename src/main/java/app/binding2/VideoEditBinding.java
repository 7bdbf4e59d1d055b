/*
 * Binds common_activity_video_edit, a ConstraintLayout screen with a video player, a
 * VideoCropSeekBar, a RecyclerView, play and cancel icons, and four text views for start, end,
 * length and next. inflate creates the hierarchy, and bind resolves nine child IDs in sequence
 * before it constructs the binding. The first absent ID aborts with a NullPointerException
 * carrying its resource name. A view of the wrong class raises ClassCastException at its cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.common.business.gallery.ui.widget.VideoCropSeekBar;
import com.android.iplayer.widget.VideoPlayer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from crop_bar; it must be a VideoCropSeekBar or bind fails at the cast.
   */
  @NonNull
  public final VideoCropSeekBar cropBar;

  /**
   * cancel comes from iv_cancel and play from iv_play. Lookups are scoped to this binding's root,
   * so the same iv_cancel ID used by other layouts does not clash.
   */
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Bound from video_player, the last ID checked, so a miss here is reported only when all eight
   * earlier views were found.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  public VideoEditBinding(@NonNull ConstraintLayout rootView, @NonNull VideoCropSeekBar cropBar,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatImageView play,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvStart, @NonNull VideoPlayer videoPlayer) {
    this.root = rootView;
    this.cropBar = cropBar;
    this.cancel = cancel;
    this.play = play;
    this.recyclerView = recyclerView;
    this.tvEnd = tvEnd;
    this.tvLength = tvLength;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater derive the root's layout params while the
    // attach is handled explicitly below.
    View root = inflater.inflate(R.layout.common_activity_video_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEditBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, once the block is left early, it holds exactly
    // the ID that was missing.
    int id;
    missingId: {
      // Order of checks: crop_bar, iv_cancel, iv_play, recycler_view, tv_end, tv_length, tv_next,
      // tv_start, video_player; if recycler_view and tv_end are both absent, only recycler_view is
      // reported.
      id = R.id.crop_bar;
      VideoCropSeekBar cropBar = (VideoCropSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (cropBar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView cancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView play = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = (VideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a root of another type surfaces
      // here as ClassCastException.
      return new VideoEditBinding((ConstraintLayout) rootView, cropBar, cancel, play, recyclerView,
          tvEnd, tvLength, tvNext, tvStart, videoPlayer);
    }
    // getResourceName converts the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
