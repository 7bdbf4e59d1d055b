/*
 * Wraps an inflated item_discovery_product_list_load_more_end layout whose root is a
 * ConstraintLayout; no child views are looked up. Callers either inflate through one of the two
 * inflate methods, which both end in bind, or pass an existing view to bind directly. getRoot then
 * returns that same view.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivinix.app.discovery.R;

/**
 * Holds R.layout.item_discovery_product_list_load_more_end: the end of the last category's list; only the root is bound.
 */
public final class DiscoveryProductListLoadMoreEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  private DiscoveryProductListLoadMoreEndBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryProductListLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryProductListLoadMoreEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params, because attaching
    // happens on the next line. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_discovery_product_list_load_more_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryProductListLoadMoreEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiscoveryProductListLoadMoreEndBinding((ConstraintLayout) rootView);
  }
}
