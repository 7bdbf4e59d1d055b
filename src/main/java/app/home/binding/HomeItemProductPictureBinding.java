/*
 * Binds the product picture layout, a FrameLayout root holding an iv_bg ShapeableImageView and an
 * iv_img CatchImageView, to typed fields. inflate builds R.layout.home_item_product_picture and
 * passes the result to bind. bind looks up iv_bg, then iv_img, and returns a binding only when
 * both exist.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.CatchImageView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeItemProductPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView bgImage;

  @NonNull
  public final CatchImageView image;

  public HomeItemProductPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView bgImage, @NonNull CatchImageView image) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProductPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any requested attachment happens through addView, so both
    // paths end in bind.
    View root = inflater.inflate(R.layout.home_item_product_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProductPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If iv_bg is missing, the block exits before iv_img is checked, so the message names iv_bg
    // even when both views are absent.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CatchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new HomeItemProductPictureBinding((FrameLayout) rootView, bgImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
