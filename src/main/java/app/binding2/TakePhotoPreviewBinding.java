package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CatchPhotoView;

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the views of common_activity_take_photo_preview. All three children are required.
 */
public final class TakePhotoPreviewBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final AppCompatImageView cancelButton;

  @o0_2
  public final CatchPhotoView photoView;

  @o0_2
  public final AppCompatTextView completeText;

  public TakePhotoPreviewBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 AppCompatImageView cancelButton, @o0_2 CatchPhotoView photoView,
      @o0_2 AppCompatTextView completeText) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.photoView = photoView;
    this.completeText = completeText;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static TakePhotoPreviewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TakePhotoPreviewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The view is attached below, and only when asked, so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.common_activity_take_photo_preview, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TakePhotoPreviewBinding bind(@o0_2 View rootView) {
    // Lookups run in field order and stop at the first null. id then names that view in the
    // exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView cancelButton = (AppCompatImageView) c_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CatchPhotoView photoView = (CatchPhotoView) c_2.a(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView completeText = (AppCompatTextView) c_2.a(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // passes all lookups and then fails with ClassCastException.
      return new TakePhotoPreviewBinding((ConstraintLayout) rootView, cancelButton, photoView,
          completeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
