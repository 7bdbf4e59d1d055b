/*
 * Wraps a layout whose ConstraintLayout root is the only view referenced; bind does no child
 * lookups.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinix.app.discovery.R;

public final class ItemCategoryProductLoadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemCategoryProductLoadMoreBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryProductLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryProductLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. It is then added to
    // the parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_product_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryProductLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the null check, the view is cast to ConstraintLayout, so a root of any other class
    // throws ClassCastException here.
    return new ItemCategoryProductLoadMoreBinding((ConstraintLayout) rootView);
  }
}
