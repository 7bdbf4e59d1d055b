/*
 * Inflates the customer support screen layout and exposes its ConstraintLayout root along with a
 * binding for its title bar. The inflate overloads create the tree and then pass it to bind, which
 * finds the one required child. A missing title_bar id makes bind throw a NullPointerException
 * carrying that id's resource name, instead of returning a half-filled binding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

import app.binding.TitleBarBinding2;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBar;

  public ActivityCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding2 titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a non-null parent with attachToParent false only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.account_activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The child view is passed on to TitleBarBinding2.bind; only the root cast and this wrapping
      // stand between a found title bar and the result.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      return new ActivityCustomerSupportBinding((ConstraintLayout) rootView, binding_titleBar);
    }
    // With a single lookup, this path always reports title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
