/*
 * Inflates the gift card screen layout and stores its ConstraintLayout root together with a title
 * bar binding. Inflation always goes through bind, which checks that the title_bar child exists,
 * wraps it and casts the root. When the child is absent, the id's resource name is put into a
 * NullPointerException rather than returning a binding with a null field.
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

public final class ActivityGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBar;

  public ActivityGiftCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent decides whether the root is then added to
    // parent, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.account_activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found child before constructing, so the returned binding holds the wrapped title
      // bar and not the raw view.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityGiftCardBinding((ConstraintLayout) rootView, binding_titleBar);
    }
    // Only one lookup can fail, so the message here names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
