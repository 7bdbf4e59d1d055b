/*
 * Gives typed access to the two required children, an image and a text view, of the return-reason
 * item layout. inflate produces the tree, and bind checks both ids before building the holder.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartItemReturnReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectorIcon;

  @NonNull
  public final AppCompatTextView reasonText;

  /**
   * Keeps the given views unchecked; bind is where their presence is verified.
   */
  public CartItemReturnReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView selectorIcon, @NonNull AppCompatTextView reasonText) {
    this.rootView = rootView;
    this.selectorIcon = selectorIcon;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, and bind needs that
    // root. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_item_return_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemReturnReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_selector;
      AppCompatImageView selectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectorIcon == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CartItemReturnReasonBinding((LinearLayout) rootView, selectorIcon, reasonText);
    }
    // If iv_selector is absent, the break fires before tv_reason is tried, so the message names
    // iv_selector even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
