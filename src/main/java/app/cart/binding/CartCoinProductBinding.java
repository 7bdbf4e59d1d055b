/*
 * Binds the coin product layout, a FrameLayout holding two ImageViews, image and productImgTag, to
 * a holder with one final field per view. Inflation and binding follow one path: inflate creates
 * the view tree without attaching it and adds it to the parent only when asked. It then hands the
 * tree to bind, which resolves both children by id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartCoinProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView productImgTag;

  public CartCoinProductBinding(@NonNull FrameLayout root, @NonNull ImageView image,
      @NonNull ImageView productImgTag) {
    this.root = root;
    this.image = image;
    this.productImgTag = productImgTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to turn them into
   * layout parameters, and the view comes back unattached.
   */
  @NonNull
  public static CartCoinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCoinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_coin_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and the search stops at the first miss: with neither
   * child present, the error names image only. A root that is not a FrameLayout passes both
   * lookups and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static CartCoinProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_img_tag;
      ImageView productImgTag = ViewBindings.findChildViewById(rootView, id);
      if (productImgTag == null) {
        break missingId;
      }

      return new CartCoinProductBinding((FrameLayout) rootView, image, productImgTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
