/*
 * Holds typed references to every view of the add-bank-card dialog layout, so callers reach each
 * widget without their own lookups. inflate loads R.layout.common_dialog_add_bank_card, attaches
 * it to a parent only if asked, and passes the root to bind. bind looks up each child ID in a
 * fixed order and hands the two included sub-layouts to CheckoutCounterHeaderBinding.bind and
 * SafetyTipsBinding.bind. It then passes all results to the constructor. Every field is final and
 * set once, and the binding keeps no other state. Any absent view ends bind with a
 * NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come from bind, either directly or through inflate; the constructor itself only stores
 * its arguments and checks nothing.
 */
public final class AddBankCardDialogBinding implements ViewBinding {
  /**
   * The dialog's top-level view, the same object passed to bind and returned by getRoot. bind
   * casts it, so the layout's root must be a ConstraintLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView addBankCardTipImg;

  @NonNull
  public final TextView btnAddBankCard;

  @NonNull
  public final ImageView btnRememberCardNumber;

  /**
   * 扫描银行卡
   */
  @NonNull
  public final ImageView btnScanCard;

  @NonNull
  public final ImageView btnSwitchTime;

  @NonNull
  public final ImageView cardTip;

  /**
   * Not a view but a nested binding, built by CheckoutCounterHeaderBinding.bind from the view with
   * ID checkout_count_header; the header's pay_count and tv_out_time_tip children are reached
   * through it.
   */
  @NonNull
  public final CheckoutCounterHeaderBinding checkoutCountHeader;

  /**
   * Bound from R.id.divider_line, not from an ID matching the field name.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ClearButtonEditText editBankCardNumber;

  @NonNull
  public final ConstraintLayout editBankCardNumberLayout;

  @NonNull
  public final ConstraintLayout editCardCcvLayout;

  @NonNull
  public final ConstraintLayout editCardOutTimeLayout;

  @NonNull
  public final ClearButtonEditText editCvv;

  /**
   * A nested binding built by SafetyTipsBinding.bind over the view with ID privacy_tip_layout, not
   * a view itself.
   */
  @NonNull
  public final SafetyTipsBinding privacyTipLayout;

  @NonNull
  public final TextView tvCardCvvTip;

  @NonNull
  public final TextView tvCardNumberTip;

  @NonNull
  public final TextView tvCardOutTime;

  @NonNull
  public final TextView tvCardOutTimeTip;

  @NonNull
  public final TextView tvRememberCardTip;

  @NonNull
  public final TextView tvSendBillAddress;

  @NonNull
  public final TextView tvSendBillAddressTip;

