/*
 * Holds the account_activity_opt_verify root, a FrameLayout, and looks up no children: the whole
 * layout is that single container, exposed as both rootView and contentLayout. Both inflate
 * overloads end in bind.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.account.R;

public final class OptVerifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  public OptVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_opt_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptVerifyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, which accept null, and yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // contentLayout is the root itself, so both fields point to the same FrameLayout; a root of
    // any other type throws ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;
    return new OptVerifyBinding((FrameLayout) rootView, contentLayout);
  }
}
