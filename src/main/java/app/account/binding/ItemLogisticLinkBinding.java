/*
 * Inflates the logistic link list item and holds references to its ConstraintLayout root, an icon,
 * three text views and four plain views whose names mark top and bottom lines and spaces. bind
 * looks up the eight children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. Construction happens only after every lookup has succeeded,
 * so a returned binding never holds a null child.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

public final class ItemLogisticLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLink;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvLinkDesc;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vSpaceBottom;

  @NonNull
  public final View vSpaceTop;

  /**
   * Stores the given views without checking them; the non-null guarantee comes from bind, which is
   * the only path shown that calls this.
   */
  public ItemLogisticLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLink, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvLinkDesc,
      @NonNull View vLineBottom, @NonNull View vLineTop, @NonNull View vSpaceBottom,
      @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.tvDate = tvDate;
    this.tvLink = tvLink;
    this.tvLinkDesc = tvLinkDesc;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vSpaceBottom = vSpaceBottom;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets that parent's layout params but is not
    // added to it.
    View root = inflater.inflate(R.layout.account_item_logistic_link, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate passes false, so it never reaches this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run from iv_link through v_space_top, and that order decides which id is reported
      // when several are missing. For example, if both tv_date and v_line_top are absent, only
      // tv_date is named.
      id = R.id.iv_link;
      AppCompatImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_desc;
      AppCompatTextView tvLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDesc == null) {
        break missingId;
      }

      // The four remaining children are fetched as plain View, so any view type in the layout
      // passes for them; only the icon and the text views are cast to AppCompat types.
      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_space_bottom;
      View vSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceBottom == null) {
        break missingId;
      }

      id = R.id.v_space_top;
      View vSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTop == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemLogisticLinkBinding((ConstraintLayout) rootView, ivLink, tvDate, tvLink,
          tvLinkDesc, vLineBottom, vLineTop, vSpaceBottom, vSpaceTop);
    }
    // id holds whichever lookup broke out of the block, and its resource name is looked up only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
