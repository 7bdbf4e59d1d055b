/*
 * Wraps the common_item_area_first_letter layout, whose root is a single TextView with no children
 * to look up, so bind only checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;

public final class AreaFirstLetterItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public AreaFirstLetterItemBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static AreaFirstLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaFirstLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the TextView itself; a given parent only
    // provides layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.common_item_area_first_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaFirstLetterItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter, while a root that is
    // not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AreaFirstLetterItemBinding((TextView) rootView);
  }
}
