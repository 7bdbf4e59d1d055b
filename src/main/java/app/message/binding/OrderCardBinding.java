/*
 * Binds the msg_order_card_layout card. It has a FrameLayout root holding the card layout, a count
 * row with a price-style count view, three product image slots and a "more" image, the image
 * strip, and seven text labels. inflate creates the layout and hands its root to bind, which
 * resolves the fifteen children by id in sequence. The binding is constructed only when every
 * child exists; otherwise bind stops at the first missing one and throws.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderCardBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView productImage1;

  @NonNull
  public final ImageView productImage2;

  /**
   * Unlike productImage1 and productImage2, this slot is typed as a FrameLayout. Code that treats
   * it as an ImageView will not compile.
   */
  @NonNull
  public final FrameLayout productImage3;

  @NonNull
  public final ImageView productImageMore;

  @NonNull
  public final LinearLayout productListImage;

  @NonNull
  public final TextView tvOrderCommitTip;

  /**
   * Typed as ComPriceTextView, so the view with id tv_order_count must be that class or a
   * subclass, or the cast in bind fails.
   */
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
   * The constructor only stores its arguments. The NonNull annotations are not checked at runtime,
   * so callers other than bind must pass real views themselves.
   */
  public OrderCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull LinearLayout countLayout, @NonNull ImageView productImage1,
      @NonNull ImageView productImage2, @NonNull FrameLayout productImage3,
      @NonNull ImageView productImageMore, @NonNull LinearLayout productListImage,
      @NonNull TextView tvOrderCommitTip, @NonNull ComPriceTextView tvOrderCount,
      @NonNull TextView tvOrderCountTip, @NonNull TextView tvOrderProductTip,
      @NonNull TextView tvOrderSerialTip, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderType, @NonNull TextView tvProductImgSize) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static OrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added explicitly when attachToParent
   * is true. In that case parent must be non-null.
   */
  @NonNull
  public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_order_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view not found. For example,
    // if card_layout and count_layout resolve but product_image1 does not, the error names
    // product_image1 and no later lookups run.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.product_image1;
      ImageView productImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ImageView productImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      // A ClassCastException is thrown here if the view with this id is not a FrameLayout. That
      // exception is separate from the missing-view path.
      FrameLayout productImage3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image_more;
      ImageView productImageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageMore == null) {
        break missingId;
      }

      id = R.id.product_list_image;
      LinearLayout productListImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.tv_order_commit_tip;
      TextView tvOrderCommitTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommitTip == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      ComPriceTextView tvOrderCount = (ComPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_count_tip;
      TextView tvOrderCountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_product_tip;
      TextView tvOrderProductTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductTip == null) {
        break missingId;
      }

      id = R.id.tv_order_serial_tip;
      TextView tvOrderSerialTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSerialTip == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_product_img_size;
      TextView tvProductImgSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductImgSize == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Seven of the arguments are TextView, so
      // a swap among them would compile and bind the wrong views.
      return new OrderCardBinding((FrameLayout) rootView, cardLayout, countLayout, productImage1,
          productImage2, productImage3, productImageMore, productListImage, tvOrderCommitTip,
          tvOrderCount, tvOrderCountTip, tvOrderProductTip, tvOrderSerialTip, tvOrderTitle,
          tvOrderType, tvProductImgSize);
    }
    // Reached only through a break. The resource name of the missing id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
