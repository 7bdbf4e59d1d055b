/*
 * Binds cart_fragment_order_confirm_product_float, whose only required child is a product list
 * wrapped as a nested FloatProductListBinding. inflate creates the view tree and calls bind. bind
 * finds order_product_list, builds the nested binding from it and returns the outer binding, or
 * throws a NullPointerException naming the id when that child is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartFragmentOrderConfirmProductFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the list's own children are reached
   * through this field's fields.
   */
  @NonNull
  public final FloatProductListBinding orderProductList;

  public CartFragmentOrderConfirmProductFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatProductListBinding orderProductList) {
    this.rootView = rootView;
    this.orderProductList = orderProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentOrderConfirmProductFloatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentOrderConfirmProductFloatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root the inflated
    // ConstraintLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.cart_fragment_order_confirm_product_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentOrderConfirmProductFloatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.order_product_list;
      View orderProductList = ViewBindings.findChildViewById(rootView, id);
      if (orderProductList == null) {
        break missingId;
      }
      // Only the child's presence is checked here; everything inside it is left to
      // FloatProductListBinding.bind.
      FloatProductListBinding binding_orderProductList = FloatProductListBinding.bind(orderProductList);

      return new CartFragmentOrderConfirmProductFloatBinding((ConstraintLayout) rootView,
          binding_orderProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
