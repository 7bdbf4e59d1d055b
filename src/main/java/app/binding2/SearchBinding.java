/*
 * Binds a search screen layout: a root frame layout holding a search bar, a ClearButtonEditText
 * input, back and search image views and a frame container. inflate builds the tree from the
 * layout resource and calls bind. bind looks up five children by id in the order cl_search,
 * et_search, iv_back, iv_search, ly_container, keeping the id of each attempt so a failure can
 * report it. Callers get the binding only when all five exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ClearButtonEditText searchInput;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final FrameLayout container;

  public SearchBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout searchBar,
      @NonNull ClearButtonEditText searchInput, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView search, @NonNull FrameLayout container) {
    this.root = root;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.back = back;
    this.search = search;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so layout params resolve against it. Adding to the
    // parent is done here, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // If cl_search is found but et_search is absent, the block breaks with id set to et_search,
      // and the exception names that resource. Later views are not looked up.
      id = R.id.cl_search;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearButtonEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element is one; otherwise a
      // ClassCastException is raised.
      return new SearchBinding((FrameLayout) rootView, searchBar, searchInput, back, search,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
