package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.home_item_house_product: a LinearLayout root with a product image and a
 * ComPriceTextView price.
 */
public final class HomeItemHouseProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final ComPriceTextView priceText;

  public HomeItemHouseProductBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView productImage, @NonNull ComPriceTextView priceText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the hierarchy without attaching it to a parent.
   */
  @NonNull
  public static HomeItemHouseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, bind, and optionally attach the inflated hierarchy to the parent.
   *
   * <p>The root will only be attached to parent if attachToParent is true.
   */
  @NonNull
  public static HomeItemHouseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done separately, so the root view is
    // what gets bound.
    View root = inflater.inflate(R.layout.home_item_house_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static HomeItemHouseProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // product_img is checked before tv_price, so if both are absent the exception names
    // product_img.
    missingId: {
      id = R.id.product_img;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HomeItemHouseProductBinding((LinearLayout) rootView, productImage, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
