/*
 * Binds the cart_fragment_refund_and_return_process layout, a LinearLayout root holding logistics,
 * send-to and description views plus three included sub-layouts. For each included sub-layout it
 * keeps a nested binding, not the raw view, so callers reach those children through the nested
 * binding's own fields. inflate builds the tree and always passes it to bind. bind resolves plain
 * children and included roots in one pass, in ID order, and fails on the first absent one. For
 * nested layouts, bind also depends on each nested binding's bind succeeding on its subtree.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class RefundReturnProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Typed as a plain View, so any kind of view with the v_divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout logisticsLayout;

  @NonNull
  public final AppCompatTextView logisticsDesc;

  @NonNull
  public final AppCompatTextView logisticsDetail;

  @NonNull
  public final AppCompatImageView logisticsStatusIcon;

  @NonNull
  public final AppCompatTextView logisticsStatus;

  @NonNull
  public final AppCompatTextView logisticsTime;

  /**
   * Wraps the ly_progress subtree; its inner views are reached through this binding, not through
   * this class.
   */
  @NonNull
  public final CartLayoutProductReturnProgressBinding progressSection;

  @NonNull
  public final CartReturnPlatformBinding returnPlatform;

  /**
   * Built by UserReturnBySelfBinding.bind on the ly_return_user view, so that view must be a
   * ConstraintLayout that contains all sixteen children that method requires.
   */
  @NonNull
  public final UserReturnBySelfBinding returnUser;

  @NonNull
  public final AppCompatTextView sendTo;

  @NonNull
  public final AppCompatTextView sendToArea;

  @NonNull
  public final AppCompatTextView sendToStreet;

  @NonNull
  public final View sendToDivider;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters follow bind's lookup order: image, layout, the three nested bindings, then text
   * views and dividers. Nine consecutive AppCompatTextView parameters mean a swap compiles
   * silently and binds the wrong text.
   */
  public RefundReturnProcessBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView logisticsStatusIcon,
      @NonNull ConstraintLayout logisticsLayout,
      @NonNull CartLayoutProductReturnProgressBinding progressSection,
      @NonNull CartReturnPlatformBinding returnPlatform,
      @NonNull UserReturnBySelfBinding returnUser, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView logisticsDesc, @NonNull AppCompatTextView logisticsDetail,
      @NonNull AppCompatTextView logisticsStatus, @NonNull AppCompatTextView logisticsTime,
      @NonNull AppCompatTextView sendTo, @NonNull AppCompatTextView sendToArea,
      @NonNull AppCompatTextView sendToStreet, @NonNull AppCompatTextView title,
      @NonNull View divider, @NonNull View sendToDivider) {
    this.root = root;
    this.desc = desc;
    this.divider = divider;
    this.logisticsLayout = logisticsLayout;
    this.logisticsDesc = logisticsDesc;
    this.logisticsDetail = logisticsDetail;
    this.logisticsStatusIcon = logisticsStatusIcon;
    this.logisticsStatus = logisticsStatus;
    this.logisticsTime = logisticsTime;
    this.progressSection = progressSection;
    this.returnPlatform = returnPlatform;
    this.returnUser = returnUser;
    this.sendTo = sendTo;
    this.sendToArea = sendToArea;
    this.sendToStreet = sendToStreet;
    this.sendToDivider = sendToDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefundReturnProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReturnProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_fragment_refund_and_return_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReturnProcessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The IDs are checked in ID order, from iv_logistics_status through v_send_to. When several
      // are missing, the earliest in that order is the one reported.
      id = R.id.iv_logistics_status;
      AppCompatImageView logisticsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatusIcon == null) {
        break missingId;
      }

      id = R.id.ly_logistics;
      ConstraintLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.ly_progress;
      // Only existence is checked at this step; what the view must contain is decided by the
      // nested binding's bind on the next line.
      View iProductReturnProgress = ViewBindings.findChildViewById(rootView, id);
      if (iProductReturnProgress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs of this layout are checked. If the nested
      // bind throws, its exception leaves this method directly, without passing through the
      // missing-ID report below.
      CartLayoutProductReturnProgressBinding binditProductReturnProgress = CartLayoutProductReturnProgressBinding.bind(iProductReturnProgress);

      id = R.id.ly_return_platform;
      View iReturnPlatform = ViewBindings.findChildViewById(rootView, id);
      if (iReturnPlatform == null) {
        break missingId;
      }
      CartReturnPlatformBinding binditReturnPlatform = CartReturnPlatformBinding.bind(iReturnPlatform);

      id = R.id.ly_return_user;
      View iReturnUser = ViewBindings.findChildViewById(rootView, id);
      if (iReturnUser == null) {
        break missingId;
      }
      // UserReturnBySelfBinding.bind casts this view to ConstraintLayout and throws a
      // NullPointerException naming the first of its own children that is absent. Either failure
      // escapes this method at once.
      UserReturnBySelfBinding binditReturnUser = UserReturnBySelfBinding.bind(iReturnUser);

      id = R.id.tv_desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_desc;
      AppCompatTextView logisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_detail;
      AppCompatTextView logisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      AppCompatTextView logisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_logistics_time;
      AppCompatTextView logisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      AppCompatTextView sendTo = ViewBindings.findChildViewById(rootView, id);
      if (sendTo == null) {
        break missingId;
      }

      id = R.id.tv_send_to_area;
      AppCompatTextView sendToArea = ViewBindings.findChildViewById(rootView, id);
      if (sendToArea == null) {
        break missingId;
      }

      id = R.id.tv_send_to_street;
      AppCompatTextView sendToStreet = ViewBindings.findChildViewById(rootView, id);
      if (sendToStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Plain View lookups never fail on class, only on absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_send_to;
      View sendToDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendToDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a wrong root type is reported only after every
      // child and every nested binding has been built.
      return new RefundReturnProcessBinding((LinearLayout) rootView, logisticsStatusIcon,
          logisticsLayout, binditProductReturnProgress, binditReturnPlatform, binditReturnUser,
          desc, logisticsDesc, logisticsDetail, logisticsStatus, logisticsTime, sendTo,
          sendToArea, sendToStreet, title, divider, sendToDivider);
    }
    // id holds the last ID assigned before the break, so the message names the missing direct
    // child or included root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
