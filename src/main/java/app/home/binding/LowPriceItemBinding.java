/*
 * Binds a product card in a ConstraintLayout: cover and cart images, a sell-point image, a
 * sell-point LinearLayout, marketing, spec and title text, and two ComPriceTextView price views.
 * inflate inflates the layout and passes the root to bind, which finds all nine children by id in
 * declaration order. Any one absent child makes bind throw, so a returned binding never holds a
 * missing view.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LowPriceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ImageView imgSellPoint;

  @NonNull
  public final LinearLayout layoutSellPoint;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final ComPriceTextView tvPriceNormal;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TagTextView tvTitle;

  public LowPriceItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgCart,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView imgSellPoint,
      @NonNull LinearLayout layoutSellPoint, @NonNull TextView tvMarketing,
      @NonNull ComPriceTextView tvPrice, @NonNull ComPriceTextView tvPriceNormal,
      @NonNull TextView tvSpec, @NonNull TagTextView tvTitle) {
    this.root = root;
    this.imgCart = imgCart;
    this.imgCover = imgCover;
    this.imgSellPoint = imgSellPoint;
    this.layoutSellPoint = layoutSellPoint;
    this.tvMarketing = tvMarketing;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LowPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only lends layout params to the root. The root is added to it afterwards,
    // and only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_low_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowPriceItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block lets one shared exit handle every missing view: each failed check breaks
    // out with id still set to the view just searched. If img_cart and img_cover are found but
    // img_sell_point is not, the thrown message names img_sell_point.
    missingId: {
      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_sell_point;
      ImageView imgSellPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgSellPoint == null) {
        break missingId;
      }

      // Every lookup, this container's included, searches from rootView, so a view nested inside
      // another bound container is still found directly.
      id = R.id.layout_sell_point;
      LinearLayout layoutSellPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellPoint == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_normal;
      ComPriceTextView tvPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes after all nine lookups, so a wrong root
      // type shows up as ClassCastException only when every child is present.
      return new LowPriceItemBinding((ConstraintLayout) rootView, imgCart, imgCover, imgSellPoint,
          layoutSellPoint, tvMarketing, tvPrice, tvPriceNormal, tvSpec, tvTitle);
    }
    // getResourceName turns the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
