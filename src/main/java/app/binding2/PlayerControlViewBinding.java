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

import hd.b_2;
import hd.c_2;
import l.o0_2;

/**
 * Binds layout_simple_player_control_view through its parent. All ten children are required, and
 * bind throws if any is missing.
 */
public final class PlayerControlViewBinding implements b_2 {
  /**
   * Named rootView, unlike the root field of the other bindings. getRoot returns it, and inflateIn
   * sets it to parent.
   */
  @o0_2
  public final View rootView;

  @o0_2
  public final ImageButton ibPlayPause;

  @o0_2
  public final FrameLayout lyBottomBar;

  @o0_2
  public final LinearLayout lyCenterControls;

  @o0_2
  public final FrameLayout lyControls;

  @o0_2
  public final LinearLayout lyTime;

  @o0_2
  public final DefaultTimeBar tbMiniProgress;

  @o0_2
  public final DefaultTimeBar tbProgress;

  @o0_2
  public final TextView tvDuration;

  @o0_2
  public final TextView tvPosition;

  @o0_2
  public final View vControlsBackground;

  public PlayerControlViewBinding(@o0_2 View rootView, @o0_2 ImageButton ibPlayPause,
      @o0_2 FrameLayout lyBottomBar, @o0_2 LinearLayout lyCenterControls,
      @o0_2 FrameLayout lyControls, @o0_2 LinearLayout lyTime,
      @o0_2 DefaultTimeBar tbMiniProgress, @o0_2 DefaultTimeBar tbProgress,
      @o0_2 TextView tvDuration, @o0_2 TextView tvPosition,
      @o0_2 View vControlsBackground) {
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
  @o0_2
  public View getRoot() {
    return rootView;
  }

  @o0_2
  public static PlayerControlViewBinding inflateIn(@o0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent) {
    // Checked before inflating, so the failure names the argument and parent is left unchanged.
    if (parent == null) throw new NullPointerException("parent");
    // Two-argument inflate with a non-null root attaches the views to parent, so no addView is
    // needed.
    inflater.inflate(R.layout.layout_simple_player_control_view, parent);
    // Binds parent, so lookups start from parent and getRoot returns parent, not the inflated
    // view.
    return bind(parent);
  }

  @o0_2
  public static PlayerControlViewBinding bind(@o0_2 View rootView) {
    // id keeps the ID being tried. The first missing view breaks out, and its resource name is put
    // in the exception.
    int id;
    missingId: {
      id = R.id.ib_play_pause;
      ImageButton ibPlayPause = (ImageButton) c_2.a(rootView, id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = R.id.ly_bottom_bar;
      FrameLayout lyBottomBar = (FrameLayout) c_2.a(rootView, id);
      if (lyBottomBar == null) {
        break missingId;
      }

      id = R.id.ly_center_controls;
      LinearLayout lyCenterControls = (LinearLayout) c_2.a(rootView, id);
      if (lyCenterControls == null) {
        break missingId;
      }

      id = R.id.ly_controls;
      FrameLayout lyControls = (FrameLayout) c_2.a(rootView, id);
      if (lyControls == null) {
        break missingId;
      }

      id = R.id.ly_time;
      LinearLayout lyTime = (LinearLayout) c_2.a(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      // Two DefaultTimeBar views with separate IDs. Swapping tb_mini_progress and tb_progress in
      // the layout would bind each field to the other bar without any error.
      id = R.id.tb_mini_progress;
      DefaultTimeBar tbMiniProgress = (DefaultTimeBar) c_2.a(rootView, id);
      if (tbMiniProgress == null) {
        break missingId;
      }

      id = R.id.tb_progress;
      DefaultTimeBar tbProgress = (DefaultTimeBar) c_2.a(rootView, id);
      if (tbProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) c_2.a(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) c_2.a(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.v_controls_background;
      // Typed View, so any view class may carry v_controls_background. Every other lookup here
      // casts and throws ClassCastException on a mismatch.
      View vControlsBackground = c_2.a(rootView, id);
      if (vControlsBackground == null) {
        break missingId;
      }

      return new PlayerControlViewBinding(rootView, ibPlayPause, lyBottomBar, lyCenterControls,
          lyControls, lyTime, tbMiniProgress, tbProgress, tvDuration, tvPosition,
          vControlsBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
