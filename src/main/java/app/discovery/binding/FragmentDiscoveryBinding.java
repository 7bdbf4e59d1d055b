/*
 * Holds typed references to the discovery screen's layout: the LinearLayout root and eight
 * children found by ID. An instance comes from one of the inflate methods, which build the view
 * tree and pass its root to bind, or from calling bind directly on a tree inflated elsewhere. bind
 * finds every child before it constructs anything, so a binding it returns has no null child
 * field. If a view is absent, bind throws a NullPointerException instead. The fields are final, so
 * the references never change once bound.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.discovery.R;
import com.brivinix.app.framework.widget.system.SystemView;

/**
 * Implementing ViewBinding lets code typed against that interface reach the layout through
 * getRoot.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to LinearLayout. A root of another class throws
   * ClassCastException, and only after all eight children were found.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AdapterViewFlipper flipper;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lyAllCategoryExpand;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final View vSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the arguments without checking them; only bind verifies that each view exists.
   */
  public FragmentDiscoveryBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout clSearch,
      @NonNull AdapterViewFlipper flipper, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout lyAllCategoryExpand, @NonNull RecyclerView rvFirstCategory,
      @NonNull SystemView systemView, @NonNull View vSearch, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.clSearch = clSearch;
    this.flipper = flipper;
    this.ivSearch = ivSearch;
    this.lyAllCategoryExpand = lyAllCategoryExpand;
    this.rvFirstCategory = rvFirstCategory;
    this.systemView = systemView;
    this.vSearch = vSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be built for that container. Passing
    // false keeps inflate returning the new root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than inside inflate. With attachToParent true, a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried, so after a break it names the absent view. For example,
    // if the flipper lookup returns null, id still equals the flipper ID when control leaves the
    // block.
    missingId: {
      id = R.id.cl_search;
      // The result type is inferred from the variable. A view with this ID but an unrelated class
      // therefore throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.flipper;
      AdapterViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ly_all_category_expand;
      LinearLayout lyAllCategoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (lyAllCategoryExpand == null) {
        break missingId;
      }

      id = R.id.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDiscoveryBinding((LinearLayout) rootView, clSearch, flipper, ivSearch,
          lyAllCategoryExpand, rvFirstCategory, systemView, vSearch, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
