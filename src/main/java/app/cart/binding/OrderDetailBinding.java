/*
 * Binds the cart_activity_order_detail screen layout, whose ConstraintLayout root holds text and
 * image views, containers, two RecyclerViews, a NestedScrollView, framework TitleBar and
 * SystemView widgets, and two included sub-layouts exposed as their own binding objects. inflate
 * creates the layout and passes its root to bind. bind checks thirty-three child ids in a fixed
 * order and wraps the two included roots through their own bind methods. It then either calls the
 * constructor with every reference or throws naming the first id it could not find. The resulting
 * fields are final, so the binding never changes after bind returns.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final AppCompatImageView ivPaymentChannel;

  @NonNull
  public final AppCompatImageView ivReceiptCopy;

  @NonNull
  public final LinearLayout lyActionPay;

  @NonNull
  public final CardView lyAddress;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * Holds a LogisticsStatusLayoutBinding rather than a view. The child found under ly_logistics is
   * treated as the root of an included layout and bound through that class's bind, so its inner
   * views are reached through this nested object.
   */
  @NonNull
  public final LogisticsStatusLayoutBinding lyLogistics;

  @NonNull
  public final LinearLayout lyPaymentMethod;

  @NonNull
  public final ConstraintLayout lyReceipt;

  /**
   * Like lyLogistics, this is a nested CartSpecialFeeBinding built from the view with id pay_fee,
   * not the raw view itself.
   */
  @NonNull
  public final CartSpecialFeeBinding payFee;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvActionCancel;

  @NonNull
  public final AppCompatTextView tvActionCheckLogistics;

  @NonNull
  public final AppCompatTextView tvActionRating;

  @NonNull
  public final AppCompatTextView tvActionSalesReturn;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final AppCompatTextView tvOrderAssistTips;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderSubtitle;

  /**
   * Declared with the framework ComPriceTextView type, so the view under tv_order_total must be
   * that class for bind to succeed.
   */
  @NonNull
  public final ComPriceTextView tvOrderTotal;

  @NonNull
  public final AppCompatTextView tvOrderTotalLabel;

  @NonNull
  public final AppCompatTextView tvPaymentChannel;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReceiptCheck;

  @NonNull
  public final AppCompatTextView tvReceiptNumber;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final AppCompatTextView tvStreetInfo;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Stores the references as given, without checks. bind is the path that proves every argument
   * was found, so anyone calling this directly must supply non-null views that match the layout.
   * Arguments are positional, so their order must stay aligned with the call at the end of bind.
   */
  public OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderStatus, @NonNull AppCompatImageView ivCustomerService,
      @NonNull AppCompatImageView ivPaymentChannel, @NonNull AppCompatImageView ivReceiptCopy,
      @NonNull LinearLayout lyActionPay, @NonNull CardView lyAddress,
      @NonNull LinearLayout lyBottom, @NonNull LogisticsStatusLayoutBinding lyLogistics,
      @NonNull LinearLayout lyPaymentMethod, @NonNull ConstraintLayout lyReceipt,
      @NonNull CartSpecialFeeBinding payFee, @NonNull RecyclerView rvFee,
      @NonNull RecyclerView rvProduct, @NonNull NestedScrollView scrollView,
      @NonNull SystemView systemView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvActionCancel, @NonNull AppCompatTextView tvActionCheckLogistics,
      @NonNull AppCompatTextView tvActionRating, @NonNull AppCompatTextView tvActionSalesReturn,
      @NonNull AppCompatTextView tvAreaInfo, @NonNull AppCompatTextView tvOrderAssistTips,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvOrderSubtitle,
      @NonNull ComPriceTextView tvOrderTotal, @NonNull AppCompatTextView tvOrderTotalLabel,
      @NonNull AppCompatTextView tvPaymentChannel, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvReceiptCheck, @NonNull AppCompatTextView tvReceiptNumber,
      @NonNull AppCompatTextView tvRemainTime, @NonNull AppCompatTextView tvStreetInfo,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.clOrderStatus = clOrderStatus;
    this.ivCustomerService = ivCustomerService;
    this.ivPaymentChannel = ivPaymentChannel;
    this.ivReceiptCopy = ivReceiptCopy;
    this.lyActionPay = lyActionPay;
    this.lyAddress = lyAddress;
    this.lyBottom = lyBottom;
    this.lyLogistics = lyLogistics;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lyReceipt = lyReceipt;
    this.payFee = payFee;
    this.rvFee = rvFee;
    this.rvProduct = rvProduct;
    this.scrollView = scrollView;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.tvActionCancel = tvActionCancel;
    this.tvActionCheckLogistics = tvActionCheckLogistics;
    this.tvActionRating = tvActionRating;
    this.tvActionSalesReturn = tvActionSalesReturn;
    this.tvAreaInfo = tvAreaInfo;
    this.tvOrderAssistTips = tvOrderAssistTips;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSubtitle = tvOrderSubtitle;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalLabel = tvOrderTotalLabel;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiptCheck = tvReceiptCheck;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvRemainTime = tvRemainTime;
    this.tvStreetInfo = tvStreetInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, a narrower return type than the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no parent-derived layout
    // params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When requested, the root is added on the next lines before
    // bind runs, so if bind then throws, the root is already attached to parent. Attaching also
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.cart_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this block with id left on the id just tried. For
    // example, if ly_address is absent, the first five lookups succeed and the sixth breaks with
    // id equal to R.id.ly_address. Later ids are never checked, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.cl_order_status;
      ConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      AppCompatImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_payment_channel;
      AppCompatImageView ivPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentChannel == null) {
        break missingId;
      }

      id = R.id.iv_receipt_copy;
      AppCompatImageView ivReceiptCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptCopy == null) {
        break missingId;
      }

      id = R.id.ly_action_pay;
      LinearLayout lyActionPay = ViewBindings.findChildViewById(rootView, id);
      if (lyActionPay == null) {
        break missingId;
      }

      id = R.id.ly_address;
      CardView lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_logistics;
      // Typed as plain View because the included layout's root is handed to
      // LogisticsStatusLayoutBinding. The null check here only proves that the include itself is
      // present.
      View lyLogistics = ViewBindings.findChildViewById(rootView, id);
      if (lyLogistics == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Any exception it throws for
      // its own children leaves this method directly, and the outer missing-id message below is
      // not produced.
      LogisticsStatusLayoutBinding binding_lyLogistics = LogisticsStatusLayoutBinding.bind(lyLogistics);

      id = R.id.ly_payment_method;
      LinearLayout lyPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lyPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ly_receipt;
      ConstraintLayout lyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (lyReceipt == null) {
        break missingId;
      }

      id = R.id.pay_fee;
      View payFee = ViewBindings.findChildViewById(rootView, id);
      if (payFee == null) {
        break missingId;
      }
      // Same pattern as ly_logistics. This nested binding, not the raw payFee view, is what the
      // constructor stores in the payFee field.
      CartSpecialFeeBinding binding_payFee = CartSpecialFeeBinding.bind(payFee);

      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The remaining seventeen lookups are text views. Each local's declared type sets the cast
      // applied to the found view, which is why tv_order_total is typed ComPriceTextView and the
      // rest AppCompatTextView.
      id = R.id.tv_action_cancel;
      AppCompatTextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_check_logistics;
      AppCompatTextView tvActionCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_action_rating;
      AppCompatTextView tvActionRating = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRating == null) {
        break missingId;
      }

      id = R.id.tv_action_sales_return;
      AppCompatTextView tvActionSalesReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSalesReturn == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      AppCompatTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_assist_tips;
      AppCompatTextView tvOrderAssistTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAssistTips == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_subtitle;
      AppCompatTextView tvOrderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      ComPriceTextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_label;
      AppCompatTextView tvOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      AppCompatTextView tvPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipt_check;
      AppCompatTextView tvReceiptCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptCheck == null) {
        break missingId;
      }

      id = R.id.tv_receipt_number;
      AppCompatTextView tvReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNumber == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      AppCompatTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      AppCompatTextView tvStreetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetInfo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups and both nested binds succeeded. A root that is
      // not a ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception. Likewise, a child of the wrong class fails at its own assignment above.
      return new OrderDetailBinding((ConstraintLayout) rootView, clOrderStatus, ivCustomerService,
          ivPaymentChannel, ivReceiptCopy, lyActionPay, lyAddress, lyBottom, binding_lyLogistics,
          lyPaymentMethod, lyReceipt, binding_payFee, rvFee, rvProduct, scrollView, systemView,
          titleBar, tvActionCancel, tvActionCheckLogistics, tvActionRating, tvActionSalesReturn,
          tvAreaInfo, tvOrderAssistTips, tvOrderStatus, tvOrderSubtitle, tvOrderTotal,
          tvOrderTotalLabel, tvPaymentChannel, tvPhoneNumber, tvReceiptCheck, tvReceiptNumber,
          tvRemainTime, tvStreetInfo, tvUsername);
    }
    // getResourceName maps the numeric id to its full resource name, with package, type and entry.
    // If tv_username were the first missing view, the message would end with that entry name under
    // the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
