/*
 * Inflates or wraps a ConstraintLayout-rooted layout whose only bound child is a title bar,
 * exposed as a nested TitleBarBinding2. Both inflate overloads end in bind, which finds the
 * title_bar view, wraps it, and throws naming that id if it is absent.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.TitleBarBinding2;

import com.brivinix.app.account.R;

public final class BrowserHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding created from the title_bar view rather than the view itself.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  public BrowserHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static BrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_browser_history, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Kept as a plain View because TitleBarBinding2.bind resolves its own children; exceptions
      // from that call propagate unchanged.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      return new BrowserHistoryBinding((ConstraintLayout) rootView, binding_titleBar);
    }
    // title_bar is the only id ever assigned, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
