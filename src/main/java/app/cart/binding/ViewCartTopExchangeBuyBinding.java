/*
 * Gives typed access to the five required children of the top exchange-buy view layout, including
 * a custom ViewCartTopExchangeBuyProductList. inflate creates the tree, and bind resolves each id
 * in order. bind returns the holder only when all five exist, and otherwise throws with the first
 * missing id's name.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.cart.R;
import com.brivinix.app.cart.business.cart.ui.widget.ViewCartTopExchangeBuyProductList;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCartTopExchangeBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBackgroundIcon;

  @NonNull
  public final AppCompatTextView buyMoreText;

  @NonNull
  public final AppCompatTextView exchangeBuyText;

  /**
   * Declared as a plain View, so any widget under v_line satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Because of the custom list type, the view under v_product_list must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewCartTopExchangeBuyProductList productList;

  /**
   * Accepts the views without checks; bind is the path that verifies each one exists.
   */
  public ViewCartTopExchangeBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBackgroundIcon, @NonNull AppCompatTextView buyMoreText,
      @NonNull AppCompatTextView exchangeBuyText, @NonNull View lineView,
      @NonNull ViewCartTopExchangeBuyProductList productList) {
    this.rootView = rootView;
    this.topBackgroundIcon = topBackgroundIcon;
    this.buyMoreText = buyMoreText;
    this.exchangeBuyText = exchangeBuyText;
    this.lineView = lineView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartTopExchangeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartTopExchangeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout root rather than parent, so bind gets the
    // right view. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart_top_exchange_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartTopExchangeBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_bg_top;
      AppCompatImageView topBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_more;
      AppCompatTextView buyMoreText = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_buy;
      AppCompatTextView exchangeBuyText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBuyText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.v_product_list;
      ViewCartTopExchangeBuyProductList productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewCartTopExchangeBuyBinding((LinearLayout) rootView, topBackgroundIcon,
          buyMoreText, exchangeBuyText, lineView, productList);
    }
    // With iv_bg_top present but tv_buy_more missing, id is tv_buy_more here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
