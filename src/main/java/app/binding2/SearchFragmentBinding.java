/*
 * Collects the views of the fragment_search layout: a scroll view, a system view, a delete image,
 * and paired history and popular containers, FlowLayouts and labels. inflate builds the tree
 * detached, optionally adds it to a parent and passes it to bind. bind looks up all nine children
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.FlowLayout;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout lyHistory;

  @NonNull
  public final FlowLayout lyHistoryWords;

  @NonNull
  public final ConstraintLayout lyPopular;

  @NonNull
  public final FlowLayout lyPopularWords;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView tvHistoryLabel;

  @NonNull
  public final AppCompatTextView tvPopularLabel;

  /**
   * Stores the ten references without checking them; bind supplies them in the same order as its
   * lookups.
   */
  public SearchFragmentBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView ivDelete,
      @NonNull ConstraintLayout lyHistory, @NonNull FlowLayout lyHistoryWords,
      @NonNull ConstraintLayout lyPopular, @NonNull FlowLayout lyPopularWords,
      @NonNull NestedScrollView scrollView, @NonNull SystemView systemView,
      @NonNull AppCompatTextView tvHistoryLabel, @NonNull AppCompatTextView tvPopularLabel) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.lyHistory = lyHistory;
    this.lyHistoryWords = lyHistoryWords;
    this.lyPopular = lyPopular;
    this.lyPopularWords = lyPopularWords;
    this.scrollView = scrollView;
    this.systemView = systemView;
    this.tvHistoryLabel = tvHistoryLabel;
    this.tvPopularLabel = tvPopularLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root rather than the parent; any
    // given parent only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order, so when several are missing the message names the
    // one that sorts first.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ly_history;
      ConstraintLayout lyHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHistory == null) {
        break missingId;
      }

      id = R.id.ly_history_words;
      FlowLayout lyHistoryWords = ViewBindings.findChildViewById(rootView, id);
      if (lyHistoryWords == null) {
        break missingId;
      }

      id = R.id.ly_popular;
      ConstraintLayout lyPopular = ViewBindings.findChildViewById(rootView, id);
      if (lyPopular == null) {
        break missingId;
      }

      id = R.id.ly_popular_words;
      FlowLayout lyPopularWords = ViewBindings.findChildViewById(rootView, id);
      if (lyPopularWords == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        // For example, with both scroll_view and tv_popular_label absent, the break here leaves id
        // as R.id.scroll_view, and the message names only that one.
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_history_label;
      AppCompatTextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_popular_label;
      AppCompatTextView tvPopularLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new SearchFragmentBinding((FrameLayout) rootView, ivDelete, lyHistory, lyHistoryWords,
          lyPopular, lyPopularWords, scrollView, systemView, tvHistoryLabel, tvPopularLabel);
    }
    // Reached only through a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
