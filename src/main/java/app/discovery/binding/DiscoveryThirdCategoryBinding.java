/*
 * Wraps item_discovery_third_category, whose root is itself an AppCompatTextView, so that text
 * view is the binding's only view and getRoot returns it with that type. inflate builds the view
 * and ends in bind, which only checks for null and casts.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.brivinix.app.discovery.R;

/**
 * Holds R.layout.item_discovery_third_category: a single text view, one third-level category chip.
 */
public final class DiscoveryThirdCategoryBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  private DiscoveryThirdCategoryBinding(@NonNull AppCompatTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryThirdCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an AppCompatTextView, for
    // example a view from another layout.
    return new DiscoveryThirdCategoryBinding((AppCompatTextView) rootView);
  }
}
