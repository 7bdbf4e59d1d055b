/*
 * Wraps the add-media list item layout, R.layout.common_item_add_media, and exposes its
 * ConstraintLayout root, one image view and one text view as final fields. inflate loads the
 * layout, optionally attaches it and passes it to bind. bind looks up both children and throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddMediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.iv_add.
   */
  @NonNull
  public final AppCompatImageView addIcon;

  /**
   * Bound from R.id.tv_title.
   */
  @NonNull
  public final AppCompatTextView title;

  public AddMediaItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView addIcon,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.addIcon = addIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater call itself never attaches, so
   * bind always receives the item's own root.
   */
  @NonNull
  public static AddMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMediaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView addIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddMediaItemBinding((ConstraintLayout) rootView, addIcon, title);
    }
    // Reached only after a break, with id holding the first missing ID; iv_add is checked before
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
