/*
 * Binds the layout common_fragment_take_photo to a ConstraintLayout root and five children, among
 * them a CameraX PreviewView. The inflate overloads inflate the layout and pass it to bind. bind
 * looks the children up by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonFragmentTakePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final LinearLayout lyPermissionTips;

  /**
   * The CameraX preview surface; this binding only holds the reference and does no camera setup.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView tvForwardSetting;

  /**
   * Stores references only and makes no checks, so binding through bind is what guarantees the
   * fields are non-null.
   */
  public CommonFragmentTakePhotoBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivCapture,
      @NonNull AppCompatImageView ivRotate,
      @NonNull LinearLayout lyPermissionTips,
      @NonNull PreviewView previewView,
      @NonNull AppCompatTextView tvForwardSetting) {
    this.root = root;
    this.ivCapture = ivCapture;
    this.ivRotate = ivRotate;
    this.lyPermissionTips = lyPermissionTips;
    this.previewView = previewView;
    this.tvForwardSetting = tvForwardSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but passing false keeps the inflater from attaching
    // it.
    View root = inflater.inflate(R.layout.common_fragment_take_photo, parent, false);
    // When this flag is true, parent must not be null, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.iv_capture;
      AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ly_permission_tips;
      LinearLayout lyPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (lyPermissionTips == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_forward_setting;
      AppCompatTextView tvForwardSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSetting == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type would raise a ClassCastException.
      return new CommonFragmentTakePhotoBinding((ConstraintLayout) rootView, ivCapture, ivRotate,
          lyPermissionTips, previewView, tvForwardSetting);
    }
    // For example, if iv_rotate were absent, iv_capture would be found first, id would then be
    // R.id.iv_rotate, and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
