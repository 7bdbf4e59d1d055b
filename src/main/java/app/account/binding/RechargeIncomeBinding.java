/*
 * Binds the account_recharge_income layout: a ConstraintLayout root with a divider, two nested
 * ConstraintLayout groups and six text views. Either inflate overload loads the layout and sends
 * the root to bind. bind fetches the nine children by id in a fixed order. The result is either a
 * binding with all nine set or a NullPointerException naming the first id that is missing.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class RechargeIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView incomeCoinTip;

  /**
   * Lookups do not depend on nesting: every child, including any view inside this group, is
   * searched for from rootView.
   */
  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView incomeTip;

  @NonNull
  public final TextView incomeTotalCoinTip;

  @NonNull
  public final ConstraintLayout totalIncomeLayout;

  @NonNull
  public final TextView totalIncomeTip;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTotalIncome;

  public RechargeIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView incomeCoinTip, @NonNull ConstraintLayout incomeLayout,
      @NonNull TextView incomeTip, @NonNull TextView incomeTotalCoinTip,
      @NonNull ConstraintLayout totalIncomeLayout, @NonNull TextView totalIncomeTip,
      @NonNull TextView tvIncome, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.divider = divider;
    this.incomeCoinTip = incomeCoinTip;
    this.incomeLayout = incomeLayout;
    this.incomeTip = incomeTip;
    this.incomeTotalCoinTip = incomeTotalCoinTip;
    this.totalIncomeLayout = totalIncomeLayout;
    this.totalIncomeTip = totalIncomeTip;
    this.tvIncome = tvIncome;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so parent only supplies layout params. When
    // attachToParent is true, addView attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_recharge_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeIncomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The nine lookups run in field order, and the first null breaks here with id left on that
    // view. For example, a layout lacking tv_income but holding the seven views before it yields a
    // message ending in tv_income, and tv_total_income is never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.income_coin_tip;
      TextView incomeCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (incomeCoinTip == null) {
        break missingId;
      }

      id = R.id.income_layout;
      ConstraintLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.income_tip;
      TextView incomeTip = ViewBindings.findChildViewById(rootView, id);
      if (incomeTip == null) {
        break missingId;
      }

      id = R.id.income_total_coin_tip;
      TextView incomeTotalCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (incomeTotalCoinTip == null) {
        break missingId;
      }

      id = R.id.total_income_layout;
      ConstraintLayout totalIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeLayout == null) {
        break missingId;
      }

      id = R.id.total_income_tip;
      TextView totalIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException even after all nine lookups succeed.
      return new RechargeIncomeBinding((ConstraintLayout) rootView, divider, incomeCoinTip,
          incomeLayout, incomeTip, incomeTotalCoinTip, totalIncomeLayout, totalIncomeTip, tvIncome,
          tvTotalIncome);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
