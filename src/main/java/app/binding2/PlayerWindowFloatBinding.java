/*
 * Binds a floating player window layout and exposes its FrameLayout root, a close ImageView and
 * two inner FrameLayouts as final fields. inflate creates the view tree and delegates to bind.
 * bind checks the close, container and group ids in that order. It returns only when all three are
 * found, and otherwise throws naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlayerWindowFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This field and group share the FrameLayout type, so they are told apart only by the id each
   * was found under in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout group;

  public PlayerWindowFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout container, @NonNull FrameLayout group) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.group = group;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerWindowFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerWindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads parent for layout parameters; the explicit
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.layout_player_window_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerWindowFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so if player_window_container is the first absent view, the
    // break leaves id at that value and the exception names it, while player_window_group is never
    // searched.
    missingId: {
      id = R.id.player_window_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.player_window_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.player_window_group;
      FrameLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new PlayerWindowFloatBinding((FrameLayout) rootView, close, container, group);
    }
    // getResourceName maps the stored id to its full resource name, which is joined to the fixed
    // prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
