/*
 * Binds the sort-more pop-up window layout, R.layout.pop_window_sort_more. Its FrameLayout root
 * holds a content ConstraintLayout, a RecyclerView and two plain views. inflate loads and
 * optionally attaches the layout, then calls bind. bind looks up the four children in a fixed
 * order and throws a NullPointerException naming the first missing one. The binding only holds
 * references and sets no adapter or listener.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SortMoreWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Bound from R.id.layout_content.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Bound from R.id.location as a plain View; bind requires no subtype.
   */
  @NonNull
  public final View location;

  /**
   * Bound from R.id.recycler_list.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound from R.id.view_bg as a plain View.
   */
  @NonNull
  public final View viewBg;

  public SortMoreWindowBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout layoutContent, @NonNull View location,
      @NonNull RecyclerView recyclerList, @NonNull View viewBg) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.location = location;
    this.recyclerList = recyclerList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortMoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a parent is needed only for layout params, or for addView when
   * attachToParent is true.
   */
  @NonNull
  public static SortMoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_sort_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortMoreWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException even when all
      // four children exist.
      return new SortMoreWindowBinding((FrameLayout) rootView, layoutContent, location, recyclerList, viewBg);
    }
    // The lookup order is layout_content, location, recycler_list, view_bg, so the name reported
    // is the earliest of these that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
