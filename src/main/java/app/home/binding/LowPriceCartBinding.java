/*
 * Binds the fragment_low_price_cart layout: a ConstraintLayout root with seventeen child views,
 * namely a card, four images, two status containers, eight text views, a price view and a divider
 * view. The inflate overloads build the layout and feed its root to bind. bind resolves every
 * child by id in a fixed order and either returns a fully populated instance or throws for the
 * first missing id. Callers that already hold the inflated view can call bind directly.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.framework.widget.ComPriceTextView;
import com.brivinix.app.home.R;

public final class LowPriceCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardCart;

  @NonNull
  public final ImageView imgBgCenter;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView imgTipBg;

  /**
   * layoutStatus1 and layoutStatus2 are both required. bind fails if either is absent, so a layout
   * that lacks one of them can't be bound.
   */
  @NonNull
  public final ConstraintLayout layoutStatus1;

  @NonNull
  public final ConstraintLayout layoutStatus2;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvHowPlay;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final ComPriceTextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipCart;

  /**
   * Typed as plain View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order mirrors the field order, and bind passes the views in exactly this sequence,
   * so adding a view means updating both.
   */
  public LowPriceCartBinding(@NonNull ConstraintLayout root, @NonNull CardView cardCart,
      @NonNull ImageView imgBgCenter, @NonNull ImageView imgCart, @NonNull ImageView imgTip,
      @NonNull ImageView imgTipBg, @NonNull ConstraintLayout layoutStatus1,
      @NonNull ConstraintLayout layoutStatus2, @NonNull TextView tvCart, @NonNull TextView tvContent,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTip, @NonNull TextView tvHowPlay,
      @NonNull TextView tvPayTip, @NonNull ComPriceTextView tvPrice, @NonNull TextView tvTip,
      @NonNull TextView tvTipCart, @NonNull View viewLine) {
    this.root = root;
    this.cardCart = cardCart;
    this.imgBgCenter = imgBgCenter;
    this.imgCart = imgCart;
    this.imgTip = imgTip;
    this.imgTipBg = imgTipBg;
    this.layoutStatus1 = layoutStatus1;
    this.layoutStatus2 = layoutStatus2;
    this.tvCart = tvCart;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTip = tvDiscountTip;
    this.tvHowPlay = tvHowPlay;
    this.tvPayTip = tvPayTip;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTipCart = tvTipCart;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LowPriceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to derive layout params from; the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPriceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Passing true there would make inflate return the
    // parent, and bind would then search and cast the wrong view. Attaching afterward keeps root
    // pointing at the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_low_price_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowPriceCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up beneath rootView and breaks out on null. Reaching the
    // return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.card_cart;
      CardView cardCart = ViewBindings.findChildViewById(rootView, id);
      if (cardCart == null) {
        break missingId;
      }

      id = R.id.img_bg_center;
      ImageView imgBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCenter == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.img_tip_bg;
      ImageView imgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTipBg == null) {
        break missingId;
      }

      id = R.id.layout_status_1;
      ConstraintLayout layoutStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus1 == null) {
        break missingId;
      }

      id = R.id.layout_status_2;
      ConstraintLayout layoutStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_tip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tv_how_play;
      TextView tvHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowPlay == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      // If the view under this id is not a ComPriceTextView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.tv_price;
      ComPriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_cart;
      TextView tvTipCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's outer view to be a ConstraintLayout.
      return new LowPriceCartBinding((ConstraintLayout) rootView, cardCart, imgBgCenter, imgCart,
          imgTip, imgTipBg, layoutStatus1, layoutStatus2, tvCart, tvContent, tvDiscount,
          tvDiscountTip, tvHowPlay, tvPayTip, tvPrice, tvTip, tvTipCart, viewLine);
    }
    // getResourceName turns the int id into its full resource name, so the NullPointerException
    // message names the absent view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
