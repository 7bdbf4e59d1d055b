/*
 * Binds the item_cart_top_exchange_buy_product layout, a ConstraintLayout holding a buy icon, a
 * product icon, a name, two ComPriceTextView price fields and two plain views, vClickTop and
 * vClickBottom. inflate creates the layout and passes its root to bind, which resolves all seven
 * children by id in a fixed order and fails on the first one absent. The resulting object only
 * holds references, so callers update the views directly through its public fields.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExchangeBuyProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBuy;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ComPriceTextView tvOriginPrice;

  @NonNull
  public final ComPriceTextView tvPrice;

  /**
   * Declared as a plain View, so any view type with this id in the layout is accepted, and only
   * View methods are available on it.
   */
  @NonNull
  public final View vClickBottom;

  @NonNull
  public final View vClickTop;

  public ExchangeBuyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBuy, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvName, @NonNull ComPriceTextView tvOriginPrice,
      @NonNull ComPriceTextView tvPrice, @NonNull View vClickBottom, @NonNull View vClickTop) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.vClickBottom = vClickBottom;
    this.vClickTop = vClickTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout's own layout_width and layout_height attributes are not
    // turned into layout params until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding happens on the next lines so
    // that inflate returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_cart_top_exchange_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBuyProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the same order as the fields; if both tv_origin_price and tv_price are
    // absent, the break happens at tv_origin_price, so only that name appears in the message.
    missingId: {
      id = R.id.iv_buy;
      AppCompatImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      ComPriceTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_click_bottom;
      View vClickBottom = ViewBindings.findChildViewById(rootView, id);
      if (vClickBottom == null) {
        break missingId;
      }

      id = R.id.v_click_top;
      View vClickTop = ViewBindings.findChildViewById(rootView, id);
      if (vClickTop == null) {
        break missingId;
      }

      return new ExchangeBuyProductBinding((ConstraintLayout) rootView, ivBuy, ivIcon, tvName,
          tvOriginPrice, tvPrice, vClickBottom, vClickTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
