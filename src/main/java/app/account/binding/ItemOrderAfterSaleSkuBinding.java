/*
 * Inflates the after-sale SKU item, a CardView holding a shapeable image and a number text view,
 * and stores those three views. bind looks up img_sku and then tv_number, and creates the binding
 * only when both exist. Otherwise it throws a NullPointerException with the missing id's resource
 * name. The inflate overloads differ only in whether a parent is given and whether the root is
 * added to it.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOrderAfterSaleSkuBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeableImageView imgSku;

  @NonNull
  public final TextView tvNumber;

  /**
   * Keeps the passed views unchanged; bind is what guarantees they are non-null.
   */
  public ItemOrderAfterSaleSkuBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imgSku, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgSku = imgSku;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so a caller can pass a parent just for
    // layout params and add the view later itself.
    View root = inflater.inflate(R.layout.item_order_after_sale_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAfterSaleSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_sku;
      // The image is taken as ShapeableImageView, so the layout's img_sku must be that class or a
      // subclass, or the assignment throws ClassCastException.
      ShapeableImageView imgSku = ViewBindings.findChildViewById(rootView, id);
      if (imgSku == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casts the root to CardView; a different root type fails here instead of at a lookup.
      return new ItemOrderAfterSaleSkuBinding((CardView) rootView, imgSku, tvNumber);
    }
    // If img_sku is absent the message names it even when tv_number is missing too, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
