/*
 * Binds one first-level category row: its image, name and selection view, all inside a
 * ConstraintLayout root. inflate goes through bind, which checks iv_category, tv_name and
 * v_selector in that order and throws a NullPointerException naming the first that is absent.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.item_discovery_first_category: one first-level category (icon, name, selection ring).
 */
public final class DiscoveryFirstCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivCategory;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as a plain View, so any view type under v_selector is accepted.
   */
  @NonNull
  public final View vSelector;

  private DiscoveryFirstCategoryBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView ivCategory, @NonNull AppCompatTextView tvName, @NonNull View vSelector) {
    this.root = root;
    this.ivCategory = ivCategory;
    this.tvName = tvName;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the row root that bind expects; attaching then happens
    // by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_discovery_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryFirstCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error path, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.iv_category;
      ShapeableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_selector;
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw.
      return new DiscoveryFirstCategoryBinding((ConstraintLayout) rootView, ivCategory, tvName, vSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
