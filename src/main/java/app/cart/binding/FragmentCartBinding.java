/*
 * Binds the views of the fragment_cart layout to typed, final fields, so callers reach each view
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also be called on a view tree that already exists. bind walks a fixed list of
 * ids under the root, casts each view it finds to its field's type, wraps two included subtrees in
 * their own binding classes, and passes everything to the constructor in one call. If any id is
 * not found, no binding is returned, and the first missing id is named in the thrown exception.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoginTipBinding;
import com.brivinix.app.cart.R;
import com.brivinix.app.cart.business.cart.ui.widget.ViewCartTopExchangeBuy;
import com.brivinix.app.cart.business.cart.ui.widget.ViewCartTotalDetail;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one reference per bound view and keeps no other state. It does nothing with the views
 * itself, so listeners, adapters and visibility changes are up to the code that holds the binding.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. When built through bind it is the same object as
   * clRoot, because both come from the rootView argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * divider, click, shimmer and status-bar fields.
   */
  @NonNull
  public final View bgTotalDetail;

  /**
   * Holds the binding of an included subtree rather than a view. bind finds the subtree's top view
   * under cart_sticky and hands it to ItemCartActiveTitleBinding.bind, so callers reach its inner
   * views through this field.
   */
  @NonNull
  public final ItemCartActiveTitleBinding cartSticky;

  @NonNull
  public final ConstraintLayout clCartTips;

  @NonNull
  public final ConstraintLayout clInactive;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderShimmer;

  /**
   * Not looked up by id. bind fills it by casting the root view itself, so it can never be the
   * missing view named in bind's exception.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStickyCart;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ComPriceTextView cptDiscountPrice;

  @NonNull
  public final FrameLayout flDiscountDetail;

  @NonNull
  public final FlipperView flipperView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivCartTips;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final AppCompatImageView ivTotalArrow;

  @NonNull
  public final LinearLayout llDiscountDetail;

  @NonNull
  public final LinearLayout llInactiveTip;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final FrameLayout lyCartTips;

  @NonNull
  public final ConstraintLayout lyEmptyLogin;

  /**
   * Follows the same pattern as cartSticky: the view found under ly_login_tips is wrapped by
   * LoginTipBinding.bind, and only the wrapper is stored.
   */
  @NonNull
  public final LoginTipBinding lyLoginTips;

  @NonNull
  public final NestedScrollView nsvCart;

  @NonNull
  public final RecyclerView rvActiveCart;

  @NonNull
  public final RecyclerView rvInactiveCart;

  @NonNull
  public final ShadowLayout slBtnRight;

  @NonNull
  public final ShadowLayout slStartShopping;

  @NonNull
  public final SmartRefreshLayout slyRefresh;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Declared as a plain TextView, while most text fields here are AppCompatTextView. Each field
   * type must be compatible with the class the layout gives that id, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final AppCompatTextView tvCartTipAction;

  @NonNull
  public final AppCompatTextView tvCartTipContent;

  @NonNull
  public final AppCompatTextView tvCartTitle;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvDiscountCounting;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final AppCompatTextView tvExpandInactive;

  @NonNull
  public final AppCompatTextView tvInactiveClear;

  @NonNull
  public final AppCompatTextView tvInactiveTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSelectAllLabel;

  @NonNull
  public final AppCompatTextView tvTakeOrder;

  @NonNull
  public final AppCompatTextView tvTotalPriceLabel;

  @NonNull
  public final View vCartTipsDivider;

  @NonNull
  public final View vDetailClick;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewCartTopExchangeBuy vExchangeBuy;

  /**
   * The three numbered views have separate ids, and bind looks up and checks each one on its own.
   * A missing second view is reported even when the first and third are present.
   */
  @NonNull
  public final View vOrderShimmer1;

  @NonNull
  public final View vOrderShimmer2;

  @NonNull
  public final View vOrderShimmer3;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final SystemView vSystem;

  @NonNull
  public final ViewCartTotalDetail vTotalDetail;

  public FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTotalDetail,
      @NonNull ItemCartActiveTitleBinding cartSticky, @NonNull ConstraintLayout clCartTips,
      @NonNull ConstraintLayout clInactive, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clOrderShimmer, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clStickyCart, @NonNull ConstraintLayout clTitleBar,
      @NonNull ComPriceTextView cptDiscountPrice, @NonNull FrameLayout flDiscountDetail,
      @NonNull FlipperView flipperView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBgTop, @NonNull AppCompatImageView ivCartTips,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSelectAll,
      @NonNull AppCompatImageView ivTotalArrow, @NonNull LinearLayout llDiscountDetail,
      @NonNull LinearLayout llInactiveTip, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llTop, @NonNull LinearLayout lyAddress,
      @NonNull FrameLayout lyCartTips, @NonNull ConstraintLayout lyEmptyLogin,
      @NonNull LoginTipBinding lyLoginTips, @NonNull NestedScrollView nsvCart,
      @NonNull RecyclerView rvActiveCart, @NonNull RecyclerView rvInactiveCart,
      @NonNull ShadowLayout slBtnRight, @NonNull ShadowLayout slStartShopping,
      @NonNull SmartRefreshLayout slyRefresh, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvBtnLeft,
      @NonNull AppCompatTextView tvCartTipAction, @NonNull AppCompatTextView tvCartTipContent,
      @NonNull AppCompatTextView tvCartTitle, @NonNull TextView tvCurrencySymbol,
      @NonNull AppCompatTextView tvDelete, @NonNull TextView tvDiscountCounting,
      @NonNull TextView tvDiscountLabel, @NonNull AppCompatTextView tvExpandInactive,
      @NonNull AppCompatTextView tvInactiveClear, @NonNull AppCompatTextView tvInactiveTitle,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvSelectAllLabel,
      @NonNull AppCompatTextView tvTakeOrder, @NonNull AppCompatTextView tvTotalPriceLabel,
      @NonNull View vCartTipsDivider, @NonNull View vDetailClick, @NonNull View vDivider,
      @NonNull ViewCartTopExchangeBuy vExchangeBuy, @NonNull View vOrderShimmer1,
      @NonNull View vOrderShimmer2, @NonNull View vOrderShimmer3, @NonNull View vStatusBar,
      @NonNull SystemView vSystem, @NonNull ViewCartTotalDetail vTotalDetail) {
    // Assignments follow the parameter order, which matches the field order. Adding or removing a
    // view means changing the field, the parameter, the assignment and the positional call in bind
    // together. Neighbouring parameters often share a type, as in the View and AppCompatTextView
    // runs, so a swapped pair still compiles and silently binds the wrong view.
    this.rootView = rootView;
    this.bgTotalDetail = bgTotalDetail;
    this.cartSticky = cartSticky;
    this.clCartTips = clCartTips;
    this.clInactive = clInactive;
    this.clOrder = clOrder;
    this.clOrderShimmer = clOrderShimmer;
    this.clRoot = clRoot;
    this.clStickyCart = clStickyCart;
    this.clTitleBar = clTitleBar;
    this.cptDiscountPrice = cptDiscountPrice;
    this.flDiscountDetail = flDiscountDetail;
    this.flipperView = flipperView;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivCartTips = ivCartTips;
    this.ivClose = ivClose;
    this.ivSelectAll = ivSelectAll;
    this.ivTotalArrow = ivTotalArrow;
    this.llDiscountDetail = llDiscountDetail;
    this.llInactiveTip = llInactiveTip;
    this.llSelectAll = llSelectAll;
    this.llTop = llTop;
    this.lyAddress = lyAddress;
    this.lyCartTips = lyCartTips;
    this.lyEmptyLogin = lyEmptyLogin;
    this.lyLoginTips = lyLoginTips;
    this.nsvCart = nsvCart;
    this.rvActiveCart = rvActiveCart;
    this.rvInactiveCart = rvInactiveCart;
    this.slBtnRight = slBtnRight;
    this.slStartShopping = slStartShopping;
    this.slyRefresh = slyRefresh;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvBtnLeft = tvBtnLeft;
    this.tvCartTipAction = tvCartTipAction;
    this.tvCartTipContent = tvCartTipContent;
    this.tvCartTitle = tvCartTitle;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDelete = tvDelete;
    this.tvDiscountCounting = tvDiscountCounting;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvExpandInactive = tvExpandInactive;
    this.tvInactiveClear = tvInactiveClear;
    this.tvInactiveTitle = tvInactiveTitle;
    this.tvPrice = tvPrice;
    this.tvSelectAllLabel = tvSelectAllLabel;
    this.tvTakeOrder = tvTakeOrder;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.vCartTipsDivider = vCartTipsDivider;
    this.vDetailClick = vDetailClick;
    this.vDivider = vDivider;
    this.vExchangeBuy = vExchangeBuy;
    this.vOrderShimmer1 = vOrderShimmer1;
    this.vOrderShimmer2 = vOrderShimmer2;
    this.vOrderShimmer3 = vOrderShimmer3;
    this.vStatusBar = vStatusBar;
    this.vSystem = vSystem;
    this.vTotalDetail = vTotalDetail;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: with a null parent and false, the root gets no layout params built from
   * a parent and is not added anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the root, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the call returns the layout's own root rather than
    // parent. bind needs that root, and the attach is done separately below. parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent here throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as bind's exception, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries all the ids below, not only one produced by inflate.
   * Each lookup searches the descendants of rootView and casts the hit to the local's declared
   * type. On null it leaves the labelled block, skipping every later lookup. Lookups run in field
   * order, so when several views are missing only the first in that order is reported. For
   * example, if both iv_close and tv_delete are absent, the message names iv_close.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in "id" for the error thrown below.
    int id;
    // The labelled block is the success path: it ends only by returning a binding or by break.
    // Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.bg_total_detail;
      View bgTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalDetail == null) {
        break missingId;
      }

      id = R.id.cart_sticky;
      // Looked up as a plain View because only its subtree is needed. Typed access to that subtree
      // comes from the nested binding built next.
      View cartSticky = ViewBindings.findChildViewById(rootView, id);
      if (cartSticky == null) {
        break missingId;
      }
      // Built only after the null check, so ItemCartActiveTitleBinding.bind never receives null
      // from this method.
      ItemCartActiveTitleBinding binding_cartSticky = ItemCartActiveTitleBinding.bind(cartSticky);

      id = R.id.cl_cart_tips;
      ConstraintLayout clCartTips = ViewBindings.findChildViewById(rootView, id);
      if (clCartTips == null) {
        break missingId;
      }

      id = R.id.cl_inactive;
      ConstraintLayout clInactive = ViewBindings.findChildViewById(rootView, id);
      if (clInactive == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_order_shimmer;
      ConstraintLayout clOrderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShimmer == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it, because the lookups here look only
      // below rootView. The id variable is not set for it, so it is never reported as missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_sticky_cart;
      ConstraintLayout clStickyCart = ViewBindings.findChildViewById(rootView, id);
      if (clStickyCart == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cpt_discount_price;
      // The generic lookup returns whatever type the local asks for. If the layout gives this id a
      // different class, bind fails here with ClassCastException rather than with the missing-view
      // error.
      ComPriceTextView cptDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (cptDiscountPrice == null) {
        break missingId;
      }

      id = R.id.fl_discount_detail;
      FrameLayout flDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountDetail == null) {
        break missingId;
      }

      id = R.id.flipper_view;
      FlipperView flipperView = ViewBindings.findChildViewById(rootView, id);
      if (flipperView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      AppCompatImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_cart_tips;
      AppCompatImageView ivCartTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCartTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_total_arrow;
      AppCompatImageView ivTotalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalArrow == null) {
        break missingId;
      }

      id = R.id.ll_discount_detail;
      LinearLayout llDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountDetail == null) {
        break missingId;
      }

      id = R.id.ll_inactive_tip;
      LinearLayout llInactiveTip = ViewBindings.findChildViewById(rootView, id);
      if (llInactiveTip == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ly_address;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_cart_tips;
      FrameLayout lyCartTips = ViewBindings.findChildViewById(rootView, id);
      if (lyCartTips == null) {
        break missingId;
      }

      id = R.id.ly_empty_login;
      ConstraintLayout lyEmptyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyEmptyLogin == null) {
        break missingId;
      }

      id = R.id.ly_login_tips;
      View lyLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginTips == null) {
        break missingId;
      }
      // Wrapped only after the null check, like cartSticky, and the field stores this wrapper
      // rather than the raw view.
      LoginTipBinding binding_lyLoginTips = LoginTipBinding.bind(lyLoginTips);

      id = R.id.nsv_cart;
      NestedScrollView nsvCart = ViewBindings.findChildViewById(rootView, id);
      if (nsvCart == null) {
        break missingId;
      }

      id = R.id.rv_active_cart;
      RecyclerView rvActiveCart = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveCart == null) {
        break missingId;
      }

      id = R.id.rv_inactive_cart;
      RecyclerView rvInactiveCart = ViewBindings.findChildViewById(rootView, id);
      if (rvInactiveCart == null) {
        break missingId;
      }

      id = R.id.sl_btn_right;
      ShadowLayout slBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (slBtnRight == null) {
        break missingId;
      }

      id = R.id.sl_start_shopping;
      ShadowLayout slStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (slStartShopping == null) {
        break missingId;
      }

      id = R.id.sly_refresh;
      SmartRefreshLayout slyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slyRefresh == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_cart_tip_action;
      AppCompatTextView tvCartTipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTipAction == null) {
        break missingId;
      }

      id = R.id.tv_cart_tip_content;
      AppCompatTextView tvCartTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTipContent == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      AppCompatTextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discount_counting;
      TextView tvDiscountCounting = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCounting == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_expand_inactive;
      AppCompatTextView tvExpandInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandInactive == null) {
        break missingId;
      }

      id = R.id.tv_inactive_clear;
      AppCompatTextView tvInactiveClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveClear == null) {
        break missingId;
      }

      id = R.id.tv_inactive_title;
      AppCompatTextView tvInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_all_label;
      AppCompatTextView tvSelectAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_take_order;
      AppCompatTextView tvTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label;
      AppCompatTextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.v_cart_tips_divider;
      View vCartTipsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCartTipsDivider == null) {
        break missingId;
      }

      id = R.id.v_detail_click;
      View vDetailClick = ViewBindings.findChildViewById(rootView, id);
      if (vDetailClick == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_exchange_buy;
      ViewCartTopExchangeBuy vExchangeBuy = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeBuy == null) {
        break missingId;
      }

      id = R.id.v_order_shimmer1;
      View vOrderShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (vOrderShimmer1 == null) {
        break missingId;
      }

      id = R.id.v_order_shimmer2;
      View vOrderShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (vOrderShimmer2 == null) {
        break missingId;
      }

      id = R.id.v_order_shimmer3;
      View vOrderShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (vOrderShimmer3 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_system;
      SystemView vSystem = ViewBindings.findChildViewById(rootView, id);
      if (vSystem == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means every id was found and the binding
      // can be built.
      id = R.id.v_total_detail;
      ViewCartTotalDetail vTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (vTotalDetail == null) {
        break missingId;
      }

      // Casts rootView again for the constructor's first argument, so rootView and clRoot end up
      // as the same object. The arguments are positional and must follow the constructor's
      // parameter order exactly.
      return new FragmentCartBinding((ConstraintLayout) rootView, bgTotalDetail, binding_cartSticky,
          clCartTips, clInactive, clOrder, clOrderShimmer, clRoot, clStickyCart, clTitleBar,
          cptDiscountPrice, flDiscountDetail, flipperView, ivBack, ivBgTop, ivCartTips, ivClose,
          ivSelectAll, ivTotalArrow, llDiscountDetail, llInactiveTip, llSelectAll, llTop,
          lyAddress, lyCartTips, lyEmptyLogin, binding_lyLoginTips, nsvCart, rvActiveCart,
          rvInactiveCart, slBtnRight, slStartShopping, slyRefresh, tv, tvAddress, tvBtnLeft,
          tvCartTipAction, tvCartTipContent, tvCartTitle, tvCurrencySymbol, tvDelete,
          tvDiscountCounting, tvDiscountLabel, tvExpandInactive, tvInactiveClear, tvInactiveTitle,
          tvPrice, tvSelectAllLabel, tvTakeOrder, tvTotalPriceLabel, vCartTipsDivider, vDetailClick,
          vDivider, vExchangeBuy, vOrderShimmer1, vOrderShimmer2, vOrderShimmer3, vStatusBar,
          vSystem, vTotalDetail);
    }
    // Reached only through a break, with id holding the id assigned just before the failed lookup.
    // getResourceName returns the full package:type/entry form, so a missing tv_delete is reported
    // with a name ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so it is unchecked. Neither inflate overload catches it, and
    // it propagates to whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
