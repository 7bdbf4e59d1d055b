/*
 * Wraps the activity_low_price layout so callers reach its views through sixteen typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when all of them are found; the first absent id aborts with a NullPointerException naming
 * that resource. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLowPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View holderStatusBar;

  @NonNull
  public final View holderTab;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FragmentContainerView layoutCart;

  @NonNull
  public final SystemView layoutStatus;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Holds a nested binding, not a view; bind builds it from the child with id ly_empty, so that
   * layout's own views are reached through this field.
   */
  @NonNull
  public final TopicEmptyBinding emptyView;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only and checks nothing; bind is the path that ensures every argument came
   * from the tree under rootView.
   */
  public ActivityLowPriceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View holderStatusBar,
      @NonNull View holderTab, @NonNull ImageView imgBg, @NonNull ImageView imgTitle,
      @NonNull AppCompatImageView ivBack, @NonNull FragmentContainerView layoutCart,
      @NonNull SystemView layoutStatus, @NonNull TabLayout layoutTab,
      @NonNull ConstraintLayout layoutTop, @NonNull TopicEmptyBinding emptyView,
      @NonNull ConstraintLayout titleView, @NonNull AppCompatTextView tvTip
      , @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.holderStatusBar = holderStatusBar;
    this.holderTab = holderTab;
    this.imgBg = imgBg;
    this.imgTitle = imgTitle;
    this.ivBack = ivBack;
    this.layoutCart = layoutCart;
    this.layoutStatus = layoutStatus;
    this.layoutTab = layoutTab;
    this.layoutTop = layoutTop;
    this.emptyView = emptyView;
    this.titleView = titleView;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned detached, so
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets the inflater use parent to build the root's
   * layout params, but returns the inflated root itself; attaching then happens by hand. Passing
   * true with a null parent fails at addView, so callers that pass true must supply a parent.
   */
  @NonNull
  public static ActivityLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if img_bg is absent, the first five lookups succeed, id still holds R.id.img_bg
   * at the break, and later children are never searched, so only the earliest missing one is
   * reported.
   */
  @NonNull
  public static ActivityLowPriceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing child.
    int id;
    // The block ends in a return, so control only gets past it through a break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_layout_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.holder_status_bar;
      View holderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (holderStatusBar == null) {
        break missingId;
      }

      id = R.id.holder_tab;
      View holderTab = ViewBindings.findChildViewById(rootView, id);
      if (holderTab == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.layout_cart;
      FragmentContainerView layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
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

      id = R.id.ly_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining ids are checked; anything its
      // bind throws leaves this method uncaught.
      TopicEmptyBinding binding_emptyView = TopicEmptyBinding.bind(emptyView);

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child was found.
      return new ActivityLowPriceBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          holderStatusBar, holderTab, imgBg, imgTitle, ivBack, layoutCart, layoutStatus, layoutTab,
          layoutTop, binding_emptyView, titleView, tvTip, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the child instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
