package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the {@code item_local_warehouse_first_category} layout.
 */
public final class WarehouseFirstCategoryBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: icon comes from siv_icon and name from tv_name. The
   * exception message uses the id names.
   */
  public final @NonNull ShapeableImageView icon;

  public final @NonNull AppCompatTextView name;

  public WarehouseFirstCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link WarehouseFirstCategoryBinding} for a View. This overload will not attach the
   * new View to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static WarehouseFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link WarehouseFirstCategoryBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static WarehouseFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.item_local_warehouse_first_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link WarehouseFirstCategoryBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link WarehouseFirstCategoryBinding} to.
   */
  @NonNull
  public static WarehouseFirstCategoryBinding bind(@NonNull View rootView) {
    int id;
    // siv_icon is checked before tv_name, so if both are missing only siv_icon is reported.
    missingId: {
      id = R.id.siv_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Declared as AppCompatTextView. A tv_name of another TextView class in the layout makes
      // this assignment throw ClassCastException.
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new WarehouseFirstCategoryBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
