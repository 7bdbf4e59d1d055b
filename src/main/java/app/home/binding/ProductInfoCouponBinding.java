/*
 * Binds the layout_product_info_coupon layout: a ConstraintLayout root holding an arrow image, an
 * ItemChildRecyclerView and a text view. The inflate overloads create the view and pass it to
 * bind. bind looks up the three children in order, then either constructs the binding or throws an
 * exception naming the first absent id.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.widget.ItemChildRecyclerView;
import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductInfoCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ItemChildRecyclerView coupon;

  @NonNull
  public final TextView content;

  public ProductInfoCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ItemChildRecyclerView coupon, @NonNull TextView content) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.coupon = coupon;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. Attaching,
    // when asked, happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_product_info_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // For example, with iv_arrow present and recycler_coupon absent, the block exits with id set
    // to R.id.recycler_coupon, and tv_content is never looked up.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.recycler_coupon;
      ItemChildRecyclerView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ProductInfoCouponBinding((ConstraintLayout) rootView, arrow, coupon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
