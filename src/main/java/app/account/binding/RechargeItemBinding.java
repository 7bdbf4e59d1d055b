/*
 * Binds one row of the recharge list layout: a price view, a time text, a type text and a line
 * view under a ConstraintLayout root. Inflation goes through inflate, which defers to bind; bind
 * resolves the four children in a fixed order and constructs the binding only when all are found.
 * A missing child stops binding with a NullPointerException naming that child's resource id.
 */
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

public final class RechargeItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under tv_price; the implicit cast in bind fails with ClassCastException if another view
   * type carries that id.
   */
  @androidx.annotation.NonNull
  public final ComPriceTextView priceView;

  @androidx.annotation.NonNull
  public final TextView timeView;

  @androidx.annotation.NonNull
  public final TextView typeView;

  @androidx.annotation.NonNull
  public final View lineView;

  public RechargeItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ComPriceTextView priceView, @androidx.annotation.NonNull TextView timeView,
      @androidx.annotation.NonNull TextView typeView, @androidx.annotation.NonNull View lineView) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.typeView = typeView;
    this.lineView = lineView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RechargeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RechargeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent, so attaching is done below instead.
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RechargeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // On failure the break leaves id set to the lookup that came back null.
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

      // All four children were found; the root cast needs a ConstraintLayout root.
      return new RechargeItemBinding((ConstraintLayout) rootView, priceView, timeView, typeView,
          lineView);
    }
    // Example: if tv_type is missing, tv_price and tv_time pass, id is R.id.tv_type and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
