/*
 * Binds the cart_dialog_discount_code_recharge layout, whose root is a RelativeLayout, to fourteen
 * typed child fields. These are text views, the discount code edit field and its two containers,
 * two AppCompatImageViews, a price text view, and a nested binding for an included sub-layout.
 * Control runs from inflate, which builds the view tree, into bind, which looks up each id in a
 * fixed order. bind either returns a fully populated binding or throws a NullPointerException
 * naming the first absent view. All fields are final and set once by the constructor, so a binding
 * never changes which views it points to.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;
import com.brivinix.app.framework.widget.ComPriceTextView;

public final class DiscountCodeRechargeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyDiscountCode;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds a binding object, not a view. During bind, the included sub-layout's root is wrapped in
   * CartOrderDisableUseBinding, and its views are reached through that binding rather than through
   * this class.
   */
  @NonNull
  public final CartOrderDisableUseBinding discountCanNotUseLayout;

  @NonNull
  public final ClearButtonEditText discountCodeEditText;

  @NonNull
  public final RelativeLayout discountCodeEditTextLayout;

  @NonNull
  public final ConstraintLayout discountCodeLayout;

  @NonNull
  public final TextView invalidDiscountCodeTip;

  @NonNull
  public final AppCompatImageView ivDisUseSelect;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvDisUseCoinTip;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final ComPriceTextView tvPriceValue;

  @NonNull
  public final TextView tvSaveValueTip;

  @NonNull
  public final ConstraintLayout unUseDiscountLayout;

  /**
   * Stores the given views without checks. bind is the path that guarantees every argument was
   * found; calling this constructor directly leaves the non-null rule to the caller.
   */
  public DiscountCodeRechargeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyDiscountCode, @NonNull TextView btnConfirm,
      @NonNull CartOrderDisableUseBinding discountCanNotUseLayout,
      @NonNull ClearButtonEditText discountCodeEditText,
      @NonNull RelativeLayout discountCodeEditTextLayout,
      @NonNull ConstraintLayout discountCodeLayout, @NonNull TextView invalidDiscountCodeTip,
      @NonNull AppCompatImageView ivDisUseSelect, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvDisUseCoinTip, @NonNull TextView tvDiscountCode,
      @NonNull ComPriceTextView tvPriceValue, @NonNull TextView tvSaveValueTip,
      @NonNull ConstraintLayout unUseDiscountLayout) {
    this.rootView = rootView;
    this.btnApplyDiscountCode = btnApplyDiscountCode;
    this.btnConfirm = btnConfirm;
    this.discountCanNotUseLayout = discountCanNotUseLayout;
    this.discountCodeEditText = discountCodeEditText;
    this.discountCodeEditTextLayout = discountCodeEditTextLayout;
    this.discountCodeLayout = discountCodeLayout;
    this.invalidDiscountCodeTip = invalidDiscountCodeTip;
    this.ivDisUseSelect = ivDisUseSelect;
    this.ivSelect = ivSelect;
    this.tvDisUseCoinTip = tvDisUseCoinTip;
    this.tvDiscountCode = tvDiscountCode;
    this.tvPriceValue = tvPriceValue;
    this.tvSaveValueTip = tvSaveValueTip;
    this.unUseDiscountLayout = unUseDiscountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cart_dialog_discount_code_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeRechargeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in field order, and id is reassigned just before each lookup, so a break
    // leaves id on the missing view. For example, with iv_select absent after all earlier views
    // were found, the exception names iv_select and the later lookups never run.
    missingId: {
      id = R.id.btn_apply_discount_code;
      TextView btnApplyDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDiscountCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.discount_can_not_use_layout;
      // Only a plain View is needed here, because the included layout is wrapped in its own
      // binding type on the next line.
      View discountCanNotUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCanNotUseLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids are looked up, so a failure inside this bind call surfaces
      // ahead of any later missing view in this layout.
      CartOrderDisableUseBinding binding_discountCanNotUseLayout = CartOrderDisableUseBinding.bind(discountCanNotUseLayout);

      id = R.id.discount_code_edit_text;
      ClearButtonEditText discountCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEditText == null) {
        break missingId;
      }

      id = R.id.discount_code_edit_text_layout;
      RelativeLayout discountCodeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEditTextLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_layout;
      ConstraintLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }

      id = R.id.invalid_discount_code_tip;
      TextView invalidDiscountCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidDiscountCodeTip == null) {
        break missingId;
      }

      id = R.id.iv_dis_use_select;
      AppCompatImageView ivDisUseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisUseSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_dis_use_coin_tip;
      TextView tvDisUseCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDisUseCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_discount_code;
      TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      ComPriceTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_save_value_tip;
      TextView tvSaveValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveValueTip == null) {
        break missingId;
      }

      id = R.id.un_use_discount_layout;
      ConstraintLayout unUseDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (unUseDiscountLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot's return type.
      return new DiscountCodeRechargeDialogBinding((RelativeLayout) rootView, btnApplyDiscountCode,
          btnConfirm, binding_discountCanNotUseLayout, discountCodeEditText,
          discountCodeEditTextLayout, discountCodeLayout, invalidDiscountCodeTip, ivDisUseSelect,
          ivSelect, tvDisUseCoinTip, tvDiscountCode, tvPriceValue, tvSaveValueTip,
          unUseDiscountLayout);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
