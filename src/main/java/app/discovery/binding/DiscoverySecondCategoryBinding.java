/*
 * Binds a ConstraintLayout root that holds a text label and an indicator view, both required.
 * Either inflate method inflates item_discovery_second_category and then calls bind. bind looks up
 * each child by id and fails as soon as one is absent; otherwise it stores the three views in
 * final fields.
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

/**
 * Holds the views of R.layout.item_discovery_second_category: one second-level category of the side list and its selection bar.
 */
public final class DiscoverySecondCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View vIndicator;

  private DiscoverySecondCategoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvLabel, @NonNull View vIndicator) {
    this.root = root;
    this.tvLabel = tvLabel;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoverySecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverySecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discovery_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverySecondCategoryBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup misses and the block is left, the
    // thrown message names that view. The label is looked up first, so if both views are absent
    // only tv_label is reported.
    int id;
    missingId: {
      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new DiscoverySecondCategoryBinding((ConstraintLayout) rootView, tvLabel, vIndicator);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout lacking
    // v_indicator yields a message ending in id/v_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
