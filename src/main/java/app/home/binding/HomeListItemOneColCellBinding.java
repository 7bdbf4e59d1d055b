/*
 * Binds one product cell from home_list_item_one_col_cell: a ConstraintLayout root with a product
 * image, two price views and two text views. inflate produces the root and bind resolves the five
 * children by id before calling the constructor. bind is also reused by the two-column cell
 * binding, once for each half.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeListItemOneColCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  /**
   * Uses the same ComPriceTextView type as tvPrice; the two are told apart only by their ids,
   * tv_line_price and tv_price.
   */
  @NonNull
  public final ComPriceTextView tvLinePrice;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final TextView tvProductLimitDesc;

  @NonNull
  public final TextView tvProductOut;

  public HomeListItemOneColCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull ComPriceTextView tvLinePrice,
      @NonNull ComPriceTextView tvPrice, @NonNull TextView tvProductLimitDesc,
      @NonNull TextView tvProductOut) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvProductLimitDesc = tvProductLimitDesc;
    this.tvProductOut = tvProductOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemOneColCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemOneColCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_list_item_one_col_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemOneColCellBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it names the first missing view. For
    // example, if only tv_product_out is missing, the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      ComPriceTextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_limit_desc;
      TextView tvProductLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_out;
      TextView tvProductOut = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOut == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This also applies to each half passed in by the
      // two-column binding, so those halves need the same root type.
      return new HomeListItemOneColCellBinding((ConstraintLayout) rootView, ivProduct, tvLinePrice,
          tvPrice, tvProductLimitDesc, tvProductOut);
    }
    // Reached only through a break, so id here is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
