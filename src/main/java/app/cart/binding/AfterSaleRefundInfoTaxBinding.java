/*
 * Holds typed references to the views of the refund-info tax item layout: a ConstraintLayout root
 * with a price text view and a title text view. Both inflate overloads build the view tree and
 * pass its root to bind, which looks up the two children and builds the holder.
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

public final class AfterSaleRefundInfoTaxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComPriceTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTitle;

  public AfterSaleRefundInfoTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComPriceTextView tvTax, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleRefundInfoTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleRefundInfoTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that match it. Passing
    // false for attachment keeps the return value as this layout's own root, which bind needs.
    // When attachToParent is true the root is added by hand below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_after_sale_refund_info_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleRefundInfoTaxBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tax;
      ComPriceTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new AfterSaleRefundInfoTaxBinding((ConstraintLayout) rootView, tvTax, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
