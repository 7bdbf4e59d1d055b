package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the views of common_list_item_video. Both children are required.
 */
public final class ListItemVideoBinding implements b_2 {
  @o0_2
  public final FrameLayout root;

  @o0_2
  public final FrameLayout playerContainer;

  @o0_2
  public final AppCompatImageView cover;

  public ListItemVideoBinding(@o0_2 FrameLayout rootView,
      @o0_2 FrameLayout playerContainer, @o0_2 AppCompatImageView cover) {
    this.root = rootView;
    this.playerContainer = playerContainer;
    this.cover = cover;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return root;
  }

  @o0_2
  public static ListItemVideoBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ListItemVideoBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent lending layout params. The flag below attaches it, and bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.common_list_item_video, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ListItemVideoBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // The player container is looked up first, so when both views are missing, the message names
      // fl_player_container.
      id = R.id.fl_player_container;
      FrameLayout playerContainer = (FrameLayout) c_2.a(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView cover = (AppCompatImageView) c_2.a(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a FrameLayout.
      return new ListItemVideoBinding((FrameLayout) rootView, playerContainer, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
