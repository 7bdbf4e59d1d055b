/*
 * Gives typed access to the views of the cart_dialog_coin_recharge layout, so callers need no
 * repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds every required child in a fixed order, wraps the included coupon section in its own
 * binding, and only then calls the constructor. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so any instance bind returns has every field
 * filled. The fields are final, so one binding always refers to the same inflated tree.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartDialogCoinRechargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout coinInfoLayout;

  /**
   * This is a nested binding rather than a view: bind wraps the coupon_can_not_use_layout child
   * with CartOrderDisableUseBinding.bind, so that section's children are reached through this
   * object.
   */
  @NonNull
  public final CartOrderDisableUseBinding couponCannotUseLayout;

  @NonNull
  public final AppCompatImageView ivDisUseSelect;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvCoinTipDes;

  @NonNull
  public final ComPriceTextView tvCoinValue;

  @NonNull
  public final TextView tvDisUseCoinTip;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvSelectedProductTip;

  /**
   * Stores the given views without checking them; bind is the path that proves each one exists
   * first.
   */
  public CartDialogCoinRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout coinInfoLayout,
      @NonNull CartOrderDisableUseBinding couponCannotUseLayout,
      @NonNull AppCompatImageView ivDisUseSelect, @NonNull AppCompatImageView ivSelect,
      @NonNull RecyclerView productList, @NonNull TextView tvCoinTip,
      @NonNull TextView tvCoinTipDes, @NonNull ComPriceTextView tvCoinValue,
      @NonNull TextView tvDisUseCoinTip, @NonNull TextView tvDiscountTip,
      @NonNull TextView tvSelectedProductTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.coinInfoLayout = coinInfoLayout;
    this.couponCannotUseLayout = couponCannotUseLayout;
    this.ivDisUseSelect = ivDisUseSelect;
    this.ivSelect = ivSelect;
    this.productList = productList;
    this.tvCoinTip = tvCoinTip;
    this.tvCoinTipDes = tvCoinTipDes;
    this.tvCoinValue = tvCoinValue;
    this.tvDisUseCoinTip = tvDisUseCoinTip;
    this.tvDiscountTip = tvDiscountTip;
    this.tvSelectedProductTip = tvSelectedProductTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element have no container to resolve against;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below so that bind
    // receives the inflated root, not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.cart_dialog_coin_recharge, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogCoinRechargeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Lookups stop at the first miss. If btn_confirm is found but coin_info_layout is absent, id
      // holds R.id.coin_info_layout when the block is left, so the message names that id and the
      // later views are never searched.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.coin_info_layout;
      ConstraintLayout coinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinInfoLayout == null) {
        break missingId;
      }

      id = R.id.coupon_can_not_use_layout;
      View couponCannotUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCannotUseLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as a missing view inside the coupon section,
      // propagates from this call unchanged.
      CartOrderDisableUseBinding binding_couponCannotUseLayout = CartOrderDisableUseBinding.bind(couponCannotUseLayout);

      id = R.id.iv_dis_use_select;
      AppCompatImageView ivDisUseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisUseSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip_des;
      TextView tvCoinTipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTipDes == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      ComPriceTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_dis_use_coin_tip;
      TextView tvDisUseCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDisUseCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_selected_product_tip;
      TextView tvSelectedProductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductTip == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type gives a
      // ClassCastException here rather than the missing-view error.
      return new CartDialogCoinRechargeBinding((RelativeLayout) rootView, btnConfirm,
          coinInfoLayout, binding_couponCannotUseLayout, ivDisUseSelect, ivSelect, productList,
          tvCoinTip, tvCoinTipDes, tvCoinValue, tvDisUseCoinTip, tvDiscountTip,
          tvSelectedProductTip);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
