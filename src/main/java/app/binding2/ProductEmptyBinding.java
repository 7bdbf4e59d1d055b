/*
 * Binds an empty-state layout whose LinearLayout root holds an AppCompatImageView and an
 * AppCompatTextView, and exposes all three as final fields. Both inflate methods inflate the
 * layout and end in bind. bind resolves img_bg and tv_content in turn, returning a binding only
 * when both exist and otherwise throwing, naming the missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatTextView content;

  public ProductEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the root, so the only attachment is the addView
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.layout_product_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If img_bg is absent, id stays R.id.img_bg and tv_content
    // is skipped. If only tv_content is absent, id has moved on to R.id.tv_content, and that name
    // is reported.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new ProductEmptyBinding((LinearLayout) rootView, background, content);
    }
    // Reached only by a break from the block above, so id always holds the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
