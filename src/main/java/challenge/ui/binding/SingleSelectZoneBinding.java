/*
 * Inflates the single-select challenge layout and binds its LinearLayout root, a label and a
 * RadioGroup meant to hold the options. The inflate overloads funnel into bind on the inflated
 * root. bind finds the label, then the group, and throws NullPointerException naming the first
 * missing one. It shares id names with the multi-select layout but expects a RadioGroup for the
 * group.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Single-select challenge content: a label and a radio group holding the
 * selectable options.
 */
public final class SingleSelectZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThreeDS2TextView label;

  @NonNull
  public final RadioGroup selectGroup;

  public SingleSelectZoneBinding(
      @NonNull LinearLayout rootView,
      @NonNull ThreeDS2TextView label,
      @NonNull RadioGroup selectGroup) {
    this.rootView = rootView;
    this.label = label;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView attaches it only when
    // asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.stripe_challenge_zone_single_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Label first, group second: with both missing, the message names only the label id.
      id = R.id.label;
      ThreeDS2TextView label = (ThreeDS2TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select_group;
      // The result is cast to RadioGroup; a select_group of another type fails with
      // ClassCastException rather than the missing-view exception.
      RadioGroup selectGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayout root fails with
      // ClassCastException.
      return new SingleSelectZoneBinding((LinearLayout) rootView, label, selectGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
