/*
 * Binds the special-fee summary from R.layout.cart_special_fee_layout: label and value pairs for
 * the order total, pay fee and pay total, plus a title and a divider. inflate creates the view
 * tree, and bind resolves all eight children by id, throwing on the first one that is absent,
 * before the constructor stores them. Callers then fill the labels and price views through the
 * public fields of the holder they received.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartSpecialFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvOrderTotal;

  @NonNull
  public final ComPriceTextView tvOrderTotalValue;

  @NonNull
  public final AppCompatTextView tvPayFee;

  @NonNull
  public final ComPriceTextView tvPayFeeValue;

  @NonNull
  public final AppCompatTextView tvPayTotal;

  @NonNull
  public final ComPriceTextView tvPayTotalValue;

  /**
   * Assigns the views unchecked; going through bind is what ensures all nine are non-null and come
   * from one tree.
   */
  public CartSpecialFeeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView tvOrderTitle, @NonNull AppCompatTextView tvOrderTotal,
      @NonNull ComPriceTextView tvOrderTotalValue, @NonNull AppCompatTextView tvPayFee,
      @NonNull ComPriceTextView tvPayFeeValue, @NonNull AppCompatTextView tvPayTotal,
      @NonNull ComPriceTextView tvPayTotalValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvPayFee = tvPayFee;
    this.tvPayFeeValue = tvPayFeeValue;
    this.tvPayTotal = tvPayTotal;
    this.tvPayTotalValue = tvPayTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSpecialFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSpecialFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root, so bind can cast it.
    // Attaching waits for addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_special_fee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSpecialFeeBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one that is missing.
    int id;
    // Lookup order fixes the reported id: with tv_pay_fee and tv_pay_total_value both gone, the
    // block exits at tv_pay_fee.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      AppCompatTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      AppCompatTextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_value;
      ComPriceTextView tvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      AppCompatTextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee_value;
      ComPriceTextView tvPayFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      AppCompatTextView tvPayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_value;
      ComPriceTextView tvPayTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalValue == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CartSpecialFeeBinding((ConstraintLayout) rootView, divider, tvOrderTitle,
          tvOrderTotal, tvOrderTotalValue, tvPayFee, tvPayFeeValue, tvPayTotal, tvPayTotalValue);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
