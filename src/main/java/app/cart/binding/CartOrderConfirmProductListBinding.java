/*
 * Binds cart_layout_order_confirm_product_list, a LinearLayout holding a product RecyclerView, a
 * selection image, count and tip texts, two ConstraintLayout sections and several delivery texts,
 * to typed fields. Either inflate overload creates the tree from that layout and calls bind, which
 * fetches the thirteen required children in a fixed order. All must be present; the first one not
 * found stops the lookup, and its resource name goes into the thrown NullPointerException. The
 * binding only holds references, and filling the list, texts and images is done by its users.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartOrderConfirmProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Located by btn_item_selected and typed as ImageView, so the layout must use ImageView or a
   * subclass there.
   */
  @NonNull
  public final ImageView btnItemSelected;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final RecyclerView cartProductList;

  @NonNull
  public final TextView cartTip;

  /**
   * Container found by delivery_solutionLayout. Its inner views, such as iconDeliverySolution, are
   * looked up separately from rootView rather than through this field.
   */
  @NonNull
  public final ConstraintLayout deliverySolutionLayout;

  /**
   * Plain View type, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconDeliverySolution;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final ImageView productListIndicator;

  @NonNull
  public final TextView tvExpressDeliveryDesc;

  @NonNull
  public final TextView tvExpressDeliveryTime;

  @NonNull
  public final TextView tvLateCompensation;

  /**
   * The last three parameters are all TextView, so swapping them compiles but binds the wrong
   * text. Keep this order in step with the constructor call at the end of bind.
   */
  public CartOrderConfirmProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnItemSelected, @NonNull TextView cartCount,
      @NonNull RecyclerView cartProductList, @NonNull TextView cartTip,
      @NonNull ConstraintLayout deliverySolutionLayout, @NonNull View divider,
      @NonNull ImageView iconDeliverySolution, @NonNull TextView productCount,
      @NonNull ConstraintLayout productInfoLayout, @NonNull ImageView productListIndicator,
      @NonNull TextView tvExpressDeliveryDesc, @NonNull TextView tvExpressDeliveryTime,
      @NonNull TextView tvLateCompensation) {
    this.rootView = rootView;
    this.btnItemSelected = btnItemSelected;
    this.cartCount = cartCount;
    this.cartProductList = cartProductList;
    this.cartTip = cartTip;
    this.deliverySolutionLayout = deliverySolutionLayout;
    this.divider = divider;
    this.iconDeliverySolution = iconDeliverySolution;
    this.productCount = productCount;
    this.productInfoLayout = productInfoLayout;
    this.productListIndicator = productListIndicator;
    this.tvExpressDeliveryDesc = tvExpressDeliveryDesc;
    this.tvExpressDeliveryTime = tvExpressDeliveryTime;
    this.tvLateCompensation = tvLateCompensation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderConfirmProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when asked, so the returned root
    // is always this LinearLayout.
    View root = inflater.inflate(R.layout.cart_layout_order_confirm_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderConfirmProductListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters, and a missing view ends
      // the block at its check with id naming it. For example, if product_count is absent, the
      // seven earlier lookups have succeeded and the message names product_count.
      id = R.id.btn_item_selected;
      ImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_product_list;
      // The RecyclerView is stored as found; no adapter or layout manager is attached in this
      // class.
      RecyclerView cartProductList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductList == null) {
        break missingId;
      }

      id = R.id.cart_tip;
      TextView cartTip = ViewBindings.findChildViewById(rootView, id);
      if (cartTip == null) {
        break missingId;
      }

      id = R.id.delivery_solutionLayout;
      ConstraintLayout deliverySolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySolutionLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_delivery_solution;
      ImageView iconDeliverySolution = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliverySolution == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      ConstraintLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_list_indicator;
      ImageView productListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productListIndicator == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_desc;
      TextView tvExpressDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_time;
      TextView tvExpressDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_late_compensation;
      TextView tvLateCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvLateCompensation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, the type getRoot
      // returns.
      return new CartOrderConfirmProductListBinding((LinearLayout) rootView, btnItemSelected,
          cartCount, cartProductList, cartTip, deliverySolutionLayout, divider,
          iconDeliverySolution, productCount, productInfoLayout, productListIndicator,
          tvExpressDeliveryDesc, tvExpressDeliveryTime, tvLateCompensation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
