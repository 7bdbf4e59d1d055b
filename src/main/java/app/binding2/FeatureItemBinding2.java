/*
 * Holds typed references to the views of the list_item_feature layout after it has been inflated
 * straight into a caller's parent. inflateInto adds the layout's views to the parent and then
 * calls bind on that parent, so the parent itself becomes the binding's root. bind looks up five
 * required children in order, turns the ly_left_features child into a nested
 * FeaturesItemOneBinding, and throws as soon as any lookup comes back empty.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FeatureItemBinding2 implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final FlipperView rightFeatures;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final FeaturesItemOneBinding leftFeatures;

  @NonNull
  public final ShapeableImageView mask;

  public FeatureItemBinding2(
      @NonNull View rootView,
      @NonNull FlipperView rightFeatures,
      @NonNull View line,
      @NonNull LinearLayout featuresLayout,
      @NonNull FeaturesItemOneBinding leftFeatures,
      @NonNull ShapeableImageView mask) {
    this.rootView = rootView;
    this.rightFeatures = rightFeatures;
    this.line = line;
    this.featuresLayout = featuresLayout;
    this.leftFeatures = leftFeatures;
    this.mask = mask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding2 inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to parent, so bind must
    // search parent rather than a separately returned view.
    inflater.inflate(R.layout.list_item_feature, parent);
    return FeatureItemBinding2.bind(parent);
  }

  @NonNull
  public static FeatureItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the single throw below instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.fv_right_features;
      FlipperView rightFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rightFeatures == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ly_features_view;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.ly_left_features;
      View leftFeatures = ViewBindings.findChildViewById(rootView, id);
      if (leftFeatures == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout and needs its own three children; a
      // failure there throws from FeaturesItemOneBinding, not from the throw below.
      FeaturesItemOneBinding binding_leftFeatures = FeaturesItemOneBinding.bind(leftFeatures);

      id = R.id.v_mask;
      ShapeableImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new FeatureItemBinding2(rootView, rightFeatures, line, featuresLayout,
          binding_leftFeatures, mask);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; for example, a
    // missing line view leaves id at R.id.line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
