/*
 * Gives typed access to the twelve required children of the cart product-with-source item layout:
 * two RecyclerViews, two ConstraintLayout containers, a plain View and seven image or text views.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves each id
 * in declaration order and constructs the holder only when all twelve exist; otherwise it throws
 * naming the first absent one. The fields are final, so the holder keeps the views found at bind
 * time.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.cart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartItemProductWithSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout remarkLayout;

  /**
   * Declared as a plain View, so any widget type under the divider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView freightFreeIcon;

  @NonNull
  public final AppCompatImageView remarkIndicator;

  @NonNull
  public final ConstraintLayout freightFreeLayout;

  @NonNull
  public final RecyclerView afterSalesList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView freightFreeText;

  /**
   * These two are typed as plain TextView, while the other texts are AppCompatTextView. The
   * layout's views must be assignable to these types, or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView remarkContentText;

  @NonNull
  public final TextView remarkTitleText;

  @NonNull
  public final AppCompatTextView sourceText;

  /**
   * Stores the twelve views without checks; building the holder directly skips the presence checks
   * that bind performs.
   */
  public CartItemProductWithSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout remarkLayout, @NonNull View dividerView,
      @NonNull AppCompatImageView freightFreeIcon, @NonNull AppCompatImageView remarkIndicator,
      @NonNull ConstraintLayout freightFreeLayout, @NonNull RecyclerView afterSalesList,
      @NonNull RecyclerView productList, @NonNull AppCompatTextView descText,
      @NonNull AppCompatTextView freightFreeText, @NonNull TextView remarkContentText,
      @NonNull TextView remarkTitleText, @NonNull AppCompatTextView sourceText) {
    this.rootView = rootView;
    this.remarkLayout = remarkLayout;
    this.dividerView = dividerView;
    this.freightFreeIcon = freightFreeIcon;
    this.remarkIndicator = remarkIndicator;
    this.freightFreeLayout = freightFreeLayout;
    this.afterSalesList = afterSalesList;
    this.productList = productList;
    this.descText = descText;
    this.freightFreeText = freightFreeText;
    this.remarkContentText = remarkContentText;
    this.remarkTitleText = remarkTitleText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemProductWithSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemProductWithSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation, so the returned view is the layout root, not parent,
    // and that root is what bind must receive. Because attaching is done afterwards by addView,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_product_with_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemProductWithSourceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_remark;
      ConstraintLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_freight_free;
      AppCompatImageView freightFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freightFreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_remark_indicator;
      AppCompatImageView remarkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (remarkIndicator == null) {
        break missingId;
      }

      id = R.id.ly_freight_free;
      ConstraintLayout freightFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightFreeLayout == null) {
        break missingId;
      }

      id = R.id.rv_after_sales;
      // Both RecyclerViews are only located here. No adapter or layout manager is set on them, so
      // the caller has to configure both before they show items.
      RecyclerView afterSalesList = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_freight_free;
      AppCompatTextView freightFreeText = ViewBindings.findChildViewById(rootView, id);
      if (freightFreeText == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView remarkContentText = ViewBindings.findChildViewById(rootView, id);
      if (remarkContentText == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView remarkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitleText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new CartItemProductWithSourceBinding((LinearLayout) rootView, remarkLayout,
          dividerView, freightFreeIcon, remarkIndicator, freightFreeLayout, afterSalesList,
          productList, descText, freightFreeText, remarkContentText, remarkTitleText, sourceText);
    }
    // id holds whichever lookup broke out. If tv_desc is absent, the message reports tv_desc, even
    // when later ids such as tv_source are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
