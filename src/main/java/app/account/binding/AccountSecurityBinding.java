/*
 * Inflates or wraps the account security layout and exposes its root LinearLayout and three
 * required TextViews as final fields set once in the constructor. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds the binding only if all three
 * are found; otherwise it throws, naming the first id that was absent.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class AccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountRegisterMethod;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final TextView btnUnregisterAccount;

  public AccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountRegisterMethod, @NonNull TextView accountTip,
      @NonNull TextView btnUnregisterAccount) {
    this.rootView = rootView;
    this.accountRegisterMethod = accountRegisterMethod;
    this.accountTip = accountTip;
    this.btnUnregisterAccount = btnUnregisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument overload with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // stays false here and is done by hand below, so the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.account_activity_account_security, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.account_register_method;
      TextView accountRegisterMethod = ViewBindings.findChildViewById(rootView, id);
      if (accountRegisterMethod == null) {
        break missingId;
      }

      id = R.id.account_tip;
      TextView accountTip = ViewBindings.findChildViewById(rootView, id);
      if (accountTip == null) {
        break missingId;
      }

      id = R.id.btn_unregister_account;
      TextView btnUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregisterAccount == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the layout root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new AccountSecurityBinding((LinearLayout) rootView, accountRegisterMethod, accountTip,
          btnUnregisterAccount);
    }
    // id still holds the value assigned just before the failed lookup. For example, if account_tip
    // is absent, the message names account_tip even though account_register_method was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
