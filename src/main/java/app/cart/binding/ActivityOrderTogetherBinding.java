/*
 * Builds a holder of typed, final references to the views of the activity_order_together layout,
 * so callers reach each view without looking it up again. Both inflate methods inflate the layout
 * and then call bind; a caller that already has an inflated root calls bind directly. bind looks
 * up each required child id in a fixed order and builds the binding only when every lookup
 * succeeds. If one fails, it throws with the resource name of the first missing id. getRoot
 * returns the top ConstraintLayout, which is also held a second time in rootLayout.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.cart.R;
import com.brivinix.app.common.widget.CommonSortLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityOrderTogetherBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot as the ViewBinding root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imBgList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivDeliver;

  @NonNull
  public final CommonSortLayout layoutSort;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  /**
   * Same object as root: bind fills both from the one rootView, so a change made through either
   * reference reaches the same layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCartSize;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final AppCompatTextView tvCoinTip;

  @NonNull
  public final AppCompatTextView tvOrderTip;

  @NonNull
  public final View vDeliver;

  @NonNull
  public final View vStatusBar;

  public ActivityOrderTogetherBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBack, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView imBgList, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView ivDeliver,
      @NonNull CommonSortLayout layoutSort, @NonNull LinearLayout llCoin,
      @NonNull FrameLayout lyContainer, @NonNull SmartRefreshLayout lyRefresh,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCartSize,
      @NonNull TextView tvCoinAmount, @NonNull AppCompatTextView tvCoinTip,
      @NonNull AppCompatTextView tvOrderTip, @NonNull View vDeliver, @NonNull View vStatusBar) {
    this.root = root;
    this.clBack = clBack;
    this.etSearch = etSearch;
    this.imBgList = imBgList;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivDeliver = ivDeliver;
    this.layoutSort = layoutSort;
    this.llCoin = llCoin;
    this.lyContainer = lyContainer;
    this.lyRefresh = lyRefresh;
    this.rootLayout = rootLayout;
    this.tvCartSize = tvCartSize;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinTip = tvCoinTip;
    this.tvOrderTip = tvOrderTip;
    this.vDeliver = vDeliver;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching by itself, so the returned view is the layout root;
    // with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_together, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTogetherBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // A break from this labeled block skips the return and falls to the throw below. The lookups
    // run in this order, so when several ids are missing only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.cl_back;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but another class fails with ClassCastException, not with
      // the missing-id error.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_bg_list;
      AppCompatImageView imBgList = ViewBindings.findChildViewById(rootView, id);
      if (imBgList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_deliver;
      AppCompatImageView ivDeliver = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliver == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      CommonSortLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any of the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cart_size;
      TextView tvCartSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSize == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      AppCompatTextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      AppCompatTextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.v_deliver;
      View vDeliver = ViewBindings.findChildViewById(rootView, id);
      if (vDeliver == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityOrderTogetherBinding((ConstraintLayout) rootView, clBack, etSearch,
          imBgList, ivBack, ivCart, ivDeliver, layoutSort, llCoin, lyContainer, lyRefresh,
          rootLayout, tvCartSize, tvCoinAmount, tvCoinTip, tvOrderTip, vDeliver, vStatusBar);
    }
    // Turns the numeric id into its resource name. Example: if et_search is absent, the clBack
    // lookup passes, id becomes R.id.et_search, that lookup returns null, and the message ends
    // with a name of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the name appended, not as a custom
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
