/*
 * Binds the account_activity_setting layout. Its LinearLayout root holds a currency image, nine
 * SettingItemView rows, a logout text view, an inner LinearLayout, an included title bar and a
 * currency name text view. The inflate overloads load the layout and pass the root to bind. bind
 * looks up all fourteen children by id in alphabetical id order and turns the title bar include
 * into a TitleBarBinding2. It throws for the first id it cannot find, so a binding returned by
 * bind has every field set.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.account.ui.widget.SettingItemView;

import app.binding.TitleBarBinding2;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView currencySymbol;

  /**
   * Nine fields share the SettingItemView type, and each is found by its own id, so swapping two
   * ids in the layout swaps the rows these fields point at.
   */
  @NonNull
  public final SettingItemView itemAccountSecurity;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final SettingItemView lyAboutUs;

  @NonNull
  public final SettingItemView lyBankCard;

  @NonNull
  public final SettingItemView lyCurrencyUnit;

  @NonNull
  public final SettingItemView lyEnvironment;

  @NonNull
  public final SettingItemView lyMessageNotification;

  @NonNull
  public final SettingItemView lyUserPrivacy;

  @NonNull
  public final SettingItemView lyUserProtocol;

  @NonNull
  public final SettingItemView lyVideoSetting;

  /**
   * An inner LinearLayout separate from rootView; both are kept, the root through getRoot and this
   * one by its id.
   */
  @NonNull
  public final LinearLayout settingItemLayout;

  /**
   * Holds a binding for the included title bar rather than the view of the include.
   */
  @NonNull
  public final TitleBarBinding2 titleLayout;

  @NonNull
  public final TextView tvCurrencyName;

  public SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currencySymbol, @NonNull SettingItemView itemAccountSecurity,
      @NonNull TextView logoutBtn, @NonNull SettingItemView lyAboutUs,
      @NonNull SettingItemView lyBankCard, @NonNull SettingItemView lyCurrencyUnit,
      @NonNull SettingItemView lyEnvironment, @NonNull SettingItemView lyMessageNotification,
      @NonNull SettingItemView lyUserPrivacy, @NonNull SettingItemView lyUserProtocol,
      @NonNull SettingItemView lyVideoSetting, @NonNull LinearLayout settingItemLayout,
      @NonNull TitleBarBinding2 titleLayout, @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.currencySymbol = currencySymbol;
    this.itemAccountSecurity = itemAccountSecurity;
    this.logoutBtn = logoutBtn;
    this.lyAboutUs = lyAboutUs;
    this.lyBankCard = lyBankCard;
    this.lyCurrencyUnit = lyCurrencyUnit;
    this.lyEnvironment = lyEnvironment;
    this.lyMessageNotification = lyMessageNotification;
    this.lyUserPrivacy = lyUserPrivacy;
    this.lyUserProtocol = lyUserProtocol;
    this.lyVideoSetting = lyVideoSetting;
    this.settingItemLayout = settingItemLayout;
    this.titleLayout = titleLayout;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent provide layout params without attaching; the optional addView below
    // then attaches the root once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. The
    // fourteen lookups run in alphabetical id order, so a layout missing both logout_btn and
    // tv_currency_name reports only logout_btn.
    missingId: {
      id = R.id.currency_symbol;
      ImageView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.item_account_security;
      SettingItemView itemAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSecurity == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.ly_about_us;
      SettingItemView lyAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lyAboutUs == null) {
        break missingId;
      }

      id = R.id.ly_bank_card;
      SettingItemView lyBankCard = ViewBindings.findChildViewById(rootView, id);
      if (lyBankCard == null) {
        break missingId;
      }

      id = R.id.ly_currency_unit;
      SettingItemView lyCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.ly_environment;
      SettingItemView lyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (lyEnvironment == null) {
        break missingId;
      }

      id = R.id.ly_message_notification;
      SettingItemView lyMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyMessageNotification == null) {
        break missingId;
      }

      id = R.id.ly_user_privacy;
      SettingItemView lyUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lyUserPrivacy == null) {
        break missingId;
      }

      id = R.id.ly_user_protocol;
      SettingItemView lyUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (lyUserProtocol == null) {
        break missingId;
      }

      id = R.id.ly_video_setting;
      SettingItemView lyVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (lyVideoSetting == null) {
        break missingId;
      }

      id = R.id.setting_item_layout;
      LinearLayout settingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingItemLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View, since only the binding made from it is stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is bound before tv_currency_name is searched, so anything
      // TitleBarBinding2.bind throws comes ahead of that check.
      TitleBarBinding2 binding_titleLayout = TitleBarBinding2.bind(titleLayout);

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView has another type, even
      // after every lookup has succeeded.
      return new SettingActivityBinding((LinearLayout) rootView, currencySymbol, itemAccountSecurity,
          logoutBtn, lyAboutUs, lyBankCard, lyCurrencyUnit, lyEnvironment, lyMessageNotification,
          lyUserPrivacy, lyUserProtocol, lyVideoSetting, settingItemLayout, binding_titleLayout,
          tvCurrencyName);
    }
    // The message is the fixed prefix plus the resource name of the failed id; for example, it
    // ends in ly_bank_card when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
