/*
 * Binds the account_recharge_ing layout, a ConstraintLayout root holding a recharge button, a
 * RecyclerView and two title text views. inflate builds the view tree and passes its root to bind.
 * bind resolves the four children by id in a fixed order. It returns a binding only when all four
 * are present; otherwise it throws, naming the missing id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class RechargeIngBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecharge;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final TextView rechargeTitleTip;

  public RechargeIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecharge, @NonNull RecyclerView rechargeList,
      @NonNull TextView rechargeTitle, @NonNull TextView rechargeTitleTip) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.rechargeList = rechargeList;
    this.rechargeTitle = rechargeTitle;
    this.rechargeTitleTip = rechargeTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root exactly once; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_recharge_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeIngBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The checks run in this order: btn_recharge, recharge_list, recharge_title,
    // recharge_title_tip. If both the list and a title are absent, only recharge_list is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.btn_recharge;
      AppCompatTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_title_tip;
      TextView rechargeTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitleTip == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; the cast assumes a ConstraintLayout
      // root.
      return new RechargeIngBinding((ConstraintLayout) rootView, btnRecharge, rechargeList,
          rechargeTitle, rechargeTitleTip);
    }
    // The exception message is the fixed prefix followed by the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
