/*
 * Wraps the cart total-detail layout in one holder of final fields: a LinearLayout root with a
 * dialog title bar, two recycler views, price and label text views and a divider. inflate builds
 * the view tree and delegates to bind. bind finds nine child views in a fixed order and stops at
 * the first one that is absent. It then either constructs the holder or throws naming that id, and
 * callers read the public fields directly since nothing is reassigned.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.viewgroup.DialogTitleBar;

public final class CartTotalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogTitleBar lyTitleBar;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ComPriceTextView tvEstimateTotalPrice;

  @NonNull
  public final AppCompatTextView tvEstimateTotalPriceLabel;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ComPriceTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceLabelInDetail;

  @NonNull
  public final View vDivider;

  public CartTotalDetailBinding(@NonNull LinearLayout rootView, @NonNull DialogTitleBar lyTitleBar,
      @NonNull RecyclerView rvDiscount, @NonNull RecyclerView rvProduct,
      @NonNull ComPriceTextView tvEstimateTotalPrice,
      @NonNull AppCompatTextView tvEstimateTotalPriceLabel, @NonNull AppCompatTextView tvTip,
      @NonNull ComPriceTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTotalPriceLabelInDetail, @NonNull View vDivider) {
    this.rootView = rootView;
    this.lyTitleBar = lyTitleBar;
    this.rvDiscount = rvDiscount;
    this.rvProduct = rvProduct;
    this.tvEstimateTotalPrice = tvEstimateTotalPrice;
    this.tvEstimateTotalPriceLabel = tvEstimateTotalPriceLabel;
    this.tvTip = tvTip;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabelInDetail = tvTotalPriceLabelInDetail;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartTotalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartTotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, and that
    // root is what bind must receive. When attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_cart_total_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartTotalDetailBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the failing lookup. For example, if tv_tip is absent, the first
    // five lookups succeed and id is R.id.tv_tip at the break. The message then ends with
    // "<package>:id/tv_tip".
    missingId: {
      id = R.id.ly_title_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared type at assignment, so a view of
      // another class under this id fails with ClassCastException.
      DialogTitleBar lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_estimate_total_price;
      ComPriceTextView tvEstimateTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimate_total_price_label;
      AppCompatTextView tvEstimateTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      ComPriceTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label_in_detail;
      AppCompatTextView tvTotalPriceLabelInDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabelInDetail == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The two RecyclerViews share a type, as do the two
      // ComPriceTextViews, so a swapped argument would still compile but bind the wrong view to
      // the field.
      return new CartTotalDetailBinding((LinearLayout) rootView, lyTitleBar, rvDiscount, rvProduct,
          tvEstimateTotalPrice, tvEstimateTotalPriceLabel, tvTip, tvTotalPrice,
          tvTotalPriceLabelInDetail, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
