/*
 * Produces a ViewBinding for the payment flow activity layout. inflate creates the layout and can
 * add it to a parent, and bind requires a PaymentFlowViewPager child under a FrameLayout root.
 * When the pager is missing, binding stops with a NullPointerException whose message carries the
 * pager's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.R;
import com.stripe.android.view.PaymentFlowViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentFlowActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PaymentFlowViewPager shippingFlowViewPager;

  public PaymentFlowActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentFlowViewPager shippingFlowViewPager) {
    this.rootView = rootView;
    this.shippingFlowViewPager = shippingFlowViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout's own root rather than the
    // parent. When attachToParent is true, the root is then added explicitly.
    View root = inflater.inflate(R.layout.stripe_payment_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFlowActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.shipping_flow_viewpager;
      // findChildViewById returns null when no child has this id, and that null is what triggers
      // the break.
      PaymentFlowViewPager shippingFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shippingFlowViewPager == null) {
        break missingId;
      }

      return new PaymentFlowActivityBinding((FrameLayout) rootView, shippingFlowViewPager);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
