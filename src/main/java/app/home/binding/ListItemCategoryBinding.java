/*
 * Binds the category list item, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds R.layout.list_item_category to parent and
 * then binds parent itself. So rootView is the parent container, and guideline, ivIcon, tvBadge
 * and tvTitle are its descendants. There is no detached inflate form, since these views need a
 * parent to live in.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemCategoryBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given. It is kept as a plain
   * View, with no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  public ListItemCategoryBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvBadge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check fails early with a
    // named message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing else needs to add
    // them.
    inflater.inflate(R.layout.list_item_category, parent);
    // Binding parent rather than the inflated result is what lets the lookups below find the
    // children that were just added to it.
    return bind(parent);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed on as given, so a root of any View type is accepted here.
      return new ListItemCategoryBinding(rootView, guideline, ivIcon, tvBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
