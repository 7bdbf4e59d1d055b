/*
 * Wraps an inflated cart_activity_order_confirm_loading layout in typed references to its root,
 * its plain child views, and three nested bindings for included sub-layouts. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves each required
 * id in turn and builds the instance through the constructor. The first id that cannot be found
 * aborts binding with a NullPointerException naming that resource, so a returned instance never
 * carries a null field.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ExpressDeliveryItemBinding;
import com.brivinix.app.cart.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderConfirmLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final RecyclerView cartProductList;

  @NonNull
  public final ConstraintLayout deliverySolutionLayout;

  @NonNull
  public final View divider;

  /**
   * Held as a binding rather than a View, so callers reach the included delivery layout's children
   * through this object instead of searching for them again.
   */
  @NonNull
  public final ExpressDeliveryItemBinding itemDeliverySolution;

  @NonNull
  public final ImageView logisticsIndicator;

  @NonNull
  public final CartOrderOperationBinding operationLayout;

  @NonNull
  public final CartItemOrderPriceInfoBinding priceInfo;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final ImageView productListIndicator;

  @NonNull
  public final ImageView receiverIndicator;

  @NonNull
  public final LinearLayout receiverInfo;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverStateInfo;

  @NonNull
  public final TextView receiverStreetInfo;

  /**
   * Takes ready-made bindings for the three included layouts; bind builds these from the raw views
   * it finds before calling here.
   */
  public OrderConfirmLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull ConstraintLayout addressInfoLayout,
      @NonNull TextView cartCount, @NonNull RecyclerView cartProductList,
      @NonNull ConstraintLayout deliverySolutionLayout, @NonNull View divider,
      @NonNull ExpressDeliveryItemBinding itemDeliverySolution,
      @NonNull ImageView logisticsIndicator, @NonNull CartOrderOperationBinding operationLayout,
      @NonNull CartItemOrderPriceInfoBinding priceInfo,
      @NonNull ConstraintLayout productInfoLayout, @NonNull ImageView productListIndicator,
      @NonNull ImageView receiverIndicator, @NonNull LinearLayout receiverInfo,
      @NonNull TextView receiverName, @NonNull TextView receiverStateInfo,
      @NonNull TextView receiverStreetInfo) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressInfoLayout = addressInfoLayout;
    this.cartCount = cartCount;
    this.cartProductList = cartProductList;
    this.deliverySolutionLayout = deliverySolutionLayout;
    this.divider = divider;
    this.itemDeliverySolution = itemDeliverySolution;
    this.logisticsIndicator = logisticsIndicator;
    this.operationLayout = operationLayout;
    this.priceInfo = priceInfo;
    this.productInfoLayout = productInfoLayout;
    this.productListIndicator = productListIndicator;
    this.receiverIndicator = receiverIndicator;
    this.receiverInfo = receiverInfo;
    this.receiverName = receiverName;
    this.receiverStateInfo = receiverStateInfo;
    this.receiverStreetInfo = receiverStreetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind expects;
    // when attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.cart_activity_order_confirm_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_info_layout;
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_product_list;
      RecyclerView cartProductList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductList == null) {
        break missingId;
      }

      id = R.id.delivery_solution_layout;
      ConstraintLayout deliverySolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySolutionLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_delivery_solution;
      // The include is first found as a plain View under its include id; this null check covers
      // the include itself, not its contents.
      View itemDeliverySolution = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverySolution == null) {
        break missingId;
      }
      // Converts the found view into its own binding; any exception thrown by that bind propagates
      // from here before the remaining ids are checked.
      ExpressDeliveryItemBinding binding_itemDeliverySolution = ExpressDeliveryItemBinding.bind(itemDeliverySolution);

      id = R.id.logistics_indicator;
      ImageView logisticsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIndicator == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      View operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }
      // Same pattern as the delivery item: the raw operation view is kept only long enough to
      // build its binding.
      CartOrderOperationBinding binding_operationLayout = CartOrderOperationBinding.bind(operationLayout);

      id = R.id.price_info;
      View priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }
      // The price info include is handled the same way; only the resulting binding reaches the
      // constructor.
      CartItemOrderPriceInfoBinding binding_priceInfo = CartItemOrderPriceInfoBinding.bind(priceInfo);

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

      id = R.id.receiver_indicator;
      ImageView receiverIndicator = ViewBindings.findChildViewById(rootView, id);
      if (receiverIndicator == null) {
        break missingId;
      }

      id = R.id.receiver_info;
      LinearLayout receiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfo == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      // The R.id reference must match the id in the layout file exactly, or the lookup returns
      // null and binding fails here.
      id = R.id.receiver_sate_info;
      TextView receiverStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (receiverStateInfo == null) {
        break missingId;
      }

      id = R.id.receiver_street_info;
      TextView receiverStreetInfo = ViewBindings.findChildViewById(rootView, id);
      if (receiverStreetInfo == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new OrderConfirmLoadingBinding((ConstraintLayout) rootView, addressIcon,
          addressInfoLayout, cartCount, cartProductList, deliverySolutionLayout, divider,
          binding_itemDeliverySolution, logisticsIndicator, binding_operationLayout,
          binding_priceInfo, productInfoLayout, productListIndicator, receiverIndicator,
          receiverInfo, receiverName, receiverStateInfo, receiverStreetInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which of
    // the seventeen required ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
