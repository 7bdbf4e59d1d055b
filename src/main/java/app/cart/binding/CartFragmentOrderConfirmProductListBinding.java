/*
 * Binds cart_fragment_order_confirm_product_list, a FrameLayout around one RecyclerView, to typed
 * fields. inflate creates the view tree and calls bind, which requires the
 * product_with_freight_list child and otherwise throws a NullPointerException carrying that id's
 * resource name.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartFragmentOrderConfirmProductListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only located here; any adapter or layout manager is set by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView productWithFreightList;

  public CartFragmentOrderConfirmProductListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productWithFreightList) {
    this.rootView = rootView;
    this.productWithFreightList = productWithFreightList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentOrderConfirmProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentOrderConfirmProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_fragment_order_confirm_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentOrderConfirmProductListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.product_with_freight_list;
      RecyclerView productWithFreightList = ViewBindings.findChildViewById(rootView, id);
      if (productWithFreightList == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root element to be one; getRoot returns this
      // same object.
      return new CartFragmentOrderConfirmProductListBinding((FrameLayout) rootView,
          productWithFreightList);
    }
    // id still holds product_with_freight_list here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
