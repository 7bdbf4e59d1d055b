/*
 * Wraps the inflated activity_cart_single_page layout, whose top-level FrameLayout has no bound
 * children, so rootView and root both end up holding that one view. Both inflate overloads end in
 * bind, which builds the holder from whatever view it is given.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.cart.R;

public final class ActivityCartSinglePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  public ActivityCartSinglePageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params suited to
    // parent. Attaching then happens only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cart_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartSinglePageBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime; this check fails at once with a
    // message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a FrameLayout, for example
    // a view from some other layout.
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityCartSinglePageBinding((FrameLayout) rootView, root);
  }
}
