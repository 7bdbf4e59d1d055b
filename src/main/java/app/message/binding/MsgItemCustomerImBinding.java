/*
 * Binds a customer chat message row to typed fields: a resend button, a user icon, a time label,
 * and a content frame with text, image and an included order card. inflate builds the
 * ConstraintLayout row from its layout and passes the root to bind. bind looks up seven children
 * in a fixed order and wraps the order card in its own binding. A missing child aborts the whole
 * bind with an exception that names it.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.message.R;

public final class MsgItemCustomerImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReSendMsg;

  /**
   * Nested binding over the included card_layout, whose inner views live on that binding; in the
   * card row binding, card_layout is instead a plain ConstraintLayout.
   */
  @NonNull
  public final OrderCardBinding cardLayout;

  @NonNull
  public final ImageView imMsgContent;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final FrameLayout msgContentLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  public MsgItemCustomerImBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReSendMsg, @NonNull OrderCardBinding cardLayout,
      @NonNull ImageView imMsgContent, @NonNull ImageView ivUserIcon,
      @NonNull FrameLayout msgContentLayout, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.btnReSendMsg = btnReSendMsg;
    this.cardLayout = cardLayout;
    this.imMsgContent = imMsgContent;
    this.ivUserIcon = ivUserIcon;
    this.msgContentLayout = msgContentLayout;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemCustomerImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemCustomerImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_customer_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemCustomerImBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw with id set to that lookup, so the exception
    // names the first absent view in this order: btn_re_send_msg, card_layout, im_msg_content and
    // so on.
    missingId: {
      id = R.id.btn_re_send_msg;
      ImageView btnReSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendMsg == null) {
        break missingId;
      }

      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // Any exception from OrderCardBinding.bind propagates from here, and the remaining five
      // lookups are skipped.
      OrderCardBinding binding_cardLayout = OrderCardBinding.bind(cardLayout);

      id = R.id.im_msg_content;
      ImageView imMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (imMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.msg_content_layout;
      FrameLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLayout == null) {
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

      // The ConstraintLayout cast depends on the layout's root element type; the fields hold the
      // live views themselves, so changes made through them alter the same views the row displays.
      return new MsgItemCustomerImBinding((ConstraintLayout) rootView, btnReSendMsg,
          binding_cardLayout, imMsgContent, ivUserIcon, msgContentLayout, tvMsgContent,
          tvMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
