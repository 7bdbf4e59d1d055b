/*
 * Wraps the inflated activity_topics_new layout so callers reach its eighteen child views through
 * typed final fields instead of repeated lookups. Callers get an instance from one of the inflate
 * overloads, which create the view tree and pass its root to bind. They can also call bind
 * directly on a tree inflated elsewhere. bind resolves every required child by id in a fixed
 * order, then either builds the binding or throws on the first id it cannot find. An instance
 * built by bind therefore holds a non-null reference in every field.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityTopicsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout only at its
   * final return, so a tree whose root is another class fails with ClassCastException after all
   * child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgContent;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SystemView layoutStatus;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Typed as plain View, like holderTitle and viewShadow, so any view class carrying the
   * title_group id satisfies bind. Callers who need a subtype must cast.
   */
  @NonNull
  public final View titleGroup;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View holderTitle;

  /**
   * Parameters follow the alphabetical order of the layout ids used in bind, not the field order
   * above. Several parameters share a type, for instance three ImageView and three
   * AppCompatTextView, so a reordered argument list still compiles but wires the wrong view to a
   * field.
   */
  public ActivityTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerViewPager banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View holderTitle, @NonNull ImageView imgBg, @NonNull ImageView imgBgContent,
      @NonNull ImageView imgTitle, @NonNull AppCompatImageView ivBack,
      @NonNull SystemView layoutStatus, @NonNull TabLayout layoutTab,
      @NonNull ConstraintLayout layoutTop, @NonNull View titleGroup,
      @NonNull ConstraintLayout titleView, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBg = imgBg;
    this.imgBgContent = imgBgContent;
    this.imgTitle = imgTitle;
    this.ivBack = ivBack;
    this.layoutStatus = layoutStatus;
    this.layoutTab = layoutTab;
    this.layoutTop = layoutTop;
    this.titleGroup = titleGroup;
    this.titleView = titleView;
    this.tvCategory = tvCategory;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
    this.viewPager = viewPager;
    this.holderTitle = holderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so it can supply layout params for the root, and always passes false for
    // attaching because the addView below does the attaching. The view returned here is therefore
    // the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_topics_new, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException. If
    // attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // id naming exactly that view. Leaving the block by break is the only way to reach the throw
    // below.
    missingId: {
      // Lookups run in alphabetical order of the id names, from app_bar to view_shadow. If both
      // banner and img_bg were absent, the error would name banner only.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_layout_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.holder_title;
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_content;
      ImageView imgBgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgBgContent == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_status;
      SystemView layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.title_group;
      View titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ActivityTopicsBinding((ConstraintLayout) rootView, appBar, banner,
          collapsingToolbar, holderTitle, imgBg, imgBgContent, imgTitle, ivBack, layoutStatus,
          layoutTab, layoutTop, titleGroup, titleView, tvCategory, tvTip, tvTitle, viewPager,
          viewShadow);
    }
    // Turns the numeric id back into its full resource name in Android's package:type/entry form.
    // A failed R.id.tv_tip lookup, for example, yields a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
