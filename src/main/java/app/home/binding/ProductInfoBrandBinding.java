/*
 * Binds a layout with a ConstraintLayout root holding an image view, two LinearLayouts and three
 * text views. inflate builds the tree from one layout resource, optionally attaches it to a
 * parent, and hands it to bind. bind looks up all six children by id and returns a binding only
 * when every one exists. Callers then reach the views through the final fields instead of calling
 * findViewById.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProductInfoBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView from Material Components, which can clip its image to a shape set in the
   * layout or in code.
   */
  @NonNull
  public final ShapeableImageView ivBrandBg;

  @NonNull
  public final LinearLayout lyBrandInfo;

  /**
   * Bound separately from tvFreeReturnSlogan; both are required, so a layout missing either id
   * fails bind.
   */
  @NonNull
  public final LinearLayout lyFreeReturnSlogan;

  @NonNull
  public final AppCompatTextView tvBrandDesc;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvFreeReturnSlogan;

  /**
   * Only stores references; no view is created or changed.
   */
  public ProductInfoBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBrandBg, @NonNull LinearLayout lyBrandInfo,
      @NonNull LinearLayout lyFreeReturnSlogan, @NonNull AppCompatTextView tvBrandDesc,
      @NonNull AppCompatTextView tvBrandName, @NonNull AppCompatTextView tvFreeReturnSlogan) {
    this.rootView = rootView;
    this.ivBrandBg = ivBrandBg;
    this.lyBrandInfo = lyBrandInfo;
    this.lyFreeReturnSlogan = lyFreeReturnSlogan;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
    this.tvFreeReturnSlogan = tvFreeReturnSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_product_info_brand_and_free_return, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBrandBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and the first null result breaks out with id still holding
    // that view's resource id; for example, if only the three text views were missing, the error
    // names tv_brand_desc.
    missingId: {
      id = R.id.iv_brand_bg;
      ShapeableImageView ivBrandBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandBg == null) {
        break missingId;
      }

      id = R.id.ly_brand_info;
      LinearLayout lyBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyBrandInfo == null) {
        break missingId;
      }

      id = R.id.ly_free_return_slogan;
      LinearLayout lyFreeReturnSlogan = ViewBindings.findChildViewById(rootView, id);
      if (lyFreeReturnSlogan == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      AppCompatTextView tvBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_free_return_slogan;
      AppCompatTextView tvFreeReturnSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReturnSlogan == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ProductInfoBrandBinding((ConstraintLayout) rootView, ivBrandBg, lyBrandInfo,
          lyFreeReturnSlogan, tvBrandDesc, tvBrandName, tvFreeReturnSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
