/*
 * Binds a layout whose root view is itself the only bound view, a CatchImageView, so no child
 * lookup is needed and rootView and image refer to the same object.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.common.widget.CatchImageView;
import com.brivinix.app.home.R;

/**
 * 商品详情图片显示
 */
public final class ProductDetailsImageItemBinding implements ViewBinding {
  @NonNull
  public final CatchImageView rootView;

  @NonNull
  public final CatchImageView image;

  public ProductDetailsImageItemBinding(@NonNull CatchImageView rootView,
      @NonNull CatchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CatchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsImageItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is some other view type.
    CatchImageView image = (CatchImageView) rootView;

    // The one instance fills both constructor arguments.
    return new ProductDetailsImageItemBinding(image, image);
  }
}
