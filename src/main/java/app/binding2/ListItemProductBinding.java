/*
 * Binds the layout list_item_product to a MaterialCardView root and 22 child views found by id.
 * The inflate overloads inflate the layout and hand it to bind. bind looks up the children in a
 * fixed order and casts the root partway through, storing it as card. On success it passes the
 * root twice, as root and as card, to the constructor, which only stores the references. The first
 * missing id ends binding with a NullPointerException that names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as card whenever the binding comes from bind.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMarketingIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPricePrefix;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivShoppingCart;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final FrameLayout lyBrand;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through card and
   * through root touch one view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout lyMarketing;

  @NonNull
  public final LinearLayout lyWarehouse;

  @NonNull
  public final FrameLayout lyWeight;

  @NonNull
  public final FrameLayout shoppingCartLayout;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final ComPriceTextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDiscountedPriceSuffix;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TagTextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores references only; the constructor does not check that root and card are the same view,
   * which only bind ensures.
   */
  public ListItemProductBinding(
      @NonNull MaterialCardView root,
      @NonNull FrameLayout flMedia,
      @NonNull FrameLayout flPlayerContainer,
      @NonNull ImageView ivIcon,
      @NonNull ImageView ivMarketingIcon,
      @NonNull ImageView ivPlay,
      @NonNull ImageView ivPricePrefix,
      @NonNull ShapeableImageView ivProduct,
      @NonNull AppCompatImageView ivShoppingCart,
      @NonNull ImageView ivTag,
      @NonNull FrameLayout lyBrand,
      @NonNull MaterialCardView card,
      @NonNull LinearLayout lyMarketing,
      @NonNull LinearLayout lyWarehouse,
      @NonNull FrameLayout lyWeight,
      @NonNull FrameLayout shoppingCartLayout,
      @NonNull TextView tvBrandName,
      @NonNull TextView tvCaption,
      @NonNull ComPriceTextView tvDiscountedPrice,
      @NonNull TextView tvDiscountedPriceSuffix,
      @NonNull TextView tvMarketing,
      @NonNull TagTextView tvProductName,
      @NonNull TextView tvQuantity,
      @NonNull TextView tvWeight) {
    this.root = root;
    this.flMedia = flMedia;
    this.flPlayerContainer = flPlayerContainer;
    this.ivIcon = ivIcon;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivPlay = ivPlay;
    this.ivPricePrefix = ivPricePrefix;
    this.ivProduct = ivProduct;
    this.ivShoppingCart = ivShoppingCart;
    this.ivTag = ivTag;
    this.lyBrand = lyBrand;
    this.card = card;
    this.lyMarketing = lyMarketing;
    this.lyWarehouse = lyWarehouse;
    this.lyWeight = lyWeight;
    this.shoppingCartLayout = shoppingCartLayout;
    this.tvBrandName = tvBrandName;
    this.tvCaption = tvCaption;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDiscountedPriceSuffix = tvDiscountedPriceSuffix;
    this.tvMarketing = tvMarketing;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, which suits list item
    // views whose parent attaches them itself.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it names the view that was
    // missing.
    int id;
    // A break leaves this block for the throw at its end; the only normal exit is the return.
    missingId: {
      id = R.id.fl_media;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only trigger for a break.
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      FrameLayout flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_marketing_icon;
      ImageView ivMarketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_price_prefix;
      ImageView ivPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (ivPricePrefix == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      AppCompatImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ly_brand;
      FrameLayout lyBrand = ViewBindings.findChildViewById(rootView, id);
      if (lyBrand == null) {
        break missingId;
      }

      // This cast runs after ten lookups and before the other twelve; if the root is not a
      // MaterialCardView, a ClassCastException is thrown here, so a child missing among the later
      // twelve is never reported, while one missing among the first ten still gives a
      // NullPointerException first.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ly_marketing;
      LinearLayout lyMarketing = ViewBindings.findChildViewById(rootView, id);
      if (lyMarketing == null) {
        break missingId;
      }

      id = R.id.ly_warehouse;
      LinearLayout lyWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (lyWarehouse == null) {
        break missingId;
      }

      id = R.id.ly_weight;
      FrameLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyWeight == null) {
        break missingId;
      }

      id = R.id.shopping_cart_layout;
      FrameLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      ComPriceTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price_suffix;
      TextView tvDiscountedPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TagTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object already stored in card; since the
      // earlier cast succeeded, this one cannot fail.
      return new ListItemProductBinding((MaterialCardView) rootView, flMedia, flPlayerContainer,
          ivIcon, ivMarketingIcon, ivPlay, ivPricePrefix, ivProduct, ivShoppingCart, ivTag,
          lyBrand, card, lyMarketing, lyWarehouse, lyWeight, shoppingCartLayout, tvBrandName,
          tvCaption, tvDiscountedPrice, tvDiscountedPriceSuffix, tvMarketing, tvProductName,
          tvQuantity, tvWeight);
    }
    // For example, if ly_weight were missing, the ten earlier lookups, the cast and the next two
    // lookups would succeed, id would be R.id.ly_weight, and the name would end in id/ly_weight.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never looked up, so only the first missing id appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
