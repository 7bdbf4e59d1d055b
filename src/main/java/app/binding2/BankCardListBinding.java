/*
 * Inflates the bank card list layout and exposes its root ConstraintLayout and the single
 * RecyclerView inside it as final fields. A caller either uses inflate, which builds a new view
 * and passes it to bind, or passes an already inflated view straight to bind. bind finds the child
 * by id and throws if it is absent, so a binding only exists when both views are present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class BankCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView payMethodListView;

  public BankCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView payMethodListView) {
    this.rootView = rootView;
    this.payMethodListView = payMethodListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent but is added only below, and only when asked.
    View root = inflater.inflate(R.layout.common_bank_card_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.pay_method_list_view;
      RecyclerView payMethodListView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodListView == null) {
        break missingId;
      }

      return new BankCardListBinding((ConstraintLayout) rootView, payMethodListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
