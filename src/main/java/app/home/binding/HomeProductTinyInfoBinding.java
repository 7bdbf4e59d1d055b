/*
 * Binds the home_layout_product_tiny_info layout, exposing its twenty child views as typed fields
 * on a LinearLayout root. The inflate overloads create the tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up every child by id and stops
 * with an exception at the first one that is absent; only then does it call the constructor. Field
 * names differ from the layout ids, for example iv_brand becomes brandImage, and that mapping is
 * fixed inside bind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.textview.TagTextView;
import com.brivinix.app.home.R;

public final class HomeProductTinyInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout only at the final return, so
   * a wrong root class surfaces as ClassCastException after every child was found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final AppCompatTextView brandInfoText;

  @NonNull
  public final AppCompatTextView buyNowText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView addCartText;

  @NonNull
  public final ComPriceTextView dailyPriceText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final AppCompatTextView discountLabelText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView marketingImage;

  @NonNull
  public final AppCompatTextView marketingText;

  @NonNull
  public final LinearLayout quantityDiscountLayout;

  @NonNull
  public final AppCompatImageView priceTagImage;

  @NonNull
  public final ComPriceTextView priceText;

  /**
   * Found under tv_title and typed TagTextView. If the view with that id has an unrelated class,
   * the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TagTextView titleText;

  /**
   * Parameters are grouped by id prefix in the order bind finds them: the three iv_ images, the
   * four ly_ layouts, then the thirteen tv_ texts. This differs from the field order. Ten of the
   * texts are AppCompatTextView, so misplacing one still compiles but binds the wrong view to a
   * field.
   */
  public HomeProductTinyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull AppCompatImageView marketingImage,
      @NonNull AppCompatImageView priceTagImage, @NonNull ConstraintLayout brandLayout,
      @NonNull LinearLayout discountLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull LinearLayout quantityDiscountLayout, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView addCartText, @NonNull AppCompatTextView brandInfoText,
      @NonNull AppCompatTextView buyNowText, @NonNull AppCompatTextView contentText,
      @NonNull ComPriceTextView dailyPriceText, @NonNull AppCompatTextView descText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView discountLabelText, @NonNull AppCompatTextView marketingText,
      @NonNull ComPriceTextView priceText, @NonNull TagTextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.brandImage = brandImage;
    this.brandLayout = brandLayout;
    this.brandInfoText = brandInfoText;
    this.buyNowText = buyNowText;
    this.contentText = contentText;
    this.addCartText = addCartText;
    this.dailyPriceText = dailyPriceText;
    this.discountLayout = discountLayout;
    this.discountLabelText = discountLabelText;
    this.discountText = discountText;
    this.descText = descText;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.marketingImage = marketingImage;
    this.marketingText = marketingText;
    this.quantityDiscountLayout = quantityDiscountLayout;
    this.priceTagImage = priceTagImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductTinyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductTinyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because attaching is done by the addView
    // below. The returned view is the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.home_layout_product_tiny_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductTinyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so at that point it still names the view that failed.
    missingId: {
      // Lookups go through the iv_, then ly_, then tv_ ids, each group alphabetically. If both
      // tv_desc and tv_price were absent, only tv_desc would be reported.
      id = R.id.iv_brand;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.iv_marketing;
      AppCompatImageView marketingImage = ViewBindings.findChildViewById(rootView, id);
      if (marketingImage == null) {
        break missingId;
      }

      id = R.id.iv_price_tag;
      AppCompatImageView priceTagImage = ViewBindings.findChildViewById(rootView, id);
      if (priceTagImage == null) {
        break missingId;
      }

      id = R.id.ly_brand;
      ConstraintLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.ly_discount;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ly_quantity_discount;
      LinearLayout quantityDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityDiscountLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      AppCompatTextView addCartText = ViewBindings.findChildViewById(rootView, id);
      if (addCartText == null) {
        break missingId;
      }

      id = R.id.tv_brand_info;
      AppCompatTextView brandInfoText = ViewBindings.findChildViewById(rootView, id);
      if (brandInfoText == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      AppCompatTextView buyNowText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // tv_daily_price and tv_price both resolve to ComPriceTextView, so the lookup type alone
      // does not tell them apart; only the id does.
      id = R.id.tv_daily_price;
      ComPriceTextView dailyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      AppCompatTextView discountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelText == null) {
        break missingId;
      }

      id = R.id.tv_marketing;
      AppCompatTextView marketingText = ViewBindings.findChildViewById(rootView, id);
      if (marketingText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComPriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HomeProductTinyInfoBinding((LinearLayout) rootView, brandImage, marketingImage,
          priceTagImage, brandLayout, discountLayout, footerLayout, quantityDiscountLayout,
          actionText, addCartText, brandInfoText, buyNowText, contentText, dailyPriceText,
          descText, detailText, discountText, discountLabelText, marketingText, priceText,
          titleText);
    }
    // getResourceName maps the int back to package:type/entry form. A missing R.id.ly_footer, for
    // example, gives a message ending in id/ly_footer. The failure is an unchecked
    // NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
