/*
 * Binds the layout common_bottom_dialog_product_detail_sku to typed references for its
 * RelativeLayout root and 23 child views. Both inflate overloads inflate that layout and pass the
 * new view to bind. bind looks each child up by id in a fixed order and stops at the first one it
 * cannot find. When every lookup succeeds, bind casts the root and hands all the views to the
 * constructor, which only stores them in final fields; otherwise bind throws a
 * NullPointerException that names the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.ComIncreaseDecrease;
import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.framework.widget.component.AddCartButton;
import com.brivinix.app.framework.widget.component.FlipperView;
import com.brivinix.app.framework.widget.system.SystemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonBottomDialogSkuBinding implements ViewBinding {
  /**
   * The view passed to bind, which is also the view getRoot returns; every other field refers to a
   * view beneath it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Each child field from here down is filled in bind by one lookup under root with a fixed layout
   * id, so when the binding is built through bind, none of them is null.
   */
  @NonNull
  public final NestedScrollView bottomInfo;

  @NonNull
  public final AddCartButton btnAddCart;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final TextView countTip;

  @NonNull
  public final ConstraintLayout headerInfo;

  @NonNull
  public final ComIncreaseDecrease increaseDecrease;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView selectedSkuDes;

  @NonNull
  public final ImageView selectedSkuImg;

  @NonNull
  public final ComPriceTextView selectedSkuPrice;

  @NonNull
  public final LinearLayout skuAttrLayout;

  @NonNull
  public final RecyclerView skuContentList;

  @NonNull
  public final ConstraintLayout skuInfo;

  @NonNull
  public final FlipperView skuStrategicFlip;

  @NonNull
  public final LinearLayout skuTagList;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final SystemView systemView;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSkuWeight;

  /**
   * bind fills this field from the view with id tv_sub_title, so a search by the field name will
   * not find the layout entry.
   */
  @NonNull
  public final TextView tvSubTip;

  public CommonBottomDialogSkuBinding(
      @NonNull RelativeLayout root,
      @NonNull NestedScrollView bottomInfo,
      @NonNull AddCartButton btnAddCart,
      @NonNull ImageView btnCloseDialog,
      @NonNull TextView countTip,
      @NonNull ConstraintLayout headerInfo,
      @NonNull ComIncreaseDecrease increaseDecrease,
      @NonNull LinearLayout operationLayout,
      @NonNull TextView selectedSkuDes,
      @NonNull ImageView selectedSkuImg,
      @NonNull ComPriceTextView selectedSkuPrice,
      @NonNull LinearLayout skuAttrLayout,
      @NonNull RecyclerView skuContentList,
      @NonNull ConstraintLayout skuInfo,
      @NonNull FlipperView skuStrategicFlip,
      @NonNull LinearLayout skuTagList,
      @NonNull TextView stockStatus,
      @NonNull SystemView systemView,
      @NonNull TextView tvAddNew,
      @NonNull TextView tvBuy,
      @NonNull TextView tvPriceNormal,
      @NonNull TextView tvPriceTip,
      @NonNull TextView tvSkuWeight,
      @NonNull TextView tvSubTip) {
    this.root = root;
    this.bottomInfo = bottomInfo;
    this.btnAddCart = btnAddCart;
    this.btnCloseDialog = btnCloseDialog;
    this.countTip = countTip;
    this.headerInfo = headerInfo;
    this.increaseDecrease = increaseDecrease;
    this.operationLayout = operationLayout;
    this.selectedSkuDes = selectedSkuDes;
    this.selectedSkuImg = selectedSkuImg;
    this.selectedSkuPrice = selectedSkuPrice;
    this.skuAttrLayout = skuAttrLayout;
    this.skuContentList = skuContentList;
    this.skuInfo = skuInfo;
    this.skuStrategicFlip = skuStrategicFlip;
    this.skuTagList = skuTagList;
    this.stockStatus = stockStatus;
    this.systemView = systemView;
    this.tvAddNew = tvAddNew;
    this.tvBuy = tvBuy;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPriceTip = tvPriceTip;
    this.tvSkuWeight = tvSkuWeight;
    this.tvSubTip = tvSubTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonBottomDialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomDialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater only uses parent to build the
    // root's layout params, and the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.common_bottom_dialog_product_detail_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked by bind like any other view, so a layout without one of the expected
    // ids fails here rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static CommonBottomDialogSkuBinding bind(@NonNull View rootView) {
    // After each step, id holds the id of the most recent lookup, so when a lookup fails and
    // control breaks out, id is exactly the id of the first missing view.
    int id;
    // A break from this labeled block skips the return at its end and lands on the throw below;
    // falling through to the end is only possible by returning.
    missingId: {
      id = R.id.bottom_info;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id, which is the only case that breaks out.
      NestedScrollView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.btn_add_cart;
      AddCartButton btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.count_tip;
      TextView countTip = ViewBindings.findChildViewById(rootView, id);
      if (countTip == null) {
        break missingId;
      }

      id = R.id.header_info;
      ConstraintLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.increase_decrease;
      ComIncreaseDecrease increaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (increaseDecrease == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.selected_sku_des;
      TextView selectedSkuDes = ViewBindings.findChildViewById(rootView, id);
      if (selectedSkuDes == null) {
        break missingId;
      }

      id = R.id.selected_sku_img;
      ImageView selectedSkuImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedSkuImg == null) {
        break missingId;
      }

      id = R.id.selected_sku_price;
      ComPriceTextView selectedSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedSkuPrice == null) {
        break missingId;
      }

      id = R.id.sku_attr_layout;
      LinearLayout skuAttrLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuAttrLayout == null) {
        break missingId;
      }

      id = R.id.sku_content_list;
      RecyclerView skuContentList = ViewBindings.findChildViewById(rootView, id);
      if (skuContentList == null) {
        break missingId;
      }

      id = R.id.sku_info;
      ConstraintLayout skuInfo = ViewBindings.findChildViewById(rootView, id);
      if (skuInfo == null) {
        break missingId;
      }

      id = R.id.sku_strategic_flip;
      FlipperView skuStrategicFlip = ViewBindings.findChildViewById(rootView, id);
      if (skuStrategicFlip == null) {
        break missingId;
      }

      id = R.id.sku_tag_list;
      LinearLayout skuTagList = ViewBindings.findChildViewById(rootView, id);
      if (skuTagList == null) {
        break missingId;
      }

      id = R.id.stock_status;
      TextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.system_view;
      SystemView systemView = ViewBindings.findChildViewById(rootView, id);
      if (systemView == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_normal;
      TextView tvPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_sku_weight;
      TextView tvSkuWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuWeight == null) {
        break missingId;
      }

      // The lookup uses tv_sub_title but the result is stored as tvSubTip, matching the
      // constructor parameter of that name.
      id = R.id.tv_sub_title;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout. This cast runs only
      // after all 23 lookups succeed, so a missing child is always reported before a wrong root
      // type.
      return new CommonBottomDialogSkuBinding((RelativeLayout) rootView, bottomInfo, btnAddCart,
          btnCloseDialog, countTip, headerInfo, increaseDecrease, operationLayout, selectedSkuDes,
          selectedSkuImg, selectedSkuPrice, skuAttrLayout, skuContentList, skuInfo,
          skuStrategicFlip, skuTagList, stockStatus, systemView, tvAddNew, tvBuy, tvPriceNormal,
          tvPriceTip, tvSkuWeight, tvSubTip);
    }
    // getResourceName returns the full name in package:type/entry form; for example, if count_tip
    // were missing, the three earlier lookups would succeed, id would hold R.id.count_tip, and the
    // name would end in id/count_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are never looked up, so a
    // layout missing two views needs two runs to reveal both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
