/*
 * Inflates the challenge fragment layout and binds its ScrollView root to the brand, challenge and
 * information zone views. The inflate overloads funnel into the three-argument form, which calls
 * bind on the inflated root. bind looks up the three zones in a fixed order and throws
 * NullPointerException naming the first one that is missing. A binding is built only when all
 * three zones are found.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChallengeFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrandZoneView brandZone;

  @NonNull
  public final ChallengeZoneView challengeZone;

  @NonNull
  public final InformationZoneView informationZone;

  public ChallengeFragmentBinding(
      @NonNull ScrollView rootView,
      @NonNull BrandZoneView brandZone,
      @NonNull ChallengeZoneView challengeZone,
      @NonNull InformationZoneView informationZone) {
    this.rootView = rootView;
    this.brandZone = brandZone;
    this.challengeZone = challengeZone;
    this.informationZone = informationZone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent;
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.stripe_challenge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run brand, challenge, then information zone; if both the brand and information
      // zones were missing, only the brand zone id would be reported.
      id = R.id.ca_brand_zone;
      BrandZoneView brandZone = (BrandZoneView) ViewBindings.findChildViewById(rootView, id);
      if (brandZone == null) {
        break missingId;
      }

      id = R.id.ca_challenge_zone;
      ChallengeZoneView challengeZone =
          (ChallengeZoneView) ViewBindings.findChildViewById(rootView, id);
      if (challengeZone == null) {
        break missingId;
      }

      id = R.id.ca_information_zone;
      InformationZoneView informationZone =
          (InformationZoneView) ViewBindings.findChildViewById(rootView, id);
      if (informationZone == null) {
        break missingId;
      }

      // rootView must be the ScrollView the layout declares; any other root type fails this cast
      // with ClassCastException.
      return new ChallengeFragmentBinding((ScrollView) rootView, brandZone, challengeZone,
          informationZone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
