/*
 * Wraps the after-sale SKU item layout, whose FrameLayout root contains ivCover and tvRemainCount,
 * so callers reach those views through final typed fields instead of repeated id lookups. Both
 * inflate methods end in bind, and bind also accepts a view that already exists. A binding that
 * bind returns has all three fields non-null.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CartAfterSaleSkuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvRemainCount;

  public CartAfterSaleSkuBinding(@NonNull FrameLayout root,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvRemainCount) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvRemainCount = tvRemainCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root rather than
   * parent, while parent still supplies layout parameters. parent must be non-null whenever
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static CartAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_order_after_sale_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAfterSaleSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      AppCompatTextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      return new CartAfterSaleSkuBinding((FrameLayout) rootView, ivCover, tvRemainCount);
    }
    // This is reached only after a break. id still holds the one that failed, and getResourceName
    // turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
