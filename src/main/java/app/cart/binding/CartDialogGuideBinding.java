/*
 * Gives typed access to the eleven required children of the cart guide dialog layout: two
 * constraint Groups, four image views and five text views. inflate builds the view tree from the
 * layout, optionally attaches it, and hands it to bind. bind checks the ids in a fixed order and
 * constructs the holder only when all are present; otherwise it throws. The fields are final, so
 * they keep pointing at the views found during that one bind.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brivinix.app.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartDialogGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references, so one call on it can show or hide a set of views together.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final AppCompatImageView arrowIcon1;

  @NonNull
  public final AppCompatImageView arrowIcon2;

  @NonNull
  public final AppCompatImageView guideIcon1;

  @NonNull
  public final AppCompatImageView guideIcon2;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final AppCompatTextView contentText1;

  @NonNull
  public final AppCompatTextView contentText2;

  @NonNull
  public final AppCompatTextView tipsText1;

  @NonNull
  public final AppCompatTextView tipsText2;

  /**
   * Takes the views as given without checking them; only bind guarantees that each one exists in
   * the tree.
   */
  public CartDialogGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull AppCompatImageView arrowIcon1,
      @NonNull AppCompatImageView arrowIcon2, @NonNull AppCompatImageView guideIcon1,
      @NonNull AppCompatImageView guideIcon2, @NonNull AppCompatTextView skipText,
      @NonNull AppCompatTextView contentText1, @NonNull AppCompatTextView contentText2,
      @NonNull AppCompatTextView tipsText1, @NonNull AppCompatTextView tipsText2) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
    this.guideIcon1 = guideIcon1;
    this.guideIcon2 = guideIcon2;
    this.skipText = skipText;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.tipsText1 = tipsText1;
    this.tipsText2 = tipsText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater compute layout params from parent
    // while returning the layout's root rather than parent. The manual addView that follows then
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.group_1;
      // The groups are looked up first, so a layout lacking a group fails before any image or text
      // id is checked.
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      AppCompatImageView arrowIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      AppCompatImageView arrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_guide_1;
      AppCompatImageView guideIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      AppCompatImageView guideIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_action_skip;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView contentText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView contentText2 = ViewBindings.findChildViewById(rootView, id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      AppCompatTextView tipsText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new CartDialogGuideBinding((ConstraintLayout) rootView, firstGroup, secondGroup,
          arrowIcon1, arrowIcon2, guideIcon1, guideIcon2, skipText, contentText1, contentText2,
          tipsText1, tipsText2);
    }
    // id still holds the last id tried, which is the one that failed. If every id before tv_tips_1
    // resolves but tv_tips_1 is absent, the message names tv_tips_1 and tv_tips_2 is never
    // checked. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
