/*
 * Binds the small card style 4 list item, R.layout.list_item_small_card_style_4, whose root is a
 * MaterialCardView. inflate loads and optionally attaches the layout, then calls bind. bind looks
 * up four children, takes the card from the root itself, then looks up two more children. rootCard
 * and card therefore end up as the same object. A missing child ends bind with a
 * NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivinix.app.common.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SmallCardStyle4ItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as card, since bind passes rootView for both.
   */
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Bound from R.id.iv_background.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * Bound from R.id.iv_brand; it must be a ShapeableImageView or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivBrand;

  /**
   * Bound from R.id.iv_head.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Bound from R.id.ly_body; the layout must give this ID to a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Not looked up by ID: bind sets it to rootView itself, so it always equals rootCard.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Bound from R.id.tv_brand_name.
   */
  @NonNull
  public final TextView tvBrandName;

  /**
   * Bound from R.id.tv_go.
   */
  @NonNull
  public final TextView tvGo;

  public SmallCardStyle4ItemBinding(@NonNull MaterialCardView rootCard,
      @NonNull ImageView ivBackground, @NonNull ShapeableImageView ivBrand,
      @NonNull ImageView ivHead, @NonNull RelativeLayout bodyLayout,
      @NonNull MaterialCardView card, @NonNull TextView tvBrandName, @NonNull TextView tvGo) {
    this.rootCard = rootCard;
    this.ivBackground = ivBackground;
    this.ivBrand = ivBrand;
    this.ivHead = ivHead;
    this.bodyLayout = bodyLayout;
    this.card = card;
    this.tvBrandName = tvBrandName;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static SmallCardStyle4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater never attaches, so bind gets the
   * card root itself.
   */
  @NonNull
  public static SmallCardStyle4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_small_card_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallCardStyle4ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ShapeableImageView ivBrand = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ly_body;
      RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as this view. A root that is not a
      // MaterialCardView throws ClassCastException here, before tv_brand_name is looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_brand_name;
      TextView tvBrandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new SmallCardStyle4ItemBinding((MaterialCardView) rootView, ivBackground, ivBrand,
          ivHead, bodyLayout, card, tvBrandName, tvGo);
    }
    // Example: if tv_go is the only absent view, all earlier lookups succeed, id holds R.id.tv_go,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
