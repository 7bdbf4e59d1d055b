/*
 * Holds direct references to the views of the item_coupon_list_dialog layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each of the nine child views by id and stops at the first one it can't find,
 * so a returned instance has every field set. bind can also be called alone on a view inflated
 * elsewhere, as long as that view's root is a LinearLayout.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;

public final class CouponListDialogItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final Guideline guideLine;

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
  public final TextView tvUse;

  /**
   * Only stores the views it is given. bind is the path that checks them, so constructing an
   * instance directly skips the missing-view check.
   */
  public CouponListDialogItemBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout couponLayout, @NonNull Guideline guideLine,
      @NonNull TextView tvCouponDesc, @NonNull ComPriceTextView tvCouponPrice,
      @NonNull LinearLayout tvCouponPriceLayout, @NonNull TextView tvCouponPriceTip,
      @NonNull TextView tvCouponSubDes, @NonNull TextView tvCouponTime, @NonNull TextView tvUse) {
    this.root = root;
    this.couponLayout = couponLayout;
    this.guideLine = guideLine;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceLayout = tvCouponPriceLayout;
    this.tvCouponPriceTip = tvCouponPriceTip;
    this.tvCouponSubDes = tvCouponSubDes;
    this.tvCouponTime = tvCouponTime;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone view. With a null parent, the inflated root is attached nowhere
    // and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so the view
    // passed to bind is the inflated root itself rather than the parent. parent is still passed so
    // the root's layout params are built for it. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_coupon_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup so that, on a break, it still names the view that was missing. Only the
    // first missing id is reported, following the order below.
    missingId: {
      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CouponListDialogItemBinding((LinearLayout) rootView, couponLayout, guideLine,
          tvCouponDesc, tvCouponPrice, tvCouponPriceLayout, tvCouponPriceTip, tvCouponSubDes,
          tvCouponTime, tvUse);
    }
    // Turns the numeric id into its resource name, so the exception message names the view as it
    // is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
