/*
 * Binds the views of the item_recycler_refund layout under a ConstraintLayout root: an ImageView,
 * a TextView, a ComPriceTextView and a plain View. inflate hands the inflated root to bind. bind
 * checks the four children in order and throws a NullPointerException naming the first missing id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class ItemRecyclerRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView payMethodImg;

  @NonNull
  public final TextView payMethodName;

  @NonNull
  public final ComPriceTextView tvPrice;

  /**
   * Declared as plain View, so any view type with the view_line id satisfies bind, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  public ItemRecyclerRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payMethodImg, @NonNull TextView payMethodName,
      @NonNull ComPriceTextView tvPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.payMethodImg = payMethodImg;
    this.payMethodName = payMethodName;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycler_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.pay_method_img;
      ImageView payMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (payMethodImg == null) {
        break missingId;
      }

      id = R.id.pay_method_name;
      TextView payMethodName = ViewBindings.findChildViewById(rootView, id);
      if (payMethodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // If pay_method_name is present but tv_price is missing, the block breaks here with id set
      // to R.id.tv_price and view_line is not searched.
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all four children are found.
      return new ItemRecyclerRefundBinding((ConstraintLayout) rootView, payMethodImg, payMethodName,
          tvPrice, viewLine);
    }
    // Runs only after a break, turning the last assigned id into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
