/*
 * Binds common_layout_video_pager, a FrameLayout holding a cover image and a player container.
 * bind casts the root first, then resolves pager_cover and pager_player_container, and builds the
 * binding only if both are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * rootFrame points to the same FrameLayout object as root, since both come from the one rootView
   * passed to bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout playerContainer;

  public VideoPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ImageView cover, @NonNull FrameLayout playerContainer) {
    this.root = rootView;
    this.rootFrame = rootFrame;
    this.cover = cover;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_video_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both child IDs exist.
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      // pager_cover is checked first; if it and pager_player_container are both absent, only
      // pager_cover is named.
      id = R.id.pager_cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pager_player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      return new VideoPagerBinding((FrameLayout) rootView, rootFrame, cover, playerContainer);
    }
    // id still holds the ID whose lookup failed, and getResourceName renders it by name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
