/*
 * Binds the msg_item_customer_txt layout to five typed child fields. An inflated or existing root
 * goes to bind, which looks up btn_re_send_msg, iv_user_icon, tv_msg_content, tv_msg_time and
 * tv_name in that order. The holder is built only if every one of these views is present. A
 * missing id ends the lookup and is reported by name in a NullPointerException, and the root
 * itself must be a ConstraintLayout.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomerTxtItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReSendMsg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * The three TextView parameters share one type, so swapping two of them compiles but binds the
   * wrong views; bind passes them in field order.
   */
  public CustomerTxtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReSendMsg, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnReSendMsg = btnReSendMsg;
    this.ivUserIcon = ivUserIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated root. The addView below does the
    // attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_customer_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTxtItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the return, with id holding that view's id for the message.
    missingId: {
      id = R.id.btn_re_send_msg;
      ImageView btnReSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child exists at this point, so only a root that is not a ConstraintLayout can still
      // make bind fail.
      return new CustomerTxtItemBinding((ConstraintLayout) rootView, btnReSendMsg, ivUserIcon,
          tvMsgContent, tvMsgTime, tvName);
    }
    // The id is turned into its resource name so the exception names the layout view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
