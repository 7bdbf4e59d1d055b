/*
 * Inflates or wraps the count-input dialog layout: one edit field and two buttons. bind checks
 * et_input, btn_left and btn_right in that order and throws for the first one missing. Both
 * inflate overloads go through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivinix.app.framework.R;

/**
 * Binding for dialog_input_count: etInput, btnLeft, btnRight.
 */
public final class InputCountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  private InputCountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput, @NonNull TextView btnLeft, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, and it is attached by hand only when asked.
    View root = inflater.inflate(R.layout.dialog_input_count, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCountDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a break carries the absent view's id to the error
    // below.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new InputCountDialogBinding((ConstraintLayout) rootView, etInput, btnLeft, btnRight);
    }
    // For example, with et_input missing, the message names et_input and neither button is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
