/*
 * Binds the checkout header layout, R.layout.common_checkout_counter_header, to a price text view
 * and a countdown text view held as final fields. The class can be used on its own through
 * inflate. AddBankCardDialogBinding also calls its bind on the dialog's included header view. In
 * both cases bind finds the two children and fails with a NullPointerException naming the first
 * missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.textview.CountDownTimerTextView;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 收银台头部
 */
public final class CheckoutCounterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.pay_count.
   */
  @NonNull
  public final ComPriceTextView payCount;

  /**
   * Bound from R.id.tv_out_time_tip.
   */
  @NonNull
  public final CountDownTimerTextView outTimeTip;

  public CheckoutCounterHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ComPriceTextView payCount, @NonNull CountDownTimerTextView outTimeTip) {
    this.root = root;
    this.payCount = payCount;
    this.outTimeTip = outTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutCounterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCounterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_checkout_counter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For an included header, rootView is the include's root. Its own ID is not checked here, only
   * its type, which must be ConstraintLayout, and its two children.
   */
  @NonNull
  public static CheckoutCounterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_count;
      ComPriceTextView payCount = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.tv_out_time_tip;
      CountDownTimerTextView outTimeTip =
          (CountDownTimerTextView) ViewBindings.findChildViewById(rootView, id);
      if (outTimeTip == null) {
        break missingId;
      }

      return new CheckoutCounterHeaderBinding((ConstraintLayout) rootView, payCount, outTimeTip);
    }
    // An error thrown here during the dialog's bind carries a header ID, not a dialog ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
