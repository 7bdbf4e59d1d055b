/*
 * Binds the expanded-style SKU item layout: a FrameLayout root holding image, text, price and
 * layout views plus an included out-of-stock tip. inflate builds the tree from
 * R.layout.common_item_sku_expand_style and passes its top view to bind. bind finds the eight
 * children by id in a fixed order and hands them to the constructor. The tip is kept as a nested
 * OutOfStockTextBinding rather than a raw view, so its own children are reached through
 * tipOutOfStock.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkuExpandStyleItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; every other field is a view found beneath it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView previewImgBtn;

  @NonNull
  public final TextView skuDesc;

  @NonNull
  public final LinearLayout skuDescLayout;

  @NonNull
  public final ShapeableImageView skuImage;

  @NonNull
  public final ImageView skuImageMask;

  /**
   * Typed as ComPriceTextView, so the layout's sku_price element must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ComPriceTextView skuPrice;

  /**
   * Holds the nested binding of the included tip layout, built in bind from the view with id
   * tip_out_of_stock.
   */
  @NonNull
  public final OutOfStockTextBinding tipOutOfStock;

  public SkuExpandStyleItemBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout contentView, @NonNull ImageView previewImgBtn,
      @NonNull TextView skuDesc, @NonNull LinearLayout skuDescLayout,
      @NonNull ShapeableImageView skuImage, @NonNull ImageView skuImageMask,
      @NonNull ComPriceTextView skuPrice, @NonNull OutOfStockTextBinding tipOutOfStock) {
    this.root = root;
    this.contentView = contentView;
    this.previewImgBtn = previewImgBtn;
    this.skuDesc = skuDesc;
    this.skuDescLayout = skuDescLayout;
    this.skuImage = skuImage;
    this.skuImageMask = skuImageMask;
    this.skuPrice = skuPrice;
    this.tipOutOfStock = tipOutOfStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkuExpandStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuExpandStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false makes inflate return the
    // FrameLayout itself for bind to cast, and attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_sku_expand_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuExpandStyleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found. For example, if only sku_image is absent, every view before it was found, id is
    // R.id.sku_image, and the mask, price and tip are never searched.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.preview_img_btn;
      ImageView previewImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewImgBtn == null) {
        break missingId;
      }

      id = R.id.sku_desc;
      TextView skuDesc = ViewBindings.findChildViewById(rootView, id);
      if (skuDesc == null) {
        break missingId;
      }

      id = R.id.sku_desc_layout;
      LinearLayout skuDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuDescLayout == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ShapeableImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_image_mask;
      ImageView skuImageMask = ViewBindings.findChildViewById(rootView, id);
      if (skuImageMask == null) {
        break missingId;
      }

      id = R.id.sku_price;
      ComPriceTextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tip_out_of_stock;
      View tipOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tipOutOfStock == null) {
        break missingId;
      }
      // Built only after the null check, so OutOfStockTextBinding.bind always gets a non-null
      // view.
      OutOfStockTextBinding binding_tipOutOfStock = OutOfStockTextBinding.bind(tipOutOfStock);

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new SkuExpandStyleItemBinding((FrameLayout) rootView, contentView, previewImgBtn,
          skuDesc, skuDescLayout, skuImage, skuImageMask, skuPrice, binding_tipOutOfStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
