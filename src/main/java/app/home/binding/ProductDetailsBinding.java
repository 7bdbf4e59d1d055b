/*
 * Collects typed references for the activity_product_details layout, whose top view is a
 * ConstraintLayout. Six of its children are wrapped in their own binding classes rather than kept
 * as plain views. Both inflate overloads end in bind, which checks 25 child ids in a fixed order
 * and builds each nested binding from its child view right after that child is found. The
 * constructor only stores what bind resolved, so every field of an instance made by bind is
 * non-null, and getRoot returns the same root that was bound.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView floatView;

  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageView buy3Banner;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Like the five binding-typed fields after it, this one is created in bind from a child view,
   * and that child's own views are reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutBrandInfoViewBinding brandInfo;

  @NonNull
  public final CollectionTabsBinding collectionTabs;

  @NonNull
  public final LinearLayout noProduct;

  @NonNull
  public final ProductDetailsViewBinding productDetails;

  @NonNull
  public final ProductInfoCombineBinding productInfoStyle;

  @NonNull
  public final ShopInfoViewBinding shopInfo;

  @NonNull
  public final ProductShoppingCartBinding shoppingCart;

  @NonNull
  public final SystemView status;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView positionCount;

  @NonNull
  public final TextView productError;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views and nested bindings that are already resolved; bind passes them in field
   * declaration order, and a direct call skips all of bind's id checks.
   */
  public ProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull CardView floatView,
      @NonNull FrameLayout floatContainer, @NonNull FrameLayout videoContainer,
      @NonNull AppCompatImageView back, @NonNull ImageView buy3Banner,
      @NonNull ShapeableImageView close, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView search, @NonNull ImageView shadow,
      @NonNull AppCompatImageView share, @NonNull LayoutBrandInfoViewBinding brandInfo,
      @NonNull CollectionTabsBinding collectionTabs, @NonNull LinearLayout noProduct,
      @NonNull ProductDetailsViewBinding productDetails,
      @NonNull ProductInfoCombineBinding productInfoStyle, @NonNull ShopInfoViewBinding shopInfo,
      @NonNull ProductShoppingCartBinding shoppingCart, @NonNull SystemView status,
      @NonNull TabLayout tabs, @NonNull NestedScrollView scroll, @NonNull TextView positionCount,
      @NonNull TextView productError, @NonNull View statusBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.floatView = floatView;
    this.floatContainer = floatContainer;
    this.videoContainer = videoContainer;
    this.back = back;
    this.buy3Banner = buy3Banner;
    this.close = close;
    this.cover = cover;
    this.search = search;
    this.shadow = shadow;
    this.share = share;
    this.brandInfo = brandInfo;
    this.collectionTabs = collectionTabs;
    this.noProduct = noProduct;
    this.productDetails = productDetails;
    this.productInfoStyle = productInfoStyle;
    this.shopInfo = shopInfo;
    this.shoppingCart = shoppingCart;
    this.status = status;
    this.tabs = tabs;
    this.scroll = scroll;
    this.positionCount = positionCount;
    this.productError = productError;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind instead of
    // returning the parent. The parent only contributes layout params, and attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id equal to the one that
    // failed. For example, if the first eleven plain lookups succeed but layout_brand_info is
    // absent, the block exits with id set to R.id.layout_brand_info. In that case no nested
    // binding is built and none of the later ids are tried.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cv_float_view;
      CardView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.fl_float_container;
      FrameLayout floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_buy3_banner;
      ImageView buy3Banner = ViewBindings.findChildViewById(rootView, id);
      if (buy3Banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.layout_brand_info;
      // Fetched as a plain View; its typed children are resolved by the nested bind on the next
      // line, which runs only after the null check and so never receives null.
      View layoutBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandInfo == null) {
        break missingId;
      }
      LayoutBrandInfoViewBinding brandInfo = LayoutBrandInfoViewBinding.bind(layoutBrandInfo);

      id = R.id.ly_collection_tabs;
      View lyCollectionTabs = ViewBindings.findChildViewById(rootView, id);
      if (lyCollectionTabs == null) {
        break missingId;
      }
      CollectionTabsBinding collectionTabs = CollectionTabsBinding.bind(lyCollectionTabs);

      id = R.id.ly_no_product;
      LinearLayout noProduct = ViewBindings.findChildViewById(rootView, id);
      if (noProduct == null) {
        break missingId;
      }

      id = R.id.ly_product_details;
      View lyProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyProductDetails == null) {
        break missingId;
      }
      ProductDetailsViewBinding productDetails = ProductDetailsViewBinding.bind(lyProductDetails);

      id = R.id.ly_product_info_style;
      View lyProductInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyProductInfoStyle == null) {
        break missingId;
      }
      ProductInfoCombineBinding productInfoStyle = ProductInfoCombineBinding.bind(lyProductInfoStyle);

      id = R.id.ly_shop_info;
      View lyShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyShopInfo == null) {
        break missingId;
      }
      ShopInfoViewBinding shopInfo = ShopInfoViewBinding.bind(lyShopInfo);

      id = R.id.ly_shopping_cart;
      View lyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (lyShoppingCart == null) {
        break missingId;
      }
      // The nested bind calls run in lookup order, so any exception one of them raises interrupts
      // the checks of every id that comes later, such as ly_status and view_pager.
      ProductShoppingCartBinding shoppingCart = ProductShoppingCartBinding.bind(lyShoppingCart);

      // From here to view_pager, the last of the 25 ids, the lookups return plain widget types
      // again with no nested bindings.
      id = R.id.ly_status;
      SystemView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ly_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_position_count;
      TextView positionCount = ViewBindings.findChildViewById(rootView, id);
      if (positionCount == null) {
        break missingId;
      }

      id = R.id.tv_product_error;
      TextView productError = ViewBindings.findChildViewById(rootView, id);
      if (productError == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 25 lookups and the six nested binds succeed; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ProductDetailsBinding((ConstraintLayout) rootView, toolbar, floatView,
          floatContainer, videoContainer, back, buy3Banner, close, cover, search, shadow, share,
          brandInfo, collectionTabs, noProduct, productDetails, productInfoStyle, shopInfo,
          shoppingCart, status, tabs, scroll, positionCount, productError, statusBar, viewPager);
    }
    // Runs only after an early break; getResourceName turns the failing numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
