/*
 * Binds one inflated cart order item layout by looking up its child views by id and holding them
 * as typed fields, plus the root ConstraintLayout. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind checks each child in a fixed order, then either
 * builds the binding or throws an exception naming the first id that was not found. Callers read
 * the public final fields, and the included delivery layout is reached through its own nested
 * binding.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

/**
 * Fields are final and set only through the constructor, so a binding keeps the same views for its
 * whole life; a new tree needs a new bind call.
 */
public final class CartItemOrderProductFreightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TextView cartCountTip;

  @NonNull
  public final RecyclerView cartProductList;

  @NonNull
  public final TextView cartTip;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout deliverySolutionLayout;

  @NonNull
  public final View divider;

  /**
   * Holds a child binding, not a view: it wraps the included layout found under
   * item_delivery_solution, and that layout's views are reached through its own fields.
   */
  @NonNull
  public final ExpressDeliveryLayoutBinding itemDeliverySolution;

  @NonNull
  public final AppCompatImageView ivRemarkIndicator;

  @NonNull
  public final ImageView logisticsIndicator;

  @NonNull
  public final View occupy;

  @NonNull
  public final ConstraintLayout productInfoLayout;

  @NonNull
  public final ImageView productListIndicator;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Stores its arguments without checking them; bind is the path that finds every reference before
   * this runs.
   */
  public CartItemOrderProductFreightBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cartCount, @NonNull TextView cartCountTip,
      @NonNull RecyclerView cartProductList, @NonNull TextView cartTip,
      @NonNull ConstraintLayout clRemark, @NonNull ConstraintLayout deliverySolutionLayout,
      @NonNull View divider, @NonNull ExpressDeliveryLayoutBinding itemDeliverySolution,
      @NonNull AppCompatImageView ivRemarkIndicator, @NonNull ImageView logisticsIndicator,
      @NonNull View occupy, @NonNull ConstraintLayout productInfoLayout,
      @NonNull ImageView productListIndicator, @NonNull TextView tvRemarkContent,
      @NonNull TextView tvRemarkTitle) {
    this.root = root;
    this.cartCount = cartCount;
    this.cartCountTip = cartCountTip;
    this.cartProductList = cartProductList;
    this.cartTip = cartTip;
    this.clRemark = clRemark;
    this.deliverySolutionLayout = deliverySolutionLayout;
    this.divider = divider;
    this.itemDeliverySolution = itemDeliverySolution;
    this.ivRemarkIndicator = ivRemarkIndicator;
    this.logisticsIndicator = logisticsIndicator;
    this.occupy = occupy;
    this.productInfoLayout = productInfoLayout;
    this.productListIndicator = productListIndicator;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its input, so callers can add it to a
    // hierarchy or hand it to a view holder.
    return root;
  }

  @NonNull
  public static CartItemOrderProductFreightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderProductFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. The root is then added by hand, so bind
    // always receives the item view.
    View root = inflater.inflate(R.layout.cart_item_order_product_freight, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemOrderProductFreightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any break leaves this labeled block and skips the return, so the code after it runs only
    // when a lookup failed, with id still holding that lookup's resource id.
    missingId: {
      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_count_tip;
      TextView cartCountTip = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTip == null) {
        break missingId;
      }

      id = R.id.cart_product_list;
      RecyclerView cartProductList = ViewBindings.findChildViewById(rootView, id);
      if (cartProductList == null) {
        break missingId;
      }

      id = R.id.cart_tip;
      TextView cartTip = ViewBindings.findChildViewById(rootView, id);
      if (cartTip == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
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
      // Looked up as a plain View because the included layout's root is wrapped by its own binding
      // below.
      View itemDeliverySolution = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverySolution == null) {
        break missingId;
      }
      // Binds the included layout right away, so a view missing inside it fails here with that
      // binding's own error before the later ids in this method are checked.
      ExpressDeliveryLayoutBinding binditemDeliverySolution = ExpressDeliveryLayoutBinding.bind(itemDeliverySolution);

      id = R.id.iv_remark_indicator;
      AppCompatImageView ivRemarkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkIndicator == null) {
        break missingId;
      }

      id = R.id.logistics_indicator;
      ImageView logisticsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIndicator == null) {
        break missingId;
      }

      id = R.id.occupy;
      View occupy = ViewBindings.findChildViewById(rootView, id);
      if (occupy == null) {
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

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root; any other view
      // type fails with a ClassCastException rather than the missing-view error.
      return new CartItemOrderProductFreightBinding((ConstraintLayout) rootView, cartCount,
          cartCountTip, cartProductList, cartTip, clRemark, deliverySolutionLayout, divider,
          binditemDeliverySolution, ivRemarkIndicator, logisticsIndicator, occupy,
          productInfoLayout, productListIndicator, tvRemarkContent, tvRemarkTitle);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so a missing
    // cart_tip is reported by a name ending in id/cart_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first missing view, so only one id is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
