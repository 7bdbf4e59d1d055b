/*
 * Binds the order operation bar from R.layout.cart_order_operation_layout: a FrameLayout root
 * holding the commit button, the total and discount prices, a pay-fee label and a divider. inflate
 * creates the view tree and hands it to bind, which resolves all nine children by id before the
 * constructor stores them. A caller then reads or updates those views through the public fields.
 * Each call yields a separate holder tied to one view tree.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartOrderOperationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCommitOrder;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final View payFeeDivider;

  @NonNull
  public final TextView totalPriceTip;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final ComPriceTextView tvTotalDiscountPrice;

  @NonNull
  public final TextView tvTotalDiscountTip;

  @NonNull
  public final ComPriceTextView tvTotalPrice;

  @NonNull
  public final RelativeLayout tvTotalPriceLayout;

  /**
   * Takes views that are already resolved and assigns them without validation; bind is the route
   * that ensures all ten come from one inflated tree.
   */
  public CartOrderOperationBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCommitOrder,
      @NonNull ConstraintLayout operationLayout, @NonNull View payFeeDivider,
      @NonNull TextView totalPriceTip, @NonNull TextView tvPayFee,
      @NonNull ComPriceTextView tvTotalDiscountPrice, @NonNull TextView tvTotalDiscountTip,
      @NonNull ComPriceTextView tvTotalPrice, @NonNull RelativeLayout tvTotalPriceLayout) {
    this.rootView = rootView;
    this.btnCommitOrder = btnCommitOrder;
    this.operationLayout = operationLayout;
    this.payFeeDivider = payFeeDivider;
    this.totalPriceTip = totalPriceTip;
    this.tvPayFee = tvPayFee;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    this.tvTotalDiscountTip = tvTotalDiscountTip;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLayout = tvTotalPriceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root is left detached and
    // without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that container. Attachment is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_order_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderOperationBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one that is missing.
    int id;
    // The order of lookups decides which id is reported. If btn_commit_order and tv_total_price
    // are both absent, the block exits at the first, and the message names btn_commit_order.
    missingId: {
      id = R.id.btn_commit_order;
      TextView btnCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitOrder == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.pay_fee_divider;
      // Declared as a plain View, so any view type with this id satisfies the lookup.
      View payFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (payFeeDivider == null) {
        break missingId;
      }

      id = R.id.total_price_tip;
      TextView totalPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_price;
      ComPriceTextView tvTotalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_tip;
      TextView tvTotalDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      ComPriceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_layout;
      RelativeLayout tvTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLayout == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new CartOrderOperationBinding((FrameLayout) rootView, btnCommitOrder, operationLayout,
          payFeeDivider, totalPriceTip, tvPayFee, tvTotalDiscountPrice, tvTotalDiscountTip,
          tvTotalPrice, tvTotalPriceLayout);
    }
    // getResourceName converts the id of the failed lookup into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
