/*
 * Binds the placeholder row from R.layout.cart_item_order_cart_product_shimmer, which holds an
 * image and two text views under a ConstraintLayout root. inflate produces the view tree, bind
 * resolves the three children by id in a fixed order, and the constructor stores them for the
 * caller.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartProductShimmerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productItem;

  @NonNull
  public final TextView productName;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public CartProductShimmerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImg, @NonNull TextView productItem, @NonNull TextView productName) {
    this.rootView = rootView;
    this.productImg = productImg;
    this.productItem = productItem;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductShimmerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductShimmerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, not the parent. parent
    // is used for LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_order_cart_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductShimmerBinding2 bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one that is missing.
    int id;
    // If product_item and product_name are both absent, the block exits at product_item, and that
    // is the id reported.
    missingId: {
      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_item;
      TextView productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new CartProductShimmerBinding2((ConstraintLayout) rootView, productImg, productItem,
          productName);
    }
    // Reached only by a break; id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
