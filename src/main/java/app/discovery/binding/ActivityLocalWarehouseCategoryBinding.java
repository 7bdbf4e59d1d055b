/*
 * Gives the local warehouse category screen typed access to its root and six child views. inflate
 * always ends in bind, which looks up avf_flipper, cl_search, fragment_container, iv_back,
 * rv_first_category and system_view in that order, building the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first one absent. The root is taken
 * as the LinearLayout passed in, not looked up.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.discovery.R;
import com.brivinix.app.framework.widget.system.SystemView;

/**
 * Holds the views of R.layout.activity_local_warehouse_category: the search bar, the first-level categories and the container of the selected category's product list.
 */
public final class ActivityLocalWarehouseCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * An AdapterViewFlipper shows one view from its adapter at a time and flips between them.
   */
  @NonNull
  public final AdapterViewFlipper avfFlipper;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final SystemView systemView;

  private ActivityLocalWarehouseCategoryBinding(@NonNull LinearLayout root, @NonNull AdapterViewFlipper avfFlipper, @NonNull ConstraintLayout clSearch, @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFirstCategory, @NonNull SystemView systemView) {
    this.root = root;
    this.avfFlipper = avfFlipper;
    this.clSearch = clSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.rvFirstCategory = rvFirstCategory;
    this.systemView = systemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocalWarehouseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalWarehouseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back this layout's root, not the parent, for bind. The
    // parent still shapes its layout params, and attachToParent true adds it afterwards, which
    // fails without a parent.
    View root = inflater.inflate(R.layout.activity_local_warehouse_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalWarehouseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: with both cl_search and iv_back missing, cl_search is
    // the one reported, as it is checked first.
    missingId: {
      id = R.id.avf_flipper;
      AdapterViewFlipper avfFlipper = ViewBindings.findChildViewById(rootView, id);
      if (avfFlipper == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new ActivityLocalWarehouseCategoryBinding((LinearLayout) rootView, avfFlipper, clSearch, fragmentContainer, ivBack, rvFirstCategory, systemView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in e.g.
    // ":id/avf_flipper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
