/*
 * Holds typed references to the seven placeholder views of the cart product shimmer layout, whose
 * root is a ConstraintLayout. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * resolves each required child by id in a fixed order. It either returns a binding with every
 * field set or throws, so no public field is null once construction succeeds.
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

public final class CartProductShimmerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout with
   * another root class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View count;

  @NonNull
  public final View price;

  @NonNull
  public final View product;

  @NonNull
  public final View productName;

  @NonNull
  public final View selected;

  @NonNull
  public final View shop;

  @NonNull
  public final View sku;

  public CartProductShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View count,
      @NonNull View price, @NonNull View product, @NonNull View productName, @NonNull View selected,
      @NonNull View shop, @NonNull View sku) {
    this.rootView = rootView;
    this.count = count;
    this.price = price;
    this.product = product;
    this.productName = productName;
    this.selected = selected;
    this.shop = shop;
    this.sku = sku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the inflated root itself while a non-null parent
    // still supplies its layout params. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, with v_count present and v_price absent, the break leaves id as R.id.v_price.
      id = R.id.v_count;
      View count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.v_price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.v_product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.v_product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.v_shop;
      View shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.v_sku;
      View sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      return new CartProductShimmerBinding((ConstraintLayout) rootView, count, price, product,
          productName, selected, shop, sku);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
