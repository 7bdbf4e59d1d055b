/*
 * Binds cart_order_float_product_list, a FrameLayout whose subtree holds a close button, a title
 * area with a second title in its own FrameLayout, a product detail layout and a RecyclerView.
 * OrderConfirmBinding calls bind on the view it finds under product_float_layout, so these lookups
 * run only inside that subtree. As a result, ids such as title and btn_close_dialog are resolved
 * separately from the same ids in PriceInfoBinding. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class FloatProductListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final LinearLayout productDetailLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleStrategic;

  @NonNull
  public final FrameLayout titleStrategicParent;

  public FloatProductListBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCloseDialog,
      @NonNull LinearLayout productDetailLayout, @NonNull RecyclerView productList,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleStrategic, @NonNull FrameLayout titleStrategicParent) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.productDetailLayout = productDetailLayout;
    this.productList = productList;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleStrategic = titleStrategic;
    this.titleStrategicParent = titleStrategicParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView on the next line throws
    // NullPointerException; the inflater itself accepts a null parent.
    View root = inflater.inflate(R.layout.cart_order_float_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not only its direct children, so
      // these views may sit at any depth below the root.
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.product_detail_layout;
      LinearLayout productDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_strategic;
      TextView titleStrategic = ViewBindings.findChildViewById(rootView, id);
      if (titleStrategic == null) {
        break missingId;
      }

      id = R.id.title_strategic_parent;
      FrameLayout titleStrategicParent = ViewBindings.findChildViewById(rootView, id);
      if (titleStrategicParent == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind receives a root of another type,
      // even after all seven children were found.
      return new FloatProductListBinding((FrameLayout) rootView, btnCloseDialog, productDetailLayout,
          productList, title, titleLayout, titleStrategic, titleStrategicParent);
    }
    // Only a break reaches this point, since the block otherwise returns; getResourceName turns
    // the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
