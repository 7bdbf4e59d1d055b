/*
 * Inflates the after-sale order item, a ConstraintLayout holding a nested SKU list and a status
 * text view, and keeps references to all three. bind finds recycler_sku and then tv_status, and
 * builds the binding only when both are present. Otherwise it throws a NullPointerException naming
 * the first missing id. Every inflate path runs through bind, so these checks apply however the
 * view was created.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.common.widget.ItemChildRecyclerView;

public final class ItemOrderAfterScaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemChildRecyclerView recyclerSku;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores whatever it is given; non-null values come from bind's checks.
   */
  public ItemOrderAfterScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChildRecyclerView recyclerSku, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recyclerSku = recyclerSku;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAfterScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAfterScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Adding the root to parent happens only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_after_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAfterScaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_sku;
      // The list is fetched as ItemChildRecyclerView, so the layout must declare that class, or a
      // subclass, under recycler_sku.
      ItemChildRecyclerView recyclerSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSku == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemOrderAfterScaleBinding((ConstraintLayout) rootView, recyclerSku,
          tvStatus);
    }
    // With two lookups, the message names recycler_sku if that failed, and tv_status only when the
    // list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
