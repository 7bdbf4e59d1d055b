/*
 * Binds the account_parent_item_order_list layout, whose root is a CardView, to typed references
 * for nine child views: an image, six text views and two RecyclerViews, one of them the shared
 * ItemChildRecyclerView type. Either inflate overload produces the tree and passes it to bind.
 * bind finds each child by ID and constructs the binding only when every one is present; otherwise
 * it throws an exception naming the first missing ID.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;
import com.brivinix.app.common.widget.ItemChildRecyclerView;

public final class ParentOrderItemBinding implements ViewBinding {
  /**
   * Cast from the bound view, so a root other than a CardView makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RecyclerView recyclerAfterSale;

  /**
   * Typed as ItemChildRecyclerView, so the layout must declare that widget at
   * recycler_child_order_list; a plain RecyclerView there fails the cast inside bind.
   */
  @NonNull
  public final ItemChildRecyclerView recyclerChildOrderList;

  @NonNull
  public final TextView tvActionCustomerService;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStatus;

  public ParentOrderItemBinding(@NonNull CardView rootView, @NonNull ImageView imgShop,
      @NonNull RecyclerView recyclerAfterSale,
      @NonNull ItemChildRecyclerView recyclerChildOrderList,
      @NonNull TextView tvActionCustomerService, @NonNull TextView tvActionLeft,
      @NonNull TextView tvActionRight, @NonNull TextView tvCreateTime, @NonNull TextView tvShop,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgShop = imgShop;
    this.recyclerAfterSale = recyclerAfterSale;
    this.recyclerChildOrderList = recyclerChildOrderList;
    this.tvActionCustomerService = tvActionCustomerService;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvCreateTime = tvCreateTime;
    this.tvShop = tvShop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment is done by addView only when attachToParent is
    // set, which then needs a non-null parent. When a parent is given, it still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.account_parent_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With nine lookups, a layout missing both tv_shop and tv_status reports only tv_shop, because
    // the scan stops at the first null.
    missingId: {
      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.recycler_after_sale;
      RecyclerView recyclerAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAfterSale == null) {
        break missingId;
      }

      id = R.id.recycler_child_order_list;
      ItemChildRecyclerView recyclerChildOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChildOrderList == null) {
        break missingId;
      }

      id = R.id.tv_action_customer_service;
      TextView tvActionCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_action_left;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new ParentOrderItemBinding((CardView) rootView, imgShop, recyclerAfterSale,
          recyclerChildOrderList, tvActionCustomerService, tvActionLeft, tvActionRight, tvCreateTime,
          tvShop, tvStatus);
    }
    // Translates the int saved in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
