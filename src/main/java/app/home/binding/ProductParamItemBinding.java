/*
 * Binds one list_item_product_param view, a LinearLayout root with a name text, a value text and a
 * divider view, so code that fills a row can reach these as fields. inflate creates the row and
 * hands it to bind. bind resolves all three children or throws before any instance exists.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductParamItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @NonNull
  public final View divider;

  public ProductParamItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView value, @NonNull View divider) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root for bind. When attachToParent is
    // true, the row is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_product_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductParamItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If only v_divider is missing, the first two lookups succeed and the exception message
    // carries the resource name of R.id.v_divider.
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ProductParamItemBinding((LinearLayout) rootView, name, value, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
