/*
 * Binds a single item layout whose FrameLayout root holds a ShapeableImageView, an
 * AppCompatImageView and a plain View, and exposes them with the root as final fields. inflate
 * builds the layout and hands it to bind. bind checks the three ids in a fixed order, cover first,
 * and builds the binding only when all of them resolve; otherwise it throws, naming the first id
 * it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivinix.app.common.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GallerySelectedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView delete;

  /**
   * Declared only as View, so any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View selected;

  public GallerySelectedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull AppCompatImageView delete,
      @NonNull View selected) {
    this.rootView = rootView;
    this.cover = cover;
    this.delete = delete;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the item; the addView below is the only
    // place it joins parent.
    View root = inflater.inflate(R.layout.common_item_gallery_media_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return to the throw while id keeps the failing lookup's value. If
    // iv_cover is present but iv_delete is not, the error names iv_delete, and v_selected is never
    // searched.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new GallerySelectedItemBinding((FrameLayout) rootView, cover, delete, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
