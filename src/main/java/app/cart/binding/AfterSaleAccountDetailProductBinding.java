/*
 * Binds the product row layout for an after-sale account detail to typed fields. inflate builds
 * the view tree from item_after_sale_select_account_detail_product and hands it to bind, which
 * looks up each required child by id and stops at the first one that is absent. The nested product
 * area is wrapped in its own CartItemOrderProductBinding rather than exposed as a raw view, so
 * callers reach its children through lyProduct.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class AfterSaleAccountDetailProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the child with id ly_product, built by CartItemOrderProductBinding.bind while this class
   * binds.
   */
  @NonNull
  public final CartItemOrderProductBinding lyProduct;

  @NonNull
  public final AppCompatTextView tvReturnReason;

  public AfterSaleAccountDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull CartItemOrderProductBinding lyProduct, @NonNull AppCompatTextView tvReturnReason) {
    this.rootView = rootView;
    this.lyProduct = lyProduct;
    this.tvReturnReason = tvReturnReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleAccountDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleAccountDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce layout params for it, but attaching is left
    // to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_after_sale_select_account_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleAccountDetailProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ly_product;
      View lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }
      CartItemOrderProductBinding binding_lyProduct = CartItemOrderProductBinding.bind(lyProduct);

      id = R.id.tv_return_reason;
      AppCompatTextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReason == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new AfterSaleAccountDetailProductBinding((LinearLayout) rootView, binding_lyProduct,
          tvReturnReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
