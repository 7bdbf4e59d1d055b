/*
 * Inflates the information zone layout and binds its LinearLayout root plus two parallel sections,
 * expand and why, each with an arrow image, a container, a label and a text. The inflate overloads
 * reach bind through the three-argument form. bind searches eight ids in a fixed order, expand
 * section first, and throws NullPointerException naming the first id not found. Only when all
 * eight are present does it cast the root and build the binding.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the information zone layout with its "expand" and "why"
 * sections, each made of an arrow, a container, a label and a text.
 */
public final class InformationZoneBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandArrow;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final ThreeDS2TextView expandLabel;

  @NonNull
  public final ThreeDS2TextView expandText;

  @NonNull
  public final AppCompatImageView whyArrow;

  @NonNull
  public final LinearLayout whyContainer;

  @NonNull
  public final ThreeDS2TextView whyLabel;

  @NonNull
  public final ThreeDS2TextView whyText;

  public InformationZoneBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandArrow,
      @NonNull LinearLayout expandContainer,
      @NonNull ThreeDS2TextView expandLabel,
      @NonNull ThreeDS2TextView expandText,
      @NonNull AppCompatImageView whyArrow,
      @NonNull LinearLayout whyContainer,
      @NonNull ThreeDS2TextView whyLabel,
      @NonNull ThreeDS2TextView whyText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.expandContainer = expandContainer;
    this.expandLabel = expandLabel;
    this.expandText = expandText;
    this.whyArrow = whyArrow;
    this.whyContainer = whyContainer;
    this.whyLabel = whyLabel;
    this.whyText = whyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; it is attached below only when
    // requested, and that path calls addView on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.stripe_information_zone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The four expand views are checked before the four why views; the first missing one in this
      // order is the only id reported.
      id = R.id.expand_arrow;
      AppCompatImageView expandArrow =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_container;
      LinearLayout expandContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.expand_label;
      ThreeDS2TextView expandLabel =
          (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandLabel == null) {
        break missingId;
      }

      id = R.id.expand_text;
      ThreeDS2TextView expandText =
          (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // Trace: if all expand views exist but why_arrow is missing, id equals R.id.why_arrow at the
      // break and the why container, label and text are never looked up.
      id = R.id.why_arrow;
      AppCompatImageView whyArrow =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (whyArrow == null) {
        break missingId;
      }

      id = R.id.why_container;
      LinearLayout whyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (whyContainer == null) {
        break missingId;
      }

      id = R.id.why_label;
      ThreeDS2TextView whyLabel = (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (whyLabel == null) {
        break missingId;
      }

      id = R.id.why_text;
      ThreeDS2TextView whyText = (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (whyText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type, which fails here with ClassCastException.
      return new InformationZoneBinding((LinearLayout) rootView, expandArrow, expandContainer,
          expandLabel, expandText, whyArrow, whyContainer, whyLabel, whyText);
    }
    // The resource name of the last assigned id, in package:type/entry form, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
