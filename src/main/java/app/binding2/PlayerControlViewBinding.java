/*
 * Gives typed access to the controls in layout_simple_player_control_view: a play/pause button,
 * two DefaultTimeBar instances, position and duration text, and the layouts and background view
 * that group them. inflateIn adds the layout's views directly into a caller-supplied parent and
 * binds against that parent, so the binding's root is the parent itself. bind checks ten IDs in a
 * fixed order and constructs the binding only when all of them resolve.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class PlayerControlViewBinding implements ViewBinding {
  /**
   * Named rootView rather than root, but it plays the same part: it is the host parent that
   * getRoot returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton ibPlayPause;

  @NonNull
  public final FrameLayout lyBottomBar;

  @NonNull
  public final LinearLayout lyCenterControls;

  @NonNull
  public final FrameLayout lyControls;

  @NonNull
  public final LinearLayout lyTime;

  /**
   * tbMiniProgress and tbProgress are two distinct time bars, bound from tb_mini_progress and
   * tb_progress; both must be present for bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar tbMiniProgress;

  @NonNull
  public final DefaultTimeBar tbProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View vControlsBackground;

  /**
   * Stores the given views without checks; bind is the path that guarantees they were all found.
   */
  public PlayerControlViewBinding(@NonNull View rootView, @NonNull ImageButton ibPlayPause,
      @NonNull FrameLayout lyBottomBar, @NonNull LinearLayout lyCenterControls,
      @NonNull FrameLayout lyControls, @NonNull LinearLayout lyTime,
      @NonNull DefaultTimeBar tbMiniProgress, @NonNull DefaultTimeBar tbProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition,
      @NonNull View vControlsBackground) {
    this.rootView = rootView;
    this.ibPlayPause = ibPlayPause;
    this.lyBottomBar = lyBottomBar;
    this.lyCenterControls = lyCenterControls;
    this.lyControls = lyControls;
    this.lyTime = lyTime;
    this.tbMiniProgress = tbMiniProgress;
    this.tbProgress = tbProgress;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.vControlsBackground = vControlsBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlViewBinding inflateIn(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and bind's search root, so a null parent is rejected
    // before either step.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the layout's views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.layout_simple_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerControlViewBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on a break it names the missing view rather than the
    // last one found.
    int id;
    missingId: {
      // The first missing ID in this sequence is the one reported: if ib_play_pause and
      // ly_bottom_bar exist but ly_center_controls does not, the message names ly_center_controls.
      // A view of the wrong class raises ClassCastException at its cast.
      id = R.id.ib_play_pause;
      ImageButton ibPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = R.id.ly_bottom_bar;
      FrameLayout lyBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBottomBar == null) {
        break missingId;
      }

      id = R.id.ly_center_controls;
      LinearLayout lyCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCenterControls == null) {
        break missingId;
      }

      id = R.id.ly_controls;
      FrameLayout lyControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyControls == null) {
        break missingId;
      }

      id = R.id.ly_time;
      LinearLayout lyTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.tb_mini_progress;
      DefaultTimeBar tbMiniProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (tbMiniProgress == null) {
        break missingId;
      }

      id = R.id.tb_progress;
      DefaultTimeBar tbProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (tbProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.v_controls_background;
      View vControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (vControlsBackground == null) {
        break missingId;
      }

      // rootView is passed through uncast because a plain View root is all this binding needs.
      return new PlayerControlViewBinding(rootView, ibPlayPause, lyBottomBar, lyCenterControls,
          lyControls, lyTime, tbMiniProgress, tbProgress, tvDuration, tvPosition,
          vControlsBackground);
    }
    // Reached only when a lookup breaks out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
