/*
 * Gives typed access to a RecyclerView, a ComPriceTextView and a TextView inside the
 * refund-success fragment layout, whose root is a CardView. inflate builds the tree, and bind
 * resolves the three ids in order, constructing the holder only if all are found.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRefundSuccessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView refundList;

  /**
   * Typed as the framework's ComPriceTextView, so the view under tv_price must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ComPriceTextView priceText;

  @NonNull
  public final TextView titleText;

  public FragmentRefundSuccessBinding(@NonNull CardView rootView,
      @NonNull RecyclerView refundList, @NonNull ComPriceTextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.refundList = refundList;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root itself, which is the view bind needs. With
    // attachToParent true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recycler_refund;
      RecyclerView refundList = ViewBindings.findChildViewById(rootView, id);
      if (refundList == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a CardView.
      return new FragmentRefundSuccessBinding((CardView) rootView, refundList, priceText,
          titleText);
    }
    // id is whichever lookup broke out; a missing recycler_refund is reported before tv_price or
    // tv_title are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
