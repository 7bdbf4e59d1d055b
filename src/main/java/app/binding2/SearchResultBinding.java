/*
 * Binds a search result screen layout to typed fields. The root frame layout holds a background
 * view, search bar, back icon, CommonSortLayout, fragment container, coupon section,
 * FeatureFloatView, SmartRefreshLayout, SystemView and a search text view. inflate builds the tree
 * and passes it to bind, which resolves ten children by id in a fixed order and stops at the first
 * missing one. The coupon section is stored as a CouponLayoutBinding produced from its view. All
 * fields are final and set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.brivinix.app.common.R;
import com.brivinix.app.common.widget.CommonSortLayout;
import com.brivinix.app.common.widget.FeatureFloatView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View backgroundContent;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CommonSortLayout sortLayout;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Holds a nested binding, not a view. Use its members to reach the coupon section's views.
   */
  @NonNull
  public final CouponLayoutBinding coupon;

  @NonNull
  public final FeatureFloatView featuresView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView search;

  public SearchResultBinding(@NonNull FrameLayout root, @NonNull View backgroundContent,
      @NonNull ConstraintLayout searchBar, @NonNull AppCompatImageView back,
      @NonNull CommonSortLayout sortLayout, @NonNull FragmentContainerView container,
      @NonNull CouponLayoutBinding coupon, @NonNull FeatureFloatView featuresView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SystemView systemView,
      @NonNull AppCompatTextView search) {
    this.root = root;
    this.backgroundContent = backgroundContent;
    this.searchBar = searchBar;
    this.back = back;
    this.sortLayout = sortLayout;
    this.container = container;
    this.coupon = coupon;
    this.featuresView = featuresView;
    this.refreshLayout = refreshLayout;
    this.systemView = systemView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bg_content;
      View backgroundContent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContent == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      CommonSortLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The coupon child is fetched as a plain View and handed to CouponLayoutBinding.bind only
      // after the null check. The nested binding is created before ly_features_view is looked up,
      // so it runs even if a later lookup then fails.
      id = R.id.ly_coupon;
      View coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }
      CouponLayoutBinding binding_coupon = CouponLayoutBinding.bind(coupon);

      id = R.id.ly_features_view;
      FeatureFloatView featuresView = ViewBindings.findChildViewById(rootView, id);
      if (featuresView == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten lookups succeed. A different root type
      // gives a ClassCastException.
      return new SearchResultBinding((FrameLayout) rootView, backgroundContent, searchBar, back,
          sortLayout, container, binding_coupon, featuresView, refreshLayout, systemView, search);
    }
    // For example, if all views up to layout_sort exist but ly_container does not, id equals
    // ly_container here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
