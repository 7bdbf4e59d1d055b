/*
 * Wraps an inflated cart_item_logistic_node layout in typed, non-null references to its
 * ConstraintLayout root and eight child views. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each child by id and
 * hands them all to the constructor. The first child that is absent ends binding with a
 * NullPointerException naming that resource, so a returned instance has no null field.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.cart.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogisticNodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nodeIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView viewPictureText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  /**
   * Stores the given views as they are; nothing here checks that they actually sit under rootView.
   */
  public LogisticNodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nodeIcon, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView viewPictureText,
      @NonNull View bottomLine, @NonNull View topLine, @NonNull View bottomSpace,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.nodeIcon = nodeIcon;
    this.dateText = dateText;
    this.titleText = titleText;
    this.viewPictureText = viewPictureText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // when attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.cart_item_logistic_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticNodeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the id it was
    // searching for; the block cannot be left any other way because it ends in a return.
    missingId: {
      id = R.id.iv_node;
      AppCompatImageView nodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodeIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so if both tv_date and tv_title were absent, the exception
      // would name only tv_date.
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_view_picture;
      AppCompatTextView viewPictureText = ViewBindings.findChildViewById(rootView, id);
      if (viewPictureText == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.v_space_bottom;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.v_space_top;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new LogisticNodeItemBinding((ConstraintLayout) rootView, nodeIcon, dateText, titleText,
          viewPictureText, bottomLine, topLine, bottomSpace, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
