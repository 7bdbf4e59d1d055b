/*
 * Gives typed access to the brand info block: a brand image, a layout_go LinearLayout, and the
 * brand name and description texts under a ConstraintLayout root. inflate builds
 * R.layout.layout_brand_info_view, adds it to a parent if asked, then hands it to bind. bind
 * checks img_brand, layout_go, tv_brand_name and tv_desc in that order and reports the first one
 * that is absent, so an instance returned from it has all four views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutBrandInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView brandImage;

  @NonNull
  public final LinearLayout goLayout;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView descText;

  public LayoutBrandInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView brandImage, @NonNull LinearLayout goLayout,
      @NonNull TextView brandNameText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.goLayout = goLayout;
    this.brandNameText = brandNameText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the hierarchy without attaching it to a parent.
   */
  @NonNull
  public static LayoutBrandInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate, bind, and optionally attach the inflated hierarchy to the parent.
   *
   * <p>The root will only be attached to parent if attachToParent is true.
   */
  @NonNull
  public static LayoutBrandInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.layout_brand_info_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static LayoutBrandInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, a layout with img_brand and layout_go but no tv_brand_name exits here with id
    // equal to R.id.tv_brand_name, and tv_desc is never looked up.
    missingId: {
      id = R.id.img_brand;
      ShapeableImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.layout_go;
      LinearLayout goLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new LayoutBrandInfoViewBinding((ConstraintLayout) rootView, brandImage, goLayout,
          brandNameText, descText);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
