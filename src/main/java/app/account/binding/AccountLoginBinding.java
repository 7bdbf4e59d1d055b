/*
 * Holds typed references to the widgets of the account login layout, so callers reach each one
 * through a field instead of repeated id lookups. The two inflate overloads build the view tree
 * from R.layout.account_fragment_login, optionally attach it to a parent, and pass the root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first id that was not found. The
 * constructor then stores each view once in a public final field, and getRoot hands back the
 * top-level ConstraintLayout that the caller places on screen.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;
import com.brivinix.app.framework.widget.EmailAutoCompleteEditText;

/**
 * Implementing ViewBinding lets code that works with any binding call getRoot without knowing this
 * class; every instance is built by bind after all of its lookups have succeeded.
 */
public final class AccountLoginBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; every other field holds a descendant
   * of this view found by id, so they all belong to one inflated tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authLoginBtn;

  @NonNull
  public final LinearLayout checkPrivacyLayout;

  @NonNull
  public final LinearLayout checkSendMsgLayout;

  @NonNull
  public final LinearLayout checkSubscriptLayout;

  @NonNull
  public final LinearLayout description;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever widget class the layout uses
   * for this id, and only View methods are available here without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout editLayout;

  /**
   * A framework widget class; the layout must declare this exact class (or a subclass) for the
   * email id, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EmailAutoCompleteEditText emailEditText;

  @NonNull
  public final LinearLayout emailEditTextLayout;

  @NonNull
  public final TextView emailInvalidInputTip;

  @NonNull
  public final ImageView expandAgreementImg;

  @NonNull
  public final ImageView firstSloganIcon;

  @NonNull
  public final ConstraintLayout firstSloganIconLayout;

  @NonNull
  public final TextView firstSloganSubTitle;

  @NonNull
  public final TextView firstSloganTitle;

  @NonNull
  public final ImageView googleLogin;

  @NonNull
  public final LinearLayout googleLoginLayout;

  @NonNull
  public final TextView invalidInputTip;

  @NonNull
  public final TextView lastGoogleLoginTip;

  @NonNull
  public final TextView lastLoginTip;

  @NonNull
  public final ImageView loginAdPost;

  @NonNull
  public final RadioGroup loginMethodGroup;

  @NonNull
  public final FrameLayout loginMethodGroupLayout;

  @NonNull
  public final RadioButton methodEmailLoginBtn;

  @NonNull
  public final RadioButton methodPhoneLoginBtn;

  @NonNull
  public final TextView occ;

  /**
   * Same rule as the email field: the view at this id must be a ClearButtonEditText or bind throws
   * a ClassCastException while building the binding.
   */
  @NonNull
  public final ClearButtonEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneLoginInput;

  @NonNull
  public final LinearLayout phoneLoginMethodInput;

  /**
   * Typed ImageView, which has no checked state, so any agreed or not-agreed state for this box
   * has to be kept by the code that handles its clicks.
   */
  @NonNull
  public final ImageView protocolAgreeCheckBox;

  @NonNull
  public final ImageView secondSloganIcon;

  @NonNull
  public final LinearLayout secondSloganLayout;

  @NonNull
  public final TextView secondSloganSubTitle;

  @NonNull
  public final TextView secondSloganTitle;

  @NonNull
  public final LinearLayout selectCountryCodeLayout;

  /**
   * Also an ImageView rather than a CheckBox; its on/off state is not stored in the view and must
   * be tracked by whoever toggles it.
   */
  @NonNull
  public final ImageView sendMsgAgreeCheckBox;

  @NonNull
  public final LinearLayout sendMsgAgreeLayout;

  @NonNull
  public final ImageView sloganIcon;

  @NonNull
  public final ConstraintLayout sloganInfoLayout;

  /**
   * Same as the other check boxes here: an ImageView with no checked state of its own.
   */
  @NonNull
  public final ImageView subscriptCheckBox;

  @NonNull
  public final TextView subscriptText;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  /**
   * This is the platform android.widget.Toolbar, not an AndroidX one, so the layout must use the
   * platform class for this id or bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSendMsgAgreementContent;

  @NonNull
  public final TextView tvSendMsgAgreementText;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Takes all fifty views positionally, and many share a type (TextView, LinearLayout, ImageView),
   * so swapping two arguments of the same type still compiles; bind's call must list them in
   * exactly this order.
   */
  public AccountLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authLoginBtn,
      @NonNull LinearLayout checkPrivacyLayout, @NonNull LinearLayout checkSendMsgLayout,
      @NonNull LinearLayout checkSubscriptLayout, @NonNull LinearLayout description,
      @NonNull View divider, @NonNull FrameLayout editLayout,
      @NonNull EmailAutoCompleteEditText emailEditText, @NonNull LinearLayout emailEditTextLayout,
      @NonNull TextView emailInvalidInputTip, @NonNull ImageView expandAgreementImg,
      @NonNull ImageView firstSloganIcon, @NonNull ConstraintLayout firstSloganIconLayout,
      @NonNull TextView firstSloganSubTitle, @NonNull TextView firstSloganTitle,
      @NonNull ImageView googleLogin, @NonNull LinearLayout googleLoginLayout,
      @NonNull TextView invalidInputTip, @NonNull TextView lastGoogleLoginTip,
      @NonNull TextView lastLoginTip, @NonNull ImageView loginAdPost,
      @NonNull RadioGroup loginMethodGroup, @NonNull FrameLayout loginMethodGroupLayout,
      @NonNull RadioButton methodEmailLoginBtn, @NonNull RadioButton methodPhoneLoginBtn,
      @NonNull TextView occ, @NonNull ClearButtonEditText phoneEditText,
      @NonNull LinearLayout phoneLoginInput, @NonNull LinearLayout phoneLoginMethodInput,
      @NonNull ImageView protocolAgreeCheckBox, @NonNull ImageView secondSloganIcon,
      @NonNull LinearLayout secondSloganLayout, @NonNull TextView secondSloganSubTitle,
      @NonNull TextView secondSloganTitle, @NonNull LinearLayout selectCountryCodeLayout,
      @NonNull ImageView sendMsgAgreeCheckBox, @NonNull LinearLayout sendMsgAgreeLayout,
      @NonNull ImageView sloganIcon, @NonNull ConstraintLayout sloganInfoLayout,
      @NonNull ImageView subscriptCheckBox, @NonNull TextView subscriptText,
      @NonNull LinearLayout thirdLoginLayout, @NonNull Toolbar toolbar, @NonNull TextView tt,
      @NonNull TextView tvAgreementText, @NonNull TextView tvCountryCode,
      @NonNull TextView tvSendMsgAgreementContent, @NonNull TextView tvSendMsgAgreementText,
      @NonNull TextView tvSlogan) {
    // Each field is written exactly once here and is final, so a binding always points at the
    // views it was built with; re-inflating the layout needs a new binding.
    this.rootView = rootView;
    this.authLoginBtn = authLoginBtn;
    this.checkPrivacyLayout = checkPrivacyLayout;
    this.checkSendMsgLayout = checkSendMsgLayout;
    this.checkSubscriptLayout = checkSubscriptLayout;
    this.description = description;
    this.divider = divider;
    this.editLayout = editLayout;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.emailInvalidInputTip = emailInvalidInputTip;
    this.expandAgreementImg = expandAgreementImg;
    this.firstSloganIcon = firstSloganIcon;
    this.firstSloganIconLayout = firstSloganIconLayout;
    this.firstSloganSubTitle = firstSloganSubTitle;
    this.firstSloganTitle = firstSloganTitle;
    this.googleLogin = googleLogin;
    this.googleLoginLayout = googleLoginLayout;
    this.invalidInputTip = invalidInputTip;
    this.lastGoogleLoginTip = lastGoogleLoginTip;
    this.lastLoginTip = lastLoginTip;
    this.loginAdPost = loginAdPost;
    this.loginMethodGroup = loginMethodGroup;
    this.loginMethodGroupLayout = loginMethodGroupLayout;
    this.methodEmailLoginBtn = methodEmailLoginBtn;
    this.methodPhoneLoginBtn = methodPhoneLoginBtn;
    this.occ = occ;
    this.phoneEditText = phoneEditText;
    this.phoneLoginInput = phoneLoginInput;
    this.phoneLoginMethodInput = phoneLoginMethodInput;
    this.protocolAgreeCheckBox = protocolAgreeCheckBox;
    this.secondSloganIcon = secondSloganIcon;
    this.secondSloganLayout = secondSloganLayout;
    this.secondSloganSubTitle = secondSloganSubTitle;
    this.secondSloganTitle = secondSloganTitle;
    this.selectCountryCodeLayout = selectCountryCodeLayout;
    this.sendMsgAgreeCheckBox = sendMsgAgreeCheckBox;
    this.sendMsgAgreeLayout = sendMsgAgreeLayout;
    this.sloganIcon = sloganIcon;
    this.sloganInfoLayout = sloganInfoLayout;
    this.subscriptCheckBox = subscriptCheckBox;
    this.subscriptText = subscriptText;
    this.thirdLoginLayout = thirdLoginLayout;
    this.toolbar = toolbar;
    this.tt = tt;
    this.tvAgreementText = tvAgreementText;
    this.tvCountryCode = tvCountryCode;
    this.tvSendMsgAgreementContent = tvSendMsgAgreementContent;
    this.tvSendMsgAgreementText = tvSendMsgAgreementText;
    this.tvSlogan = tvSlogan;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, not a copy.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without parent layout params and its layout_*
   * attributes only take effect once the caller adds it to a container.
   */
  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which keeps the null parent from ever
    // reaching addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent; with true it would return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.account_fragment_login, parent, false);
    // Attaching after inflation still lets the root use the parent's layout params (the parent was
    // given to inflate), while bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child makes bind throw after the root may already be attached to
    // parent; the exception propagates and no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; it must be a ConstraintLayout holding every id
   * listed below, or this method throws.
   */
  @NonNull
  public static AccountLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that failed,
    // which the error message after the block reads.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks out to the error path below,
    // and a successful run returns from inside and never reaches it.
    missingId: {
      id = R.id.auth_login_btn;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has this id; the generic result is cast on assignment, so a view of another class
      // throws ClassCastException here instead of taking the missing-id path.
      TextView authLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (authLoginBtn == null) {
        // Leaves the block right away, so later lookups are skipped and only the first missing id,
        // in this fixed order, is reported even if several are absent.
        break missingId;
      }

      id = R.id.check_privacy_layout;
      LinearLayout checkPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.check_send_msg_layout;
      LinearLayout checkSendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkSendMsgLayout == null) {
        break missingId;
      }

      id = R.id.check_subscript_layout;
      LinearLayout checkSubscriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkSubscriptLayout == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Because the local is plain View, any widget class at this id passes; the only failure here
      // is a missing id.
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

      id = R.id.email_edit_text_layout;
      LinearLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
        break missingId;
      }

      id = R.id.email_invalid_input_tip;
      TextView emailInvalidInputTip = ViewBindings.findChildViewById(rootView, id);
      if (emailInvalidInputTip == null) {
        break missingId;
      }

      id = R.id.expand_agreement_img;
      ImageView expandAgreementImg = ViewBindings.findChildViewById(rootView, id);
      if (expandAgreementImg == null) {
        break missingId;
      }

      id = R.id.first_slogan_icon;
      ImageView firstSloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstSloganIcon == null) {
        break missingId;
      }

      id = R.id.first_slogan_icon_layout;
      ConstraintLayout firstSloganIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSloganIconLayout == null) {
        break missingId;
      }

      id = R.id.first_slogan_sub_title;
      TextView firstSloganSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSloganSubTitle == null) {
        break missingId;
      }

      id = R.id.first_slogan_title;
      TextView firstSloganTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSloganTitle == null) {
        break missingId;
      }

      id = R.id.google_login;
      ImageView googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.google_login_layout;
      LinearLayout googleLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginLayout == null) {
        break missingId;
      }

      id = R.id.invalid_input_tip;
      TextView invalidInputTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidInputTip == null) {
        break missingId;
      }

      id = R.id.last_google_login_tip;
      TextView lastGoogleLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (lastGoogleLoginTip == null) {
        break missingId;
      }

      id = R.id.last_login_tip;
      TextView lastLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTip == null) {
        break missingId;
      }

      id = R.id.login_ad_post;
      ImageView loginAdPost = ViewBindings.findChildViewById(rootView, id);
      if (loginAdPost == null) {
        break missingId;
      }

      id = R.id.login_method_group;
      RadioGroup loginMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodGroup == null) {
        break missingId;
      }

      id = R.id.login_method_group_layout;
      FrameLayout loginMethodGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodGroupLayout == null) {
        break missingId;
      }

      id = R.id.method_email_login_btn;
      RadioButton methodEmailLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (methodEmailLoginBtn == null) {
        break missingId;
      }

      id = R.id.method_phone_login_btn;
      RadioButton methodPhoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (methodPhoneLoginBtn == null) {
        break missingId;
      }

      // No claim is made here about what this short-named view shows; the lookup only requires a
      // TextView at this id.
      id = R.id.occ;
      TextView occ = ViewBindings.findChildViewById(rootView, id);
      if (occ == null) {
        break missingId;
      }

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

      id = R.id.phone_login_method_input;
      LinearLayout phoneLoginMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginMethodInput == null) {
        break missingId;
      }

      id = R.id.protocol_agree_check_box;
      ImageView protocolAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.second_slogan_icon;
      ImageView secondSloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondSloganIcon == null) {
        break missingId;
      }

      id = R.id.second_slogan_layout;
      LinearLayout secondSloganLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSloganLayout == null) {
        break missingId;
      }

      id = R.id.second_slogan_sub_title;
      TextView secondSloganSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSloganSubTitle == null) {
        break missingId;
      }

      id = R.id.second_slogan_title;
      TextView secondSloganTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSloganTitle == null) {
        break missingId;
      }

      id = R.id.select_country_code_layout;
      LinearLayout selectCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.send_msg_agree_check_box;
      ImageView sendMsgAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.send_msg_agree_layout;
      LinearLayout sendMsgAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgAgreeLayout == null) {
        break missingId;
      }

      id = R.id.slogan_icon;
      ImageView sloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (sloganIcon == null) {
        break missingId;
      }

      id = R.id.slogan_info_layout;
      ConstraintLayout sloganInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sloganInfoLayout == null) {
        break missingId;
      }

      id = R.id.subscript_check_box;
      ImageView subscriptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptCheckBox == null) {
        break missingId;
      }

      id = R.id.subscript_text;
      TextView subscriptText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptText == null) {
        break missingId;
      }

      id = R.id.third_login_layout;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to the platform Toolbar, so an AndroidX Toolbar at this id throws a
      // ClassCastException at this line.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only requires a TextView with this id to exist; nothing else about the view is checked.
      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_agreement_text;
      TextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_agreement_content;
      TextView tvSendMsgAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_agreement_text;
      TextView tvSendMsgAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgAgreementText == null) {
        break missingId;
      }

      // The last of the required lookups; it has to succeed before the constructor below can run.
      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; casting rootView throws
      // ClassCastException if the layout's top-level element is not a ConstraintLayout, even
      // though all children were found.
      return new AccountLoginBinding((ConstraintLayout) rootView, authLoginBtn, checkPrivacyLayout,
          checkSendMsgLayout, checkSubscriptLayout, description, divider, editLayout,
          emailEditText, emailEditTextLayout, emailInvalidInputTip, expandAgreementImg,
          firstSloganIcon, firstSloganIconLayout, firstSloganSubTitle, firstSloganTitle, googleLogin,
          googleLoginLayout, invalidInputTip, lastGoogleLoginTip, lastLoginTip, loginAdPost,
          loginMethodGroup, loginMethodGroupLayout, methodEmailLoginBtn, methodPhoneLoginBtn, occ,
          phoneEditText, phoneLoginInput, phoneLoginMethodInput, protocolAgreeCheckBox,
          secondSloganIcon, secondSloganLayout, secondSloganSubTitle, secondSloganTitle,
          selectCountryCodeLayout, sendMsgAgreeCheckBox, sendMsgAgreeLayout, sloganIcon,
          sloganInfoLayout, subscriptCheckBox, subscriptText, thirdLoginLayout, toolbar, tt,
          tvAgreementText, tvCountryCode, tvSendMsgAgreementContent, tvSendMsgAgreementText,
          tvSlogan);
    }
    // Runs only after a break, when id holds the first id that was not found; getResourceName
    // turns it into a readable "package:type/name" string and throws Resources.NotFoundException
    // if the id is unknown to these resources. This local variable shares its name with the label,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the failure names the view
    // that is missing rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
