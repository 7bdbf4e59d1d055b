/*
 * Binds a layout whose ConstraintLayout root holds three required children: a CommonSortLayout, a
 * FrameLayout and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks
 * the children up and throws a NullPointerException naming the first absent ID, so a binding
 * returned by bind has all three set.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.widget.CommonSortLayout;
import com.brivinix.app.discovery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLocalWarehouseCategoryProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonSortLayout layoutSort;

  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  public FragmentLocalWarehouseCategoryProductListBinding(@NonNull ConstraintLayout root,
      @NonNull CommonSortLayout layoutSort, @NonNull FrameLayout lyContainer,
      @NonNull SmartRefreshLayout lyRefresh) {
    this.root = root;
    this.layoutSort = layoutSort;
    this.lyContainer = lyContainer;
    this.lyRefresh = lyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLocalWarehouseCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes cannot be resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalWarehouseCategoryProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind requires. If a
    // parent is given, it still shapes the root's layout parameters, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_local_warehouse_category_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalWarehouseCategoryProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for reporting. If both ly_container and ly_refresh are absent, id holds
    // the ly_container ID when the block is left, so that one is named.
    missingId: {
      id = R.id.layout_sort;
      CommonSortLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, so a wrong root class shows up as
      // ClassCastException only after all three children were found.
      return new FragmentLocalWarehouseCategoryProductListBinding((ConstraintLayout) rootView,
          layoutSort, lyContainer, lyRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
