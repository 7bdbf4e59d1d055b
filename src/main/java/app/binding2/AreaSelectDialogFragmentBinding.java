/*
 * Binds the area-select dialog layout: a LinearLayout root holding a search field, an arrow icon,
 * a nested bottom-dialog title bar, a list, a status view, city and province labels and a
 * ViewPager2. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated root to bind directly. bind looks up each required child in a fixed order. It either
 * builds the binding with all of them or throws naming the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ClearButtonEditText;
import com.brivinix.app.framework.widget.system.SystemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Area selection
 */
public final class AreaSelectDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ClearButtonEditText searchEdit;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Holds a binding of its own rather than a raw view, so the close icon and title text are
   * reached through titleBar.
   */
  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView cityLabel;

  @NonNull
  public final AppCompatTextView provinceLabel;

  @NonNull
  public final ViewPager2 viewPager;

  public AreaSelectDialogFragmentBinding(@NonNull LinearLayout root,
      @NonNull ClearButtonEditText searchEdit, @NonNull AppCompatImageView arrowIcon,
      @NonNull BottomDialogTitleBinding titleBar, @NonNull RecyclerView recyclerView,
      @NonNull SystemView systemView, @NonNull AppCompatTextView cityLabel,
      @NonNull AppCompatTextView provinceLabel, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.arrowIcon = arrowIcon;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.systemView = systemView;
    this.cityLabel = cityLabel;
    this.provinceLabel = provinceLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. The
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.common_dialog_fragment_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return inside this block means all eight children were found. Falling out of it
    // means a lookup failed and the constructor is skipped.
    missingId: {
      ClearButtonEditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchEdit == null) {
        id = R.id.et_search;
        break missingId;
      }

      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (arrowIcon == null) {
        id = R.id.iv_arrow;
        break missingId;
      }

      View titleBar = ViewBindings.findChildViewById(rootView, R.id.ly_title);
      if (titleBar == null) {
        id = R.id.ly_title;
        break missingId;
      }
      // The title bar's own bind runs only after its container is found. It can throw for its own
      // missing close icon or title before the later views here are checked.
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      SystemView systemView = ViewBindings.findChildViewById(rootView, R.id.system_view);
      if (systemView == null) {
        id = R.id.system_view;
        break missingId;
      }

      AppCompatTextView cityLabel = ViewBindings.findChildViewById(rootView, R.id.tv_city_label);
      if (cityLabel == null) {
        id = R.id.tv_city_label;
        break missingId;
      }

      AppCompatTextView provinceLabel = ViewBindings.findChildViewById(rootView, R.id.tv_province_label);
      if (provinceLabel == null) {
        id = R.id.tv_province_label;
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new AreaSelectDialogFragmentBinding((LinearLayout) rootView, searchEdit, arrowIcon,
          binding_titleBar, recyclerView, systemView, cityLabel, provinceLabel, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view. For example, it names the et_search entry when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
