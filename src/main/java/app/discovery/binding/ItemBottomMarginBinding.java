/*
 * Wraps a layout whose root is the only view it references, with no child lookups.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.discovery.R;

public final class ItemBottomMarginBinding implements ViewBinding {
  @NonNull
  public final View root;

  public ItemBottomMarginBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemBottomMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; it is added to the
    // parent below only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_bottom_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMarginBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is for a null root, reported by the parameter name
    // rather than a resource name. No cast is applied, so any View class is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomMarginBinding(rootView);
  }
}
