/*
 * Wraps a LinearLayout that holds decrease and increase containers, their icons, two divider views
 * and a count text, and exposes each as a final field. inflate builds the layout and passes it to
 * bind. bind looks up all seven child views in a fixed order and either returns a fully populated
 * holder or throws with the id of the first absent one. Callers that already hold an inflated view
 * can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinix.app.framework.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncreaseDecreaseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout decreaseBtn;

  @NonNull
  public final ImageView decreaseIcon;

  /**
   * Both dividers are typed as plain View, so a view of any class with the matching id satisfies
   * the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout increaseBtn;

  @NonNull
  public final ImageView increaseIcon;

  @NonNull
  public final TextView productCount;

  public IncreaseDecreaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout decreaseBtn, @NonNull ImageView decreaseIcon, @NonNull View divider1,
      @NonNull View divider2, @NonNull FrameLayout increaseBtn, @NonNull ImageView increaseIcon,
      @NonNull TextView productCount) {
    this.rootView = rootView;
    this.decreaseBtn = decreaseBtn;
    this.decreaseIcon = decreaseIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.increaseBtn = increaseBtn;
    this.increaseIcon = increaseIcon;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncreaseDecreaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncreaseDecreaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout params for the root.
    // The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.framework_increase_decrease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncreaseDecreaseLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The seven lookups run in declaration order. If, say, decrease_btn and decrease_icon are
    // found but divider1 is not, id still holds divider1 when the block is left, so the message
    // names divider1 and the later ids are never searched.
    missingId: {
      id = R.id.decrease_btn;
      FrameLayout decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.decrease_icon;
      ImageView decreaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIcon == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.increase_btn;
      FrameLayout increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.increase_icon;
      ImageView increaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (increaseIcon == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new IncreaseDecreaseLayoutBinding((LinearLayout) rootView, decreaseBtn, decreaseIcon,
          divider1, divider2, increaseBtn, increaseIcon, productCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
