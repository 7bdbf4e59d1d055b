/*
 * Wraps the item_cart_top_exchange_buy_load_more layout, whose root FrameLayout is the only view
 * referenced; with no child lookups, bind can fail only on a null or wrongly typed root.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.cart.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_top_exchange_buy_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds and nothing else here touches rootView first, so without this check a
    // null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadMoreBinding((FrameLayout) rootView);
  }
}
