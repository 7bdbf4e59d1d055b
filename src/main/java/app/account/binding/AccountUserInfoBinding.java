/*
 * Gives typed access to the views of the account_activity_user_info layout, so callers avoid
 * repeated id lookups. Both inflate factories create the view tree and end in bind, and bind
 * resolves every required child before the constructor runs. The notify area is held as a nested
 * NotifyEmailPhoneBinding built from its own root view, so its inner views are reached through
 * that object. Once built, the binding holds only these final references.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class AccountUserInfoBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnUnregisterAccount;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout lyAvatar;

  @NonNull
  public final ConstraintLayout lyBirthday;

  @NonNull
  public final ConstraintLayout lyGender;

  @NonNull
  public final ConstraintLayout lyNickname;

  /**
   * Holds a binding rather than a view: bind finds the ly_notify view and passes it to
   * NotifyEmailPhoneBinding.bind.
   */
  @NonNull
  public final NotifyEmailPhoneBinding lyNotify;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameLabel;

  /**
   * Only stores references and checks none of them; the lookups and null checks happen in bind.
   */
  public AccountUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUnregisterAccount, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout lyAvatar, @NonNull ConstraintLayout lyBirthday,
      @NonNull ConstraintLayout lyGender, @NonNull ConstraintLayout lyNickname,
      @NonNull NotifyEmailPhoneBinding lyNotify, @NonNull LinearLayout lyUserInfo,
      @NonNull SystemView systemView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBirthday, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameLabel) {
    this.rootView = rootView;
    this.btnUnregisterAccount = btnUnregisterAccount;
    this.ivAvatar = ivAvatar;
    this.lyAvatar = lyAvatar;
    this.lyBirthday = lyBirthday;
    this.lyGender = lyGender;
    this.lyNickname = lyNickname;
    this.lyNotify = lyNotify;
    this.lyUserInfo = lyUserInfo;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvNicknameLabel = tvNicknameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards instead; a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.account_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AccountUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if tv_gender is absent, id equals R.id.tv_gender when the block exits, and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_unregister_account;
      AppCompatTextView btnUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_avatar;
      ConstraintLayout lyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lyAvatar == null) {
        break missingId;
      }

      id = R.id.ly_birthday;
      ConstraintLayout lyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lyBirthday == null) {
        break missingId;
      }

      id = R.id.ly_gender;
      ConstraintLayout lyGender = ViewBindings.findChildViewById(rootView, id);
      if (lyGender == null) {
        break missingId;
      }

      id = R.id.ly_nickname;
      ConstraintLayout lyNickname = ViewBindings.findChildViewById(rootView, id);
      if (lyNickname == null) {
        break missingId;
      }

      id = R.id.ly_notify;
      View lyNotify = ViewBindings.findChildViewById(rootView, id);
      if (lyNotify == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind raises surfaces ahead of
      // any view missing further down this list.
      NotifyEmailPhoneBinding binding_lyNotify = NotifyEmailPhoneBinding.bind(lyNotify);

      id = R.id.ly_user_info;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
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

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_label;
      AppCompatTextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      // The cast happens only after all fourteen lookups succeed; a root of another type then ends
      // in a ClassCastException rather than the missing-view error.
      return new AccountUserInfoBinding((ConstraintLayout) rootView, btnUnregisterAccount, ivAvatar,
          lyAvatar, lyBirthday, lyGender, lyNickname, binding_lyNotify, lyUserInfo, systemView,
          titleBar, tvBirthday, tvGender, tvNickname, tvNicknameLabel);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
