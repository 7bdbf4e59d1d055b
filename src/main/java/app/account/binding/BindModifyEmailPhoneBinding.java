/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes twenty-one required views as
 * final fields. One of them, the title bar, is held as a nested TitleBarBinding2 rather than a raw
 * view. Both inflate overloads end in bind, which resolves every id in a fixed order and then
 * either constructs the binding with all of them or throws, naming the first missing id. Callers
 * reach the widgets through the fields, and getRoot returns the top view to place in a window or
 * container.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.TitleBarBinding2;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;
import com.brivinix.app.framework.widget.EmailAutoCompleteEditText;

public final class BindModifyEmailPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bindPhoneTip;

  @NonNull
  public final TextView bindTipImg;

  @NonNull
  public final FrameLayout bindTipLayout;

  @NonNull
  public final TextView bindUpdateEmailPhoneTip;

  @NonNull
  public final TextView btnNext;

  /**
   * Kept as a plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout editLayout;

  /**
   * A custom widget type from the framework package; bind casts the looked-up view to it, so the
   * layout must use this exact class or a subclass under email_edit_text.
   */
  @NonNull
  public final EmailAutoCompleteEditText emailEditText;

  @NonNull
  public final TextView endTip;

  @NonNull
  public final TextView feedCoin;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView invalidInputTip;

  /**
   * Holds a binding built from the view with id ly_title_bar, not the view itself; the title bar's
   * own children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final ClearButtonEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneLoginInput;

  @NonNull
  public final LinearLayout selectCountryCodeLayout;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final LinearLayout tipTitle;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Stores references only. Every argument must be non-null, and the argument order must match the
   * call at the end of bind, since several neighbouring parameters share the TextView type and a
   * swap would compile silently.
   */
  public BindModifyEmailPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindPhoneTip, @NonNull TextView bindTipImg,
      @NonNull FrameLayout bindTipLayout, @NonNull TextView bindUpdateEmailPhoneTip,
      @NonNull TextView btnNext, @NonNull View divider, @NonNull FrameLayout editLayout,
      @NonNull EmailAutoCompleteEditText emailEditText, @NonNull TextView endTip,
      @NonNull TextView feedCoin, @NonNull TextView gift, @NonNull TextView invalidInputTip,
      @NonNull TitleBarBinding2 titleBar, @NonNull ClearButtonEditText phoneEditText,
      @NonNull LinearLayout phoneLoginInput, @NonNull LinearLayout selectCountryCodeLayout,
      @NonNull FrameLayout tipLayout, @NonNull LinearLayout tipTitle, @NonNull ImageView titleIcon,
      @NonNull TextView titleTv, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.bindPhoneTip = bindPhoneTip;
    this.bindTipImg = bindTipImg;
    this.bindTipLayout = bindTipLayout;
    this.bindUpdateEmailPhoneTip = bindUpdateEmailPhoneTip;
    this.btnNext = btnNext;
    this.divider = divider;
    this.editLayout = editLayout;
    this.emailEditText = emailEditText;
    this.endTip = endTip;
    this.feedCoin = feedCoin;
    this.gift = gift;
    this.invalidInputTip = invalidInputTip;
    this.titleBar = titleBar;
    this.phoneEditText = phoneEditText;
    this.phoneLoginInput = phoneLoginInput;
    this.selectCountryCodeLayout = selectCountryCodeLayout;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
    this.titleIcon = titleIcon;
    this.titleTv = titleTv;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindModifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindModifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens on the next
    // lines, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.account_activity_bind_modify_email_phone, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindModifyEmailPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bind_phone_tip;
      // The generic lookup is cast to the declared type on assignment. A view of a different class
      // under this id throws ClassCastException instead of taking the missing-id path.
      TextView bindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTip == null) {
        break missingId;
      }

      id = R.id.bind_tip_img;
      TextView bindTipImg = ViewBindings.findChildViewById(rootView, id);
      if (bindTipImg == null) {
        break missingId;
      }

      id = R.id.bind_tip_layout;
      FrameLayout bindTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindTipLayout == null) {
        break missingId;
      }

      id = R.id.bind_update_email_phone_tip;
      TextView bindUpdateEmailPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindUpdateEmailPhoneTip == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EmailAutoCompleteEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.end_tip;
      TextView endTip = ViewBindings.findChildViewById(rootView, id);
      if (endTip == null) {
        break missingId;
      }

      id = R.id.feed_coin;
      TextView feedCoin = ViewBindings.findChildViewById(rootView, id);
      if (feedCoin == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.invalid_input_tip;
      TextView invalidInputTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidInputTip == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      // Looked up as a plain View because it is handed to TitleBarBinding2.bind, which resolves
      // the inner views. Any exception from that call propagates as is and does not go through the
      // missing-id message below.
      View lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it executes even when a view further
      // down, such as phone_edit_text, turns out to be missing.
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(lyTitleBar);

      id = R.id.phone_edit_text;
      ClearButtonEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_login_input;
      LinearLayout phoneLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginInput == null) {
        break missingId;
      }

      id = R.id.select_country_code_layout;
      LinearLayout selectCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      LinearLayout tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new BindModifyEmailPhoneBinding((ConstraintLayout) rootView, bindPhoneTip, bindTipImg,
          bindTipLayout, bindUpdateEmailPhoneTip, btnNext, divider, editLayout, emailEditText,
          endTip, feedCoin, gift, invalidInputTip, titleBar, phoneEditText, phoneLoginInput,
          selectCountryCodeLayout, tipLayout, tipTitle, titleIcon, titleTv, tvCountryCode);
    }
    // id holds the last id assigned before the break. For example, if phone_edit_text is absent,
    // every view before it, including the title bar, was found, and the message names
    // phone_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
