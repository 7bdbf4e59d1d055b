/*
 * Holds typed references to the views of one coupon list row, built from
 * R.layout.cart_coupon_list_item. Both inflate overloads end in bind, which resolves each child by
 * id once and passes them all to the constructor, so callers reach the views through fields
 * instead of repeated findViewById calls. Each call to inflate produces a new view tree and a new
 * holder, and getRoot hands back the outer LinearLayout for adding to a list or dialog.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartCouponListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final AppCompatImageView ivDisUseSelect;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final ComPriceTextView tvCouponPrice;

  @NonNull
  public final LinearLayout tvCouponPriceLayout;

  @NonNull
  public final TextView tvCouponPriceTip;

  @NonNull
  public final TextView tvCouponSubDes;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponUnUseTip;

  /**
   * Stores the given views without checks; bind is the path that ensures each one is non-null and
   * comes from the same inflated tree.
   */
  public CartCouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout couponLayout, @NonNull AppCompatImageView ivDisUseSelect,
      @NonNull TextView tvCouponDesc, @NonNull ComPriceTextView tvCouponPrice,
      @NonNull LinearLayout tvCouponPriceLayout, @NonNull TextView tvCouponPriceTip,
      @NonNull TextView tvCouponSubDes, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponUnUseTip) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.ivDisUseSelect = ivDisUseSelect;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceLayout = tvCouponPriceLayout;
    this.tvCouponPriceTip = tvCouponPriceTip;
    this.tvCouponSubDes = tvCouponSubDes;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponUnUseTip = tvCouponUnUseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than the parent. The parent is passed only so LayoutParams matching it can be built, and
    // attaching is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cart_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCouponListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one that is missing.
    int id;
    // The lookups run in this order, so when several views are missing the message names the
    // earliest one. For example, with both coupon_layout and tv_coupon_time absent, the block
    // exits at coupon_layout.
    missingId: {
      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.iv_dis_use_select;
      AppCompatImageView ivDisUseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisUseSelect == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      ComPriceTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_layout;
      LinearLayout tvCouponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_tip;
      TextView tvCouponPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sub_des;
      TextView tvCouponSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_un_use_tip;
      TextView tvCouponUnUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnUseTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException instead of the missing-view
      // error.
      return new CartCouponListItemBinding((LinearLayout) rootView, couponLayout, ivDisUseSelect,
          tvCouponDesc, tvCouponPrice, tvCouponPriceLayout, tvCouponPriceTip, tvCouponSubDes,
          tvCouponTime, tvCouponUnUseTip);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
