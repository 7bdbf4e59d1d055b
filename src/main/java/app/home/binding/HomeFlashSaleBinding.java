package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;
import com.brivinix.app.home.R;

/**
 * View binding for the {@code home_activity_flash_sale} layout.
 */
public final class HomeFlashSaleBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatImageView ivHeader;

  public final @NonNull SystemView systemView;

  /**
   * tabCenter, tabLeft and tabRight hold bindings of nested layouts rather than views. Their child
   * views are reached through those bindings.
   */
  public final @NonNull FlashSaleTabCenterBinding tabCenter;

  public final @NonNull LinearLayout tabLayout;

  public final @NonNull FlashSaleTabLeftBinding tabLeft;

  /**
   * tabRight uses FlashSaleTabBinding, while tabLeft and tabCenter each use a different binding
   * class. Swapping them needs the field and constructor types changed together.
   */
  public final @NonNull FlashSaleTabBinding tabRight;

  public final @NonNull TitleBar titleBar;

  public final @NonNull ViewPager2 viewPager;

  public HomeFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull SystemView systemView,
      @NonNull FlashSaleTabCenterBinding tabCenter, @NonNull LinearLayout tabLayout,
      @NonNull FlashSaleTabLeftBinding tabLeft, @NonNull FlashSaleTabBinding tabRight,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.systemView = systemView;
    this.tabCenter = tabCenter;
    this.tabLayout = tabLayout;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HomeFlashSaleBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static HomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link HomeFlashSaleBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static HomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.home_activity_flash_sale, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link HomeFlashSaleBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link HomeFlashSaleBinding} to.
   */
  @NonNull
  public static HomeFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_header, system_view, tab_center, tab_layout, tab_left, tab_right,
    // title_bar, view_pager. The first one missing is the one reported.
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tab_center;
      // The nested root is found as a plain View and handed to its own bind. If that bind finds
      // its own child missing, it throws from there, before any later id in this method is
      // checked.
      View tabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabCenter == null) {
        break missingId;
      }
      FlashSaleTabCenterBinding binding_tabCenter = FlashSaleTabCenterBinding.bind(tabCenter);

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_left;
      View tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }
      // Same pattern as tab_center: the view must exist here before the nested bind is tried.
      FlashSaleTabLeftBinding binding_tabLeft = FlashSaleTabLeftBinding.bind(tabLeft);

      id = R.id.tab_right;
      View tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }
      FlashSaleTabBinding binding_tabRight = FlashSaleTabBinding.bind(tabRight);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The three tab arguments are the nested bindings, not the views found above. The root is
      // cast to ConstraintLayout only at this point.
      return new HomeFlashSaleBinding((ConstraintLayout) rootView, ivHeader, systemView,
          binding_tabCenter, tabLayout, binding_tabLeft, binding_tabRight, titleBar, viewPager);
    }
    // id still names the first missing view. Failures inside the nested bind calls do not reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
