/*
 * Binds the coin tip layout: a ConstraintLayout root holding three ImageViews, a TextView and a
 * LinearLayout, each kept in a final field. inflate builds the view from
 * R.layout.common_bind_mail_feed_coin_tip and hands it to bind. bind looks up the five children by
 * id in a fixed order and builds the binding only when every one is found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class CoinTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView tipImg;

  /**
   * Stores the views without checking them, so a direct caller must pass the matching children;
   * closeImg, moreImg and tipImg are all ImageViews, so swapping two of them still compiles but
   * wires the wrong views.
   */
  public CoinTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView coinTip, @NonNull LinearLayout iconLayout, @NonNull ImageView moreImg,
      @NonNull ImageView tipImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.coinTip = coinTip;
    this.iconLayout = iconLayout;
    this.moreImg = moreImg;
    this.tipImg = tipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_bind_mail_feed_coin_tip, parent, false);
    // Attaching needs a non-null parent; with null and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTipBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // with close_img found and coin_tip missing, the message names coin_tip and the later three
    // ids are never searched.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.coin_tip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CoinTipBinding((ConstraintLayout) rootView, closeImg, coinTip, iconLayout, moreImg,
          tipImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/coin_tip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
