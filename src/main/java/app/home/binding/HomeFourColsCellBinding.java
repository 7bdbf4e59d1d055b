/*
 * Binds the home_list_item_four_cols_cell layout, whose LinearLayout root holds four sub-layouts.
 * Each sub-layout is wrapped in its own HomeListItemOneCol2Binding, so callers reach the inner
 * views through one, two, three and four. bind finds each container by id and hands it to
 * HomeListItemOneCol2Binding.bind before moving on to the next. The outer binding is therefore
 * built only after all four containers have been found and bound.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class HomeFourColsCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeListItemOneCol2Binding four;

  @NonNull
  public final HomeListItemOneCol2Binding one;

  @NonNull
  public final HomeListItemOneCol2Binding three;

  @NonNull
  public final HomeListItemOneCol2Binding two;

  /**
   * Nested bindings are passed in the order four, one, three, two, matching the alphabetical ids
   * in bind. All four share one type, so swapping two arguments compiles and silently swaps cells.
   */
  public HomeFourColsCellBinding(@NonNull LinearLayout rootView,
      @NonNull HomeListItemOneCol2Binding four, @NonNull HomeListItemOneCol2Binding one,
      @NonNull HomeListItemOneCol2Binding three, @NonNull HomeListItemOneCol2Binding two) {
    this.rootView = rootView;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFourColsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFourColsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added only by the addView below, when attachToParent is
    // true. A null parent combined with true fails at that addView with NullPointerException.
    View root = inflater.inflate(R.layout.home_list_item_four_cols_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFourColsCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the container that was not
    // found.
    missingId: {
      id = R.id.ly_four;
      View ly_four = ViewBindings.findChildViewById(rootView, id);
      if (ly_four == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged. A view missing inside ly_four is
      // therefore reported before ly_one, ly_three or ly_two are even looked up.
      HomeListItemOneCol2Binding four = HomeListItemOneCol2Binding.bind(ly_four);

      id = R.id.ly_one;
      View ly_one = ViewBindings.findChildViewById(rootView, id);
      if (ly_one == null) {
        break missingId;
      }
      HomeListItemOneCol2Binding one = HomeListItemOneCol2Binding.bind(ly_one);

      id = R.id.ly_three;
      View ly_three = ViewBindings.findChildViewById(rootView, id);
      if (ly_three == null) {
        break missingId;
      }
      HomeListItemOneCol2Binding three = HomeListItemOneCol2Binding.bind(ly_three);

      id = R.id.ly_two;
      View ly_two = ViewBindings.findChildViewById(rootView, id);
      if (ly_two == null) {
        break missingId;
      }
      HomeListItemOneCol2Binding two = HomeListItemOneCol2Binding.bind(ly_two);

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new HomeFourColsCellBinding((LinearLayout) rootView, four, one, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
