/*
 * Binds the order-detail price layout, whose one required child is an included layout wrapped in
 * its own PriceInfoBinding. inflate inflates the layout and calls bind. bind finds that child by
 * id and binds it before building this object, and a missing child raises a NullPointerException
 * naming its id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartOrderDetailPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PriceInfoBinding priceDetail;

  public CartOrderDetailPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceInfoBinding priceDetail) {
    this.rootView = rootView;
    this.priceDetail = priceDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_fragment_order_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderDetailPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_price_detail;
      // Looked up as a plain View because the child is held through PriceInfoBinding.bind rather
      // than directly.
      View priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }
      // There is no try here, so any exception from the nested bind propagates to the caller
      // unchanged.
      PriceInfoBinding binding_priceDetail = PriceInfoBinding.bind(priceDetail);

      // Casting the root throws ClassCastException if the layout's top level is not a
      // ConstraintLayout.
      return new CartOrderDetailPriceBinding((ConstraintLayout) rootView, binding_priceDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
