/*
 * Binds the image variant of the tiny product detail card: a CardView root holding a
 * TinyDetailBannerView, a cover CatchImageView and an included product-info section. That section
 * is bound as its own HomeProductTinyInfoBinding, so the sub-layout's views sit one level down,
 * under productInfo. inflate creates the card and passes it to bind. bind resolves banner, cover
 * and the info container in order, then binds the container. The first missing ID at this level
 * ends binding with a NullPointerException.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brivinix.app.common.widget.CatchImageView;
import com.brivinix.app.home.R;
import com.brivinix.app.home.business.product.ui.widget.TinyDetailBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductTinyImageDetailBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TinyDetailBannerView banner;

  @NonNull
  public final CatchImageView cover;

  @NonNull
  public final HomeProductTinyInfoBinding productInfo;

  public ProductTinyImageDetailBinding(@NonNull CardView root,
      @NonNull TinyDetailBannerView banner, @NonNull CatchImageView cover,
      @NonNull HomeProductTinyInfoBinding productInfo) {
    this.root = root;
    this.banner = banner;
    this.cover = cover;
    this.productInfo = productInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ProductTinyImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTinyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the card is added to the parent only by the addView
    // below.
    View root = inflater.inflate(R.layout.home_item_product_tiny_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTinyImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // If banner and iv_cover resolve but ly_product_info is missing, id still holds
    // R.id.ly_product_info when the break reaches the error path.
    missingId: {
      id = R.id.banner;
      TinyDetailBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CatchImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ly_product_info;
      // The included section is fetched as a plain View, because only its sub-layout's own binding
      // knows its children.
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      // Binding of the included section is handed to HomeProductTinyInfoBinding.bind, so failures
      // inside that sub-layout come from that call rather than from this method's labeled block.
      HomeProductTinyInfoBinding binding_productInfo = HomeProductTinyInfoBinding.bind(productInfo);

      // The unchecked cast requires a CardView root.
      return new ProductTinyImageDetailBinding((CardView) rootView, banner, cover,
          binding_productInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
