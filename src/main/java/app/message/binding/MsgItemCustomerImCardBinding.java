/*
 * Binds an order card chat row to typed fields: resend button, user icon, time and name labels,
 * order title, type, serial, product, count and commit labels, a price view for the order count,
 * and a strip of product thumbnails with a more image and a size label. inflate turns the layout
 * into a ConstraintLayout root and hands it to bind. bind resolves nineteen children one after
 * another and builds the binding only if all are present. Unlike the customer message row,
 * card_layout here is a ConstraintLayout found directly, not an included layout with its own
 * binding.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.message.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MsgItemCustomerImCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReSendMsg;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ShapeableImageView productImage1;

  @NonNull
  public final ShapeableImageView productImage2;

  /**
   * Unlike productImage1 and productImage2, this is a FrameLayout, so no image can be set on it
   * directly through this field.
   */
  @NonNull
  public final FrameLayout productImage3;

  @NonNull
  public final ShapeableImageView productImageMore;

  @NonNull
  public final LinearLayout productListImage;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCommitTip;

  @NonNull
  public final ComPriceTextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountTip;

  @NonNull
  public final TextView tvOrderProductTip;

  @NonNull
  public final TextView tvOrderSerialTip;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvProductImgSize;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that verifies each one
   * came from the layout.
   */
  public MsgItemCustomerImCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReSendMsg, @NonNull ConstraintLayout cardLayout,
      @NonNull LinearLayout countLayout, @NonNull ImageView ivUserIcon,
      @NonNull ShapeableImageView productImage1, @NonNull ShapeableImageView productImage2,
      @NonNull FrameLayout productImage3, @NonNull ShapeableImageView productImageMore,
      @NonNull LinearLayout productListImage,
      @NonNull TextView tvMsgTime, @NonNull TextView tvName, @NonNull TextView tvOrderCommitTip,
      @NonNull ComPriceTextView tvOrderCount, @NonNull TextView tvOrderCountTip,
      @NonNull TextView tvOrderProductTip, @NonNull TextView tvOrderSerialTip,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderType,
      @NonNull TextView tvProductImgSize) {
    this.rootView = rootView;
    this.btnReSendMsg = btnReSendMsg;
    this.cardLayout = cardLayout;
    this.countLayout = countLayout;
    this.ivUserIcon = ivUserIcon;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImageMore = productImageMore;
    this.productListImage = productListImage;
    this.tvMsgTime = tvMsgTime;
    this.tvName = tvName;
    this.tvOrderCommitTip = tvOrderCommitTip;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountTip = tvOrderCountTip;
    this.tvOrderProductTip = tvOrderProductTip;
    this.tvOrderSerialTip = tvOrderSerialTip;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderType = tvOrderType;
    this.tvProductImgSize = tvProductImgSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemCustomerImCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemCustomerImCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent; addView then
    // attaches once, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.msg_item_customer_im_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemCustomerImCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookup order matters for the error message: id is overwritten before each search, so when
    // several views are missing the one reported is the earliest in this sequence, e.g.
    // product_image2 wins over tv_name.
    missingId: {
      id = R.id.btn_re_send_msg;
      ImageView btnReSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendMsg == null) {
        break missingId;
      }

      id = R.id.card_layout;
      // Found directly as a ConstraintLayout, so this row has no nested order card binding.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The three product image slots and the more image are separate ids, so the layout must
      // declare all four of them for bind to succeed.
      id = R.id.product_image1;
      ShapeableImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ShapeableImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      FrameLayout productImage3 = ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image_more;
      ShapeableImageView productImageMore = ViewBindings.findChildViewById(rootView, id);
      if (productImageMore == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      LinearLayout productListImage = ViewBindings.findChildViewById(rootView, id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_commit_tip;
      TextView tvOrderCommitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommitTip == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      // The result is assigned to a ComPriceTextView, so a view of another type under
      // tv_order_count makes this assignment throw ClassCastException rather than break to the
      // missing-id path.
      ComPriceTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_count_tip;
      TextView tvOrderCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_product_tip;
      TextView tvOrderProductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductTip == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_tip;
      TextView tvOrderSerialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSerialTip == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_product_img_size;
      TextView tvProductImgSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductImgSize == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded by this point; the root itself is cast to
      // ConstraintLayout and stored as rootView, while cardLayout is a separate child view.
      return new MsgItemCustomerImCardBinding((ConstraintLayout) rootView, btnReSendMsg, cardLayout,
          countLayout, ivUserIcon, productImage1, productImage2, productImage3, productImageMore,
          productListImage, tvMsgTime, tvName, tvOrderCommitTip, tvOrderCount,
          tvOrderCountTip, tvOrderProductTip, tvOrderSerialTip, tvOrderTitle, tvOrderType,
          tvProductImgSize);
    }
    // Reached only through a break; getResourceName expands the saved id into a package:type/entry
    // string for the message, such as one ending in id/tv_order_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
