/*
 * Binds the two child views of the cart_item_order_coupon layout, a RecyclerView and a TextView,
 * under a RelativeLayout root. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up coupon_list, then tv_coupon_name, and throws on the first one absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartItemOrderCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView tvCouponName;

  public CartItemOrderCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponList, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own; attachment, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemOrderCouponBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.coupon_list;
      // If coupon_list is missing, the block is left before tv_coupon_name is searched, so the
      // error names coupon_list even when both are absent.
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a RelativeLayout; the cast happens only after
      // both lookups succeed.
      return new CartItemOrderCouponBinding((RelativeLayout) rootView, couponList, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
