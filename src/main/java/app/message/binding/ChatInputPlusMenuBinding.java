/*
 * Wraps the view_chat_input_plus_menu layout, a ConstraintLayout holding a RecyclerView and a
 * plain View, in a holder of final references. inflate creates the tree and hands it to bind, and
 * bind can also be called on its own with a view already inflated from this layout.
 */
package app.message.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.message.R;

public final class ChatInputPlusMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final View vLine;

  public ChatInputPlusMenuBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvMenu,
      @NonNull View vLine) {
    this.root = root;
    this.rvMenu = rvMenu;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container generates layout params for the root.
   */
  @NonNull
  public static ChatInputPlusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputPlusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_input_plus_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputPlusMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when both are absent.
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Nothing is returned unless both children were found, and the root cast throws at once if
      // the layout root is not a ConstraintLayout.
      return new ChatInputPlusMenuBinding((ConstraintLayout) rootView, rvMenu, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
