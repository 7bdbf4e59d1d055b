/*
 * Binds the video variant of the tiny product detail card, whose CardView root holds a background
 * image, a cover, play and volume icons, a player container, an included product-info section, a
 * transition container, a progress bar and a mask view. The included section is wrapped in its own
 * HomeProductTinyInfoBinding, while the other children are kept directly. inflate creates the card
 * and passes it to bind. bind resolves nine children in a fixed order and binds the included
 * section as soon as it is found. It throws a NullPointerException with the resource name of the
 * first ID it cannot find, so a binding exists only when all of them are present.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brivinix.app.common.widget.CatchImageView;
import com.brivinix.app.home.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductTinyVideoDetailBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final CatchImageView cover;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView volume;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final HomeProductTinyInfoBinding productInfo;

  @NonNull
  public final FrameLayout transition;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View mask;

  public ProductTinyVideoDetailBinding(@NonNull CardView root,
      @NonNull ShapeableImageView background, @NonNull CatchImageView cover,
      @NonNull AppCompatImageView play, @NonNull AppCompatImageView volume,
      @NonNull FrameLayout player, @NonNull HomeProductTinyInfoBinding productInfo,
      @NonNull FrameLayout transition, @NonNull ProgressBar progressBar, @NonNull View mask) {
    this.root = root;
    this.background = background;
    this.cover = cover;
    this.play = play;
    this.volume = volume;
    this.player = player;
    this.productInfo = productInfo;
    this.transition = transition;
    this.progressBar = progressBar;
    this.mask = mask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ProductTinyVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTinyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. The card joins the parent only through addView, so a null
    // parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.home_item_product_tiny_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTinyVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the assignments below. For example, if everything up to
    // ly_transition resolves but progress_bar is missing, id equals R.id.progress_bar when the
    // break lands and that ID is reported.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CatchImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.ly_player_container;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.ly_product_info;
      // The included section is looked up as a plain View, because its children are resolved by
      // its own binding.
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      // The nested bind runs before the transition, progress and mask lookups. If one of those
      // later lookups fails, this sub-binding is simply discarded along with the rest.
      HomeProductTinyInfoBinding binding_productInfo = HomeProductTinyInfoBinding.bind(productInfo);

      // After the nested bind, id is reset to the transition container's ID, so later failures
      // still report the correct name.
      id = R.id.ly_transition;
      FrameLayout transition = ViewBindings.findChildViewById(rootView, id);
      if (transition == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // mask is typed as a plain View, so any view class with ID v_mask is accepted.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a CardView. The remaining arguments
      // follow the constructor's parameter order.
      return new ProductTinyVideoDetailBinding((CardView) rootView, background, cover, play, volume,
          player, binding_productInfo, transition, progressBar, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
