package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.message.R;

import hd.b_2;
import hd.c_2;

import l.o0_2;
import l.q0_2;

/**
 * View binding for the order card layout. All view lookups happen in bind, which fails on the
 * first required view it cannot find.
 */
public final class OrderCardBinding implements b_2 {
  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ConstraintLayout cardLayout;

  @o0_2
  public final LinearLayout countLayout;

  @o0_2
  public final ImageView productImage1;

  @o0_2
  public final ImageView productImage2;

  @o0_2
  public final FrameLayout productImage3;

  @o0_2
  public final ImageView productImageMore;

  @o0_2
  public final LinearLayout productListImage;

  @o0_2
  public final TextView tvOrderCommitTip;

  @o0_2
  public final ComPriceTextView tvOrderCount;

  @o0_2
  public final TextView tvOrderCountTip;

  @o0_2
  public final TextView tvOrderProductTip;

  @o0_2
  public final TextView tvOrderSerialTip;

  @o0_2
  public final TextView tvOrderTitle;

  @o0_2
  public final TextView tvOrderType;

  @o0_2
  public final TextView tvProductImgSize;

  public OrderCardBinding(@o0_2 FrameLayout rootView, @o0_2 ConstraintLayout cardLayout,
      @o0_2 LinearLayout countLayout, @o0_2 ImageView productImage1,
      @o0_2 ImageView productImage2, @o0_2 FrameLayout productImage3,
      @o0_2 ImageView productImageMore, @o0_2 LinearLayout productListImage,
      @o0_2 TextView tvOrderCommitTip, @o0_2 ComPriceTextView tvOrderCount,
      @o0_2 TextView tvOrderCountTip, @o0_2 TextView tvOrderProductTip,
      @o0_2 TextView tvOrderSerialTip, @o0_2 TextView tvOrderTitle,
      @o0_2 TextView tvOrderType, @o0_2 TextView tvProductImgSize) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.countLayout = countLayout;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImageMore = productImageMore;
    this.productListImage = productListImage;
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
  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static OrderCardBinding inflate(@o0_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static OrderCardBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so bind always receives the layout root,
    // never the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_order_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static OrderCardBinding bind(@o0_2 View rootView) {
    int id;
    // Each step assigns id before its lookup. After a break, id still holds the view that was
    // missing, and leaving the block skips the return.
    missingId: {
      id = R.id.card_layout;
      // Lookups run in field order and stop at the first missing view. Only that one is reported,
      // even if several are absent.
      ConstraintLayout cardLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = (LinearLayout) c_2.a(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.product_image1;
      ImageView productImage1 = (ImageView) c_2.a(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ImageView productImage2 = (ImageView) c_2.a(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      // Cast to FrameLayout, not ImageView like the other product images. The view type in the
      // layout must match, or bind throws ClassCastException.
      FrameLayout productImage3 = (FrameLayout) c_2.a(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image_more;
      ImageView productImageMore = (ImageView) c_2.a(rootView, id);
      if (productImageMore == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      LinearLayout productListImage = (LinearLayout) c_2.a(rootView, id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.tv_order_commit_tip;
      TextView tvOrderCommitTip = (TextView) c_2.a(rootView, id);
      if (tvOrderCommitTip == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      // The layout must declare this view as ComPriceTextView, or the cast fails.
      ComPriceTextView tvOrderCount = (ComPriceTextView) c_2.a(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_count_tip;
      TextView tvOrderCountTip = (TextView) c_2.a(rootView, id);
      if (tvOrderCountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_product_tip;
      TextView tvOrderProductTip = (TextView) c_2.a(rootView, id);
      if (tvOrderProductTip == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_tip;
      TextView tvOrderSerialTip = (TextView) c_2.a(rootView, id);
      if (tvOrderSerialTip == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) c_2.a(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) c_2.a(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_product_img_size;
      TextView tvProductImgSize = (TextView) c_2.a(rootView, id);
      if (tvProductImgSize == null) {
        break missingId;
      }

      // The root is not looked up by id and must itself be a FrameLayout, otherwise this cast
      // throws ClassCastException.
      return new OrderCardBinding((FrameLayout) rootView, cardLayout, countLayout, productImage1,
          productImage2, productImage3, productImageMore, productListImage, tvOrderCommitTip,
          tvOrderCount, tvOrderCountTip, tvOrderProductTip, tvOrderSerialTip, tvOrderTitle,
          tvOrderType, tvProductImgSize);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
