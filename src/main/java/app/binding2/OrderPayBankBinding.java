/*
 * Binds the order payment bank item: a ConstraintLayout root with twelve required children, namely
 * six ImageViews, four TextViews, one RelativeLayout and one LinearLayout, each exposed as a final
 * field. inflate builds R.layout.common_item_order_pay_bank and passes it to bind. bind resolves
 * the twelve ids in field order and stops at the first one missing. The constructor parameters,
 * the lookups in bind and its return call follow the same order, so adding or removing a view
 * means changing all three together.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class OrderPayBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBankCardTipImg;

  @NonNull
  public final ImageView bankCardImg;

  @NonNull
  public final RelativeLayout bankInfoLayout;

  /**
   * Typed as TextView despite its name; bind assigns the looked-up view to this type, so the
   * layout view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnPayBankSwitch;

  @NonNull
  public final ImageView btnSelectedImg;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageView iconAddBankCard;

  @NonNull
  public final ImageView imgStripe;

  @NonNull
  public final LinearLayout layoutAddBankCard;

  @NonNull
  public final TextView payBankNumber;

  @NonNull
  public final TextView payMethodDesc;

  @NonNull
  public final TextView tvAddBankCard;

  /**
   * Parameter order matches bind's return call. Six parameters are ImageViews and four are
   * TextViews, so swapping two of the same type compiles but wires the wrong children.
   */
  public OrderPayBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addBankCardTipImg, @NonNull ImageView bankCardImg,
      @NonNull RelativeLayout bankInfoLayout, @NonNull TextView btnPayBankSwitch,
      @NonNull ImageView btnSelectedImg, @NonNull ImageView icHelp,
      @NonNull ImageView iconAddBankCard, @NonNull ImageView imgStripe,
      @NonNull LinearLayout layoutAddBankCard, @NonNull TextView payBankNumber,
      @NonNull TextView payMethodDesc, @NonNull TextView tvAddBankCard) {
    this.rootView = rootView;
    this.addBankCardTipImg = addBankCardTipImg;
    this.bankCardImg = bankCardImg;
    this.bankInfoLayout = bankInfoLayout;
    this.btnPayBankSwitch = btnPayBankSwitch;
    this.btnSelectedImg = btnSelectedImg;
    this.icHelp = icHelp;
    this.iconAddBankCard = iconAddBankCard;
    this.imgStripe = imgStripe;
    this.layoutAddBankCard = layoutAddBankCard;
    this.payBankNumber = payBankNumber;
    this.payMethodDesc = payMethodDesc;
    this.tvAddBankCard = tvAddBankCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.common_item_order_pay_bank, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayBankBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // The twelve checks run top to bottom, and each sets id first so a break leaves id naming the
    // failed view. For example, with everything up to ic_help found and icon_add_bank_card
    // missing, id is R.id.icon_add_bank_card and the later five ids are never searched.
    missingId: {
      id = R.id.add_bank_card_tip_img;
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of breaking out.
      ImageView addBankCardTipImg = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardTipImg == null) {
        break missingId;
      }

      id = R.id.bank_card_img;
      ImageView bankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImg == null) {
        break missingId;
      }

      id = R.id.bank_info_layout;
      RelativeLayout bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay_bank_switch;
      TextView btnPayBankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBankSwitch == null) {
        break missingId;
      }

      id = R.id.btn_selected_img;
      ImageView btnSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedImg == null) {
        break missingId;
      }

      id = R.id.ic_help;
      ImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.icon_add_bank_card;
      ImageView iconAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (iconAddBankCard == null) {
        break missingId;
      }

      id = R.id.img_stripe;
      ImageView imgStripe = ViewBindings.findChildViewById(rootView, id);
      if (imgStripe == null) {
        break missingId;
      }

      id = R.id.layout_add_bank_card;
      LinearLayout layoutAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBankCard == null) {
        break missingId;
      }

      id = R.id.pay_bank_number;
      TextView payBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (payBankNumber == null) {
        break missingId;
      }

      id = R.id.pay_method_desc;
      TextView payMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (payMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      // The root cast happens only after all twelve children are found; a root that is not a
      // ConstraintLayout fails here.
      return new OrderPayBankBinding((ConstraintLayout) rootView, addBankCardTipImg, bankCardImg,
          bankInfoLayout, btnPayBankSwitch, btnSelectedImg, icHelp, iconAddBankCard, imgStripe,
          layoutAddBankCard, payBankNumber, payMethodDesc, tvAddBankCard);
    }
    // Reached only through a break; it turns the numeric id left in id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
