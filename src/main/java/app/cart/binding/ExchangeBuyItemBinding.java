/*
 * Wraps the exchange-buy item layout: a ConstraintLayout root and typed fields for its fifteen
 * children, including a cover image, title, spec, weight, two price texts, a marketing icon and
 * text, a cart icon, plus and minus icons, a number text and a divider. Creation follows one path:
 * inflate produces the root, bind checks and collects the children, and the constructor stores
 * them. bind returns only after every lookup succeeds, so holders can read any field without null
 * checks. The fields are final, so a binding always refers to the same view objects; changing
 * content means updating those views.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExchangeBuyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn view. It is still looked up like any child and
   * must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMarketing;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout lyShopping;

  @NonNull
  public final ComPriceTextView tvLinePrice;

  @NonNull
  public final AppCompatTextView tvMarketing;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSpec;

  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Held as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View vDivider;

  public ExchangeBuyItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView ivCart, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivMarketing, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull LinearLayout lyShopping,
      @NonNull ComPriceTextView tvLinePrice, @NonNull AppCompatTextView tvMarketing,
      @NonNull AppCompatTextView tvNumber, @NonNull ComPriceTextView tvPrice,
      @NonNull AppCompatTextView tvSpec, @NonNull TagTextView tvTitle,
      @NonNull AppCompatTextView tvWeight, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCart = ivCart;
    this.ivCover = ivCover;
    this.ivMarketing = ivMarketing;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lyShopping = lyShopping;
    this.tvLinePrice = tvLinePrice;
    this.tvMarketing = tvMarketing;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. When attachToParent is true, the
    // root is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.cart_item_exchange_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBuyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Fifteen lookups run in this order and the first null ends the block. For example, if
    // iv_cover and tv_weight are both absent, barrier and iv_cart pass, iv_cover breaks, and the
    // message names iv_cover; tv_weight is never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // ShapeableImageView comes from the Material Components library, so the layout must declare
      // that class for this cast to succeed.
      ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_marketing;
      AppCompatImageView ivMarketing = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarketing == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      AppCompatImageView ivMinus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      AppCompatImageView ivPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ly_shopping;
      LinearLayout lyShopping = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyShopping == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      // Cast to the custom price text class. The same id holding a plain text view would throw
      // ClassCastException here.
      ComPriceTextView tvLinePrice = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      AppCompatTextView tvMarketing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView tvPrice = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      AppCompatTextView tvSpec = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a TagTextView, unlike the AppCompatTextView children around it.
      TagTextView tvTitle = (TagTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is needed because the field type is View.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a class,
      // such as ivMarketing, ivMinus and ivPlus, so a swap would still compile but bind the wrong
      // views.
      return new ExchangeBuyItemBinding((ConstraintLayout) rootView, barrier, ivCart, ivCover,
          ivMarketing, ivMinus, ivPlus, lyShopping, tvLinePrice, tvMarketing, tvNumber, tvPrice,
          tvSpec, tvTitle, tvWeight, vDivider);
    }
    // id is the first child that failed. getResourceName gives its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
