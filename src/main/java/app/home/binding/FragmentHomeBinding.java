/*
 * Binds the fragment_home layout: a FrameLayout root holding an app bar, a refresh layout, an
 * Epoxy list, tabs, a flipper, images and a status-bar view. Two included layouts come back as
 * nested bindings instead of plain views. inflate creates the root and hands it to bind. bind
 * resolves fourteen ids in a fixed order and stops at the first one it can't find, so at most one
 * missing view is reported per failure.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.LoginTipBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FlipperView flipperView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBgAppbar;

  /**
   * Holds a nested binding, built in bind from the view with id layout_login rather than stored as
   * that view.
   */
  @NonNull
  public final LoginTipBinding layoutLogin;

  /**
   * Holds a nested binding created from the view with id ly_fixed_header. Its children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final HomeSearchBinding lyFixedHeader;

  @NonNull
  public final SmartRefreshLayout lyRefresh;

  @NonNull
  public final LinearLayout lyTabs;

  @NonNull
  public final EpoxyRecyclerView rvList;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final View vStatusBar;

  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout container, @NonNull FlipperView flipperView,
      @NonNull ImageView ivAll, @NonNull ImageView ivBannerBg, @NonNull ImageView ivBgAppbar,
      @NonNull LoginTipBinding layoutLogin, @NonNull HomeSearchBinding lyFixedHeader,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull LinearLayout lyTabs,
      @NonNull EpoxyRecyclerView rvList, @NonNull TabLayout tlTabs, @NonNull TextView tvFirstTab,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.flipperView = flipperView;
    this.ivAll = ivAll;
    this.ivBannerBg = ivBannerBg;
    this.ivBgAppbar = ivBgAppbar;
    this.layoutLogin = layoutLogin;
    this.lyFixedHeader = lyFixedHeader;
    this.lyRefresh = lyRefresh;
    this.lyTabs = lyTabs;
    this.rvList = rvList;
    this.tlTabs = tlTabs;
    this.tvFirstTab = tvFirstTab;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because inflate is called with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the layout's own root, never
    // the parent. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break id names the view that was not
    // found. Lookups after that point are never tried.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flipper_view;
      FlipperView flipperView = ViewBindings.findChildViewById(rootView, id);
      if (flipperView == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_appbar;
      ImageView ivBgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAppbar == null) {
        break missingId;
      }

      id = R.id.layout_login;
      // The included view is looked up as a plain View because it is handed straight to
      // LoginTipBinding.bind rather than kept.
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Any
      // failure it raises propagates out of this method unchanged.
      LoginTipBinding binding_layoutLogin = LoginTipBinding.bind(layoutLogin);

      id = R.id.ly_fixed_header;
      View lyFixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyFixedHeader == null) {
        break missingId;
      }
      // Same pattern as layout_login: find the included view first, then wrap it in its nested
      // binding.
      HomeSearchBinding binding_lyFixedHeader = HomeSearchBinding.bind(lyFixedHeader);

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.ly_tabs;
      LinearLayout lyTabs = ViewBindings.findChildViewById(rootView, id);
      if (lyTabs == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Only the base View type is needed here, so no cast beyond View applies to v_status_bar.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentHomeBinding((FrameLayout) rootView, appbar, container, flipperView, ivAll,
          ivBannerBg, ivBgAppbar, binding_layoutLogin, binding_lyFixedHeader, lyRefresh, lyTabs,
          rvList, tlTabs, tvFirstTab, vStatusBar);
    }
    // getResourceName turns the int id into its full package:id/name form for the message. It
    // throws if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
