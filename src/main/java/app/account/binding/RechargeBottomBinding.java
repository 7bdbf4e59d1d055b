/*
 * Binds the account_recharge_bottom layout, whose ConstraintLayout root holds a recharge button, a
 * nested safety tips include, an inner ConstraintLayout, a RecyclerView, several text views and a
 * divider view. The inflate overloads load the layout and pass the root to bind. bind looks each
 * child up by id in field order and wraps the include in its own SafetyTipsBinding. It either
 * builds the binding with all eight children or throws for the first id that is missing.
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

import app.binding2.SafetyTipsBinding;

public final class RechargeBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecharge;

  /**
   * A binding for the included layout rather than a view; bind builds it from the view found under
   * privacy_tip_layout.
   */
  @NonNull
  public final SafetyTipsBinding privacyTipLayout;

  /**
   * A ConstraintLayout separate from rootView; bind finds it by id and casts rootView on its own.
   */
  @NonNull
  public final ConstraintLayout rechargeBottom;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final TextView rechargeTitleTip;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final View viewLine;

  public RechargeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecharge, @NonNull SafetyTipsBinding privacyTipLayout,
      @NonNull ConstraintLayout rechargeBottom, @NonNull RecyclerView rechargeList,
      @NonNull TextView rechargeTitle, @NonNull TextView rechargeTitleTip,
      @NonNull TextView tvRecord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.privacyTipLayout = privacyTipLayout;
    this.rechargeBottom = rechargeBottom;
    this.rechargeList = rechargeList;
    this.rechargeTitle = rechargeTitle;
    this.rechargeTitleTip = rechargeTitleTip;
    this.tvRecord = tvRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params; addView then attaches the root
    // once if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_recharge_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeBottomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break from this block skips the return, leaving id on the lookup that failed. The checks
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_recharge;
      AppCompatTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.privacy_tip_layout;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View privacyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipLayout == null) {
        break missingId;
      }
      // The include is bound here, before recharge_bottom is searched, so if
      // SafetyTipsBinding.bind throws, that happens before the later ids are checked.
      SafetyTipsBinding binding_privacyTipLayout = SafetyTipsBinding.bind(privacyTipLayout);

      id = R.id.recharge_bottom;
      ConstraintLayout rechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBottom == null) {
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

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the arguments follow the
      // constructor's order.
      return new RechargeBottomBinding((ConstraintLayout) rootView, btnRecharge,
          binding_privacyTipLayout, rechargeBottom, rechargeList, rechargeTitle, rechargeTitleTip,
          tvRecord, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
