/*
 * Wraps the shipping info page layout as a ViewBinding. inflate builds the page and can attach it
 * to a parent, and bind requires one ShippingInfoWidget child under a ScrollView root. Without
 * that widget, bind throws a NullPointerException naming its id instead of returning a binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.stripe.android.R;
import com.stripe.android.view.ShippingInfoWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShippingInfoPageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShippingInfoWidget shippingInfoWidget;

  public ShippingInfoPageBinding(@NonNull ScrollView rootView,
      @NonNull ShippingInfoWidget shippingInfoWidget) {
    this.rootView = rootView;
    this.shippingInfoWidget = shippingInfoWidget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. addView below does the attaching, so
    // an attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.stripe_shipping_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingInfoPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.shipping_info_widget;
      ShippingInfoWidget shippingInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoWidget == null) {
        break missingId;
      }

      // The ScrollView cast comes after the widget is found, so a wrong root type surfaces as
      // ClassCastException only when the widget exists.
      return new ShippingInfoPageBinding((ScrollView) rootView, shippingInfoWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
