/*
 * Binds one chat list row, a ConstraintLayout that includes both a customer message layout and an
 * official message layout plus a time label, to typed fields. inflate produces the row and passes
 * it to bind. bind resolves the two included layouts into nested bindings before it finds the time
 * label.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.message.R;

public final class MsgItemChatListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind only succeeds when both included layouts exist, so a row always carries a customer and an
   * official message binding at once.
   */
  @NonNull
  public final CustomerImProveItemBinding customMsg;

  @NonNull
  public final OfficialImProveItemBinding officialMsg;

  @NonNull
  public final TextView tvMsgTime;

  public MsgItemChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerImProveItemBinding customMsg,
      @NonNull OfficialImProveItemBinding officialMsg, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.customMsg = customMsg;
    this.officialMsg = officialMsg;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemChatListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_msg;
      View customMsg = ViewBindings.findChildViewById(rootView, id);
      if (customMsg == null) {
        break missingId;
      }
      // The customer view is wrapped before official_msg is looked up, so a failure inside
      // CustomerImProveItemBinding.bind surfaces before any check on the official view.
      CustomerImProveItemBinding binding_customMsg = CustomerImProveItemBinding.bind(customMsg);

      id = R.id.official_msg;
      View officialMsg = ViewBindings.findChildViewById(rootView, id);
      if (officialMsg == null) {
        break missingId;
      }
      OfficialImProveItemBinding binding_officialMsg = OfficialImProveItemBinding.bind(officialMsg);

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new MsgItemChatListBinding((ConstraintLayout) rootView, binding_customMsg,
          binding_officialMsg, tvMsgTime);
    }
    // id holds the lookup that failed, for example R.id.tv_msg_time when both included layouts
    // were found but the time label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
