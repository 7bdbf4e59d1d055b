package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import hd.b_2;
import hd.c_2;
import l.o0_2;
import l.q0_2;

/**
 * Holds the six required children of common_float_cart_view_layout.
 */
public final class FloatCartViewBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final View cartBg;

  @o0_2
  public final View center;

  @o0_2
  public final ImageView imageCart;

  @o0_2
  public final ImageView imgLogisticsFree;

  @o0_2
  public final LinearLayout logisticsFreeLayout;

  @o0_2
  public final TextView tvCartProductCount;

  public FloatCartViewBinding(@o0_2 ConstraintLayout rootView, @o0_2 View cartBg,
      @o0_2 View center, @o0_2 ImageView imageCart, @o0_2 ImageView imgLogisticsFree,
      @o0_2 LinearLayout logisticsFreeLayout, @o0_2 TextView tvCartProductCount) {
    this.root = rootView;
    this.cartBg = cartBg;
    this.center = center;
    this.imageCart = imageCart;
    this.imgLogisticsFree = imgLogisticsFree;
    this.logisticsFreeLayout = logisticsFreeLayout;
    this.tvCartProductCount = tvCartProductCount;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static FloatCartViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FloatCartViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can lend layout params without attaching. The flag decides
    // attachment, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.common_float_cart_view_layout, parent, false);
    // Requires a non-null parent when the flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FloatCartViewBinding bind(@o0_2 View rootView) {
    // id tracks the lookup in progress. The first missing view ends the block, and its resource
    // name goes into the NullPointerException message.
    int id;
    missingId: {
      id = R.id.cart_bg;
      // cart_bg and center are typed View, so any view class may use those IDs. The other four
      // lookups cast and throw ClassCastException on another type.
      View cartBg = c_2.a(rootView, id);
      if (cartBg == null) {
        break missingId;
      }

      id = R.id.center;
      View center = c_2.a(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.image_cart;
      ImageView imageCart = (ImageView) c_2.a(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.img_logistics_free;
      ImageView imgLogisticsFree = (ImageView) c_2.a(rootView, id);
      if (imgLogisticsFree == null) {
        break missingId;
      }

      id = R.id.logistics_free_layout;
      LinearLayout logisticsFreeLayout = (LinearLayout) c_2.a(rootView, id);
      if (logisticsFreeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_product_count;
      TextView tvCartProductCount = (TextView) c_2.a(rootView, id);
      if (tvCartProductCount == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a wrong root type shows up only once every
      // child is present.
      return new FloatCartViewBinding((ConstraintLayout) rootView, cartBg, center, imageCart,
          imgLogisticsFree, logisticsFreeLayout, tvCartProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
