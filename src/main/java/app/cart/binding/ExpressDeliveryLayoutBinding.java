/*
 * Gives typed access to the express delivery option layout: a ConstraintLayout root with a
 * selection image, a nested LinearLayout, a solution icon and three text views. Both inflate
 * overloads end in bind, which resolves the six children in declaration order. It then builds the
 * holder, or throws a NullPointerException naming the first id it could not find. The holder only
 * exposes views through final public fields and keeps no other state.
 */
package app.cart.binding;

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

import com.brivinix.app.cart.R;

public final class ExpressDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnItemSelected;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final ImageView iconDeliverySolution;

  @NonNull
  public final TextView tvExpressDeliveryDesc;

  @NonNull
  public final TextView tvExpressDeliveryTime;

  @NonNull
  public final TextView tvLateCompensation;

  public ExpressDeliveryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnItemSelected, @NonNull LinearLayout deliveryLayout,
      @NonNull ImageView iconDeliverySolution, @NonNull TextView tvExpressDeliveryDesc,
      @NonNull TextView tvExpressDeliveryTime, @NonNull TextView tvLateCompensation) {
    this.rootView = rootView;
    this.btnItemSelected = btnItemSelected;
    this.deliveryLayout = deliveryLayout;
    this.iconDeliverySolution = iconDeliverySolution;
    this.tvExpressDeliveryDesc = tvExpressDeliveryDesc;
    this.tvExpressDeliveryTime = tvExpressDeliveryTime;
    this.tvLateCompensation = tvLateCompensation;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attaching is deferred so the
    // returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.cart_layout_express_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // When the block is left by break, id stays at the lookup that failed. For example, with
    // delivery_layout missing, btn_item_selected resolves and id becomes R.id.delivery_layout. The
    // throw then reports that name.
    missingId: {
      id = R.id.btn_item_selected;
      ImageView btnItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSelected == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      // Lookups search all descendants of rootView, not only its direct children, so how deeply a
      // view is nested in the layout does not affect whether it is found.
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.icon_delivery_solution;
      ImageView iconDeliverySolution = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliverySolution == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_desc;
      TextView tvExpressDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_time;
      TextView tvExpressDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_late_compensation;
      TextView tvLateCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvLateCompensation == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several of them are TextViews, so a swapped pair
      // would compile but bind the wrong views.
      return new ExpressDeliveryLayoutBinding((ConstraintLayout) rootView, btnItemSelected,
          deliveryLayout, iconDeliverySolution, tvExpressDeliveryDesc, tvExpressDeliveryTime,
          tvLateCompensation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
