package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the {@code layout_shop_info_view} layout.
 */
public final class ShopInfoViewBinding implements ViewBinding {
  public final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView ivArrow;

  /**
   * ivIcon and ivShop are ShapeableImageView, while ivArrow is a plain ImageView. If a view's type
   * in the layout changes without this declared type, the assignment from findChildViewById throws
   * ClassCastException.
   */
  public final @NonNull ShapeableImageView ivIcon;

  public final @NonNull ShapeableImageView ivShop;

  public final @NonNull TextView tvMore;

  public final @NonNull TextView tvShopName;

  public ShopInfoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView ivIcon, @NonNull ShapeableImageView ivShop,
      @NonNull TextView tvMore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.tvMore = tvMore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ShopInfoViewBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static ShopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ShopInfoViewBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static ShopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by addView
    // below, or not at all.
    View root = inflater.inflate(R.layout.layout_shop_info_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ShopInfoViewBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link ShopInfoViewBinding} to.
   */
  @NonNull
  public static ShopInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_arrow, iv_icon, iv_shop, tv_more, tv_shop_name. The first one missing
    // ends the search and is the one named in the exception.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ShapeableImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new ShopInfoViewBinding((RelativeLayout) rootView, ivArrow, ivIcon, ivShop, tvMore,
          tvShopName);
    }
    // Only reached by break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
