/*
 * Binds a popup dialog layout: a ConstraintLayout root with a background view, a FrameLayout
 * header, a close image, a LottieAnimationView, a plain image view and a text view. inflate
 * inflates the layout and calls bind. bind looks up the six children by id in a fixed order and
 * builds the binding only when every one is present.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivinix.app.home.R;

public final class PopupBoxDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view class carrying bg_view is accepted without a narrower cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView imgGif;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final TextView timeCountClose;

  public PopupBoxDialogBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
      @NonNull FrameLayout headerLayout, @NonNull ImageView imgClose,
      @NonNull LottieAnimationView imgGif, @NonNull ImageView imgNormal,
      @NonNull TextView timeCountClose) {
    this.root = root;
    this.bgView = bgView;
    this.headerLayout = headerLayout;
    this.imgClose = imgClose;
    this.imgGif = imgGif;
    this.imgNormal = imgNormal;
    this.timeCountClose = timeCountClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params generated by the
    // parent. The addView below runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_dialog_popup_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoxDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup sets id first, so at any break id names the first missing view. With bg_view,
    // header_layout and img_close found but img_gif missing, the message names img_gif and
    // img_normal is never searched.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gif;
      // The generic lookup result is cast to LottieAnimationView, so a view of another type under
      // img_gif throws ClassCastException instead of taking the missing-view path.
      LottieAnimationView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.time_count_close;
      TextView timeCountClose = ViewBindings.findChildViewById(rootView, id);
      if (timeCountClose == null) {
        break missingId;
      }

      return new PopupBoxDialogBinding((ConstraintLayout) rootView, bgView, headerLayout, imgClose,
          imgGif, imgNormal, timeCountClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
