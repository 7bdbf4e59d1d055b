/*
 * Wraps an inflated cart_order_item_discount layout in typed references to its ConstraintLayout
 * root, a ComPriceTextView and a TextView. inflate passes the root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderItemDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComPriceTextView discountPrice;

  @NonNull
  public final TextView discountTip;

  public OrderItemDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComPriceTextView discountPrice, @NonNull TextView discountTip) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.discountTip = discountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind expects; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.cart_order_item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // discount_price is checked before discount_tip, so when both are absent the message names
    // discount_price.
    missingId: {
      id = R.id.discount_price;
      ComPriceTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_tip;
      TextView discountTip = ViewBindings.findChildViewById(rootView, id);
      if (discountTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new OrderItemDiscountBinding((ConstraintLayout) rootView, discountPrice, discountTip);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
