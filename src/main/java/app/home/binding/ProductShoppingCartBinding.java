/*
 * Binds the layout_product_shopping_cart layout: a LinearLayout root over fifteen child views,
 * namely three AppCompatImageViews, five container layouts, six text views and a FlipperView. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order. bind returns
 * an instance only when all fifteen exist; otherwise it throws with the first missing id's
 * resource name. The fields are final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.home.R;

public final class ProductShoppingCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivBrandCollection;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final LinearLayout lyBrandCollection;

  @NonNull
  public final ConstraintLayout lyCart;

  @NonNull
  public final LinearLayout lyCartItem;

  @NonNull
  public final LinearLayout lyCustomerService;

  /**
   * A RelativeLayout. bind assigns the view found under ly_marketing to this type, so a different
   * container type there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lyMarketing;

  @NonNull
  public final AppCompatTextView tvAddCart;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  /**
   * Typed AppCompatTextView rather than TextView, so the view under tv_cart_badge must be that
   * type or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvCartBadge;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final FlipperView vfMarketing;

  /**
   * Takes the root and the fifteen children in the same order bind finds them.
   */
  public ProductShoppingCartBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivBrandCollection, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivCustomerService, @NonNull LinearLayout lyBrandCollection,
      @NonNull ConstraintLayout lyCart, @NonNull LinearLayout lyCartItem,
      @NonNull LinearLayout lyCustomerService, @NonNull RelativeLayout lyMarketing,
      @NonNull AppCompatTextView tvAddCart, @NonNull TextView tvBrand,
      @NonNull AppCompatTextView tvBuyNow, @NonNull AppCompatTextView tvCartBadge,
      @NonNull TextView tvKefu, @NonNull TextView tvShoppingCart,
      @NonNull FlipperView vfMarketing) {
    this.root = root;
    this.ivBrandCollection = ivBrandCollection;
    this.ivCart = ivCart;
    this.ivCustomerService = ivCustomerService;
    this.lyBrandCollection = lyBrandCollection;
    this.lyCart = lyCart;
    this.lyCartItem = lyCartItem;
    this.lyCustomerService = lyCustomerService;
    this.lyMarketing = lyMarketing;
    this.tvAddCart = tvAddCart;
    this.tvBrand = tvBrand;
    this.tvBuyNow = tvBuyNow;
    this.tvCartBadge = tvCartBadge;
    this.tvKefu = tvKefu;
    this.tvShoppingCart = tvShoppingCart;
    this.vfMarketing = vfMarketing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. When attachToParent is true, the root is added to
    // parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_product_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups share this block. A null from any of them breaks to the error path below
    // with id still set to that view's id, so later views are not searched.
    missingId: {
      id = R.id.iv_brand_collection;
      AppCompatImageView ivBrandCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandCollection == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      AppCompatImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ly_brand_collection;
      LinearLayout lyBrandCollection = ViewBindings.findChildViewById(rootView, id);
      if (lyBrandCollection == null) {
        break missingId;
      }

      id = R.id.ly_cart;
      ConstraintLayout lyCart = ViewBindings.findChildViewById(rootView, id);
      if (lyCart == null) {
        break missingId;
      }

      id = R.id.ly_cart_item;
      LinearLayout lyCartItem = ViewBindings.findChildViewById(rootView, id);
      if (lyCartItem == null) {
        break missingId;
      }

      id = R.id.ly_customer_service;
      LinearLayout lyCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerService == null) {
        break missingId;
      }

      id = R.id.ly_marketing;
      RelativeLayout lyMarketing = ViewBindings.findChildViewById(rootView, id);
      if (lyMarketing == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      AppCompatTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      AppCompatTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_cart_badge;
      AppCompatTextView tvCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBadge == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.vf_marketing;
      // FlipperView is looked up like the rest; a view of another type under vf_marketing throws
      // ClassCastException here instead of the missing-view exception.
      FlipperView vfMarketing = ViewBindings.findChildViewById(rootView, id);
      if (vfMarketing == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer view is a LinearLayout.
      return new ProductShoppingCartBinding((LinearLayout) rootView, ivBrandCollection, ivCart,
          ivCustomerService, lyBrandCollection, lyCart, lyCartItem, lyCustomerService, lyMarketing,
          tvAddCart, tvBrand, tvBuyNow, tvCartBadge, tvKefu, tvShoppingCart, vfMarketing);
    }
    // Resolves the failing int id to its resource name, so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
