/*
 * Gives typed access to the compact SKU item layout. bind resolves the expand button, content
 * area, description text, image, image mask, price view and an out-of-stock tip, which it wraps in
 * an OutOfStockTextBinding. It then stores them all with the ConstraintLayout root. The tip is
 * looked up last, so its nested bind runs only after the other six views are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * SkuMiniItemBinding 的用于访问视图布局的类。
 */
public final class SkuMiniItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as AppCompatImageView, so the view with id btn_expand must be one; a plain ImageView
   * there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView expandButton;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView skuDescText;

  @NonNull
  public final ImageView skuImage;

  /**
   * A second ImageView, separate from skuImage; bind requires both to exist in the layout.
   */
  @NonNull
  public final ImageView skuImageMask;

  @NonNull
  public final ComPriceTextView skuPrice;

  /**
   * Nested binding, so the tip's inner views are reached through this object rather than as a
   * plain view.
   */
  @NonNull
  public final OutOfStockTextBinding outOfStockTip;

  /**
   * Assigns arguments by position without checks; the three image views share types, so swapping
   * them would compile unnoticed.
   */
  public SkuMiniItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView expandButton, @NonNull RelativeLayout contentView,
      @NonNull TextView skuDescText, @NonNull ImageView skuImage, @NonNull ImageView skuImageMask,
      @NonNull ComPriceTextView skuPrice, @NonNull OutOfStockTextBinding outOfStockTip) {
    this.root = root;
    this.expandButton = expandButton;
    this.contentView = contentView;
    this.skuDescText = skuDescText;
    this.skuImage = skuImage;
    this.skuImageMask = skuImageMask;
    this.skuPrice = skuPrice;
    this.outOfStockTip = outOfStockTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 返回膨胀的SkuMiniItemBinding。
   */
  @NonNull
  public static SkuMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 SkuMiniItemBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static SkuMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot stays false so the call returns
    // the layout root.
    View root = inflater.inflate(R.layout.common_item_sku_mini_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link SkuMiniItemBinding}。
   */
  @NonNull
  public static SkuMiniItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; after a break it holds the first missing view's id.
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView expandButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.sku_desc;
      TextView skuDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuDescText == null) {
        break missingId;
      }

      id = R.id.sku_image;
      ImageView skuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.sku_image_mask;
      ImageView skuImageMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skuImageMask == null) {
        break missingId;
      }

      id = R.id.sku_price;
      // Must be a ComPriceTextView or a subclass, or the cast throws ClassCastException.
      ComPriceTextView skuPrice = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tip_out_of_stock;
      // Kept as a plain View, since only the nested bind below needs its type.
      View outOfStockTip = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTip == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught and leaves this method without the
      // missing-id message.
      OutOfStockTextBinding binding_outOfStockTip = OutOfStockTextBinding.bind(outOfStockTip);

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new SkuMiniItemBinding((ConstraintLayout) rootView, expandButton, contentView,
          skuDescText, skuImage, skuImageMask, skuPrice, binding_outOfStockTip);
    }
    // If content_view is absent, btn_expand was found first and the message names content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
