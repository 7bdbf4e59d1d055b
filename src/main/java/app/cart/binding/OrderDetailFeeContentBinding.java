/*
 * Binds the cart_item_order_detail_fee_content layout, a ConstraintLayout holding four
 * AppCompatTextViews for description, label, line value and value. inflate builds the tree and
 * always hands its root to bind. bind is also the entry point for a root inflated elsewhere, and
 * it returns only once all four views are found.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class OrderDetailFeeContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLineValue;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Stores the given views as they are. Only bind checks that they exist, so direct callers must
   * pass non-null views.
   */
  public OrderDetailFeeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLineValue, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLineValue = tvLineValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailFeeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailFeeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is decided by attachToParent below. parent, when
    // non-null, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.cart_item_order_detail_fee_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailFeeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block is left early on the first null lookup, with id still holding that view's
    // id. For a root missing both tv_line_value and tv_value, only tv_line_value is reported,
    // because lookups stop there.
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_line_value;
      AppCompatTextView tvLineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OrderDetailFeeContentBinding((ConstraintLayout) rootView, tvDesc, tvLabel,
          tvLineValue, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
