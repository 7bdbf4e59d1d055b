/*
 * Gives typed access to the customer contact dialog layout. bind resolves seventeen child views by
 * id under the LinearLayout root: an icon and a layout for each of email, online and phone, a
 * DialogTitleBar, and ten text views. Lookups go in a fixed order and stop at the first absent
 * view. Only when all are found does the constructor receive them, so a binding made by bind holds
 * no null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ContactCustomerDialogBinding 的用于访问视图布局的类。
 */
public final class ContactCustomerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The icon, layout and text fields come in email, online and phone sets, matched only by their
   * names; nothing in this class ties one set's views together.
   */
  @NonNull
  public final AppCompatImageView emailServiceIcon;

  @NonNull
  public final AppCompatImageView onlineServiceIcon;

  @NonNull
  public final AppCompatImageView phoneServiceIcon;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout onlineLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  /**
   * A plain custom view rather than a nested binding, so any inner views it has are reached
   * through the DialogTitleBar itself, not through this class.
   */
  @NonNull
  public final DialogTitleBar titleBar;

  @NonNull
  public final AppCompatTextView consultNowText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView emailNowText;

  @NonNull
  public final AppCompatTextView emailServiceText;

  @NonNull
  public final AppCompatTextView onlineServiceText;

  @NonNull
  public final AppCompatTextView onlineServiceDescText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView phoneNowText;

  @NonNull
  public final AppCompatTextView phoneServiceText;

  @NonNull
  public final AppCompatTextView phoneServiceDescText;

  /**
   * Arguments are assigned by position, and fourteen of them share the AppCompatTextView type. Two
   * swapped text views would therefore compile and silently bind to the wrong fields.
   */
  public ContactCustomerDialogBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView emailServiceIcon, @NonNull AppCompatImageView onlineServiceIcon,
      @NonNull AppCompatImageView phoneServiceIcon, @NonNull ConstraintLayout emailLayout,
      @NonNull ConstraintLayout onlineLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull DialogTitleBar titleBar, @NonNull AppCompatTextView consultNowText,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView emailNowText,
      @NonNull AppCompatTextView emailServiceText, @NonNull AppCompatTextView onlineServiceText,
      @NonNull AppCompatTextView onlineServiceDescText, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView phoneNowText, @NonNull AppCompatTextView phoneServiceText,
      @NonNull AppCompatTextView phoneServiceDescText) {
    // Every assignment copies the reference only; the binding and the layout share the same view
    // objects.
    this.root = root;
    this.emailServiceIcon = emailServiceIcon;
    this.onlineServiceIcon = onlineServiceIcon;
    this.phoneServiceIcon = phoneServiceIcon;
    this.emailLayout = emailLayout;
    this.onlineLayout = onlineLayout;
    this.phoneLayout = phoneLayout;
    this.titleBar = titleBar;
    this.consultNowText = consultNowText;
    this.emailText = emailText;
    this.emailNowText = emailNowText;
    this.emailServiceText = emailServiceText;
    this.onlineServiceText = onlineServiceText;
    this.onlineServiceDescText = onlineServiceDescText;
    this.phoneText = phoneText;
    this.phoneNowText = phoneNowText;
    this.phoneServiceText = phoneServiceText;
    this.phoneServiceDescText = phoneServiceDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * 返回膨胀的ContactCustomerDialogBinding。
   */
  @NonNull
  public static ContactCustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 返回膨胀的 ContactCustomerDialogBinding，并将其添加到 {@code parent}。
   */
  @NonNull
  public static ContactCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the inflater is never asked to
    // attach, so the result is always the layout root.
    View root = inflater.inflate(R.layout.dialog_contact_customer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so attaching callers must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将提供的 {@link View} 绑定到一个新的 {@link ContactCustomerDialogBinding}。
   */
  @NonNull
  public static ContactCustomerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the id names (the iv_ icons, then the ly_ layouts, title_bar,
    // then the tv_ texts), not the field grouping. For example, with both iv_phone_service and
    // tv_email absent, the message names iv_phone_service because it is checked first.
    missingId: {
      id = R.id.iv_email_service;
      // If a view with this id exists but is not an AppCompatImageView, the cast throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatImageView emailServiceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_service;
      AppCompatImageView onlineServiceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_service;
      AppCompatImageView phoneServiceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneServiceIcon == null) {
        break missingId;
      }

      id = R.id.ly_email_service;
      ConstraintLayout emailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.ly_online_service;
      ConstraintLayout onlineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.ly_phone_service;
      ConstraintLayout phoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view carrying title_bar must be a DialogTitleBar or a subclass, or the cast throws.
      DialogTitleBar titleBar = (DialogTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_consult_now;
      AppCompatTextView consultNowText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (consultNowText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_email_now;
      AppCompatTextView emailNowText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailNowText == null) {
        break missingId;
      }

      id = R.id.tv_email_service;
      AppCompatTextView emailServiceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailServiceText == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      AppCompatTextView onlineServiceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineServiceText == null) {
        break missingId;
      }

      id = R.id.tv_online_service_desc;
      AppCompatTextView onlineServiceDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineServiceDescText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_phone_now;
      AppCompatTextView phoneNowText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNowText == null) {
        break missingId;
      }

      id = R.id.tv_phone_service;
      AppCompatTextView phoneServiceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneServiceText == null) {
        break missingId;
      }

      id = R.id.tv_phone_service_desc;
      AppCompatTextView phoneServiceDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneServiceDescText == null) {
        break missingId;
      }

      // Constructor arguments must follow its parameter order exactly. The root cast requires the
      // layout root to be a LinearLayout.
      return new ContactCustomerDialogBinding((LinearLayout) rootView, emailServiceIcon,
          onlineServiceIcon, phoneServiceIcon, emailLayout, onlineLayout, phoneLayout, titleBar,
          consultNowText, emailText, emailNowText, emailServiceText, onlineServiceText,
          onlineServiceDescText, phoneText, phoneNowText, phoneServiceText, phoneServiceDescText);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
