/*
 * Binds the exchange-buy product list layout: a LinearLayout root with a product RecyclerView and
 * a load-more view. inflate produces the tree and passes its root to bind. bind checks for both
 * children in order and either returns the holder or throws naming the first missing id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class ExchangeBuyProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View vLoadMore;

  public ExchangeBuyProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull View vLoadMore) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.vLoadMore = vLoadMore;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBuyProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBuyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root rather than the parent.
    // Attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.view_cart_top_exchange_buy_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBuyProductListBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // This lookup runs only after rv_product has been found. If both views are missing, only
      // rv_product's id appears in the error.
      id = R.id.v_load_more;
      View vLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (vLoadMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new ExchangeBuyProductListBinding((LinearLayout) rootView, rvProduct, vLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
