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

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the nine required children of common_activity_video_edit. bind throws unless all of them
 * are found.
 */
public final class VideoEditBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final VideoCropSeekBar cropBar;

  @o0_2
  public final AppCompatImageView cancel;

  @o0_2
  public final AppCompatImageView play;

  @o0_2
  public final RecyclerView recyclerView;

  @o0_2
  public final AppCompatTextView tvEnd;

  @o0_2
  public final AppCompatTextView tvLength;

  @o0_2
  public final AppCompatTextView tvNext;

  @o0_2
  public final AppCompatTextView tvStart;

  @o0_2
  public final VideoPlayer videoPlayer;

  public VideoEditBinding(@o0_2 ConstraintLayout rootView, @o0_2 VideoCropSeekBar cropBar,
      @o0_2 AppCompatImageView cancel, @o0_2 AppCompatImageView play,
      @o0_2 RecyclerView recyclerView, @o0_2 AppCompatTextView tvEnd,
      @o0_2 AppCompatTextView tvLength, @o0_2 AppCompatTextView tvNext,
      @o0_2 AppCompatTextView tvStart, @o0_2 VideoPlayer videoPlayer) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static VideoEditBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static VideoEditBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The flag below attaches the view, so bind receives the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.common_activity_video_edit, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static VideoEditBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. id then names it in the
    // NullPointerException message.
    missingId: {
      id = R.id.crop_bar;
      // VideoCropSeekBar and VideoPlayer are cast directly, so the layout must use these classes
      // or subclasses of them under these IDs.
      VideoCropSeekBar cropBar = (VideoCropSeekBar) c_2.a(rootView, id);
      if (cropBar == null) {
        break missingId;
      }

      // iv_cancel is also the ID bound by TakePhotoPreviewBinding, where the field is called
      // cancelButton instead of cancel.
      id = R.id.iv_cancel;
      AppCompatImageView cancel = (AppCompatImageView) c_2.a(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView play = (AppCompatImageView) c_2.a(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = (AppCompatTextView) c_2.a(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = (AppCompatTextView) c_2.a(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = (AppCompatTextView) c_2.a(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = (AppCompatTextView) c_2.a(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = (VideoPlayer) c_2.a(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException only once every child is found.
      return new VideoEditBinding((ConstraintLayout) rootView, cropBar, cancel, play, recyclerView,
          tvEnd, tvLength, tvNext, tvStart, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
