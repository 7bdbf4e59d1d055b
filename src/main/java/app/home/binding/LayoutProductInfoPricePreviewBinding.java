/*
 * Binds the layout_product_info_price_preview layout: a ConstraintLayout root with two icons, a
 * LinearLayout named layout_preview and a content TextView. Both inflate forms build the root and
 * call bind. bind looks up the four children in a fixed order and builds the instance only when
 * all four are found.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class LayoutProductInfoPricePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final TextView tvContent;

  public LayoutProductInfoPricePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgMore, @NonNull LinearLayout layoutPreview,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMore = imgMore;
    this.layoutPreview = layoutPreview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductInfoPricePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductInfoPricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment happens below and only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_info_price_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductInfoPricePreviewBinding bind(@NonNull View rootView) {
    // The lookup order is img_icon, img_more, layout_preview, tv_content. The first null stops the
    // block, and id keeps that view's id for the message.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new LayoutProductInfoPricePreviewBinding((ConstraintLayout) rootView, imgIcon, imgMore,
          layoutPreview, tvContent);
    }
    // For example, a missing tv_content makes the message "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
