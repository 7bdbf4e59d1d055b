/*
 * Binds a layout whose FrameLayout root holds one required TextView, product_expand_tip. inflate
 * builds the root and hands it to bind. bind looks up the tip, casts the root to FrameLayout and
 * returns the binding. If the tip is absent, it throws a NullPointerException naming that id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class OrderExpandItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView productExpandTip;

  public OrderExpandItemBinding(@NonNull FrameLayout rootView, @NonNull TextView productExpandTip) {
    this.rootView = rootView;
    this.productExpandTip = productExpandTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated FrameLayout is returned. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_order_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpandItemBinding bind(@NonNull View rootView) {
    // Reports the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.product_expand_tip;
      // A TextView cast accepts any TextView subclass declared under this id.
      TextView productExpandTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productExpandTip == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type, so a layout rooted in another class
      // fails here with ClassCastException.
      return new OrderExpandItemBinding((FrameLayout) rootView, productExpandTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
