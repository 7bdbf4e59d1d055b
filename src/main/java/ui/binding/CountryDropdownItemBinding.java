/*
 * Wraps the country dropdown item layout, whose root is one TextView, as a ViewBinding. Both
 * inflate methods inflate the layout and pass the root to bind, which casts it to TextView and
 * stores it twice.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stripe.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountryDropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, since bind passes the one root TextView for both fields.
   */
  @NonNull
  public final TextView subtitle;

  public CountryDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.stripe_country_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root TextView is also exposed as its own field.
    TextView subtitle = (TextView) rootView;

    return new CountryDropdownItemBinding(subtitle, subtitle);
  }
}
