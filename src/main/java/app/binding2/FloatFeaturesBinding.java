/*
 * Binds the floating features layout: a LinearLayout containing a flipper view, a divider line and
 * an included left block. bind looks up the flipper and the line, treats the root as the
 * right-side container, locates the include, and wraps it with FeaturesItemBinding. The inflate
 * overloads inflate the layout detached, attach it only when asked, and then delegate to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.component.FlipperView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlipperView fvRightFeatures;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRightFeatures;

  /**
   * This field is the binding for the included left block, created by FeaturesItemBinding.bind,
   * not the included view itself.
   */
  @NonNull
  public final FeaturesItemBinding lyLeftFeatures;

  public FloatFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull FlipperView fvRightFeatures, @NonNull View line,
      @NonNull LinearLayout llRightFeatures, @NonNull FeaturesItemBinding lyLeftFeatures) {
    this.rootView = rootView;
    this.fvRightFeatures = fvRightFeatures;
    this.line = line;
    this.llRightFeatures = llRightFeatures;
    this.lyLeftFeatures = lyLeftFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.layout_features_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fv_right_features;
      FlipperView fvRightFeatures = ViewBindings.findChildViewById(rootView, id);
      if (fvRightFeatures == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The right-side container is the root cast to LinearLayout rather than a looked-up child,
      // so this field and rootView end up as the same object.
      LinearLayout llRightFeatures = (LinearLayout) rootView;

      id = R.id.ly_left_features;
      View lyLeftFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lyLeftFeatures == null) {
        break missingId;
      }
      // This call is outside the labelled error path, so an exception raised while binding the
      // include's own children reaches the caller as is.
      FeaturesItemBinding binding_lyLeftFeatures = FeaturesItemBinding.bind(lyLeftFeatures);

      // The root is passed both as rootView and as llRightFeatures.
      return new FloatFeaturesBinding(llRightFeatures, fvRightFeatures, line, llRightFeatures,
          binding_lyLeftFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
