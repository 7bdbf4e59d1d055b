/*
 * Binds a cart product row from R.layout.cart_item_order_cart_product, exposing the count stepper,
 * the product image, the image tag and the price view. Either inflate overload inflates the layout
 * and passes the root to bind, which resolves the four children by id and stops at the first one
 * that is absent. The resulting holder is what callers keep to update the row.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComIncreaseDecrease;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComIncreaseDecrease btnChangeProductCount;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ImageView productImgTag;

  @NonNull
  public final ComPriceTextView productPrice;

  public CartProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComIncreaseDecrease btnChangeProductCount, @NonNull ImageView productImg,
      @NonNull ImageView productImgTag, @NonNull ComPriceTextView productPrice) {
    this.rootView = rootView;
    this.btnChangeProductCount = btnChangeProductCount;
    this.productImg = productImg;
    this.productImgTag = productImgTag;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout's own root rather than the
    // parent. Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_order_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one that is missing.
    int id;
    // With several ids absent, the earliest in this sequence wins: if product_img and
    // product_price are both missing, the message names product_img.
    missingId: {
      id = R.id.btn_change_product_count;
      ComIncreaseDecrease btnChangeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProductCount == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_img_tag;
      ImageView productImgTag = ViewBindings.findChildViewById(rootView, id);
      if (productImgTag == null) {
        break missingId;
      }

      id = R.id.product_price;
      ComPriceTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast with
      // ClassCastException rather than the missing-view error.
      return new CartProductItemBinding((ConstraintLayout) rootView, btnChangeProductCount,
          productImg, productImgTag, productPrice);
    }
    // id is left at the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
