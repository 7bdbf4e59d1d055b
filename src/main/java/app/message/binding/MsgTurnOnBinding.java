/*
 * Binds the message turn-on layout, a ConstraintLayout root with a close image, a tip label and a
 * turn-on label, to typed fields. inflate builds the root and passes it to bind, which looks up
 * the three children by id and reports the first missing one by name.
 */
package app.message.binding;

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

import com.brivinix.app.message.R;

public final class MsgTurnOnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvTurnOn;

  public MsgTurnOnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvMsgTip,
      @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.tvMsgTip = tvMsgTip;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTurnOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTurnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_turn_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTurnOnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup is made for rootLayout, so it can never be the view named in the exception; this
      // cast runs only after img_close has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      return new MsgTurnOnBinding((ConstraintLayout) rootView, imgClose, rootLayout, tvMsgTip,
          tvTurnOn);
    }
    // If img_close is present but tv_turn_on is not, id holds R.id.tv_turn_on here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
