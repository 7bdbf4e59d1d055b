/*
 * Wraps the empty-state layout of the order list, which has no child views to bind, so the binding
 * holds only its LinearLayout root.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivinix.app.account.R;

import androidx.viewbinding.ViewBinding;

public final class OrderListEmptyBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  public OrderListEmptyBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OrderListEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OrderListEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_order_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OrderListEmptyBinding bind(@androidx.annotation.NonNull View rootView) {
    // bind does no child lookups here, so this check is its only validation; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
    return new OrderListEmptyBinding((LinearLayout) rootView);
  }
}
