/*
 * Binds the cart_activity_order_confirm layout, whose ConstraintLayout root holds receiver and
 * address views, payment method views, a scroll view, a system view, a flipper and seven nested
 * layouts. Plain views are resolved by id directly. Each nested layout is first found as a View
 * and then passed to the bind method of its own binding class, so those fields hold binding
 * objects rather than views. bind checks all 24 children in field order and stops at the first one
 * absent, whose name goes into the NullPointerException; a failure inside a nested bind surfaces
 * with that nested class's message instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.framework.widget.system.SystemView;

import app.binding.TitleBarBinding;

public final class OrderConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final TextView addressNotAccept;

  @NonNull
  public final LinearLayout addressNotAcceptLayout;

  /**
   * Holds the nested binding built from the view with id cart_discount_coupon_code_layout, so a
   * search for this field's name will not find the id in the layout.
   */
  @NonNull
  public final CartDiscountCodeUseBinding couponCodeLayout;

  @NonNull
  public final CartOrderOperationBinding operationLayout;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final RecyclerView payMethodList;

  /**
   * This PriceInfoBinding carries its own priceInfo binding, so two CartItemOrderPriceInfoBinding
   * objects are reachable: priceFloatLayout.priceInfo and the priceInfo field below.
   */
  @NonNull
  public final PriceInfoBinding priceFloatLayout;

  @NonNull
  public final CartItemOrderPriceInfoBinding priceInfo;

  @NonNull
  public final FloatProductListBinding productFloatLayout;

  @NonNull
  public final FrameLayout productFloatLayoutParent;

  @NonNull
  public final FrameLayout productWithFreightListParent;

  @NonNull
  public final ImageView receiverIndicator;

  @NonNull
  public final LinearLayout receiverInfo;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhoneNumber;

  @NonNull
  public final TextView receiverStateInfo;

  @NonNull
  public final TextView receiverStreetInfo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds an OrderConfirmLoadingBinding bound from the view with id shimmer, not the view itself.
   */
  @NonNull
  public final OrderConfirmLoadingBinding shimmer;

  @NonNull
  public final SystemView systemView;

  /**
   * TitleBarBinding comes from the app.binding package rather than this one.
   */
  @NonNull
  public final TitleBarBinding toolBar;

  @NonNull
  public final FlipperView transitionPrivacyFlipper;

  public OrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIcon,
      @NonNull ConstraintLayout addressInfoLayout, @NonNull TextView addressNotAccept,
      @NonNull LinearLayout addressNotAcceptLayout,
      @NonNull CartDiscountCodeUseBinding couponCodeLayout,
      @NonNull CartOrderOperationBinding operationLayout, @NonNull TextView payMethod,
      @NonNull RecyclerView payMethodList, @NonNull PriceInfoBinding priceFloatLayout,
      @NonNull CartItemOrderPriceInfoBinding priceInfo,
      @NonNull FloatProductListBinding productFloatLayout,
      @NonNull FrameLayout productFloatLayoutParent,
      @NonNull FrameLayout productWithFreightListParent, @NonNull ImageView receiverIndicator,
      @NonNull LinearLayout receiverInfo, @NonNull TextView receiverName,
      @NonNull TextView receiverPhoneNumber, @NonNull TextView receiverStateInfo,
      @NonNull TextView receiverStreetInfo, @NonNull NestedScrollView scrollView,
      @NonNull OrderConfirmLoadingBinding shimmer, @NonNull SystemView systemView,
      @NonNull TitleBarBinding toolBar, @NonNull FlipperView transitionPrivacyFlipper) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressInfoLayout = addressInfoLayout;
    this.addressNotAccept = addressNotAccept;
    this.addressNotAcceptLayout = addressNotAcceptLayout;
    this.couponCodeLayout = couponCodeLayout;
    this.operationLayout = operationLayout;
    this.payMethod = payMethod;
    this.payMethodList = payMethodList;
    this.priceFloatLayout = priceFloatLayout;
    this.priceInfo = priceInfo;
    this.productFloatLayout = productFloatLayout;
    this.productFloatLayoutParent = productFloatLayoutParent;
    this.productWithFreightListParent = productWithFreightListParent;
    this.receiverIndicator = receiverIndicator;
    this.receiverInfo = receiverInfo;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
    this.receiverStateInfo = receiverStateInfo;
    this.receiverStreetInfo = receiverStreetInfo;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.systemView = systemView;
    this.toolBar = toolBar;
    this.transitionPrivacyFlipper = transitionPrivacyFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root layout's own size attributes are not applied as layout params until
   * the view is attached somewhere.
   */
  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params for that parent while the
    // call still returns the root that bind needs.
    View root = inflater.inflate(R.layout.cart_activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The label wraps every lookup so that any null jumps straight to the shared error code below,
    // with id already naming the missing view.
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

      id = R.id.address_not_accept;
      TextView addressNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (addressNotAccept == null) {
        break missingId;
      }

      id = R.id.address_not_accept_layout;
      LinearLayout addressNotAcceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNotAcceptLayout == null) {
        break missingId;
      }

      id = R.id.cart_discount_coupon_code_layout;
      // Each nested layout is fetched as a plain View and its own bind runs immediately; if that
      // bind finds its children missing, it throws from there before the remaining ids here are
      // checked.
      View couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }
      // The nested bind searches only below couponCodeLayout, so ids repeated in other nested
      // layouts cannot be picked up by it.
      CartDiscountCodeUseBinding binding_couponCodeLayout = CartDiscountCodeUseBinding.bind(couponCodeLayout);

      id = R.id.operation_layout;
      View operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }
      CartOrderOperationBinding binding_operationLayout = CartOrderOperationBinding.bind(operationLayout);

      id = R.id.pay_method;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_method_list;
      RecyclerView payMethodList = ViewBindings.findChildViewById(rootView, id);
      if (payMethodList == null) {
        break missingId;
      }

      id = R.id.price_float_layout;
      View priceFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFloatLayout == null) {
        break missingId;
      }
      // PriceInfoBinding.bind in turn binds a price_info view inside this one, so a missing view
      // here can be reported from either of two nested classes.
      PriceInfoBinding binding_priceFloatLayout = PriceInfoBinding.bind(priceFloatLayout);

      id = R.id.price_info;
      // This search returns the first price_info found in tree order under rootView; since
      // price_float_layout also contains one, which view is bound depends on their positions in
      // the layout.
      View priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }
      CartItemOrderPriceInfoBinding binding_priceInfo = CartItemOrderPriceInfoBinding.bind(priceInfo);

      id = R.id.product_float_layout;
      View productFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFloatLayout == null) {
        break missingId;
      }
      // This nested layout repeats ids such as title and btn_close_dialog that also occur in the
      // price layout; binding it from its own root keeps those lookups inside it.
      FloatProductListBinding binding_productFloatLayout = FloatProductListBinding.bind(productFloatLayout);

      id = R.id.product_float_layout_parent;
      FrameLayout productFloatLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (productFloatLayoutParent == null) {
        break missingId;
      }

      id = R.id.product_with_freight_list_parent;
      FrameLayout productWithFreightListParent = ViewBindings.findChildViewById(rootView, id);
      if (productWithFreightListParent == null) {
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

      id = R.id.receiver_phone_number;
      TextView receiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      // Bound from the id receiver_sate_info, which does not match this field's name.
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      OrderConfirmLoadingBinding binding_shimmer = OrderConfirmLoadingBinding.bind(shimmer);

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      TitleBarBinding binding_toolBar = TitleBarBinding.bind(toolBar);

      id = R.id.transition_privacy_flipper;
      FlipperView transitionPrivacyFlipper = ViewBindings.findChildViewById(rootView, id);
      if (transitionPrivacyFlipper == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OrderConfirmBinding((ConstraintLayout) rootView, addressIcon, addressInfoLayout,
          addressNotAccept, addressNotAcceptLayout, binding_couponCodeLayout, binding_operationLayout,
          payMethod, payMethodList, binding_priceFloatLayout, binding_priceInfo,
          binding_productFloatLayout, productFloatLayoutParent, productWithFreightListParent,
          receiverIndicator, receiverInfo, receiverName, receiverPhoneNumber, receiverStateInfo,
          receiverStreetInfo, scrollView, binding_shimmer, systemView, binding_toolBar,
          transitionPrivacyFlipper);
    }
    // For example, with every view present except receiver_name, id still holds R.id.receiver_name
    // and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
