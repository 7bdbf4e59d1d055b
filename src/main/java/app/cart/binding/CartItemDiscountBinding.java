/*
 * Binds the cart_item_cart_discount layout, a LinearLayout root with an icon, a price view and a
 * text view that callers fill in through the final fields. Both inflate overloads end in bind, and
 * bind is the one place that checks the three children exist. If a child is missing, bind fails
 * fast and names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartItemDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final ComPriceTextView amount;

  @NonNull
  public final AppCompatTextView discount;

  public CartItemDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView discountIcon, @NonNull ComPriceTextView amount,
      @NonNull AppCompatTextView discount) {
    this.rootView = rootView;
    this.discountIcon = discountIcon;
    this.amount = amount;
    this.discount = discount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.cart_item_cart_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in the order iv_discount, tv_amount, tv_discount, so when several children
      // are absent the exception names the earliest of them.
      id = R.id.iv_discount;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      ComPriceTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // surfaces as ClassCastException and not as the missing-view error.
      return new CartItemDiscountBinding((LinearLayout) rootView, discountIcon, amount, discount);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
