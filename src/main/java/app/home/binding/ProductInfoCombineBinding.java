/*
 * Binds a product information layout with a LinearLayout root, exposing nine plain child views and
 * thirteen nested bindings for included sub-layouts. inflate creates the tree and passes the root
 * to bind. bind looks up twenty-two required children in a fixed order, hands each included child
 * straight to its own binding's bind, and ends with a NullPointerException naming the first
 * missing id. Several fields share a binding type: three use ProductInfoFreeReturnBinding and two
 * use LayoutProductItemSkuSpecsBinding, each built from a different child id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.textview.TagTextView;
import com.brivinix.app.home.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ProductInfoCombineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final FlexboxLayout flowLayout;

  /**
   * Built by ProductInfoFreeReturnBinding.bind from the ly_brand child, the same binding type as
   * freeReturnInfo and safePaymentInfo.
   */
  @NonNull
  public final ProductInfoFreeReturnBinding brandInfo;

  /**
   * Built by ProductInfoBrandBinding.bind from the ly_brand_and_free_return child.
   */
  @NonNull
  public final ProductInfoBrandBinding brandAndFreeReturn;

  @NonNull
  public final ProductBuy3Binding buy3Info;

  @NonNull
  public final ProductByProvidedBinding byProvidedInfo;

  @NonNull
  public final ProductInfoCouponBinding couponInfo;

  @NonNull
  public final ProductInfoFreeReturnBinding freeReturnInfo;

  @NonNull
  public final ProductInfoFreeShippingBinding freeShippingInfo;

  @NonNull
  public final LayoutProductInfoPriceBinding productInfoPrice;

  @NonNull
  public final LayoutProductInfoPriceActivityBinding productInfoPriceActivity;

  @NonNull
  public final LayoutProductInfoPricePreviewBinding productInfoPricePreview;

  @NonNull
  public final ProductInfoFreeReturnBinding safePaymentInfo;

  /**
   * Built from ly_sku_models with the same binding type as skuSpecsInfo, which comes from
   * ly_sku_specs; the two differ only in the child they wrap.
   */
  @NonNull
  public final LayoutProductItemSkuSpecsBinding skuModelsInfo;

  @NonNull
  public final LayoutProductItemSkuSpecsBinding skuSpecsInfo;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TagTextView productNameText;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  /**
   * Takes the nested bindings in place of their root views and stores everything as given; bind
   * ensures each one was built from a child of this rootView.
   */
  public ProductInfoCombineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionImage, @NonNull ImageView expandImage,
      @NonNull FlexboxLayout flowLayout, @NonNull ProductInfoFreeReturnBinding brandInfo,
      @NonNull ProductInfoBrandBinding brandAndFreeReturn, @NonNull ProductBuy3Binding buy3Info,
      @NonNull ProductByProvidedBinding byProvidedInfo, @NonNull ProductInfoCouponBinding couponInfo,
      @NonNull ProductInfoFreeReturnBinding freeReturnInfo,
      @NonNull ProductInfoFreeShippingBinding freeShippingInfo,
      @NonNull LayoutProductInfoPriceBinding productInfoPrice,
      @NonNull LayoutProductInfoPriceActivityBinding productInfoPriceActivity,
      @NonNull LayoutProductInfoPricePreviewBinding productInfoPricePreview,
      @NonNull ProductInfoFreeReturnBinding safePaymentInfo,
      @NonNull LayoutProductItemSkuSpecsBinding skuModelsInfo,
      @NonNull LayoutProductItemSkuSpecsBinding skuSpecsInfo,
      @NonNull LinearLayout promotionLayout, @NonNull TagTextView productNameText,
      @NonNull TextView promotionText, @NonNull TextView soldText, @NonNull View bottomSpace,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.promotionImage = promotionImage;
    this.expandImage = expandImage;
    this.flowLayout = flowLayout;
    this.brandInfo = brandInfo;
    this.brandAndFreeReturn = brandAndFreeReturn;
    this.buy3Info = buy3Info;
    this.byProvidedInfo = byProvidedInfo;
    this.couponInfo = couponInfo;
    this.freeReturnInfo = freeReturnInfo;
    this.freeShippingInfo = freeShippingInfo;
    this.productInfoPrice = productInfoPrice;
    this.productInfoPriceActivity = productInfoPriceActivity;
    this.productInfoPricePreview = productInfoPricePreview;
    this.safePaymentInfo = safePaymentInfo;
    this.skuModelsInfo = skuModelsInfo;
    this.skuSpecsInfo = skuSpecsInfo;
    this.promotionLayout = promotionLayout;
    this.productNameText = productNameText;
    this.promotionText = promotionText;
    this.soldText = soldText;
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without layout params from a container.
   */
  @NonNull
  public static ProductInfoCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent shape the root's layout params, while the
   * returned view is the inflated root itself. Attaching happens afterwards through addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static ProductInfoCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_info_combine_view_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Plain and included children are looked up in one mixed order, and id is updated before each
   * lookup, so the exception names the earliest missing child. For example, with ly_coupon
   * missing, promotionImage through byProvidedInfo are found and bound, id holds R.id.ly_coupon at
   * the break, and later children are never searched. Each result goes into a typed local, so a
   * child of the wrong class fails there with ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public static ProductInfoCombineBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing child.
    int id;
    missingId: {
      id = R.id.img_promotion;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.layout_flow;
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ly_brand;
      // The included view is found first and only then passed to the nested bind, so a missing
      // include is reported through this method's missing-id path, while anything the nested bind
      // throws propagates uncaught.
      View brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }
      // Nested bindings live only in locals until the constructor runs, so a later missing id
      // discards them along with everything else.
      ProductInfoFreeReturnBinding binding_brandInfo = ProductInfoFreeReturnBinding.bind(brandView);

      id = R.id.ly_brand_and_free_return;
      View brandAndFreeReturn = ViewBindings.findChildViewById(rootView, id);
      if (brandAndFreeReturn == null) {
        break missingId;
      }
      ProductInfoBrandBinding binding_brandAndFreeReturn = ProductInfoBrandBinding.bind(brandAndFreeReturn);

      id = R.id.ly_buy3;
      View buy3Info = ViewBindings.findChildViewById(rootView, id);
      if (buy3Info == null) {
        break missingId;
      }
      ProductBuy3Binding binding_buy3Info = ProductBuy3Binding.bind(buy3Info);

      id = R.id.ly_by_provided;
      View byProvidedInfo = ViewBindings.findChildViewById(rootView, id);
      if (byProvidedInfo == null) {
        break missingId;
      }
      ProductByProvidedBinding binding_byProvidedInfo = ProductByProvidedBinding.bind(byProvidedInfo);

      id = R.id.ly_coupon;
      View couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }
      ProductInfoCouponBinding binding_couponInfo = ProductInfoCouponBinding.bind(couponInfo);

      id = R.id.ly_free_return;
      View freeReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeReturnInfo == null) {
        break missingId;
      }
      ProductInfoFreeReturnBinding binding_freeReturnInfo = ProductInfoFreeReturnBinding.bind(freeReturnInfo);

      id = R.id.ly_free_shipping;
      View freeShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingInfo == null) {
        break missingId;
      }
      ProductInfoFreeShippingBinding binding_freeShippingInfo = ProductInfoFreeShippingBinding.bind(freeShippingInfo);

      id = R.id.ly_product_info_price;
      View productInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (productInfoPrice == null) {
        break missingId;
      }
      LayoutProductInfoPriceBinding binding_productInfoPrice = LayoutProductInfoPriceBinding.bind(productInfoPrice);

      id = R.id.ly_product_info_price_activity;
      View productInfoPriceActivity = ViewBindings.findChildViewById(rootView, id);
      if (productInfoPriceActivity == null) {
        break missingId;
      }
      LayoutProductInfoPriceActivityBinding binding_productInfoPriceActivity = LayoutProductInfoPriceActivityBinding.bind(productInfoPriceActivity);

      id = R.id.ly_product_info_price_preview;
      View productInfoPricePreview = ViewBindings.findChildViewById(rootView, id);
      if (productInfoPricePreview == null) {
        break missingId;
      }
      LayoutProductInfoPricePreviewBinding binding_productInfoPricePreview = LayoutProductInfoPricePreviewBinding.bind(productInfoPricePreview);

      id = R.id.ly_safe_payment;
      View safePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (safePaymentInfo == null) {
        break missingId;
      }
      // This is the third use of ProductInfoFreeReturnBinding in this method, here built from
      // ly_safe_payment.
      ProductInfoFreeReturnBinding binding_safePaymentInfo = ProductInfoFreeReturnBinding.bind(safePaymentInfo);

      id = R.id.ly_sku_models;
      View skuModelsInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuModelsInfo == null) {
        break missingId;
      }
      LayoutProductItemSkuSpecsBinding binding_skuModelsInfo = LayoutProductItemSkuSpecsBinding.bind(skuModelsInfo);

      id = R.id.ly_sku_specs;
      View skuSpecsInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuSpecsInfo == null) {
        break missingId;
      }
      // Same binding type as skuModelsInfo, but built from a different child.
      LayoutProductItemSkuSpecsBinding binding_skuSpecsInfo = LayoutProductItemSkuSpecsBinding.bind(skuSpecsInfo);

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TagTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.tv_sold_text;
      TextView soldText = ViewBindings.findChildViewById(rootView, id);
      if (soldText == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The argument order must match
      // the constructor's parameter list, where the three ProductInfoFreeReturnBinding values or
      // the two LayoutProductItemSkuSpecsBinding values could be swapped without a compile error.
      return new ProductInfoCombineBinding((LinearLayout) rootView, promotionImage, expandImage,
          flowLayout, binding_brandInfo, binding_brandAndFreeReturn, binding_buy3Info,
          binding_byProvidedInfo, binding_couponInfo, binding_freeReturnInfo,
          binding_freeShippingInfo, binding_productInfoPrice, binding_productInfoPriceActivity,
          binding_productInfoPricePreview, binding_safePaymentInfo, binding_skuModelsInfo,
          binding_skuSpecsInfo, promotionLayout, productNameText, promotionText, soldText,
          bottomSpace, topSpace);
    }
    // Resolves the id left by the break to its full resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
