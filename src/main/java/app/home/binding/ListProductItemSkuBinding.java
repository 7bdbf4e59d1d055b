/*
 * Binds one SKU list item from list_product_item_sku: a RelativeLayout root with a shaped image, a
 * background FrameLayout and a hot label TextView. inflate creates the root and bind finds the
 * three children by id before calling the constructor. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListProductItemSkuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivSkuSpec;

  @NonNull
  public final FrameLayout lySkuSpecBg;

  @NonNull
  public final TextView tvHot;

  public ListProductItemSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivSkuSpec, @NonNull FrameLayout lySkuSpecBg,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.ivSkuSpec = ivSkuSpec;
    this.lySkuSpecBg = lySkuSpecBg;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is done by hand below. This requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_product_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductItemSkuBinding bind(@NonNull View rootView) {
    // The lookup order is iv_sku_spec, ly_sku_spec_bg, tv_hot, and id tracks the current one. A
    // missing ly_sku_spec_bg, for example, stops before tv_hot is checked.
    int id;
    missingId: {
      id = R.id.iv_sku_spec;
      ShapeableImageView ivSkuSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuSpec == null) {
        break missingId;
      }

      id = R.id.ly_sku_spec_bg;
      FrameLayout lySkuSpecBg = ViewBindings.findChildViewById(rootView, id);
      if (lySkuSpecBg == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ListProductItemSkuBinding((RelativeLayout) rootView, ivSkuSpec, lySkuSpecBg,
          tvHot);
    }
    // getResourceName turns id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
