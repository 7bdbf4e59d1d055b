/*
 * Binds the placeholder shown in place of a first-level category: an icon and a name inside a
 * ConstraintLayout root. inflate leads to bind, which requires iv_icon then tv_name under the root
 * and throws a NullPointerException naming whichever is found missing first.
 */
package app.discovery.binding;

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
 * Holds the views of R.layout.item_discovery_first_category_shimmer: the placeholder of a first-level category.
 */
public final class DiscoveryFirstCategoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  private DiscoveryFirstCategoryShimmerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryFirstCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the placeholder is not attached, and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryFirstCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach false returns this placeholder's root for bind while the parent still sets its
    // layout params; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_first_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryFirstCategoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed, which the message reports.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root isn't a ConstraintLayout.
      return new DiscoveryFirstCategoryShimmerBinding((ConstraintLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
