/*
 * Binds the discovery child layout, whose ConstraintLayout root must contain fifteen views found
 * by ID. These are two image views, three text views, a LinearLayout, three RecyclerViews, a
 * SmartRefreshLayout, two custom load views, a SystemView and two plain views. Either inflate
 * method builds the tree from the layout resource and hands its root to bind. bind looks each
 * child up and constructs the binding only once all fifteen are present. An absent child ends
 * binding with a NullPointerException naming that ID, so bind never returns a partly filled
 * binding.
 */
package app.discovery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.discovery.R;
import com.brivinix.app.discovery.ui.view.DiscoveryProductListLoadHeaderView;
import com.brivinix.app.discovery.ui.view.DiscoveryProductListLoadMoreView;
import com.brivinix.app.framework.widget.system.SystemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding exposes the tree through getRoot to code typed against the interface.
 */
public final class FragmentDiscoveryChildBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout after all fifteen lookups succeed. A root of
   * another class throws ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivSortFilter;

  @NonNull
  public final AppCompatImageView ivThirdCategoryArrow;

  @NonNull
  public final DiscoveryProductListLoadHeaderView loadHeaderView;

  @NonNull
  public final DiscoveryProductListLoadMoreView loadMoreView;

  @NonNull
  public final LinearLayout lyThirdCategoryArrow;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final RecyclerView rvThirdCategory;

  @NonNull
  public final SmartRefreshLayout srlProductList;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final AppCompatTextView tvSortCommon;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvSortSales;

  @NonNull
  public final View vProductList;

  @NonNull
  public final View vSortDecoration;

  /**
   * Takes the views as given and checks none of them; bind is the only path here that proves each
   * one exists.
   */
  public FragmentDiscoveryChildBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivSortFilter, @NonNull AppCompatImageView ivThirdCategoryArrow,
      @NonNull DiscoveryProductListLoadHeaderView loadHeaderView,
      @NonNull DiscoveryProductListLoadMoreView loadMoreView,
      @NonNull LinearLayout lyThirdCategoryArrow, @NonNull RecyclerView rvProductList,
      @NonNull RecyclerView rvSecondCategory, @NonNull RecyclerView rvThirdCategory,
      @NonNull SmartRefreshLayout srlProductList, @NonNull SystemView systemView,
      @NonNull AppCompatTextView tvSortCommon, @NonNull AppCompatTextView tvSortPrice,
      @NonNull AppCompatTextView tvSortSales, @NonNull View vProductList,
      @NonNull View vSortDecoration) {
    this.root = root;
    this.ivSortFilter = ivSortFilter;
    this.ivThirdCategoryArrow = ivThirdCategoryArrow;
    this.loadHeaderView = loadHeaderView;
    this.loadMoreView = loadMoreView;
    this.lyThirdCategoryArrow = lyThirdCategoryArrow;
    this.rvProductList = rvProductList;
    this.rvSecondCategory = rvSecondCategory;
    this.rvThirdCategory = rvThirdCategory;
    this.srlProductList = srlProductList;
    this.systemView = systemView;
    this.tvSortCommon = tvSortCommon;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
    this.vProductList = vProductList;
    this.vSortDecoration = vSortDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoveryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element have no container to be
    // resolved against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns this layout's root rather than the
    // parent, which bind needs. The parent is still used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_discovery_child, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in alphabetical order of ID name, so when several views are absent the one
    // reported is the first in that order. For example, if both tv_sort_price and iv_sort_filter
    // are missing, the message names iv_sort_filter.
    missingId: {
      id = R.id.iv_sort_filter;
      AppCompatImageView ivSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSortFilter == null) {
        break missingId;
      }

      id = R.id.iv_third_category_arrow;
      AppCompatImageView ivThirdCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCategoryArrow == null) {
        break missingId;
      }

      id = R.id.load_header_view;
      // As with the other lookups, the custom type comes from the variable. A view with this ID
      // but a different class throws ClassCastException rather than taking the error path.
      DiscoveryProductListLoadHeaderView loadHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (loadHeaderView == null) {
        break missingId;
      }

      id = R.id.load_more_view;
      DiscoveryProductListLoadMoreView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.ly_third_category_arrow;
      LinearLayout lyThirdCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (lyThirdCategoryArrow == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.rv_third_category;
      RecyclerView rvThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdCategory == null) {
        break missingId;
      }

      id = R.id.srl_product_list;
      // The explicit cast behaves like the inferred type in the other lookups: null passes through
      // the cast and reaches the check below.
      SmartRefreshLayout srlProductList = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlProductList == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_sort_common;
      AppCompatTextView tvSortCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCommon == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_sales;
      AppCompatTextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      id = R.id.v_product_list;
      View vProductList = ViewBindings.findChildViewById(rootView, id);
      if (vProductList == null) {
        break missingId;
      }

      id = R.id.v_sort_decoration;
      View vSortDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vSortDecoration == null) {
        break missingId;
      }

      // Reached only once every local holds a non-null view. The argument order must match the
      // constructor's parameter order, because several arguments share a type and a swap would go
      // unnoticed by the compiler.
      return new FragmentDiscoveryChildBinding((ConstraintLayout) rootView, ivSortFilter,
          ivThirdCategoryArrow, loadHeaderView, loadMoreView, lyThirdCategoryArrow, rvProductList,
          rvSecondCategory, rvThirdCategory, srlProductList, systemView, tvSortCommon, tvSortPrice,
          tvSortSales, vProductList, vSortDecoration);
    }
    // Resolves the numeric ID to its full resource name, so the message reads as package:id/name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
