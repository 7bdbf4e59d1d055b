/*
 * Binds the layout_product_item_sku_specs layout: a RelativeLayout root with a line view, two
 * icons, a LinearLayout named ly_select, a RecyclerView for spec items, a title TextView and a
 * shadow view. inflate builds the root and bind resolves all seven children by id. If any one is
 * missing, bind throws an exception naming it and no binding is created.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class LayoutProductItemSkuSpecsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View; only the base type is resolved for h_line.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lySelect;

  /**
   * Only the RecyclerView is exposed; its adapter and items are set up outside this binding.
   */
  @NonNull
  public final RecyclerView rvSkuSpecList;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final View vShadow;

  public LayoutProductItemSkuSpecsBinding(@NonNull RelativeLayout rootView, @NonNull View hLine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull LinearLayout lySelect,
      @NonNull RecyclerView rvSkuSpecList, @NonNull TextView tvSelectTitle,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.lySelect = lySelect;
    this.rvSkuSpecList = rvSkuSpecList;
    this.tvSelectTitle = tvSelectTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductItemSkuSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductItemSkuSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout's own root as the
    // value passed to bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_product_item_sku_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductItemSkuSpecsBinding bind(@NonNull View rootView) {
    // The seven lookups run in field order. After a break, id holds the first id that was not
    // found, and later ids are not checked.
    int id;
    missingId: {
      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly_select;
      LinearLayout lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.rv_sku_spec_list;
      RecyclerView rvSkuSpecList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuSpecList == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new LayoutProductItemSkuSpecsBinding((RelativeLayout) rootView, hLine, ivArrow, ivIcon,
          lySelect, rvSkuSpecList, tvSelectTitle, vShadow);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
