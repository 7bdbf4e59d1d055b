/*
 * Binds the tag layout, R.layout.common_sku_tag, to its single text view under a FrameLayout root.
 * inflate optionally attaches the layout and passes it to bind, which throws a
 * NullPointerException if the text view is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkuTagBinding implements ViewBinding {
  /**
   * A FrameLayout, not a ConstraintLayout as in most layouts here, so bind casts the root to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Bound from R.id.tv_tag.
   */
  @NonNull
  public final TextView tag;

  public SkuTagBinding(@NonNull FrameLayout root, @NonNull TextView tag) {
    this.root = root;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkuTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sku_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new SkuTagBinding((FrameLayout) rootView, tag);
    }
    // Only one lookup exists, so the message here always names tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
