package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * View binding for the {@code view_local_warehouse_category_list} layout.
 */
public final class LocalWarehouseCategoryListBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  /**
   * container is not a child view. It is the root itself, the same object as rootView.
   */
  public final @NonNull ConstraintLayout container;

  public final @NonNull RecyclerView categoryList;

  public LocalWarehouseCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.container = container;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LocalWarehouseCategoryListBinding} for a View. This overload will not attach the
   * new View to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static LocalWarehouseCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LocalWarehouseCategoryListBinding} for a View with the given parent. This
   * overload will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static LocalWarehouseCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.view_local_warehouse_category_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link LocalWarehouseCategoryListBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link LocalWarehouseCategoryListBinding}
   * to.
   */
  @NonNull
  public static LocalWarehouseCategoryListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when rv_category is present. findChildViewById searches only below the root, so the root is
    // taken directly.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // A break means rv_category was not found among the root's descendants.
    missingId: {
      id = R.id.rv_category;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both of the first two arguments refer to the same
      // view.
      return new LocalWarehouseCategoryListBinding((ConstraintLayout) rootView, container,
          categoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
