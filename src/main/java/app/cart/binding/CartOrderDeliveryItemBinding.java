/*
 * Binds the cart_order_delivery_item layout, a ConstraintLayout root with an image, a LinearLayout
 * and four text views that callers read and write through the public final fields. inflate creates
 * the view tree and always passes it to bind. bind looks up the six children in a fixed order and
 * either returns a fully populated holder or throws, so a holder is never returned with a missing
 * view. Callers that already own an inflated view, such as a list item, can call bind directly.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartOrderDeliveryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinSwitchRecharge;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView freightLinePrice;

  @NonNull
  public final TextView freightLocalTip;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView freightWeight;

  /**
   * The parameters follow the order in which bind finds the views, not any meaning of the values.
   * Four of them are TextView, so passing two of those in swapped order still compiles and quietly
   * binds the wrong text.
   */
  public CartOrderDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinSwitchRecharge, @NonNull LinearLayout endLayout,
      @NonNull TextView freightLinePrice, @NonNull TextView freightLocalTip,
      @NonNull TextView freightPrice, @NonNull TextView freightWeight) {
    this.rootView = rootView;
    this.coinSwitchRecharge = coinSwitchRecharge;
    this.endLayout = endLayout;
    this.freightLinePrice = freightLinePrice;
    this.freightLocalTip = freightLocalTip;
    this.freightPrice = freightPrice;
    this.freightWeight = freightWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done below when asked, and that
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.cart_order_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderDeliveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The generic lookup is cast to the declared type on assignment, so a view that has this ID
      // but a different class throws ClassCastException and not the missing-view error.
      id = R.id.coin_switch_recharge;
      ImageView coinSwitchRecharge = ViewBindings.findChildViewById(rootView, id);
      if (coinSwitchRecharge == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.freight_line_price;
      TextView freightLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (freightLinePrice == null) {
        break missingId;
      }

      id = R.id.freight_local_tip;
      TextView freightLocalTip = ViewBindings.findChildViewById(rootView, id);
      if (freightLocalTip == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = ViewBindings.findChildViewById(rootView, id);
      if (freightPrice == null) {
        break missingId;
      }

      // freight_weight is checked last, so it is reported only when all five earlier IDs were
      // found.
      id = R.id.freight_weight;
      TextView freightWeight = ViewBindings.findChildViewById(rootView, id);
      if (freightWeight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children resolve, so a wrong root
      // type is reported only for an otherwise complete layout.
      return new CartOrderDeliveryItemBinding((ConstraintLayout) rootView, coinSwitchRecharge,
          endLayout, freightLinePrice, freightLocalTip, freightPrice, freightWeight);
    }
    // id holds the ID that was assigned just before the failed lookup, which lets the message name
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
