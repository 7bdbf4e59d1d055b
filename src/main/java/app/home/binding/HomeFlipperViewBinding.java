/*
 * Wraps a layout whose root view is itself a text view, so the binding exposes just that one view.
 * inflate creates the layout and hands its root to bind, which rejects null and casts the root.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.home.R;

public final class HomeFlipperViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public HomeFlipperViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFlipperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFlipperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself comes back, not parent; a null parent with
    // attachToParent true makes the next line throw.
    View root = inflater.inflate(R.layout.home_layout_home_flipper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFlipperViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFlipperViewBinding((AppCompatTextView) rootView);
  }
}
