/*
 * Binds the item_msg_order row layout: eight children under a ConstraintLayout root are resolved
 * by id and stored in final fields, among them two ConstraintLayout helpers, a countdown text view
 * and several TextViews. inflate creates the row and passes it to bind, which throws on the first
 * missing id, so every reference in a holder is set. Callers reach the countdown widget and its
 * tip label through separate fields, and through groupTimeLeft they can show or hide together the
 * views that group references.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.textview.CountDownTimerTextView;
import com.brivinix.app.message.R;

public final class OrderMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A Barrier is a layout helper that positions against the edge of its referenced views and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   */
  @NonNull
  public final Group groupTimeLeft;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  /**
   * Typed as the custom countdown widget, so its own methods can be called without a cast.
   */
  @NonNull
  public final CountDownTimerTextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftTip;

  @NonNull
  public final TextView tvTitle;

  public OrderMsgItemBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull Group groupTimeLeft, @NonNull ImageView imgMsg, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull CountDownTimerTextView tvTimeLeft,
      @NonNull TextView tvTimeLeftTip, @NonNull TextView tvTitle) {
    this.root = root;
    this.barrier = barrier;
    this.groupTimeLeft = groupTimeLeft;
    this.imgMsg = imgMsg;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftTip = tvTimeLeftTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; the explicit addView below runs only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMsgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The helpers are looked up like ordinary children, because Barrier and Group are Views placed
    // in the layout.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_time_left;
      Group groupTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeLeft == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      CountDownTimerTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_tip;
      TextView tvTimeLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new OrderMsgItemBinding((ConstraintLayout) rootView, barrier, groupTimeLeft, imgMsg,
          tvDesc, tvDetail, tvTimeLeft, tvTimeLeftTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
