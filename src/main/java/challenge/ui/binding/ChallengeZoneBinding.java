/*
 * Binds the challenge zone views: the entry frame, header, info text, resend and submit buttons,
 * and the whitelisting label, radio group and its yes and no buttons. Unlike the inflate-style
 * bindings, inflateInto inflates the layout straight into a caller-supplied parent and binds that
 * parent, so the parent becomes rootView. bind resolves nine ids in a fixed order and stops at the
 * first miss with a NullPointerException naming it. The constructor just stores the resolved
 * views; callers reach them through the final fields.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.stripe3ds2.views.ThreeDS2HeaderTextView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * Binding for the challenge zone layout: header, info text, entry view,
 * submit and resend buttons and the whitelisting choice.
 */
public final class ChallengeZoneBinding implements ViewBinding {
  /**
   * Either the parent given to inflateInto or whatever view was given to bind; it is not cast, so
   * any view type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout entryView;

  @NonNull
  public final ThreeDS2HeaderTextView header;

  @NonNull
  public final ThreeDS2TextView info;

  @NonNull
  public final ThreeDS2Button resendButton;

  @NonNull
  public final ThreeDS2Button submitButton;

  @NonNull
  public final RadioButton whitelistNoButton;

  /**
   * Parent group of the yes and no radio buttons, looked up separately from them.
   */
  @NonNull
  public final RadioGroup whitelistRadioGroup;

  @NonNull
  public final RadioButton whitelistYesButton;

  @NonNull
  public final ThreeDS2TextView whitelistingLabel;

  public ChallengeZoneBinding(
      @NonNull View rootView,
      @NonNull FrameLayout entryView,
      @NonNull ThreeDS2HeaderTextView header,
      @NonNull ThreeDS2TextView info,
      @NonNull ThreeDS2Button resendButton,
      @NonNull ThreeDS2Button submitButton,
      @NonNull RadioButton whitelistNoButton,
      @NonNull RadioGroup whitelistRadioGroup,
      @NonNull RadioButton whitelistYesButton,
      @NonNull ThreeDS2TextView whitelistingLabel) {
    this.rootView = rootView;
    this.entryView = entryView;
    this.header = header;
    this.info = info;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.whitelistNoButton = whitelistNoButton;
    this.whitelistRadioGroup = whitelistRadioGroup;
    this.whitelistYesButton = whitelistYesButton;
    this.whitelistingLabel = whitelistingLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.stripe_challenge_zone_view} into {@code parent}
   * and binds the views found in {@code parent}.
   */
  @NonNull
  public static ChallengeZoneBinding inflateInto(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
    // The explicit check throws before inflating, with a message naming the argument, instead of
    // failing later inside the inflater.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches the layout's views to parent because parent is non-null,
    // so the ids below are found among parent's children.
    inflater.inflate(R.layout.stripe_challenge_zone_view, parent);
    // Binding parent, not the inflated layout root, makes rootView the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ChallengeZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, and the order fixes which name is reported
      // when several views are missing.
      id = R.id.czv_entry_view;
      FrameLayout entryView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (entryView == null) {
        break missingId;
      }

      id = R.id.czv_header;
      ThreeDS2HeaderTextView header =
          (ThreeDS2HeaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Trace: if entry view and header are found but the info view is absent, id holds
      // R.id.czv_info at the break, and the message ends with that id's resource name.
      id = R.id.czv_info;
      ThreeDS2TextView info = (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.czv_resend_button;
      ThreeDS2Button resendButton = (ThreeDS2Button) ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.czv_submit_button;
      ThreeDS2Button submitButton = (ThreeDS2Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The no button is looked up before the group that holds it; the order affects only which
      // missing id gets reported.
      id = R.id.czv_whitelist_no_button;
      RadioButton whitelistNoButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (whitelistNoButton == null) {
        break missingId;
      }

      id = R.id.czv_whitelist_radio_group;
      RadioGroup whitelistRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (whitelistRadioGroup == null) {
        break missingId;
      }

      id = R.id.czv_whitelist_yes_button;
      RadioButton whitelistYesButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (whitelistYesButton == null) {
        break missingId;
      }

      id = R.id.czv_whitelisting_label;
      ThreeDS2TextView whitelistingLabel =
          (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (whitelistingLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ChallengeZoneBinding(rootView, entryView, header, info, resendButton,
          submitButton, whitelistNoButton, whitelistRadioGroup, whitelistYesButton,
          whitelistingLabel);
    }
    // getResourceName converts the last assigned id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
