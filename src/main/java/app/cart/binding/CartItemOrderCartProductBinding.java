/*
 * Gives typed access to the views of the cart_item_order_cart_product_vertical layout under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves the eleven child views in declaration order and fails fast on the first one missing, so
 * the constructor only ever receives a complete set from that path. The root must be a
 * ConstraintLayout, since bind casts it once all lookups succeed.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComIncreaseDecrease;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartItemOrderCartProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComIncreaseDecrease btnChangeProductCount;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ComPriceTextView productPrice;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final TextView shopName;

  /**
   * tvTag and tvTagParent are both required, so a layout that drops either the text or its
   * container fails bind even if the other is present.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final FrameLayout tvTagParent;

  /**
   * Parameters follow the same order as the fields. Callers outside bind must supply non-null
   * views themselves, as nothing here checks them.
   */
  public CartItemOrderCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComIncreaseDecrease btnChangeProductCount, @NonNull TextView productDesc,
      @NonNull ImageView productImg, @NonNull TextView productLabel, @NonNull TextView productName,
      @NonNull ComPriceTextView productPrice, @NonNull ImageView shopImg,
      @NonNull LinearLayout shopInfoLayout, @NonNull TextView shopName, @NonNull TextView tvTag,
      @NonNull FrameLayout tvTagParent) {
    this.rootView = rootView;
    this.btnChangeProductCount = btnChangeProductCount;
    this.productDesc = productDesc;
    this.productImg = productImg;
    this.productLabel = productLabel;
    this.productName = productName;
    this.productPrice = productPrice;
    this.shopImg = shopImg;
    this.shopInfoLayout = shopInfoLayout;
    this.shopName = shopName;
    this.tvTag = tvTag;
    this.tvTagParent = tvTagParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemOrderCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so root layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; the flag below
    // decides attachment separately.
    View root = inflater.inflate(R.layout.cart_item_order_cart_product_vertical, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemOrderCartProductBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_change_product_count;
      // Order matters only for error reporting. With both product_img and shop_name absent, the
      // break after product_img leaves id set to R.id.product_img, so only that id is named.
      ComIncreaseDecrease btnChangeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProductCount == null) {
        break missingId;
      }

      id = R.id.product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      ComPriceTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_info_layout;
      LinearLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_parent;
      FrameLayout tvTagParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagParent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails this cast with
      // ClassCastException.
      return new CartItemOrderCartProductBinding((ConstraintLayout) rootView, btnChangeProductCount,
          productDesc, productImg, productLabel, productName, productPrice, shopImg,
          shopInfoLayout, shopName, tvTag, tvTagParent);
    }
    // The id here is whichever lookup broke out of the block; getResourceName expands it to
    // package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
