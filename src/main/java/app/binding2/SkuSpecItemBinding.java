/*
 * Binds the common_item_sku_spec layout: a FrameLayout root with an expand image, description and
 * price views, an info container, and a nested block bound through OutOfStockTextBinding. bind
 * finds each child by id in order, then builds the nested binding from the tip_out_of_stock view
 * before constructing this one. A missing child produces a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class SkuSpecItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final TextView skuDesc;

  @NonNull
  public final RelativeLayout skuInfo;

  @NonNull
  public final ComPriceTextView skuPrice;

  /**
   * Built by passing the view found under the tip_out_of_stock id to OutOfStockTextBinding.bind.
   */
  @NonNull
  public final OutOfStockTextBinding tipOutOfStock;

  public SkuSpecItemBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView btnExpand,
      @NonNull TextView skuDesc, @NonNull RelativeLayout skuInfo,
      @NonNull ComPriceTextView skuPrice, @NonNull OutOfStockTextBinding tipOutOfStock) {
    this.root = root;
    this.btnExpand = btnExpand;
    this.skuDesc = skuDesc;
    this.skuInfo = skuInfo;
    this.skuPrice = skuPrice;
    this.tipOutOfStock = tipOutOfStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkuSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent; any
    // given parent only provides layout params before the optional addView below.
    View root = inflater.inflate(R.layout.common_item_sku_spec, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuSpecItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.sku_desc;
      TextView skuDesc = ViewBindings.findChildViewById(rootView, id);
      if (skuDesc == null) {
        break missingId;
      }

      id = R.id.sku_info;
      RelativeLayout skuInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuInfo == null) {
        break missingId;
      }

      id = R.id.sku_price;
      ComPriceTextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tip_out_of_stock;
      // Looked up as a plain View because it is handed to another binding's bind rather than
      // stored directly.
      View tipOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tipOutOfStock == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method unchanged and is not
      // turned into the missing-id message below.
      OutOfStockTextBinding binding_tipOutOfStock = OutOfStockTextBinding.bind(tipOutOfStock);

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new SkuSpecItemBinding((FrameLayout) rootView, btnExpand, skuDesc, skuInfo, skuPrice,
          binding_tipOutOfStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
