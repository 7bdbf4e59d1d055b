/*
 * Inflates the text entry layout and binds its TextInputLayout root and the TextInputEditText
 * inside it. The inflate overloads end in bind, which casts the root, looks up the edit text and
 * throws NullPointerException naming the edit text id if it is absent.
 */
package challenge.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.stripe3ds2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Text entry zone of a challenge.
 */
public final class TextZoneBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * The same object as rootView: the layout root is itself the text input layout.
   */
  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextInputEditText textEntry;

  public TextZoneBinding(
      @NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textLayout,
      @NonNull TextInputEditText textEntry) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.textEntry = textEntry;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_challenge_zone_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view message.
      TextInputLayout textLayout = (TextInputLayout) rootView;

      // The edit text is the only child looked up, so it is the only id the exception can name.
      id = R.id.text_entry;
      TextInputEditText textEntry =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textEntry == null) {
        break missingId;
      }

      // rootView and textLayout are passed as the same view, so both fields point to one
      // TextInputLayout.
      return new TextZoneBinding((TextInputLayout) rootView, textLayout, textEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
