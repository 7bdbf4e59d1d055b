/*
 * Inflates or wraps the product list's load-more item layout for use as a header, and exposes its
 * arrow image and its label. bind resolves the image and then the text, and fails on the first one
 * missing. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;

/**
 * Holds the views of R.layout.item_discovery_product_list_load_more as the pull-down header of the category product list shows it: its title and its arrow.
 */
public final class LoadHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the layout id iv.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Bound from the layout id tv_label, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private LoadHeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, and attached by hand only when asked.
    View root = inflater.inflate(R.layout.item_discovery_product_list_load_more, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message.
    missingId: {
      id = R.id.iv;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LoadHeaderBinding((ConstraintLayout) rootView, ivArrow, tvTitle);
    }
    // For example, if iv is found but tv_label is not, the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
