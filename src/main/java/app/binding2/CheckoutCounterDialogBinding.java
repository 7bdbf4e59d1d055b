/*
 * Gives typed access to the checkout counter dialog layout. inflate builds it, and bind resolves
 * nine child views by id under the FrameLayout root, wrapping the header in its own
 * CheckoutCounterHeaderBinding partway through. Because the header is bound in the middle of the
 * sequence, anything raised by that nested bind comes before the pay method list and later views
 * are checked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.framework.widget.system.SystemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * CheckoutCounterDialogBinding 的用于访问视图布局的类。
 */
public final class CheckoutCounterDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView payButton;

  /**
   * A nested binding rather than a view, so code reaches the header's children through this object
   * instead of finding them again.
   */
  @NonNull
  public final CheckoutCounterHeaderBinding checkoutHeader;

  @NonNull
  public final RecyclerView payMethodList;

  @NonNull
  public final TextView specialTip;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FlipperView privacyFlipper;

  /**
   * Assigns the arguments as they are; only bind checks them against the layout.
   */
  public CheckoutCounterDialogBinding(@NonNull FrameLayout root, @NonNull ImageView closeButton,
      @NonNull TextView payButton, @NonNull CheckoutCounterHeaderBinding checkoutHeader,
      @NonNull RecyclerView payMethodList, @NonNull TextView specialTip,
      @NonNull SystemView systemView, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull FlipperView privacyFlipper) {
    this.root = root;
    this.closeButton = closeButton;
    this.payButton = payButton;
    this.checkoutHeader = checkoutHeader;
    this.payMethodList = payMethodList;
    this.specialTip = specialTip;
    this.systemView = systemView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.privacyFlipper = privacyFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * 返回膨胀的CheckoutCounterDialogBinding。
   */
  @NonNull
  public static CheckoutCounterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 CheckoutCounterDialogBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static CheckoutCounterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater derive layout params. The inflater never attaches
    // the view; the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.common_dialog_checkout_counter, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; a null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link CheckoutCounterDialogBinding}。
   */
  @NonNull
  public static CheckoutCounterDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after any break it names the first required view
    // missing from the tree.
    missingId: {
      id = R.id.btn_close_dialog;
      // A view with this id but another type makes the cast throw ClassCastException rather than
      // reach the missing-id path.
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView payButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.checkout_count_header;
      // Fetched as a plain View with no cast, since its type only matters to the nested bind that
      // follows.
      View checkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeader == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they leave this method without the
      // missing-id message below.
      CheckoutCounterHeaderBinding binding_checkoutHeader = CheckoutCounterHeaderBinding.bind(checkoutHeader);

      id = R.id.pay_method_list_view;
      RecyclerView payMethodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payMethodList == null) {
        break missingId;
      }

      id = R.id.special_tip;
      TextView specialTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialTip == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = (SystemView) ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.transition_privacy_flipper;
      FlipperView privacyFlipper = (FlipperView) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlipper == null) {
        break missingId;
      }

      // The layout root has to be a FrameLayout or this cast throws.
      return new CheckoutCounterDialogBinding((FrameLayout) rootView, closeButton, payButton,
          binding_checkoutHeader, payMethodList, specialTip, systemView, title, titleLayout,
          privacyFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the view with id title_layout is absent, every earlier lookup succeeds and the
    // message names title_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
