/*
 * Binds the message fragment layout to typed fields. Its LinearLayout root holds a title bar, a
 * refreshable message list, a loading view, chat input views and an included send card. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find. The included send card gets its own
 * nested binding, so its inner views are reached through sendCard rather than directly.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.message.R;
import com.brivinix.app.message.ui.view.ChatInputPlusMenuView;
import com.brivinix.app.message.ui.view.ChatInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImMsgFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconOfficial;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SystemView loadingView;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  @NonNull
  public final RecyclerView msgList;

  /**
   * Nested binding for the included send card; its child views are fields of that binding rather
   * than of this one.
   */
  @NonNull
  public final SendCardBinding sendCard;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ChatInputPlusMenuView chatInputPlusMenu;

  public ImMsgFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconOfficial,
      @NonNull ImageView ivBack, @NonNull SystemView loadingView,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull RecyclerView msgList,
      @NonNull SendCardBinding sendCard, @NonNull ConstraintLayout titleLayout,
      @NonNull ChatInputView chatInput, @NonNull ChatInputPlusMenuView chatInputPlusMenu) {
    this.rootView = rootView;
    this.iconOfficial = iconOfficial;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.lyRefresh = lyRefresh;
    this.msgList = msgList;
    this.sendCard = sendCard;
    this.titleLayout = titleLayout;
    this.chatInput = chatInput;
    this.chatInputPlusMenu = chatInputPlusMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_fragment_im_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below with id still holding the id
    // that was tried, so only the first missing view in lookup order is named; if both iv_back and
    // msg_list are absent, the error names iv_back.
    missingId: {
      id = R.id.icon_official;
      ImageView iconOfficial = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficial == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SystemView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.msg_list;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.send_card;
      View sendCard = ViewBindings.findChildViewById(rootView, id);
      if (sendCard == null) {
        break missingId;
      }
      // Binding the send card here means any exception from SendCardBinding.bind ends this method
      // before title_layout and the later lookups run.
      SendCardBinding binding_sendCard = SendCardBinding.bind(sendCard);

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.v_chat_input;
      ChatInputView chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.v_chat_input_plus_menu;
      ChatInputPlusMenuView chatInputPlusMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPlusMenu == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // fails here with a ClassCastException even after every lookup has succeeded.
      return new ImMsgFragmentBinding((LinearLayout) rootView, iconOfficial, ivBack, loadingView,
          lyRefresh, msgList, binding_sendCard, titleLayout, chatInput, chatInputPlusMenu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/msg_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
