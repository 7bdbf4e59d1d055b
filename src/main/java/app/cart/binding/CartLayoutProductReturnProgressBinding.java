/*
 * Binds cart_layout_product_return_progress, a ConstraintLayout with three dot images, a shipping
 * icon, two progress bars and five text views. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up all eleven children in the order they are declared, keeping the
 * current id in a local so the first one not found can be named in the thrown
 * NullPointerException. No view is modified here; setting progress, text and images is left to the
 * code holding the binding.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class CartLayoutProductReturnProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShipping;

  /**
   * Both bars are required: bind throws if either pb_refund or pb_return is absent.
   */
  @NonNull
  public final ProgressBar pbRefund;

  @NonNull
  public final ProgressBar pbReturn;

  @NonNull
  public final AppCompatTextView tvCheckout;

  @NonNull
  public final AppCompatTextView tvCheckoutDate;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvSendReturn;

  @NonNull
  public final AppCompatTextView tvSendReturnDate;

  /**
   * The three dots bind from v_dot_center, v_dot_left and v_dot_right. They are typed as
   * AppCompatImageView, so the layout must use that class or a subclass for each dot.
   */
  @NonNull
  public final AppCompatImageView vDotCenter;

  @NonNull
  public final AppCompatImageView vDotLeft;

  @NonNull
  public final AppCompatImageView vDotRight;

  /**
   * Five consecutive parameters are AppCompatTextView and the last three are AppCompatImageView,
   * so a swapped argument still compiles. Keep this order in step with the constructor call in
   * bind.
   */
  public CartLayoutProductReturnProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShipping, @NonNull ProgressBar pbRefund,
      @NonNull ProgressBar pbReturn, @NonNull AppCompatTextView tvCheckout,
      @NonNull AppCompatTextView tvCheckoutDate, @NonNull AppCompatTextView tvRefund,
      @NonNull AppCompatTextView tvSendReturn, @NonNull AppCompatTextView tvSendReturnDate,
      @NonNull AppCompatImageView vDotCenter, @NonNull AppCompatImageView vDotLeft,
      @NonNull AppCompatImageView vDotRight) {
    this.rootView = rootView;
    this.ivShipping = ivShipping;
    this.pbRefund = pbRefund;
    this.pbReturn = pbReturn;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutDate = tvCheckoutDate;
    this.tvRefund = tvRefund;
    this.tvSendReturn = tvSendReturn;
    this.tvSendReturnDate = tvSendReturnDate;
    this.vDotCenter = vDotCenter;
    this.vDotLeft = vDotLeft;
    this.vDotRight = vDotRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLayoutProductReturnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLayoutProductReturnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps the returned root the ConstraintLayout itself.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cart_layout_product_return_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLayoutProductReturnProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break from any of the eleven checks leaves id naming
      // exactly the missing view. For example, if only tv_refund is absent, the five earlier
      // lookups succeed and the message names tv_refund.
      id = R.id.iv_shipping;
      AppCompatImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.pb_refund;
      ProgressBar pbRefund = ViewBindings.findChildViewById(rootView, id);
      if (pbRefund == null) {
        break missingId;
      }

      id = R.id.pb_return;
      ProgressBar pbReturn = ViewBindings.findChildViewById(rootView, id);
      if (pbReturn == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      AppCompatTextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_checkout_date;
      AppCompatTextView tvCheckoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDate == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_send_return;
      AppCompatTextView tvSendReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReturn == null) {
        break missingId;
      }

      id = R.id.tv_send_return_date;
      AppCompatTextView tvSendReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReturnDate == null) {
        break missingId;
      }

      id = R.id.v_dot_center;
      AppCompatImageView vDotCenter = ViewBindings.findChildViewById(rootView, id);
      if (vDotCenter == null) {
        break missingId;
      }

      id = R.id.v_dot_left;
      AppCompatImageView vDotLeft = ViewBindings.findChildViewById(rootView, id);
      if (vDotLeft == null) {
        break missingId;
      }

      id = R.id.v_dot_right;
      AppCompatImageView vDotRight = ViewBindings.findChildViewById(rootView, id);
      if (vDotRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the type getRoot declares.
      return new CartLayoutProductReturnProgressBinding((ConstraintLayout) rootView, ivShipping,
          pbRefund, pbReturn, tvCheckout, tvCheckoutDate, tvRefund, tvSendReturn, tvSendReturnDate,
          vDotCenter, vDotLeft, vDotRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
