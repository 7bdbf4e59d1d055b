/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes two AppCompatImageViews, two
 * AppCompatTextViews and a divider view as final fields. Both inflate overloads end in bind, which
 * resolves the five ids in a fixed order. It builds the binding only when all are present,
 * otherwise it throws naming the first id that is missing.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class CurrencyUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Kept as a plain View, so any view class under v_divider is accepted.
   */
  @NonNull
  public final View vDivider;

  public CurrencyUnitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivSelector, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvUnit, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelector = ivSelector;
    this.tvCountry = tvCountry;
    this.tvUnit = tvUnit;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is handled below, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.account_item_currency_unit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyUnitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_flag;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under iv_flag throws ClassCastException instead of reaching the missing-id message.
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CurrencyUnitBinding((ConstraintLayout) rootView, ivFlag, ivSelector, tvCountry,
          tvUnit, vDivider);
    }
    // id holds the last id tried. For example, if tv_unit is absent, iv_flag, iv_selector and
    // tv_country were found and the message names tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
