/*
 * Wraps a layout whose root is itself an image view. The binding holds no children, and both
 * fields refer to that same root view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BankCardBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  @NonNull
  public final ImageView image;

  public BankCardBinding(@NonNull ImageView rootImage, @NonNull ImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView instead of failing
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts need the root to be an ImageView, otherwise a ClassCastException is thrown.
    // rootImage and image end up as the same object.
    ImageView image = (ImageView) rootView;
    return new BankCardBinding((ImageView) rootView, image);
  }
}
