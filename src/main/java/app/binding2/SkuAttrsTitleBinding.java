/*
 * Binds the SKU attributes title row: a ConstraintLayout root with one ImageView, two TextViews
 * and a LinearLayout, each kept in a final field. inflate builds R.layout.common_sku_attrs_title
 * and passes it to bind. bind finds the four children by id in a fixed order and throws naming the
 * first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class SkuAttrsTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLayoutSwitch;

  @NonNull
  public final TextView skuSwitchTip;

  @NonNull
  public final TextView skuTile;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * skuSwitchTip and skuTile are both TextViews, so passing them in swapped order compiles but
   * wires the wrong views; bind's return call keeps this order.
   */
  public SkuAttrsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLayoutSwitch, @NonNull TextView skuSwitchTip, @NonNull TextView skuTile,
      @NonNull LinearLayout switchLayout) {
    this.rootView = rootView;
    this.btnLayoutSwitch = btnLayoutSwitch;
    this.skuSwitchTip = skuSwitchTip;
    this.skuTile = skuTile;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuAttrsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuAttrsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sku_attrs_title, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuAttrsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // Each lookup sets id first, in the order btn_layout_switch, sku_switch_tip, sku_tile,
      // switch_layout. For example, if sku_tile is missing, id names sku_tile when the break
      // happens and switch_layout is never searched.
      id = R.id.btn_layout_switch;
      ImageView btnLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.sku_switch_tip;
      TextView skuSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (skuSwitchTip == null) {
        break missingId;
      }

      id = R.id.sku_tile;
      TextView skuTile = ViewBindings.findChildViewById(rootView, id);
      if (skuTile == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new SkuAttrsTitleBinding((ConstraintLayout) rootView, btnLayoutSwitch, skuSwitchTip,
          skuTile, switchLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
