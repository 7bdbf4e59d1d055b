/*
 * Inflates the recharge value item, a FrameLayout holding two price text views, tv_hide and
 * tv_value, and stores the three views. bind looks up tv_hide first and then tv_value, and builds
 * the binding only once both exist. Otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads always delegate to bind after building the tree.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class ItemRechargeValueBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComPriceTextView tvHide;

  @NonNull
  public final ComPriceTextView tvValue;

  /**
   * Both child parameters have the same type, so swapping them would still compile; the order here
   * must match the call in bind.
   */
  public ItemRechargeValueBinding(@NonNull FrameLayout rootView,
      @NonNull ComPriceTextView tvHide, @NonNull ComPriceTextView tvValue) {
    this.rootView = rootView;
    this.tvHide = tvHide;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With a parent and attachToParent false, the root only
    // receives that parent's layout params.
    View root = inflater.inflate(R.layout.account_item_recharge_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_hide;
      // Both children must be ComPriceTextView or a subclass; a plain TextView under either id
      // throws ClassCastException at the assignment.
      ComPriceTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_value;
      ComPriceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here.
      return new ItemRechargeValueBinding((FrameLayout) rootView, tvHide, tvValue);
    }
    // Reports tv_hide when both children are absent, since the lookups stop at the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
