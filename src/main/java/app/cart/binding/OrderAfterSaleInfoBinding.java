/*
 * Wraps the cart_item_order_after_sale_info layout, a LinearLayout root with a RecyclerView and a
 * status text view, in a typed binding. inflate creates the layout and delegates to bind, which
 * resolves both children or throws naming the missing one. Because of the cast in bind, the root
 * must be a LinearLayout.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class OrderAfterSaleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final AppCompatTextView tvStatus;

  public OrderAfterSaleInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSku,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.rvSku = rvSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAfterSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Attaching happens on the next lines,
    // and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_order_after_sale_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAfterSaleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new OrderAfterSaleInfoBinding((LinearLayout) rootView, rvSku, tvStatus);
    }
    // This line is reached only through a break, so id is whichever of rv_sku or tv_status was
    // tried last. getResourceName turns that number into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
