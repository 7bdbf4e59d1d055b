/*
 * Binds a gallery item layout whose root is a frame layout holding a progress bar, a
 * CatchPhotoView and a description text view. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind checks pb_loading, photo_view and tv_desc in that order and
 * returns a binding only if all three exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GalleryImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CatchPhotoView photoView;

  @NonNull
  public final AppCompatTextView description;

  public GalleryImageBinding(@NonNull FrameLayout root, @NonNull ProgressBar loadingBar,
      @NonNull CatchPhotoView photoView, @NonNull AppCompatTextView description) {
    this.root = root;
    this.loadingBar = loadingBar;
    this.photoView = photoView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null and nothing is attached. The three-argument
    // form attaches only when asked, and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CatchPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a FrameLayout. A different root type raises
      // ClassCastException here, after all three children were found.
      return new GalleryImageBinding((FrameLayout) rootView, loadingBar, photoView, description);
    }
    // id still holds the last id tried, so the message names exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
