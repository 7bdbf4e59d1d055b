/*
 * Binds the layout for one express-delivery option: a ConstraintLayout holding a selection button,
 * an icon and three texts for description, time and late compensation. The inflate overloads
 * create the view tree and pass it to bind, which finds all five children by id and stores them in
 * final fields. ExpressDeliveryBinding also calls bind directly on a view it found inside its own
 * layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class ExpressDeliveryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedButton;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView compensationText;

  /**
   * The constructor only assigns fields and checks nothing; bind is the path that makes every
   * field non-null.
   */
  public ExpressDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedButton, @NonNull ImageView deliveryIcon,
      @NonNull TextView descText, @NonNull TextView timeText,
      @NonNull TextView compensationText) {
    this.rootView = rootView;
    this.selectedButton = selectedButton;
    this.deliveryIcon = deliveryIcon;
    this.descText = descText;
    this.timeText = timeText;
    this.compensationText = compensationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root have no parent type to build layout
    // params for, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; attaching happens below, and attachToParent
    // true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.common_layout_express_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDeliveryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_item_selected;
      // findChildViewById searches the descendants of rootView, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup, which would report btn_item_selected as missing.
      ImageView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.icon_delivery_solution;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_late_compensation;
      TextView compensationText = ViewBindings.findChildViewById(rootView, id);
      if (compensationText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new ExpressDeliveryItemBinding((ConstraintLayout) rootView, selectedButton,
          deliveryIcon, descText, timeText, compensationText);
    }
    // The first missing view stops the search, so only one id is reported even when several views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
