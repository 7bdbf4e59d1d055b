/*
 * Binds a layout whose only typed view is its FrameLayout root, exposed both as root and as
 * container. bind does no child lookups, so it can fail only on a null view or on a root that is
 * not a FrameLayout.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoldenGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  public GoldenGroupBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoldenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and the root is attached only through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.list_item_golden_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldenGroupBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException labelled "rootView"
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the container.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // Both fields end up pointing at the same object, so adding children through container changes
    // what root holds.
    return new GoldenGroupBinding((FrameLayout) rootView, frameLayout);
  }
}
