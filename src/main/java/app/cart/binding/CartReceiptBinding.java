/*
 * Gives the receipt screen typed access to its views. The LinearLayout root holds a title bar,
 * three image views, many order, address and payment text views, two RecyclerViews, three plain
 * divider views, and two included sections that are bound through their own binding classes. The
 * inflate overloads create the screen from its layout and pass the result to bind. bind walks the
 * ids in a fixed order and wraps each included section as soon as it is found. It constructs the
 * binding only once all twenty-eight children are resolved; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.SafetyTipsBinding;
import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.DrawableTextView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class CartReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPaymentChannel;

  /**
   * Binding for the included section found under ly_safety_tips. That section's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final SafetyTipsBinding safetyTips;

  /**
   * Despite the name, this holds a CartSpecialFeeBinding built from the pay_fee view, not the view
   * itself.
   */
  @NonNull
  public final CartSpecialFeeBinding payFee;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final DrawableTextView tvEnvironmental;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIdLabel;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderTimeLabel;

  @NonNull
  public final ComPriceTextView tvOrderTotal;

  @NonNull
  public final AppCompatTextView tvOrderTotalLabel;

  @NonNull
  public final AppCompatTextView tvPayMethodLabel;

  @NonNull
  public final AppCompatTextView tvPaymentChannel;

  @NonNull
  public final DrawableTextView tvPaymentSafetyTips;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvProductDetailsLabel;

  @NonNull
  public final AppCompatTextView tvReceiveAddressLabel;

  @NonNull
  public final AppCompatTextView tvStreetInfo;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * vDashLine, vDivider and vPaymentDivider are typed as plain View, so only base View operations
   * are available on them without a cast.
   */
  @NonNull
  public final View vDashLine;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPaymentDivider;

  /**
   * Argument order follows field order, and bind passes the arguments in exactly that order.
   * Because many parameters share the AppCompatTextView type, a swapped pair would still compile.
   */
  public CartReceiptBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivPaymentChannel,
      @NonNull SafetyTipsBinding safetyTips, @NonNull CartSpecialFeeBinding payFee,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvFee,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAreaInfo,
      @NonNull DrawableTextView tvEnvironmental, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderIdLabel, @NonNull AppCompatTextView tvOrderSummary,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvOrderTimeLabel,
      @NonNull ComPriceTextView tvOrderTotal, @NonNull AppCompatTextView tvOrderTotalLabel,
      @NonNull AppCompatTextView tvPayMethodLabel, @NonNull AppCompatTextView tvPaymentChannel,
      @NonNull DrawableTextView tvPaymentSafetyTips, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvProductDetailsLabel,
      @NonNull AppCompatTextView tvReceiveAddressLabel, @NonNull AppCompatTextView tvStreetInfo,
      @NonNull AppCompatTextView tvUsername, @NonNull View vDashLine, @NonNull View vDivider,
      @NonNull View vPaymentDivider) {
    this.root = root;
    this.ivDownload = ivDownload;
    this.ivLogo = ivLogo;
    this.ivPaymentChannel = ivPaymentChannel;
    this.safetyTips = safetyTips;
    this.payFee = payFee;
    this.recyclerView = recyclerView;
    this.rvFee = rvFee;
    this.titleBar = titleBar;
    this.tvAreaInfo = tvAreaInfo;
    this.tvEnvironmental = tvEnvironmental;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvOrderSummary = tvOrderSummary;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalLabel = tvOrderTotalLabel;
    this.tvPayMethodLabel = tvPayMethodLabel;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvPaymentSafetyTips = tvPaymentSafetyTips;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProductDetailsLabel = tvProductDetailsLabel;
    this.tvReceiveAddressLabel = tvReceiveAddressLabel;
    this.tvStreetInfo = tvStreetInfo;
    this.tvUsername = tvUsername;
    this.vDashLine = vDashLine;
    this.vDivider = vDivider;
    this.vPaymentDivider = vPaymentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no container to turn them
   * into layout parameters, and the view comes back unattached.
   */
  @NonNull
  public static CartReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches it by hand
   * only when asked. In that case parent must be non-null.
   */
  @NonNull
  public static CartReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup returns null when no descendant of rootView carries the id. The first null breaks to
   * the error path, so later ids are never checked, and any nested bindings built before it are
   * discarded.
   */
  @NonNull
  public static CartReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_payment_channel;
      AppCompatImageView ivPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentChannel == null) {
        break missingId;
      }

      // The included section is fetched as a plain View because only its id is needed here, and
      // SafetyTipsBinding.bind then wraps it. Anything that call throws propagates before the
      // remaining ids of this layout are checked.
      id = R.id.ly_safety_tips;
      View lySafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (lySafetyTips == null) {
        break missingId;
      }
      SafetyTipsBinding safetyTips = SafetyTipsBinding.bind(lySafetyTips);

      // Same pattern as the safety tips section: the local payFee is the raw included view, and
      // payFeeBinding is what the payFee field stores.
      id = R.id.pay_fee;
      View payFee = ViewBindings.findChildViewById(rootView, id);
      if (payFee == null) {
        break missingId;
      }
      CartSpecialFeeBinding payFeeBinding = CartSpecialFeeBinding.bind(payFee);

      // recycler_view and rv_fee are both RecyclerViews and only their ids tell them apart, so
      // swapping the ids would compile and bind each field to the other list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      // TitleBar is looked up like any other child, so it must sit below rootView rather than be
      // the root itself.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      AppCompatTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_environmental;
      DrawableTextView tvEnvironmental = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmental == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_label;
      AppCompatTextView tvOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_summary;
      AppCompatTextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_label;
      AppCompatTextView tvOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeLabel == null) {
        break missingId;
      }

      // tv_order_total is the only child typed as ComPriceTextView. The lookup result is cast on
      // assignment, so if the layout makes it a plain text view, this still compiles but throws
      // ClassCastException at runtime.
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

      id = R.id.tv_pay_method_label;
      AppCompatTextView tvPayMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      AppCompatTextView tvPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      // tv_environmental and tv_payment_safety_tips are the two DrawableTextView children, and the
      // same type rule applies to them.
      id = R.id.tv_payment_safety_tips;
      DrawableTextView tvPaymentSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSafetyTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_details_label;
      AppCompatTextView tvProductDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_label;
      AppCompatTextView tvReceiveAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressLabel == null) {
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

      id = R.id.v_dash_line;
      View vDashLine = ViewBindings.findChildViewById(rootView, id);
      if (vDashLine == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-eight lookups returned
      // a view.
      id = R.id.v_payment_divider;
      View vPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentDivider == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, so a wrong root type is reported as
      // ClassCastException after all ids pass, not as a missing id.
      return new CartReceiptBinding((LinearLayout) rootView, ivDownload, ivLogo, ivPaymentChannel,
          safetyTips, payFeeBinding, recyclerView, rvFee, titleBar, tvAreaInfo, tvEnvironmental,
          tvOrderId, tvOrderIdLabel, tvOrderSummary, tvOrderTime, tvOrderTimeLabel, tvOrderTotal,
          tvOrderTotalLabel, tvPayMethodLabel, tvPaymentChannel, tvPaymentSafetyTips, tvPhoneNumber,
          tvProductDetailsLabel, tvReceiveAddressLabel, tvStreetInfo, tvUsername, vDashLine,
          vDivider, vPaymentDivider);
    }
    // For example, a layout without v_dash_line ends here with id set to R.id.v_dash_line, and the
    // message ends in its full resource name, package:id/v_dash_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
