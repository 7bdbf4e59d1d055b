/*
 * Wraps a LinearLayout item layout that holds two ViewStub placeholders, couponStub and
 * productStub, so callers can inflate content into them later. inflate inflates the layout and
 * passes it to bind, which finds both stubs by id and throws if either is absent.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class Buy3ActivityGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewStub couponStub;

  @NonNull
  public final ViewStub productStub;

  public Buy3ActivityGroupBinding(@NonNull LinearLayout root, @NonNull ViewStub couponStub,
      @NonNull ViewStub productStub) {
    this.root = root;
    this.couponStub = couponStub;
    this.productStub = productStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Buy3ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Buy3ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root.
    // The view is added separately only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_buy3_activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Buy3ActivityGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // if vs_coupon exists but vs_product does not, the error names vs_product.
    missingId: {
      id = R.id.vs_coupon;
      ViewStub couponStub = ViewBindings.findChildViewById(rootView, id);
      if (couponStub == null) {
        break missingId;
      }

      id = R.id.vs_product;
      ViewStub productStub = ViewBindings.findChildViewById(rootView, id);
      if (productStub == null) {
        break missingId;
      }

      return new Buy3ActivityGroupBinding((LinearLayout) rootView, couponStub, productStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
