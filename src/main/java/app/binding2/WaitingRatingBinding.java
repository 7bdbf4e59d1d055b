/*
 * Binds a rating item layout to typed fields: a root constraint layout, an edit text for the
 * comment, a ShapeableImageView cover, five separate star image views, a linear layout, and five
 * text views. The inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks up thirteen children by id one after another and constructs the binding only
 * when every one is present. Each star is its own field, so code that treats them as a group has
 * to collect star1 to star5 itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WaitingRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * Looked up by its own id, ly_stars, independently of the five star views; nothing in this class
   * ties them together.
   */
  @NonNull
  public final LinearLayout stars;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView ratingDesc;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalRatingLabel;

  /**
   * Parameters must be passed in this exact order. Several share the type AppCompatImageView or
   * AppCompatTextView, so swapping two still compiles but binds the wrong views.
   */
  public WaitingRatingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText comment,
      @NonNull ShapeableImageView cover, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5,
      @NonNull LinearLayout stars, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView ratingDesc, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalRatingLabel) {
    this.root = root;
    this.comment = comment;
    this.cover = cover;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stars = stars;
    this.count = count;
    this.ratingDesc = ratingDesc;
    this.subTitle = subTitle;
    this.title = title;
    this.totalRatingLabel = totalRatingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaitingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent only as the source of layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_waiting_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The checks run in a fixed order, et_comment first and tv_total_rating_label last. id is
    // overwritten before each lookup, so after a break it holds the id of the first missing view.
    missingId: {
      id = R.id.et_comment;
      AppCompatEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Star lookups go from iv_star_1 to iv_star_5. If iv_star_3 is missing, star1 and star2 have
      // been found, but the exception names iv_star_3 and the rest are skipped.
      id = R.id.iv_star_1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.ly_stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_rating_desc;
      AppCompatTextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_rating_label;
      AppCompatTextView totalRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingLabel == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout. Another type raises
      // ClassCastException even though all thirteen children were found.
      return new WaitingRatingBinding((ConstraintLayout) rootView, comment, cover, star1, star2,
          star3, star4, star5, stars, count, ratingDesc, subTitle, title, totalRatingLabel);
    }
    // The numeric id is converted to its full resource name so the NullPointerException message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
