/*
 * Binds the message-notification screen layout: inflate creates the view tree and hands its root
 * to bind, which resolves each required child by id and wraps the results. One child is an
 * included layout that is bound through NotifyEmailPhoneBinding, so callers reach its views
 * through a nested binding instead of a raw View. A missing required id aborts binding with a
 * NullPointerException naming that id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageNotificationBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the email_phone_layout child, not the child view itself.
   */
  @androidx.annotation.NonNull
  public final NotifyEmailPhoneBinding emailPhoneLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageView switchIcon;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final AppCompatTextView labelView;

  @androidx.annotation.NonNull
  public final AppCompatTextView tipsView;

  public MessageNotificationBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull NotifyEmailPhoneBinding emailPhoneLayout,
      @androidx.annotation.NonNull AppCompatImageView switchIcon, @androidx.annotation.NonNull TitleBar titleBar,
      @androidx.annotation.NonNull AppCompatTextView labelView, @androidx.annotation.NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.emailPhoneLayout = emailPhoneLayout;
    this.switchIcon = switchIcon;
    this.titleBar = titleBar;
    this.labelView = labelView;
    this.tipsView = tipsView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MessageNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MessageNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MessageNotificationBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_phone_layout;
      // Found as a plain View first, so the null check can report this id before the nested
      // binding is built.
      View emailPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this method with
      // its own message instead of going through the missing-id path below.
      NotifyEmailPhoneBinding binding_emailPhoneLayout = NotifyEmailPhoneBinding.bind(emailPhoneLayout);

      id = R.id.iv_switch;
      AppCompatImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new MessageNotificationBinding((LinearLayout) rootView, binding_emailPhoneLayout,
          switchIcon, titleBar, labelView, tipsView);
    }
    // id still holds the last id tried, which is the missing one; checks run in the order
    // email_phone_layout, iv_switch, title_bar, tv_label, tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
