/*
 * Holds typed references to the views of the after-sale detail layout, so a screen can reach them
 * without doing its own id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each required child by id and hands them all to the constructor, and the
 * binding does not change after that. bind fails fast: the first required view it cannot find
 * stops the lookup and raises a NullPointerException that names that id, so removing or renaming
 * one of these ids in the layout shows up the first time the binding is built.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSaleRefundInfoView;
import com.brivinix.app.cart.business.aftersale.ui.widget.AfterSalesRefundAccountView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object getRoot returns; bind casts the root to
   * ConstraintLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AfterSaleRefundInfoView afterSaleRefundInfo;

  @NonNull
  public final AfterSalesRefundAccountView afterSalesRefundAccount;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final ConstraintLayout lyFooter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvContactCustomerService;

  /**
   * Stores the references as given and checks nothing itself; bind is the path that ensures each
   * one was actually found in the inflated layout.
   */
  public ActivityAfterSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AfterSaleRefundInfoView afterSaleRefundInfo,
      @NonNull AfterSalesRefundAccountView afterSalesRefundAccount,
      @NonNull FrameLayout frameTop, @NonNull AppCompatImageView ivCustomerService,
      @NonNull ConstraintLayout lyFooter, @NonNull NestedScrollView scrollView,
      @NonNull SystemView systemView, @NonNull TitleBar titleBar,
      @NonNull TextView tvActionLeft, @NonNull TextView tvContactCustomerService) {
    this.rootView = rootView;
    this.afterSaleRefundInfo = afterSaleRefundInfo;
    this.afterSalesRefundAccount = afterSalesRefundAccount;
    this.frameTop = frameTop;
    this.ivCustomerService = ivCustomerService;
    this.lyFooter = lyFooter;
    this.scrollView = scrollView;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.tvActionLeft = tvActionLeft;
    this.tvContactCustomerService = tvContactCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false so the root can take its layout params from parent
    // while inflate still returns the inflated root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    // When attachToParent is true, parent has to be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the id that was missing. Lookups run in a fixed order, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.after_sale_refund_info;
      AfterSaleRefundInfoView afterSaleRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleRefundInfo == null) {
        break missingId;
      }

      id = R.id.after_sales_refund_account;
      AfterSalesRefundAccountView afterSalesRefundAccount = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesRefundAccount == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      AppCompatImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      ConstraintLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_left;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAfterSaleDetailBinding((ConstraintLayout) rootView, afterSaleRefundInfo,
          afterSalesRefundAccount, frameTop, ivCustomerService, lyFooter, scrollView, systemView,
          titleBar, tvActionLeft, tvContactCustomerService);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, so a missing title bar, for example, yields a name ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
