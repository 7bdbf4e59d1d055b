/*
 * Binds the dialog_refund_receipt layout: a ConstraintLayout root with images, text views, divider
 * views and seven included sections, each wrapped in its own RefundIdLayoutBinding. inflate builds
 * the tree and calls bind. bind looks up each child by id in declaration order. For each included
 * section it calls RefundIdLayoutBinding.bind on the found view at once, before checking later
 * ids, so nested bindings are finished by the time the outer constructor runs. The first missing
 * id throws, and a failure inside a nested bind passes up unchanged.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogRefundReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApproved;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgLaunch;

  @NonNull
  public final ShapeableImageView imgPay;

  /**
   * This field holds a nested binding rather than a view. bind wraps the child found under
   * layout_after_scale_id with RefundIdLayoutBinding.bind, and six more fields below follow the
   * same pattern.
   */
  @NonNull
  public final RefundIdLayoutBinding layoutAfterScaleId;

  /**
   * Unlike the other layout_ fields, this is a plain ConstraintLayout with no nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RefundIdLayoutBinding layoutCreateTime;

  @NonNull
  public final RefundIdLayoutBinding layoutEndTime;

  @NonNull
  public final RefundIdLayoutBinding layoutOrderAmount;

  @NonNull
  public final RefundIdLayoutBinding layoutPayMethod;

  @NonNull
  public final RefundIdLayoutBinding layoutRefundAmount;

  @NonNull
  public final RefundIdLayoutBinding layoutRefundId;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIcTitle;

  @NonNull
  public final TextView tvRefundTo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvX;

  /**
   * The dashed and solid line fields are plain View, so only the presence of their ids is checked,
   * not their class.
   */
  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLine2;

  @NonNull
  public final View viewLine;

  /**
   * The constructor takes the seven nested bindings already built, not their root views, and
   * stores them without further checks.
   */
  public DialogRefundReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApproved, @NonNull ImageView imgClose,
      @NonNull ShapeableImageView imgLaunch, @NonNull ShapeableImageView imgPay,
      @NonNull RefundIdLayoutBinding layoutAfterScaleId, @NonNull ConstraintLayout layoutContent,
      @NonNull RefundIdLayoutBinding layoutCreateTime,
      @NonNull RefundIdLayoutBinding layoutEndTime,
      @NonNull RefundIdLayoutBinding layoutOrderAmount,
      @NonNull RefundIdLayoutBinding layoutPayMethod,
      @NonNull RefundIdLayoutBinding layoutRefundAmount,
      @NonNull RefundIdLayoutBinding layoutRefundId, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvIcTitle, @NonNull TextView tvRefundTo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvX,
      @NonNull View viewDashLine, @NonNull View viewDashLine2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgApproved = imgApproved;
    this.imgClose = imgClose;
    this.imgLaunch = imgLaunch;
    this.imgPay = imgPay;
    this.layoutAfterScaleId = layoutAfterScaleId;
    this.layoutContent = layoutContent;
    this.layoutCreateTime = layoutCreateTime;
    this.layoutEndTime = layoutEndTime;
    this.layoutOrderAmount = layoutOrderAmount;
    this.layoutPayMethod = layoutPayMethod;
    this.layoutRefundAmount = layoutRefundAmount;
    this.layoutRefundId = layoutRefundId;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvIcTitle = tvIcTitle;
    this.tvRefundTo = tvRefundTo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvX = tvX;
    this.viewDashLine = viewDashLine;
    this.viewDashLine2 = viewDashLine2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout
    // parameters. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_refund_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReceiptBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block has a single exit for missing views: each failed check breaks here, and the code
    // after the block turns the id then held into an exception.
    missingId: {
      id = R.id.img_approved;
      ImageView imgApproved = ViewBindings.findChildViewById(rootView, id);
      if (imgApproved == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_launch;
      ShapeableImageView imgLaunch = ViewBindings.findChildViewById(rootView, id);
      if (imgLaunch == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ShapeableImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.layout_after_scale_id;
      // The included section is fetched as a plain View, because its own binding's bind deals with
      // the children inside it.
      View layoutAfterScaleId = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterScaleId == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. If it throws, the exception leaves
      // this method at once: later ids are never checked, and the missing-ID message below is not
      // built.
      RefundIdLayoutBinding binding_layoutAfterScaleId = RefundIdLayoutBinding.bind(layoutAfterScaleId);

      // layout_content is checked between two included sections, so its absence is reported only
      // after layout_after_scale_id has been found and bound.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_create_time;
      View layoutCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateTime == null) {
        break missingId;
      }
      // Each nested binding is stored in a local, so the seven included sections are bound one at
      // a time in declaration order.
      RefundIdLayoutBinding binding_layoutCreateTime = RefundIdLayoutBinding.bind(layoutCreateTime);

      id = R.id.layout_end_time;
      View layoutEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndTime == null) {
        break missingId;
      }
      RefundIdLayoutBinding binding_layoutEndTime = RefundIdLayoutBinding.bind(layoutEndTime);

      id = R.id.layout_order_amount;
      View layoutOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAmount == null) {
        break missingId;
      }
      RefundIdLayoutBinding binding_layoutOrderAmount = RefundIdLayoutBinding.bind(layoutOrderAmount);

      id = R.id.layout_pay_method;
      View layoutPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethod == null) {
        break missingId;
      }
      RefundIdLayoutBinding binding_layoutPayMethod = RefundIdLayoutBinding.bind(layoutPayMethod);

      id = R.id.layout_refund_amount;
      View layoutRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundAmount == null) {
        break missingId;
      }
      RefundIdLayoutBinding binding_layoutRefundAmount = RefundIdLayoutBinding.bind(layoutRefundAmount);

      id = R.id.layout_refund_id;
      View layoutRefundId = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundId == null) {
        break missingId;
      }
      // The last included section. Once this line completes, all seven nested bindings exist and
      // only plain views remain to be found.
      RefundIdLayoutBinding binding_layoutRefundId = RefundIdLayoutBinding.bind(layoutRefundId);

      // From here on, every lookup is a direct view: seven text views, then three divider views.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ic_title;
      TextView tvIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIcTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_to;
      TextView tvRefundTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.view_dash_line2;
      View viewDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The twenty-three arguments follow the constructor's parameter order, with the root cast to
      // ConstraintLayout last. A root of another class throws ClassCastException only after every
      // child succeeded.
      return new DialogRefundReceiptBinding((ConstraintLayout) rootView, imgApproved, imgClose,
          imgLaunch, imgPay, binding_layoutAfterScaleId, layoutContent, binding_layoutCreateTime,
          binding_layoutEndTime, binding_layoutOrderAmount, binding_layoutPayMethod,
          binding_layoutRefundAmount, binding_layoutRefundId, tvConfirm, tvDesc, tvIcTitle,
          tvRefundTo, tvSubtitle, tvTitle, tvX, viewDashLine, viewDashLine2, viewLine);
    }
    // id holds the failed lookup. For example, if tv_desc were missing after tv_confirm was found,
    // id would be R.id.tv_desc, and the message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
