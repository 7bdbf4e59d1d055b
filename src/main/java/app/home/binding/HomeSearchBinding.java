/*
 * Binds the home search bar layout, giving typed references to its ConstraintLayout root, an
 * AdapterViewFlipper, a search icon and an input view. inflate creates the layout, optionally adds
 * it to a parent, and passes it to bind. bind resolves flipper, search and input in that order. It
 * throws a NullPointerException with the resource name of the first missing ID, so a constructed
 * binding always has all three children.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomeSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdapterViewFlipper flipper;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final View input;

  public HomeSearchBinding(@NonNull ConstraintLayout root, @NonNull AdapterViewFlipper flipper,
      @NonNull AppCompatImageView search, @NonNull View input) {
    this.root = root;
    this.flipper = flipper;
    this.search = search;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching happens solely through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that failed. For example, a missing iv_search, with
    // avf_flipper present, produces an error naming R.id.iv_search.
    missingId: {
      id = R.id.avf_flipper;
      AdapterViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // input is typed as a plain View, so any view class with ID v_input satisfies this lookup.
      id = R.id.v_input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new HomeSearchBinding((ConstraintLayout) rootView, flipper, search, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
