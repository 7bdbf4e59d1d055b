/*
 * Binds the in-cart voucher list dialog layout, a ConstraintLayout root holding one RecyclerView.
 * inflate creates the tree and calls bind, which checks for coupon_list and either builds the
 * holder or throws naming that id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class VoucherListInCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  public VoucherListInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponList) {
    this.rootView = rootView;
    this.couponList = couponList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_dialog_voucher_list_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListInCartBinding bind(@NonNull View rootView) {
    // With only one child to find, a missing view throws straight away instead of going through a
    // labeled block. The message names coupon_list, ending in "<package>:id/coupon_list".
    int id = R.id.coupon_list;
    RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
    if (couponList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new VoucherListInCartBinding((ConstraintLayout) rootView, couponList);
  }
}
