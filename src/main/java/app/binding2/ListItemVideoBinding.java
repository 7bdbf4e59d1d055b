/*
 * Binds common_list_item_video, a FrameLayout with a player container and a cover image. inflate
 * creates the view, and bind resolves fl_player_container and then iv_cover from it. If either is
 * absent, bind throws a NullPointerException naming the first ID not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The field names differ from the layout IDs: playerContainer comes from fl_player_container and
   * cover from iv_cover.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatImageView cover;

  public ListItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull AppCompatImageView cover) {
    this.root = rootView;
    this.playerContainer = playerContainer;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_item_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ListItemVideoBinding((FrameLayout) rootView, playerContainer, cover);
    }
    // getResourceName expands the numeric id left by the failed lookup into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
