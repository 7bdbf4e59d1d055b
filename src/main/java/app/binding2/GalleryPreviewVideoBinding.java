/*
 * Binds common_item_gallery_picker_preview_video, a FrameLayout with a cover image, a loading
 * image and a CatchPhotoView. The inflate overloads create the layout and call bind. bind looks up
 * all three children by ID before it constructs the binding, so any instance bind returns has
 * every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GalleryPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as AppCompatImageView to match the cast in bind; a pb_loading view of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView pbLoading;

  @NonNull
  public final CatchPhotoView photoView;

  public GalleryPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView pbLoading,
      @NonNull CatchPhotoView photoView) {
    this.root = rootView;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root without attaching it; with
    // attachToParent true and parent null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.common_item_gallery_picker_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPreviewVideoBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the missing view. The
    // checks run in the order iv_cover, pb_loading, photo_view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      AppCompatImageView pbLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CatchPhotoView photoView = (CatchPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every child has been found.
      return new GalleryPreviewVideoBinding((FrameLayout) rootView, ivCover, pbLoading, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
