package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.brivinix.app.common.R;

import hd.b_2;
import hd.c_2;
import l.o0_2;

/**
 * Holds the eight views of layout_simple_exo_player_view. bind returns nothing unless all eight
 * are found.
 */
public final class ExoPlayerViewBinding implements b_2 {
  @o0_2
  public final View root;

  @o0_2
  public final ImageView exoArtwork;

  @o0_2
  public final ProgressBar exoBuffering;

  @o0_2
  public final AspectRatioFrameLayout exoContentFrame;

  @o0_2
  public final View exoControllerPlaceholder;

  @o0_2
  public final TextView exoErrorMessage;

  @o0_2
  public final FrameLayout exoOverlay;

  @o0_2
  public final View exoShutter;

  @o0_2
  public final AppCompatImageView exoVolume;

  public ExoPlayerViewBinding(@o0_2 View rootView, @o0_2 ImageView exoArtwork,
      @o0_2 ProgressBar exoBuffering, @o0_2 AspectRatioFrameLayout exoContentFrame,
      @o0_2 View exoControllerPlaceholder, @o0_2 TextView exoErrorMessage,
      @o0_2 FrameLayout exoOverlay, @o0_2 View exoShutter,
      @o0_2 AppCompatImageView exoVolume) {
    this.root = rootView;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoVolume = exoVolume;
  }

  @Override
  @o0_2
  public View getRoot() {
    return root;
  }

  /**
   * Inflates layout_simple_exo_player_view, merging its root into parent
   */
  @o0_2
  public static ExoPlayerViewBinding inflateIn(@o0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent) {
    // Checked before inflating, so the failure names the argument and nothing has been added to
    // parent yet.
    if (parent == null) throw new NullPointerException("parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so no
    // addView follows.
    inflater.inflate(R.layout.layout_simple_exo_player_view, parent);
    // Binds parent instead of the inflated view, so getRoot returns parent and the lookups start
    // from it.
    return bind(parent);
  }

  @o0_2
  public static ExoPlayerViewBinding bind(@o0_2 View rootView) {
    // id always holds the last ID tried. After a break, the message names the first missing view,
    // and later views are not looked up.
    int id;
    missingId: {
      id = R.id.exo_artwork;
      ImageView exoArtwork = (ImageView) c_2.a(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = (ProgressBar) c_2.a(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) c_2.a(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      // Kept as a plain View, so any view class may carry this ID. The typed lookups throw
      // ClassCastException on a mismatch instead.
      View exoControllerPlaceholder = c_2.a(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = (TextView) c_2.a(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = (FrameLayout) c_2.a(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = c_2.a(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_volume;
      AppCompatImageView exoVolume = (AppCompatImageView) c_2.a(rootView, id);
      if (exoVolume == null) {
        break missingId;
      }

      return new ExoPlayerViewBinding(rootView, exoArtwork, exoBuffering, exoContentFrame,
          exoControllerPlaceholder, exoErrorMessage, exoOverlay, exoShutter, exoVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
