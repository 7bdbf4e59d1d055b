/*
 * Binds the load-more hint row: the views iv and tvLabel inside a ConstraintLayout root. inflate
 * passes the new row to bind, which requires iv and then tv_label beneath the root and throws a
 * NullPointerException with the full resource name of the first one missing.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;

/**
 * Holds the views of R.layout.item_discovery_product_list_load_more: a hint with an arrow that leads to the next (or previous) category.
 */
public final class DiscoveryProductListLoadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvLabel;

  private DiscoveryProductListLoadMoreBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvLabel) {
    this.root = root;
    this.iv = iv;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryProductListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryProductListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means inflate returns the row root, the view bind must receive. It is added to
    // parent by hand only when asked, and then parent can't be null.
    View root = inflater.inflate(R.layout.item_discovery_product_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryProductListLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor to the error path below.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DiscoveryProductListLoadMoreBinding((ConstraintLayout) rootView, iv, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
