/*
 * Binds a weight filter item from R.layout.item_order_together_weight_filter, whose whole layout
 * is a single TextView. bind casts the root and passes it twice, so in the holders it builds,
 * rootView and textView are the same view.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.cart.R;

public final class OrderTogetherWeightFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public OrderTogetherWeightFilterBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTogetherWeightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTogetherWeightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_order_together_weight_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTogetherWeightFilterBinding bind(@NonNull View rootView) {
    // No child lookup is needed here; after this null guard, the only failure left is a
    // ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new OrderTogetherWeightFilterBinding((TextView) rootView, textView);
  }
}
