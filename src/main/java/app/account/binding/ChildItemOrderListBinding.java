/*
 * Gives typed access to the views of the account_child_item_order_list layout, whose root is a
 * CardView. Both inflate factories create the tree without attaching it, optionally add it to the
 * parent, and then hand it to bind. bind resolves all eleven children in a fixed order before any
 * binding exists. A failed lookup ends in an exception naming the missing id, so a returned
 * binding has every field set.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.common.widget.ItemChildRecyclerView;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class ChildItemOrderListBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be one.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Filled from the view with id barrier_text, not from an id named barrier; renaming that id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgLogistics;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final ConstraintLayout layoutLogistics;

  @NonNull
  public final ConstraintLayout layoutRemark;

  /**
   * The view with id recycler_sku must be an ItemChildRecyclerView or a subclass, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final ItemChildRecyclerView recyclerSku;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as a plain View, so any widget class with id v_shadow satisfies the lookup.
   */
  @NonNull
  public final View vShadow;

  @NonNull
  public final ComPriceTextView viewPrice;

  public ChildItemOrderListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ImageView imgLogistics, @NonNull ImageView imgRemark,
      @NonNull ConstraintLayout layoutLogistics, @NonNull ConstraintLayout layoutRemark,
      @NonNull ItemChildRecyclerView recyclerSku, @NonNull TextView tvLogistics,
      @NonNull TextView tvQuantity, @NonNull TextView tvRemark, @NonNull View vShadow,
      @NonNull ComPriceTextView viewPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgLogistics = imgLogistics;
    this.imgRemark = imgRemark;
    this.layoutLogistics = layoutLogistics;
    this.layoutRemark = layoutRemark;
    this.recyclerSku = recyclerSku;
    this.tvLogistics = tvLogistics;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
    this.vShadow = vShadow;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, and attaching is done by hand below so that one path
    // serves both cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_child_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Because this id differs from the field name, a failure here names barrier_text in the
      // message.
      id = R.id.barrier_text;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_logistics;
      ImageView imgLogistics = ViewBindings.findChildViewById(rootView, id);
      if (imgLogistics == null) {
        break missingId;
      }

      id = R.id.img_remark;
      ImageView imgRemark = ViewBindings.findChildViewById(rootView, id);
      if (imgRemark == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      ConstraintLayout layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      ConstraintLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.recycler_sku;
      ItemChildRecyclerView recyclerSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSku == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.view_price;
      ComPriceTextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The CardView cast is deferred until every child is found, so a wrong root type is reported
      // only when the children are complete.
      return new ChildItemOrderListBinding((CardView) rootView, barrier, imgLogistics, imgRemark,
          layoutLogistics, layoutRemark, recyclerSku, tvLogistics, tvQuantity, tvRemark, vShadow,
          viewPrice);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
