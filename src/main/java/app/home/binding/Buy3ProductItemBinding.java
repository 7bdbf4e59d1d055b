/*
 * Binds a product list item laid out in a ConstraintLayout with an add icon, a shaped product
 * image, two ComPriceTextView price views and one more text view. inflate inflates the layout and
 * calls bind. bind looks the five children up by id in a fixed order and builds the binding only
 * once all of them are found.
 */
package app.home.binding;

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

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class Buy3ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final ComPriceTextView tvOriginalPrice;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final TextView tvProductOut;

  public Buy3ProductItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivProduct, @NonNull ComPriceTextView tvOriginalPrice,
      @NonNull ComPriceTextView tvPrice, @NonNull TextView tvProductOut) {
    this.root = root;
    this.ivAdd = ivAdd;
    this.ivProduct = ivProduct;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductOut = tvProductOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Buy3ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Buy3ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_buy3_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Buy3ProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Because id is reassigned before every lookup, the value left after a break is the id of the
    // first absent view. With iv_add and iv_product present but tv_original_price absent, the
    // exception names tv_original_price and the later ids are never checked.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      ComPriceTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_out;
      TextView tvProductOut = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOut == null) {
        break missingId;
      }

      return new Buy3ProductItemBinding((ConstraintLayout) rootView, ivAdd, ivProduct,
          tvOriginalPrice, tvPrice, tvProductOut);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