  /**
   * Stores each argument as given, without null checks. bind passes its results in this parameter
   * order, so any reordering here must be matched in the call at the end of bind.
   */
  public AddBankCardDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView addBankCardTipImg, @NonNull TextView btnAddBankCard,
      @NonNull ImageView btnRememberCardNumber, @NonNull ImageView btnScanCard,
      @NonNull ImageView btnSwitchTime, @NonNull ImageView cardTip,
      @NonNull CheckoutCounterHeaderBinding checkoutCountHeader, @NonNull View divider,
      @NonNull ClearButtonEditText editBankCardNumber,
      @NonNull ConstraintLayout editBankCardNumberLayout,
      @NonNull ConstraintLayout editCardCcvLayout,
      @NonNull ConstraintLayout editCardOutTimeLayout, @NonNull ClearButtonEditText editCvv,
      @NonNull SafetyTipsBinding privacyTipLayout, @NonNull TextView tvCardCvvTip,
      @NonNull TextView tvCardNumberTip, @NonNull TextView tvCardOutTime,
      @NonNull TextView tvCardOutTimeTip, @NonNull TextView tvRememberCardTip,
      @NonNull TextView tvSendBillAddress, @NonNull TextView tvSendBillAddressTip) {
    this.root = root;
    this.addBankCardTipImg = addBankCardTipImg;
    this.btnAddBankCard = btnAddBankCard;
    this.btnRememberCardNumber = btnRememberCardNumber;
    this.btnScanCard = btnScanCard;
    this.btnSwitchTime = btnSwitchTime;
    this.cardTip = cardTip;
    this.checkoutCountHeader = checkoutCountHeader;
    this.divider = divider;
    this.editBankCardNumber = editBankCardNumber;
    this.editBankCardNumberLayout = editBankCardNumberLayout;
    this.editCardCcvLayout = editCardCcvLayout;
    this.editCardOutTimeLayout = editCardOutTimeLayout;
    this.editCvv = editCvv;
    this.privacyTipLayout = privacyTipLayout;
    this.tvCardCvvTip = tvCardCvvTip;
    this.tvCardNumberTip = tvCardNumberTip;
    this.tvCardOutTime = tvCardOutTime;
    this.tvCardOutTimeTip = tvCardOutTimeTip;
    this.tvRememberCardTip = tvRememberCardTip;
    this.tvSendBillAddress = tvSendBillAddress;
    this.tvSendBillAddressTip = tvSendBillAddressTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static AddBankCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the inflater returns the layout's own root rather than the parent,
    // and bind runs on that root.
    View root = inflater.inflate(R.layout.common_dialog_add_bank_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankCardDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below. Reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.add_bank_card_tip_img;
      ImageView addBankCardTipImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBankCardTipImg == null) {
        break missingId;
      }

      id = R.id.btn_add_bank_card;
      TextView btnAddBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankCard == null) {
        break missingId;
      }

      id = R.id.btn_remember_card_number;
      ImageView btnRememberCardNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRememberCardNumber == null) {
        break missingId;
      }

      id = R.id.btn_scan_card;
      ImageView btnScanCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnScanCard == null) {
        break missingId;
      }

      id = R.id.btn_switch_time;
      ImageView btnSwitchTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTime == null) {
        break missingId;
      }

      id = R.id.card_tip;
      ImageView cardTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.checkout_count_header;
      // Looked up as a plain View because only the included root is needed here; its children are
      // resolved by the nested bind.
      View checkoutCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCountHeader == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if one of the header's children is
      // missing. That message names a header ID, and none of the lookups after this point run.
      CheckoutCounterHeaderBinding binding_checkoutCountHeader = CheckoutCounterHeaderBinding.bind(checkoutCountHeader);

      id = R.id.divider_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_bank_card_number;
      ClearButtonEditText editBankCardNumber =
          (ClearButtonEditText) ViewBindings.findChildViewById(rootView, id);
      if (editBankCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_bank_card_number_layout;
      ConstraintLayout editBankCardNumberLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editBankCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.edit_card_ccv_layout;
      ConstraintLayout editCardCcvLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCardCcvLayout == null) {
        break missingId;
      }

      id = R.id.edit_card_out_time_layout;
      ConstraintLayout editCardOutTimeLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCardOutTimeLayout == null) {
        break missingId;
      }

      id = R.id.edit_cvv;
      ClearButtonEditText editCvv = (ClearButtonEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCvv == null) {
        break missingId;
      }

      id = R.id.privacy_tip_layout;
      View privacyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipLayout == null) {
        break missingId;
      }
      // As with the header, a child missing inside the included layout fails in
      // SafetyTipsBinding.bind, before the four text-view lookups below run.
      SafetyTipsBinding binding_privacyTipLayout = SafetyTipsBinding.bind(privacyTipLayout);

      id = R.id.tv_card_cvv_tip;
      TextView tvCardCvvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardCvvTip == null) {
        break missingId;
      }

      id = R.id.tv_card_number_tip;
      TextView tvCardNumberTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_card_out_time;
      TextView tvCardOutTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardOutTime == null) {
        break missingId;
      }

      id = R.id.tv_card_out_time_tip;
      TextView tvCardOutTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardOutTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_remember_card_tip;
      TextView tvRememberCardTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRememberCardTip == null) {
        break missingId;
      }

      id = R.id.tv_send_bill_address;
      TextView tvSendBillAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendBillAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_bill_address_tip;
      TextView tvSendBillAddressTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendBillAddressTip == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException if a view in the layout is not of the
      // declared field type.
      return new AddBankCardDialogBinding((ConstraintLayout) rootView, addBankCardTipImg,
          btnAddBankCard, btnRememberCardNumber, btnScanCard, btnSwitchTime, cardTip,
          binding_checkoutCountHeader, divider, editBankCardNumber, editBankCardNumberLayout,
          editCardCcvLayout, editCardOutTimeLayout, editCvv, binding_privacyTipLayout,
          tvCardCvvTip, tvCardNumberTip, tvCardOutTime, tvCardOutTimeTip, tvRememberCardTip,
          tvSendBillAddress, tvSendBillAddressTip);
    }
    // Example: if btn_scan_card is absent, the first three lookups succeed and id still holds
    // R.id.btn_scan_card after the break. getResourceName turns that ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
