/*
 * Wraps common_float_cart_view_layout, whose root is a ConstraintLayout, and exposes its six
 * required children: background, center view, cart image, free-logistics icon and container, and
 * the product-count text. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves every child by ID and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatCartViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View cartBg;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final ImageView imgLogisticsFree;

  @NonNull
  public final LinearLayout logisticsFreeLayout;

  @NonNull
  public final TextView tvCartProductCount;

  public FloatCartViewBinding(@NonNull ConstraintLayout rootView, @NonNull View cartBg,
      @NonNull View center, @NonNull ImageView imageCart, @NonNull ImageView imgLogisticsFree,
      @NonNull LinearLayout logisticsFreeLayout, @NonNull TextView tvCartProductCount) {
    this.root = rootView;
    this.cartBg = cartBg;
    this.center = center;
    this.imageCart = imageCart;
    this.imgLogisticsFree = imgLogisticsFree;
    this.logisticsFreeLayout = logisticsFreeLayout;
    this.tvCartProductCount = tvCartProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; code that adds
    // it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when attaching is off, so the inflater can build layout params for the
    // root from its XML; the actual attach is done below.
    View root = inflater.inflate(R.layout.common_float_cart_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCartViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break names the
    // view that was not found.
    missingId: {
      // Order of checks: cart_bg, center, image_cart, img_logistics_free, logistics_free_layout,
      // tv_cart_product_count; only the first absent one is reported.
      id = R.id.cart_bg;
      View cartBg = ViewBindings.findChildViewById(rootView, id);
      if (cartBg == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image_cart;
      ImageView imageCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.img_logistics_free;
      ImageView imgLogisticsFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogisticsFree == null) {
        break missingId;
      }

      id = R.id.logistics_free_layout;
      LinearLayout logisticsFreeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logisticsFreeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_product_count;
      TextView tvCartProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCartProductCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a root of another
      // type shows up as ClassCastException rather than as a missing-ID error.
      return new FloatCartViewBinding((ConstraintLayout) rootView, cartBg, center, imageCart,
          imgLogisticsFree, logisticsFreeLayout, tvCartProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
