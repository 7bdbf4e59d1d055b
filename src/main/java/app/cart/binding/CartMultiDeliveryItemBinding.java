/*
 * Holds typed references to the views of one multi-delivery freight row. The ConstraintLayout root
 * contains a freight fee RecyclerView, title, subtitle and price texts, a ComPriceTextView, an
 * expand icon, a price info LinearLayout, and a checked-text switch inside its own FrameLayout.
 * inflate builds the row from its layout and delegates to bind. bind resolves all nine children by
 * id and constructs the binding only after every lookup has succeeded. The binding keeps no other
 * state, and its final fields point at the same view objects for its whole life.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartMultiDeliveryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView freightFeeList;

  @NonNull
  public final ComPriceTextView freightLinePrice;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView freightSubTitle;

  @NonNull
  public final TextView freightTitle;

  @NonNull
  public final ImageView icExpand;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final AppCompatCheckedTextView switchRecharge;

  @NonNull
  public final FrameLayout switchRechargeLayout;

  public CartMultiDeliveryItemBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView freightFeeList, @NonNull ComPriceTextView freightLinePrice,
      @NonNull TextView freightPrice, @NonNull TextView freightSubTitle,
      @NonNull TextView freightTitle, @NonNull ImageView icExpand,
      @NonNull LinearLayout priceInfo, @NonNull AppCompatCheckedTextView switchRecharge,
      @NonNull FrameLayout switchRechargeLayout) {
    this.root = root;
    this.freightFeeList = freightFeeList;
    this.freightLinePrice = freightLinePrice;
    this.freightPrice = freightPrice;
    this.freightSubTitle = freightSubTitle;
    this.freightTitle = freightTitle;
    this.icExpand = icExpand;
    this.priceInfo = priceInfo;
    this.switchRecharge = switchRecharge;
    this.switchRechargeLayout = switchRechargeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartMultiDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides attachment separately from inflation. The inflater is always told false
   * so that it returns the row root, and addView runs afterwards only when requested, which
   * requires a non-null parent.
   */
  @NonNull
  public static CartMultiDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_order_multi_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so on a break id names the view that was absent.
   * Views are checked in declaration order, so a layout lacking both freight_title and ic_expand
   * reports freight_title.
   */
  @NonNull
  public static CartMultiDeliveryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.freight_fee_list;
      RecyclerView freightFeeList = ViewBindings.findChildViewById(rootView, id);
      if (freightFeeList == null) {
        break missingId;
      }

      id = R.id.freight_line_price;
      ComPriceTextView freightLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (freightLinePrice == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = ViewBindings.findChildViewById(rootView, id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.freight_sub_title;
      TextView freightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (freightSubTitle == null) {
        break missingId;
      }

      id = R.id.freight_title;
      TextView freightTitle = ViewBindings.findChildViewById(rootView, id);
      if (freightTitle == null) {
        break missingId;
      }

      id = R.id.ic_expand;
      ImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.price_info;
      LinearLayout priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.switch_recharge;
      AppCompatCheckedTextView switchRecharge = ViewBindings.findChildViewById(rootView, id);
      if (switchRecharge == null) {
        break missingId;
      }

      // switch_recharge_layout is looked up independently of switch_recharge. How the two are
      // nested in the layout does not matter as long as both sit under rootView.
      id = R.id.switch_recharge_layout;
      FrameLayout switchRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchRechargeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all nine lookups succeeded.
      return new CartMultiDeliveryItemBinding((ConstraintLayout) rootView, freightFeeList,
          freightLinePrice, freightPrice, freightSubTitle, freightTitle, icExpand, priceInfo,
          switchRecharge, switchRechargeLayout);
    }
    // getResourceName turns the integer id back into its full package:id/name form, so the message
    // points at the layout entry, ending in id/freight_price when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
