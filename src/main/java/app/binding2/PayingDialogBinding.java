/*
 * Binds the paying dialog layout, a FrameLayout whose single required child is a
 * LottieAnimationView. inflate creates the view detached, attaches it if requested, and calls
 * bind, which checks for that one child and wraps it with the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PayingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView iconPayingLoading;

  public PayingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView iconPayingLoading) {
    this.rootView = rootView;
    this.iconPayingLoading = iconPayingLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the view is added by addView
    // after inflation.
    View root = inflater.inflate(R.layout.common_dialog_pay_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayingDialogBinding bind(@NonNull View rootView) {
    // With only one child to check, a plain if replaces the labelled block used for several
    // lookups; a missing view still produces the same resource-named NullPointerException.
    int id = R.id.icon_paying_loading;
    LottieAnimationView iconPayingLoading = ViewBindings.findChildViewById(rootView, id);
    if (iconPayingLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a layout with another root type fails here with
    // ClassCastException.
    return new PayingDialogBinding((FrameLayout) rootView, iconPayingLoading);
  }
}
