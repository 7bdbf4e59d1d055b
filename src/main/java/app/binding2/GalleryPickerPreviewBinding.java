/*
 * Binds the gallery preview layout, rooted in a ConstraintLayout, to typed fields for ten child
 * views, among them a ViewPager2, a SlideCloseLayout, a TitleBar and a RecyclerView. Callers get
 * an instance from inflate, which creates the tree and delegates to bind, or from bind on an
 * existing tree. bind looks the views up one by one and stops at the first missing id, throwing a
 * NullPointerException that names it; otherwise every field is non-null. Several ids, such as
 * iv_original_picture_selector and tv_complete, are also looked up by GalleryPickerBinding in its
 * own layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;

/**
 * The binding exposes views only; it sets no listeners or state on them, so all configuration is
 * left to the caller.
 */
public final class GalleryPickerPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView originalPictureSelector;

  @NonNull
  public final LinearLayout originalPictureLayout;

  @NonNull
  public final ConstraintLayout selectedMediaLayout;

  @NonNull
  public final SlideCloseLayout slideCloseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView completeText;

  @NonNull
  public final AppCompatTextView originalPictureText;

  @NonNull
  public final AppCompatTextView selectorText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only assigns fields; bind passes the views in lookup order, which follows the
   * id names alphabetically.
   */
  public GalleryPickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView originalPictureSelector,
      @NonNull LinearLayout originalPictureLayout, @NonNull ConstraintLayout selectedMediaLayout,
      @NonNull SlideCloseLayout slideCloseLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView completeText,
      @NonNull AppCompatTextView originalPictureText, @NonNull AppCompatTextView selectorText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.originalPictureSelector = originalPictureSelector;
    this.originalPictureLayout = originalPictureLayout;
    this.selectedMediaLayout = selectedMediaLayout;
    this.slideCloseLayout = slideCloseLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.completeText = completeText;
    this.originalPictureText = originalPictureText;
    this.selectorText = selectorText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; with no parent, the layout params written on the root in XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_activity_gallery_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPickerPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_original_picture_selector;
      // This lookup runs first, so iv_original_picture_selector is the id reported when the tree
      // given to bind is not a ViewGroup and findChildViewById therefore finds nothing.
      AppCompatImageView originalPictureSelector = ViewBindings.findChildViewById(rootView, id);
      if (originalPictureSelector == null) {
        break missingId;
      }

      id = R.id.ly_original_picture;
      LinearLayout originalPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalPictureLayout == null) {
        break missingId;
      }

      id = R.id.ly_selected_media;
      ConstraintLayout selectedMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedMediaLayout == null) {
        break missingId;
      }

      id = R.id.ly_slide_close;
      SlideCloseLayout slideCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideCloseLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // FilterDialogBinding looks up the same recycler_view id, but each binding searches only
      // below its own rootView, so the two lookups do not interfere.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_original_picture;
      AppCompatTextView originalPictureText = ViewBindings.findChildViewById(rootView, id);
      if (originalPictureText == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      AppCompatTextView selectorText = ViewBindings.findChildViewById(rootView, id);
      if (selectorText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager2 is looked up last, so a layout lacking both it and tv_selector reports
      // tv_selector.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GalleryPickerPreviewBinding((ConstraintLayout) rootView, originalPictureSelector,
          originalPictureLayout, selectedMediaLayout, slideCloseLayout, recyclerView, titleBar,
          completeText, originalPictureText, selectorText, viewPager);
    }
    // Only a break reaches here, and id then holds the first id whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
