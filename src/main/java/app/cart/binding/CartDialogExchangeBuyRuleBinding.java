/*
 * Gives typed access to a dialog layout's LinearLayout root, its DialogTitleBar and its confirm
 * text view. Callers either inflate the layout, which then calls bind, or pass an already inflated
 * tree straight to bind. bind finds each child by id in a fixed order and builds the binding only
 * when both are present; otherwise it throws.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

public final class CartDialogExchangeBuyRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final DialogTitleBar titleBar;

  /**
   * The parameters take the title bar before the confirm view, which is the reverse of the field
   * order, and bind passes its arguments in this parameter order.
   */
  public CartDialogExchangeBuyRuleBinding(@NonNull LinearLayout rootView,
      @NonNull DialogTitleBar titleBar, @NonNull AppCompatTextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogExchangeBuyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogExchangeBuyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view;
    // attaching happens only in the next step, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.cart_dialog_exchange_buy_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogExchangeBuyRuleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_bar;
      DialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new CartDialogExchangeBuyRuleBinding((LinearLayout) rootView, titleBar, confirm);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, if the
    // title bar was found but the confirm view was not, id is R.id.tv_confirm and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
