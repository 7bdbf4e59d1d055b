/*
 * Binds the gallery picker layout, rooted in a ConstraintLayout, to typed fields for ten child
 * views: a close icon, a tab layout, a folder list, a container frame, a footer, and preview,
 * complete and original-picture controls. The inflate overloads inflate the layout and hand the
 * root to bind, and bind can also be called on a tree inflated elsewhere. It resolves the ten
 * children in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the root and the ten views as public final fields; getRoot returns the ConstraintLayout
 * that bind cast from its argument.
 */
public final class GalleryPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView originalPictureSelector;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout originalPictureLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final AppCompatTextView completeText;

  @NonNull
  public final AppCompatTextView originalPictureText;

  @NonNull
  public final AppCompatTextView previewText;

  /**
   * Assigns each argument to its field with no checks, so the NonNull annotations hold only for
   * instances made by bind.
   */
  public GalleryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView originalPictureSelector,
      @NonNull FrameLayout containerLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull LinearLayout originalPictureLayout, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView folderList, @NonNull AppCompatTextView completeText,
      @NonNull AppCompatTextView originalPictureText, @NonNull AppCompatTextView previewText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.originalPictureSelector = originalPictureSelector;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.originalPictureLayout = originalPictureLayout;
    this.tabLayout = tabLayout;
    this.folderList = folderList;
    this.completeText = completeText;
    this.originalPictureText = originalPictureText;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so the
    // returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout_ attributes for that
    // parent type without adding it; addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_gallery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each lookup searches only below rootView; a rootView that is not a ViewGroup makes this
      // first lookup fail, and iv_close is then reported as missing.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_original_picture_selector;
      AppCompatImageView originalPictureSelector = ViewBindings.findChildViewById(rootView, id);
      if (originalPictureSelector == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ly_original_picture;
      LinearLayout originalPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalPictureLayout == null) {
        break missingId;
      }

      id = R.id.ly_tab;
      // A view with ly_tab of a class other than TabLayout throws ClassCastException on this
      // assignment instead of reaching the missing-view path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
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

      id = R.id.tv_preview;
      AppCompatTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      // All ten views are non-null here; the ConstraintLayout cast fails with ClassCastException
      // for any other root type.
      return new GalleryPickerBinding((ConstraintLayout) rootView, closeIcon,
          originalPictureSelector, containerLayout, footerLayout, originalPictureLayout, tabLayout,
          folderList, completeText, originalPictureText, previewText);
    }
    // Getting here means one lookup broke out of the labelled block; id still holds that lookup's
    // id, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
