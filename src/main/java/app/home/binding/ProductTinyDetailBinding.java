package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.system.SystemView;
import com.brivinix.app.framework.widget.viewgroup.TitleBar;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the {@code home_activity_product_tiny_detail} layout.
 */
public final class ProductTinyDetailBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  /**
   * Field names do not follow the ids. brandCollectionIcon comes from iv_brand_collection,
   * brandCollectionLayout from ly_brand_collection, brandCollectionTitle from tv_brand_collection,
   * and guideLayout from ly_guide. Errors name the id, not the field.
   */
  public final @NonNull ShapeableImageView brandCollectionIcon;

  public final @NonNull AppCompatImageView cartIcon;

  public final @NonNull AppCompatImageView searchIcon;

  public final @NonNull AppCompatImageView shareIcon;

  /**
   * brandCollectionLayout has the root's type, FrameLayout, but it is a separate descendant.
   * findChildViewById never matches the root itself.
   */
  public final @NonNull FrameLayout brandCollectionLayout;

  public final @NonNull LinearLayout guideLayout;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull SystemView systemView;

  public final @NonNull TitleBar titleBar;

  public final @NonNull AppCompatTextView brandCollectionTitle;

  public ProductTinyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView brandCollectionIcon, @NonNull AppCompatImageView cartIcon,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull FrameLayout brandCollectionLayout, @NonNull LinearLayout guideLayout,
      @NonNull RecyclerView recyclerView, @NonNull SystemView systemView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView brandCollectionTitle) {
    this.rootView = rootView;
    this.brandCollectionIcon = brandCollectionIcon;
    this.cartIcon = cartIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.brandCollectionLayout = brandCollectionLayout;
    this.guideLayout = guideLayout;
    this.recyclerView = recyclerView;
    this.systemView = systemView;
    this.titleBar = titleBar;
    this.brandCollectionTitle = brandCollectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ProductTinyDetailBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static ProductTinyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ProductTinyDetailBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static ProductTinyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.home_activity_product_tiny_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ProductTinyDetailBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link ProductTinyDetailBinding} to.
   */
  @NonNull
  public static ProductTinyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run sorted by id name rather than by field order, and stop at the first miss.
    // For example, if iv_cart and title_bar are both missing, the message names only iv_cart.
    missingId: {
      id = R.id.iv_brand_collection;
      ShapeableImageView brandCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ly_brand_collection;
      FrameLayout brandCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandCollectionLayout == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_collection;
      AppCompatTextView brandCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandCollectionTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root is cast to FrameLayout only after every child
      // was found, so a missing child is reported before a wrong root type.
      return new ProductTinyDetailBinding((FrameLayout) rootView, brandCollectionIcon, cartIcon,
          searchIcon, shareIcon, brandCollectionLayout, guideLayout, recyclerView, systemView,
          titleBar, brandCollectionTitle);
    }
    // Reached only by break. id then holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
