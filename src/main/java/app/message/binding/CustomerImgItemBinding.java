/*
 * Binds the msg_item_customer_img layout. inflate creates the tree and passes its root to bind.
 * bind finds five required children by id, in a fixed order, and wraps them with the root in one
 * holder. The first id that cannot be found stops the lookup and is named in a
 * NullPointerException.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomerImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReSendMsg;

  /**
   * Typed as a ShapeableImageView, so a view of another class under im_msg_content makes its
   * lookup in bind fail with a ClassCastException instead of breaking out.
   */
  @NonNull
  public final ShapeableImageView imMsgContent;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the references unchanged; callers building it directly, without bind, must supply every
   * view themselves.
   */
  public CustomerImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReSendMsg, @NonNull ShapeableImageView imMsgContent,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvMsgTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnReSendMsg = btnReSendMsg;
    this.imMsgContent = imMsgContent;
    this.ivUserIcon = ivUserIcon;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by hand below, so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.msg_item_customer_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerImgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If btn_re_send_msg and im_msg_content are found but iv_user_icon is not, the break leaves id
    // at iv_user_icon, and tv_msg_time and tv_name are never looked up.
    missingId: {
      id = R.id.btn_re_send_msg;
      ImageView btnReSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendMsg == null) {
        break missingId;
      }

      id = R.id.im_msg_content;
      ShapeableImageView imMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (imMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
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

      // Reached only when all five lookups returned non-null views; the cast of the root is the
      // last check.
      return new CustomerImgItemBinding((ConstraintLayout) rootView, btnReSendMsg, imMsgContent,
          ivUserIcon, tvMsgTime, tvName);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
