/*
 * Binds a layout with a FrameLayout root whose only looked-up child is an included block, which is
 * handed on to ExpressDeliveryItemBinding so that one call, through inflate or bind, yields both
 * bindings.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class ExpressDeliveryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExpressDeliveryItemBinding expressDeliveryItem;

  public ExpressDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull ExpressDeliveryItemBinding expressDeliveryItem) {
    this.rootView = rootView;
    this.expressDeliveryItem = expressDeliveryItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // attaching is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_item_express_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDeliveryBinding bind(@NonNull View rootView) {
    // The lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_delivery_solution;
      View expressDeliveryItem = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryItem == null) {
        break missingId;
      }
      // The found view is bound in turn by ExpressDeliveryItemBinding.bind, which looks up its own
      // five children and throws its own exception, so a failure here can name an id from either
      // layout.
      ExpressDeliveryItemBinding binding_expressDeliveryItem = ExpressDeliveryItemBinding.bind(expressDeliveryItem);

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ExpressDeliveryBinding((FrameLayout) rootView, binding_expressDeliveryItem);
    }
    // Only a break reaches this point, with id still holding the id that was not found;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
