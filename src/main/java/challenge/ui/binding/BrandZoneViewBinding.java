package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stripe.android.stripe3ds2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * Binding for the brand zone layout, holding the issuer image and the
 * payment system image.
 */
public final class BrandZoneViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflateInto, not a view created from the layout, so it is whatever
   * type that parent is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView issuerImage;

  @NonNull
  public final ImageView paymentSystemImage;

  public BrandZoneViewBinding(
      @NonNull View rootView,
      @NonNull ImageView issuerImage,
      @NonNull ImageView paymentSystemImage) {
    this.rootView = rootView;
    this.issuerImage = issuerImage;
    this.paymentSystemImage = paymentSystemImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.stripe_brand_zone_view} into {@code parent}
   * and binds the views found in {@code parent}.
   */
  @NonNull
  public static BrandZoneViewBinding inflateInto(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
    // Rejected up front: without a parent the layout would be inflated unattached, and bind would
    // have no tree to search.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the layout's views to parent, which is why parent is then
    // bound as the root.
    inflater.inflate(R.layout.stripe_brand_zone_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BrandZoneViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order, so if several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.issuer_image;
      ImageView issuerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (issuerImage == null) {
        break missingId;
      }

      id = R.id.payment_system_image;
      ImageView paymentSystemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemImage == null) {
        break missingId;
      }

      return new BrandZoneViewBinding(rootView, issuerImage, paymentSystemImage);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
