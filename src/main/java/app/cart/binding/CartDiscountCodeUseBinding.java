/*
 * Binds cart_discount_code_use, which holds a coupon row and a discount code row, each a
 * RelativeLayout with a tip and a description or status text. The inflate overloads build the
 * views and defer to bind, which checks six ids in order. It returns the binding only when all six
 * are found; otherwise the first missing id is turned into its resource name for the thrown
 * NullPointerException.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

/**
 * ViewBinding class for {@code R.layout.cart_discount_code_use}.
 */
public final class CartDiscountCodeUseBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * The coupon row and its two texts; couponDesc comes from the tv_coupon_desc id.
   */
  @NonNull public final RelativeLayout couponLayout;
  @NonNull public final TextView couponTip;
  @NonNull public final TextView couponDesc;

  /**
   * The discount code row and its two texts; discountCodeStatus comes from the
   * tv_discount_code_status id.
   */
  @NonNull public final RelativeLayout discountCodeLayout;
  @NonNull public final TextView discountCodeTip;
  @NonNull public final TextView discountCodeStatus;

  /**
   * Argument order is not the field order: couponDesc and discountCodeStatus come last, after the
   * discount code views, matching bind's lookup order. Several arguments share the TextView type,
   * so passing them in field order still compiles but puts texts in the wrong fields.
   */
  public CartDiscountCodeUseBinding(@NonNull LinearLayout rootView,
                                    @NonNull RelativeLayout couponLayout,
                                    @NonNull TextView couponTip,
                                    @NonNull RelativeLayout discountCodeLayout,
                                    @NonNull TextView discountCodeTip,
                                    @NonNull TextView couponDesc,
                                    @NonNull TextView discountCodeStatus) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.couponTip = couponTip;
    this.discountCodeLayout = discountCodeLayout;
    this.discountCodeTip = discountCodeTip;
    this.couponDesc = couponDesc;
    this.discountCodeStatus = discountCodeStatus;
  }

  @Override @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDiscountCodeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDiscountCodeUseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so root stays the inflated
    // LinearLayout and not the parent. A true attachToParent with a null parent fails at addView.
    @NonNull View root = inflater.inflate(R.layout.cart_discount_code_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDiscountCodeUseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.coupon_layout;
      // The explicit cast fails with ClassCastException if the view under this id is not a
      // RelativeLayout. A null passes the cast and is caught by the check below.
      RelativeLayout couponLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }
      id = R.id.coupon_tip;
      TextView couponTip = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (couponTip == null) {
        break missingId;
      }
      id = R.id.discount_code_layout;
      RelativeLayout discountCodeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }
      id = R.id.discount_code_tip;
      TextView discountCodeTip = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTip == null) {
        break missingId;
      }
      id = R.id.tv_coupon_desc;
      TextView couponDesc = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }
      id = R.id.tv_discount_code_status;
      TextView discountCodeStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (discountCodeStatus == null) {
        break missingId;
      }

      return new CartDiscountCodeUseBinding((LinearLayout) rootView, couponLayout, couponTip, discountCodeLayout, discountCodeTip, couponDesc, discountCodeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
