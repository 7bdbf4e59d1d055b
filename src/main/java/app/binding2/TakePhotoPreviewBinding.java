/*
 * Binds common_activity_take_photo_preview, a ConstraintLayout holding a cancel icon, a
 * CatchPhotoView and a completion text. The inflate overloads build the layout and call bind. bind
 * resolves iv_cancel, iv_photo and tv_complete in that order and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TakePhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The field names do not follow the IDs: cancelButton comes from iv_cancel, photoView from
   * iv_photo and completeText from tv_complete.
   */
  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final CatchPhotoView photoView;

  @NonNull
  public final AppCompatTextView completeText;

  public TakePhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelButton, @NonNull CatchPhotoView photoView,
      @NonNull AppCompatTextView completeText) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.photoView = photoView;
    this.completeText = completeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen with no parent, so its root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.common_activity_take_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id, so after a break id identifies the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView cancelButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CatchPhotoView photoView = (CatchPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView completeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children resolve, so a root of
      // another type raises ClassCastException, not the missing-ID error.
      return new TakePhotoPreviewBinding((ConstraintLayout) rootView, cancelButton, photoView,
          completeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
