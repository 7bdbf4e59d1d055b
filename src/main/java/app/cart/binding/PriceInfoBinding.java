/*
 * Binds cart_order_float_price_info, a FrameLayout containing a close button, a title row, a
 * product price detail layout and a nested price info layout with its own
 * CartItemOrderPriceInfoBinding. OrderConfirmBinding creates one of these from the view under
 * price_float_layout, and it can also be inflated on its own. In both cases, bind resolves five
 * children in order and throws a NullPointerException naming the first one missing.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class PriceInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  /**
   * A nested binding rather than a view; it is created during bind from the price_info view, so
   * its own children are checked at that point.
   */
  @NonNull
  public final CartItemOrderPriceInfoBinding priceInfo;

  @NonNull
  public final ConstraintLayout productPriceDetailLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  public PriceInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCloseDialog,
      @NonNull CartItemOrderPriceInfoBinding priceInfo,
      @NonNull ConstraintLayout productPriceDetailLayout, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.priceInfo = priceInfo;
    this.productPriceDetailLayout = productPriceDetailLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the FrameLayout root that bind casts; a
    // given parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.cart_order_float_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.price_info;
      // Fetched as a plain View because only its nested binding is stored, not this reference.
      View priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }
      // If the nested bind throws, binding stops here and the remaining three ids are never
      // checked.
      CartItemOrderPriceInfoBinding binding_priceInfo = CartItemOrderPriceInfoBinding.bind(priceInfo);

      id = R.id.product_price_detail_layout;
      ConstraintLayout productPriceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDetailLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PriceInfoBinding((FrameLayout) rootView, btnCloseDialog, binding_priceInfo,
          productPriceDetailLayout, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
