/*
 * Wraps the account_notify_email_phone_layout view tree in an object that holds typed references
 * to its root LinearLayout and eleven child views: eight text views, two ConstraintLayout rows and
 * a LinearLayout block. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated tree straight to bind. Every
 * field is final and is set once in the constructor, so a binding cannot be repointed at another
 * tree.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class NotifyEmailPhoneBinding implements ViewBinding {
  /**
   * This is the inflated root itself. bind casts the passed view to LinearLayout, so a tree whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bindEmailContent;

  @NonNull
  public final AppCompatTextView bindEmailTip;

  @NonNull
  public final AppCompatTextView bindPhoneContent;

  @NonNull
  public final AppCompatTextView bindPhoneTip;

  /**
   * Declared as a plain TextView, unlike its AppCompatTextView siblings. bind casts the looked-up
   * view to this type, so the layout's view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView bindThirdPartyContent;

  @NonNull
  public final AppCompatTextView bindThirdPartyTip;

  @NonNull
  public final AppCompatTextView btnOpEmail;

  @NonNull
  public final AppCompatTextView btnOpPhone;

  @NonNull
  public final ConstraintLayout emailOpLayout;

  @NonNull
  public final ConstraintLayout phoneOpLayout;

  @NonNull
  public final LinearLayout thirdPartyLoginLayout;

  public NotifyEmailPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bindEmailContent, @NonNull AppCompatTextView bindEmailTip,
      @NonNull AppCompatTextView bindPhoneContent, @NonNull AppCompatTextView bindPhoneTip,
      @NonNull TextView bindThirdPartyContent, @NonNull AppCompatTextView bindThirdPartyTip,
      @NonNull AppCompatTextView btnOpEmail, @NonNull AppCompatTextView btnOpPhone,
      @NonNull ConstraintLayout emailOpLayout, @NonNull ConstraintLayout phoneOpLayout,
      @NonNull LinearLayout thirdPartyLoginLayout) {
    this.rootView = rootView;
    this.bindEmailContent = bindEmailContent;
    this.bindEmailTip = bindEmailTip;
    this.bindPhoneContent = bindPhoneContent;
    this.bindPhoneTip = bindPhoneTip;
    this.bindThirdPartyContent = bindThirdPartyContent;
    this.bindThirdPartyTip = bindThirdPartyTip;
    this.btnOpEmail = btnOpEmail;
    this.btnOpPhone = btnOpPhone;
    this.emailOpLayout = emailOpLayout;
    this.phoneOpLayout = phoneOpLayout;
    this.thirdPartyLoginLayout = thirdPartyLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() wherever it is needed.
   */
  @NonNull
  public static NotifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards, so bind
    // receives the layout's own root rather than the parent. Passing parent still lets the
    // inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.account_notify_email_phone_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyEmailPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. Lookups run in field order, so when several views are absent only
    // the first in this sequence is reported.
    missingId: {
      id = R.id.bind_email_content;
      AppCompatTextView bindEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailContent == null) {
        break missingId;
      }

      id = R.id.bind_email_tip;
      AppCompatTextView bindEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailTip == null) {
        break missingId;
      }

      id = R.id.bind_phone_content;
      AppCompatTextView bindPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneContent == null) {
        break missingId;
      }

      id = R.id.bind_phone_tip;
      AppCompatTextView bindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTip == null) {
        break missingId;
      }

      id = R.id.bind_third_party_content;
      TextView bindThirdPartyContent = ViewBindings.findChildViewById(rootView, id);
      if (bindThirdPartyContent == null) {
        break missingId;
      }

      id = R.id.bind_third_party_tip;
      AppCompatTextView bindThirdPartyTip = ViewBindings.findChildViewById(rootView, id);
      if (bindThirdPartyTip == null) {
        break missingId;
      }

      id = R.id.btn_op_email;
      AppCompatTextView btnOpEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnOpEmail == null) {
        break missingId;
      }

      id = R.id.btn_op_phone;
      AppCompatTextView btnOpPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnOpPhone == null) {
        break missingId;
      }

      id = R.id.email_op_layout;
      ConstraintLayout emailOpLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOpLayout == null) {
        break missingId;
      }

      id = R.id.phone_op_layout;
      ConstraintLayout phoneOpLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneOpLayout == null) {
        break missingId;
      }

      id = R.id.third_party_login_layout;
      LinearLayout thirdPartyLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLoginLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new NotifyEmailPhoneBinding((LinearLayout) rootView, bindEmailContent, bindEmailTip,
          bindPhoneContent, bindPhoneTip, bindThirdPartyContent, bindThirdPartyTip, btnOpEmail,
          btnOpPhone, emailOpLayout, phoneOpLayout, thirdPartyLoginLayout);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry. For example, it ends in id/bind_email_tip when that lookup failed, so
    // the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
