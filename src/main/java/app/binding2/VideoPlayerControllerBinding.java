/*
 * Binds the video player controller layout, a RelativeLayout whose children include playback
 * buttons, a toolbar, a loading indicator, seek bars and a duration text. inflate builds the tree
 * from R.layout.common_video_player_controller and passes its top view to bind, which finds seven
 * children by id. container is not looked up: it is the root itself, so root and container hold
 * the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoPlayerControllerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same reference as root, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final RelativeLayout lyToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * One of two separate SeekBar children; each is found by its own id, so the layout must contain
   * both.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final SeekBar sbProgressOnlyShow;

  @NonNull
  public final TextView tvDuration;

  public VideoPlayerControllerBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVoice, @NonNull RelativeLayout lyToolbar,
      @NonNull ProgressBar pbLoading, @NonNull SeekBar sbProgress,
      @NonNull SeekBar sbProgressOnlyShow, @NonNull TextView tvDuration) {
    this.root = root;
    this.container = container;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.lyToolbar = lyToolbar;
    this.pbLoading = pbLoading;
    this.sbProgress = sbProgress;
    this.sbProgressOnlyShow = sbProgressOnlyShow;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own RelativeLayout, which bind casts
    // twice. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_video_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups update id first, so a break reports the first missing child, checked in order from
    // iv_play to tv_duration.
    missingId: {
      // Cast before any lookup, so a rootView that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      RelativeLayout lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sb_progress_only_show;
      SeekBar sbProgressOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressOnlyShow == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new VideoPlayerControllerBinding((RelativeLayout) rootView, container, ivPlay, ivVoice,
          lyToolbar, pbLoading, sbProgress, sbProgressOnlyShow, tvDuration);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
