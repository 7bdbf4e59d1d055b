/*
 * Binds the cart operation layout: a ConstraintLayout root with two TextViews, btnAddCart and
 * tvAddNew. inflate builds R.layout.common_sku_operation_layout_for_cart and passes it to bind.
 * bind looks both views up by id and throws naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class SkuCartOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCart;

  @NonNull
  public final TextView tvAddNew;

  /**
   * Both children are TextViews, so swapping the arguments compiles but wires each field to the
   * wrong view.
   */
  public SkuCartOperationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddCart,
      @NonNull TextView tvAddNew) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.tvAddNew = tvAddNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuCartOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuCartOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sku_operation_layout_for_cart, parent, false);
    // Attaching needs a non-null parent; with null and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuCartOperationBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // btn_add_cart is checked first. If both views are missing, only btn_add_cart is reported,
      // and tv_add_new is searched only after btn_add_cart is found.
      id = R.id.btn_add_cart;
      TextView btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SkuCartOperationBinding((ConstraintLayout) rootView, btnAddCart, tvAddNew);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
