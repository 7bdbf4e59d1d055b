/*
 * Binds a layout with a LinearLayout root and thirteen required children. Among them are
 * ShapeableImageView, ComPriceTextView and TagTextView instances, alongside AppCompat image and
 * text views, a FrameLayout and a plain view. inflate builds the tree and passes its root to bind.
 * bind resolves each child by ID, in alphabetical order of the ID names, and throws a
 * NullPointerException naming the first absent one. Because bind checks every child before
 * constructing, a binding it returns has no null child field.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.discovery.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implementing ViewBinding exposes the tree through getRoot to code that handles bindings through
 * the interface.
 */
public final class ItemDiscoverCategoryProductBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after all thirteen children are found. A
   * wrong root class therefore throws ClassCastException at the very end.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flShoppingCart;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMarketingIcon;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final ShapeableImageView ivTag;

  @NonNull
  public final AppCompatImageView priceTag;

  @NonNull
  public final ComPriceTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvDiscountedPriceSuffix;

  @NonNull
  public final AppCompatTextView tvMarketing;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSubCategoryName;

  @NonNull
  public final View vLine;

  /**
   * Assigns the references without checking them; the non-null guarantee comes from bind, not from
   * here.
   */
  public ItemDiscoverCategoryProductBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flShoppingCart, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivMarketingIcon, @NonNull AppCompatImageView ivShoppingCart,
      @NonNull ShapeableImageView ivTag, @NonNull AppCompatImageView priceTag,
      @NonNull ComPriceTextView tvDiscountedPrice,
      @NonNull AppCompatTextView tvDiscountedPriceSuffix, @NonNull AppCompatTextView tvMarketing,
      @NonNull TagTextView tvName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvSubCategoryName, @NonNull View vLine) {
    this.root = root;
    this.flShoppingCart = flShoppingCart;
    this.ivIcon = ivIcon;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivShoppingCart = ivShoppingCart;
    this.ivTag = ivTag;
    this.priceTag = priceTag;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDiscountedPriceSuffix = tvDiscountedPriceSuffix;
    this.tvMarketing = tvMarketing;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvSubCategoryName = tvSubCategoryName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscoverCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root are not resolved against any container;
    // the three-argument form resolves them when a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's own root, which bind needs. Until the root
    // is added below, the parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_discover_category_product, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCategoryProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID last attempted. If tv_name and v_line are both absent, the block exits at
    // tv_name, so that is the one named.
    missingId: {
      id = R.id.fl_shopping_cart;
      FrameLayout flShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (flShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // ivIcon and ivTag are looked up as ShapeableImageView. A plain AppCompatImageView under
      // either ID throws ClassCastException here rather than counting as missing.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_marketing_icon;
      AppCompatImageView ivMarketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      AppCompatImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.price_tag;
      AppCompatImageView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      // The variable type also fixes this view's class, so this ID must hold a ComPriceTextView or
      // the assignment throws ClassCastException.
      ComPriceTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price_suffix;
      AppCompatTextView tvDiscountedPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      AppCompatTextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_name;
      AppCompatTextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Several arguments share AppCompatTextView or AppCompatImageView. Their order must
      // therefore match the constructor exactly, or fields would be swapped with no compile error.
      return new ItemDiscoverCategoryProductBinding((LinearLayout) rootView, flShoppingCart, ivIcon,
          ivMarketingIcon, ivShoppingCart, ivTag, priceTag, tvDiscountedPrice,
          tvDiscountedPriceSuffix, tvMarketing, tvName, tvQuantity, tvSubCategoryName, vLine);
    }
    // getResourceName renders the failing ID as its full resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
