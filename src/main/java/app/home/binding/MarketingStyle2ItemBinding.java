/*
 * Binds a marketing item built from a ConstraintLayout and four image views: ivBackground,
 * ivStart, ivEndTop and ivEndBottom. The root is kept in a field named rootView, which getRoot
 * returns. inflate inflates the layout and hands it to bind, which finds the four images by id
 * before it builds the binding.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class MarketingStyle2ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEndBottom;

  @NonNull
  public final ImageView ivEndTop;

  @NonNull
  public final ImageView ivStart;

  public MarketingStyle2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivEndBottom,
      @NonNull ImageView ivEndTop, @NonNull ImageView ivStart) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivEndBottom = ivEndBottom;
    this.ivEndTop = ivEndTop;
    this.ivStart = ivStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingStyle2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingStyle2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, the root
    // is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_marketing_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingStyle2ItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Checks run in the order background, end bottom, end top, start. The first absent view ends
    // the block with id still naming it, and the views after it are not looked up.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_end_bottom;
      ImageView ivEndBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivEndBottom == null) {
        break missingId;
      }

      id = R.id.iv_end_top;
      ImageView ivEndTop = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTop == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MarketingStyle2ItemBinding((ConstraintLayout) rootView, ivBackground, ivEndBottom,
          ivEndTop, ivStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
