/*
 * Wraps a layout whose root is itself a single AppCompatTextView. There are no child lookups, so
 * bind only checks for null and casts the root.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.account.R;

public final class CoinsTypeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView; bind passes one cast reference for both.
   */
  @NonNull
  public final AppCompatTextView root;

  public CoinsTypeBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coins_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsTypeBinding bind(@NonNull View rootView) {
    // The explicit check is the only guard here, because no child lookup runs that would fail
    // first; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatTextView, otherwise this cast throws ClassCastException.
    AppCompatTextView root = (AppCompatTextView) rootView;
    return new CoinsTypeBinding(root, root);
  }
}
