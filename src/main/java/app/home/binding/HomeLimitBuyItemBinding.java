/*
 * Binds the home_layout_item_limit_buy layout, exposing its product image, price view and two text
 * views as typed fields. inflate creates the tree and hands the root to bind, which requires all
 * four children under a ConstraintLayout root and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeLimitBuyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final ComPriceTextView priceText;

  @NonNull
  public final TextView limitDescText;

  @NonNull
  public final TextView outText;

  /**
   * Only assigns; bind is what ensures the four children belong to the tree under rootView.
   */
  public HomeLimitBuyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView productImage, @NonNull ComPriceTextView priceText,
      @NonNull TextView limitDescText, @NonNull TextView outText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.priceText = priceText;
    this.limitDescText = limitDescText;
    this.outText = outText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLimitBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params; passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static HomeLimitBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_item_limit_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_product, tv_price, tv_product_limit_desc and tv_product_out in that order. If
   * tv_price is absent, id still holds R.id.tv_price at the break, so the message names tv_price
   * even when later children are also missing.
   */
  @NonNull
  public static HomeLimitBuyItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing child.
    int id;
    missingId: {
      id = R.id.img_product;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_product_limit_desc;
      TextView limitDescText = ViewBindings.findChildViewById(rootView, id);
      if (limitDescText == null) {
        break missingId;
      }

      id = R.id.tv_product_out;
      TextView outText = ViewBindings.findChildViewById(rootView, id);
      if (outText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new HomeLimitBuyItemBinding((ConstraintLayout) rootView, productImage, priceText,
          limitDescText, outText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
