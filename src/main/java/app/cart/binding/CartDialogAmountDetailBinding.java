/*
 * Wraps the root ConstraintLayout of R.layout.cart_dialog_amount_detail; none of the layout's
 * children are bound, so callers reach only the root, through getRoot or rootView.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.cart.R;

public final class CartDialogAmountDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CartDialogAmountDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches with addView only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cart_dialog_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogAmountDetailBinding bind(@NonNull View rootView) {
    // No child lookups are done, so the only checks are this null guard and the cast below, which
    // throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartDialogAmountDetailBinding((ConstraintLayout) rootView);
  }
}
