package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the recharge list item. All four child views are required, and bind throws rather
 * than return a partial binding.
 */
public final class RechargeItemBinding implements ViewBinding {

  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final ComPriceTextView priceView;

  @annotation.NonNull
  public final TextView timeView;

  @annotation.NonNull
  public final TextView typeView;

  @annotation.NonNull
  public final View lineView;

  public RechargeItemBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull ComPriceTextView priceView, @annotation.NonNull TextView timeView,
      @annotation.NonNull TextView typeView, @annotation.NonNull View lineView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.typeView = typeView;
    this.lineView = lineView;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static RechargeItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static RechargeItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static RechargeItemBinding bind(@annotation.NonNull View rootView) {
    int id;
    // Lookups run in the listed order and id is set before each one, so the error names the first
    // absent view.
    missingId: {
      id = R.id.tv_price;
      ComPriceTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RechargeItemBinding((ConstraintLayout) rootView, priceView, timeView, typeView,
          lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
