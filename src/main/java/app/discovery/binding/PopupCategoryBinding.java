/*
 * Binds layout_discovery_all_category: a ConstraintLayout root with a collapse LinearLayout, a
 * RecyclerView and a mask view, all three required. Inflating goes through bind, which resolves
 * the three children in that order and throws on the first one missing. Callers reach the three
 * views through the public final fields.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;

/**
 * Holds the views of R.layout.layout_discovery_all_category: the half-screen list of all first-level categories, its mask and its collapse button.
 */
public final class PopupCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from R.id.ly_all_category_collapse. None of the three child fields follows its id's
   * name, so trace them in the layout by id.
   */
  @NonNull
  public final LinearLayout closeView;

  /**
   * Bound from R.id.rv_all_category.
   */
  @NonNull
  public final RecyclerView rvPopupCategory;

  @NonNull
  public final View maskView;

  private PopupCategoryBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout closeView, @NonNull RecyclerView rvPopupCategory, @NonNull View maskView) {
    this.root = root;
    this.closeView = closeView;
    this.rvPopupCategory = rvPopupCategory;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discovery_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and a miss leaves the block with id still set. For
    // example, if only v_all_category_mask is absent, the first two lookups pass and the exception
    // names v_all_category_mask.
    int id;
    missingId: {
      id = R.id.ly_all_category_collapse;
      LinearLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.rv_all_category;
      RecyclerView rvPopupCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupCategory == null) {
        break missingId;
      }

      id = R.id.v_all_category_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new PopupCategoryBinding((ConstraintLayout) rootView, closeView, rvPopupCategory, maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
