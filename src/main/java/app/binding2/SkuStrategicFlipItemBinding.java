/*
 * Binds the strategic flip item layout, R.layout.common_sku_strategic_flip_item, to one text view
 * and one image view under a ConstraintLayout root. inflate loads the layout, optionally attaches
 * it and delegates to bind. bind looks up the description before the icon and throws a
 * NullPointerException naming whichever ID it fails to find first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkuStrategicFlipItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.strategic_flip_desc.
   */
  @NonNull
  public final TextView flipDesc;

  /**
   * Bound from R.id.strategic_flip_icon.
   */
  @NonNull
  public final ImageView flipIcon;

  public SkuStrategicFlipItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView flipDesc, @NonNull ImageView flipIcon) {
    this.root = root;
    this.flipDesc = flipDesc;
    this.flipIcon = flipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkuStrategicFlipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs only when attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static SkuStrategicFlipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sku_strategic_flip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuStrategicFlipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.strategic_flip_desc;
      TextView flipDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flipDesc == null) {
        break missingId;
      }

      id = R.id.strategic_flip_icon;
      ImageView flipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flipIcon == null) {
        break missingId;
      }

      // Both children were found by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new SkuStrategicFlipItemBinding((ConstraintLayout) rootView, flipDesc, flipIcon);
    }
    // id holds strategic_flip_desc if that lookup failed; otherwise it holds strategic_flip_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
