/*
 * Binds an image preview item whose FrameLayout root holds a ProgressBar and a CatchPhotoView,
 * both exposed as final fields. inflate creates the layout and passes it to bind. bind resolves
 * pb_loading and then photo_view, returning a binding only when both exist and otherwise throwing,
 * naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PickerPreviewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed as the app's CatchPhotoView, so the lookup in bind must find a view of that class or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CatchPhotoView photo;

  public PickerPreviewImageBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull CatchPhotoView photo) {
    this.rootView = rootView;
    this.loading = loading;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, which lets parent provide layout parameters; attaching is left to the
    // addView that follows.
    View root = inflater.inflate(R.layout.common_item_gallery_picker_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // If pb_loading is missing, photo_view is never searched and the exception names pb_loading;
    // if only photo_view is missing, id has already moved on to R.id.photo_view.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CatchPhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout.
      return new PickerPreviewImageBinding((FrameLayout) rootView, loading, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
