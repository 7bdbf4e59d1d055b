/*
 * Binds the cart_order_item_fee layout, a ConstraintLayout root holding a ComPriceTextView and an
 * AppCompatTextView, into typed fields. inflate builds the layout and hands its root to bind. bind
 * resolves gst_hst_price, then gst_hst_tip, and throws naming the first id that is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class OrderItemFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComPriceTextView gstHstPrice;

  @NonNull
  public final AppCompatTextView gstHstTip;

  public OrderItemFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComPriceTextView gstHstPrice, @NonNull AppCompatTextView gstHstTip) {
    this.rootView = rootView;
    this.gstHstPrice = gstHstPrice;
    this.gstHstTip = gstHstTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The root
    // is added explicitly only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cart_order_item_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFeeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id. For example, a
    // missing gst_hst_tip reports R.id.gst_hst_tip, and the tip is never looked up if the price is
    // already missing.
    missingId: {
      id = R.id.gst_hst_price;
      ComPriceTextView gstHstPrice = ViewBindings.findChildViewById(rootView, id);
      if (gstHstPrice == null) {
        break missingId;
      }

      id = R.id.gst_hst_tip;
      AppCompatTextView gstHstTip = ViewBindings.findChildViewById(rootView, id);
      if (gstHstTip == null) {
        break missingId;
      }

      // Reached only after both views were found. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException escapes instead of the missing-view
      // message.
      return new OrderItemFeeBinding((ConstraintLayout) rootView, gstHstPrice, gstHstTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
