/*
 * Binds the cart_item_order_price_info layout: a ConstraintLayout root holding a discount
 * RecyclerView, a divider view, a ComPriceTextView total, two text views and a title LinearLayout.
 * inflate creates the tree and passes it to bind. bind resolves the six children by id in
 * declaration order and returns a binding only when each one is present, so code that holds the
 * object can use every field without null checks.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class CartItemOrderPriceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountList;

  /**
   * The field is typed as a plain View, so any view class with this id meets the lookup.
   */
  @NonNull
  public final View pstDivider;

  /**
   * findChildViewById is generic, so assigning its result to this type inserts a runtime cast. A
   * view of another class under this id therefore throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final ComPriceTextView staticsTotalPrice;

  @NonNull
  public final TextView staticsTotalTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  public CartItemOrderPriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountList, @NonNull View pstDivider,
      @NonNull ComPriceTextView staticsTotalPrice, @NonNull TextView staticsTotalTip,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.discountList = discountList;
    this.pstDivider = pstDivider;
    this.staticsTotalPrice = staticsTotalPrice;
    this.staticsTotalTip = staticsTotalTip;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemOrderPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so attachment depends only on
    // attachToParent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cart_item_order_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemOrderPriceInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first absent id ends the block. Later ids are not
    // checked, so the exception reports one missing view even if several are absent.
    missingId: {
      id = R.id.discount_list;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.pst_divider;
      View pstDivider = ViewBindings.findChildViewById(rootView, id);
      if (pstDivider == null) {
        break missingId;
      }

      id = R.id.statics_total_price;
      ComPriceTextView staticsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (staticsTotalPrice == null) {
        break missingId;
      }

      id = R.id.statics_total_tip;
      TextView staticsTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (staticsTotalTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children were found.
      return new CartItemOrderPriceInfoBinding((ConstraintLayout) rootView, discountList,
          pstDivider, staticsTotalPrice, staticsTotalTip, title, titleLayout);
    }
    // For example, if discount_list and pst_divider exist but statics_total_price does not, the
    // third check breaks out with id set to R.id.statics_total_price, and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
