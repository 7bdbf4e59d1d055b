package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivinix.app.common.R;

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the views of common_layout_video_pager. bind sets every field once and never leaves one
 * null.
 */
public final class VideoPagerBinding implements b_2 {
  @o0_2
  public final FrameLayout root;

  @o0_2
  public final FrameLayout rootFrame;

  @o0_2
  public final ImageView cover;

  @o0_2
  public final FrameLayout playerContainer;

  public VideoPagerBinding(@o0_2 FrameLayout rootView, @o0_2 FrameLayout rootFrame,
      @o0_2 ImageView cover, @o0_2 FrameLayout playerContainer) {
    this.root = rootView;
    this.rootFrame = rootFrame;
    this.cover = cover;
    this.playerContainer = playerContainer;
  }

  @Override
  @o0_2
  public FrameLayout getRoot() {
    return root;
  }

  @o0_2
  public static VideoPagerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static VideoPagerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the flag, so bind always
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.common_layout_video_pager, parent, false);
    // If the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static VideoPagerBinding bind(@o0_2 View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException first. rootFrame and root hold the same object.
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.pager_cover;
      ImageView cover = (ImageView) c_2.a(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pager_player_container;
      FrameLayout playerContainer = (FrameLayout) c_2.a(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      return new VideoPagerBinding((FrameLayout) rootView, rootFrame, cover, playerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
