/*
 * Binds the web zone by inflating its layout straight into a caller-supplied parent and binding
 * that parent, whose child with the web view id becomes the single bound view. bind throws
 * NullPointerException naming that id if it is absent.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class WebZoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ThreeDS2WebView webView;

  public WebZoneBinding(
      @NonNull View rootView,
      @NonNull ThreeDS2WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.stripe_challenge_zone_web_view} into {@code parent}
   * and binds the views found in {@code parent}.
   */
  @NonNull
  public static WebZoneBinding inflateInto(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
    // Checks parent before inflating so a null argument fails with a message naming it.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the layout to the non-null parent, and binding parent
    // makes the caller's container rootView.
    inflater.inflate(R.layout.stripe_challenge_zone_web_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WebZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The web view is the only lookup, so its id is the only one the exception can name; a view
      // of another type fails the cast with ClassCastException.
      id = R.id.web_view;
      ThreeDS2WebView webView = (ThreeDS2WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebZoneBinding(rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
