/*
 * Gives typed access to the activity_topics layout: a ConstraintLayout root with an AppBarLayout,
 * a CollapsingToolbarLayout, a top image, a CommonSortLayout, a SystemView, a frame container, a
 * SmartRefreshLayout, a CommonTitleView and a line view. Both inflate overloads pass their
 * inflated root to bind. bind checks the nine child ids in a fixed order and only then calls the
 * constructor, so an instance built by bind holds no null field. A missing id ends in an exception
 * that names it.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.widget.CommonSortLayout;
import com.brivinix.app.framework.widget.CommonTitleView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TopicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final CommonSortLayout sort;

  @NonNull
  public final SystemView status;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final View line;

  /**
   * Stores references only; calling it directly bypasses the id checks in bind.
   */
  public TopicsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView topImage,
      @NonNull CommonSortLayout sort, @NonNull SystemView status, @NonNull FrameLayout container,
      @NonNull SmartRefreshLayout refresh, @NonNull CommonTitleView titleView, @NonNull View line) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.topImage = topImage;
    this.sort = sort;
    this.status = status;
    this.container = container;
    this.refresh = refresh;
    this.titleView = titleView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind rather than the
    // parent. Attachment, when requested, is a separate addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // ids are tried from app_bar through view_line. If app_bar is found but
    // collapsing_layout_toolbar is not, the exception names the latter, and the remaining seven
    // ids are skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_layout_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      CommonSortLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.layout_status;
      SystemView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      // findChildViewById is generic, so the declared type here fixes the cast. A view of another
      // class under this id would throw ClassCastException at this assignment instead of taking
      // the missing-view path.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TopicsBinding((ConstraintLayout) rootView, appBar, collapsingToolbar, topImage,
          sort, status, container, refresh, titleView, line);
    }
    // The name is looked up through the root's Resources, giving the package-qualified name of the
    // id left in id by the early break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
